package app.ui;

import com.apps.evjenth.roadsigns.quiz.QuizActivity;

@SuppressWarnings("ALL")
public class AdCloseListener implements b.c.b.b.a.b_2
{
    public final QuizActivity activity;

    public AdCloseListener(QuizActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a()
    {
        activity.onAdClosed();
    }
}
