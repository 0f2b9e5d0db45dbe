/*
 * Hosts the start menu: it inflates a RecyclerView, fills it with four cards built from a title
 * array and four drawables, and passes taps to the host activity. onAttach, which the fragment
 * lifecycle runs before onCreateView, stores the host as the listener. That listener is then
 * handed to the adapter, so the host must implement OnMenuItemSelectedListener.
 */
package app.menu;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evjenth.apps.roadsignsbrazil.R;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class MenuFragment extends Fragment
{
    public OnMenuItemSelectedListener listener;

    public MenuFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout
                .fragment_startmenuitem_list, container, false);
        // A layout whose root is not a RecyclerView is returned without a layout manager or
        // adapter.
        if (!(view instanceof RecyclerView)) {
            return view;
        }
        Context context = view.getContext();
        RecyclerView recyclerView = (RecyclerView)view;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ArrayList<MenuItem> items = new ArrayList<>();
        String[] strings = context.getResources().getStringArray(R.array.menucardtitles);
        final int[] images = { R.drawable.card1, R.drawable.card2, R.drawable.card3, R
                .drawable.card4 };
        // The loop length comes from the drawable list, so menucardtitles must hold at least four
        // strings. Title i pairs with card i+1.
        final int arrayLength = images.length;
        for (int i = 0; i < arrayLength; i++) {
            // Each bitmap is decoded in full here, on the calling thread, before the adapter
            // exists.
            items.add(new MenuItem(strings[i], BitmapFactory.decodeResource
                    (getResources(), images[i])));
        }
        recyclerView.setAdapter(new MenuAdapter(items, listener));
        return view;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if ((context instanceof OnMenuItemSelectedListener)) {
            listener = ((OnMenuItemSelectedListener)context);
            return;
        }
        // A host without the interface fails at attach time rather than on the first tap.
        throw new RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener");
    }

    @Override
    public void onDetach()
    {
        // Calls the superclass, then drops the host reference.
        super.onDetach();
        listener = null;
    }

    /**
     * Implemented by the host activity. position is the tapped row's adapter position.
     */
    public interface OnMenuItemSelectedListener
    {
        void onItemSelected(int position);
    }
}
