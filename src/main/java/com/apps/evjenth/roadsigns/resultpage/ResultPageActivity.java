/*
 * Builds the end-of-quiz screen from the shared AnswerHistory instance. It counts correct answers
 * for a score out of 15 and a rounded percentage, then makes one list row per recorded answer with
 * the sign image, correct answer, user's answer and whether it was right. If the history is
 * absent, the score shows 0 and the list gets a null adapter.
 */
package com.apps.evjenth.roadsigns.resultpage;

import androidx.appcompat.app.AppCompatActivity;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import app.ads.AnswerHistory;
import app.ads.QuizAnswer;
import app.results.ResultAdapter;
import app.results.ResultItem;
import app.util.BitmapDecoder;

import com.evjenth.apps.roadsignsbrazil.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class ResultPageActivity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_page);

        // Count the points that the player got in the test
        AnswerHistory answerHistory = AnswerHistory.instance;
        int points = 0;
        // A missing history or answer list leaves points at 0 instead of failing.
        if(answerHistory != null && answerHistory.getAnswers() != null){
            for(QuizAnswer answer : answerHistory.getAnswers()){
                if(answer == null){
                    continue;
                }
                if(answer.isCorrect()){
                    ++points;
                }
            }
        }

        // Display the score
        TextView resultTextView = this.findViewById(R.id.score);
        TextView decResultTextView = this.findViewById(R.id.score_decimal);
        if (resultTextView != null && decResultTextView != null) {
            // Fills the your_score format with the points and the fixed total of 15.
            String pointString = String.format(getResources().getString(R.string.your_score), points, 15);
            resultTextView.setText(pointString);

            // Example: 11 points gives 11 / 15 = 0.7333, times 100 is 73.33.
            double decScore =
                    (points / 15.0F) * 100.0F;
            // Adding 0.5 before the cast rounds to the nearest whole percent: 73.33 shows 73 and
            // 86.67 shows 87.
            String decScoreString = String.format(getResources().getString(R.string.dec_score), (int) (decScore + 0.5d));
            decResultTextView.setText(decScoreString);
        }

        ListView resultsLayout = findViewById(R.id.result_page);

        TypedArray typedArray = getResources().obtainTypedArray(R.array.roadsigns);

        ResultAdapter resultAdapter = null;

        AnswerHistory tAnswerHistory = AnswerHistory.instance;
        ResultItem[] resultItems = null;

        if (tAnswerHistory != null) {
            // One result row per recorded answer; getSignIndex gives the road sign's index into
            // the roadsigns array.
            resultItems = new ResultItem[tAnswerHistory.getCount()];
            for (int index = 0; index < tAnswerHistory.getCount(); index++) {
                QuizAnswer quizAnswer = tAnswerHistory.getAnswer(index);
                // A null entry gets no row, as it counts for nothing in the score above.
                if(quizAnswer == null){
                    continue;
                }

                int id = typedArray.getResourceId(quizAnswer.getSignIndex(), 0);
                // Each image is decoded here during onCreate, with a 96 by 96 size request.
                Bitmap bitmap = BitmapDecoder.decodeSampledBitmap(this.getResources(), id, 96, 96);

                ResultItem item = new ResultItem(quizAnswer.correctAnswer, bitmap,
                        quizAnswer.isCorrect(), quizAnswer.userAnswer);
                resultItems[index] = item;
            }
        }
        // Recycled only after the loop, because every row still reads resource ids from it.
        typedArray.recycle();

        if (resultItems != null) {
            ArrayList<ResultItem> itemList = new ArrayList<>(Arrays.asList(resultItems));
            // Drops the null slots left by skipped answers so the adapter gets only real rows.
            itemList.removeAll(Collections.singleton(null));
            resultAdapter = new ResultAdapter(this, itemList);
        }
        // When there is no history the adapter is null and the list shows nothing.
        resultsLayout.setAdapter(resultAdapter);
    }
}
