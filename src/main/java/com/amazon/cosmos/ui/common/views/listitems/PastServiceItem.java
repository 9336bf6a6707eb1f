/*
 * Shows one past service ActivityEvent as a card, with title and end time taken from
 * ServiceEventUtil. The details action posts GoToServiceDetailEvent with the event id. A long
 * press, when enabled, opens a confirmation dialog whose delete button posts ItemDeletedEvent for
 * this item. Dialog choices are recorded as click metrics under the same keys the delivery cards
 * use.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.R;
import com.amazon.cosmos.events.ItemDeletedEvent;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.feeds.utils.ServiceEventUtil;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.ui.deliveryDetails.events.GoToServiceDetailEvent;
import com.amazon.cosmos.utils.DateTimeUtils;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public final class PastServiceItem extends ActivityEventItem {
    private final EventBus eventBus;
    private final ServiceEventUtil serviceEventUtil;
    private final MetricsService metrics;
    private final boolean longPressEnabled;

    public PastServiceItem(ActivityEvent event, boolean longPressEnabled,
                           EventBus eventBus,
                           ServiceEventUtil serviceEventUtil,
                           MetricsService metrics) {
        super(event);
        this.eventBus = eventBus;
        this.serviceEventUtil = serviceEventUtil;
        this.metrics = metrics;
        this.longPressEnabled = longPressEnabled;
    }

    @Override
    public int getViewType() {
        return 70;
    }

    public String getTitle() {
        return serviceEventUtil.getServiceDescription(event);
    }

    public String getDateText() {
        Date endDate = serviceEventUtil.getEndedTime(event);
        // A service with no end time shows an empty date.
        if (endDate == null) {
            return "";
        }
        return DateTimeUtils.formatTime(endDate);
    }

    public void onDetailsClicked(View v) {
        eventBus.post(new GoToServiceDetailEvent(event.getEventId()));
    }

    public String getThumbnailKey() {
        // Every service card uses the same thumbnail key, whatever the event.
        return "SERVICE_LOGO";
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        metrics.recordClick("CONFIRM_ACTIVITY_CARD_DELETION_BUTTON");
        // Removal is left to whichever subscriber handles ItemDeletedEvent; this only records the
        // confirm click and posts itself.
        eventBus.post(new ItemDeletedEvent(this));
    }

    private void onDeleteCancelled(DialogInterface dialog, int which) {
        metrics.recordClick("CANCEL_ACTIVITY_CARD_DELETION_BUTTON");
    }

    public boolean onLongClick(View view) {
        if (!longPressEnabled) {
            // Returning true consumes the long press even when deletion is disabled, so nothing
            // else reacts to it.
            return true;
        }
        metrics.recordClick("LONG_CLICK_DELETE_ACTIVITY_CARD");

        // The dialog builder is created directly from the view's context and uses service-specific
        // title and message strings.
        new AlertDialog.Builder(view.getContext())
                .setTitle(R.string.cosmos_activity_card_delete_items_title_service)
                .setMessage(R.string.cosmos_activity_card_delete_items_service)
                .setNegativeButton(R.string.cancel, this::onDeleteCancelled)
                .setPositiveButton(R.string.delete, this::onDeleteConfirmed)
                .create().show();

        return true;
    }
}
