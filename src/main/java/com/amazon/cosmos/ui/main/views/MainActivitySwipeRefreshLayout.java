/*
 * Wraps the main screen in a SwipeRefreshLayout that follows the main view pager and the
 * RecyclerView of its current page. Pull-to-refresh is enabled only while the pager is idle and
 * the list rests at its top, and only steep downward drags are intercepted. A pull runs onRefresh,
 * which starts activity polling and a device sync, clears location entries and posts refresh
 * events. The spinner then follows polling and sync progress that arrives over the EventBus. On
 * attach it finds the pager, listens to page and adapter changes and registers for events, and on
 * detach it undoes each of these.
 */
package com.amazon.cosmos.ui.main.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.VehicleLocationRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.events.LockDeepSyncStatusEvent;
import com.amazon.cosmos.events.PieDeviceSyncEvent;
import com.amazon.cosmos.events.SwipeToRefreshDeviceEvent;
import com.amazon.cosmos.feeds.ActivityEventPollingManager;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.widgets.MainRecyclerView;
import com.amazon.cosmos.ui.common.views.widgets.MainViewPager;
import com.amazon.cosmos.ui.main.views.adapters.MainViewPagerAdapter;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.SyncState;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A SwipeRefreshLayout for use in MainActivity to control for strange conditions:
 * * Prevent pull-to-refresh while the view pager is scrolling horizontally
 * * Only allow pull-to-refresh when scrolled to top of content
 *
 */
