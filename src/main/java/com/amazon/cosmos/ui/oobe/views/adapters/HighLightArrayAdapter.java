package com.amazon.cosmos.ui.oobe.views.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.amazon.cosmos.R;
import com.amazon.cosmos.utils.ResourceHelper;

import java.util.List;

/**
 * HighLightArrayAdapter enable highlight the particular row of drodown list.
 *
 */

public class HighLightArrayAdapter<T> extends ArrayAdapter<T> {
    /**
     * -1 means no row is highlighted, because drop-down positions start at 0.
     */
    private int highlightedPosition = -1;

    /**
     * Constructor
     *
     * @param context The current context.
     * @param resource The resource ID for a layout file containing a TextView to use when
     *                 instantiating views.
     */
    public HighLightArrayAdapter(Context context, int resource) {
        super(context, resource);
    }

    /**
     * Constructor
     *
     * @param context The current context.
     * @param resource The resource ID for a layout file containing a TextView to use when
     *                 instantiating views.
     * @param objects The objects to represent in the ListView.
     */
    public HighLightArrayAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }

    /**
     * Set the position to highlight in the list
     * The position is counted from the top
     *
     * @param position Position to highlight, starting from 0
     */
    public void setHighlightedPosition(int position) {
        highlightedPosition = position;
        // The whole list is redrawn so the old row loses its colour and the new one gains it.
        notifyDataSetChanged();
    }

    /**
     * Adding highlight capability
     *
     * @param position Position of the row, starting from 0
     * @param convertView Re-used view
     * @param parent View parent
     * @return populated drop down view
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);

        // Both branches set a colour because drop-down rows are reused. A recycled view could
        // otherwise keep the highlight from another position.
        if (position == highlightedPosition) {
            view.setBackgroundColor(ResourceHelper.getColor(R.color.dropdown_hightlighted_row_color));
        } else {
            view.setBackgroundColor(ResourceHelper.getColor(R.color.off_white));
        }

        return view;
    }
}
