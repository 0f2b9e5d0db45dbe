/*
 * Sends a row tap to LearnActivity as a category choice, using the position fixed when the row was
 * bound. The adapter's context must be a LearnActivity or the cast throws.
 */
package app.learn;

import android.view.View;

import com.apps.evjenth.roadsigns.learn.LearnActivity;

@SuppressWarnings("ALL")
public class LearnClickListener implements View.OnClickListener
{
    public final LearnAdapter adapter;
    public final int position;

    public LearnClickListener(LearnAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        ((LearnActivity) adapter.context).onCategorySelected(position);
    }
}
