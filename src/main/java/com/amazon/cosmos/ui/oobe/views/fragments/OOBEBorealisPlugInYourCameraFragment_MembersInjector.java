/*
 * Dagger member injector that fills the five injected fields of
 * OOBEBorealisPlugInYourCameraFragment from providers handed to its constructor. injectMembers
 * pulls one value from each provider and passes it to the matching static inject method, which
 * assigns the fragment field directly. Those direct assignments from another class need the
 * fragment fields to be non-private, in the same package. The static methods can also be called
 * alone to set a single field.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEBorealisPlugInYourCameraFragment_MembersInjector implements MembersInjector<OOBEBorealisPlugInYourCameraFragment> {
    /**
     * Providers are stored unresolved; nothing is obtained from them until injectMembers runs.
     */
    private final Provider<AccessPointUtils> accessPointUtilsProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<HelpRouter> helpRouterProvider;
    private final Provider<OSUtils> osUtilsProvider;
    private final Provider<UIUtils> uiUtilsProvider;

    public OOBEBorealisPlugInYourCameraFragment_MembersInjector(Provider<AccessPointUtils> accessPointUtilsProvider,
            Provider<EventBus> eventBusProvider,
            Provider<HelpRouter> helpRouterProvider,
            Provider<OSUtils> osUtilsProvider,
            Provider<UIUtils> uiUtilsProvider) {
        this.accessPointUtilsProvider = accessPointUtilsProvider;
        this.eventBusProvider = eventBusProvider;
        this.helpRouterProvider = helpRouterProvider;
        this.osUtilsProvider = osUtilsProvider;
        this.uiUtilsProvider = uiUtilsProvider;
    }

    /**
     * Calls get() once on every provider per call, so injecting the same fragment twice asks the
     * providers again rather than reusing earlier values.
     */
    @Override
    public void injectMembers(OOBEBorealisPlugInYourCameraFragment instance) {
        injectAccessPointUtils(instance, accessPointUtilsProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectHelpRouter(instance, helpRouterProvider.get());
        injectOsUtils(instance, osUtilsProvider.get());
        injectUiUtils(instance, uiUtilsProvider.get());
    }

    /**
     * Plain assignment with no checks, so a null argument leaves the field null.
     */
    public static void injectAccessPointUtils(OOBEBorealisPlugInYourCameraFragment instance, AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }

    public static void injectEventBus(OOBEBorealisPlugInYourCameraFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectHelpRouter(OOBEBorealisPlugInYourCameraFragment instance, HelpRouter helpRouter) {
        instance.helpRouter = helpRouter;
    }

    public static void injectOsUtils(OOBEBorealisPlugInYourCameraFragment instance, OSUtils osUtils) {
        instance.osUtils = osUtils;
    }

    public static void injectUiUtils(OOBEBorealisPlugInYourCameraFragment instance, UIUtils uiUtils) {
        instance.uiUtils = uiUtils;
    }
}
