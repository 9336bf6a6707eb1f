/*
 * Keeps one notification-pager list item built from the user's active nudges for a configured
 * access point, and reports each change to a section composer. load registers for event-bus events
 * and fetches nudges starting on the IO scheduler. sanitizeAndSort drops entries that cannot be
 * shown and orders the rest, then onNudgesLoaded filters them by access point, builds typed items
 * and stores them in nudgePagerItem. A dismiss action removes its item locally before the action
 * is sent to the repository. Every change goes through emitLoadMessage into inputRelay, is
 * throttled, and reaches listeners through getLoadMessages; configure must set the access point
 * and filter before load.
 */
package com.amazon.cosmos.feeds.model;

import com.amazon.accessfrontendservice.nudge.coral.NormalNudge;
import com.amazon.accessfrontendservice.nudge.coral.Nudge;
import com.amazon.accessfrontendservice.nudge.coral.PolarisBannerNudge;
import com.amazon.accessfrontendservice.nudge.coral.UserNudge;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.UserNudgeRepository;
import com.amazon.cosmos.events.DismissActionNudgeEvent;
import com.amazon.cosmos.events.TakeActionNudgeEvent;
import com.amazon.cosmos.features.nudges.data.DeliveryTips;
import com.amazon.cosmos.features.nudges.views.DeliveryTipNudgeItem;
import com.amazon.cosmos.features.nudges.views.NudgeItem;
import com.amazon.cosmos.feeds.sectionedList.SectionItemsProvider;
import com.amazon.cosmos.feeds.sectionedList.SectionedItemsComposer;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.networking.adms.AdmsUtils;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.BorealisNudgeAnnouncementItem;
import com.amazon.cosmos.ui.common.views.listitems.NudgePagerItem;
import com.amazon.cosmos.ui.common.views.listitems.PolarisNudgeAnnouncementItem;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.NudgeUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * This class is responsible for preparing a section of {@link BaseListItem}s for a given
 * AccessPoint's Notification Pager. This provider is kept in sync with the list of
 * currently active user nudges, and will continue to update the list of ListItems if any
 * user nudges are modified as long as {@link UserNudgeSectionProvider#stop()} is not explicitly
 * invoked.
 */

public class UserNudgeSectionProvider implements SectionItemsProvider<BaseListItem> {
    private static final String LOG_TAG = LogUtils.getTag(UserNudgeSectionProvider.class);

    /**
     * Identity string from Object.toString, since this class does not override it; the composer
     * keys this section's status by it, so each instance gets its own id.
     */
    private final String id;
    /**
     * Either null, meaning the section shows nothing, or a pager holding at least one item; read
     * and written under this object's monitor by onNudgesLoaded, onNudgeAction and getItems, which
     * can run on different threads.
     */
    private NudgePagerItem nudgePagerItem;
    private String accessPointId;
    private Predicate<UserNudge> filter;

    private PublishRelay<SectionedItemsComposer.SectionLoadMessage> outputRelay;
    /**
     * emitLoadMessage pushes here, and only the throttled stream set up in subscribeThrottledLoads
     * reaches outputRelay, which getLoadMessages exposes.
     */
    private PublishRelay<SectionedItemsComposer.SectionLoadMessage> inputRelay;

    private final UserNudgeRepository repository;
    private final EventBus eventBus;
    private final NudgeUtils nudgeUtils;
    private final MetricsHelper metricsHelper;
    private final SchedulerProvider schedulerProvider;

    UserNudgeSectionProvider(UserNudgeRepository repository,
                             EventBus eventBus,
                             NudgeUtils nudgeUtils,
                             MetricsHelper metricsHelper,
                             SchedulerProvider schedulerProvider) {
        this.repository = repository;
        this.metricsHelper = metricsHelper;
        this.schedulerProvider = schedulerProvider;
        this.id = this.toString();
        this.outputRelay = PublishRelay.create();
        this.inputRelay = PublishRelay.create();
        this.eventBus = eventBus;
        this.nudgeUtils = nudgeUtils;

        // Subscribed during construction, so messages pass through the throttle from the start; a
        // subscriber to outputRelay sees only messages forwarded after it subscribes.
        subscribeThrottledLoads();
    }

    /**
     * throttleLast keeps only the newest message of each window. Emits at 0, 100 and 400 ms
     * forward just the 400 ms one at the 500 ms mark, so a later success can hide an earlier
     * failure.
     */
    private void subscribeThrottledLoads() {
        // Forward at most one load message per 500ms interval.
        inputRelay.throttleLast(500L, TimeUnit.MILLISECONDS, Schedulers.computation())
                .subscribe(this::forwardLoadMessage);
    }

    /**
     * Creates ListItem for UserNudge based on the underlying Nudge template
     * NormalNudge -> {@link BorealisNudgeAnnouncementItem}
     * PolarisBannerNudge -> {@link PolarisNudgeAnnouncementItem}
     * Delivery Tip -> {@link DeliveryTipNudgeItem}
     *
     * @param userNudge UserNudge from AFS
     * @return {@link NudgeItem} instance
     * @throws IllegalArgumentException if no {@link NudgeItem} ListItem exists for UserNudge
     */
    private NudgeItem createNudgeItem(UserNudge userNudge) {
        NudgeItem listItem;
        DeliveryTips.Companion companion = DeliveryTips.Companion;

        // The delivery-tip check comes first, so a delivery tip becomes a DeliveryTipNudgeItem
        // whatever its template type.
        if (companion.isDeliveryTipNudge(userNudge)) {
            listItem = new DeliveryTipNudgeItem(userNudge, nudgeUtils, true);
        } else {
            Nudge nudgeTemplate = userNudge.getNudge();
            if (nudgeTemplate instanceof NormalNudge) {
                listItem = new BorealisNudgeAnnouncementItem(accessPointId, userNudge, nudgeUtils);
            } else if (nudgeTemplate instanceof PolarisBannerNudge) {
                listItem = new PolarisNudgeAnnouncementItem(accessPointId, userNudge, nudgeUtils);
            } else {
                // Thrown inside the map step of onNudgesLoaded, this fails the whole batch rather
                // than skipping the one nudge, and nudgePagerItem keeps its previous value.
                throw new IllegalArgumentException("No ListItem for userNudge with id: " +
                        userNudge.getUserNudgeId());
            }
        }

        return listItem;
    }

    /**
     * Ranks nudges in tiers: upgrade-software tips first, then deprecation tips, then retail
     * delivery tips, then nudges that are not delivery tips, then the remaining delivery tips. A
     * tie at one check falls through to the next, and the nudge rank decides last, ascending. For
     * example, an upgrade tip sorts before a plain nudge of rank 1, and plain nudges of rank 3 and
     * 1 come out as 1, 3.
     */
    private static int compareNudges(final UserNudge n1, final UserNudge n2) {
        DeliveryTips.Companion companion = DeliveryTips.Companion;
        boolean isUpgradeTip1 = companion.isUpgradeSoftwareTip(n1);
        boolean isUpgradeTip2 = companion.isUpgradeSoftwareTip(n2);

        if (isUpgradeTip1 && !isUpgradeTip2) {
            return -1;
        } else if (isUpgradeTip2 && !isUpgradeTip1) {
            return 1;
        }

        boolean isDeprecationTip1 = companion.isDeprecationTip(n1);
        boolean isDeprecationTip2 = companion.isDeprecationTip(n2);

        if (isDeprecationTip1 && !isDeprecationTip2) {
            return -1;
        } else if (isDeprecationTip2 && !isDeprecationTip1) {
            return 1;
        }

        boolean isRetailTip1 = companion.isRetailDeliveryTip(n1);
        boolean isRetailTip2 = companion.isRetailDeliveryTip(n2);

        if (isRetailTip1 && !isRetailTip2) {
            return -1;
        } else if (isRetailTip2 && !isRetailTip1) {
            return 1;
        }

        boolean isDeliveryTip1 = companion.isDeliveryTipNudge(n1);
        boolean isDeliveryTip2 = companion.isDeliveryTipNudge(n2);

        // The signs flip here: delivery tips that matched none of the earlier checks go after
        // ordinary nudges.
        if (isDeliveryTip1 && !isDeliveryTip2) {
            return 1;
        } else if (isDeliveryTip2 && !isDeliveryTip1) {
            return -1;
        }

        return n1.getNudge().getRank().compareTo(n2.getNudge().getRank());
    }

    /**
     * accessPointId must have been set by configure before nudges arrive, because equals is called
     * on it.
     */
    private boolean matchesAccessPoint(final UserNudge userNudge) throws Exception {
        // If Nudge applies to ALL access points
        return userNudge.getAccessPointId() == null ||
                // Or if Nudge is specifically for the configured access point
                accessPointId.equals(userNudge.getAccessPointId());
    }

    /**
     * Iterates through list of {@link UserNudge}s, does the following:
     * A) Discard any UserNudges that don't apply to the current Access Point
     * B) Create a Notification Pager ListItem for the UserNudge
     * C) Replace {@link UserNudgeSectionProvider#nudgePagerItem} if its content changed
     * D) Emit a load message
     */
    private synchronized void onNudgesLoaded(List<UserNudge> userNudges) throws Exception {
        // blockingGet runs the filter and map on the calling thread and keeps the order produced
        // by sanitizeAndSort.
        List<NudgeItem> listItems =
                Observable.fromIterable(userNudges)
                        .filter(this::matchesAccessPoint)
                        .map(this::createNudgeItem)
                        .toList()
                        .blockingGet();


        // An empty result clears the pager, so getItems then returns an empty list.
        if (listItems.isEmpty()) {
            nudgePagerItem = null;
        } else {
            NudgePagerItem newItem = new NudgePagerItem(listItems);
            // A pager with equal content keeps the existing instance, so getItems returns the same
            // object; a success message is still sent below either way.
            if (nudgePagerItem == null || nudgePagerItem.isContentDifferent(newItem)) {
                nudgePagerItem = newItem;
            }
        }

        emitLoadMessage(true);
    }

    /**
     * Leaves nudgePagerItem as it was, so the previous nudges stay visible; the false flag lets
     * the composer record a result without success for this section.
     */
    private void onNudgesLoadFailed(final Throwable error) throws Exception {
        metricsHelper.recordAnonymousCounter(LOG_TAG, "UnableToLoadNudge");
        emitLoadMessage(false);
        LogUtils.error(LOG_TAG, "Unable to retrieve user nudges: ", error);
    }

    /**
     * Filters and sorts the given list in place and returns that same list, so the caller's list
     * must support Iterator.remove; null or empty input returns a new empty list. Delivery tips
     * skip the template, title and body checks, so they are kept even with blank text.
     */
    List<UserNudge> sanitizeAndSort(List<UserNudge> nudges) {
        if (CollectionUtils.isNullOrEmptyCollection(nudges)) {
            return new ArrayList<>();
        }

        // Remove nudges that are not displayable (null, or blank title or body) before sorting.
        Iterator<UserNudge> i = nudges.iterator();
        while (i.hasNext()) {
            UserNudge userNudge = i.next();

            if (userNudge == null) {
                i.remove();
            } else {
                if (DeliveryTips.Companion.isDeliveryTipNudge(userNudge)) {
                    continue;
                }

                Nudge nudge = userNudge.getNudge();
                if (nudge == null) {
                    i.remove();
                } else {
                    String title = nudge.getTitle();
                    String body = nudge.getBody();
                    if (TextUtilsComppai.isBlank(title) ||
                            TextUtilsComppai.isBlank(body)) {
                        // clean up any nudges which have an empty title or description.
                        i.remove();
                    }
                }
            }
        }

        // Sorting runs after removal, so compareNudges sees no null entries.
        Collections.sort(nudges, UserNudgeSectionProvider::compareNudges);
        return nudges;
    }

    /**
     * Runs on the IO scheduler and only logs the outcome; the local pager is not touched here, so
     * an item removed by onNudgeAction stays removed even if the call fails.
     */
    protected void updateNudgeAction(String nudgeId, String action) {
        repository.performNudgeAction(nudgeId, action)
                .subscribeOn(Schedulers.io())
                .subscribe((UserNudge nudge) -> onActionUpdated(nudgeId, action, nudge),
                        (Throwable e) -> onActionUpdateFailed(nudgeId, action, e));
    }

    /**
     * Update UserNudge modified by action and refresh the
     * Notification Pager ListItem if necessary
     */
    protected synchronized void onNudgeAction(String nudgeId, String action) {
        // Only a dismiss changes local state, and only when a pager exists; any other action goes
        // straight to the repository below.
        if (AdmsUtils.NudgeAction.DISMISS.getNudgeAction().equals(action) && nudgePagerItem != null) {
            // Remove the changed nudge from visible list of ListItems
            List<NudgeItem> listItems =
                    Observable.fromIterable(nudgePagerItem.getItems())
                            .filter(v -> isOtherNudge(nudgeId, v))
                            .toList()
                            .blockingGet();

            // Example: a pager holding A and B becomes a pager of B when A is dismissed;
            // dismissing B next sets it to null.
            if (listItems.isEmpty()) {
                nudgePagerItem = null;
            } else {
                nudgePagerItem = new NudgePagerItem(listItems);
            }

            emitLoadMessage(true);
        }

        // Called after the local update, so the removal and its load message happen before the
        // repository call starts.
        updateNudgeAction(nudgeId, action);
    }

    @Override
    public void load(final boolean forceRefresh) {
        // The isRegistered check lets load be called again for a refresh without a second
        // registration, which greenrobot EventBus rejects with an exception.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        // Sorting and onNudgesLoaded run off the caller's thread, on whatever thread the
        // repository emits on, which is why shared state is accessed under synchronized methods.
        repository.getNudges(forceRefresh, filter)
                .subscribeOn(schedulerProvider.ioScheduler())
                .map(this::sanitizeAndSort)
                .subscribe(this::onNudgesLoaded, this::onNudgesLoadFailed);
    }

    @Override
    public synchronized List<BaseListItem> getItems() {
        List<BaseListItem> items = new ArrayList<>();
        if (nudgePagerItem != null) {
            items.add(nudgePagerItem);
        }
        return items;
    }

    /**
     * Applies the event's action to a nudge of the configured access point
     *
     * @param event action to apply to UserNudge
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onDismissActionNudgeEvent(DismissActionNudgeEvent event) {
        if (!event.isDismissed() &&
                !TextUtilsComppai.isBlank(accessPointId) &&
                accessPointId.equals(event.getNudgeId())) {
            onNudgeAction(event.getNudgeType(), event.getDismissAction());
        }
    }

    /**
     * Event to update user nudges on actions taken on the nudge.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onTakeActionNudgeEvent(TakeActionNudgeEvent event) {
        if (!event.isRequired() &&
                !TextUtilsComppai.isBlank(accessPointId) &&
                accessPointId.equals(event.getNudgeMessage())) {
            onNudgeAction(event.getNudgeId(), event.getNudgeAction());
        }
    }

    /**
     * Must run before load: load passes filter to the repository, and onNudgesLoaded compares each
     * nudge against accessPointId.
     */
    public void configure(String accessPointId, Predicate<UserNudge> filter) {
        this.filter = filter;
        this.accessPointId = accessPointId;
    }

    private void forwardLoadMessage(SectionedItemsComposer.SectionLoadMessage message)
            throws Exception {
        // Relays any SectionLoadedMessage to output relay.
        outputRelay.accept(message);
    }

    private static void onActionUpdated(final String userNudgeId,
                                        final String nudgeAction,
                                        final UserNudge updatedUserNudge)
            throws Exception {
        LogUtils.debug(
                LOG_TAG,
                "Nudge with UserNudgeId: " + userNudgeId + " updated with action: " + nudgeAction
        );
    }

    private static void onActionUpdateFailed(final String userNudgeId,
                                             final String nudgeAction,
                                             final Throwable error)
            throws Exception {
        LogUtils.error(
                LOG_TAG,
                "Exception encountered while updating UserNudgeId: " + userNudgeId +
                        " with action: " + nudgeAction,
                error
        );
    }

    /**
     * True for items whose user nudge id differs, so the dismiss filter keeps every other item.
     */
    private static boolean isOtherNudge(final String userNudgeId, final NudgeItem nudgeItem)
            throws Exception {
        return !nudgeItem.getUserNudge().getUserNudgeId().equals(userNudgeId);
    }

    /**
     * Carries this.id so the composer can look up this section's status.
     */
    private void emitLoadMessage(boolean didLoad) {
        // Emits to the input relay, which is throttled to limit number of requests
        inputRelay.accept(new SectionedItemsComposer.SectionLoadMessage(this.id, didLoad));
    }

    @Override
    public Observable<SectionedItemsComposer.SectionLoadMessage> getLoadMessages() {
        // hide() exposes the relay as a plain Observable, so callers can subscribe but cannot push
        // messages into it.
        return outputRelay.hide();
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public void stop() {
        // Stops only event-bus delivery; the throttle subscription stays, and a later load
        // registers again.
        eventBus.unregister(this);
    }
}
