package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector for OOBEBorealisPlugInYourCameraFragment. Each static method writes one
 * field directly, so those fields must stay non-private and in this package.
 */
public final class OOBEBorealisPlugInYourCameraFragment_MembersInjector implements MembersInjector<OOBEBorealisPlugInYourCameraFragment> {
    /**
     * Assigns as given, with no null check, and can be called again to replace an earlier value.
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
