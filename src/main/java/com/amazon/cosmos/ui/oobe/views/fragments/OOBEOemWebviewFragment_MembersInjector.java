package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.help.model.HelpConfiguration;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.oobe.models.OemUrlHandler;
import com.amazon.cosmos.ui.oobe.views.services.SetupVendorAccountTask;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class OOBEOemWebviewFragment_MembersInjector implements MembersInjector<OOBEOemWebviewFragment> {

    public static void injectHelpConfiguration(OOBEOemWebviewFragment instance, HelpConfiguration helpConfiguration) {
        instance.helpConfiguration = helpConfiguration;
    }

    public static void injectUiUtils(OOBEOemWebviewFragment instance, UIUtils uiUtils) {
        instance.uiUtils = uiUtils;
    }

    public static void injectEventBus(OOBEOemWebviewFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectAdmsClient(OOBEOemWebviewFragment instance, AdmsClient admsClient) {
        instance.admsClient = admsClient;
    }

    public static void injectSetupVendorAccountTask(OOBEOemWebviewFragment instance, SetupVendorAccountTask setupVendorAccountTask) {
        instance.setupVendorAccountTask = setupVendorAccountTask;
    }

    public static void injectOemUrlHandler(OOBEOemWebviewFragment instance, OemUrlHandler oemUrlHandler) {
        instance.oemUrlHandler = oemUrlHandler;
    }

    public static void injectMetrics(OOBEOemWebviewFragment instance, OOBEMetrics metrics) {
        instance.metrics = metrics;
    }
}
