/*
 * Builds one list row for a single access event of a delivery. The constructor stores a name
 * string, the event bus, the event and the UI helper, then calls populateFromEvent once. That
 * method picks the text, icon and text color from the event's kind and writes them into the three
 * public observable fields. Most kinds go through showMessage, which also resets the color to
 * light black. A jammed delivery instead gets a red message with a tappable help link that posts a
 * GotoHelpEvent on the shared bus, and getMovementMethod returns LinkMovementMethod so that link
 * can receive taps.
 */
package com.amazon.cosmos.ui.deliveryDetails.viewModels;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.amazon.cosmos.R;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.ui.common.views.listitems.TextListItem;
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.utils.DateTimeUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class DeliveryAccessEventTextItem extends TextListItem {
    /**
     * These defaults stay in place when populateFromEvent matches none of its cases, so such an
     * event shows the plain lock icon with empty text.
     */
    public final ObservableInt iconRes = new ObservableInt(R.drawable.ic_lock_solid);
    public final ObservableInt textColorRes = new ObservableInt(R.color.light_black);
    public final ObservableField<CharSequence> eventText = new ObservableField<>("");

    private ActivityEvent activityEvent;
    private EventBus eventBus;
    private final UIUtils uiUtils;
    private String userName;

    public DeliveryAccessEventTextItem(final String userName, final EventBus eventBus,
            final ActivityEvent activityEvent, final UIUtils uiUtils, final boolean showDivider) {
        // The inherited text is left empty because the visible message is kept in eventText
        // instead.
        super("", showDivider);
        this.userName = userName;
        this.eventBus = eventBus;
        this.activityEvent = activityEvent;
        this.uiUtils = uiUtils;

        // This call must come after the field assignments: populateFromEvent reads userName and
        // uiUtils, and the help span reads eventBus when tapped.
        populateFromEvent();
    }

    /**
     * Every plain message resets the color to light black, so only the jammed-delivery path shows
     * red text.
     */
    private void showMessage(final String text, final int iconRes) {
        setTextColorRes(R.color.light_black);
        setText(text);
        setIconRes(iconRes);
    }

    private void showLockMessage(final ActivityEvent activityEvent, final String formattedTime) {
        // An alarming event takes priority over the armed text and gets the alert icon.
        if (ActivityEventUtil.isAlarming(activityEvent)) {
            showMessage(ResourceHelper
                            .getFormattedString(R.string.detections_feed_event_armed_triggered, formattedTime),
                    R.drawable.ic_lock_alert_solid);
        } else {
            showMessage(ResourceHelper.getFormattedString(R.string.detections_feed_event_armed,
                    formattedTime), R.drawable.ic_lock_close_solid_green);
        }
    }

    private void showUnlockMessage(final ActivityEvent activityEvent, final String formattedTime) {
        // The alarming case uses the same string and icon as showLockMessage; only the
        // non-alarming case differs, using the disarmed string.
        if (ActivityEventUtil.isAlarming(activityEvent)) {
            showMessage(ResourceHelper
                            .getFormattedString(R.string.detections_feed_event_armed_triggered, formattedTime),
                    R.drawable.ic_lock_alert_solid);
        } else {
            showMessage(ResourceHelper.getFormattedString(R.string.detections_feed_event_disarmed,
                    formattedTime), R.drawable.ic_lock_close_solid_green);
        }
    }

    private void showLockTestingHelp() {
        final String baseText =
                ResourceHelper.getFormattedString(R.string.delivery_details_jammed_delivery_text,
                        userName);
        final String helpText = ResourceHelper.getString(R.string.help);

        // linkify makes the help word inside baseText a link; tapping it posts a GotoHelpEvent for
        // the in-home lock testing topic on the bus stored in this item.
        final SpannableString text = uiUtils.linkify(baseText, helpText, new NoUnderlineClickableSpan() {
            @Override
            public void onClick(View view) {
                eventBus.post(new GotoHelpEvent(HelpKey.IN_HOME_LOCK_TESTING));
            }
        });

        // The field is set directly because setText takes a String and would drop the link span.
        eventText.set(text);
        setIconRes(R.drawable.ic_lock_alert_solid);
        setTextColorRes(R.color.bold_red);
    }

    /**
     * Every check is computed first, but the if-chain takes only the first match in this order.
     * For example, an event that is both a jammed delivery and a lock shows the help text, not the
     * delivered text.
     */
    private void populateFromEvent() {
        final boolean isJammedDelivery = ActivityEventUtil.isJammedDelivery(activityEvent);
        final boolean isLock = ActivityEventUtil.isLock(activityEvent);
        final boolean isUnlock = ActivityEventUtil.isUnlock(activityEvent);
        final boolean isOpen = ActivityEventUtil.isOpen(activityEvent);
        final boolean isClose = ActivityEventUtil.isClose(activityEvent);
        final boolean isArm = ActivityEventUtil.isArm(activityEvent);
        final boolean isDisarm = ActivityEventUtil.isDisarm(activityEvent);
        final boolean isDeviceStatus = ActivityEventUtil.isDeviceStatus(activityEvent);
        // The security state is computed for every event but only used in the device-status case.
        final String securityState =
                getSecurityStateText(ActivityEventUtil.getArmState(activityEvent));
        final String formattedTime =
                DateTimeUtils.formatTimeWithSeconds(activityEvent.getLastUpdatedDate());

        if (isJammedDelivery) {
            showLockTestingHelp();
        } else if (isLock) {
            showMessage(ResourceHelper
                            .getFormattedString(R.string.delivery_details_event_delivered, userName, formattedTime),
                    R.drawable.ic_lock_close_solid_grey);
        } else if (isUnlock) {
            showMessage(ResourceHelper
                            .getFormattedString(R.string.delivery_details_event_opened, userName, formattedTime),
                    R.drawable.ic_lock_solid);
        } else if (isOpen) {
            showMessage(ResourceHelper
                            .getFormattedString(R.string.delivery_details_event_opened_door, userName,
                                    formattedTime), R.drawable.ic_lock_open_solid);
        } else if (isClose) {
            showMessage(ResourceHelper
                            .getFormattedString(R.string.delivery_details_event_closed_door, userName,
                                    formattedTime), R.drawable.ic_lock_close_solid);
        } else if (isArm) {
            showLockMessage(activityEvent, formattedTime);
        } else if (isDisarm) {
            showUnlockMessage(activityEvent, formattedTime);
        } else if (isDeviceStatus) {
            showMessage(ResourceHelper
                    .getFormattedString(R.string.detections_feed_event_mode_set, securityState),
                    R.drawable.ic_lock_close_solid_green);
        }
    }

    /**
     * Maps an arm state to display text. DISARMED gives the unsecured text, and any of the three
     * ARMED_ states gives the secured text. Any other value, including null (the equals calls are
     * made on the literals), gives the lowercased unknown text.
     */
    private String getSecurityStateText(final String armState) {
        if ("DISARMED".equals(armState)) {
            return ResourceHelper.getString(R.string.unsecured_text);
        } else if ("ARMED_AWAY".equals(armState) ||
                "ARMED_STAY".equals(armState) ||
                "ARMED_NIGHT".equals(armState)) {
            return ResourceHelper.getString(R.string.secured_text);
        } else {
            return ResourceHelper.getString(R.string.unknown_text).toLowerCase();
        }
    }

    private void setTextColorRes(final int textColorRes) {
        this.textColorRes.set(textColorRes);
    }

    private void setIconRes(final int iconRes) {
        this.iconRes.set(iconRes);
    }

    private void setText(final String text) {
        eventText.set(text);
    }

    @Override
    public MovementMethod getMovementMethod() {
        // Without a link movement method, the clickable span built in showLockTestingHelp would
        // not respond to taps.
        return LinkMovementMethod.getInstance();
    }

    @Override
    public int getViewType() {
        // View type 49 sets this row apart from the section title (47) and the plain text item
        // (48) in this package.
        return 49;
    }
}
