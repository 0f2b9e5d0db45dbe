/*
 * Shows a dialog with Yes, Not now and No buttons asking the user to rate the app. Yes opens the
 * URI from the fragment arguments in the app with package com.android.vending. The arguments must
 * be set before the dialog is created.
 */
package app.rate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.evjenth.apps.roadsignsbrazil.R;

@SuppressWarnings("ALL")
public class RateDialogFragment extends DialogFragment
{
    public RateDialogFragment()
    {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Without a MESSAGE argument the dialog text is Error. getArguments must not return null
        // here.
        String question = getArguments().getString("MESSAGE", "Error");
        builder.setTitle(getResources().getString(R.string.rate_dialog_title)).setMessage(question)
            .setPositiveButton(getResources().getString(R.string.YES), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // The URI is read at click time, not at creation, from the same arguments
                    // bundle.
                    String uriText = RateDialogFragment.this.getArguments().getString("URI");
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(uriText));
                    // Setting the package limits the view intent to that one app. If that app is
                    // absent, startActivity throws ActivityNotFoundException.
                    intent.setPackage("com.android.vending");
                    RateDialogFragment.this.startActivity(intent);
                }
            }).setNeutralButton(getResources().getString(R.string.NOT_NOW), null).setNegativeButton
            (getResources().getString(R.string.NO), null);
        // Not now and No have null listeners, so each only dismisses the dialog and the two cannot
        // be told apart.
        return builder.create();
    }
}
