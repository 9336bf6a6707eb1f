/*
 * List item for a service event that is either in progress or scheduled. Its label, primary and
 * secondary texts and do-not-enter flag all come from ServiceEventUtil queries on the wrapped
 * event. A click posts an event that opens that service's details. Each getter queries the util
 * again, so the texts follow the event's current state.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import com.amazon.cosmos.R;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.feeds.utils.ServiceEventUtil;
import com.amazon.cosmos.ui.deliveryDetails.events.GoToServiceDetailEvent;
import com.amazon.cosmos.utils.ResourceHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Item for showing an active service event.
 */
public final class ActiveServiceItem extends ActivityEventItem implements UpcomingServiceInterface {
    private final EventBus eventBus;
    private final ActivityEvent event2;
    private final ServiceEventUtil serviceEventUtil;

    public ActiveServiceItem(ActivityEvent event, EventBus eventBus,
                             ServiceEventUtil serviceEventUtil) {
        super(event);
        // Holds the same event passed to the superclass; the methods below read this field rather
        // than the inherited one.
        this.event2 = event;
        this.eventBus = eventBus;
        this.serviceEventUtil = serviceEventUtil;
    }

    @Override
    public void onClick() {
        eventBus.post(new GoToServiceDetailEvent(event2.getEventId()));
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    public int getViewType() {
        return 62;
    }

    @Override
    public CharSequence getLabel() {
        return buildLabel();
    }

    private String buildLabel() {
        // A service in progress shows the fixed active-service string. Any other state shows its
        // scheduled display date. Both are upper-cased.
        if (serviceEventUtil.isServiceInProgress(event2)) {
            return ResourceHelper.getString(R.string.active_service_text).toUpperCase();
        }
        return serviceEventUtil.getScheduledDisplayDate(event2).toUpperCase();
    }

    @Override
    public CharSequence getPrimaryText() {
        return serviceEventUtil.getLockStatusText(event2);
    }

    @Override
    public boolean isDoNotEnter() {
        return serviceEventUtil.isDneRelevant(event2);
    }

    @Override
    public String getDescription() {
        return "SERVICE_LOGO";
    }

    @Override
    public CharSequence getSecondaryText() {
        return serviceEventUtil.getServiceDescription(event2);
    }
}
