/*
 * Builds the user-facing text for a delivery's details from localized string resources. Each
 * builder picks a template from whether there is an access note, the delivery outcome and a
 * conclusive-reason code. Most builders share one shape: a base sentence with visitor count and
 * date, an optional access-note sentence joined with a space, then one reason-specific or closing
 * sentence. The failure and vehicle builders then ask helpKeyForReason for a help topic. When
 * there is one, they pass the text to buildHelpLink, which makes part of it a clickable link that
 * posts a GotoHelpEvent on the shared EventBus.
 */
package com.amazon.cosmos.feeds;

import android.view.View;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.R;
import com.amazon.cosmos.banners.AccessPointLanguageUtil;
import com.amazon.cosmos.data.extensions.AccessPointExtensionsKt;
import com.amazon.cosmos.data.model.VendorInfo;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.Vehicle;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.amazon.cosmos.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Helper containing methods for building the messages shown in the
 * Delivery Details screen
 *
 */
public class DeliveryDetailsMessagingUtils {
    /**
     * Looks up access points, their names and vehicles by id for the failure and vehicle messages.
     */
    private final AccessPointUtils accessPointUtils;
    /**
     * Receives the GotoHelpEvent posted when a help link in a built message is tapped.
     */
    private final EventBus eventBus;
    private final UIUtils uiUtils;
    /**
     * Supplies the per-access-point description placed into the lock and garage-door low-battery
     * sentences.
     */
    private final AccessPointLanguageUtil accessPointLanguageUtil;

    public DeliveryDetailsMessagingUtils(AccessPointUtils accessPointUtils, EventBus eventBus, UIUtils uiUtils, AccessPointLanguageUtil accessPointLanguageUtil) {
        this.accessPointUtils = accessPointUtils;
        this.eventBus = eventBus;
        this.uiUtils = uiUtils;
        this.accessPointLanguageUtil = accessPointLanguageUtil;
    }

    /**
     * Appends the localized help-link text to message through a formatting template, then makes
     * only that help text clickable. Tapping it posts a GotoHelpEvent carrying helpKey, so opening
     * help depends on a subscriber to that event on the same bus. The result is the linkified
     * CharSequence, not a plain String.
     */
    private CharSequence buildHelpLink(CharSequence message, final HelpKey helpKey) {
        String helpText = ResourceHelper.getString(R.string.polaris_postponed_delivery_link_text);
        // helpText goes both into the template and to linkify, which uses it to mark the clickable
        // part of the formatted message.
        String messageWithHelpText = ResourceHelper.getFormattedString(R.string.polaris_postponed_delivery_link, message, helpText);
        return uiUtils.linkify(messageWithHelpText, helpText, new NoUnderlineClickableSpan() {
            @Override
            public void onClick(View widget) {
                eventBus.post(new GotoHelpEvent(helpKey));
            }
        });
    }

    /**
     * Maps a reason code to a help topic through the residence or vehicle lookup, chosen by
     * activityType. Any other activityType leaves the result null, and every caller treats null as
     * no help link.
     */
    private HelpKey helpKeyForReason(String conclusiveReason, String activityType) {
        HelpKey helpKey = null;
        if ("RESIDENCE".equals(activityType)) {
            helpKey = HelpKey.fromResidenceSwitchReason(conclusiveReason);
        } else if ("VEHICLE".equals(activityType)) {
            helpKey = HelpKey.fromVehicleSwitchReason(conclusiveReason);
        }
        return helpKey;
    }

    /**
     * Chooses between two templates by whether accessNote is empty, and their argument orders
     * differ. An empty note formats text_6 with (pronoun, visitors, monthDay), while a non-empty
     * note formats text_5 with the note placed first.
     */
    public CharSequence buildDeliveryMessage(String accessNote, int visitors, String monthDay, String pronoun) {
        return TextUtilsComppai.isEmpty(accessNote)
                ? ResourceHelper.getFormattedString(R.string.delivery_details_messaging_text_6, pronoun, visitors, monthDay)
                : ResourceHelper.getFormattedString(R.string.delivery_details_messaging_text_5, accessNote, pronoun, visitors, monthDay);
    }

