/*
 * Shows a stream of feed item lists in a RecyclerView by diffing each new list against the one
 * before it. subscribeItems copies the shown items into diffBaseItems. Each emitted list then goes
 * through computeDiff, which runs DiffUtil against that base and moves the base forward. After
 * observeOn, applyDiff swaps the adapter's items on the main thread and dispatches the change
 * notifications. getStableItemId supplies identity both for the diff and for getItemId.
 */
package com.amazon.cosmos.feeds.utils;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.amazon.cosmos.features.nudges.views.PromoNudgeItem;
import com.amazon.cosmos.ui.common.views.adapters.FooterSupportAdapter;
import com.amazon.cosmos.ui.common.views.adapters.VerticalListAdapter;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.ItemViewType;
import com.amazon.cosmos.ui.common.views.listitems.LiveStreamItem;
import com.amazon.cosmos.ui.common.views.listitems.NudgePagerItem;
import com.amazon.cosmos.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FeedAdapter extends FooterSupportAdapter {

    /**
     * Disposed before each new subscribeItems call and on release or clearItems, so only the
     * latest stream writes to items.
     */
    private Disposable subscription;

    // The list the next diff starts from: the last list handed to applyDiff, so diffs are never
    // computed against the shared list while the main thread refills it.
    private List<BaseListItem> diffBaseItems = new ArrayList<>();

    public FeedAdapter() {
        super(new ArrayList<>());
        // Ids come from getStableItemId, the same key the diff callback matches items on, so
        // RecyclerView's ids agree with the diff.
        setHasStableIds(true);
    }

    /**
     * Returns the first item with view type 36, cast to LiveStreamItem, or null when the list has
     * none.
     */
    private LiveStreamItem findLiveStreamItem() {
        for (BaseListItem item : items) {
            if (item.getViewType() == 36) {
                return (LiveStreamItem) item;
            }
        }
        return null;
    }

    private ObservableSource<Pair<List<BaseListItem>, DiffUtil.DiffResult>> computeDiff(final List<BaseListItem> newItems) throws Exception {
        // Runs inside flatMap upstream of observeOn, so the diff is worked out before the hop to
        // the main thread. Moving the base forward makes each emission diff against the previous
        // one: [A,B], then [A,C], then [C] gives "remove B, insert C", then "remove A".
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BaseListItemDiffCallback(diffBaseItems, newItems));
        diffBaseItems = newItems;
        return Observable.just(new Pair<>(newItems, diffResult));
    }

    private void applyDiff(final Pair<List<BaseListItem>, DiffUtil.DiffResult> pair) throws Exception {
        // The diff starts from the last emitted list, which holds no footer, so the footer goes first.
        hideFooter();
        // items must already hold the new list when dispatchUpdatesTo fires, because RecyclerView
        // reads positions and ids back from it while handling the notifications.
        items.clear();
        items.addAll(pair.first);

        pair.second.dispatchUpdatesTo(this);
    }

    @Override
    protected Boolean isItemClickable(final BaseListItem channelListItem) {
        return channelListItem.isClickable();
    }

    @Override
    public void onItemClicked(final BaseListItem item) {
        if (item.isClickable()) {
            item.onClick();
        }
    }

    public void subscribeItems(final Observable<List<BaseListItem>> itemObservable) {
        RxUtils.dispose(subscription);
        // A copy, because applyDiff clears and refills items. The first diff then starts from what
        // is on screen, so unchanged items are kept rather than reinserted.
        diffBaseItems = new ArrayList<>(items);
        subscription = itemObservable
                .flatMap(items -> computeDiff(items))

                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyDiff);
    }

    /**
     * Stops the item stream; the items already shown stay.
     */
    public void release() {
        RxUtils.dispose(subscription);
    }

    @Override
    public void clearItems() {
        // Disposing after the clear stops a later emission from refilling the list that was just
        // emptied.
        super.clearItems();
        RxUtils.dispose(subscription);
    }

    @Override
    protected View createItemView(final ViewGroup parent, int viewType) {
        if (ItemViewType.hasLayout(viewType)) {
            return inflater.inflate(ItemViewType.getLayoutResId(viewType), parent, false);
        }
        throw new RuntimeException("Layout is undefined");
    }

    @Override
    public VerticalListAdapter.ItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // For view type 36 the holder wraps the LiveStreamItem's own view instead of inflating
        // one. Marking it not recyclable keeps RecyclerView from pooling that single view for
        // another position.
        if (36 == viewType && findLiveStreamItem() != null) {
            VerticalListAdapter.ItemViewHolder itemViewHolder = new VerticalListAdapter.ItemViewHolder(findLiveStreamItem().getView(), null);
            itemViewHolder.setIsRecyclable(false);
            return itemViewHolder;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onItemRemoving(final BaseListItem item, final int position) {
        // do nothing
    }
    private class BaseListItemDiffCallback extends DiffUtil.Callback {
        private final List<BaseListItem> oldItems;
        private final List<BaseListItem> newItems;

        BaseListItemDiffCallback(final List<BaseListItem> oldItems, final List<BaseListItem> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
            final BaseListItem oldItem = oldItems.get(oldItemPosition);
            final BaseListItem newItem = newItems.get(newItemPosition);

            return getStableItemId(oldItem) == getStableItemId(newItem) &&
                    oldItem.getViewType() == newItem.getViewType();
        }

        @Override
        public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
            // DiffUtil only asks this for pairs that areItemsTheSame accepted, so both items share
            // one view type and the casts hold for the new item. Types 21, 17, 88 and 89 compare
            // with equals, 85 asks NudgePagerItem whether its content differs, and 92 compares
            // user nudge ids. Any other type reports a change, so it is rebound on every emission.
            final BaseListItem oldItem = oldItems.get(oldItemPosition);
            int itemType = oldItem.getViewType();
            if (21 == itemType ||
                    17 == itemType  ||
                    88 == itemType ||
                    89 == itemType
            ) {
                return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
            } else if (85 == itemType) {
                return !((NudgePagerItem) newItems.get(newItemPosition)).isContentDifferent((NudgePagerItem) oldItem);
            } else if (92 == itemType) {
                return ((PromoNudgeItem) newItems.get(newItemPosition))
                        .getUserNudge().getUserNudgeId()
                        .equals(((PromoNudgeItem) oldItem).getUserNudge().getUserNudgeId());
            }
            return false;
        }



        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }
    }

    private long getStableItemId(final BaseListItem item) {
        // The int hash, widened to long, is both the RecyclerView item id and the diff's identity
        // key.
        return item.hashCode();
    }

    @Override
    public long getItemId(final int position) {
        return getStableItemId(items.get(position));
    }

    @Override
    public int getItemViewType(final int position) {
        return items.get(position).getViewType();
    }

}
