/*
 * Answers the delivery cards' questions about one access point, given by id. It asks
 * AccessPointUtils whether the point is enabled and DneUtils whether do-not-enter is set, and it
 * caches nothing, so each call sees the helpers' current state. It builds the card texts as
 * SpannableStrings from string resources, UIUtils colouring and AccessPointLanguageUtil labels.
 * Navigation is done by posting help and map events on the injected EventBus.
 */
package com.amazon.cosmos.utils;

import android.text.SpannableString;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.R;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.banners.AccessPointLanguageUtil;
import com.amazon.cosmos.data.model.VendorInfo;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.Device;
import com.amazon.cosmos.devices.model.GarageDoor;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.devices.model.Vehicle;
import com.amazon.cosmos.events.GoToMapForDeliveryEvent;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.networking.adms.AddressInfoUtils;
import com.amazon.cosmos.networking.adms.DneUtils;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

/**
 * Texts and states shared by the delivery cards of the activity feed. A delivery to an access
 * point has an issue when the point is disabled or do-not-enter is on for it; it then cannot
 * happen today and moves to the next day.
 */
public class DeliveryListItemsUtil {
    /**
     * Receives the help and map navigation events posted by showHelp and showDeliveryDetails.
     */
    private final EventBus eventBus;
    private final UIUtils uiUtils;
    private final AccessPointUtils accessPointUtils;
    private final DneUtils dneUtils;
    private final AccessPointLanguageUtil languageUtil;
    private final AccountManager accountManager;

    public DeliveryListItemsUtil(EventBus eventBus, UIUtils uiUtils, AccessPointUtils accessPointUtils,
                                 DneUtils dneUtils, AccessPointLanguageUtil languageUtil,
                                 AccountManager accountManager) {
        this.eventBus = eventBus;
        this.uiUtils = uiUtils;
        this.accessPointUtils = accessPointUtils;
        this.dneUtils = dneUtils;
        this.languageUtil = languageUtil;
        this.accountManager = accountManager;
    }

    public boolean isDoNotEnterOn(String accessPointId) {
        return dneUtils.isDneEnabled(accessPointId);
    }

    public boolean isAccessPointDisabled(String accessPointId) {
        return !accessPointUtils.isEnabledById(accessPointId);
    }

    /**
     * The disabled check runs first and short-circuits, so DneUtils is asked only about enabled
     * points.
     */
    public boolean hasIssue(String accessPointId) {
        return isAccessPointDisabled(accessPointId) || isDoNotEnterOn(accessPointId);
    }

    /**
     * isDeliveryActive, hasDeliveryInProgress and shouldCheckDeliveryDate all return the negation
     * of hasIssue, while isNextDayDelivery returns hasIssue itself. So for any one point exactly
     * one of active or next-day is true.
     */
    public boolean isDeliveryActive(String accessPointId) {
        return !hasIssue(accessPointId);
    }

    public boolean isNextDayDelivery(String accessPointId) {
        return hasIssue(accessPointId);
    }

    public boolean hasDeliveryInProgress(String accessPointId) {
        return isDeliveryActive(accessPointId);
    }

    /**
     * The delivery date only matters while nothing blocks the delivery.
     */
    public boolean shouldCheckDeliveryDate(String accessPointId) {
        return isDeliveryActive(accessPointId);
    }

    /**
     * The delivery window starts today.
     */
    public boolean isWithinDeliveryWindow(String accessPointId, Date pdwStartTime) {
        // Compares calendar dates only, through DateTimeUtils.isSameDate against the current time,
        // so a window starting at any hour today counts.
        return DateTimeUtils.isSameDate(pdwStartTime, new Date());
    }

    public String getAccessPointName(String accessPointId) {
        return accessPointUtils.getAccessPointName(accessPointId);
    }

    public String getDeviceTypeName(String accessPointId) {
        return languageUtil.getStatusText(accessPointId);
    }

    /**
     * The name of the point's lock or garage door, else its device type label; lower-cased unless
     * capitalized is set.
     */
    public String getDeviceDisplayName(String accessPointId, boolean capitalized) {
        String name = null;
        // A lock takes precedence, and the garage door is used only when the point has no lock
        // device; a point with both gives the lock's name.
        final LockDevice lock = accessPointUtils.getLockDevice(accessPointId);
        final GarageDoor garageDoor = accessPointUtils.getGarageDoor(accessPointId);
        final Device device = lock != null ? lock : garageDoor;
        if (device != null) {
            name = device.getDeviceName();
        }
        // A missing or empty device name falls back to the point's status text, the same text
        // getDeviceTypeName returns.
        if (TextUtilsComppai.isEmpty(name)) {
            name = languageUtil.getStatusText(accessPointId);
        }
        // toLowerCase() with no locale argument uses the device's default locale.
        return capitalized ? name : name.toLowerCase();
    }