    /**
     * Describes a completed delivery: a base sentence with visitor count, date and where the
     * package was left, an optional access-note sentence, then a closing sentence. The
     * StringBuilder itself is returned as the CharSequence.
     */
    public CharSequence buildActivityMessage(ActivityEvent activityEvent, String accessNote, int visitors, String monthDay) {
        StringBuilder helperMessageBuilder = new StringBuilder();
        // The default place label, used when the event is neither a garage nor an in-box delivery.
        // Garage is checked first, so an event matching both checks gets the garage label.
        String actionTypeToDisplay = ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_text_7);
        if (ActivityEventUtil.isDeliveredToGarage(activityEvent)) {
            actionTypeToDisplay = ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_text_4);
        } else if (ActivityEventUtil.isDeliveredInsideBox(activityEvent)) {
            actionTypeToDisplay = ResourceHelper.getString(R.string.delivery_details_messaging_action_type_to_display);
        }

        String message = ResourceHelper.getFormattedString(R.string.delivery_details_messaging_message_9, visitors, monthDay, actionTypeToDisplay);

        helperMessageBuilder.append(message);

        // The note sentence gets a leading space, but the closing sentence is appended without
        // one, so any spacing before it has to come from the resource text.
        if (!TextUtilsComppai.isEmpty(accessNote)) {
            String notesMessage = ResourceHelper.getFormattedString(R.string.delivery_details_messaging_notes_message, accessNote);
            helperMessageBuilder.append(" ").append(notesMessage);
        }
        helperMessageBuilder.append(ResourceHelper.getString(R.string.delivery_details_messaging_message_15));

        return helperMessageBuilder;
    }

    /**
     * Builds the message for a delivery that was handed to a person or that failed. A
     * DELIVERED_TO_HOUSEHOLD_MEMBER or DELIVERED_TO_CUSTOMER action, or a CUSTOMER_ANSWERED
     * reason, returns early with one formatted sentence and no help link. Every other outcome gets
     * a base sentence, an optional note and a reason sentence, and may then be linked to residence
     * help.
     */
    public CharSequence buildDeliveryFailureMessage(String accessPointId, String accessNote, int visitors,
                                                    String monthDay, String actionType,
                                                    String conclusiveReason) {
        // The access point is looked up before any branch and its name is read at once, so every
        // path, including the early returns, needs accessPointId to resolve to an access point.
        AccessPoint accessPoint = accessPointUtils.getAccessPointById(accessPointId);
        String accessPointName = accessPoint.getAccessPointName();

        if ("DELIVERED_TO_HOUSEHOLD_MEMBER".equals(actionType) ||
                "DELIVERED_TO_CUSTOMER".equals(actionType) ||
                "CUSTOMER_ANSWERED".equals(conclusiveReason)) {
            if (!TextUtilsComppai.isEmpty(accessNote)) {
                // Here the note sentence is formatted first and passed as an argument into text_2,
                // so it sits inside that sentence instead of being appended after it.
                return ResourceHelper.getFormattedString(R.string.delivery_details_messaging_text_2, visitors, monthDay, ResourceHelper
                        .getFormattedString(R.string.delivery_details_messaging_notes_message, accessNote),
                        accessPointName);
            }
            return ResourceHelper.getFormattedString(R.string.delivery_details_messaging_text_3, visitors, monthDay, accessPointName);
        }

        StringBuilder helperMessageBuilder = new StringBuilder();
        helperMessageBuilder.append(ResourceHelper.getFormattedString(R.string.delivery_details_messaging_message_10, visitors, monthDay));
        if (!TextUtilsComppai.isEmpty(accessNote)) {
            String helperMessage = ResourceHelper.getFormattedString(R.string.delivery_details_messaging_notes_message, accessNote);
            helperMessageBuilder.append(" ").append(helperMessage);
        }

        // conclusiveReason must not be null, because a switch on a null String throws
        // NullPointerException. Unrecognized codes fall to the default closing sentence. Some
        // cases use the name from accessPointUtils.getAccessPointName(accessPointId), others the
        // name read from the looked-up access point.
        switch (conclusiveReason) {
            case "UNSAFE_TO_DELIVER":
            case "PETS_MAY_ESCAPE":
                helperMessageBuilder.append(ResourceHelper.getString(R.string.delivery_details_messaging_message_28));
                break;
            case "AP_SPACE_INSUFFICIENT":
                helperMessageBuilder.append(ResourceHelper.getFormattedString(R.string.delivery_details_messaging_message_32,
                        accessPointUtils.getAccessPointName(accessPointId)));
                break;
            case "AP_DAMAGED":
                helperMessageBuilder.append(ResourceHelper.getFormattedString(R.string.delivery_details_messaging_message_33,
                        accessPointUtils.getAccessPointName(accessPointId)));
                break;
            case "BOX_OFFLINE":
                helperMessageBuilder.append(ResourceHelper.getString(R.string.delivery_details_messaging_message));
                break;
            case "USER_CANT_ACCESS_AP":
                helperMessageBuilder.append(ResourceHelper.getFormattedString(R.string.delivery_details_messaging_message_20,
                        accessPointUtils.getAccessPointName(accessPointId)));
                break;
            // The lock and garage-door low-battery cases share message_27 with the device
            // description as the second argument. CAMERA_BATTERY_LOW uses the same template but
            // passes a fixed resource string instead.
            case "LOCK_BATTERY_LOW":
                helperMessageBuilder.append(ResourceHelper.getFormattedString(R.string.delivery_details_messaging_message_27, accessPointName,
                        accessPointLanguageUtil.getDescription(accessPointId)));
                break;
            case "CAMERA_STREAMING_DISABLED":
                helperMessageBuilder.append(ResourceHelper.getFormattedString(R.string.delivery_details_messaging_message_17, accessPointName));
                break;
            case "CAMERA_SUBSCRIPTION_INACTIVE":
                helperMessageBuilder.append(ResourceHelper.getFormattedString(R.string.delivery_details_messaging_message_19, accessPointName));
                break;
            case "CAMERA_OFFLINE":
                helperMessageBuilder.append(ResourceHelper.getFormattedString(R.string.delivery_details_messaging_message_18, accessPointName));
                break;
            case "CAMERA_BATTERY_LOW":
                helperMessageBuilder.append(ResourceHelper.getFormattedString(R.string.delivery_details_messaging_message_27, accessPointName,
                        ResourceHelper.getString(R.string.borealis_postponed_delivery_reason_text_2)));
                break;
            case "LOCK_OFFLINE":
                helperMessageBuilder.append(ResourceHelper.getFormattedString(R.string.delivery_details_messaging_message_26, accessPointName));
                break;
            case "GARAGE_DOOR_OFFLINE":
                helperMessageBuilder.append(ResourceHelper.getFormattedString(R.string.delivery_details_messaging_message_24, accessPointName));
                break;
            case "GARAGE_DOOR_BATTERY_LOW":
                helperMessageBuilder.append(ResourceHelper.getFormattedString(R.string.delivery_details_messaging_message_27, accessPointName,
                        accessPointLanguageUtil.getDescription(accessPointId)));
                break;
            case "INVALID_DELIVERY_TIME":
                helperMessageBuilder.append(ResourceHelper.getString(R.string.delivery_details_messaging_message_25));
                break;
            case "SECURITY_PANEL_IN_ALARM":
                helperMessageBuilder.append(ResourceHelper.getFormattedString(R.string.delivery_details_messaging_message_29,
                        accessPointUtils.getAccessPointName(accessPointId)));
                break;
            case "SECURITY_PANEL_NOT_READY":
            case "FAILED_SECURITY_PANEL":
                helperMessageBuilder.append(ResourceHelper.getFormattedString(R.string.delivery_details_messaging_message_30,
                        accessPointUtils.getAccessPointName(accessPointId)));
                break;
            case "SECURITY_PANEL_OFFLINE":
                helperMessageBuilder.append(ResourceHelper.getFormattedString(R.string.delivery_details_messaging_message_31,
                        accessPointUtils.getAccessPointName(accessPointId)));
                break;
            case "ADDITIONAL_LOCK":
                helperMessageBuilder.append(ResourceHelper.getFormattedString(R.string.delivery_details_messaging_message_23, accessPointName));
                break;
            case "DNE_ON":
                helperMessageBuilder.append(ResourceHelper.getString(R.string.delivery_details_messaging_message_22));
                break;
            case "ACCESS_POINT_DISABLED":
                // Uses the garage label when accessPointUtils reports a single garage door, and
                // the default label otherwise. An in-box access point overrides both: isGarage
                // true with isInBox true still gives text_12.
                boolean isGarage = accessPointUtils.hasSingleGarageDoorById(accessPointId);
                String apType = ResourceHelper.getString(isGarage ? R.string.oobe_borealis_enable_delivery_text_4 : R.string.oobe_borealis_enable_delivery_text_7);
                if (AccessPointExtensionsKt.isInBox(accessPointUtils.getAccessPointById(accessPointId))) {
                    apType = ResourceHelper.getString(R.string.oobe_borealis_enable_delivery_text_12);
                }
                helperMessageBuilder.append(ResourceHelper.getFormattedString(R.string.delivery_details_messaging_message_16, apType));
                break;
            case "CANNOT_ACCESS_DOOR":
                helperMessageBuilder.append(ResourceHelper.getString(R.string.delivery_details_messaging_message_21));
                break;
            default:
                helperMessageBuilder.append(ResourceHelper.getString(R.string.delivery_details_messaging_message_15));
                break;
        }

        // The help lookup always uses the residence mapping here. With a topic, the String is
        // wrapped into linkified text; without one, the String is returned unchanged.
        HelpKey helpKey = helpKeyForReason(conclusiveReason, "RESIDENCE");
        String messageToDisplay = helperMessageBuilder.toString();
        if (helpKey != null) {
            return buildHelpLink(messageToDisplay, helpKey);
        }
        return messageToDisplay;
    }

    /**
     * Produces the postponement text for a vehicle delivery from the event's conclusive reason. A
     * known reason becomes a phrase that is capitalized and put into one of two templates, and the
     * result may gain a vehicle help link. An unmapped reason returns a fixed generic sentence
     * with no link. A null reason throws in the switch.
     */
    public CharSequence buildVehicleIssueMessage(ActivityEvent activityEvent) {
        String conclusiveReason = ActivityEventUtil.getConclusiveReason(activityEvent);
        String issueReason;
        String vendorFriendlyName = "";
        String subscriptionName = "";
        switch (conclusiveReason) {
            case "TRUNK_SPACE_INSUFFICIENT":
                issueReason = ResourceHelper.getString(R.string.polaris_postponed_delivery_reason_7);
                break;
            case "GET_VEHICLE_LOCATION_FAILED":
                issueReason = ResourceHelper.getString(R.string.polaris_postponed_delivery_reason_3);
                break;
            case "VEHICLE_CONNECTIVITY_ISSUE":
            case "VEHICLE_IN_SLEEP_MODE":
                issueReason = ResourceHelper.getString(R.string.polaris_postponed_delivery_reason_5);
                break;
            case "VEHICLE_OUT_OF_RANGE":
                issueReason = ResourceHelper.getString(R.string.polaris_postponed_delivery_reason_6);
                break;
            case "VEHICLE_IN_GARAGE":
                issueReason = ResourceHelper.getString(R.string.polaris_postponed_delivery_reason_4);
                break;
            case "INVALID_SUBSCRIPTION":
                // Only this case needs vehicle data. The vendor and subscription names stay empty
                // when there is no vehicle or no vendor info, and the reason is still formatted
                // with those empty strings.
                Vehicle vehicle = accessPointUtils.getFirstVehicleById(activityEvent.getAccessPointId());
                VendorInfo vendorInfo = null;
                if (vehicle != null && vehicle.getVendorInfo() != null) {
                    vendorInfo = vehicle.getVendorInfo();

                    // Prefers the friendly vendor name and falls back to the vendor name, and a
                    // missing subscription name becomes empty. For example, friendly name null,
                    // vendor name V and subscription null give the arguments (V, "").
                    vendorFriendlyName = vendorInfo.getVendorFriendlyName() != null
                            ? vendorInfo.getVendorFriendlyName()
                            : vendorInfo.getVendorName();
                    subscriptionName = vendorInfo.getSubscriptionName() != null
                            ? vendorInfo.getSubscriptionName()
                            : "";
                }
                issueReason = ResourceHelper.getFormattedString(R.string.polaris_postponed_delivery_reason_8, vendorFriendlyName, subscriptionName);
                break;
            case "USER_CANT_FIND_VEHICLE":
                issueReason = ResourceHelper.getString(R.string.polaris_postponed_delivery_reason_2);
                break;
            case "DNE_ON":
                issueReason = ResourceHelper.getString(R.string.polaris_postponed_delivery_reason);
                break;
            default:
                // The empty string marks an unmapped reason, which the check below turns into the
                // generic message.
                issueReason = "";
                break;
        }
        if (TextUtilsComppai.isEmpty(issueReason)) {
            return ResourceHelper.getString(R.string.delivery_details_messaging_text_4);
        }

        // A next-day fallback selects message_11, otherwise message_12 is used; both receive the
        // same capitalized reason.
        boolean isNextDayAvailable = ActivityEventUtil.isNextDayFallback(activityEvent);

        // The reason is read from the event again rather than reusing conclusiveReason, and the
        // vehicle mapping decides whether the message becomes a help link.
        HelpKey helpKey = helpKeyForReason(ActivityEventUtil.getConclusiveReason(activityEvent), "VEHICLE");
        String message = ResourceHelper.getFormattedString(isNextDayAvailable ? R.string.delivery_details_messaging_message_11 : R.string.delivery_details_messaging_message_12,
                TextUtilsComppai.capitalize(issueReason));
        if (helpKey != null) {
            return buildHelpLink(message, helpKey);
        }
        return message;
    }

    /**
     * Builds the address-based message: visitors, date and the first address line saved on the
     * event, an optional note sentence, then the closing sentence. A null AddressInfo gives an
     * empty address line instead of an exception. The builder itself is returned as the
     * CharSequence.
     */
    public CharSequence buildAddressMessage(String accessNote, int visitors, String monthDay,
                                            AddressInfo addressInfoSavedOnEvent) {
        String address1 = addressInfoSavedOnEvent != null
                ? addressInfoSavedOnEvent.getAddress1()
                : "";

        StringBuilder helperMessageBuilder = new StringBuilder();
        helperMessageBuilder.append(ResourceHelper.getFormattedString(R.string.delivery_details_messaging_message_13, visitors, monthDay, address1));
        if (!TextUtilsComppai.isEmpty(accessNote)) {
            String notesMessage = ResourceHelper.getFormattedString(R.string.delivery_details_messaging_notes_message, accessNote);
            helperMessageBuilder.append(" ").append(notesMessage);
        }
        helperMessageBuilder.append(ResourceHelper.getString(R.string.delivery_details_messaging_message_15));
        return helperMessageBuilder;
    }

    /**
     * Uses the same structure as buildAddressMessage with a vehicle base template, but the ending
     * depends on conclusiveReason. Known vehicle reasons append a space and a reason sentence,
     * while unknown ones append the closing sentence with no space. conclusiveReason must be
     * non-null for the switch. The vehicle comes from the caller rather than a lookup and may be
     * null.
     */
    public CharSequence buildVehicleMessage(String accessNote, int visitors, String monthDay, Vehicle vehicle, AddressInfo addressInfoSavedOnEvent, String conclusiveReason) {

        HelpKey helpKey;
        String address1 = addressInfoSavedOnEvent != null
                ? addressInfoSavedOnEvent.getAddress1()
                : "";
        StringBuilder helperMessageBuilder = new StringBuilder();
        helperMessageBuilder.append(ResourceHelper.getFormattedString(R.string.delivery_details_messaging_message_14, visitors, monthDay, address1));

        if (!TextUtilsComppai.isEmpty(accessNote)) {
            String notesMessage = ResourceHelper.getFormattedString(R.string.delivery_details_messaging_notes_message, accessNote);
            helperMessageBuilder.append(" ").append(notesMessage);
        }

        switch (conclusiveReason) {
            case "INVALID_SUBSCRIPTION":
                String vendorFriendlyName = "";
                String subscriptionName = "";
                VendorInfo vendorInfo;
                if (vehicle != null && vehicle.getVendorInfo() != null) {
                    vendorInfo = vehicle.getVendorInfo();

                    vendorFriendlyName = vendorInfo.getVendorFriendlyName() != null
                            ? vendorInfo.getVendorFriendlyName()
                            : vendorInfo.getVendorName();
                    subscriptionName = vendorInfo.getSubscriptionName() != null
                            ? vendorInfo.getSubscriptionName()
                            : "";
                }
                String invalidSubscriptionMessage = ResourceHelper.getFormattedString(R.string.delivery_details_messaging_invalid_subscription_message,
                        vendorFriendlyName, subscriptionName);

                helperMessageBuilder.append(" ").append(invalidSubscriptionMessage);
                break;

            case "VEHICLE_OUT_OF_RANGE":
                helperMessageBuilder.append(" ").append(ResourceHelper.getString(R.string.delivery_details_messaging_message_7));
                break;

            case "USER_CANT_FIND_VEHICLE":
                helperMessageBuilder.append(" ").append(ResourceHelper.getString(R.string.delivery_details_messaging_message_2));
                break;

            case "TRUNK_SPACE_INSUFFICIENT":
                helperMessageBuilder.append(" ").append(ResourceHelper.getString(R.string.delivery_details_messaging_message_8));
                break;

            case "VEHICLE_IN_GARAGE":
                helperMessageBuilder.append(" ").append(ResourceHelper.getString(R.string.delivery_details_messaging_message_6));
                break;

            case "VEHICLE_CONNECTIVITY_ISSUE":
            case "VEHICLE_IN_SLEEP_MODE":
                helperMessageBuilder.append(" ").append(ResourceHelper.getString(R.string.delivery_details_messaging_message_5));
                break;

            case "GET_VEHICLE_LOCATION_FAILED":
                helperMessageBuilder.append(" ").append(ResourceHelper.getString(R.string.delivery_details_messaging_message_4));
                break;

            case "DNE_ON":
                helperMessageBuilder.append(" ").append(ResourceHelper.getString(R.string.delivery_details_messaging_message_3));
                break;

            // Reached for unknown codes, and appends the same closing sentence that ends the
            // activity and address messages.
            default:
                helperMessageBuilder.append(ResourceHelper.getString(R.string.delivery_details_messaging_message_15));
        }

        // The vehicle mapping for the same reason decides the help link. The result is a new
        // String or linkified text, never the builder itself.
        helpKey = helpKeyForReason(conclusiveReason, "VEHICLE");
        if (helpKey != null) {
            return buildHelpLink(helperMessageBuilder.toString(), helpKey);
        }
        return helperMessageBuilder.toString();

    }

    /**
     * The simplest message: one template with visitor count and date, and no note, reason or link.
     */
    public CharSequence buildTimedMessage(int visitors, String monthDay) {
        return ResourceHelper.getFormattedString(R.string.delivery_details_messaging_text, visitors, monthDay);
    }
}
