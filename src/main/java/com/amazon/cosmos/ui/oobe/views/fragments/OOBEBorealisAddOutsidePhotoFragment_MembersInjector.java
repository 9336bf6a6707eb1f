/*
 * Fills the five injected fields of OOBEBorealisAddOutsidePhotoFragment from providers kept since
 * construction. injectMembers calls get() on each provider once per call, in the order listed, and
 * hands each value to a static setter. Each setter writes the package-visible field directly, so
 * any one of them can also be used alone to place a single dependency on a fragment.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.ResidencePhotoHelper;
import com.amazon.cosmos.utils.ScreenshotStopper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEBorealisAddOutsidePhotoFragment_MembersInjector implements MembersInjector<OOBEBorealisAddOutsidePhotoFragment> {
    /**
     * Every call overwrites all five fields with whatever the providers return at that moment.
     */
    @Override
    public void injectMembers(OOBEBorealisAddOutsidePhotoFragment instance) {
        injectAdmsClient(instance, admsClient.get());
        injectEventBus(instance, eventBus.get());
        injectScreenshotStopper(instance, screenshotStopper.get());
        injectAccessPointUtils(instance, accessPointUtils.get());
        injectResidencePhotoHelper(instance, residencePhotoHelper.get());
    }

    private final Provider<AdmsClient> admsClient;
    private final Provider<EventBus> eventBus;
    private final Provider<ScreenshotStopper> screenshotStopper;
    private final Provider<AccessPointUtils> accessPointUtils;
    private final Provider<ResidencePhotoHelper> residencePhotoHelper;

    /**
     * Only references to the providers are kept, so nothing is resolved until injectMembers runs.
     */
    public OOBEBorealisAddOutsidePhotoFragment_MembersInjector(Provider<AdmsClient> admsClient,
                                              Provider<EventBus> eventBus,
                                              Provider<ScreenshotStopper> screenshotStopper,
                                              Provider<AccessPointUtils> accessPointUtils,
                                              Provider<ResidencePhotoHelper> residencePhotoHelper) {
      this.admsClient = admsClient;
      this.eventBus = eventBus;
      this.screenshotStopper = screenshotStopper;
      this.accessPointUtils = accessPointUtils;
      this.residencePhotoHelper = residencePhotoHelper;
    }

    public static void injectAdmsClient(OOBEBorealisAddOutsidePhotoFragment instance,
                                        AdmsClient admsClient) {
      instance.admsClient = admsClient;
    }

    public static void injectEventBus(OOBEBorealisAddOutsidePhotoFragment instance,
                                      EventBus eventBus) {
      instance.eventBus = eventBus;
    }

    public static void injectScreenshotStopper(OOBEBorealisAddOutsidePhotoFragment instance,
                                               ScreenshotStopper screenshotStopper) {
      instance.screenshotStopper = screenshotStopper;
    }

    public static void injectAccessPointUtils(OOBEBorealisAddOutsidePhotoFragment instance,
                                              AccessPointUtils accessPointUtils) {
      instance.accessPointUtils = accessPointUtils;
    }

    public static void injectResidencePhotoHelper(OOBEBorealisAddOutsidePhotoFragment instance,
                                                  ResidencePhotoHelper residencePhotoHelper) {
      instance.residencePhotoHelper = residencePhotoHelper;
    }
}
