package com.amazon.cosmos.ui.oobe.tasks;

import androidx.core.util.Pair;

import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.model.AddressInfoWithMetadata;
import com.amazon.cosmos.networking.adms.AddressInfoUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Splits a subscriber's addresses into eligible and ineligible lists for one gateway and lock
 * serial pair.
 */
public class EligibilityGroupedAddressInfoTask {

    /**
     * Repository of address information.
     */
    private final AddressRepository addressRepository;

    EligibilityGroupedAddressInfoTask(AddressRepository addressRepository) {
        this.addressRepository = addressRepository;
    }

    /**
     * Groups the addresses of the subscriber by eligibility for the given serials.
     *
     * @param subscriberId Subscriber account identifier.
     * @param gatewaySerial Gateway Serial.
     * @param lockSerial Lock Serial.
     * @param refresh Refresh flag passed to the address repository.
     * @return Eligible addresses as first and ineligible addresses as second.
     */
    public Single<Pair<List<AddressInfoWithMetadata>, List<AddressInfoWithMetadata>>>
            groupByEligibility(String subscriberId, String gatewaySerial,
                               String lockSerial, Boolean refresh) {

        // A new pair is made on every call, so each returned Single fills and emits its own lists.
        // A subscriber with no addresses gets two empty lists.
        final Pair<List<AddressInfoWithMetadata>, List<AddressInfoWithMetadata>> addressPair =
                new Pair<>(new ArrayList<>(), new ArrayList<>());

        // Only the map's values are used; its keys are dropped. Addresses are split by the Boolean
        // from isEligible into at most two groups.
        return addressRepository
                .getAddresses(subscriberId, refresh)
                .flatMap((Function<Map<String, AddressInfoWithMetadata>,
                        ObservableSource<AddressInfoWithMetadata>>)
                        addressesMap -> Observable.fromIterable(addressesMap.values()))
                .groupBy(address -> (isEligible(gatewaySerial, lockSerial, address)))
                .collectInto(addressPair,
                        (pair, eligibilityGroupedObservable) -> {
                            // A true key adds to first (eligible) and false adds to second
                            // (ineligible). Each group is subscribed as soon as it arrives, so its
                            // addresses land in the matching list.
                            if (eligibilityGroupedObservable.getKey()) {
                                eligibilityGroupedObservable.subscribe(
                                        address -> pair.first.add(address));
                            } else {
                                eligibilityGroupedObservable.subscribe(
                                        address -> pair.second.add(address));
                            }
                        });
    }

    /**
     * Same as the four-argument overload with refresh set to false.
     */
    public Single<Pair<List<AddressInfoWithMetadata>, List<AddressInfoWithMetadata>>>
            groupByEligibility(String subscriberId, String gatewaySerial,
                               String lockSerial) {
        return groupByEligibility(subscriberId, gatewaySerial, lockSerial, false);
    }

    /**
     * Determines the eligibility of the given address.
     *
     * @param gatewaySerial The gateway serial.
     * @param lockSerial The lock serial.
     * @param addressInfo The address meta data.
     *
     * @return True if eligible, false otherwise.
     */
    private static Boolean isEligible(final String gatewaySerial, final String lockSerial,
                                      final AddressInfoWithMetadata addressInfo)
            throws Exception {
        // The address's own getUseAddressV2Eligibility flag is passed along, so two addresses
        // checked against the same serials can follow different rules.
        return AddressInfoUtils.isEligible(
                addressInfo.getAddress(), gatewaySerial, lockSerial,
                addressInfo.getUseAddressV2Eligibility());
    }
}
