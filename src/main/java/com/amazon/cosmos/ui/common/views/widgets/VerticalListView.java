/*
 * Extends RecyclerView so that XML attributes can block touches or scrolling, enable
 * swipe-to-remove, turn off change animations and set an initial scroll position. initLayout reads
 * the attributes and installs a vertical LinearLayoutManager unless wrapContent is set. setAdapter
 * applies the remembered scroll position once. It attaches the swipe helper only for a
 * RemovableItemsAdapter that reports itself removable, and swipes are then routed back to that
 * adapter's removeItem.
 */
package com.amazon.cosmos.ui.common.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.adapters.RemovableItemsAdapter;

public class VerticalListView extends RecyclerView {

    private boolean disableTouch;

    private boolean wrapContent;

    private boolean disableScrolling;

    private boolean disableSwiping;

    /**
     * Scroll position from XML, kept until the first adapter arrives because no items exist at
     * inflation time.
     */
    private int pendingScrollPosition;

    /**
     * Starts with no drag directions and left and right swipes; setAdapter replaces the swipe
     * directions with the adapter's getRemovableLimit.
     */
    ItemTouchHelper.SimpleCallback swipeCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {

        @Override
        public boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(ViewHolder viewHolder, int direction) {
            // The adapter is looked up at swipe time, so a swipe removes something only while the
            // current adapter is a RemovableItemsAdapter.
            if (getAdapter() instanceof RemovableItemsAdapter)
                ((RemovableItemsAdapter) getAdapter()).removeItem(viewHolder.getAdapterPosition(), direction);
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            // Read on every swipe attempt, so setDisableSwiping takes effect without reattaching
            // the helper.
            return !disableSwiping;
        }

    };

    /**
     * Built during field initialization, which runs before the constructor body; only setAdapter
     * attaches it.
     */
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);

    public VerticalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
            final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.VerticalListView, 0, 0);
            try {
                setDisableTouch(a.getBoolean(R.styleable.VerticalListView_disableTouch, false));
                setWrapContent(a.getBoolean(R.styleable.VerticalListView_wrapContent, false));
                setDisableScrolling(a.getBoolean(R.styleable.VerticalListView_disableScrolling, false));
                setDisableSwiping(a.getBoolean(R.styleable.VerticalListView_disableSwiping, false));
                // useChangeAnimations is applied only here; there is no public setter for it.
                setUseChangeAnimations(a.getBoolean(R.styleable.VerticalListView_useChangeAnimations, true));
                pendingScrollPosition = a.getInt(R.styleable.VerticalListView_scrollPosition, 0);
            } finally {
                a.recycle();
            }
    }

    private void initLayout(AttributeSet attrs) {
        if (attrs != null) readAttributes(attrs);
        // With wrapContent set, no layout manager is installed here, so one must be supplied
        // elsewhere before items are laid out.
        if (!wrapContent) {
            setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    private void setUseChangeAnimations(boolean change) {
        ItemAnimator animator = getItemAnimator();

        if(animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(change);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Move events are consumed without being dispatched, so neither the list nor its children
        // see drags, while down and up still reach children and taps work. disableTouch then drops
        // every other event by reporting it unhandled.
        if (ev.getAction() == MotionEvent.ACTION_MOVE && disableScrolling){
            return true;
        }
        return !disableTouch && super.dispatchTouchEvent(ev);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // Applied once and reset to 0, so later setAdapter calls do not scroll again. If the new
        // adapter has too few items, the position is silently dropped.
        if (pendingScrollPosition > 0) {
            setScrollPosition(pendingScrollPosition);
            pendingScrollPosition = 0;
        }
        if (adapter instanceof RemovableItemsAdapter) {
            swipeCallback.setDefaultSwipeDirs(((RemovableItemsAdapter) adapter).getRemovableLimit());
            // A non-removable adapter still sets the swipe directions, but the helper is not
            // attached for it.
            if (((RemovableItemsAdapter) adapter).isRemovable()) {
                itemTouchHelper.attachToRecyclerView(this);
            }
        }
    }

    public void setScrollPosition(int position){
        // Positions at or beyond the item count, and calls with no adapter, are ignored; for
        // example, position 5 with 3 items does nothing.
        if(getAdapter() != null && position < getAdapter().getItemCount()){
            scrollToPosition(position);
        }
    }

    public VerticalListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(attrs);
    }

    public boolean getDisableTouch() {
        return disableTouch;
    }

    public boolean getWrapContent() {
        return wrapContent;
    }

    public void setDisableScrolling(boolean disableScrolling) {
        this.disableScrolling = disableScrolling;
    }

    public void setDisableSwiping(boolean disableSwiping) {
        this.disableSwiping = disableSwiping;
    }

    public void setDisableTouch(boolean disableTouch) {
        this.disableTouch = disableTouch;
    }

    /**
     * Only read by initLayout during construction, so changing it later does not swap the layout
     * manager.
     */
    public void setWrapContent(boolean wrapContent) {
        this.wrapContent = wrapContent;
    }

}
