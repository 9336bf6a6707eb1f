/*
 * Dagger members injector for PolarisEligibleAddressesFragment that assigns its five dependency
 * fields from constructor-supplied providers. injectMembers takes one value from each provider and
 * passes it to a static setter that writes the field directly. One of the fields is a plain
 * String, accessPointId, taken from a String binding in the component rather than from the
 * fragment's arguments. The fragment calls this injection through its app component in
 * onCreateView, before it reads any of these fields.
 */
package com.amazon.cosmos.ui.main.views.fragments;

import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PolarisEligibleAddressesFragment_MembersInjector implements MembersInjector<PolarisEligibleAddressesFragment> {

    private final Provider<AccessPointUtils> accessPointUtilsProvider;
    private final Provider<AddressRepository> addressRepositoryProvider;
    private final Provider<EventBus> eventBusProvider;
    /**
     * This String provider fills accessPointId, which the fragment passes to every
     * AddressRepository call.
     */
    private final Provider<String> accessPointIdProvider;
    private final Provider<UIUtils> uiUtilsProvider;

    public PolarisEligibleAddressesFragment_MembersInjector(Provider<AccessPointUtils> accessPointUtilsProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<EventBus> eventBusProvider, Provider<String> accessPointIdProvider, Provider<UIUtils> uiUtilsProvider) {
        this.accessPointUtilsProvider = accessPointUtilsProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.accessPointIdProvider = accessPointIdProvider;
        this.uiUtilsProvider = uiUtilsProvider;
    }

    @Override
    public void injectMembers(PolarisEligibleAddressesFragment instance) {
        injectAccessPointUtils(instance, accessPointUtilsProvider.get());
        injectAddressRepository(instance, addressRepositoryProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        // The String is copied into the fragment once per injection, so a later change in the
        // binding is not seen by a fragment that is already injected.
        injectAccessPointId(instance, accessPointIdProvider.get());
        injectUiUtils(instance, uiUtilsProvider.get());
    }

    public static void injectAccessPointUtils(PolarisEligibleAddressesFragment polarisEligibleAddressesFragment, AccessPointUtils accessPointUtils) {
        polarisEligibleAddressesFragment.accessPointUtils = accessPointUtils;
    }

    public static void injectAddressRepository(PolarisEligibleAddressesFragment polarisEligibleAddressesFragment, AddressRepository addressRepository) {
        polarisEligibleAddressesFragment.addressRepository = addressRepository;
    }

    public static void injectEventBus(PolarisEligibleAddressesFragment polarisEligibleAddressesFragment, EventBus eventBus) {
        polarisEligibleAddressesFragment.eventBus = eventBus;
    }

    /**
     * Writes the field directly with no null check, so whatever the String binding returns is what
     * the repository queries receive.
     */
    public static void injectAccessPointId(PolarisEligibleAddressesFragment polarisEligibleAddressesFragment, String accessPointId) {
        polarisEligibleAddressesFragment.accessPointId = accessPointId;
    }

    public static void injectUiUtils(PolarisEligibleAddressesFragment polarisEligibleAddressesFragment, UIUtils uiUtils) {
        polarisEligibleAddressesFragment.uiUtils = uiUtils;
    }
}
