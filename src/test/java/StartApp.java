/*
 * Finds the launcher activity's class at run time from the package's launch intent rather than
 * naming it in code. It runs that activity under Robolectric and prints its class and title. If an
 * alert dialog is showing, it also prints the dialog's title, its message and each visible button.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as a launcher does, from the manifest's MAIN/LAUNCHER activity, and prints the
 * first screen. Left out of the test run; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
    @Test
    public void start() throws Exception
    {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Class.forName loads the class named by the intent's component; asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Activity shown: " + activity.getClass().getName() + " (" + activity.getTitle() + ")");
        // Robolectric hands back the last alert dialog created, which may already be closed, so
        // isShowing is checked too.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing())
        {
            System.out.println("No dialog shown");
            return;
        }
        System.out.println("Dialog shown: " + shadowOf(dialog).getTitle() + "\n  " + shadowOf(dialog).getMessage());
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE})
        {
            // A button the dialog never set may be missing or hidden, so only non-null, visible
            // buttons are printed.
            Button button = dialog.getButton(which);
            if (button != null && button.getVisibility() == View.VISIBLE)
            {
                System.out.println("  button: " + button.getText());
            }
        }
    }
}
