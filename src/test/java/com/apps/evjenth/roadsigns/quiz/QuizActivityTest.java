/*
 * Tests the quiz screen and the results page under Robolectric. It covers a full round of 15
 * answers, the options given for each sign and the back-button dialog. It also covers how the
 * results page handles a null answer and how the image loader handles a screen that is gone. Each
 * test starts from a new quiz, with Prefs cleared and AsyncTask work run at once.
 */
package com.apps.evjenth.roadsigns.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.ads.AnswerHistory;
import app.ads.ImageLoadTask;
import app.ads.Prefs;
import app.ads.QuizAnswer;

import com.apps.evjenth.roadsigns.resultpage.ResultPageActivity;
import com.evjenth.apps.roadsignsbrazil.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest
{
    private QuizActivity quiz;
    private String[] names;

    @Before
    public void startQuiz()
    {
        // Clearing the static Prefs field keeps an earlier test's preferences object out of this
        // test's counts.
        Prefs.preferences = null;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        names = quiz.getResources().getStringArray(R.array.roadsigntexts);
    }

    @Test
    public void fifteenAnswersEndOnOneResultsPageAndAreCounted()
    {
        // The first sign image comes from a task whose result is posted to the main looper, so the
        // looper is idled before the drawable is checked.
        ShadowLooper.idleMainLooper();
        assertNotNull(quiz.roadSignImage.getDrawable());
        Set<Integer> asked = new HashSet<>();
        for (int question = 0; question < 15; question++)
        {
            assertEquals((question + 1) + "/15", quiz.questionCounter.getText().toString());
            // add returns false for a sign seen before, so this proves that no sign comes up twice
            // in a round.
            assertTrue(asked.add(quiz.correctSign));
            // The first 12 answers are right, the last 3 wrong.
            ListAdapter options = quiz.quizList.getAdapter();
            int tap = -1;
            for (int i = 0; i < options.getCount(); i++)
            {
                // Comparing the match with question < 12 flips the choice. While that is true, the
                // option whose text equals the sign's name is kept; afterwards any option that
                // differs is kept. The last one found is tapped.
                if (names[quiz.correctSign].equals(options.getItem(i)) == question < 12) tap = i;
            }
            quiz.quizList.performItemClick(null, tap, tap);
        }

        assertTrue(quiz.isFinishing());
        Intent results = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ResultPageActivity.class.getName(), results.getComponent().getClassName());
        // A second started activity would show up here, so null proves the results were opened
        // only once.
        assertNull(shadowOf(quiz).getNextStartedActivity());
        // Exactly one level_end analytics event is logged for the round, read from Robolectric's
        // log under the FirebaseAnalytics tag.
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").stream().filter(log -> log.msg.startsWith("level_end")).count());

        ResultPageActivity page = Robolectric.buildActivity(ResultPageActivity.class, results).setup().get();
        // 12 right answers out of 15 give 12 / 15 = 0.8, shown as 80%.
        assertEquals("12 of 15", ((TextView) page.findViewById(R.id.score)).getText().toString());
        assertEquals("80%", ((TextView) page.findViewById(R.id.score_decimal)).getText().toString());
        ListView rows = page.findViewById(R.id.result_page);
        assertEquals(15, rows.getAdapter().getCount());
        // Row 0 is a right answer and row 14 a wrong one, so their background colours must differ.
        int right = ((ColorDrawable) rows.getAdapter().getView(0, null, rows).getBackground()).getColor();
        int wrong = ((ColorDrawable) rows.getAdapter().getView(14, null, rows).getBackground()).getColor();
        assertNotEquals(right, wrong);

        SharedPreferences preferences = quiz.getSharedPreferences("USER_PREFERENCES", 0);
        assertEquals(15, preferences.getInt("TOTAL_ANSWERS", 0));
        assertEquals(12, preferences.getInt("TOTAL_CORRECT_ANSWERS", 0));
    }

    @Test
    public void optionsAreTheSignsOwnNameFirstAndThreeOthers()
    {
        for (int sign = 0; sign < names.length; sign++)
        {
            String[] options = quiz.optionGenerator.getOptions(sign);
            assertEquals(names[sign], options[0]);
            assertEquals(4, new HashSet<>(Arrays.asList(options)).size());
        }
    }

    @Test
    public void backAsksFirstAndOnlyYesLeaves()
    {
        quiz.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(quiz.getString(R.string.cancel_quiz), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(quiz.isFinishing());

        quiz.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void aNullAnswerGetsNoRowAndAGoneScreenNoImage()
    {
        // AnswerHistory.instance is shared; one right answer and one null entry are put in before
        // a results page is opened with no intent extras.
        AnswerHistory.instance.answers.add(new QuizAnswer(names[0], names[0], 0));
        AnswerHistory.instance.answers.add(null);
        ResultPageActivity page = Robolectric.buildActivity(ResultPageActivity.class).setup().get();
        // The score's total stays 15 although only two entries exist, and the null entry adds no
        // row.
        assertEquals("1 of 15", ((TextView) page.findViewById(R.id.score)).getText().toString());
        assertEquals(1, ((ListView) page.findViewById(R.id.result_page)).getAdapter().getCount());

        ImageLoadTask task = new ImageLoadTask(quiz.roadSignImage, R.drawable.sign00, quiz, 150, 150);
        // With the context reference cleared, as when the screen has been destroyed,
        // doInBackground gives null instead of a decoded bitmap.
        task.contextRef.clear();
        assertNull(task.doInBackground());
    }
}
