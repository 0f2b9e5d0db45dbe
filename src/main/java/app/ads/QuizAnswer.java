/*
 * Records one quiz response: the expected answer string, the given answer string and the index of
 * the sign asked about.
 */
package app.ads;

import app.util.Helpers;

@SuppressWarnings("ALL")
public class QuizAnswer
{
    public String correctAnswer;
    public String userAnswer;
    public int signIndex;

    public QuizAnswer(String correctAnswer, String userAnswer, int signIndex)
    {
        this.correctAnswer = correctAnswer;
        this.userAnswer = userAnswer;
        this.signIndex = signIndex;
    }

    public int getSignIndex()
    {
        return signIndex;
    }

    public boolean isCorrect()
    {
        // Exact, case-sensitive string match. userAnswer must not be null.
        return userAnswer.equals(correctAnswer);
    }

    @Override
    public String toString()
    {
        // Produces two lines, the user's answer first and then the correct one.
        return Helpers.startBuilder("User answer: ").append(userAnswer)
                .append("\nCorrect answer: ").append(correctAnswer).toString();
    }
}
