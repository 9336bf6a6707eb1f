/*
 * Lets the user pick a backup delivery option, writes it to each address chosen on the previous
 * step, and moves setup forward once every update has answered. On view creation it reads the
 * selected-id map from the sticky PendingPolarisOOBEState, sets or clears the vehicle preference
 * on each cached address, and subscribes to the view model's selections. A selection stores the
 * option in each address's fallback map and sends one async update per address. Main-thread
 * callbacks count the answers, and checkCompletion finishes when the count equals the set size.
 * While updates run, onBackPressed returns true.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.data.model.AddressInfoWithMetadata;
import com.amazon.cosmos.databinding.FragmentOobeVehicleBackupDeliveryBinding;
import com.amazon.cosmos.events.HideSpinnerEvent;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.events.PendingPolarisOOBEState;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.networking.adms.AddressInfoUtils;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.whisperjoin.tasks.RegisterVehicleTask;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.main.viewModels.PolarisBackupDeliveryViewModel;
import com.amazon.cosmos.ui.oobe.views.activities.VehicleOOBEActivity;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.UIUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OOBEVehicleBackupDeliveryFragment extends AbstractMetricsFragment implements
    OnBackPressedListener {
  private static final String LOG_TAG = OOBEVehicleBackupDeliveryFragment.class.getSimpleName();

  @Inject AdmsClient admsClient;
  @Inject EventBus eventBus;
  @Inject KinesisHelper kinesisHelper;
  @Inject MetricsHelper metricsHelper;
  @Inject RegisterVehicleTask registerVehicleTask;
  @Inject protected AddressCache addressCache;
  @Inject AddressRepository addressRepository;
  @Inject PolarisBackupDeliveryViewModel viewModel;
  @Inject UIUtils uiUtils;

  private PendingPolarisOOBEState pendingState;
  /**
   * Filled once in onCreateView; checkCompletion compares both counters against its size.
   */
  private Set<AddressInfoWithMetadata> addressSet = new HashSet<>();

  /**
   * Reset by submitUpdates for each batch and incremented only in its main-thread callbacks.
   */
  private int successCount = 0;
  private int completedCount = 0;
  /**
   * Set when an option is picked and cleared at the end of checkCompletion; onBackPressed returns
   * it.
   */
  private boolean backupInProgress = false;

  /**
   * Registering after injection makes EventBus deliver the stored PendingPolarisOOBEState
   * immediately, which collectSelectedAddresses in onCreateView needs.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CosmosApplication.getInstance().getAppComponent().inject(this);
    eventBus.register(this);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      final ViewGroup container,
      Bundle savedInstanceState) {
    FragmentOobeVehicleBackupDeliveryBinding binding = (FragmentOobeVehicleBackupDeliveryBinding) inflateBinding(inflater, container,
        R.layout.fragment_oobe_vehicle_backup_delivery, viewModel);
    // Addresses are collected before the selection subscription, so any selection emitted
    // afterwards sees the full set.
    collectSelectedAddresses();
    viewModel.setUpOptions();
    subscribeToSelections();
    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    eventBus.unregister(this);
  }

  @Override
  public void onStart() {
    super.onStart();
    // The host activity must implement OnBackPressedBroadcaster, or this cast throws. Adding the
    // listener in onStart and removing it in onStop limits back presses to a started fragment.
    OnBackPressedListener.OnBackPressedBroadcaster broadcaster = (OnBackPressedBroadcaster) getActivity();
    broadcaster.addListener(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    OnBackPressedListener.OnBackPressedBroadcaster broadcaster = (OnBackPressedBroadcaster) getActivity();
    broadcaster.removeListener(this);
  }

  @Override
  public ScreenInfo getScreenInfo() {
    return new ScreenInfo("VO_VEHICLE_BACKUP_DELIVERY");
  }

  private static void logRefreshError(Throwable throwable) throws Exception {
    LogUtils.error(LOG_TAG, "refreshing addresses failed", throwable);
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void onOOBEStateUpdated(PendingPolarisOOBEState event) {
    pendingState = event;
  }

  private void subscribeToSelections() {
    viewModel.getSelections()
        .subscribe(this::onOptionSelected);
  }

  @Override
  public boolean onBackPressed(Activity activity) {
    return backupInProgress;
  }

  /**
   * Example: "STANDARD" is logged as SET_BACKUP_TO_BUILDING and any other option as
   * SET_BACKUP_IN_CAR_NEXT_DAY; the raw option string is what applyFallbackDelivery stores.
   */
  private void onOptionSelected(String selectedOption) throws Exception {
    backupInProgress = true;
    eventBus.post(new VehicleOOBEActivity.HideExitOverrideEvent(true));
    eventBus.post(new ShowOOBESpinnerEvent());
    String deliveryLocation = "STANDARD".equals(selectedOption) ? "SET_BACKUP_TO_BUILDING"
        : "SET_BACKUP_IN_CAR_NEXT_DAY";
    eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                      .setScreenName(getScreenInfo().getScreenName())
                      .setEvent(deliveryLocation));
    applyFallbackDelivery(selectedOption);
  }

  /**
   * Caches the updated address before counting. checkCompletion may finish the step before the
   * success metric below is logged.
   */
  private void onUpdateSuccess(AddressInfoWithMetadata address) throws Exception {
    addressCache.put(address);
    successCount++;
    completedCount++;
    checkCompletion();
    metricsHelper.logDebug("OOBE", "SET_BACKUP_DELIVERY_METHOD_SUCCESS");
  }

  /**
   * Proceeds only once every callback has answered. Example: three addresses with two successes
   * and one failure; the third callback brings completedCount to 3 while successCount is 2, so a
   * failure metric is posted, and the step still refreshes and advances. With an empty set both
   * counts are 0, so it advances at once.
   */
  private void checkCompletion() {
    if (completedCount != addressSet.size()) {
      return;
    }

    if (successCount != addressSet.size()) {
      eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                        .setScreenName(getScreenInfo().getScreenName())
                        .setErrorCode("SET_BACKUP_DELIVERY_METHOD_FAIL")
                        .setErrorText("Not all addresses backup method saved")
                        .markFinished());
    }
    // Forces a background repository refresh without waiting for it; errors are only logged.
    addressRepository
        .getAddresses(CommonConstants.getLocalizedText(),
            true)
        .subscribeOn(Schedulers.io())
        .doOnError(OOBEVehicleBackupDeliveryFragment::logRefreshError)
        .subscribe();
    eventBus.post(new HideSpinnerEvent());
    eventBus.post(new OOBENextStepEvent<>());
    eventBus.post(new VehicleOOBEActivity.HideExitOverrideEvent(false));
    backupInProgress = false;
  }

  /**
   * When a fallback map exists, the cached copy's VEHICLE entry is set to NEXT_DAY. The failure
   * still counts toward completion, so the flow can finish.
   */
  private void onUpdateError(AddressInfoWithMetadata address, Throwable throwable)
      throws Exception {
    LogUtils.error(LOG_TAG, "Could not update back up delivery setting", throwable);
    metricsHelper.logDebug("OOBE", "SET_BACKUP_DELIVERY_METHOD_FAIL");
    Map<String, String> fallbackDelivery = address.getAddress().getFallbackDeliveryMap();
    if (fallbackDelivery != null) {
      fallbackDelivery.put("VEHICLE", "NEXT_DAY");
      addressCache.put(address);
    }
    completedCount++;
    checkCompletion();
  }

  /**
   * Ids missing from the address cache are skipped and never updated. A true entry sets the
   * vehicle preference and a false entry clears it; both kinds join addressSet and receive the
   * backup option.
   */
  private void collectSelectedAddresses() {
    Map<String, Boolean> selectedAddresses = pendingState.getSelectedIds();
    for (String addressId : selectedAddresses.keySet()) {
      AddressInfoWithMetadata address = addressCache.get(addressId);
      if (address == null) {
        continue;
      }

      if (selectedAddresses.get(addressId)) {
        AddressInfoUtils.setVehicleDeliveryPreference(address.getAddress());
      } else {
        AddressInfoUtils.clearDeliveryPreference(address.getAddress());
      }

      addressSet.add(address);
    }
  }

  /**
   * Creates an ArrayMap when the address has no fallback map, puts the option under VEHICLE, and
   * sets the map back on the address before submitting.
   */
  private void applyFallbackDelivery(String selectedOption) {
    for (AddressInfoWithMetadata address : addressSet) {
      Map<String, String> map = address.getAddress().getFallbackDeliveryMap();
      if (map == null) {
        map = new ArrayMap<>();
      }
      map.put("VEHICLE", selectedOption);
      address.getAddress().setFallbackDeliveryMap(map);
    }
    submitUpdates();
  }

  /**
   * Counters are reset so that a second selection starts a fresh tally. An empty set goes straight
   * to checkCompletion, because no callback would ever call it.
   */
  private void submitUpdates() {
    completedCount = 0;
    successCount = 0;
    if (addressSet.isEmpty()) {
      checkCompletion();
      return;
    }
    for (AddressInfoWithMetadata address : addressSet) {
      admsClient.putAddressAsync(
          address.getAddress(), CommonConstants.getLocalizedText())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(() -> {
            onUpdateSuccess(address);
          }, (error) -> {
            onUpdateError(address, error);
          });
    }
  }
}
