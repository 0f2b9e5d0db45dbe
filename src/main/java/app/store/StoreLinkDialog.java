/*
 * Asks whether to open a store page and, on YES, starts a VIEW intent for the URI held in the
 * fragment's "URI" argument, sent only to the store app's package; NO just closes the dialog. The
 * caller must put that argument in place before the dialog is created, because onCreateDialog
 * reads it first.
 */
package app.store;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.evjenth.apps.roadsignsbrazil.R;

@SuppressWarnings("ALL")
public class StoreLinkDialog extends DialogFragment
{
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        final String uriText = getArguments().getString("URI");
        return new AlertDialog.Builder(getActivity())
                .setMessage(getResources().getString(R.string.open_store))
                .setPositiveButton(getResources().getString(R.string.YES), (dialog, which) -> {
                    // Opens the edition's page in the store app, as the rate dialog does.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriText));
                    intent.setPackage("com.android.vending");
                    startActivity(intent);
                })
                .setNegativeButton(getResources().getString(R.string.NO), null)
                .create();
    }
}
