/*
 * Fills the eight dependency fields of a ResidenceSettingsGroupNameFragment through Dagger's
 * MembersInjector contract. The constructor keeps one Provider per dependency, including the
 * fragment's ResidenceSettingsGroupNameViewModel. injectMembers calls each provider's get() and
 * passes the result to a static setter that assigns the matching package-visible field. The
 * fragment uses several of these fields in onCreate, onResume and onBackPressed, so each must be
 * set before those methods run. The public static setters let a caller assign one field without
 * building providers.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.settings.viewModels.ResidenceSettingsGroupNameViewModel;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ResidenceSettingsGroupNameFragment_MembersInjector implements MembersInjector<ResidenceSettingsGroupNameFragment> {
  /**
   * The providers are stored, not their values. Nothing is resolved until injectMembers runs.
   */
  private final Provider<ResidenceSettingsGroupNameViewModel> viewModelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AdmsClient> admsClientProvider;

  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  private final Provider<AccessPointStorage> accessPointStorageProvider;

  private final Provider<OOBEMetrics> oobeMetricsProvider;

  private final Provider<OSUtils> osUtilsProvider;

  private final Provider<UIUtils> uiUtilsProvider;

  /**
   * The parameter order must match the order in which the providers are assigned below. Swapping
   * two Provider arguments of different types would not compile, since each field is typed by its
   * dependency.
   */
  public ResidenceSettingsGroupNameFragment_MembersInjector(Provider<ResidenceSettingsGroupNameViewModel> viewModelProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AdmsClient> admsClientProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<AccessPointStorage> accessPointStorageProvider,
      Provider<OOBEMetrics> oobeMetricsProvider,
      Provider<OSUtils> osUtilsProvider,
      Provider<UIUtils> uiUtilsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.eventBusProvider = eventBusProvider;
    this.admsClientProvider = admsClientProvider;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.accessPointStorageProvider = accessPointStorageProvider;
    this.oobeMetricsProvider = oobeMetricsProvider;
    this.osUtilsProvider = osUtilsProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  @Override
  public void injectMembers(ResidenceSettingsGroupNameFragment instance) {
    // The values are fetched per call, in declaration order. Whether each fragment gets a fresh
    // view model depends on what viewModelProvider returns at that moment.
    injectViewModel(instance, viewModelProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAdmsClient(instance, admsClientProvider.get());
    injectAccessPointUtils(instance, accessPointUtilsProvider.get());
    injectAccessPointStorage(instance, accessPointStorageProvider.get());
    injectOobeMetrics(instance, oobeMetricsProvider.get());
    injectOsUtils(instance, osUtilsProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
  }

  public static void injectViewModel(ResidenceSettingsGroupNameFragment instance,
      ResidenceSettingsGroupNameViewModel viewModel) {
    // A plain assignment with no null check. Whatever the provider returned becomes the view model
    // used for binding and saving.
    instance.viewModel = viewModel;
  }

  public static void injectEventBus(ResidenceSettingsGroupNameFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAdmsClient(ResidenceSettingsGroupNameFragment instance,
      AdmsClient admsClient) {
    instance.admsClient = admsClient;
  }

  public static void injectAccessPointUtils(ResidenceSettingsGroupNameFragment instance,
      AccessPointUtils accessPointUtils) {
    instance.accessPointUtils = accessPointUtils;
  }

  public static void injectAccessPointStorage(ResidenceSettingsGroupNameFragment instance,
      AccessPointStorage accessPointStorage) {
    // The fragment reads this storage in onCreate to load its access point, so it must be assigned
    // before that lookup.
    instance.accessPointStorage = accessPointStorage;
  }

  public static void injectOobeMetrics(ResidenceSettingsGroupNameFragment instance,
      OOBEMetrics oobeMetrics) {
    // Used only in onBackPressed to log the chosen name.
    instance.oobeMetrics = oobeMetrics;
  }

  public static void injectOsUtils(ResidenceSettingsGroupNameFragment instance, OSUtils osUtils) {
    instance.osUtils = osUtils;
  }

  public static void injectUiUtils(ResidenceSettingsGroupNameFragment instance, UIUtils uiUtils) {
    // Used only to show the invalid-name dialog from onBackPressed.
    instance.uiUtils = uiUtils;
  }
}
