package com.amazon.cosmos.ui.main.views.fragments;

import com.amazon.cosmos.devices.IPieDeviceSyncManager;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Each static setter writes one dependency straight into a package-visible field of the fragment,
 * so those fields must keep their names and access for these setters to compile.
 */
public final class PieOTAFragment_MembersInjector implements MembersInjector<PieOTAFragment> {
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
