/*
 * Passes an ad's close event on to the QuizActivity given at construction by calling that
 * activity's onAdClosed.
 */
package app.ui;

import com.apps.evjenth.roadsigns.quiz.QuizActivity;
import com.google.android.gms.ads.AdListener;

@SuppressWarnings("ALL")
public class AdCloseListener extends AdListener
{
    public final QuizActivity activity;

    public AdCloseListener(QuizActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
        activity.onAdClosed();
    }
}
