/*
 * Feeds a RecyclerView with rows of a title and an image, taken by position from two parallel
 * lists. Each bind starts an ImageLoadTask that loads the row's drawable at 96 by 96. Only while
 * LearnActivity is in category mode does it attach a LearnClickListener, which reports the tapped
 * position back to the activity through the stored context.
 */
package app.learn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ImageLoadTask;

import com.apps.evjenth.roadsigns.learn.LearnActivity;
import com.evjenth.apps.roadsignsbrazil.R;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class LearnAdapter extends RecyclerView.Adapter
{
    public Context context;
    public ArrayList<Integer> images;
    public ArrayList<String> titles;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        LearnViewHolder viewHolder = (LearnViewHolder) holder;
        viewHolder.detailText.setText(titles.get(position));
        // Passing null outside category mode clears any listener left on a recycled row from an
        // earlier bind.
        viewHolder.itemView.setOnClickListener(LearnActivity.in_category_mode ? new LearnClickListener(this
                , position) : null);
        int imageSize = 96;
        // images holds resource ids, which are decoded in the background rather than during
        // binding.
        new ImageLoadTask(viewHolder.imageView, images.get(position), context, imageSize, imageSize)
                .execute();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.learn_list_row, parent
                , false);
        TextView detailText = (TextView) view.findViewById(R.id.learnDetails);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        return new LearnViewHolder(view, detailText, imageView);
    }

    /**
     * activity must be a LearnActivity whenever category mode is on, because the click listener
     * casts it.
     */
    public LearnAdapter(Context activity, ArrayList<Integer> images, ArrayList<String> details)
    {
        context = activity;
        this.images = images;
        titles = details;
    }

    @Override
    public int getItemCount()
    {
        // The count comes from images, so titles needs at least as many entries.
        return images.size();
    }

    /**
     * Static, so holders keep no link to the adapter. The views are looked up once, in
     * onCreateViewHolder.
     */
    public static class LearnViewHolder extends RecyclerView.ViewHolder
    {
        public final View itemView;
        public final TextView detailText;
        public final ImageView imageView;

        public LearnViewHolder(View view, TextView detailText, ImageView imageView)
        {
            super(view);
            itemView = view;
            this.detailText = detailText;
            this.imageView = imageView;
        }
    }
}
