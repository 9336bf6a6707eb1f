/*
 * Lets the user pick which of their vehicles to use in the setup flow and records the choice in
 * the shared PendingPolarisOOBEState. Registering in onCreate hands over the sticky state before
 * onCreateView calls loadVehicles. loadVehicles queries the ADMS client with the state's access
 * point label on an IO thread and handles the reply on the main thread. With no eligible vehicles
 * a dialog routes back to OEM linking, exactly one is selected at once, and more fill a radio list
 * whose Continue button submits the choice. selectVehicle copies vendor data into the state,
 * reposts it sticky and advances the flow.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.accessdevicemanagementservice.DeviceInfo;
import com.amazon.accessdevicemanagementservice.GetDeviceInfoListByCustomerIdResponse;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.HideOOBESpinnerEvent;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.events.PendingPolarisOOBEState;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent.DeviceSetupEventBuilder;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.common.views.adapters.OnItemSelectedListener;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.RadioButtonTextSelectListItem;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.amazon.cosmos.utils.UIUtils;
import com.amazon.cosmos.videoclips.ui.adapters.RadioButtonRecyclerAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OOBEVehicleSelectFragment extends AbstractMetricsFragment {
    private static final String TAG = OOBEVehicleSelectFragment.class.getSimpleName();

    @Inject
    AdmsClient admsClient;

    @Inject
    EventBus eventBus;

    @Inject
    UIUtils uiUtils;

    private RecyclerView recyclerView;
    private List<BaseListItem> listItems = new ArrayList<>();
    /**
     * An index into both listItems and deviceInfoList, which line up one to one; -1 means nothing
     * has been chosen yet.
     */
    private int selectedIndex = -1;
    private List<DeviceInfo> deviceInfoList;
    private PendingPolarisOOBEState oobeState;
    /**
     * Set only when the single returned vehicle's access point id equals the state's device name.
     * selectVehicle then reads the model id from another key and keeps the make, model and year
     * already stored.
     */
    private boolean accessPointMatched = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CosmosApplication.getInstance().getAppComponent().inject(this);

        // This has to come before onCreateView: the sticky state delivered during this
        // registration is what loadVehicles reads, and without it oobeState would still be null
        // there.
        eventBus.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_oobe_vehicle_list, container, false);

        recyclerView = rootView.findViewById(R.id.vehicle_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        rootView.findViewById(R.id.next).setOnClickListener(this::onContinueClick);

        loadVehicles();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistered only in onDestroy, so the state keeps updating while the fragment is
        // stopped but still alive.
        eventBus.unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onOOBEStateUpdated(PendingPolarisOOBEState state) {
        // Each update replaces the reference, unlike the pre-link screen, which keeps only the
        // first.
        oobeState = state;
    }

    /**
     * Its signature matches DialogInterface.OnClickListener so it can serve as the retry button
     * handler.
     */
    private void retryLoad(DialogInterface dialog, int which) {
        loadVehicles();
    }

    private void onContinueClick(View v) {
        submitSelectedVehicle();
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("VO_VEHICLE_SELECT");
    }

    private void loadVehicles() {
        eventBus.post(new ShowOOBESpinnerEvent());
        // The label is the field the pre-link screen fills with the vendor name. Results come back
        // on the main thread because both handlers touch views and post UI events.
        admsClient.getDeviceInfoListByCustomerIdSingle(oobeState.getAccessPointLabel(), "VEHICLE")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(this::onVehiclesLoaded,
                        this::onLoadError);
    }

    private void onVehiclesLoaded(GetDeviceInfoListByCustomerIdResponse result) throws Exception {

        List<DeviceInfo> deviceInfoList = result.getDeviceInfoList();
        List<DeviceInfo> unsupportedDeviceInfoList = result.getUnsupportedDeviceInfoList();

        // A null or empty eligible list ends here no matter how many unsupported vehicles came
        // back; the dialog text reports those instead.
        if (CollectionUtils.isNullOrEmptyCollection(deviceInfoList)) {
            eventBus.post(new DeviceSetupEventBuilder().setAccessPointName(getScreenInfo().getScreenName())
                    .setErrorCode("VENDOR_AUTH_FAILED_NO_ELIGIBLE_VEHICLES"));
            showNoEligibleDialog(unsupportedDeviceInfoList);
        } else {
            eventBus.post(new DeviceSetupEventBuilder().setAccessPointName(getScreenInfo().getScreenName())
                    .setEvent("GET_VEHICLE_LIST_SUCCESS"));
            this.deviceInfoList = deviceInfoList;

            // With exactly one eligible vehicle, listeners learn that this screen is skipped and
            // that vehicle is chosen immediately; any other count shows the list and posts false.
            boolean skip = deviceInfoList.size() == 1;
            eventBus.post(new SkipVehicleSelectEvent(skip));
            if (skip) {
                DeviceInfo device = this.deviceInfoList.get(0);

                if (oobeState.getDeviceName().equals(device.getAccessPointId())) {
                    accessPointMatched = true;
                }
                // Skip to the next screen and just use this device data.
                selectVehicle(this.deviceInfoList.get(0));
            } else {
                showVehicleList(toListItems(deviceInfoList));
            }
        }

        // Reached on every successful branch, after any dialog or navigation has already been
        // started.
        eventBus.post(new HideOOBESpinnerEvent());
    }

    private void onLoadError(Throwable throwable) throws Exception {
        eventBus.post(new HideOOBESpinnerEvent());
        eventBus.post(new DeviceSetupEventBuilder()
                .setAccessPointName(getScreenInfo().getScreenName())
                .setErrorCode("GET_VEHICLE_LIST_FAIL")
                .setErrorText(throwable.toString()));
        LogUtils.logError(TAG, "Error encountered while loading device info list:", throwable);

        // The spinner and the metric are handled first so they happen even when the screen is
        // closing; the retry dialog then calls loadVehicles again.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        uiUtils.showDialog(getActivity(), this::retryLoad);
    }

    private void showNoEligibleDialog(List<DeviceInfo> unsupportedDevices) {
        // The dialog cannot be cancelled, so the only way out is OK, which posts OemLinkFailed
        // with the no-supported-vehicles text.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.oobe_oem_signup_title)
                .setMessage(buildConfirmMessage(unsupportedDevices))
                .setPositiveButton(R.string.oobe_btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dlg, int which) {
                        // Route back to the start of the UI for oem linking.
                        eventBus.post(new OOBEOemWebviewFragment.OemLinkFailed(getString(R.string.no_supported_vehicles_msg)));
                    }
                })
                .setCancelable(false)
                .show();
    }

    private String buildConfirmMessage(List<DeviceInfo> device) {
        // With no unsupported vehicles, the message falls back to the generic
        // no-supported-vehicles text.
        if (CollectionUtils.isNullOrEmptyCollection(device)) {
            return getString(R.string.no_supported_vehicles_msg);
        }

        DeviceInfo deviceInfo = device.get(0);
        // For example, three unsupported vehicles describe the first one and pass "2" with the
        // multiple wording, while one vehicle gives 0 and the single wording. Both forms append
        // the state's extra data.
        int unsupported = device.size() - 1;

        if (unsupported == 0) {
            return getString(R.string.oobe_no_eligible_one_unsupported_message,
                    getVehicleDescription(deviceInfo),
                    oobeState.getExtraData());
        } else {
            return getString(R.string.oobe_no_eligible_multiple_unsupported_message,
                    getVehicleDescription(deviceInfo),
                    String.valueOf(unsupported),
                        oobeState.getExtraData());
        }
    }

    private void showVehicleList(List<BaseListItem> vehicles) {
        RadioButtonRecyclerAdapter adapter = new RadioButtonRecyclerAdapter(vehicles);

        // The position is found by looking the item up in listItems, which works because
        // toListItems built the adapter's list from that same field.
        adapter.setItemSelectedListener(new OnItemSelectedListener<BaseListItem>() {

            @Override
            public void onItemSelected(BaseListItem item) {
                selectedIndex = listItems.indexOf(item);
            }
        });

        recyclerView.setAdapter(adapter);
    }

    private void submitSelectedVehicle() {
        // Pressing Continue with nothing picked only shows a toast and leaves the user on the
        // screen.
        if (selectedIndex < 0) {
            Toast.makeText(getActivity(), "Please choose a vehicle.", Toast.LENGTH_SHORT).show();
            return;
        }

        selectVehicle(deviceInfoList.get(selectedIndex));
    }

    private void selectVehicle(DeviceInfo device) {
        Map<String, String> data = device.getVendorDeviceData();
        String modelTag;

        if (!accessPointMatched) {
            oobeState.setVehicleModel(data.get("VEHICLE_MODEL"));
            oobeState.setVehicleMake(data.get("VEHICLE_MAKE"));
            oobeState.setVehicleYear(data.get("VEHICLE_YEAR"));
            modelTag = "VEHICLE_MODEL_ID";
        } else {
            modelTag = "modelId";
        }

        // The model id is read from a different key when the access point matched
        oobeState.setSerialNumber(data.get(modelTag));
        oobeState.setNickname(device.getDeviceId());
        // Whether this key is present decides if the vendor color replaces the stored one; its
        // value only decides whether the color screen is skipped.
        String colorMatch = data.get("COLOR_MATCH_EXACT");
        if (colorMatch == null) {
            // Reset color information only if previously stored color name is empty
            if (TextUtilsComppai.isEmpty(oobeState.getVehicleColor())) {
                oobeState.setVehicleColor(null);
                oobeState.setVehicleImageUrl(null);
            }
            // If the attribute does not exist on the device's vendor data, do not skip the
            // color select screen.
            eventBus.post(new SkipVehicleColorSelectionEvent(false));
        } else {
            // Use the color from the vendor data as the selected color
            // Overwrite anything set before
            oobeState.setVehicleColor(data.get("VEHICLE_COLOR"));
            oobeState.setVehicleImageUrl(data.get("IMAGE_URL"));
            // Skip vehicle color selection only on an exact color match
            eventBus.post(new SkipVehicleColorSelectionEvent(Boolean.parseBoolean(colorMatch)));
        }

        // The state is reposted sticky before navigating, so the next screen receives the updated
        // state when it registers.
        eventBus.postSticky(oobeState);


        // Navigate to the next screen
        eventBus.post(new OOBENextStepEvent());
    }

    /**
     * Refills the listItems field and returns that same list, which the selection listener
     * searches.
     */
    private List<BaseListItem> toListItems(List<DeviceInfo> deviceInfoList) {
        listItems.clear();
        for (DeviceInfo device : deviceInfoList) {
            // Rows are added in deviceInfoList order, which keeps each row's position equal to its
            // index in that list.
            listItems.add(new RadioButtonTextSelectListItem(device.getDeviceName(), true));
        }

        return listItems;
    }

    private String getVehicleDescription(DeviceInfo device) {
        Map<String, String> data = device.getVendorDeviceData();
        // Builds the text from year, make and model in that order; a missing key passes null into
        // the format.
        return getString(R.string.oobe_vehicle_lister_item, data.get("VEHICLE_YEAR"), data.get("VEHICLE_MAKE"), data.get("VEHICLE_MODEL"));
    }

    /**
     * Posted after each non-empty load; skip is true only when there is a single eligible vehicle.
     */
    public class SkipVehicleSelectEvent {
        private boolean skip;

        SkipVehicleSelectEvent(boolean skip) {
            this.skip = skip;
        }

        public boolean getSkip() {
            return skip;
        }
    }

    /**
     * Posted from every selectVehicle call; skip is true only when the vendor reports an exact
     * color match.
     */
    public class SkipVehicleColorSelectionEvent {
        private boolean skip;

        public SkipVehicleColorSelectionEvent(boolean skip) {
            this.skip = skip;
        }

        public boolean getSkip() {
            return skip;
        }
    }
}
