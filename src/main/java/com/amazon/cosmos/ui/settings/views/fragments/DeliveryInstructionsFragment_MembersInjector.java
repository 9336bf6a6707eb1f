/*
 * Dagger MembersInjector that fills six fields of DeliveryInstructionsFragment: the event bus,
 * access-point utilities, AdmsClient, KinesisHelper, OSUtils and the eligibility-state repository.
 * The constructor keeps one Provider per field. injectMembers calls get() on each once and assigns
 * the result through the matching static setter, in the order the providers are declared. Because
 * the setters write the fields directly, those fields must stay reachable from this package.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DeliveryInstructionsFragment_MembersInjector implements MembersInjector<DeliveryInstructionsFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  private final Provider<AdmsClient> admsClientProvider;

  private final Provider<KinesisHelper> kinesisHelperProvider;

  private final Provider<OSUtils> osUtilsProvider;

  private final Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;

  public DeliveryInstructionsFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<AdmsClient> admsClientProvider,
      Provider<KinesisHelper> kinesisHelperProvider,
      Provider<OSUtils> osUtilsProvider,
      Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.admsClientProvider = admsClientProvider;
    this.kinesisHelperProvider = kinesisHelperProvider;
    this.osUtilsProvider = osUtilsProvider;
    this.eligibilityStateRepositoryProvider = eligibilityStateRepositoryProvider;
  }

  /**
   * Each call asks every provider anew, so what a fragment receives depends on how each provider
   * is scoped; an exception from one provider leaves the later fields unset.
   */
  @Override
  public void injectMembers(DeliveryInstructionsFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectAccessPointUtils(instance, accessPointUtilsProvider.get());
    injectAdmsClient(instance, admsClientProvider.get());
    injectKinesisHelper(instance, kinesisHelperProvider.get());
    injectOsUtils(instance, osUtilsProvider.get());
    injectEligibilityStateRepository(instance, eligibilityStateRepositoryProvider.get());
  }

  /**
   * Each setter is public and static, so a caller can set one field alone without building the
   * whole injector.
   */
  public static void injectEventBus(DeliveryInstructionsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAccessPointUtils(DeliveryInstructionsFragment instance,
      AccessPointUtils accessPointUtils) {
    instance.accessPointUtils = accessPointUtils;
  }

  public static void injectAdmsClient(DeliveryInstructionsFragment instance,
      AdmsClient admsClient) {
    instance.admsClient = admsClient;
  }

  public static void injectKinesisHelper(DeliveryInstructionsFragment instance,
      KinesisHelper kinesisHelper) {
    instance.kinesisHelper = kinesisHelper;
  }

  public static void injectOsUtils(DeliveryInstructionsFragment instance, OSUtils osUtils) {
    instance.osUtils = osUtils;
  }

  /**
   * Called last in injectMembers, so this field is set only after the other five.
   */
  public static void injectEligibilityStateRepository(DeliveryInstructionsFragment instance,
      EligibilityStateRepository eligibilityStateRepository) {
    instance.eligibilityStateRepository = eligibilityStateRepository;
  }
}
