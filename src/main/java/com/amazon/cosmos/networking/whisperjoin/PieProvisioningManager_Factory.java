/*
 * Builds PieProvisioningManager instances for Dagger. It holds six providers; each get call takes
 * a value from every one and passes them to newInstance, which forwards them to the constructor in
 * its parameter order. create only wraps the providers, and newInstance can also be called
 * directly with ready objects, bypassing the providers.
 */
package com.amazon.cosmos.networking.whisperjoin;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.networking.whisperjoin.helpers.BluetoothHelper;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.identity.auth.device.api.MAPAccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PieProvisioningManager_Factory implements Factory<PieProvisioningManager> {

    /**
     * Providers are stored, not resolved: nothing is fetched until get is called.
     */
    private final Provider<MAPAccountManager> mapAccountManagerProvider;

    private final Provider<ProvisioningEndpointConnectionHelper> connectionHelperProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<AccountManager> accountManagerProvider;

    private final Provider<DebugPreferences> debugPreferencesProvider;

    private final Provider<BluetoothHelper> bluetoothHelperProvider;

    public PieProvisioningManager_Factory(
            Provider<MAPAccountManager> mapAccountManagerProvider,
            Provider<ProvisioningEndpointConnectionHelper> connectionHelperProvider,
            Provider<EventBus> eventBusProvider,
            Provider<AccountManager> accountManagerProvider,
            Provider<DebugPreferences> debugPreferencesProvider,
            Provider<BluetoothHelper> bluetoothHelperProvider) {
        this.mapAccountManagerProvider = mapAccountManagerProvider;
        this.connectionHelperProvider = connectionHelperProvider;
        this.eventBusProvider = eventBusProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.debugPreferencesProvider = debugPreferencesProvider;
        this.bluetoothHelperProvider = bluetoothHelperProvider;
    }

    @Override
    public PieProvisioningManager get() {
        // Each call builds a new manager, and its constructor registers it on the event bus, so
        // every get call adds another registered subscriber; whether the six dependencies are
        // shared depends on how the providers are scoped.
        return newInstance(
                mapAccountManagerProvider.get(),
                connectionHelperProvider.get(),
                eventBusProvider.get(),
                accountManagerProvider.get(),
                debugPreferencesProvider.get(),
                bluetoothHelperProvider.get());
    }

    /**
     * Does no work beyond storing the providers; the returned factory builds managers only when
     * get is called.
     */
    public static PieProvisioningManager_Factory create(
            Provider<MAPAccountManager> mapAccountManagerProvider,
            Provider<ProvisioningEndpointConnectionHelper> connectionHelperProvider,
            Provider<EventBus> eventBusProvider,
            Provider<AccountManager> accountManagerProvider,
            Provider<DebugPreferences> debugPreferencesProvider,
            Provider<BluetoothHelper> bluetoothHelperProvider) {
        return new PieProvisioningManager_Factory(
                mapAccountManagerProvider,
                connectionHelperProvider,
                eventBusProvider,
                accountManagerProvider,
                debugPreferencesProvider,
                bluetoothHelperProvider);
    }

    /**
     * Passes its arguments to the constructor in the same order, with the event bus third and the
     * Bluetooth helper last.
     */
    public static PieProvisioningManager newInstance(
            MAPAccountManager mapAccountManager,
            ProvisioningEndpointConnectionHelper connectionHelper,
            EventBus eventBus,
            AccountManager accountManager,
            DebugPreferences debugPreferences,
            BluetoothHelper bluetoothHelper) {
        return new PieProvisioningManager(
                mapAccountManager,
                connectionHelper,
                eventBus,
                accountManager,
                debugPreferences,
                bluetoothHelper);
    }
}
