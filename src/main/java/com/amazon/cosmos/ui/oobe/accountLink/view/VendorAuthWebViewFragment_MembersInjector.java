/*
 * Dagger MembersInjector that sets the fragment's event bus and screenshot stopper fields.
 * injectMembers calls get() on each stored Provider once per call, event bus first, and passes the
 * results to public static setters that simply assign the fields. Nothing is resolved when the
 * injector is built; the Providers are only held until injection.
 */
package com.amazon.cosmos.ui.oobe.accountLink.view;

import com.amazon.cosmos.utils.ScreenshotStopper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VendorAuthWebViewFragment_MembersInjector
    implements MembersInjector<VendorAuthWebViewFragment> {

  @Override
  public void injectMembers(VendorAuthWebViewFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectScreenshotStopper(instance, screenshotStopperProvider.get());
  }

  public static void injectEventBus(VendorAuthWebViewFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectScreenshotStopper(VendorAuthWebViewFragment instance,
      ScreenshotStopper screenshotStopper) {
    instance.screenshotStopper = screenshotStopper;
  }

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ScreenshotStopper> screenshotStopperProvider;

  public VendorAuthWebViewFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<ScreenshotStopper> screenshotStopperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.screenshotStopperProvider = screenshotStopperProvider;
  }
}
