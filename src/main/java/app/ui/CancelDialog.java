/*
 * Builds the confirmation shown before leaving the quiz, with the cancel_quiz text; YES calls
 * finish on the activity the fragment is attached to when the button is tapped.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.evjenth.apps.roadsignsbrazil.R;

@SuppressWarnings("ALL")
public class CancelDialog extends DialogFragment
{
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // YES leaves the quiz; NO only closes the dialog.
        return new AlertDialog.Builder(getActivity())
                .setMessage(getResources().getString(R.string.cancel_quiz))
                .setPositiveButton(getResources().getString(R.string.YES), (dialog, which) -> getActivity().finish())
                .setNegativeButton(getResources().getString(R.string.NO), null)
                .create();
    }
}
