/*
 * Turns each ResultItem into a row of the results list: the sign image, the correct and given
 * answers put into the result_row string, and a background colour for right or wrong.
 */
package app.results;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evjenth.apps.roadsignsbrazil.R;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class ResultAdapter extends ArrayAdapter<ResultItem>
{
    public ResultAdapter(Context context, ArrayList<ResultItem> items)
    {
        super(context, R.layout.result_row, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A recycled row is refilled in full below, so nothing of its earlier item is left; only a
        // null convertView inflates a new row.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.result_row, parent, false);
        ResultItem item = getItem(position);
        ((ImageView) row.findViewById(R.id.result_image)).setImageBitmap(item.image);
        ((TextView) row.findViewById(R.id.result_text)).setText(getContext().getString(R.string.result_row,
                item.correctAnswer, item.userAnswer));
        // Right answers are told from wrong ones by the row's colour.
        row.setBackgroundResource(item.correct ? R.color.answer_right : R.color.answer_wrong);
        return row;
    }
}
