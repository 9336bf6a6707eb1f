/*
 * Builds a map list item for an in-car delivery. When the address has coordinates, the constructor
 * asks the vehicle location repository for a precheck. The answer or its error becomes a
 * MapRefreshData, which the bound view reads through getMapRefreshData. Each path that replaces
 * mapRefreshData first updates the shared VehicleLoadingViewModel and then calls
 * notifyPropertyChanged so the binding re-reads it. The other getters format the delivery window
 * and address from the activity event. Clicks are handed to DeliveryListItemsUtil or posted on the
 * event bus.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.text.SpannableString;
import android.view.View;

import androidx.databinding.ObservableField;

import com.amazon.accesscommontypes.ServiceDependencyErrorMessage;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.accessdevicemanagementservice.VehicleDeliveryPrecheckResponse;
import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.VehicleLocationRepository;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.ui.common.datamodels.MapRefreshData;
import com.amazon.cosmos.ui.common.events.ShowOverFlowMenuEvent;
import com.amazon.cosmos.utils.DateTimeUtils;
import com.amazon.cosmos.utils.DeliveryListItemsUtil;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.MapsUtil;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.here.android.mpa.common.GeoCoordinate;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public final class PolarisMapDeliveryItem extends ActivityEventItem  {

    private final ActivityEvent activityEvent;
    private final VehicleLocationRepository vehicleLocationRepository;
    /**
     * Stays null when the address has no latitude or longitude; in that case no precheck is ever
     * started from the constructor.
     */
    private MapsUtil.Coordinates addressCoordinates;
    private final AddressInfo addressInfo;
    private final DeliveryListItemsUtil deliveryListItemsUtil;
    private final SchedulerProvider schedulerProvider;
    private final EventBus eventBus;
    private final int configuredDistanceMeters;
    /**
     * Stays null unless the constructor found coordinates, so the binding can receive null from
     * getMapRefreshData.
     */
    private MapRefreshData mapRefreshData;
    /**
     * Distance written into every MapRefreshData; it keeps this starting value until a precheck
     * response with access point coordinates replaces it.
     */
    private double distanceMeters = 15.0;

    private static final String TAG = LogUtils.getTag(PolarisMapDeliveryItem.class);
    private String deliveryId;
    /**
     * Loading view model indicates the status of the map item
     */
    public ObservableField<VehicleLoadingViewModel> loadingViewModel = new ObservableField<>(new VehicleLoadingViewModel());


    /**
     * All collaborators are assigned before fetchPrecheck runs, because that call already uses
     * deliveryListItemsUtil, vehicleLocationRepository and schedulerProvider.
     */
    public PolarisMapDeliveryItem(ActivityEvent event, AddressInfo addressInfo,
                                  int configuredDistanceMeters,
                                  DeliveryListItemsUtil deliveryListItemsUtil,
                                  VehicleLocationRepository vehicleLocationRepository,
                                  SchedulerProvider schedulerProvider,
                                  EventBus eventBus) {

        super(event);
        this.activityEvent = event;
        this.addressInfo = addressInfo;
        this.configuredDistanceMeters = configuredDistanceMeters;
        this.deliveryListItemsUtil = deliveryListItemsUtil;
        this.vehicleLocationRepository = vehicleLocationRepository;
        this.schedulerProvider = schedulerProvider;
        this.eventBus = eventBus;

        if (addressInfo != null && addressInfo.getLatitude() != null && addressInfo.getLongitude() != null) {
            addressCoordinates = new MapsUtil.Coordinates(addressInfo.getLatitude(), addressInfo.getLongitude());
            // Placeholder map data with no pickup point and not in range, shown until the precheck
            // answers.
            mapRefreshData = new MapRefreshData(addressCoordinates, null, distanceMeters, false, "NONE", configuredDistanceMeters);
            fetchPrecheck();
        }
    }

    /**
     * Failure path of the precheck subscription: the reason code is the service failure reason
     * when the error is a ServiceDependencyException that carries one, and empty otherwise.
     */
    private void handleError(Throwable error) {

        String reasonCode = "";
        loadingViewModel.get().onError(error);
        if (error instanceof ServiceDependencyException) {

            ServiceDependencyErrorMessage errorMessage = ((ServiceDependencyException) error).getServiceDependencyErrorMessage();
            if (errorMessage != null && errorMessage.getFailureReason() != null) {
                reasonCode = errorMessage.getFailureReason();
            }
        }

        // Keeps the address point and the last known distance but drops any pickup point and marks
        // the vehicle out of range.
        mapRefreshData = new MapRefreshData(addressCoordinates, null, distanceMeters, false, reasonCode, configuredDistanceMeters);
        notifyPropertyChanged(BR.mapRefreshData);
    }

    @Override
    public int getViewType() {
        return 20;
    }


    /**
     * Only starts a request when the access point has a delivery id; otherwise the item keeps the
     * placeholder map data set in the constructor.
     */
    private void fetchPrecheck() {

        deliveryId = deliveryListItemsUtil.getDeliveryId(activityEvent.getAccessPointId());
        if(TextUtilsComppai.isEmpty(deliveryId)){
            return;
        }

        loadingViewModel.get().showMessage(deliveryId);
        // The scheduler transform applied by compose decides which threads the request and its
        // callbacks use; the result goes to onPrecheckResponse and any error to handleError.
        vehicleLocationRepository.getVehicleLocation(activityEvent.getAddressId(), activityEvent.getAccessPointId())
                .compose(schedulerProvider.observableSchedulers())
                .subscribe(this::onPrecheckResponse, this::handleError);
    }


    /**
     * Formats the range between the event's PDW start and end times and upper-cases it; onClick
     * passes this string as the delivery window.
     */
    public String getDeliveryWindow() {
        return DateTimeUtils.formatDateRange(
                ActivityEventUtil.getPdwStartTime(activityEvent),
                ActivityEventUtil.getPdwEndTime(activityEvent))
                .toUpperCase();
    }

    public SpannableString getFormattedAddress() {
        return deliveryListItemsUtil.getFormattedAddress(addressInfo);
    }

    /**
     * True only for a delivery that is not next-day and whose estimated delivery date is today.
     */
    public boolean isUpcoming() {
        return !deliveryListItemsUtil.isNextDayDelivery(activityEvent.getAccessPointId()) &&
                DateTimeUtils.isSameDate(ActivityEventUtil.getEstimatedDeliveryDate(activityEvent), new Date());
    }

    public boolean hasAddress() {
        return addressInfo != null;
    }

    public void onClick(View v) {
        deliveryListItemsUtil.showDeliveryDetails(addressInfo, getDeliveryWindow(), activityEvent.getAccessPointId(), true);
    }

    public MapRefreshData getMapRefreshData() {
        return mapRefreshData;
    }

    public void showOverflowMenu() {
        eventBus.post(new ShowOverFlowMenuEvent(activityEvent.getAccessPointId()));
    }

    /**
     * Falls back to a generic address string when addressInfo is null, so this never reads
     * address1 from a missing address.
     */
    public String getAddressText() {
        return ResourceHelper.getFormattedString(R.string.polaris_postponed_delivery_text, addressInfo==null?ResourceHelper.getString(R.string.polaris_postponed_delivery_address_text): addressInfo.getAddress1());
    }


    /**
     * When reached through fetchPrecheck, addressCoordinates is already set, because the request
     * is only made after the constructor built it.
     */
    public void onPrecheckResponse(VehicleDeliveryPrecheckResponse response) {
        VehicleLoadingViewModel model = loadingViewModel.get();
        // Both access point coordinates are needed to place the pickup point and measure the
        // distance; if either is missing, the generic error branch runs instead.
        if (response.getAccessPointLatitude() != null && response.getAccessPointLongitude() != null) {
            boolean withinRange = response.isWithinRange();
            model.showLoading(withinRange);

            MapsUtil.Coordinates pickupCoordinates = new MapsUtil.Coordinates(response.getAccessPointLatitude(), response.getAccessPointLongitude());
            // The response's configured distance is used here, while the error paths keep the
            // value passed to the constructor.
            int configuredDistance = response.getConfiguredDistanceMeters();

            // The measured distance is used as is: points 120.0 m apart give 120.0.
            distanceMeters = MapsUtil.getDistanceMeters(
                    new GeoCoordinate(pickupCoordinates.getLatitude(), pickupCoordinates.getLongitude()),
                    new GeoCoordinate(addressCoordinates.getLatitude(), addressCoordinates.getLongitude()));

            mapRefreshData = new MapRefreshData(
                    addressCoordinates,
                    pickupCoordinates,
                    distanceMeters,
                    withinRange,
                    "UNKNOWN",
                    configuredDistance);

            notifyPropertyChanged(BR.mapRefreshData);

        } else {
            // Keeps any distance from an earlier response, but clears the pickup point and range.
            model.showGenericError();
            mapRefreshData = new MapRefreshData(addressCoordinates, null, distanceMeters, false, "NONE", configuredDistanceMeters);
            notifyPropertyChanged(BR.mapRefreshData);
        }
    }
}
