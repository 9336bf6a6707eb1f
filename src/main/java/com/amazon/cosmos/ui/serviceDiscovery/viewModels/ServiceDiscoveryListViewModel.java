/*
 * Builds the Service Discovery list from a discovery response fetched through the ApsClient.
 * reload empties listItems and calls fetchServices, whose subscription sends each response to
 * handleResponse, a failure to handleError and completion to onFetchComplete. handleResponse
 * appends the upsell, banner and service rows to the list the adapter wraps, then posts a success
 * event and refreshes the adapter. A null response or an error posts a failure event instead. Row
 * click listeners post navigation events, and the open methods hand URLs to OSUtils.
 */
package com.amazon.cosmos.ui.serviceDiscovery.viewModels;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.amazon.aps.DiscoverServicesResponse;
import com.amazon.aps.ServiceDiscoveryInfo;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.events.OverlayEvent;
import com.amazon.cosmos.events.ServiceDiscoveryFailedEvent;
import com.amazon.cosmos.events.ServiceDiscoverySuccessEvent;
import com.amazon.cosmos.networking.aps.ApsClient;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.CenteredMessageListItem;
import com.amazon.cosmos.ui.serviceDiscovery.views.activities.ServiceDiscoveryActivity;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.ResourceHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * View model for supplying and interpreting data for the Service Discovery list.
 */
public class ServiceDiscoveryListViewModel extends BaseObservable {
    /**
     * Log tag for the error logs in handleResponse and handleError.
     */
    private static final String TAG = LogUtils.getTag(ServiceDiscoveryListViewModel.class);

    /**
     * Adapter backing the Service Discovery list; shares {@link #listItems}.
     */
    public final ObservableField<BaseListItemAdapter<BaseListItem>> adapter;

    /**
     * View visibility.
     */
    public ObservableInt visibility = new ObservableInt(View.GONE);

    /**
     * Starts as LOADING and is set to HIDE only in onFetchComplete; an erroring stream does not
     * also complete, so handleError leaves it as it is.
     */
    public final ObservableField<OverlayEvent> overlayEvent = new ObservableField<>(OverlayEvent.LOADING);

    /**
     * The list items used to populate the adapter.
     */
    List<BaseListItem> listItems = new ArrayList<>();

    private final AccessPointUtils accessPointUtils;

    private final EventBus eventBus;

    private final SchedulerProvider schedulerProvider;

    private final ApsClient apsClient;

    /*
     * Url for the current product's details page
     */
    private String productDetailsPageUrl;

    private final OSUtils osUtils;

    public ServiceDiscoveryListViewModel(AccessPointUtils accessPointUtils,
                                         ApsClient apsClient,
                                         SchedulerProvider schedulerProvider,
                                         EventBus eventBus,
                                         OSUtils osUtils) {
        // listItems is already set by its field initializer when this line runs, so the adapter
        // wraps that same list object; replacing listItems with a new list would cut the adapter
        // off from later rows.
        this.adapter = new ObservableField<>(new BaseListItemAdapter<>(listItems));
        this.accessPointUtils = accessPointUtils;
        this.apsClient = apsClient;
        this.schedulerProvider = schedulerProvider;
        this.eventBus = eventBus;
        this.osUtils = osUtils;
    }

    private void addBannerItem(DiscoverServicesResponse data) {

        // Kept for openProductPage; it stays null until a non-null response has been handled.
        productDetailsPageUrl = data.getProductDetailsPageUrl();

        String imageUrl = data.getBackgroundImageUrl();
        ServiceDiscoveryImageBannerListItem bannerListItem = new ServiceDiscoveryImageBannerListItem.Builder()
                .setBackgroundImageUrl(imageUrl)
                .build();
        listItems.add(bannerListItem);
    }