public class MainActivitySwipeRefreshLayout extends SwipeRefreshLayout
        implements ViewPager.OnPageChangeListener,
        SwipeRefreshLayout.OnRefreshListener,
        ViewPager.OnAdapterChangeListener {

    private static final String TAG = LogUtils.getTag(MainActivitySwipeRefreshLayout.class);

    @Inject
    EventBus eventBus;

    @Inject
    VehicleLocationRepository vehicleLocationRepository;

    @Inject
    ActivityEventPollingManager activityEventPollingManager;

    @Inject
    DeviceSyncManager deviceSyncManager;

    @Inject
    AccessPointUtils accessPointUtils;

    /**
     * A single instance is kept so the listener added in onPageSelected can later be removed from
     * the same list.
     */
    private final OnScrollListener scrollListener = new OnScrollListener();
    private final AdapterDataSetObserver adapterObserver = new AdapterDataSetObserver();

    /**
     * Position of the last ACTION_DOWN, used as the origin for the swipe angle and distance test.
     */
    private float touchDownX;
    private float touchDownY;

    private boolean isPageIdle = true;
    private MainViewPager viewPager;
    private MainRecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Starts true, so progress events do nothing to the spinner before the first pull; onRefresh
     * clears it.
     */
    private boolean refreshed = true;

    /**
     * One eighth of the layout height, set in onLayout. A drag must pass this far below the
     * touch-down point before it is intercepted.
     */
    private int dragThreshold = 0;
    /**
     * Reused by updateTouchExclusionRange on every scroll callback instead of allocating a new
     * Rect each time.
     */
    private Rect visibleRect = new Rect();

    private boolean activityEventPolling;
    /**
     * Set from the lock event's isSynced value; unlike the other two flags, onAttachedToWindow
     * does not seed it.
     */
    private boolean lockSyncing = false;
    private boolean deviceSyncing;

    /**
     * Carries no data; only its type identifies the event posted by onRefresh.
     */
    public static class RefreshActivityEventData { }

    public MainActivitySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Fills the @Inject fields. It must run before any callback or event handler uses them.
        CosmosApplication.getInstance().getComponent().inject(this);

        setOnRefreshListener(this);
    }

    /**
     * Tolerates null because the pager may have no adapter yet, and onAdapterChanged can pass a
     * null old or new adapter.
     */
    private void registerAdapterObserver(PagerAdapter adapter) {
        if (adapter == null) {
            LogUtils.log(TAG, "PagerAdapter was null, not registering DataSetObserver");
            return;
        }
        try {
            adapter.registerDataSetObserver(adapterObserver);
        } catch (IllegalStateException ex) {
            // Thrown when the observer is already registered on the adapter.
            LogUtils.logException(TAG, "failed to register data observer on main activity's view pager adapter", ex);
        }
    }

    private boolean shouldInterceptVerticalSwipe(MotionEvent event) {
        final float deltaX = Math.abs(event.getX() - touchDownX);
        final float deltaY = Math.abs(event.getY() - touchDownY);
        // For example, deltaX 5 and deltaY 60 gives 12 > 10. On an 800px layout the drag must also
        // pass 100px below the touch-down point. deltaX 0 with any vertical movement gives
        // Infinity and passes, while 0/0 gives NaN and fails. The super call runs only if both
        // tests pass.
        return deltaY / deltaX > 10 && event.getY() > touchDownY + dragThreshold && super.onInterceptTouchEvent(event);
    }

    /**
     * Posts a swipe to refresh event to trigger a device list refresh.
     * Skipped when there are no residence access points.
     */
    private void postSwipeToRefreshEvent() {
        if(CollectionUtils.isEmpty(accessPointUtils.getAccessPointsOfType("RESIDENCE"))){
            return;
        }
        eventBus.post(new SwipeToRefreshDeviceEvent());
    }

    private void unregisterAdapterObserver(PagerAdapter adapter) {
        if (adapter == null) {
            LogUtils.log(TAG, "PagerAdapter was null, not unregistering DataSetObserver");
            return;
        }
        try {
            // Throws IllegalStateException when the observer is not registered; the exception is
            // logged, not propagated.
            adapter.unregisterDataSetObserver(adapterObserver);
        } catch (IllegalStateException ex) {
            LogUtils.logException(TAG, "failed to unregister data observer on main activity's view pager adapter", ex);
        }
    }

    /**
     * Once a refresh has been requested, shows the refreshing animation while
     * activity polling or a device or lock sync is still occurring.
     */
    private void updateRefreshingState() {
        if (refreshed) {
            return;
        }

        // Calls super because this class's own setRefreshing override ignores its argument and
        // calls back into this method.
        super.setRefreshing(lockSyncing || activityEventPolling || deviceSyncing);

        // A running refresh keeps the layout enabled, so the enabled state is rechecked once the
        // spinner changes.
        updateEnabledState();
    }

    private void updateEnabledState() {
        // Pull-to-refresh is only allowed when the list is idle at its top (or there is no list).
        boolean atTop = (recyclerView == null);
        // While the list is dragging or settling, atTop stays false and pull-to-refresh is
        // disabled.
        if ((recyclerView != null)
                && (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
                && (layoutManager != null)) {
            // Returns NO_POSITION when no row is completely visible, for example in an empty list,
            // and that case also counts as the top.
            final int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
            atTop = (firstVisible == 0) || (firstVisible == RecyclerView.NO_POSITION);
        }

        boolean enabled = (isPageIdle && atTop) || isRefreshing();

        // setEnabled is called only when the value actually changes.
        if (enabled != isEnabled()) {
            setEnabled(enabled);
        }
    }

    private void updateTouchExclusionRange() {
        if (viewPager == null || layoutManager == null || recyclerView == null) {
            return;
        }

        // Stays -1 when row 0 is off screen or not laid out.
        int topRange = -1;

        final View firstChild = layoutManager.findViewByPosition(0);
        if ((null != firstChild) && firstChild.getLocalVisibleRect(visibleRect)) {
            // The height of the visible part of row 0. For example, a 200px row with 50px scrolled
            // off gives 150.
            topRange = visibleRect.bottom - visibleRect.top;
        }

        // Both the pager and the list get the same range.
        viewPager.setTouchExclusionRange(topRange);
        recyclerView.setTouchExclusionRange(topRange);
    }

    /**
     * Receive activity polling events for updating the refresh state.
     */
    @Subscribe(threadMode=ThreadMode.MAIN)
    public void onActivityEventPollingProgress(ActivityEventPollingManager.ActivityEventPollingProgress progress) {
        activityEventPolling = progress.isInProgress();
        updateRefreshingState();
    }

    /**
     * Receive pie device sync events for updating the refresh state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPieDeviceSyncEvent(final PieDeviceSyncEvent event) {
        // Only START counts as syncing; any other state ends it.
        deviceSyncing = (event.getState() == SyncState.START);
        updateRefreshingState();
    }

    /**
     * Receive lock device sync events for updating the refresh state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockDeviceSyncEvent(final LockDeepSyncStatusEvent event) {
        lockSyncing = event.isSynced();
        updateRefreshingState();
    }

    /*
     * AdapterChangeListener Overrides
     */

    @Override
    @SuppressWarnings("rawtypes")
    public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        LogUtils.log(TAG, "PagerAdapter changed for MainActivity ViewPager. Moving DataSetObserver.");

        // Moving the observer keeps it attached to whichever adapter the pager now holds.
        unregisterAdapterObserver(oldAdapter);
        registerAdapterObserver(newAdapter);
    }

    /*
     * Other Overrides
     */

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Needs the context to be an Activity whose layout holds the main view pager.
        viewPager = ((Activity) getContext()).findViewById(R.id.view_pager);
        viewPager.addOnPageChangeListener(this);
        viewPager.addOnAdapterChangeListener(this);

        // If the pager has no pages yet, selection waits for the next pre-draw. The listener
        // removes itself first so it runs only once.
        if (viewPager.getChildCount() > 0) {
            onPageSelected(viewPager.getCurrentItem());
        } else {
            viewPager.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    viewPager.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (viewPager.getChildCount() > 0) {
                        onPageSelected(viewPager.getCurrentItem());
                    }
                    return true;
                }
            });
        }

        registerAdapterObserver(viewPager.getAdapter());

        // Flags are seeded from the managers, because events posted before registration were not
        // received.
        activityEventPolling = activityEventPollingManager.isPolling();
        deviceSyncing = deviceSyncManager.isSyncing();

        updateRefreshingState();

        // From here on the @Subscribe methods receive events on the main thread;
        // onDetachedFromWindow unregisters.
        eventBus.register(this);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // A configuration change such as rotation alters the layout, so the enabled state and
        // exclusion range are recomputed.
        updateEnabledState();
        updateTouchExclusionRange();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // References and the pager state are cleared so that a later attach starts fresh from
        // onAttachedToWindow.
        layoutManager = null;
        isPageIdle = true;
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
            viewPager.removeOnAdapterChangeListener(this);
            unregisterAdapterObserver(viewPager.getAdapter());
            viewPager = null;
        }

        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView = null;
        }

        eventBus.unregister(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down event only records its origin, then falls through to super so
                // SwipeRefreshLayout still sees it.
                touchDownX = ev.getX();
                touchDownY = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE: // fall-through
            case MotionEvent.ACTION_UP:
                // For move and up events, the decision rests entirely on
                // shouldInterceptVerticalSwipe. Other actions go to super.
                return shouldInterceptVerticalSwipe(ev);

        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // For example, a layout 800px high gives a drag threshold of 100px.
        dragThreshold = (b - t) / 8;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Dragging or settling pages disables pull-to-refresh until the pager is idle again.
        isPageIdle = (state == ViewPager.SCROLL_STATE_IDLE);

        updateEnabledState();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // No-op
    }

    @Override
    public void onPageSelected(int position) {
        // Detaches from the previous page's list before it looks up the new one.
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView = null;
        }

        layoutManager = null;

        // The cast requires a MainViewPagerAdapter. If the page has no cached fragment or its view
        // does not exist, only the enabled state is updated, and with no list it counts as at the
        // top.
        MainViewPagerAdapter pagerAdapter = ((MainViewPagerAdapter) viewPager.getAdapter());
        Fragment activeFragment = pagerAdapter.getCachedFragment(position);

        if ((activeFragment == null) || (activeFragment.getView() == null)) {
            updateEnabledState();
            return;
        }

        // A screen view is recorded every time this runs, including on attach and after adapter
        // data changes.
        if (activeFragment instanceof AbstractMetricsFragment) {
            ((AbstractMetricsFragment) activeFragment).recordScreenView();
        }

        // The page's list is looked up by the recycler_view id. If it is absent, recyclerView
        // stays null and the page counts as at its top.
        recyclerView = activeFragment.getView().findViewById(R.id.recycler_view);
        if (recyclerView != null) {
            // The cast requires the list to use a LinearLayoutManager.
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(scrollListener);
        }

        updateEnabledState();
        updateTouchExclusionRange();
    }

    @Override
    public void onRefresh() {

        // From this point, progress events drive the spinner through updateRefreshingState.
        refreshed = false;

        postSwipeToRefreshEvent();

        // The spinner stays on only while the flags updated by these managers' progress events
        // remain true.
        activityEventPollingManager.startPolling();
        deviceSyncManager.requestSync();

        eventBus.post(new RefreshActivityEventData());

        refreshLocations();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The argument is ignored. The spinner state is always derived from the progress flags,
        // and before the first pull this does nothing.
        updateRefreshingState();
    }

    private void refreshLocations() {
        // Only entries that are not pending are removed.
        vehicleLocationRepository.removeNonPendingEntries();
    }

    private class AdapterDataSetObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            // When the adapter's data changes, the current page is selected again so the list
            // references are updated. This is skipped while the pager has no pages.
            if (viewPager.getChildCount() > 0) {
                onPageSelected(viewPager.getCurrentItem());
            }
        }
    }

    private class OnScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Starting or stopping a list scroll can change whether the list counts as at its top.
            updateEnabledState();
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Each scroll step recomputes the visible height of row 0.
            updateTouchExclusionRange();
        }
    }
}
