/*
 * Turns one activity section into the ordered list of rows the feed shows. buildItems sends date
 * sections to buildDateItems, and access point sections to buildPolarisItems for vehicles or to
 * buildBorealisItems otherwise. It then puts a header row first when any rows were made. Each
 * builder picks a row type per event through an ordered chain of checks and skips events no check
 * matches; the access point builders also drop events that shouldHide rejects and append
 * order-detail rows. The eligibility state, kept current by a subscription opened in the
 * constructor, decides whether events stay grouped or are flattened first.
 */
package com.amazon.cosmos.ui.main.viewModels;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.data.VehicleLocationRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.eligibility.EligibilityStateUtils;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.model.AccessPointActivitySection;
import com.amazon.cosmos.feeds.model.AccessPointSectionHeaderItem;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.feeds.model.ActivitySection;
import com.amazon.cosmos.feeds.model.DateActivitySection;
import com.amazon.cosmos.feeds.model.DateActivitySectionItem;
import com.amazon.cosmos.feeds.utils.ServiceEventUtil;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.networking.adms.DneUtils;
import com.amazon.cosmos.ui.common.views.listitems.ActiveServiceItem;
import com.amazon.cosmos.ui.common.views.listitems.ActivityEventItem;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.BorealisDelayedDeliveryItem;
import com.amazon.cosmos.ui.common.views.listitems.BorealisPostponedDeliveryItem;
import com.amazon.cosmos.ui.common.views.listitems.BorealisShippedDeliveryItem;
import com.amazon.cosmos.ui.common.views.listitems.BorealisUpcomingDeliveryItem;
import com.amazon.cosmos.ui.common.views.listitems.DeviceStatusItem;
import com.amazon.cosmos.ui.common.views.listitems.DisabledPolarisUpcomingItem;
import com.amazon.cosmos.ui.common.views.listitems.OrderDetailsBaseItem;
import com.amazon.cosmos.ui.common.views.listitems.PastDeliveryEventItem;
import com.amazon.cosmos.ui.common.views.listitems.PastServiceItem;
import com.amazon.cosmos.ui.common.views.listitems.PolarisDelayedDeliveryItem;
import com.amazon.cosmos.ui.common.views.listitems.PolarisMapDeliveryItem;
import com.amazon.cosmos.ui.common.views.listitems.PolarisPostponedDeliveryItem;
import com.amazon.cosmos.ui.common.views.listitems.PolarisShippedDeliveryItem;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.DateTimeUtils;
import com.amazon.cosmos.utils.DeliveryListItemsUtil;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OrderGroupingUtil;
import com.amazon.cosmos.utils.UIUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Transforms a list of {@link ActivityEvent} into a list of {@link BaseListItem} to be consumed by
 * the view model for the view to display.
 */
public class ActivityEventItemFactory {
    private static final String logTag = LogUtils.getTag(ActivityEventItemFactory.class);

    private final AccessPointUtils accessPointUtils;
    private final AddressRepository addressRepository;
    private final AlertDialogBuilderFactory alertDialogBuilderFactory;
    private final DneUtils dneUtils;
    private final DeliveryListItemsUtil deliveryListItemsUtil;
    /**
     * Holds a state with an empty list until the eligibility subscription delivers its first
     * value; each build call reads whatever value is current at that moment.
     */
    private EligibilityState eligibilityState = new EligibilityState(new ArrayList<>());
    private final EventBus eventBus;
    private final MetricsService metricsService;
    private final OrderGroupingUtil orderGroupingUtil;
    private final UIUtils uiUtils;
    private final SchedulerProvider schedulerProvider;
    private final ServiceConfigurations serviceConfigurations;
    private final VehicleLocationRepository vehicleLocationRepository;
    private final ServiceEventUtil serviceEventUtil;
    private final AccountManager accountManager;

    /**
     * Create an instance of {@link ActivityEventItemFactory} and subscribe to the eligibility state
     */
    public ActivityEventItemFactory(ServiceConfigurations serviceConfigurations,
                                    EventBus eventBusWrapper,
                                    AccessPointUtils accessPointUtils, MetricsService metricsService,
                                    VehicleLocationRepository vehicleLocationRepository,
                                    SchedulerProvider schedulerProvider,
                                    OrderGroupingUtil orderGroupingUtil,
                                    DneUtils dneUtils,
                                    ServiceEventUtil serviceEventUtil,
                                    UIUtils uiUtils,
                                    DeliveryListItemsUtil deliveryListItemsUtil,
                                    EligibilityStateRepository eligibilityStateRepository, AlertDialogBuilderFactory alertDialogBuilderFactory,
                                    AddressRepository addressRepository, AccountManager accountManager) {
        this.serviceConfigurations = serviceConfigurations;
        this.eventBus = eventBusWrapper;
        this.accessPointUtils = accessPointUtils;
        this.metricsService = metricsService;
        this.vehicleLocationRepository = vehicleLocationRepository;
        this.schedulerProvider = schedulerProvider;
        this.orderGroupingUtil = orderGroupingUtil;
        this.dneUtils = dneUtils;
        this.serviceEventUtil = serviceEventUtil;
        this.uiUtils = uiUtils;
        this.deliveryListItemsUtil = deliveryListItemsUtil;
        this.alertDialogBuilderFactory = alertDialogBuilderFactory;
        this.addressRepository = addressRepository;
        this.accountManager = accountManager;
        // Must come after the field assignments, because subscribeToEligibility reads
        // schedulerProvider and would hit a null field if called earlier.
        subscribeToEligibility(eligibilityStateRepository);
    }

