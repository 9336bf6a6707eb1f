/*
 * Shows the addresses a user can use for vehicle delivery during setup, keeps a per-address
 * selection map in the shared sticky PendingPolarisOOBEState, and moves setup forward once
 * conflicts are resolved. Addresses are loaded from AddressRepository on resume, on
 * pull-to-refresh and whenever the address cache reports a change. Each result first fills in
 * default selections for new ids, and then the view model renders the list. The view model sends
 * conflict outcomes back through handleConflictResponse, which can open a dialog or finish the
 * step. pendingState must arrive as a sticky event when eventBus.register runs in onCreate,
 * because every load and the save path read it.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.banners.AccessPointLanguageUtil;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.data.model.AddressInfoWithMetadata;
import com.amazon.cosmos.databinding.FragmentOobeAddressConfirmBinding;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.events.HideOOBESpinnerEvent;
import com.amazon.cosmos.events.OOBENeedEligibleAddressEvent;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.events.PendingPolarisOOBEState;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.metrics.kinesis.event.ExperimentDataEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.networking.adms.AddressInfoUtils;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.oobe.filters.AddressConflictResolver;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEPolarisAddressViewModel;
import com.amazon.cosmos.ui.oobe.views.adapters.PolarisAddressListAdapter;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OOBEVehicleAddressConfirmFragment extends AbstractMetricsFragment {

  private static final String LOG_TAG = OOBEVehicleAddressConfirmFragment.class.getSimpleName();

  /**
   * Starts empty; onCreateView attaches it to the address list, and updateAddressItems replaces
   * its items whenever the view model emits a new list.
   */
  private PolarisAddressListAdapter adapter = new PolarisAddressListAdapter(new ArrayList<>());
  /**
   * Assigned in onCreateView, before onResume starts the first load whose callback stops its
   * refreshing indicator.
   */
  private SwipeRefreshLayout swipeRefresh;

  /**
   * Shared setup state taken from the sticky event in onOOBEStateUpdated; its selected-id map
   * holds true or false per address id.
   */
  private PendingPolarisOOBEState pendingState;

  @Inject AccessPointLanguageUtil accessPointLanguageUtil;
  @Inject AccessPointUtils accessPointUtils;
  @Inject AddressRepository addressRepository;
  @Inject EventBus eventBus;
  @Inject OOBEPolarisAddressViewModel viewModel;
  @Inject ServiceConfigurations serviceConfigurations;

  /**
   * Fetches with the second argument false, unlike the refresh path, which passes true and then
   * calls back here. The work runs on the io scheduler, both callbacks run on the main thread, and
   * bindToLifecycle ties the subscription to this fragment.
   */
  private void loadAddresses() {
    addressRepository.getAddresses(CommonConstants.getLocalizedText(),
        false)
        .compose(bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onAddressesLoaded, this::onAddressesError);
  }

  /**
   * Replaces the selections with the view model's conflict selections and reposts the state as
   * sticky, so a later step receives it when it registers (OOBEVehicleBackupDeliveryFragment reads
   * it in collectSelectedAddresses). Only then is the advance posted, so the next step sees the
   * final map.
   */
  private void saveAndContinue() {
    pendingState.setSelectedIds(viewModel.getConflictSelections());
    eventBus.postSticky(pendingState);
    eventBus.post(new OOBENextStepEvent<>());
  }

  /**
   * Defaults are filled in before showAddresses, so every displayed id already has an entry.
   * Example: pending {A=true}, result {A, B}, default false gives {A=true, B=false} and both are
   * shown. A null or empty result shows the empty state instead. In every case the OOBE spinner
   * and the refresh indicator are stopped.
   */
  private void onAddressesLoaded(Map<String, AddressInfoWithMetadata> addresses) throws Exception {
    Map<String, AddressInfo> addressInfoMap = AddressInfoUtils.toAddressInfoMap(addresses);
    updatePendingSelections(addressInfoMap);
    if (CollectionUtils.isNullOrEmptyMap(addresses)) {
      viewModel.showEmptyState();
    } else {
      viewModel.showAddresses(addresses, pendingState.getSelectedIds());
    }
    eventBus.post(new HideOOBESpinnerEvent());
    swipeRefresh.setRefreshing(false);

    eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                    .setScreenName(getScreenInfo().getScreenName())
                    .setErrorCode("GET_ADDRESS_LIST_SUCCESS"));

    eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                      .setScreenName(getScreenInfo().getScreenName())
                      .setErrorCode("VEHICLE_ELIGIBLE_ADDRESSES"));
  }

  /**
   * Hides the OOBE spinner, posts the failure as a setup metric with the throwable's text, and
   * logs it. The view model is not told, so the list keeps what it showed before.
   */
  private void onAddressesError(Throwable throwable) throws Exception {
    eventBus.post(new HideOOBESpinnerEvent());
    eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                      .setScreenName(getScreenInfo().getScreenName())
                      .setErrorCode("GET_ADDRESS_LIST_FAIL")
                      .setErrorText(throwable.toString()));
    LogUtils.error(LOG_TAG, "Failed to retrieve address list from ADMS!", throwable);
  }

  /**
   * Dispatches on the numeric code from the view model: 1 opens the dialog for response.conflict,
   * 2 saves and advances, 3 shows the empty state, and any other code is ignored.
   */
  private void handleConflictResponse(AddressConflictResolver.AddressConflictResponse response) throws Exception {
    switch (response.code) {
      case 1:
        showConflictDialog(response.conflict);
        break;
      case 2:
        saveAndContinue();
        break;
      case 3:
        viewModel.showEmptyState();
        break;
      default:
        break;
    }
  }

  /**
   * Adds an entry for each loaded id that is not yet in the map, using the configured default, and
   * leaves existing choices untouched. A non-empty map from pendingState is written through the
   * returned reference; a null or empty one is replaced by a new HashMap. An empty address map
   * returns before pendingState is touched. The experiment group is logged only when at least one
   * id was added.
   */
  private void updatePendingSelections(Map<String, AddressInfo> addresses) {
    if (CollectionUtils.isNullOrEmptyMap(addresses)) {
      return;
    }

    Map<String, Boolean> selections;
    if (CollectionUtils.isNullOrEmptyMap(pendingState.getSelectedIds())) {
      selections = new HashMap<>();
    } else {
      selections = pendingState.getSelectedIds();
    }

    boolean defaultIsSelected = isPreferredByDefault();
    boolean changed = false;
    for (String id : addresses.keySet()) {
      if (!selections.containsKey(id)) {
        selections.put(id, defaultIsSelected);
        changed = true;
      }
    }

    pendingState.setSelectedIds(selections);
    if (changed) {
      logPreferredExperiment(defaultIsSelected);
    }
  }

  /**
   * Posts the group name as the string "true" or "false".
   */
  private void logPreferredExperiment(boolean isPreferred) {
    ExperimentDataEvent experimentDataEvent = new ExperimentDataEvent.ExperimentDataEventBuilder()
        .setExperimentName("POLARIS_PREFERRED")
        .setGroupName(String.valueOf(isPreferred)).build();
    eventBus.post(experimentDataEvent);
  }

  /**
   * Injection runs before register so that eventBus is set. Registering delivers any stored sticky
   * PendingPolarisOOBEState and OOBENeedEligibleAddressEvent to the handlers below.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CosmosApplication.getInstance().getAppComponent().inject(this);
    eventBus.register(this);
  }

  /**
   * Conflict outcomes go to handleConflictResponse and list items go to the adapter. This is
   * called from onCreateView, so each view creation adds a new pair of subscriptions.
   */
  private void subscribeToViewModel() {
    viewModel.getConflictResponses()
        .compose(bindToLifecycle())
        .subscribe(this::handleConflictResponse);
    viewModel.getItemsObservable()
        .compose(bindToLifecycle())
        .subscribe(this::updateAddressItems);
  }

  /**
   * Names the access point found by using the address id as its alias, or the default building
   * name when none matches. The positive button resolves all conflicts through the view model; the
   * negative button selects only this address. Because the dialog is not cancelable, the user has
   * to press one of the two buttons.
   */
  public void showConflictDialog(AddressInfoWithMetadata conflict) {
    AddressInfo addressInfo = conflict.getAddress();
    String addressLine1 = addressInfo.getAddress1();
    String accessPointName;
    AccessPoint accessPoint = accessPointUtils.findAccessPointByAlias(addressInfo.getAddressId());
    if (accessPoint == null) {
      accessPointName = getString(R.string.global_text_default_building_name);
    } else {
      accessPointName = accessPointLanguageUtil.getStatusText(accessPoint.getAccessPointId());
    }
    String message1 = this.getString(R.string.address_conflict_volpe_v2_fragment_intro, accessPointName, addressLine1);
    String message2 = getString(R.string.address_conflict_volpe_v2_fragment_conflict_message, accessPointName);
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
        .setTitle(message1).setMessage(message2);
    builder.setPositiveButton(R.string.address_conflict_volpe_v2_fragment_proceed_button, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        viewModel.onResolveAllClicked();
      }
    });
    builder.setNegativeButton(R.string.address_conflict_volpe_v2_fragment_select_button, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        viewModel.onAddressSelected(addressInfo);
      }
    });
    builder.setCancelable(false);
    builder.show();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Wires pull-to-refresh, attaches the adapter and subscribes to the view model, then shows the
    // OOBE spinner; the first load result, started in onResume, hides it.
    FragmentOobeAddressConfirmBinding binding = (FragmentOobeAddressConfirmBinding) inflateBinding(inflater, container,
        R.layout.fragment_oobe_address_confirm, viewModel);
    swipeRefresh = binding.swipeRefresh;
    swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // Forces a fetch with true. onRefreshLoaded ignores its result and reruns loadAddresses,
        // whose callback updates the list and stops the indicator.
        addressRepository
            .getAddresses(CommonConstants.getLocalizedText(),
                true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(this::onRefreshLoaded, this::showRefreshError);
      }

      private void onRefreshLoaded(Map<String, AddressInfoWithMetadata> addresses)
          throws Exception {
        loadAddresses();
      }

      // On refresh failure this stops the indicator, shows a short generic error toast using the
      // application context, and logs the error.
      private void showRefreshError(Throwable throwable) throws Exception {
        swipeRefresh.setRefreshing(false);
        Toast.makeText(CosmosApplication.getInstance(), R.string.cos_global_error,
            Toast.LENGTH_SHORT)
            .show();
        LogUtils.error(LOG_TAG, "Could not refresh addresses", throwable);
      }
    });
    binding.addressList.setAdapter(adapter);
    subscribeToViewModel();

    eventBus.post(new ShowOOBESpinnerEvent());
    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    eventBus.unregister(this);
  }

  /**
   * Reloads on every resume, so the list reflects changes made while another screen was in front.
   */
  @Override
  public void onResume() {
    super.onResume();
    loadAddresses();
  }

  /**
   * Has no thread mode, so it runs on the posting thread; loadAddresses still delivers its results
   * on the main thread.
   */
  @Subscribe
  public void addressCacheChanged(AddressCache.AddressCacheChangedEvent ignored) {
    eventBus.post(new ShowOOBESpinnerEvent());
    loadAddresses();
  }

  /**
   * Default selection for newly seen ids, read from configuration on each call.
   */
  private boolean isPreferredByDefault() {
    return serviceConfigurations.isPolarisPreferredDefault();
  }

  private void updateAddressItems(List<BaseListItem> items) throws Exception {
    adapter.setItems(items);
  }

  @Override
  public ScreenInfo getScreenInfo() {
    return new ScreenInfo("VO_ADDRESS_CONFIRM");
  }

  /**
   * Sticky, so an event posted before this fragment registered still shows the toast once
   * registration delivers it.
   */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void onOOBENeedEligibleAddress(OOBENeedEligibleAddressEvent event) {
    Toast.makeText(getContext(), "You need at least one eligible address to continue",
        Toast.LENGTH_SHORT).show();
  }

  /**
   * Also receives this fragment's own postSticky from saveAndContinue, which hands back the same
   * object.
   */
  @Subscribe (threadMode = ThreadMode.MAIN, sticky = true)
  public void onOOBEStateUpdated(PendingPolarisOOBEState event) {
    pendingState = event;
  }
}
