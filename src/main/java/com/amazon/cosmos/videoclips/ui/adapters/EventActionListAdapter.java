/*
 * Adapter for lists of action rows. On a click, it posts the row's event object to the shared
 * EventBus and logs the row's metric name under the event details screen, skipping either step
 * when that value is null.
 */
package com.amazon.cosmos.videoclips.ui.adapters;

import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EventActionListAdapter extends BaseListItemAdapter<BaseListItem> {

    private final EventBus eventBus;
    private final MetricsHelper metricsHelper;

    public EventActionListAdapter(EventBus eventBus, List<BaseListItem> items, MetricsHelper
            metricsHelper) {
        super(items);
        this.eventBus = eventBus;
        this.metricsHelper = metricsHelper;
    }

    @Override
    public void onItemClicked(BaseListItem item) {
        // Rows of any other type are ignored, so titles or text rows in the same list cause no
        // post and no metric.
        if (!(item instanceof EventActionItem)) {
            return;
        }

        EventActionItem eventItem = (EventActionItem) item;
        Object event = eventItem.event;
        if (event != null) {
            eventBus.post(event);
        }
        if (eventItem.metricName != null) {
            metricsHelper.logDebug("EventDetailsScreen", eventItem.metricName);
        }
    }
}
