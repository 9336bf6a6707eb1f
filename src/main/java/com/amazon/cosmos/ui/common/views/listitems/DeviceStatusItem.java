/*
 * Shows one device status activity event as a list card. It builds the card's description from the
 * event, opens the access event details screen on tap, and offers deletion on long press. The
 * open/close flag is computed once in the constructor and then picks both the description wording
 * and the action label. Deletion goes through a confirmation dialog: both buttons record a click
 * metric, and only the confirm button posts an ItemDeletedEvent on the event bus.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.R;
import com.amazon.cosmos.events.ItemDeletedEvent;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.entryexit.AccessEventDetailsActivity;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.feeds.utils.ServiceEventUtil;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.utils.ResourceHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * List item describing a device status change event.
 */
public final class DeviceStatusItem extends ActivityEventItem {

    private final EventBus eventBus;
    private final boolean deletable;
    private final boolean isOpenClose;
    private final ServiceEventUtil serviceEventUtil;
    private final MetricsService metricsService;

    public DeviceStatusItem(ActivityEvent event, boolean deletable, EventBus eventBus,
                            MetricsService metricsService, ServiceEventUtil serviceEventUtil) {
        super(event);
        this.eventBus = eventBus;
        this.metricsService = metricsService;
        this.serviceEventUtil = serviceEventUtil;
        // Computed once here; getDescription and getActionLabel read this cached value instead of
        // re-checking the event.
        isOpenClose = ActivityEventUtil.isOpenCloseOrStop(event);
        this.deletable = deletable;
    }

    @Override
    public int getViewType() {
        // 68 maps to R.layout.item_device_status_event in ItemViewType.
        return 68;
    }

    private void onCancelDelete(final DialogInterface dialog, final int which) {
        this.metricsService.recordClick("CANCEL_ACTIVITY_CARD_DELETION_BUTTON");
    }

    private void onConfirmDelete(final DialogInterface dialog, final int which) {
        this.metricsService.recordClick("CONFIRM_ACTIVITY_CARD_DELETION_BUTTON");
        // Posts this item itself so a subscriber can tell which card to remove; the item does not
        // take itself out of any list.
        eventBus.post(new ItemDeletedEvent(this));
    }

    public void openDetails(View source) {
        // Barrier events are not clickable (see isClickable), so tapping them opens nothing.
        if (!isClickable()) {
            return;
        }

        Intent intent = AccessEventDetailsActivity.createIntent(event, source.getContext());
        source.getContext().startActivity(intent);
    }

    public boolean onItemLongClick(View v) {
        // Items that are not deletable still return true, which consumes the long press without
        // showing the dialog.
        if (!this.deletable) {
            return true;
        }

        this.metricsService.recordClick("LONG_CLICK_DELETE_ACTIVITY_CARD");
        new AlertDialog.Builder(v.getContext())
                .setTitle(R.string.activity_card_delete_title)
                .setMessage(R.string.activity_card_delete_message)
                .setNegativeButton(R.string.cancel, (dialog, which) -> this.onCancelDelete(dialog, which))
                .setPositiveButton(R.string.delete, (dialog, which) -> this.onConfirmDelete(dialog, which))
                .create()
                .show();

        return true;
    }

    public String getDescription() {
        // Barrier events return a fixed string before any guest or service-provider lookup.
        if (ActivityEventUtil.isBarrier(event)) {
            return ResourceHelper.getString(R.string.access_type_barrier_unlocked);
        }
        boolean isServiceEvent = serviceEventUtil.isServiceEventType(event);
        String guestName = ActivityEventUtil.getGuestName(event);
        // When there is no guest name and the event is not a service event, the event's own title
        // is used. Open/close events use the guest-title variant.
        if (TextUtils.isEmpty(guestName) && !isServiceEvent) {
            return isOpenClose ? ActivityEventUtil.getGuestTitle(event)
                    : ActivityEventUtil.getTitle(event);
        } else {
            // Service events use the service provider name
            if (isServiceEvent) {
                // For service events the provider name replaces the guest name, even when a guest
                // name was present.
                guestName = serviceEventUtil.getProviderName(event);
            }

            // For example, a service close event formats access_type_remote_close with the
            // provider name. A lock-type event with a guest name picks the remote lock or unlock
            // string instead.
            if (isOpenClose) {
                return ResourceHelper
                        .getFormattedString(
                                ActivityEventUtil.isClose(event) ? R.string.access_type_remote_close
                                        : R.string.access_type_remote_open, guestName);
            } else {
                return ResourceHelper.getFormattedString(ActivityEventUtil.isLock(event)
                        ? R.string.access_type_remote_lock
                        : R.string.access_type_remote_unlock, guestName);
            }
        }
    }

    public String getEventType() {
        return ActivityEventUtil.getShortDescription(event);
    }

    public String getActionLabel() {
        return isOpenClose ? "CLOSE/OPEN" : "LOCK/UNLOCK";
    }

    @Override
    public boolean isClickable() {
        // The constant comes first, so a null access point type yields true instead of throwing.
        return !"BARRIER".equals(event.getAccessPointType());
    }
}
