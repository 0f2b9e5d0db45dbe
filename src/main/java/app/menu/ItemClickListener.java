/*
 * Forwards a tap on a menu row's image to the same selection listener as the detail button, so
 * both report the same position.
 */
package app.menu;

import android.view.View;

@SuppressWarnings("ALL")
public class ItemClickListener implements View.OnClickListener
{
    public final MenuAdapter adapter;
    public final MenuAdapter.MenuViewHolder holder;

    public ItemClickListener(MenuAdapter adapter, MenuAdapter.MenuViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v)
    {
        MenuFragment.OnMenuItemSelectedListener listener = adapter.listener;
        // The position is read when tapped rather than at bind, so it stays correct after items
        // move. Nothing happens without a listener.
        if (listener != null) listener.onItemSelected(holder.getAdapterPosition());
    }
}
