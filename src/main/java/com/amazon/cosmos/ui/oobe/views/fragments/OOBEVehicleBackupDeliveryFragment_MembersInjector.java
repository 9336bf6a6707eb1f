package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.whisperjoin.tasks.RegisterVehicleTask;
import com.amazon.cosmos.ui.main.viewModels.PolarisBackupDeliveryViewModel;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class OOBEVehicleBackupDeliveryFragment_MembersInjector implements MembersInjector<OOBEVehicleBackupDeliveryFragment> {
  public static void injectEventBus(OOBEVehicleBackupDeliveryFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAddressCache(OOBEVehicleBackupDeliveryFragment instance,
      AddressCache addressCache) {
    instance.addressCache = addressCache;
  }

  public static void injectAdmsClient(OOBEVehicleBackupDeliveryFragment instance,
      AdmsClient admsClient) {
    instance.admsClient = admsClient;
  }

  public static void injectKinesisHelper(OOBEVehicleBackupDeliveryFragment instance,
      KinesisHelper kinesisHelper) {
    instance.kinesisHelper = kinesisHelper;
  }

  public static void injectAddressRepository(OOBEVehicleBackupDeliveryFragment instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }

  public static void injectRegisterVehicleTask(OOBEVehicleBackupDeliveryFragment instance,
      RegisterVehicleTask registerVehicleTask) {
    instance.registerVehicleTask = registerVehicleTask;
  }

  public static void injectViewModel(OOBEVehicleBackupDeliveryFragment instance,
      PolarisBackupDeliveryViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMetricsHelper(OOBEVehicleBackupDeliveryFragment instance,
      MetricsHelper metricsHelper) {
    instance.metricsHelper = metricsHelper;
  }

  public static void injectUiUtils(OOBEVehicleBackupDeliveryFragment instance, UIUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
