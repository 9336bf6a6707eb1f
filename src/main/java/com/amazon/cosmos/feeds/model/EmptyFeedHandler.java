package com.amazon.cosmos.feeds.model;

import com.amazon.cosmos.R;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.common.views.listitems.ActivityEventItem;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.PolarisFTUXItem;
import com.amazon.cosmos.ui.common.views.listitems.TooltipItem;
import com.amazon.cosmos.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Class responsible for empty feed handling.
 * Adds section headers to feeds and, for vehicles, the FTUX items.
 */

public class EmptyFeedHandler {
    /**
     * setAccessPointId must be called before getFeedItems, which looks the access point up by that
     * ID.
     */
    public EmptyFeedHandler(final PersistentStorageManager persistentStorageManager,
                            final AccessPointUtils accessPointUtils,
                            final UIUtils uiUtils,
                            final EventBus eventBus,
                            final ServiceConfigurations serviceConfigurations,
                            final MetricsService metricsService) {
        this.persistentStorageManager = persistentStorageManager;
        this.accessPointUtils = accessPointUtils;
        this.uiUtils = uiUtils;
        this.eventBus = eventBus;
        this.serviceConfigurations = serviceConfigurations;
        this.metricsService = metricsService;
    }

    /**
     * Vehicle feeds only. With no items and the FTUX flag still set, the feed becomes tooltip,
     * header and FTUX item. Otherwise a header is prepended unless some item is a delivery-related
     * event.
     */
    private List<BaseListItem> buildFeedItems(final List<BaseListItem> originalItems, final AccessPoint accessPoint) {
        List<BaseListItem> modifiedItems = new ArrayList<>();
        // An unset flag counts as enabled, so FTUX shows until something stores false.
        boolean ftuxEnabled = persistentStorageManager.getBoolean("key_polaris_ftux", true);
        // No items in the feed and FTUX not yet dismissed: show the FTUX screens.
        if (originalItems.isEmpty() && ftuxEnabled) {
            modifiedItems.add(new TooltipItem(R.string.empty_feed_handler_text));
            modifiedItems.add(new AccessPointSectionHeaderItem(accessPoint, eventBus, metricsService));
            modifiedItems.add(new PolarisFTUXItem(eventBus, uiUtils, serviceConfigurations));
            return modifiedItems;
        }
        // Section exists for this vehicle, we don't add the section header for the vehicle.
        for (BaseListItem item : originalItems) {
            // Only ActivityEventItem entries are checked. One delivery-related event is enough to
            // keep the list as is.
            if (item instanceof ActivityEventItem) {
                ActivityEvent event = ((ActivityEventItem)item).getActivityEvent();
                if (ActivityEventUtil.isDeliveryRelated(event)) {
                    return originalItems;
                }
            }
        }
        // Section for this vehicle doesn't exist. We add a section header and add all the original items to this section.
        modifiedItems.add(new AccessPointSectionHeaderItem(accessPoint, eventBus, metricsService));
        // A new list is built, so originalItems is never modified. Callers may get back either the
        // list they passed in or a new one.
        modifiedItems.addAll(originalItems);
        return modifiedItems;
    }

    /**
     * When there is no activity, we are still going to show the empty view
     * but also create a section header for the access point.
     */
    public List<BaseListItem> getFeedItems(final List<BaseListItem> originalItems) {

        List<BaseListItem> modifiedItems = new ArrayList<>();

        AccessPoint vehicle = accessPointUtils.getAccessPointById(accessPointId);
        if ("VEHICLE".equals(vehicle.getAccessPointType())) {
            return buildFeedItems(originalItems, vehicle);
        }

        // Non-vehicle access points get a lone header only when the feed is empty. A non-empty
        // feed passes through unchanged.
        if (originalItems.isEmpty()) {
            modifiedItems.add(new AccessPointSectionHeaderItem(vehicle, eventBus, metricsService));
            return modifiedItems;
        }

        return originalItems;
    }

    private final PersistentStorageManager persistentStorageManager;
    private final AccessPointUtils accessPointUtils;
    private final UIUtils uiUtils;
    private final EventBus eventBus;
    private final ServiceConfigurations serviceConfigurations;
    private String accessPointId;
    private final MetricsService metricsService;

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }
}
