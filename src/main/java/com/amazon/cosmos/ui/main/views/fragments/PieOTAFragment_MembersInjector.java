/*
 * Dagger members injector that fills the five dependency fields of PieOTAFragment from the
 * providers given to its constructor. injectMembers calls get() on each provider once and hands
 * each result to a static setter, which writes the fragment field directly. The fields must be
 * non-private and in this package for these assignments to compile.
 */
package com.amazon.cosmos.ui.main.views.fragments;

import com.amazon.cosmos.devices.IPieDeviceSyncManager;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PieOTAFragment_MembersInjector implements MembersInjector<PieOTAFragment> {

    /**
     * One provider per injected field; whether get() returns a shared or a fresh instance depends
     * on how the binding is scoped in the component.
     */
    private final Provider<AdmsClient> admsClientProvider;
    private final Provider<DebugPreferences> debugPreferencesProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<IPieDeviceSyncManager> deviceSyncManagerProvider;
    private final Provider<UIUtils> uiUtilsProvider;

    public PieOTAFragment_MembersInjector(Provider<AdmsClient> admsClientProvider, Provider<DebugPreferences> debugPreferencesProvider, Provider<EventBus> eventBusProvider, Provider<IPieDeviceSyncManager> deviceSyncManagerProvider, Provider<UIUtils> uiUtilsProvider) {
        this.admsClientProvider = admsClientProvider;
        this.debugPreferencesProvider = debugPreferencesProvider;
        this.eventBusProvider = eventBusProvider;
        this.deviceSyncManagerProvider = deviceSyncManagerProvider;
        this.uiUtilsProvider = uiUtilsProvider;
    }

    @Override
    public void injectMembers(PieOTAFragment instance) {
        // The fields are set one after another in this fixed order, and nothing else runs in
        // between, so no field is read before all five are assigned.
        injectAdmsClient(instance, admsClientProvider.get());
        injectDebugPreferences(instance, debugPreferencesProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectDeviceSyncManager(instance, deviceSyncManagerProvider.get());
        injectUiUtils(instance, uiUtilsProvider.get());
    }

    /**
     * The static setters let the component, or a test, set a single field without building the
     * whole injector.
     */
    public static void injectAdmsClient(PieOTAFragment pieOTAFragment, AdmsClient admsClient) {
        pieOTAFragment.admsClient = admsClient;
    }

    public static void injectDebugPreferences(PieOTAFragment pieOTAFragment, DebugPreferences debugPreferences) {
        pieOTAFragment.debugPreferences = debugPreferences;
    }

    public static void injectEventBus(PieOTAFragment pieOTAFragment, EventBus eventBus) {
        pieOTAFragment.eventBus = eventBus;
    }

    public static void injectDeviceSyncManager(PieOTAFragment pieOTAFragment, IPieDeviceSyncManager pieDeviceSyncManager) {
        pieOTAFragment.pieDeviceSyncManager = pieDeviceSyncManager;
    }

    public static void injectUiUtils(PieOTAFragment pieOTAFragment, UIUtils uiUtils) {
        pieOTAFragment.uiUtils = uiUtils;
    }
}
