/*
 * Forwards a tap on a menu row's detail button to the selection listener the fragment gave the
 * adapter.
 */
package app.menu;

import android.view.View;

@SuppressWarnings("ALL")
public class DetailClickListener implements View.OnClickListener
{
    public final MenuAdapter adapter;
    public final MenuAdapter.MenuViewHolder holder;

    public DetailClickListener(MenuAdapter adapter, MenuAdapter.MenuViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v)
    {
        // The position is read at click time, so it follows item moves. It can be
        // RecyclerView.NO_POSITION for an item being removed, and a null listener drops the tap.
        MenuFragment.OnMenuItemSelectedListener listener = adapter.listener;
        if (listener != null)
            listener.onItemSelected(holder.getAdapterPosition());
    }
}
