/*
 * Sets the six dependencies of a VehicleActivityFragment from providers. The constructor keeps one
 * Provider per field. On every call, injectMembers asks each provider for a value and writes it
 * into the fragment through the static injectX methods, which can also be called alone to set a
 * single field. These write the fragment's package-private fields directly, so this class must
 * stay in the fragment's package.
 */
package com.amazon.cosmos.ui.main.views.fragments;

import com.amazon.cosmos.data.VehicleLocationRepository;
import com.amazon.cosmos.features.nudges.views.PromoNudgeSectionProvider;
import com.amazon.cosmos.feeds.model.PastEventSectionProvider;
import com.amazon.cosmos.feeds.model.UpcomingEventSectionProvider;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VehicleActivityFragment_MembersInjector implements MembersInjector<VehicleActivityFragment> {

  private final Provider<EventBus> eventBusProvider;
  private final Provider<PastEventSectionProvider> pastEventProviderProvider;
  private final Provider<PromoNudgeSectionProvider> promoNudgeProviderProvider;
  private final Provider<OSUtils> osUtilsProvider;
  private final Provider<UpcomingEventSectionProvider> upcomingEventProviderProvider;
  private final Provider<VehicleLocationRepository> vehicleLocationRepositoryProvider;

  /**
   * Providers are stored, not resolved, so no dependency is obtained until injectMembers runs.
   * Each get() may return a new or a shared instance, depending on how that provider is scoped.
   */
  public VehicleActivityFragment_MembersInjector(Provider<EventBus> eventBusProvider, Provider<PastEventSectionProvider> pastEventProviderProvider, Provider<PromoNudgeSectionProvider> promoNudgeProviderProvider, Provider<OSUtils> osUtilsProvider, Provider<UpcomingEventSectionProvider> upcomingEventProviderProvider, Provider<VehicleLocationRepository> vehicleLocationRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.pastEventProviderProvider = pastEventProviderProvider;
    this.promoNudgeProviderProvider = promoNudgeProviderProvider;
    this.osUtilsProvider = osUtilsProvider;
    this.upcomingEventProviderProvider = upcomingEventProviderProvider;
    this.vehicleLocationRepositoryProvider = vehicleLocationRepositoryProvider;
  }

  @Override
  public void injectMembers(VehicleActivityFragment instance) {
    // Each field is assigned independently, so the order of these calls does not matter. Injecting
    // the same fragment twice replaces every field with whatever the providers return at that
    // time.
    injectEventBus(instance, eventBusProvider.get());
    injectPastEventProvider(instance, pastEventProviderProvider.get());
    injectPromoNudgeProvider(instance, promoNudgeProviderProvider.get());
    injectOsUtils(instance, osUtilsProvider.get());
    injectUpcomingEventProvider(instance, upcomingEventProviderProvider.get());
    injectVehicleLocationRepository(instance, vehicleLocationRepositoryProvider.get());
  }

  /**
   * Each static setter assigns one field without building a full injector. There is no null check,
   * so a null argument leaves that field null.
   */
  public static void injectEventBus(VehicleActivityFragment paramVehicleActivityFragment, EventBus paramEventBus) {
    paramVehicleActivityFragment.eventBus = paramEventBus;
  }
  
  public static void injectPastEventProvider(VehicleActivityFragment paramVehicleActivityFragment, PastEventSectionProvider paramPastEventSectionProvider) {
    paramVehicleActivityFragment.pastEventProvider = paramPastEventSectionProvider;
  }
  
  public static void injectPromoNudgeProvider(VehicleActivityFragment paramVehicleActivityFragment, PromoNudgeSectionProvider paramPromoNudgeSectionProvider) {
    paramVehicleActivityFragment.promoNudgeProvider = paramPromoNudgeSectionProvider;
  }
  
  public static void injectOsUtils(VehicleActivityFragment paramVehicleActivityFragment, OSUtils paramOSUtils) {
    paramVehicleActivityFragment.osUtils = paramOSUtils;
  }
  
  public static void injectUpcomingEventProvider(VehicleActivityFragment paramVehicleActivityFragment, UpcomingEventSectionProvider paramUpcomingEventSectionProvider) {
    paramVehicleActivityFragment.upcomingEventProvider = paramUpcomingEventSectionProvider;
  }
  
  public static void injectVehicleLocationRepository(VehicleActivityFragment paramVehicleActivityFragment, VehicleLocationRepository paramVehicleLocationRepository) {
    paramVehicleActivityFragment.vehicleLocationRepository = paramVehicleLocationRepository;
  }
}
