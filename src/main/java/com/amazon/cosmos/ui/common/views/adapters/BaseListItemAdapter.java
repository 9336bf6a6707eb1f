/*
 * Renders BaseListItem objects in the vertical list, letting each item choose its own layout and
 * click behavior. getItemViewType returns the item's own view type, and createItemView turns that
 * type into a layout through ItemViewType, so an item type and its layout stay paired. Taps go to
 * the item's onClick, long taps reach only items that implement LongClickable, and removal is
 * switched off.
 */
package com.amazon.cosmos.ui.common.views.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.amazon.cosmos.ui.common.views.interfaces.LongClickable;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.ItemViewType;

import java.util.List;

/**
 * Adapter class for rendering list of BaseListItems as a vertical list.
 * This class uses view type with layout resId from list items.
 *
 */
public class BaseListItemAdapter<T extends BaseListItem> extends VerticalListAdapter<T> {

    public BaseListItemAdapter(List<T> items) {
        super(items);
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        // Fails fast on a view type that has no layout, since there would be no resource id to
        // inflate.
        if (!ItemViewType.hasLayout(viewType)) {
            throw new RuntimeException("Layout is undefined");
        }
        final int layoutId = ItemViewType.getLayoutResId(viewType);
        return inflater.inflate(layoutId, parent, false);
    }

    @Override
    protected Boolean isItemClickable(T item) {
        return item.isClickable();
    }

    @Override
    public boolean isRemovable() {
        return false;
    }

    @Override
    public void onItemRemoving(T listItem, int removedUserId) {
    }

    @Override
    public void onItemClicked(T listItem) {
        listItem.onClick();
    }

    @Override
    protected boolean onItemLongClick(View view, T listItem) {
        if (listItem instanceof LongClickable) {
            ((LongClickable) listItem).onLongClick(view);
            return true;
        }
        return false;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }
}
