/*
 * Supplies the past-events section of the activity feed for one access point. load fetches the
 * first page, which rebuilds the section tree and starts a ten-second poll, while loadNextPage and
 * the event-bus handlers merge further events into the same tree. Every tree change goes out as a
 * load message through a relay throttled to 500 ms, and getItems then turns the tree's sections
 * into list items. The access point id and filter flag must be set before load, and stop ends the
 * loads, the poll and the event-bus subscription.
 */
package com.amazon.cosmos.feeds.model;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.events.ActivityEventRefreshEvent;
import com.amazon.cosmos.events.DneSettingUpdatedEvent;
import com.amazon.cosmos.events.ItemDeletedEvent;
import com.amazon.cosmos.events.NewActivityEventsFetchedEvent;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.sectionedList.PaginatingSectionItemsProvider;
import com.amazon.cosmos.feeds.sectionedList.SectionItemsProvider;
import com.amazon.cosmos.feeds.sectionedList.SectionedItemsComposer.SectionLoadMessage;
import com.amazon.cosmos.feeds.utils.ServiceEventUtil;
import com.amazon.cosmos.storage.DeliveryOnlyFilteringStorage;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.common.events.DeliveryOnlyFilterEvent;
import com.amazon.cosmos.ui.common.views.listitems.ActivityEventItem;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.main.viewModels.ActivityEventItemFactory;
import com.amazon.cosmos.ui.main.views.fragments.ActivityListFragment;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.RxUtils;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * {@link PastEventSectionProvider} is a section provider that is responsible for providing past
 * events in the activity feed.
 */
