/*
 * Turns one past delivery ActivityEvent into a card. The constructor computes the delete
 * permission, title, subtitle and date once and stores them in observable fields for the layout.
 * Title and date wording depend on eventKey being RESIDENCE or VEHICLE. The subtitle aggregates
 * order, item and provider data from the event or its child events. User actions go out on the
 * EventBus: a long press opens a delete confirmation that posts ItemDeletedEvent, the thumbs chips
 * post a SubmitDeliveryRatingEvent, and a card tap starts the delivery details screen after
 * setting a pending click metric.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.R;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.data.extensions.ActivityEventExtensionsKt;
import com.amazon.cosmos.data.model.ServiceProviderFriendlyNamesKt;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.events.ItemDeletedEvent;
import com.amazon.cosmos.events.SubmitDeliveryRatingEvent;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.ui.deliveryDetails.activities.DeliveryDetailsActivity;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.DateTimeUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.google.android.material.chip.ChipGroup;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public final class PastDeliveryEventItem extends ActivityEventItem {
    private static final String TAG = "PastDeliveryEventItem";

    /**
     * These start as false or empty and are filled once by the constructor; equals and hashCode
     * compare their current values.
     */
    public final ObservableBoolean canDelete = new ObservableBoolean(false);
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> subtitle = new ObservableField<>("");
    public final ObservableField<String> dateText = new ObservableField<>("");

    private final AddressInfo address;
    private final boolean longPressEnabled;
    private final EventBus eventBus;
    private final MetricsService metrics;
    private final AlertDialogBuilderFactory dialogFactory;
    private final AccessPointUtils accessPointUtils;
    /**
     * Trimmed customer id from the account manager; it is compared with the event's encrypted
     * customer id to decide ownership.
     */
    private final String currentUserId;

    public PastDeliveryEventItem(
            ActivityEvent entry,
            AddressInfo address,
            boolean longPressEnabled,
            EventBus eventBus,
            MetricsService metrics,
            AlertDialogBuilderFactory dialogFactory,
            AccountManager accountManager,
            AccessPointUtils accessPointUtils) {
        super(entry);

        this.address = address;
        this.longPressEnabled = longPressEnabled;
        this.eventBus = eventBus;
        this.metrics = metrics;
        this.dialogFactory = dialogFactory;
        this.accessPointUtils = accessPointUtils;
        // This must be read before updateCanDelete and resolveSubtitle, because both call equals
        // on it; moving it later would make them dereference null.
        currentUserId = accountManager.getTrimmedCustomerId();

        updateCanDelete();
        this.title.set(resolveTitle());
        this.subtitle.set(resolveSubtitle());
        this.dateText.set(resolveDateText());
    }

    private String resolveTitle() {
        String title;
        // Residence cards use the full delivery-outcome title and vehicle cards reuse the shorter
        // outcome list from getSubtitleResId. Anything else gets a generic standalone title.
        if (isResidence()) {
            title = ResourceHelper.getString(getTitleResId());
        } else if (isVehicle()) {
            title = ResourceHelper.getString(getSubtitleResId());
        } else {
            title = ResourceHelper.getString(R.string.fc_standalone_card_title);
        }
        return title;
    }

    private String resolveSubtitle() {
        ItemLevelDetails item = computeItemDetails();
        // If any package lacks an order id, the subtitle is left empty rather than showing a
        // partial count.
        if (item.hasUnknownItems) {
            return "";
        }

        // item.isOwnEvent holds the negation of ownership, so the current user's own events take
        // the guest-format string without a name, and other users' events take the named format
        // with getGuestName. Both report serviceCount, the number of distinct order ids. When
        // showQuantity is false the item count is shown instead; for example, two packages holding
        // 3 and 2 items give "5" in the plural item string.
        String subtitle =
            item.showQuantity
                ? (!item.isOwnEvent
                        ? ResourceHelper.getFormattedString(
                            R.string.fc_pda_linked_details_quantity_guest,
                            String.valueOf(item.serviceCount),
                            ResourceHelper.getQuantityString(
                                R.plurals.sda_service_providers, item.serviceCount))
                        : ResourceHelper.getFormattedString(
                            R.string.fc_pda_linked_details_quantity,
                            String.valueOf(item.serviceCount),
                            ResourceHelper.getQuantityString(
                                R.plurals.sda_service_providers, item.serviceCount),
                            ActivityEventUtil.getGuestName(event)))
                : ResourceHelper.getQuantityFormatted(
                    R.plurals.fcv_text_item_count, item.itemCount, item.itemCount);
        // A provider name is appended only when exactly one distinct provider was seen and it maps
        // to a friendly-name string resource; an unmapped name adds nothing.
        if (item.names.size() == 1) {
            String name = item.names.iterator().next();
            Integer id = ServiceProviderFriendlyNamesKt.getServiceProviderFriendlyNames().get(name);
            if (id != null) {
                subtitle +=
                        ResourceHelper.getFormattedString(
                                R.string.sda_linked_details_subtitle_deliveredby,
                                ResourceHelper.getString(id));
            }
        }
        return subtitle;
    }
    // Aggregates item-level details from the event and all of its linked events.
    private ItemLevelDetails computeItemDetails() {
        boolean showQuantity;
        boolean hasUnknownItems = false;
        int itemCount = 0;
        Set<String> orders = new HashSet<>();
        Set<String> names = new HashSet<>();
        // Ownership decides whether item counts are gathered at all.
        boolean isOwnEvent = currentUserId.equals(event.getEncryptedCustomerId());

        // A true showQuantity selects the order-count wording in resolveSubtitle. It starts true
        // for other users' events, so their item counts are never added up.
        showQuantity = true;
        if (isOwnEvent) {
            showQuantity = false;
        }

        // check for order data within all linked event
        if (ActivityEventUtil.isAccess(event) || ActivityEventUtil.isPackageGroup(event)) {
            // Only package children contribute. The loop stops at the first package with no order
            // id, leaving orders and names partial, but the subtitle is then empty anyway.
            for (ActivityEvent e : event.getChildEvents()) {
                if (ActivityEventUtil.isPackageEvent(e)) {
                    // an event without an order id makes the items unknown
                    String orderId = ActivityEventUtil.getOrderId(e);
                    if (!TextUtilsComppai.isNotEmpty(orderId)) {
                        hasUnknownItems = true;
                        break;
                    }
                    orders.add(orderId);

                    String name = ActivityEventUtil.getServiceProviderName(e);
                    if (name != null) {
                        names.add(name);
                    }
                    // One package without item details switches the whole card to the order-count
                    // wording, and later packages stop adding to itemCount because showQuantity is
                    // now true.
                    if (CollectionUtils.isNullOrEmptyCollection(e.getPackageItemDetails())) {
                        showQuantity = true;
                    } else {
                        if (!showQuantity) {
                            itemCount += ActivityEventUtil.getPackageCount(e);
                        }
                    }
                }
            }
        } else if (ActivityEventUtil.isPackageEvent(event)) {
            // check for order data within the event
            String orderId = ActivityEventUtil.getOrderId(event);
            // A lone package event with no order id still records its count and provider name, but
            // hasUnknownItems alone makes the subtitle empty. Here a blank provider name is
            // skipped, whereas the child loop keeps any non-null name.
            if (TextUtilsComppai.isNotEmpty(orderId)) {
                orders.add(orderId);
            } else {
                hasUnknownItems = true;
            }

            if (!showQuantity) {
                itemCount = ActivityEventUtil.getPackageCount(event);
            }
            String name = ActivityEventUtil.getServiceProviderName(event);
            if (!TextUtilsComppai.isBlank(name)) {
                names.add(name);
            }
        }
        // A zero item total falls back to the order-count wording, so an item count of zero is
        // never displayed.
        if (showQuantity || (itemCount == 0)) {
            showQuantity = true;
        }

        // The last argument is the negation of ownership, so ItemLevelDetails.isOwnEvent is true
        // for other users' events. orders.size() becomes serviceCount.
        return new ItemLevelDetails(itemCount, orders.size(), showQuantity, hasUnknownItems, names, !isOwnEvent);
    }

    // Holds aggregated package item-level metadata used for display logic,
    // including item count, order count, and delivery service provider names.
    private static class ItemLevelDetails {
        private final int itemCount;
        private final int serviceCount;
        private final boolean showQuantity;
        private final boolean hasUnknownItems;
        private final Set<String> names;
        private final boolean isOwnEvent;

        ItemLevelDetails(int itemCount, int serviceCount, boolean showQuantity,
            boolean hasUnknownItems, Set<String> names, boolean isOwnEvent) {
            this.itemCount = itemCount;
            this.serviceCount = serviceCount;
            this.showQuantity = showQuantity;
            this.hasUnknownItems = hasUnknownItems;
            this.names = names;
            this.isOwnEvent = isOwnEvent;
        }
    }

    private String resolveDateText() {
        // Vehicle cards with a known address append the first address line to the formatted
        // last-update time; residence and other cards show only the time.
        String dateText = DateTimeUtils.formatTime(event.getLastUpdatedDate());
        if (isVehicle() && address != null) {
            dateText = ResourceHelper.getFormattedString(R.string.sda_linked_cosmos_card_delivery_date_at_address,
                dateText, address.getAddress1());
        }
        return dateText;
    }

    /**
     * Returns the title string ID of the corresponding given activity event
     *
     * @return String ID of the activity event
     */
    private @StringRes
    int getTitleResId() {
        // Checks run in priority order: cancellation and failure win over any delivery place, the
        // first matching place decides the title, and the generic detected title is used when none
        // match.
        return ActivityEventUtil.isDeliveryCanceled(event)
                ? R.string.cosmos_action_card_title_delivery_canceled_cosmos
                : ActivityEventUtil.isDeliveryFailed(event)
                ? R.string.cosmos_action_card_title_delivery_returned_cosmos
                : ActivityEventUtil.isDeliveredInsideHome(event)
                ? R.string.cosmos_action_card_title_delivery_successful_inside_cosmos
                : ActivityEventUtil.isDeliveredToGarage(event)
                ? R.string.cosmos_action_card_title_delivery_successful_garage_cosmos
                : ActivityEventUtil.isDeliveredToPerson(event)
                ? R.string.cosmos_action_card_title_delivery_successful_with_person_cosmos
                : ActivityEventUtil.isDeliveredToDoorstep(event)
                ? R.string.cosmos_action_card_title_delivery_successful_doorstep_cosmos
                : ActivityEventUtil.isDeliveredInsideBox(event)
                ? R.string.cosmos_action_card_title_delivery_successfully_secured_box_cosmos
                : R.string.cosmos_action_card_title_delivery_detected_cosmos;
    }

    private @StringRes
    int getSubtitleResId() {
        // Vehicle outcomes: a failed delivery wins, then inside the car, then doorstep, otherwise
        // the generic detected title.
        return ActivityEventUtil.isDeliveryFailed(event)
                ? R.string.cosmos_action_card_title_delivery_returned_cosmos
                : ActivityEventUtil.isDeliveredInsideCar(event)
                ? R.string.cosmos_action_card_title_delivery_successful_car_cosmos
                : ActivityEventUtil.isDeliveredToDoorstep(event)
                ? R.string.cosmos_action_card_title_delivery_successful_car_doorstep_cosmos
                : R.string.cosmos_action_card_title_delivery_detected_cosmos;
    }

    /**
     * Deletion itself is left to whichever subscriber handles ItemDeletedEvent; this item only
     * records the confirm metric and posts itself.
     */
    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        metrics.recordClick("CONFIRM_ACTIVITY_CARD_DELETION_BUTTON");
        eventBus.post(new ItemDeletedEvent(this));
    }

    private void onDeleteCancelled(DialogInterface dialog, int which) {
        metrics.recordClick("CANCEL_ACTIVITY_CARD_DELETION_BUTTON");
    }

    private void updateCanDelete() {
        // Only unknown deliveries that belong to the current user and did not fail can be deleted.
        canDelete.set(
                ActivityEventExtensionsKt.isUnknownDelivery(event)
                        && currentUserId.equals(event.getEncryptedCustomerId())
                        && !ActivityEventUtil.isDeliveryFailed(event));
    }

    public String getThumbnailKey() {
        // A residence whose access point passes the camera check gets its own thumbnail key.
        // Vehicle and other cards always use the delivery key.
        if (accessPointUtils.hasChamberlainCamera(event.getAccessPointId()) && isResidence()) {
            return "MYQ_VIDEO_THUMBNAIL";
        } else if (isResidence()) {
            return "VIDEO_THUMBNAIL";
        } else {
            return "DELIVERY";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PastDeliveryEventItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PastDeliveryEventItem that = (PastDeliveryEventItem) o;
        // Besides the superclass fields, equality covers the displayed strings and the delete
        // flag, so a card whose computed text differs compares unequal. The strings are compared
        // with equals and must be non-null.
        return Objects.equals(address, that.address)
               && canDelete.get() == that.canDelete.get()
               && title.get().equals(that.title.get())
               && subtitle.get().equals(that.subtitle.get())
               && dateText.get().equals(that.dateText.get());
    }

    @Override
    public int hashCode() {
        // Hashes the same values equals compares, keeping the two consistent.
        return Objects.hash(
                super.hashCode(), address, canDelete.get(), title.get(), subtitle.get(), dateText.get());
    }

    @Override
    public int getViewType() {
        return 21;
    }

    public void onRatingChanged(ChipGroup group, int checkedId) {
        // Each branch requires the changed chip to be the one now checked, so the unchecking
        // callback fired by clearCheck falls through to the log branch instead of submitting
        // again. Thumbs up sends 5 and thumbs down sends 1, and clearCheck leaves both chips
        // unchecked afterwards.
        if (checkedId == R.id.thumbs_up && group.getCheckedChipId() == R.id.thumbs_up) {
            LogUtils.debug(TAG, "Selected thumbsup");
            submitRating(5);
            group.clearCheck();
        } else if (checkedId == R.id.thumbs_down && group.getCheckedChipId() == R.id.thumbs_down) {
            LogUtils.debug(TAG, "Selected thumbsdown");
            submitRating(1);
            group.clearCheck();
        } else {
            LogUtils.debug(TAG, "Unknown or all were unchecked");
        }
    }

    public void onCardClicked(View view) {
        // record click event (click on Activity card to show delivery details)
        if (isVehicle()) {
            // The click is set as pending rather than recorded at once, with a key that separates
            // vehicle cards from all others.
            metrics.setPendingClick("VEHICLE_ACTIVITY_ITEM_CARD");
        } else {
            metrics.setPendingClick("RESIDENCE_ACTIVITY_ITEM_CARD");
        }
        // Only the event id is passed to the details screen.
        view.getContext().startActivity(DeliveryDetailsActivity.createIntent(event.getEventId()));
    }

    public boolean onLongClick(View view) {
        // Returning true even when disabled consumes the long press, so no further long-click
        // handling runs.
        if (!longPressEnabled) {
            return true;
        }

        metrics.recordClick("LONG_CLICK_DELETE_ACTIVITY_CARD");

        // The builder comes from the injected factory, and the message wording differs for vehicle
        // and other cards.
        AlertDialog.Builder dialog = dialogFactory.newBuilder(view.getContext());
        dialog.setMessage(isVehicle()
                ? R.string.cosmos_activity_card_delete_cosmos_vehicle
                : R.string.cosmos_activity_card_delete_cosmos_residence)
                .setNegativeButton(R.string.cancel, this::onDeleteCancelled)
                .setPositiveButton(R.string.delete, this::onDeleteConfirmed)
                .create().show();

        return true;
    }

    private boolean isResidence() {
        // Calling equals on the constant means a null eventKey simply counts as neither residence
        // nor vehicle.
        return "RESIDENCE".equals(eventKey);
    }

    private boolean isVehicle() {
        return "VEHICLE".equals(eventKey);
    }

    private void submitRating(int rating) {
        // Sends the raw event, its key and the 1 or 5 rating chosen in onRatingChanged.
        eventBus.post(new SubmitDeliveryRatingEvent(event, eventKey, rating));
    }
}
