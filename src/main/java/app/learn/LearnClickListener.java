package app.learn;

import android.view.View;

import com.apps.evjenth.roadsigns.learn.LearnActivity;

@SuppressWarnings("ALL")
public class LearnClickListener implements View.OnClickListener
{
    public final LearnAdapter item;
    public final int position;

    public LearnClickListener(LearnAdapter adapter, int position)
    {
        item = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        ((LearnActivity) item.context).onCategorySelected(position);
    }
}
