/*
 * Keeps a list of quiz answers. The first object constructed is held in the static instance field
 * so other code can reach its list.
 */
package app.ads;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class AnswerHistory
{
    public static AnswerHistory instance;
    public ArrayList<QuizAnswer> answers;

    public AnswerHistory()
    {
        // Later objects get their own empty list and never replace instance. answers is always
        // null at this point in the constructor, so the inner check always passes.
        if(instance!=null)
        {
            if(answers==null)
            {
                answers = new ArrayList<>();
            }
            return;
        }
        // The first instance created is kept as the shared one
        instance = this;
        answers = new ArrayList<>();
    }

    public QuizAnswer getAnswer(int index)
    {
        return answers.get(index);
    }

    public ArrayList<QuizAnswer> getAnswers()
    {
        return answers;
    }

    public int getCount()
    {
        return answers.size();
    }
}