    /**
     * Subscribe to user eligibility state
     *
     * @param eligibilityStateRepository the eligibility state
     */
    @SuppressWarnings("CheckResult")
    void subscribeToEligibility(EligibilityStateRepository eligibilityStateRepository) {
        // The returned Disposable is dropped, so nothing in this class ends the subscription; each
        // emitted state overwrites eligibilityState through setEligibilityState.
        eligibilityStateRepository.getEligibility()
                .compose(schedulerProvider.observableSchedulers())
                .subscribe(this::setEligibilityState);
    }


    /**
     * Generate a list of {@link BaseListItem} for client to display
     *
     * @param section        the activity event section
     * @param addressInfoMap the optional map of address info by address id
     * @return a list of {@link BaseListItem}
     */
    public List<BaseListItem> buildItems(ActivitySection section, Map<String, AddressInfo> addressInfoMap) {
        List<BaseListItem> items = new ArrayList<>();
        // A section that is neither a date section nor an access point section yields an empty
        // list.
        if (section instanceof DateActivitySection) {
            DateActivitySection activitySection = (DateActivitySection) section;
            items.addAll(buildDateItems(activitySection, addressInfoMap));

            // The header is added only when there is at least one row, so a section whose events
            // are all skipped shows nothing rather than a bare header.
            if (!items.isEmpty()) {
                items.add(0, new DateActivitySectionItem(activitySection.getDate()));
            }
        } else if (section instanceof AccessPointActivitySection) {
            // The access point is read once and used both to pick the builder and to build the
            // header.
            final AccessPoint accessPoint = ((AccessPointActivitySection) section).getAccessPoint();

            // Comparing from the literal keeps a null type from throwing; any other type, null
            // included, takes the Borealis path.
            if ("VEHICLE".equals(accessPoint.getAccessPointType())) {
                items.addAll(buildPolarisItems(section, addressInfoMap));
            } else {
                items.addAll(buildBorealisItems(section, addressInfoMap));
            }

            if (!items.isEmpty()) {
                items.add(0, new AccessPointSectionHeaderItem(accessPoint, eventBus, metricsService));
            }
        }

        return items;
    }

    /**
     * Generates a list of {@link BaseListItem} belongs to given {@code dateSection}
     *
     * @param dateSection    the date section
     * @param addressInfoMap addressInfoMap to get attached address information, if any
     * @return list of {@link BaseListItem} that belong to given {@code dateSection}
     */
    private List<ActivityEventItem> buildDateItems(DateActivitySection dateSection, Map<String, AddressInfo> addressInfoMap) {
        Collection<ActivityEvent> activityEvents;
        // Eligibility is checked against the section's own access point type; when the user is not
        // eligible, events go through flattenEvents before rows are built.
        if (EligibilityStateUtils.isEligibleIgnoringType(eligibilityState, dateSection.getAccessPoint().getAccessPointType())) {
            activityEvents = dateSection.getEvents();
        } else {
            activityEvents = orderGroupingUtil.flattenEvents(dateSection.getEvents());
        }

        // The event count is only an upper bound, because skipped events add no row.
        List<ActivityEventItem> dateItems = new ArrayList<>(activityEvents.size());
        // Unlike the access point builders, this loop applies no shouldHide filter and adds no
        // order-detail rows.
        for (ActivityEvent event : activityEvents) {
            // A null map or an address id missing from it leaves addressInfo null.
            AddressInfo addressInfo = null;
            if (addressInfoMap != null) {
                addressInfo = addressInfoMap.get(event.getAddressId());
            }

            ActivityEventItem item;
            // The first matching check wins, so a lock or open event always becomes a
            // DeviceStatusItem, even if it also counts as a delivery.
            if (ActivityEventUtil.isLockOrOpenEvent(event)) {
                item = new DeviceStatusItem(event, false, eventBus, metricsService, serviceEventUtil);
            } else if (serviceEventUtil.isFinishedServiceEvent(event)) {
                item = new PastServiceItem(event, false, eventBus, serviceEventUtil, metricsService);
            } else if (ActivityEventUtil.isDelivery(event)) {
                item = new PastDeliveryEventItem(event, addressInfo, false, eventBus, metricsService,
                        alertDialogBuilderFactory, accountManager, accessPointUtils);
            } else {
                LogUtils.info(logTag, "Unhandled activity event id "
                        + event.getEventId() + "type : " + event.getEventTags());
                // Unmatched events are logged and produce no row.
                continue;
            }
            dateItems.add(item);
        }

        return dateItems;
    }

