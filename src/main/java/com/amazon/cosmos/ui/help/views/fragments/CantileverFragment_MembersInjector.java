/*
 * Copies seven dependencies into CantileverFragment's package-private fields. create stores one
 * Provider per dependency. Each injectMembers call asks every Provider for a value and assigns it
 * through a static helper, in a fixed order. CantileverFragment's onCreate asks its app component
 * to inject it, which fills these fields before onViewCreated reads them.
 */
package com.amazon.cosmos.ui.help.views.fragments;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupHelper;
import com.amazon.cosmos.utils.OSUtils;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CantileverFragment_MembersInjector implements MembersInjector<CantileverFragment> {
  /**
   * Each call asks every provider again, so injecting the same fragment a second time overwrites
   * all seven fields.
   */
  @Override
  public void injectMembers(CantileverFragment instance) {
    injectGson(instance, gsonProvider.get());
    injectOsUtils(instance, osUtilsProvider.get());
    injectMarketplace(instance, marketplaceProvider.get());
    injectSetupHelper(instance, setupHelperProvider.get());
    injectAccessPointUtils(instance, accessPointUtilsProvider.get());
    injectEligibilityStateRepository(instance, eligibilityStateRepositoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * The only way to build an injector, since the constructor is private; the providers are passed
   * through positionally in the same order.
   */
  public static MembersInjector<CantileverFragment> create(Provider<Gson> gsonProvider,
      Provider<OSUtils> osUtilsProvider, Provider<String> marketplaceProvider,
      Provider<SetupHelper> setupHelperProvider, Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CantileverFragment_MembersInjector(gsonProvider, osUtilsProvider, marketplaceProvider, setupHelperProvider, accessPointUtilsProvider, eligibilityStateRepositoryProvider, schedulerProvider);
  }

  /**
   * These static helpers let a caller set one field from a value it already holds, without any
   * provider.
   */
  public static void injectGson(CantileverFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectOsUtils(CantileverFragment instance, OSUtils osUtils) {
    instance.osUtils = osUtils;
  }

  /**
   * marketplace is a plain String binding; whatever String is bound here is what setCookies sends
   * as the appMarketplace cookie.
   */
  public static void injectMarketplace(CantileverFragment instance, String marketplace) {
    instance.marketplace = marketplace;
  }

  public static void injectSetupHelper(CantileverFragment instance, SetupHelper setupHelper) {
    instance.setupHelper = setupHelper;
  }

  public static void injectAccessPointUtils(CantileverFragment instance,
      AccessPointUtils accessPointUtils) {
    instance.accessPointUtils = accessPointUtils;
  }

  public static void injectEligibilityStateRepository(CantileverFragment instance,
      EligibilityStateRepository eligibilityStateRepository) {
    instance.eligibilityStateRepository = eligibilityStateRepository;
  }

  public static void injectSchedulerProvider(CantileverFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * One provider is kept per field; values are fetched only when injectMembers runs, not when the
   * injector is built.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<OSUtils> osUtilsProvider;

  private final Provider<String> marketplaceProvider;

  private final Provider<SetupHelper> setupHelperProvider;

  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  private final Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The asserts reject null providers only when the runtime has assertions enabled; otherwise a
   * null provider fails later, at its get call in injectMembers.
   */
  private CantileverFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<OSUtils> osUtilsProvider, Provider<String> marketplaceProvider,
      Provider<SetupHelper> setupHelperProvider, Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert osUtilsProvider != null;
    this.osUtilsProvider = osUtilsProvider;
    assert marketplaceProvider != null;
    this.marketplaceProvider = marketplaceProvider;
    assert setupHelperProvider != null;
    this.setupHelperProvider = setupHelperProvider;
    assert accessPointUtilsProvider != null;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    assert eligibilityStateRepositoryProvider != null;
    this.eligibilityStateRepositoryProvider = eligibilityStateRepositoryProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }
}
