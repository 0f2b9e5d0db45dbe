/*
 * Shows menu cards in a RecyclerView, each with a title, an image and a detail button. Each bind
 * fills the row from the item list and attaches a new DetailClickListener and ItemClickListener.
 * Both listeners read the listener field and the holder's current position, so a tap on either
 * part produces the same callback.
 */
package app.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evjenth.apps.roadsignsbrazil.R;

import java.util.List;

@SuppressWarnings("ALL")
public class MenuAdapter extends RecyclerView.Adapter
{
    public final List<MenuItem> items;
    /**
     * Fixed when the adapter is built. It may be null, and both click listeners then ignore taps.
     */
    public final MenuFragment.OnMenuItemSelectedListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        MenuViewHolder viewHolder = (MenuViewHolder) holder;
        viewHolder.titleText.setText(items.get(position).title);
        // The bitmap was already decoded when the MenuItem was built, so binding does no loading.
        viewHolder.menuImage.setImageBitmap(items.get(position).image);
        // Listeners are replaced on every bind. They hold the holder rather than a position, so a
        // recycled row reports its new position.
        viewHolder.detailButton.setOnClickListener(new DetailClickListener(this, viewHolder));
        viewHolder.menuImage.setOnClickListener(new ItemClickListener(this, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .fragment_startmenuitem, parent, false);
        final MenuViewHolder menuViewHolder = new MenuViewHolder(view);
        return menuViewHolder;
    }

    public MenuAdapter(List<MenuItem> items, MenuFragment.OnMenuItemSelectedListener listener)
    {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    /**
     * An inner class, so each holder is tied to this adapter. Its views are found once per
     * inflated row.
     */
    public class MenuViewHolder extends RecyclerView.ViewHolder
    {
        public final ImageButton detailButton;
        public final ImageView menuImage;
        public final TextView titleText;

        public MenuViewHolder(View itemView)
        {
            super(itemView);
            titleText = itemView.findViewById(R.id.item_title);
            detailButton = itemView.findViewById(R.id.item_detail);
            menuImage = itemView.findViewById(R.id.item_image);
        }
    }
}
