/*
 * Handles a tap on a quiz option. It records the answer and the sign index in the question bank,
 * and adds one to the stored answer total. When the tapped text equals the correct name, it also
 * adds one to the correct total. Then it either opens the results or loads the next question.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.ads.Prefs;
import app.ads.QuizAnswer;

import com.apps.evjenth.roadsigns.quiz.QuizActivity;

@SuppressWarnings("ALL")
public class AnswerClickListener implements AdapterView.OnItemClickListener
{
    public final QuizActivity activity;

    public AnswerClickListener(QuizActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        String correctAnswer = activity.optionGenerator.allOptions[activity.correctSign];
        String userAnswer = (String) parent.getItemAtPosition(position);
        // The answer keeps the sign index, so no sign is asked twice.
        activity.questionBank.answers.add(new QuizAnswer(correctAnswer, userAnswer, activity.correctSign));

        // Prefs.init runs first so that Prefs.preferences is set before both counters are read and
        // written.
        Prefs.init(activity);
        SharedPreferences.Editor editor = Prefs.preferences.edit();
        editor.putInt("TOTAL_ANSWERS", Prefs.preferences.getInt("TOTAL_ANSWERS", 0) + 1);
        if (userAnswer.equals(correctAnswer))
        {
            editor.putInt("TOTAL_CORRECT_ANSWERS", Prefs.preferences.getInt("TOTAL_CORRECT_ANSWERS", 0) + 1);
        }
        editor.apply();

        activity.questionIndex++;
        // questionIndex starts at 0, so the tap that raises it to 15 is the fifteenth answer and
        // ends the round.
        if (activity.questionIndex >= 15)
        {
            activity.openResults();
        }
        else
        {
            activity.loadQuestion();
        }
    }
}
