package app.rate;

import a.j.a.c_2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.evjenth.apps.roadsignsbrazil.R;

@SuppressWarnings("ALL")
public class RateDialogFragment extends c_2
{
    public RateDialogFragment()
    {
    }

    @Override
    public Dialog f(Bundle savedInstanceState)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(g());
        // Falls back to "Error" when no MESSAGE argument was set.
        String question = g.getString("MESSAGE", "Error");
        builder.setTitle(r().getString(R.string.rate_dialog_title)).setMessage(question)
            .setPositiveButton(r().getString(R.string.YES), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // URI must be present in the arguments; a null makes Uri.parse throw.
                    String uriText = RateDialogFragment.this.g.getString("URI");
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(uriText));
                    // Restricts the intent to the store app's package, so the view fails to
                    // resolve if that app is missing.
                    intent.setPackage("com.android.vending");
                    RateDialogFragment.this.a(intent);
                }
            }).setNeutralButton(r().getString(R.string.NOT_NOW), null).setNegativeButton
            (r().getString(R.string.NO), null);
        return builder.create();
    }
}
