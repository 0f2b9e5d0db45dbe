/*
 * Runs a 15-question road-sign quiz screen: each call to loadQuestion draws a sign index not yet
 * recorded in the shared AnswerHistory, shows its image and counter, and lists four options in a
 * freshly shuffled order. The click listener, option generator and ad listener all receive this
 * activity and work through its public fields. onCreate must empty the answer list before the
 * first loadQuestion. openResults starts the result page, logs the level end, and finishes the
 * activity at once or, if an interstitial is shown, only when onAdClosed runs.
 */
package com.apps.evjenth.roadsigns.quiz;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.ads.AnswerHistory;
import app.ads.ImageLoadTask;
import app.ads.InterstitialAd;
import app.ads.QuizAnswer;
import app.ui.AnswerClickListener;
import app.ui.CancelDialog;
import app.ui.AdCloseListener;
import app.ui.OptionGenerator;

import com.apps.evjenth.roadsigns.resultpage.ResultPageActivity;
import com.evjenth.apps.roadsignsbrazil.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

public class QuizActivity extends AppCompatActivity {

    /**
     * Index into the roadsigns array of the sign now shown, also passed to getOptions; only
     * loadQuestion sets it.
     */
    public int correctSign;
    /**
     * Zero-based question number, displayed one higher against a fixed total of 15; nothing in
     * this class advances it.
     */
    public int questionIndex = 0;
    public final Random random = new Random();
    public OptionGenerator optionGenerator;

    /**
     * A permutation of 0 to 3, reshuffled for every question; element i is the list row that
     * option i lands in.
     */
    public ArrayList<Integer> optionOrder;

    public TextView questionCounter;
    public ListView quizList;
    public ImageView roadSignImage;

    public AnswerHistory questionBank;
    public InterstitialAd interstitialAd;
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        this.questionCounter = findViewById(R.id.questionCounter);
        this.quizList = findViewById(R.id.quizList);
        quizList.setOnItemClickListener(new AnswerClickListener(this));

        this.roadSignImage = findViewById(R.id.roadSign);

        optionGenerator = new OptionGenerator(this);
        optionOrder = new ArrayList<>(Arrays.asList(0,1,2,3));

        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.LEVEL_NAME, "brazil");
        analytics.logEvent(FirebaseAnalytics.Event.LEVEL_START, bundle);

        new AnswerHistory();
        // The static instance is read after the constructor call, and the new object itself is not
        // kept.
        this.questionBank = AnswerHistory.instance;

        // Answers from an earlier run are emptied so the repeat check and the result page only see
        // this quiz.
        ArrayList<QuizAnswer> answers = questionBank.answers;
        if (answers == null) {
            questionBank.answers = new ArrayList<>();
        } else {
            answers.clear();
        }

        // This must follow the reset above, because the repeat check iterates questionBank.answers
        // and a null list would throw.
        loadQuestion();

        interstitialAd = new InterstitialAd(
                getResources().getString(R.string.before_results_interstitial_ad_id), this);
        // The listener is given this activity, and onAdClosed below is where closing the ad
        // finishes it.
        interstitialAd.interstitial.setAdListener(new AdCloseListener(this));

    }

    public void showAd() {
        interstitialAd.loadAndShow();
    }

    public final void loadQuestion(){
        // Load in new image to the question template.
        Collections.shuffle(optionOrder);

        // Ensure that the same question is not asked more than once.
        while(true){
            // Keeps drawing until an index not already recorded in answers.signIndex turns up, so
            // this never ends once every sign has been asked.
            int questionBankIndex = random.nextInt(optionGenerator.allOptions.length);
            boolean notInQuestionBank = true;
            for(QuizAnswer answer : questionBank.answers){
                if (answer.signIndex == questionBankIndex) {
                    notInQuestionBank = false;
                    break;
                }
            }
            if(notInQuestionBank){
                this.correctSign = questionBankIndex;
                break;
            }
        }

        // With questionIndex 0 this reads 1/15.
        String questionIndexText = (this.questionIndex+1) + "/15";
        this.questionCounter.setText(questionIndexText);

        TypedArray typedArray = getResources().obtainTypedArray(R.array.roadsigns);
        // Maps the sign index to its drawable resource id, or 0 if that entry has none; the array
        // is recycled right after its only use.
        int signIndex = typedArray.getResourceId(this.correctSign, 0);
        typedArray.recycle();

        int x = 150;
        int y = 150;
        // Passes the resource id and a 150 by 150 size to ImageLoadTask, and execute starts it.
        ImageLoadTask task = new ImageLoadTask(this.roadSignImage, signIndex, this, x ,y);
        task.execute();

        // Place the options in the shuffled order
        String[] options = optionGenerator.getOptions(this.correctSign);
        String[] optionArrayOrdered = new String[4];
        for (int i = 0; i < 4; i++) {
            // Example: with optionOrder [2, 0, 3, 1], options[0] goes to row 2, options[1] to row
            // 0, options[2] to row 3 and options[3] to row 1.
            optionArrayOrdered[optionOrder.get(i)] = options[i];
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, optionArrayOrdered);
        this.quizList.setAdapter(arrayAdapter);
    }

    @Override
    public void onBackPressed(){
        CancelDialog cancelDialog = new CancelDialog();
        cancelDialog.show(getSupportFragmentManager(), "cancel");
    }

    public final void openResults(){
        startActivity(new Intent(this, ResultPageActivity.class));

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.LEVEL_NAME, "brazil");
        analytics.logEvent(FirebaseAnalytics.Event.LEVEL_END, bundle);

        // When the ad is shown, the activity stays open until the ad is closed; onAdClosed then
        // finishes it.
        if (!interstitialAd.tryShow()) {
            // If no ad is shown, close the activity
            finish();
        }
    }

    public void onAdClosed() {
        finish();
    }
}
