/*
 * Supplies GarageSelectAddressViewModel objects to Dagger. Five providers are stored at
 * construction. get() pulls one value from each and forwards them through newInstance to the view
 * model constructor, in the order eligibility task, register task, scheduler provider, metrics
 * service, delivery requirements. create builds the factory from the same five providers, and no
 * view model is cached, so each get() returns a fresh one.
 */
package com.amazon.cosmos.features.oobe.garage.views.fragments.viewmodels;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.features.delivery.DeliveryRequirements;
import com.amazon.cosmos.features.oobe.garage.tasks.RegisterGarageAddressTask;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.ui.oobe.tasks.EligibilityGroupedAddressInfoTask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarageSelectAddressViewModel_Factory implements Factory<GarageSelectAddressViewModel> {
  /**
   * Each provider field is read on every get() call rather than once at construction, so later
   * view models see whatever the provider returns at that time.
   */
  private final Provider<EligibilityGroupedAddressInfoTask> eligibilityGroupedAddressInfoTaskProvider;

  private final Provider<RegisterGarageAddressTask> registerGarageAddressTaskProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<MetricsService> metricsServiceProvider;

  private final Provider<DeliveryRequirements> deliveryRequirementsProvider;

  public GarageSelectAddressViewModel_Factory(Provider<EligibilityGroupedAddressInfoTask> eligibilityGroupedAddressInfoTaskProvider, Provider<RegisterGarageAddressTask> registerGarageAddressTaskProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<MetricsService> metricsServiceProvider, Provider<DeliveryRequirements> deliveryRequirementsProvider) {
    this.eligibilityGroupedAddressInfoTaskProvider = eligibilityGroupedAddressInfoTaskProvider;
    this.registerGarageAddressTaskProvider = registerGarageAddressTaskProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.metricsServiceProvider = metricsServiceProvider;
    this.deliveryRequirementsProvider = deliveryRequirementsProvider;
  }

  @Override
  public GarageSelectAddressViewModel get() {
    // If a provider throws, the providers after it in this argument list are never called and no
    // view model is created.
    return newInstance(eligibilityGroupedAddressInfoTaskProvider.get(), registerGarageAddressTaskProvider.get(), schedulerProviderProvider.get(), metricsServiceProvider.get(), deliveryRequirementsProvider.get());
  }

  public static GarageSelectAddressViewModel_Factory create(Provider<EligibilityGroupedAddressInfoTask> eligibilityGroupedAddressInfoTaskProvider, Provider<RegisterGarageAddressTask> registerGarageAddressTaskProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<MetricsService> metricsServiceProvider, Provider<DeliveryRequirements> deliveryRequirementsProvider) {
    return new GarageSelectAddressViewModel_Factory(eligibilityGroupedAddressInfoTaskProvider, registerGarageAddressTaskProvider, schedulerProviderProvider, metricsServiceProvider, deliveryRequirementsProvider);
  }

  /**
   * The parameter order must match the GarageSelectAddressViewModel constructor exactly; here all
   * five types differ, so a swap would not compile.
   */
  public static GarageSelectAddressViewModel newInstance(EligibilityGroupedAddressInfoTask eligibilityGroupedAddressInfoTask, RegisterGarageAddressTask registerGarageAddressTask, SchedulerProvider schedulerProvider, MetricsService metricsService, DeliveryRequirements deliveryRequirements) {
    return new GarageSelectAddressViewModel(eligibilityGroupedAddressInfoTask, registerGarageAddressTask, schedulerProvider, metricsService, deliveryRequirements);
  }
}
