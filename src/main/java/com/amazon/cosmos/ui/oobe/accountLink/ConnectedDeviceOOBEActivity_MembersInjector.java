/*
 * Fills the activity's injected fields. The constructor stores one Provider per field, and
 * injectMembers takes a value from each provider and assigns it through a static setter. The
 * setters write the activity's package-private fields directly, so those fields cannot be private.
 * The stateManager set here is later replaced in onCreate when the activity restores from a saved
 * bundle.
 */
package com.amazon.cosmos.ui.oobe.accountLink;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.StaticVendorInfoRepository;
import com.amazon.cosmos.deeplink.OutgoingDeepLinkHandler;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.oobe.models.OemUrlHandler;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ConnectedDeviceOOBEActivity_MembersInjector implements MembersInjector<ConnectedDeviceOOBEActivity> {

    /**
     * Static so a single field can be set without an injector instance. It assigns directly to the
     * field with no checks.
     */
    public static void setAccessPointUtils(final ConnectedDeviceOOBEActivity instance, final AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }
    public static void setSchedulerProvider(final ConnectedDeviceOOBEActivity instance, final SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }
    public static void setAlertDialogBuilderFactory(final ConnectedDeviceOOBEActivity instance, final AlertDialogBuilderFactory alertDialogBuilderFactory) {
        instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
    }
    public static void setHelpRouter(final ConnectedDeviceOOBEActivity instance, final HelpRouter helpRouter) {
        instance.helpRouter = helpRouter;
    }
    public static void setOemUrlHandler(final ConnectedDeviceOOBEActivity instance, final OemUrlHandler oemUrlHandler) {
        instance.oemUrlHandler = oemUrlHandler;
    }
    public static void setDeepLinkHandler(final ConnectedDeviceOOBEActivity instance, final OutgoingDeepLinkHandler outgoingDeepLinkHandler) {
        instance.deepLinkHandler = outgoingDeepLinkHandler;
    }
    public static void setStateManager(final ConnectedDeviceOOBEActivity instance, final ConnectedDeviceOOBEStateManager connectedDeviceOOBEStateManager) {
        instance.stateManager = connectedDeviceOOBEStateManager;
    }

    public static void setVendorInfoRepository(final ConnectedDeviceOOBEActivity instance, final StaticVendorInfoRepository staticVendorInfoRepository) {
        instance.vendorInfoRepository = staticVendorInfoRepository;
    }

    /**
     * Each provider is queried again on every injectMembers call, so each activity instance gets
     * whatever value the provider returns at that time.
     */
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;

    private final Provider<OemUrlHandler> oemUrlHandlerProvider;

    private final Provider<OutgoingDeepLinkHandler> deepLinkHandlerProvider;

    private final Provider<AccessPointUtils> accessPointUtilsProvider;

    private final Provider<ConnectedDeviceOOBEStateManager> stateManagerProvider;

    private final Provider<HelpRouter> helpRouterProvider;

    private final Provider<StaticVendorInfoRepository> vendorInfoRepositoryProvider;

    /**
     * The parameter order differs from the field declaration order, so callers must pass providers
     * in this parameter order.
     */
    public ConnectedDeviceOOBEActivity_MembersInjector(final Provider<AccessPointUtils> accessPointUtilsProvider, final Provider<SchedulerProvider> schedulerProvider, final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider, final Provider<HelpRouter> helpRouterProvider, final Provider<OemUrlHandler> oemUrlHandlerProvider, final Provider<OutgoingDeepLinkHandler> deepLinkHandlerProvider, final Provider<ConnectedDeviceOOBEStateManager> stateManagerProvider, final Provider<StaticVendorInfoRepository> vendorInfoRepositoryProvider) {
        this.accessPointUtilsProvider = accessPointUtilsProvider;
        this.schedulerProvider = schedulerProvider;
        this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
        this.helpRouterProvider = helpRouterProvider;
        this.oemUrlHandlerProvider = oemUrlHandlerProvider;
        this.deepLinkHandlerProvider = deepLinkHandlerProvider;
        this.stateManagerProvider = stateManagerProvider;
        this.vendorInfoRepositoryProvider = vendorInfoRepositoryProvider;
    }

    /**
     * Must run before the activity reads any injected field. The activity's onCreate triggers
     * injection through its component before using them.
     */
    @Override
    public void injectMembers(final ConnectedDeviceOOBEActivity instance) {
        setAccessPointUtils(instance, accessPointUtilsProvider.get());
        setSchedulerProvider(instance, schedulerProvider.get());
        setAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
        setHelpRouter(instance, helpRouterProvider.get());
        setOemUrlHandler(instance, oemUrlHandlerProvider.get());
        setDeepLinkHandler(instance, deepLinkHandlerProvider.get());
        // This injected manager is what a fresh flow initializes in onVendorInfoLoaded. On
        // restore, onCreate overwrites it with the parcelled one.
        setStateManager(instance, stateManagerProvider.get());
        setVendorInfoRepository(instance, vendorInfoRepositoryProvider.get());
    }
}
