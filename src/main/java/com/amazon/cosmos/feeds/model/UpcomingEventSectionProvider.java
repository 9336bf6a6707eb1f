/*
 * Provides the upcoming-events section of the activity feed for one access point. load fetches the
 * section's events, rebuilds the section tree from scratch with each result, and when any fetch
 * ends schedules another one ten seconds later, so fetching repeats until stop. Tree changes and
 * event-bus notifications raise load messages, which a 500 ms throttle passes to getLoadMessages;
 * getItems turns the tree into list items and runs them through the empty-feed handler.
 * setAccessPointId must be called before load.
 */
package com.amazon.cosmos.feeds.model;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.events.ActivityEventRefreshEvent;
import com.amazon.cosmos.events.DneSettingUpdatedEvent;
import com.amazon.cosmos.events.NewActivityEventsFetchedEvent;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.sectionedList.SectionItemsProvider;
import com.amazon.cosmos.feeds.sectionedList.SectionedItemsComposer.SectionLoadMessage;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.main.viewModels.ActivityEventItemFactory;
import com.amazon.cosmos.ui.main.views.fragments.ActivityListFragment;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.RxUtils;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * {@link UpcomingEventSectionProvider} is a section provider that is responsible for loading
 * upcoming events through {@link ActivityListLoader} and provides them to the feed items.
 * The events are loaded again ten seconds after each load finishes.
 */
public class UpcomingEventSectionProvider implements SectionItemsProvider<BaseListItem> {

    private final ActivitySectionTree sectionTree;
    private final ActivityEventItemFactory itemFactory;
    private final EventBus eventBus;
    private final PersistentStorageManager storageManager;
    private final EmptyFeedHandler emptyFeedHandler;
    private final AddressCache addressCache;
    private final SchedulerProvider schedulerProvider;

    private final String sectionId;
    /**
     * Collects raw load messages; setupLoadThrottle forwards only the latest in each 500 ms window
     * to loadRelay.
     */
    private final PublishRelay<SectionLoadMessage> pendingLoadRelay;
    private final PublishRelay<SectionLoadMessage> loadRelay;

    private ActivityListLoader listLoader;

    private String accessPointId;
    private AccessPoint accessPoint;
    private Disposable loadDisposable;
    private Disposable delayDisposable;

    public UpcomingEventSectionProvider(ActivitySectionTree sectionTree,
                                        AddressCache addressCache,
                                        ActivityEventItemFactory itemFactory,
                                        EventBus eventBus,
                                        PersistentStorageManager storageManager,
                                        SchedulerProvider schedulerProvider,
                                        EmptyFeedHandler emptyFeedHandler,
                                        ActivityListLoader listLoader) {
        this.sectionTree = sectionTree;
        this.addressCache = addressCache;
        this.itemFactory = itemFactory;
        this.eventBus = eventBus;
        this.storageManager = storageManager;
        this.schedulerProvider = schedulerProvider;
        // Object.toString is not overridden here, so the id is this instance's identity string.
        this.sectionId = this.toString();
        this.emptyFeedHandler = emptyFeedHandler;
        this.listLoader = listLoader;

        this.loadRelay = PublishRelay.create();
        this.pendingLoadRelay = PublishRelay.create();

        setupLoadThrottle();
    }

