package app.ui;

import com.apps.evjenth.roadsigns.quiz.QuizActivity;
import com.evjenth.apps.roadsignsbrazil.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

@SuppressWarnings("ALL")
public class OptionGenerator
{
    // The names of all signs, in the order of the roadsigns array.
    public final String[] allOptions;
    /**
     * One Random serves every call, so the shuffles are not reseeded for each question.
     */
    public final Random random = new Random();

    public OptionGenerator(QuizActivity activity)
    {
        allOptions = activity.getResources().getStringArray(R.array.roadsigntexts);
    }

    /**
     * sign must be a valid index, and allOptions must hold at least four names, or others.get
     * throws. With 30 names, for example, 29 others are shuffled and the first three are used.
     */
    public String[] getOptions(int sign)
    {
        // The sign's own name first, then three other signs' names picked at random.
        ArrayList<Integer> others = new ArrayList<>();
        for (int i = 0; i < allOptions.length; i++)
        {
            if (i != sign) others.add(i);
        }
        Collections.shuffle(others, random);
        String[] options = new String[4];
        options[0] = allOptions[sign];
        for (int i = 1; i < options.length; i++)
        {
            options[i] = allOptions[others.get(i - 1)];
        }
        return options;
    }
}
