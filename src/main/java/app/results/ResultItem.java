/*
 * Holds one answered question for the results rows: the sign bitmap, the right and the given
 * answer, and whether they matched, all set once in the constructor.
 */
package app.results;

import android.graphics.Bitmap;

@SuppressWarnings("ALL")
public class ResultItem
{
    public final String correctAnswer;
    public final Bitmap image;
    public final boolean correct;
    public final String userAnswer;

    public ResultItem(String correctAnswer, Bitmap image, boolean correct, String userAnswer)
    {
        this.correctAnswer = correctAnswer;
        this.image = image;
        this.correct = correct;
        this.userAnswer = userAnswer;
    }
}