    public String getDefaultSubtitle(String accessPointId) {
        return getAccessPointName(accessPointId);
    }

    public CharSequence getIssueSubtitle(ActivityEvent event) {
        // A point with an issue shows why it is blocked; otherwise the subtitle is the
        // delivery-date text.
        return hasIssue(event.getAccessPointId())
                ? getIssueText(event.getAccessPointId())
                : getDeliveryDateText(event.getAccessPointId(), event.getAccessPointType());
    }

    public SpannableString getIssueText(String accessPointId) {
        // Do-not-enter is checked before the disabled state, so a point that is both disabled and
        // do-not-enter shows the do-not-enter text. The empty text is returned only when neither
        // holds.
        if (isDoNotEnterOn(accessPointId)) {
            return getDoNotEnterStatusText();
        }
        if (isAccessPointDisabled(accessPointId)) {
            return getAccessPointDisabledStatusText(accessPointId, accessPointUtils.getAccessPointType(accessPointId));
        }
        return getEmptyText();
    }

    public SpannableString getDoNotEnterStatusText() {
        return new SpannableString(ResourceHelper.getString(R.string.dne_text));
    }

    public SpannableString getAccessPointDisabledStatusText(String accessPointId, String accessPointType) {
        final String name = getAccessPointName(accessPointId);
        // Only the exact type string VEHICLE gets the vehicle wording with the point's name. Any
        // other type, including null, gets the residence wording, filled with the point's action
        // label and then its name.
        if ("VEHICLE".equals(accessPointType)) {
            return new SpannableString(ResourceHelper.getFormattedString(R.string.access_point_disabled_vehicle, name));
        }
        return new SpannableString(ResourceHelper.getFormattedString(R.string.access_point_disabled_residence,
                languageUtil.getActionLabel(accessPointId), name));
    }

    /**
     * "Today" in the point's own colour.
     */
    public SpannableString getDeliveryDateText(String accessPointId, String accessPointType) {
        // Built with UIUtils.colorizeText from the today string and R.color.blackCardTextColor;
        // getInProgressStatusText returns this same text.
        return uiUtils.colorizeText(ResourceHelper.getString(R.string.today), R.color.blackCardTextColor);
    }

    public SpannableString getNextDayStatusText() {
        return new SpannableString(ResourceHelper.getString(R.string.tomorrow));
    }

    public SpannableString getInProgressStatusText(String accessPointId, String accessPointType) {
        return getDeliveryDateText(accessPointId, accessPointType);
    }

    public SpannableString getActiveStatusText() {
        // Same wording as the delivery-date text, but with no colour span.
        return new SpannableString(ResourceHelper.getString(R.string.today));
    }

    public SpannableString getEmptyText() {
        return new SpannableString("");
    }

    public SpannableString getColoredText(String text, int colorRes) {
        return uiUtils.colorizeText(text, colorRes);
    }

    public SpannableString getFormattedAddress(AddressInfo addressInfo) {
        // A null address gives an empty SpannableString instead of failing; getAddressHighlight
        // does the same with the short address form.
        return new SpannableString(addressInfo == null ? "" : AddressInfoUtils.getFullAddressText(addressInfo));
    }

    public SpannableString getAddressHighlight(AddressInfo addressInfo) {
        return new SpannableString(addressInfo == null ? "" : AddressInfoUtils.getShortAddressText(addressInfo));
    }

    public SpannableString getAddressHighlightText(AddressInfo addressInfo) {
        return getAddressHighlight(addressInfo);
    }

    /**
     * Vendor of the point's vehicle; null without one.
     */
    public VendorInfo getVendorInfo(String accessPointId) {
        // Only the first vehicle AccessPointUtils finds for the point is consulted, and
        // getDeliveryId reads that same vehicle.
        final Vehicle vehicle = accessPointUtils.getFirstVehicleById(accessPointId);
        return vehicle == null ? null : vehicle.getVendorInfo();
    }

    /**
     * The id of the vehicle a delivery goes to; null without one.
     */
    public String getDeliveryId(String accessPointId) {
        final Vehicle vehicle = accessPointUtils.getFirstVehicleById(accessPointId);
        return vehicle == null ? null : vehicle.getDeviceId();
    }

    public void showHelp(HelpKey helpKey) {
        eventBus.post(new GotoHelpEvent(helpKey));
    }

    public void showDeliveryDetails(AddressInfo addressInfo, String deliveryTimeframe, String accessPointId,
                                    boolean showCar) {
        // A null address is passed on as a null address id in the map event; showCar goes through
        // unchanged.
        eventBus.post(new GoToMapForDeliveryEvent(deliveryTimeframe, accessPointId,
                addressInfo == null ? null : addressInfo.getAddressId(), showCar));
    }
}