    private void addServiceItems(DiscoverServicesResponse data) {
        List<ServiceDiscoveryInfo> serviceDiscoveryInfoList = data.getServiceDiscoveryInfoList();
        if (CollectionUtils.isNullOrEmptyCollection(serviceDiscoveryInfoList)) {
            // Only an empty or missing service list gets the no-services message.
            CenteredMessageListItem noServicesText = new CenteredMessageListItem(R.string.service_discovery_list_no_services_text);
            listItems.add(noServicesText);
            // Returning here keeps the loop below from iterating a null list.
            return;
        }

        // One clickable row per service, in response order; each listener captures its own
        // serviceInfo, so services A and B give rows A then B, and a tap on row B reports B.
        for (final ServiceDiscoveryInfo serviceInfo : serviceDiscoveryInfoList) {
            ServiceDiscoveryListItem servicesListItem = new ServiceDiscoveryListItem.Builder()
                    .setTitle(serviceInfo.getServiceProviderName())
                    .setDiscoveryText(serviceInfo.getServiceProviderDiscoveryText())
                    .setLogoUrl(serviceInfo.getServiceProviderLogoImageUrl())
                    .setClickListener(item -> ServiceDiscoveryListViewModel.this.onServiceClicked(serviceInfo, item))
                    .build();
            listItems.add(servicesListItem);
        }
    }

    private void addUpsellItem() {
        // A user who already has an access point of type RESIDENCE gets no upsell row.
        if (accessPointUtils.hasAccessPointOfType("RESIDENCE")) {
            return;
        }

        ServiceDiscoveryUpsellListItem upsellListItem = new ServiceDiscoveryUpsellListItem.Builder()
                .setTitle(ResourceHelper.getString(R.string.service_discovery_list_title))
                .setButtonText(ResourceHelper.getString(R.string.service_discovery_list_button))
                .setClickListener(item -> ServiceDiscoveryListViewModel.this.onUpsellClicked(item))
                .build();

        listItems.add(upsellListItem);
    }

    private void handleResponse(DiscoverServicesResponse discoverServicesResponse) throws Exception {
        // A null response adds no rows and skips the adapter refresh, so the list stays as reload
        // cleared it.
        if (discoverServicesResponse == null) {
            LogUtils.error(TAG,"Null DiscoverServicesResponse");
            eventBus.post(new ServiceDiscoveryFailedEvent());
            return;
        }

        // Call order sets list order: upsell (if any), then banner, then the service rows (or the
        // no-services message).
        addUpsellItem();
        // Example: with no RESIDENCE access point and two services, the list has four rows
        // (upsell, banner, service, service); with one and an empty service list, it has two
        // (banner, no-services message).
        addBannerItem(discoverServicesResponse);
        addServiceItems(discoverServicesResponse);

        // Posted only after every row is added, so listItems is complete when subscribers receive
        // the event.
        eventBus.post(new ServiceDiscoverySuccessEvent());
        adapter.get().notifyDataSetChanged();
    }

    private void handleError(Throwable throwable) throws Exception {
        LogUtils.error(TAG,"Error encountered while fetching discoverServicesResponse: ", throwable);
        eventBus.post(new ServiceDiscoveryFailedEvent());
    }

    private void fetchServices() {
        // compose applies the SchedulerProvider's threading before subscribing; every emitted
        // response appends its own rows, and onFetchComplete runs only if the stream completes
        // without error.
        apsClient.discoverServices().compose(schedulerProvider.observableSchedulers()).subscribe(
            this::handleResponse,
            this::handleError,
            this::onFetchComplete
        );
    }

    public void reload() {
        // Clearing first stops a repeated reload from appending a second set of rows after the
        // first.
        listItems.clear();
        fetchServices();
    }

    private void onServiceClicked(ServiceDiscoveryInfo serviceDiscoveryInfo, BaseListItem item) {
        // Posts an event carrying the discovery URL of the tapped row's service.
        eventBus.post(new ServiceDiscoveryActivity.LaunchServiceUrlEvent(serviceDiscoveryInfo.getServiceProviderDiscoveryUrl()));
    }

    private void onUpsellClicked(BaseListItem item) {
        eventBus.post(new ServiceDiscoveryActivity.LaunchAmazonKeyKitEvent());
    }

    private void onFetchComplete() throws Exception {
        overlayEvent.set(OverlayEvent.HIDE);
    }

    /**
     * Opens the product details page using the provided url string
     *
     * @param context the current context
     */
    public void openProductPage(Context context) {
        // The same URL is passed as both the target and the fallback, and it is null until a
        // response has been handled.
        osUtils.openUrlOrFallback(context, productDetailsPageUrl, productDetailsPageUrl);
    }

    /**
     * Opens the url inside the app.
     *
     * @param context The current context
     * @param url The url to open
     */
    public void openUrl(Context context, String url){
        osUtils.openLinkInApp(context, url);
    }
}
