/*
 * Shows a mixed list of items in which only items of one exact class, given at construction, can
 * be selected through a SingleSelectBehavior. A click on such an item goes to the behavior, which
 * reports changes back through onSelectionChanged; that callback sets the item's selected flag,
 * tells the selection listener about an item that became selected, and redraws the whole list.
 * selectItem selects without a click, so only the selection listener can hear of it, never the
 * click listener.
 */
package com.amazon.cosmos.ui.oobe.views.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.adapters.OnItemSelectedListener;
import com.amazon.cosmos.ui.common.views.adapters.SingleSelectBehavior;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.SelectableListItem;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * An adapter which knows about selectable list items of a given class and keeps a single one
 * of them selected when it is clicked.
 *
 */

public class SingleSelectListAdapter<T extends SelectableListItem> extends BaseListItemAdapter<BaseListItem> implements SingleSelectBehavior.SelectionChangedListener<SelectableListItem> {
    private static final String TAG = LogUtils.getTag(SingleSelectListAdapter.class);

    /**
     * Compared with equals against the clicked item's runtime class, so subclasses of T are not
     * treated as selectable.
     */
    private final Class<T> itemClass;

    private SingleSelectBehavior<SelectableListItem> selectBehavior;
    private OnItemSelectedListener<SelectableListItem> itemSelectedListener;
    private OnItemSelectedListener<SelectableListItem> selectionListener;

    /**
     * Runs notifyDataSetChanged on this adapter. Consumer.accept is declared to throw Exception,
     * which is why refreshAdapter wraps the call in a try and logs any failure.
     */
    private Consumer<SingleSelectListAdapter> notifier = RecyclerView.Adapter::notifyDataSetChanged;

    public SingleSelectListAdapter(List<BaseListItem> items, Class<T> clazz) {
        super(items);
        selectBehavior = new SingleSelectBehavior<>();
        itemClass = clazz;
    }

    public void refreshAdapter() {
        try {
            notifier.accept(this);
        } catch (Exception e) {
            LogUtils.logException(TAG, "Error updating adapter", e);
        }
    }

    @Override
    public void onSelectionChanged(SelectableListItem item, boolean isSelected) {
        // The selection listener hears only of items becoming selected, and is told before the
        // item's own flag changes.
        if (isSelected && selectionListener != null) {
            selectionListener.onItemSelected(item);
        }
        item.setSelected(isSelected);
        refreshAdapter();
    }

    @Override
    public void onItemClicked(BaseListItem item) {
        super.onItemClicked(item);
        // Example: with T as a given item class, a clickable item of exactly that class goes to
        // the select behavior and then to the click listener, while a header item of another class
        // only gets the base click handling.
        if (itemClass.equals(item.getClass()) && item.isClickable()) {
            selectBehavior.select((SelectableListItem) item, this);
            if (null != itemSelectedListener) {
                itemSelectedListener.onItemSelected((SelectableListItem) item);
            }
        }
    }

    public void selectItem(T item) {
        selectBehavior.select(item, this);
    }

    @Override
    protected Boolean isItemClickable(BaseListItem item) {
        // Boxes the item's own clickable flag for the base adapter.
        return Boolean.valueOf(item.isClickable());
    }

    /**
     * Sets the listener to get notified when an item is selected by a click.
     */
    public void setItemSelectedListener(OnItemSelectedListener<SelectableListItem> listener) {
        itemSelectedListener = listener;
    }

    /**
     * Sets the listener to get notified whenever an item becomes selected.
     */
    public void setSelectionListener(OnItemSelectedListener<SelectableListItem> listener) {
        selectionListener = listener;
    }

}