public class PastEventSectionProvider implements PaginatingSectionItemsProvider<BaseListItem>,
    SectionItemsProvider<BaseListItem> {

    private static final String TAG = LogUtils.getTag(PastEventSectionProvider.class);
    private final EventBus eventBus;
    private final PersistentStorageManager storageManager;

    private final ActivitySectionTree sectionTree;
    private final ActivityEventRepository eventRepository;
    private final AddressCache addressCache;
    private final ActivityEventItemFactory itemFactory;
    private final ServiceEventUtil serviceEventUtil;
    private final DeliveryOnlyFilteringStorage deliveryOnlyFilter;
    /**
     * Receives every load message as soon as it is raised; setupLoadThrottle forwards only the
     * latest of each 500 ms window to sectionLoadRelay.
     */
    private final PublishRelay<SectionLoadMessage> pendingLoadRelay;
    private final PublishRelay<SectionLoadMessage> sectionLoadRelay;
    /**
     * Object.toString is not overridden in this class, so the id is the identity string of this
     * instance and differs between providers.
     */
    private final String sectionId;

    private ActivityListLoader listLoader;

    private String accessPointId;
    private AccessPoint accessPoint;
    private Disposable loadDisposable;
    private Disposable nextPageDisposable;
    private Disposable pollDisposable;
    private final SchedulerProvider schedulerProvider;

    /**
     * Set from the page's hasMore flag on the first and next pages, and forced to false when the
     * first page fails.
     */
    private boolean hasMorePages;
    /**
     * When true, isFilterActive returns false whatever delivery-only preference is stored for the
     * access point.
     */
    private boolean filterDisabled = false;

    public PastEventSectionProvider(ActivitySectionTree sectionTree,
                                    ActivityEventRepository eventRepository,
                                    AddressCache addressCache,
                                    ActivityEventItemFactory itemFactory,
                                    EventBus eventBus,
                                    PersistentStorageManager storageManager,
                                    SchedulerProvider schedulerProvider,
                                    ActivityListLoader listLoader,
                                    ServiceEventUtil serviceEventUtil,
                                    DeliveryOnlyFilteringStorage deliveryOnlyFilter) {
        this.sectionTree = sectionTree;
        this.eventRepository = eventRepository;
        this.addressCache = addressCache;
        this.itemFactory = itemFactory;
        this.eventBus = eventBus;
        this.storageManager = storageManager;
        this.schedulerProvider = schedulerProvider;
        this.listLoader = listLoader;
        this.serviceEventUtil = serviceEventUtil;
        this.sectionId = this.toString();

        this.sectionLoadRelay = PublishRelay.create();
        this.pendingLoadRelay = PublishRelay.create();

        // Subscribes the throttle once for the life of the provider, so messages emitted before
        // load still reach getLoadMessages.
        setupLoadThrottle();

        this.deliveryOnlyFilter = deliveryOnlyFilter;
    }

    @Override
    public void load(boolean restart) {
        // Guards against a second registration, because load runs again on every restart and on a
        // delivery-only filter change.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        // Cancels a first-page load still in flight so its result cannot clear the tree after the
        // newer one.
        RxUtils.dispose(loadDisposable);

        // Results without an access point are dropped by the filter and never reach
        // onFirstPageLoaded; postLoadingCompleted still runs when the stream completes.
        loadDisposable =
            listLoader.loadAccessPointEvents(accessPointId, restart, isFilterActive())
                .filter(PastEventSectionProvider::hasAccessPointEvents)
                .subscribeOn(schedulerProvider.ioScheduler())
                .subscribe(this::onFirstPageLoaded, this::onFirstPageError, this::postLoadingCompleted);
    }

    @Override
    public List<BaseListItem> getItems() {
        List<BaseListItem> items = new ArrayList<>();

        items.addAll(buildItems(sectionTree));

        // This is skipped until accessPoint is set, which happens only after a first page with an
        // access point has loaded. A vehicle feed with at least one item stores false under this key.
        if(accessPoint != null && "VEHICLE".equals(accessPoint.getAccessPointType()) && !items.isEmpty()) {
            storageManager.putBoolean("key_polaris_ftux", false);
        }

        return items;
    }

    @Override
    public void loadNextPage() {
        // Only one next-page request is kept; calling loadNextPage again cancels the earlier
        // request.
        RxUtils.dispose(nextPageDisposable);

        // A next page is merged into the tree (add is true), so events from earlier pages stay.
        nextPageDisposable =
            listLoader.loadEventPageUpdates(accessPointId, isFilterActive())
                .subscribeOn(schedulerProvider.ioScheduler())
                .subscribe(this::onNextPageLoaded, this::onNextPageError);
    }

    @Subscribe
    public void onDeliveryOnlyFilterEvent(DeliveryOnlyFilterEvent event) {
        // Filter events for other access points are ignored.
        if (event.getAccessPointId().equals(accessPointId)) {
            RxUtils.dispose(loadDisposable);
            RxUtils.dispose(nextPageDisposable);
            // Disposing the poll lets onFirstPageLoaded start a new one once the reloaded first
            // page arrives.
            RxUtils.dispose(pollDisposable);

            // Restarts from the first page so the tree is rebuilt with the new filter state.
            load(true);
        }
    }

    @Override
    public void stop() {
        RxUtils.dispose(loadDisposable);
        RxUtils.dispose(nextPageDisposable);
        RxUtils.dispose(pollDisposable);

        // The relay throttle subscription is left in place, so getLoadMessages keeps working if
        // load is called again.
        eventBus.unregister(this);
    }

    private static boolean hasAccessPointEvents(ActivityListLoader.AccessPointActivityEvents events) throws Exception {
        return events.getAccessPoint() != null;
    }

    /**
     * Stores the access point before calling addEvents, because addEvents keeps only events whose
     * access point id matches it.
     */
    private void onFirstPageLoaded(ActivityListLoader.AccessPointActivityEvents events) throws Exception {
        accessPoint = events.getAccessPoint();

        ActivityEventRepository.ActivityEventsPage page = events.getActivityEventsPage();

        hasMorePages = page.isHasMore();

        // Passing false clears all sections first, so a first page replaces the tree instead of
        // adding to it.
        addEvents(page.getEvents(), false);

        // Starts polling only when none is running, so repeated first-page loads do not stack
        // several intervals.
        if (pollDisposable == null || pollDisposable.isDisposed()) {
            startPolling();
        }
    }

    /**
     * The interval tick value is not used; each tick fetches the current page with the filter
     * state read at that moment.
     */
    private ObservableSource<ActivityEventRepository.ActivityEventsPage> fetchPolledEvents(Long interval) throws Exception {
        return listLoader.loadEventPage(accessPointId, isFilterActive());
    }

    private void onPolledPage(ActivityEventRepository.ActivityEventsPage page) throws Exception {
        addEvents(page.getEvents(), true);
    }

    private void onNextPageLoaded(ActivityEventRepository.ActivityEventsPage page)
            throws Exception {
        hasMorePages = page.isHasMore();

        // Merges the page into the tree; the emitted load message lets the list pick up the new
        // items.
        addEvents(page.getEvents(), true);
    }

    /**
     * Runs when the first-page stream completes; nothing is posted until some page has supplied
     * the access point.
     */
    private void postLoadingCompleted() throws Exception {
        if (accessPoint != null) {
            eventBus.post(new ActivityListFragment.ActivityListLoadingCompletedEvent(accessPoint.getAccessPointId()));
        }
    }

    private void onFirstPageError(Throwable e) throws Exception {
        LogUtils.logThrowable("Unable to load first page", e);
        // Stops further paging after a failed first page, so hasMore reports false.
        hasMorePages = false;

        emitLoadMessage(false);
    }

    private void onNextPageError(Throwable e) throws Exception {
        LogUtils.logThrowable("Unable to load next page", e);

        emitLoadMessage(false);
    }

    /**
     * The failed stream is replaced by an empty one, so the interval ends after the first polling
     * error.
     */
    private static ObservableSource<ActivityEventRepository.ActivityEventsPage> onPollError(Throwable e) throws Exception {
        LogUtils.logError(TAG, "Error occurred while polling upcoming events", e);
        return Observable.empty();
    }

    /**
     * Synchronized because it is called from the load and polling threads and from event-bus
     * handlers, all of which change the same section tree.
     */
    private synchronized void addEvents(List<ActivityEvent> events, boolean add) {
        if (!add) {
            sectionTree.getSections().clear();
        }

        for (ActivityEvent event : events) {
            // Events are skipped while no access point is known and whenever they belong to
            // another access point, so bus-delivered events before the first page change nothing.
            if (accessPoint != null && accessPoint.getAccessPointId().equals(event.getAccessPointId())) {
                if (!ActivityEventUtil.isHiddenEvent(event) && !serviceEventUtil.isHiddenServiceEvent(event)) {
                    // With the delivery-only filter active, every non-delivery event counts as
                    // upcoming and is kept out of this section.
                    boolean isUpcomingEvent = isFilterActive()
                        ? !ActivityEventUtil.isDelivery(event)
                        : false;

                    // Filtered-out and deleted events go to removeEmptySection instead of being
                    // added; for example, a non-delivery event with the filter on is removed even
                    // if an earlier page had added it.
                    if (isUpcomingEvent || ActivityEventUtil.isStatusDeleted(event)) {
                        sectionTree.removeEmptySection(event);
                    } else {
                        sectionTree.addEvent(event);
                    }
                }
            }
        }

        // Emitted even when no event changed the tree, carrying whether an access point is known.
        emitLoadMessage(hasAccessPoint());
    }

    private void startPolling() {
        // Runs on the io scheduler with the first tick after ten seconds, then every ten seconds
        // until disposed or until a fetch fails.
        pollDisposable =
            Observable
               .interval(
                   10L,
                   10L,
                   TimeUnit.SECONDS,
                   Schedulers.io())
               .flatMap(this::fetchPolledEvents)
               .onErrorResumeNext(PastEventSectionProvider::onPollError)
               .subscribe(this::onPolledPage);
    }

    /**
     * Goes through the pending relay, so bursts collapse: three calls within 500 ms send only the
     * last message on.
     */
    private void emitLoadMessage(boolean isLoading) {
        pendingLoadRelay.accept(new SectionLoadMessage(sectionId, isLoading));
    }

    private void emitThrottled(SectionLoadMessage msg) throws Exception {
        sectionLoadRelay.accept(msg);
    }

    private void setupLoadThrottle() {
        pendingLoadRelay
           .throttleLast(500L, TimeUnit.MILLISECONDS, Schedulers.computation())
           .subscribe(this::emitThrottled);
    }

    private void deleteItem(ActivityEventItem item) {
        ActivityEvent event = item.getActivityEvent();
        String eventId = event.getEventId();

        // The repository call runs on the io scheduler; on success finishDelete updates the tree,
        // and on failure showDeleteError reports it.
        eventRepository
                .clearEvents(eventId)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> finishDelete(item),
                           throwable -> showDeleteError(eventId, throwable));
    }

    private void finishDelete(ActivityEventItem item) throws Exception {
        ActivityEvent event = item.getActivityEvent();

        //Remove the deleted event from the section tree
        sectionTree.removeEmptySection(event);

        // Asks the list to rebuild so the removed event disappears from getItems.
        emitLoadMessage(true);
    }

    private static void showDeleteError(String eventId, Throwable throwable) throws Exception {
        // Posted to the main looper because this callback runs on an io thread and the Toast has
        // to be shown from the main thread.
        new Handler(Looper.getMainLooper()).post(() ->
            Toast.makeText(CosmosApplication.getInstance(), R.string.past_event_section_provider_text, Toast.LENGTH_SHORT).show());
    }

    private boolean hasAccessPoint() {
        return accessPoint != null;
    }

    @Subscribe
    public void onActivityEventRefreshEvent(ActivityEventRefreshEvent event) {
        emitLoadMessage(hasAccessPoint());
    }

    @Subscribe
    public void onAddressCacheUpdated(AddressCache.AddressCacheChangedEvent event) {
        emitLoadMessage(hasAccessPoint());
    }

    @Subscribe
    public void onDneSettingChanged(DneSettingUpdatedEvent event) {
        emitLoadMessage(hasAccessPoint());
    }

    /**
     * Called by {@link EventBus} when any {@link ActivityEventItem} object is deleted by user.
     * @param event that contains the activity event item in which the user has initiated the
     *              delete operation.
     */
    @Subscribe
    public void onItemDeleted(ItemDeletedEvent event) {
        deleteItem(event.getItem());
    }

    @Subscribe
    public void onNewItemFetched(NewActivityEventsFetchedEvent event) {
        // Merges rather than clears, and only events for the current access point are kept.
        addEvents(event.activityEvents, true);
    }

    /**
     * Sets the access point id for which this provider will provide the events.
     * @param accessPointId for which past events will be queried and provided for this provider.
     */
    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    /**
     * Sets whether to disable the delivery-only filter.
     * @param filterDisabled true to disable filter; false to use filter based on user's preference.
     */
    public void setFilterDisabled(boolean filterDisabled) {
        this.filterDisabled = filterDisabled;
    }

    @Override
    public Observable<SectionLoadMessage> getLoadMessages() {
        // hide exposes only the Observable side, so callers cannot push messages into the relay.
        return sectionLoadRelay.hide();
    }

    @Override
    public boolean hasMore() {
        return hasMorePages;
    }

    @Override
    public String getId() {
        return sectionId;
    }

    /**
     * Items are appended section by section in tree order; each section's items come from the
     * factory, given the cached address map.
     */
    private List<BaseListItem> buildItems(ActivitySectionTree tree) {
        List<BaseListItem> items = new ArrayList<>();

        for (int i = 0; i < tree.getSections().size(); i++) {
            ActivitySection section = tree.getSections().get(i);
            List<BaseListItem> headerItems = itemFactory.buildItems(section, addressCache.getAddressInfoMap());
            if (headerItems.size() > 0) {
                items.addAll(headerItems);
            }
        }

        return items;
    }

    /**
     * True only when the filter is not disabled and the stored delivery-only setting for the
     * current access point id is on.
     */
    private boolean isFilterActive() {
        return !filterDisabled
            && deliveryOnlyFilter.isDeliveryOnly(accessPointId);
    }
}
