/*
 * Assigns the five injected fields of OOBEBorealisBuildingCodeFragment from providers held since
 * construction. injectMembers resolves each provider once per call, in the listed order, and
 * writes the value through a static setter. The MetricsService value goes into the fragment field
 * named metricsService3.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.ScreenshotStopper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEBorealisBuildingCodeFragment_MembersInjector implements MembersInjector<OOBEBorealisBuildingCodeFragment> {
    /**
     * Every call overwrites all five fields with whatever the providers currently return.
     */
    @Override
    public void injectMembers(OOBEBorealisBuildingCodeFragment instance) {
        injectAddressCache(instance, addressCache.get());
        injectAdmsClient(instance, admsClient.get());
        injectEventBus(instance, eventBus.get());
        injectMetricsService(instance, metricsService.get());
        injectScreenshotStopper(instance, screenshotStopper.get());
    }

    private final Provider<AddressCache> addressCache;
    private final Provider<AdmsClient> admsClient;
    private final Provider<EventBus> eventBus;
    private final Provider<MetricsService> metricsService;
    private final Provider<ScreenshotStopper> screenshotStopper;

    /**
     * Stores only the providers, so nothing is resolved until injectMembers runs.
     */
    public OOBEBorealisBuildingCodeFragment_MembersInjector(Provider<AddressCache> addressCache,
                                           Provider<AdmsClient> admsClient,
                                           Provider<EventBus> eventBus,
                                           Provider<MetricsService> metricsService,
                                           Provider<ScreenshotStopper> screenshotStopper) {
      this.addressCache = addressCache;
      this.admsClient = admsClient;
      this.eventBus = eventBus;
      this.metricsService = metricsService;
      this.screenshotStopper = screenshotStopper;
    }

    public static void injectAddressCache(OOBEBorealisBuildingCodeFragment instance,
                                          AddressCache addressCache) {
      instance.addressCache = addressCache;
    }

    public static void injectAdmsClient(OOBEBorealisBuildingCodeFragment instance,
                                        AdmsClient admsClient) {
      instance.admsClient = admsClient;
    }

    public static void injectEventBus(OOBEBorealisBuildingCodeFragment instance,
                                      EventBus eventBus) {
      instance.eventBus = eventBus;
    }

    /**
     * The setter and its parameter are named metricsService, but the value lands in
     * metricsService3, the field the fragment's click listener reads.
     */
    public static void injectMetricsService(OOBEBorealisBuildingCodeFragment instance,
                                            MetricsService metricsService) {
      instance.metricsService3 = metricsService;
    }

    public static void injectScreenshotStopper(OOBEBorealisBuildingCodeFragment instance,
                                               ScreenshotStopper screenshotStopper) {
      instance.screenshotStopper = screenshotStopper;
    }
}
