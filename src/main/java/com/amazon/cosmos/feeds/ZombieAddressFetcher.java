/*
 * Requests, in the background, the addresses referenced by a list of activity events.
 * fetchAddresses puts each event's non-null address id into a HashSet, so a repeated id is
 * requested once. It then asks AddressRepository for those ids along with the localized text from
 * CommonConstants, subscribing on the RxJava IO scheduler. Failures are logged through
 * onFetchError.
 */
package com.amazon.cosmos.feeds;

import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ZombieAddressFetcher {
    private final AddressRepository addressRepository;

    public ZombieAddressFetcher(AddressRepository addressRepository) {
        this.addressRepository = addressRepository;
    }

    public void fetchAddresses(List<ActivityEvent> activityEvents) {
        String localisedText = CommonConstants.getLocalizedText();
        Set<String> addressIdSet = new HashSet<>();
        for (ActivityEvent activityEvent : activityEvents) {
            if (activityEvent.getAddressId() != null) {
                addressIdSet.add(activityEvent.getAddressId());
            }
        }

        // The method returns at once because the work runs on an IO thread. An empty event list
        // still makes a request, with an empty id set.
        addressRepository.getAddressesById(localisedText, addressIdSet, false)
            .subscribeOn(Schedulers.io())
            .subscribe(ZombieAddressFetcher::onAddressesFetched,
                       ZombieAddressFetcher::onFetchError);

    }

    private static void onAddressesFetched(final Map<?, ?> addressIdMap) {
        // Do Nothing here
    }

    private static void onFetchError(final Throwable throwable) {
        LogUtils.error("Fetching Addresses for IDs FAILED.", throwable);
    }
}
