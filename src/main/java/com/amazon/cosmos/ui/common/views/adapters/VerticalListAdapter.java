package com.amazon.cosmos.ui.common.views.adapters;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.amazon.cosmos.BR;

/**
 * Base adapter class for rendering a list of items as a vertical list.
 *
 */
public abstract class VerticalListAdapter<T> extends RecyclerView.Adapter<VerticalListAdapter.ItemViewHolder>
        implements RemovableItemsAdapter, ViewHolderClickListener {

    /**
     * Keeps the row's data binding and forwards clicks and long clicks to the adapter.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            View.OnLongClickListener {

        public ViewDataBinding binding;
        protected final ViewHolderClickListener clickListener;

        public ItemViewHolder(View itemView, ViewHolderClickListener clickListener) {
            super(itemView);
            this.clickListener = clickListener;
            // An existing binding for the view is reused; otherwise one is created now.
            // bindViewHolder relies on this field being set.
            binding = DataBindingUtil.getBinding(itemView) != null ? DataBindingUtil
                    .getBinding(itemView) : DataBindingUtil.bind(itemView);

            // With no listener, the view gets no click handlers, so onClick and onLongClick never
            // run against a null listener.
            if (clickListener != null) {
                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            clickListener.onViewHolderClick(this);
        }

        @Override
        public boolean onLongClick(View view) {
            return clickListener.onViewHolderLongClick(this);
        }
    }

    protected List<T> items;

    protected LayoutInflater inflater;

    /**
     * Bound to the main looper, so posted notifications run on the UI thread no matter which
     * thread calls.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The list is held by reference. Any change made through it must be followed by a notify call.
     */
    public VerticalListAdapter(List<T> items) {
        this.items = items;
    }

    /**
     * @return Returns a layout inflated view.
     */
    protected abstract View createItemView(ViewGroup parent, int viewType);

    /**
     * Returns whether the list is empty or not.
     *
     * @return If list is empty, true; else false.
     */
    public boolean isEmpty() {
        // A null list counts as empty here.
        return items == null || items.isEmpty();
    }

    /**
     * Returns a null if item is clickability should not be changed. Otherwise, it returns true or
     * false depending on whether it's clickable or not.
     *
     * @param listItem A list item used to render view.
     */
    protected Boolean isItemClickable(T listItem) {
        // The default null leaves each view's clickable state untouched in bindViewHolder.
        return null;
    }

    /**
     * Returns whether all list items are clickable.
     *
     * @return Returns {@code true}, if clickable; {@code false}, otherwise.
     */
    public boolean isClickEnabled() {
        return true;
    }

    /**
     * A callback function when an item is about to be removed.
     *
     * @param listItem A list item to be removed.
     * @param toRemove The value passed along with the removal request.
     */
    public abstract void onItemRemoving(T listItem, int toRemove);

    /**
     * A callback function when an item is clicked.
     *
     * @param listItem The list item that was clicked.
     */
    public abstract void onItemClicked(T listItem);

    @Override
    public int getRemovableLimit() {
        // At most 12 items are reported as removable unless a subclass overrides this.
        return 12;
    }

    @Override
    public void removeItem(int userIndex, int itemCount) {
        // The callback runs before removal, so it still sees the item in the list. itemCount is
        // passed through unchanged.
        T item = items.get(userIndex);
        onItemRemoving(item, itemCount);
        items.remove(userIndex);
        notifyItemRemoved(userIndex);
    }

    @Override
    public boolean isRemovable() {
        return true;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused for every later
        // view.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        final View itemView = createItemView(parent, viewType);

        // When clicks are disabled, holders get no listener and therefore no click or long-click
        // handling.
        return new ItemViewHolder(itemView, isClickEnabled() ? this : null);
    }

    @Override
    public boolean onViewHolderLongClick(ItemViewHolder itemViewHolder) {
        // getAdapterPosition can be NO_POSITION (-1) or past the end after removals. Such presses
        // are ignored.
        int position = itemViewHolder.getAdapterPosition();
        if (position < 0 || position >= items.size()) {
            return false;
        }

        T item = items.get(position);
        return onItemLongClick(itemViewHolder.itemView, item);
    }

    @Override
    public void onViewHolderClick(ItemViewHolder itemViewHolder) {
        // Same range check as for long clicks. Stale positions are dropped silently.
        int position = itemViewHolder.getAdapterPosition();
        if (position < 0 || position >= items.size()) {
            return;
        }

        T listItem = items.get(position);
        onItemClicked(listItem);
    }

    public List<T> getItems() {
        return items;
    }

    public void clearItems() {
        // The size is captured before clearing, so the removed range covers every former item.
        int size = items.size();
        items.clear();
        notifyItemRangeRemoved(0, size);
    }

    protected void bindViewHolder(ItemViewHolder ItemViewHolder, T item) {
        // The item goes into binding variable 78. Pending bindings are applied now rather than on
        // the next frame.
        ItemViewHolder.binding.setVariable(BR.item, item);
        ItemViewHolder.binding.executePendingBindings();
        if (this.isItemClickable(item) != null) {
            //Only set this if item clickability is defined.
            ItemViewHolder.itemView.setClickable(this.isItemClickable(item));
        }
    }

    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        bindViewHolder(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Posting runs the notification on a later main-thread pass, after any layout or scroll that
     * is in progress at call time.
     */
    protected void postNotifyItemChanged(final int position) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                notifyItemChanged(position);
            }
        });
    }

    public void postNotifyRangeChanged(int positionStart, int itemCount) {
        // Same deferral for a range. Both arguments are captured when this is called.
        handler.post(() ->  notifyRangeChanged(positionStart, itemCount));
    }

    private void notifyRangeChanged(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart, itemCount);
    }

    /**
     * By default long presses are ignored. Returning false leaves the event unconsumed.
     */
    protected boolean onItemLongClick(View view, T item) {
        return false;
    }
}