    /**
     * Generates a list of {@link BaseListItem} belongs to given {@code polarisSection}
     *
     * @param polarisSection polaris acitivity section
     * @param addressInfoMap addressInfoMap to get attached address information, if any
     * @return list of {@link BaseListItem} that belong to given {@code polarisSection}
     */
    private List<BaseListItem> buildPolarisItems(ActivitySection polarisSection, Map<String, AddressInfo> addressInfoMap) {
        Collection<ActivityEvent> activityEvents;
        // The vehicle path always checks eligibility for the VEHICLE type.
        if (EligibilityStateUtils.isEligibleIgnoringType(eligibilityState, "VEHICLE")) {
            activityEvents = polarisSection.getEvents();
        } else {
            activityEvents = orderGroupingUtil.flattenEvents(polarisSection.getEvents());
        }
        List<BaseListItem> items = new ArrayList<>();
        for (ActivityEvent event : activityEvents) {
            // Hidden events are dropped before any lookup, so they cost no repository call.
            if (shouldHide(event)) {
                continue;
            }

            // Read for every event that is shown, but used only when the event becomes a
            // PolarisMapDeliveryItem.
            int carDrivingRange = addressRepository.getVehicleRange(event.getAddressId());
            AddressInfo addressInfo = null;
            if (addressInfoMap != null) {
                addressInfo = addressInfoMap.get(event.getAddressId());
            }

            final ActivityEventItem mainItem;
            if (ActivityEventUtil.isDeliveryDispatched(event)) {
                mainItem = new PolarisShippedDeliveryItem(event, addressInfo, deliveryListItemsUtil, eventBus);
            } else if (ActivityEventUtil.isDeliveryAttempted(event)) {
                mainItem = new PolarisPostponedDeliveryItem(event, addressInfo, deliveryListItemsUtil, uiUtils);
            } else if (ActivityEventUtil.isDeliveryDelayed(event)) {
                mainItem = new PolarisDelayedDeliveryItem(event, addressInfo, deliveryListItemsUtil);
            } else if (ActivityEventUtil.isScheduledDelivery(event)) {
                // A scheduled delivery gets the disabled row when do-not-enter covers it or its
                // access point is not flagged; only otherwise does it get the map row.
                if (dneUtils.isDneEnabledForEvent(event)
                        || isUnavailable(event)) {
                    mainItem = new DisabledPolarisUpcomingItem(event, addressInfo, deliveryListItemsUtil, eventBus);
                } else {
                    mainItem = new PolarisMapDeliveryItem(event, addressInfo,
                            carDrivingRange, deliveryListItemsUtil, vehicleLocationRepository,
                            schedulerProvider, eventBus);
                }
            } else {
                LogUtils.info(logTag, "Unhandled activity event id "
                        + event.getEventId() + "type : " + event.getEventTags());
                continue;
            }
            items.add(mainItem);

            // Order-detail rows follow their main row directly, and only the last is expanded:
            // with three details, only the third starts open.
            final List<OrderDetailsBaseItem> orderDetails = orderGroupingUtil.createOrderDetailsItems(event);
            if (!orderDetails.isEmpty()) {
                orderDetails.get(orderDetails.size() - 1).setExpanded(true);
                items.addAll(orderDetails);
            }
        }

        return items;
    }