    /**
     * Sets the access point id for which this provider will provide the events.
     * @param accessPointId for which upcoming events will be queried and provided for this provider.
     */
    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
        // The empty-feed handler gets the same id so the items it returns belong to the same
        // access point.
        this.emptyFeedHandler.setAccessPointId(accessPointId);
    }

    @Override
    public void load(boolean restart) {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        // Disposing the load runs its doFinally and schedules a retry; disposing delayDisposable
        // next cancels that retry before the new fetch starts.
        RxUtils.dispose(loadDisposable);
        RxUtils.dispose(delayDisposable);

        fetchEvents();
    }

    @Override
    public List<BaseListItem> getItems() {
        List<BaseListItem> items = new ArrayList<>();

        items.addAll(buildItems(sectionTree));

        // This applies only once accessPoint is set, which happens after a result with an access
        // point has loaded.
        if(accessPoint != null && "VEHICLE".equals(accessPoint.getAccessPointType()) && !items.isEmpty()) {
            storageManager.putBoolean("key_polaris_ftux", false);
        }

        // The items built from the tree are passed through the empty-feed handler before they are
        // returned.
        return emptyFeedHandler.getFeedItems(items);
    }

    @Override
    public void stop() {
        // Same order as in load: disposing the load schedules a retry through doFinally, and
        // disposing delayDisposable afterwards cancels it.
        RxUtils.dispose(loadDisposable);
        RxUtils.dispose(delayDisposable);
        eventBus.unregister(this);
    }

    @Override
    public Observable<SectionLoadMessage> getLoadMessages() {
        return loadRelay.hide();
    }

    @Override
    public String getId() {
        return sectionId;
    }

    /**
     * Results without an access point are filtered out, so onEventsLoaded only runs once an access
     * point is known.
     */
    private static boolean hasEvents(ActivityListLoader.AccessPointActivityEvents events) throws Exception {
        return events.getAccessPoint() != null;
    }

    private void onEventsLoaded(ActivityListLoader.AccessPointActivityEvents events) throws Exception {
        // Set before addEvents, which drops events whose access point id does not match it.
        accessPoint = events.getAccessPoint();
        ActivityEventRepository.ActivityEventsPage page = events.getActivityEventsPage();

        onPageLoaded(page);
    }

    private void onPageLoaded(ActivityEventRepository.ActivityEventsPage page) {
        addEvents(page.getEvents());
    }

    private void onLoadError(Throwable throwable) throws Exception {
        LogUtils.logThrowable("Unable to load first page", throwable);

        emitLoadMessage(false);
    }

    private void onLoadComplete() throws Exception {
        if (accessPoint != null) {
            eventBus.post(new ActivityListFragment.ActivityListLoadingCompletedEvent(accessPoint.getAccessPointId()));
        }
    }

    private void addEvents(List<ActivityEvent> events) {
        // Every result replaces the whole tree, so events missing from a later fetch disappear
        // from the section.
        sectionTree.getSections().clear();

        for (ActivityEvent event : events) {
            if (accessPoint != null && accessPoint.getAccessPointId().equals(event.getAccessPointId())) {
                // Deleted events are passed to removeEmptySection instead of being added.
                if (ActivityEventUtil.isStatusDeleted(event)) {
                    sectionTree.removeEmptySection(event);
                } else {
                    sectionTree.addEvent(event);
                }
            }
        }

        // Emitted after each rebuild, carrying whether an access point is known.
        emitLoadMessage(hasAccessPoint());
    }

    /**
     * Items are appended in section order, each section built by the factory with the cached
     * address map.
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

    private void scheduleRetry() {
        // Waits ten seconds on the computation scheduler and then fetches again; the stored
        // disposable lets load and stop cancel the wait.
        delayDisposable =
            Observable
               .just(1)
               .delay(10L, TimeUnit.SECONDS, Schedulers.computation())
               .subscribe(this::retryFetch);
    }

    private void fetchEvents() {
        // Because doFinally runs after completion, error or disposal, each fetch is followed by
        // another ten seconds later.
        loadDisposable =
            listLoader.loadSectionEvents(accessPointId)
               .filter(UpcomingEventSectionProvider::hasEvents)
               .subscribeOn(schedulerProvider.ioScheduler())
               .doFinally(this::scheduleRetry)
               .subscribe(this::onEventsLoaded, this::onLoadError, this::onLoadComplete);
    }

    private void retryFetch(Integer unused) throws Exception {
        // The previous load has already ended when this runs, so overwriting loadDisposable loses
        // no running work.
        fetchEvents();
    }

    private void emitLoadMessage(boolean isLoading) {
        pendingLoadRelay.accept(new SectionLoadMessage(sectionId, isLoading));
    }

    private boolean hasAccessPoint() {
        return accessPoint != null;
    }

    private void emitThrottled(SectionLoadMessage msg) throws Exception {
        loadRelay.accept(msg);
    }

    private void setupLoadThrottle() {
        pendingLoadRelay
            .throttleLast(500L, TimeUnit.MILLISECONDS, Schedulers.computation())
            .subscribe(this::emitThrottled);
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

    @Subscribe
    public void onNewItemFetched(NewActivityEventsFetchedEvent event) {
        // Unlike the past-events section this clears the tree first, so the bus event's list
        // replaces everything shown.
        addEvents(event.activityEvents);
    }
}
