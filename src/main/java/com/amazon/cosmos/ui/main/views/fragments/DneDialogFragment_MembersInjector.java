package com.amazon.cosmos.ui.main.views.fragments;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.DneSettingStorage;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.AdmsUtils;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class DneDialogFragment_MembersInjector implements MembersInjector<DneDialogFragment> {

    public static void injectAccessPointUtils(DneDialogFragment instance, AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }

    public static void injectAdmsClient(DneDialogFragment instance, AdmsClient admsClient) {
        instance.admsClient = admsClient;
    }

    public static void injectAdmsUtils(DneDialogFragment instance, AdmsUtils admsUtils) {
        instance.admsUtils = admsUtils;
    }

    public static void injectDneSettingStorage(DneDialogFragment instance, DneSettingStorage dneSettingStorage) {
        instance.dneSettingStorage = dneSettingStorage;
    }

    public static void injectEventBus(DneDialogFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectMetricsService(DneDialogFragment instance, MetricsService metricsService) {
        instance.metricsService = metricsService;
    }
}
