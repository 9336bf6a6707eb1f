/*
 * Base for an access point's activity-feed fragment, showing composed list items in a paging
 * RecyclerView. onCreate reads the access point id from the arguments. onCreateView lets the
 * subclass inflate its layout, wires the recycler view to the injected FeedAdapter, subscribes the
 * adapter to a relay and the relay to the items composer, then lets the subclass register its
 * providers. Between onStart and onStop the fragment listens on the event bus and the composer's
 * providers run, and the handlers ignore events for other access points. Scrolling near the end
 * loads the next page, and each delivered list hides the spinner and re-arms or disarms paging.
 */
package com.amazon.cosmos.ui.main.views.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.amazon.cosmos.R;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.DneSetting;
import com.amazon.cosmos.devices.persistence.DneSettingStorage;
import com.amazon.cosmos.events.RatingUpdateFailedEvent;
import com.amazon.cosmos.events.ShowBlockAccessEvent;
import com.amazon.cosmos.events.StartDeliveryRatingActivityEvent;
import com.amazon.cosmos.events.SubmitDeliveryRatingEvent;
import com.amazon.cosmos.events.ZoomEvent;
import com.amazon.cosmos.feeds.ZombieAddressFetcher;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.feeds.model.ActivityListLoader;
import com.amazon.cosmos.feeds.sectionedList.SectionedItemsComposer;
import com.amazon.cosmos.feeds.utils.FeedAdapter;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.widgets.MainRecyclerView;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.deliveryRatings.DeliveryRatingsActivity;
import com.amazon.cosmos.ui.main.views.AutoLoadingScrollListener;
import com.amazon.cosmos.ui.main.views.MainActivitySwipeRefreshLayout;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.RxUtils;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class ActivityListFragment extends AbstractMetricsFragment  {
    private static final String logTag = LogUtils.getTag(ActivityListFragment.class);

    AccessPointUtils accessPointUtils;

    AccountManager accountManager;

    AdmsClient admsClient;

    EventBus eventBus;
    
    DneSettingStorage dneSettingStorage;
    
    ActivityEventRepository activityEventRepository;

    AddressRepository addressRepository;

    MetricsService metricsService2;

    ZombieAddressFetcher zombieAddressFetcher;
    
    FeedAdapter feedAdapter;

    SectionedItemsComposer<BaseListItem> itemsComposer;
    
    ActivityListLoader activityListLoader;

    AlertDialogBuilderFactory alertDialogBuilderFactory;

    protected OverlayView overlayView;

    /**
     * Footer changes are posted to the main looper so they run after the current scroll callback
     * instead of inside it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One listener instance is added and removed across view recreations, refreshes and its own
     * last-page removal, so its loading flag carries over between them.
     */
    private final OnScrollListener scrollListener = new OnScrollListener();

    protected MainRecyclerView recyclerView;

    private Disposable dataDisposable;
    
    /**
     * Set in onAttach only when the host implements MainFragmentContainer; otherwise it stays null
     * and the list keeps its own pool.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Sits between the composer and the adapter. As a PublishRelay it replays nothing, so the
     * adapter sees only the lists emitted after it subscribes.
     */
    private final PublishRelay<List<BaseListItem>> listRelay = PublishRelay.create();

    /**
     * Null when no arguments were given. The event handlers call equals on it, so subclasses must
     * be created with ARG_ACCESS_POINT_ID.
     */
    protected String accessPointId;
    /**
     * Makes recordFeedVisitMetrics run once per stretch of visibility rather than on every
     * repeated hint.
     */
    private boolean metricsRecorded = false;
    
    /** Supplies a shared RecycledViewPool to the feed fragments; may be null */
    public interface MainFragmentContainer {
        
        RecyclerView.RecycledViewPool getRecycledViewPool();
    }
    
    /**
     * Called from each onCreateView after the composer's providers have been removed, so it must
     * add every provider the feed needs.
     */
    protected abstract void initItemsComposer(SectionedItemsComposer<BaseListItem> itemsComposer,
            LayoutInflater inflater, ViewGroup container);
    
    protected abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    /**
     * Reached only for SubmitDeliveryRatingEvents whose activity event belongs to this access
     * point.
     */
    public abstract void onDeliveryRatingSubmitted(ActivityEvent activityEvent, String accessPointType,
            int rating);

    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainFragmentContainer) {
            this.recycledViewPool = ((MainFragmentContainer) context).getRecycledViewPool();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        recyclerView.setIsPortrait(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            accessPointId = getArguments().getString("ARG_ACCESS_POINT_ID");
        }
    }
    
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        // Each subclass inflates its own layout.
        final View view = createContentView(inflater, container);
        
        recyclerView = view.findViewById(R.id.recycler_view);
        overlayView = view.findViewById(R.id.overlay_view);

        recyclerView.setAdapter(feedAdapter);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);

        recyclerView.addOnScrollListener(scrollListener);

        final RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // With change animations off, an updated row is rebound in place rather than cross-faded.
        if(itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
        }
        
        if (recycledViewPool != null) {
            recyclerView.setRecycledViewPool(recycledViewPool);
        }

        // The adapter subscribes before the composer subscription below, so the first list the
        // composer emits reaches it. hide() gives it a plain Observable that it cannot push into.
        feedAdapter.subscribeItems(listRelay.hide());

        // Items are composed and delivered on the main thread, where views are touched. The
        // subscription is disposed in onDestroyView.
        dataDisposable = itemsComposer.getItemsObservable()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onItemsLoaded);

        // The injected composer outlives the view, so providers from an earlier view are removed
        // first to avoid registering them twice.
        itemsComposer.removeAllProviders();
        initItemsComposer(itemsComposer, inflater, container);

        // The overlay stays up until onItemsLoaded hides it when the first list arrives.
        overlayView.showAnimated();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The items go with the view: the live-view row's view stays in this view's list, and the
        // next view's list would be handed it again.
        feedAdapter.clearItems();

        recyclerView.removeOnScrollListener(scrollListener);

        // Stops deliveries from the composer, so onItemsLoaded no longer touches the destroyed
        // view.
        RxUtils.dispose(dataDisposable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRatingUpdateFailedEvent(@NonNull final RatingUpdateFailedEvent event) {
        if (!isForThisAccessPoint(event.getActivityEvent())) {
            return;
        }
        final FragmentActivity activity = getActivity();
        if (null != activity) {
            alertDialogBuilderFactory.buildOkDialog(activity, null).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(final MainActivitySwipeRefreshLayout.RefreshActivityEventData eventData) {
        // clearOnScrollListeners removes every listener on the list, including this one after it
        // has removed itself on the last page. Re-adding it with loading cleared lets paging start
        // again after a refresh.
        recyclerView.clearOnScrollListeners();
        scrollListener.setLoading(false);
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowFeedSpinnerEvent(final ShowFeedSpinnerEvent event) {
        // Each feed reacts only to spinner events that name its own access point.
        if (accessPointId.equals(event.accessPointId)) {
            if (event.visible) {
                overlayView.showAnimated();
            } else {
                overlayView.hide();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The handlers below receive events only while registered, between onStart and onStop.
        eventBus.register(this);
        itemsComposer.startOptionalSections();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartDeliveryRatingActivityEvent(@NonNull final StartDeliveryRatingActivityEvent event) {
        if (!isForThisAccessPoint(event.getActivityEvent())) {
            return;
        }
        startActivity(DeliveryRatingsActivity.createIntent(event.getActivityEvent(), event.getRating()));
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
        itemsComposer.stopAllProviders();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubmitDeliveryRatingEvent(@NonNull final SubmitDeliveryRatingEvent event) {
        if (!isForThisAccessPoint(event.getActivityEvent())) {
            return;
        }
        onDeliveryRatingSubmitted(event.getActivityEvent(),
                event.getAccessPointType(), event.getRating());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZoomEvent(final ZoomEvent event) {
        
        // Only disable touches during zooms if we're current.
        if (!getUserVisibleHint())
            return;

        recyclerView.setTouchEnabled(!event.isZoomedIn());
    }

    /**
     * Example: a hint going from false to true clears the flag and records once. A second true
     * call leaves the flag set and records nothing. Going back to false clears it for the next
     * visit. Nothing is recorded while accessPointUtils is still null, before injection.
     */
    @Override
    public void setUserVisibleHint(@SuppressWarnings("deprecation") final boolean isVisibleToUser) {
        if(getUserVisibleHint() != isVisibleToUser) {
            metricsRecorded = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && !metricsRecorded && accessPointUtils != null) {
            LogUtils.debug(logTag, "Recording activity feed visit metrics");
            metricsRecorded = true;
            recordFeedVisitMetrics();
        }
    }
    
    /** Handles subclasses that wish to record visit metrics; default is _not_ to record */
    protected void recordFeedVisitMetrics() {
        // Optional; no action to take.
    }
    
    /**
     * Without a threadMode this runs on the posting thread. The dialog is shown only when the
     * event's message equals this access point's id, and it goes to the child fragment manager so
     * it belongs to this fragment.
     */
    @Subscribe
    public void showBlockAccess(final ShowBlockAccessEvent event) {
        if (!accessPointId.equals(event.message))
            return;
        final DneSetting dneSetting = dneSettingStorage.get(accessPointId);
        // With no stored setting, the dialog gets an end time of 0.
        final long dneEndTimeMillis = (dneSetting != null) ? dneSetting.getEndTimeMillis() : 0;
        DneDialogFragment.newInstance(accessPointId, dneEndTimeMillis).show(getChildFragmentManager(), null);
    }

    private boolean isForThisAccessPoint(final ActivityEvent activityEvent) {
        return accessPointId.equals(activityEvent.getAccessPointId());
    }

    private void onItemsLoaded(@NonNull final List<BaseListItem> items) throws Exception {
        overlayView.hide();
        // With no more pages, the listener is marked loading so it requests nothing. With more
        // pages, loading is cleared so the next scroll near the end can load again.
        scrollListener.setLoading(!itemsComposer.hasMorePages());

        // Lists that arrive while signed out are dropped rather than shown.
        if (accountManager.isSignedIn()) {
            listRelay.accept(items);
        }
    }

    public static class ActivityListLoadingCompletedEvent {
        private final String accessPointId;

        public ActivityListLoadingCompletedEvent(final String accessPointId) {
            this.accessPointId = accessPointId;
        }

        public String getAccessPointId() {
            return accessPointId;
        }
    }

    /**
     * Carries an access point id. Each feed's onShowFeedSpinnerEvent shows or hides its overlay
     * only when the id is its own.
     */
    public static class ShowFeedSpinnerEvent {
        public final String accessPointId;
        public final boolean visible;

        public ShowFeedSpinnerEvent(@NonNull final String accessPointId,
                final boolean visible) {
            this.accessPointId = accessPointId;
            this.visible = visible;
        }
    }

    /**
     * Turns off predictive item animations, so RecyclerView skips the pre-layout pass those
     * animations need.
     */
    private static class CustomLinearLayoutManager extends LinearLayoutManager {

        CustomLinearLayoutManager(final Context context) {
            super(context);
        }

        @Override
        public boolean supportsPredictiveItemAnimations() {
            return false;
        }
    }

    private class OnScrollListener extends AutoLoadingScrollListener {

        public OnScrollListener() {
            super(10);
        }

        @Override
        protected boolean hasMorePages() {
            // When the composer has no more pages, the listener detaches itself; onRefreshData
            // adds it back.
            final boolean hasMorePages = itemsComposer.hasMorePages();
            if (!hasMorePages) {
                recyclerView.removeOnScrollListener(this);
            }
            return hasMorePages;
        }

        @Override
        protected void onLoadMore() {
            // The footer is queued to show before the next page is requested.
            mainHandler.post(feedAdapter::showFooter);
            itemsComposer.loadNextPage();
        }

        @Override
        protected void onNotNearEnd() {
            mainHandler.post(feedAdapter::hideFooter);
        }
    }
}