    /**
     * Generate the list of {@link BaseListItem} based on generic activity section and build it with event bus, metrics service etc
     *
     * @param borealisSection the generic activity section
     * @param addressInfoMap the address info mapping
     * @return the list of {@link BaseListItem}
     */
    private List<BaseListItem> buildBorealisItems(ActivitySection borealisSection, Map<String, AddressInfo> addressInfoMap) {
        Collection<ActivityEvent> activityEvents;
        // Every non-vehicle section is checked with the RESIDENCE type, whatever its access
        // point's actual type.
        if (EligibilityStateUtils.isEligibleIgnoringType(eligibilityState, "RESIDENCE")) {
            activityEvents = borealisSection.getEvents();
        } else {
            activityEvents = orderGroupingUtil.flattenEvents(borealisSection.getEvents());
        }
        List<BaseListItem> items = new ArrayList<>();
        for (ActivityEvent event : activityEvents) {
            if (shouldHide(event)) {
                continue;
            }

            AddressInfo addressInfo = null;
            if (addressInfoMap != null) {
                addressInfo = addressInfoMap.get(event.getAddressId());
            }

            // Service events get no order details
            if (serviceEventUtil.isServiceEvent(event) && serviceEventUtil.hasDetails(event)) {
                // Only scheduled or in-progress service events get an item here; others are skipped.
                if (serviceEventUtil.isServiceScheduled(event) || serviceEventUtil.isServiceInProgress(event)) {
                    // buildServiceItem repeats this same check, so its exception branch is not
                    // reached from this call.
                    items.add(buildServiceItem(event));
                }
                // A service event with details never falls through to the delivery checks, even
                // when it gets no row; a service event without details does.
                continue;
            }

            final ActivityEventItem mainItem;

            if (ActivityEventUtil.isDeliveryDispatched(event)) {
                mainItem = new BorealisShippedDeliveryItem(event, addressInfo, deliveryListItemsUtil, eventBus);
            } else if (ActivityEventUtil.isDeliveryAttempted(event)) {
                // Postponed and delayed rows are built without addressInfo.
                mainItem = new BorealisPostponedDeliveryItem(event, deliveryListItemsUtil, eventBus);
            } else if (ActivityEventUtil.isDeliveryDelayed(event)) {
                mainItem = new BorealisDelayedDeliveryItem(event, deliveryListItemsUtil, eventBus);
            } else if (ActivityEventUtil.isScheduledDelivery(event)) {
                // Scheduled is tested last, so an event that is dispatched, attempted or delayed
                // never becomes an upcoming row, even if it is also scheduled.
                mainItem = new BorealisUpcomingDeliveryItem(event, addressInfo, deliveryListItemsUtil, eventBus);

            } else {
                LogUtils.info(logTag, "Unhandled activity event id "
                        + event.getEventId() + "type : " + event.getEventTags());
                continue;
            }
            items.add(mainItem);

            // Details follow the main row the same way as on the vehicle path.
            final List<OrderDetailsBaseItem> orderDetails = orderGroupingUtil.createOrderDetailsItems(event);
            if (!orderDetails.isEmpty()) {
                orderDetails.get(orderDetails.size() - 1).setExpanded(true);
                items.addAll(orderDetails);
            }
        }

        return items;
    }

    /**
     * Accepts only scheduled or in-progress service events and throws IllegalStateException for
     * any other, so callers must filter first.
     */
    private ActivityEventItem buildServiceItem(ActivityEvent event) {
        if (serviceEventUtil.isServiceScheduled(event) || serviceEventUtil.isServiceInProgress(event)) {
            return new ActiveServiceItem(event, eventBus, serviceEventUtil);
        } else {
            throw new IllegalStateException("Unsupported Service Event type " + event.getEventTags());
        }
    }

    /**
     * True when the event's access point is not flagged by id; on the vehicle path this turns a
     * scheduled delivery into the disabled row.
     */
    private boolean isUnavailable(ActivityEvent event) {
        return !accessPointUtils.isFlaggedById(event.getAccessPointId());
    }

    /**
     * The checks return at the first match, in this order: a scheduled or in-progress event is
     * shown, an event older than the threshold is hidden, an access or package-group event is
     * hidden when it has no delivered packages, and anything else is shown.
     */
    private boolean shouldHide(ActivityEvent event) {
        // Never hide a scheduled or in-progress event

        if (serviceEventUtil.isScheduledOrInProgress(event)) {
            return false;
        }

        // Hide events older than the hiding threshold
        final int hidingThreshold = serviceConfigurations.getCardHidingThresholdDays();

        // The comparison is strict: with a threshold of 7, an event last updated 7 days ago is
        // shown and one updated 8 days ago is hidden.
        if (DateTimeUtils.daysAgo(event.getLastUpdatedDate()) > hidingThreshold) {
            return true;
        }

        // Access events and parent package events are only shown
        // when they have package children

        final boolean isAccessOrParentEvent = ActivityEventUtil.isAccess(event)
                || ActivityEventUtil.isPackageGroup(event);

        if (isAccessOrParentEvent) {
            // Using <= 0 also hides a parent event when the count is negative.
            if (ActivityEventUtil.countDeliveredPackages(event) <= 0) {
                LogUtils.info(logTag, "Hiding parent ActivityEvent from activity feed since it has no Type"
                        + " Package children. Id: " + event.getEventId());
                return true;
            }

            return false;
        }

        // By default, we will show the event
        return false;
    }

    /**
     * Only replaces the field: rows already built keep the state they were built with, and the
     * next buildItems call uses the new one.
     */
    private void setEligibilityState(final EligibilityState eligibilityState) throws Exception {
        this.eligibilityState = eligibilityState;
    }
}
