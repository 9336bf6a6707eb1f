/*
 * Settings screen that shows details of the first camera on one access point, whose id comes from
 * the arguments. onCreate loads the access point from storage and picks its first camera. Each
 * resume and each AccessPointsChangedEvent ask for the camera list again and rebuild the rows.
 * Rows go into the injected DeviceSettingsViewModel's adapter, which is created on the first
 * refresh and given new items after that. The fragment is registered on the event bus from
 * onCreateView until onDestroyView.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.settings.viewModels.DeviceSettingsViewModel;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalViewModel;
import com.amazon.cosmos.ui.settings.viewModels.SubheaderListItem;
import com.amazon.cosmos.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CameraDetailsFragment extends AbstractMetricsFragment {
    public static final String logTag = LogUtils.getTag(CameraDetailsFragment.class);

    /**
     * Bundle key shared by newInstance and onCreate; both must use it for the id to arrive.
     */
    private static final String ARG_ACCESS_POINT_ID = "accesspoint_id";

    /**
     * Looked up once in onCreate; later refreshes reuse this object and only call getCameraDevices
     * on it again.
     */
    private AccessPoint accessPoint;
    private CameraDevice cameraDevice;

    @Inject DeviceSettingsViewModel settingsViewModel;

    @Inject EventBus eventBus;

    @Inject AccessPointUtils accessPointUtils;
    @Inject AccessPointStorage accessPointStorage;

    public CameraDetailsFragment() {
        // Required empty public constructor
    }

    public static CameraDetailsFragment newInstance(final String accessPointId) {
        final Bundle args = new Bundle();
        args.putString(ARG_ACCESS_POINT_ID, accessPointId);

        final CameraDetailsFragment fragment = new CameraDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CosmosApplication.getInstance().getAppComponent().inject(this);

        accessPoint = accessPointStorage.get(getArguments().getString(ARG_ACCESS_POINT_ID));
        List<?> cameraDevices = accessPointUtils.getCameraDevices(accessPoint);
        // Only the first camera is shown. An empty list leaves cameraDevice null.
        cameraDevice = cameraDevices.isEmpty() ? null : (CameraDevice) cameraDevices.get(0);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Each onCreateView registers and each onDestroyView unregisters, keeping the two in step,
        // since EventBus rejects registering the same subscriber twice. Events are received only
        // while a view exists.
        eventBus.register(this);
        return inflateView(inflater, container, R.layout.fragment_device_settings_main, settingsViewModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        eventBus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title is set on every resume, so it is restored when the user returns from another
        // screen.
        eventBus.post(new ChangeToolbarTextEvent(R.string.camera_details));
        refreshItems();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("CAMERA_DETAILS");
    }

    private void refreshItems() {
        List<?> cameraDevices = accessPointUtils.getCameraDevices(accessPoint);
        cameraDevice = cameraDevices.isEmpty() ? null : (CameraDevice) cameraDevices.get(0);
        List<BaseListItem> items = buildItems();
        // The adapter is created once and kept in the view model's listItemAdapter; later
        // refreshes pass it new items with setItems instead of replacing it.
        if (settingsViewModel.listItemAdapter.get() == null) {
            final BaseListItemAdapter<BaseListItem> adapter
                    = new BaseListItemAdapter<>(items);
            settingsViewModel.listItemAdapter.set(adapter);
        } else {
            settingsViewModel.listItemAdapter.get().setItems(items);
        }
    }

    /**
     * With no camera the result is empty and no rows show. Otherwise the order is model, a box
     * information subheader, serial number, firmware version, then any hub rows.
     */
    private List<BaseListItem> buildItems() {
        List<BaseListItem> items = new ArrayList<>();
        if (cameraDevice == null) {
            return items;
        }

        items.add(new SettingsItemNormalViewModel.Builder()
                .setTitleRes(R.string.camera_model)
                .setSummary(cameraDevice.getModel())
                .setShowsArrow(false)
                .build());

        items.add(new SubheaderListItem.Builder()
                .setTitleRes(R.string.box_information)
                .build());

        items.add(new SettingsItemNormalViewModel.Builder()
                .setTitleRes(R.string.box_serial_number)
                .setSummary(cameraDevice.getSerialNumber())
                .setShowsArrow(false)
                .setHighlighted(true)
                .build());

        items.add(new SettingsItemNormalViewModel.Builder()
                .setTitleRes(R.string.camera_firmware_version)
                .setSummary(cameraDevice.getFirmwareVersion())
                .setShowsArrow(false)
                .build());

        items.addAll(buildHubItems(cameraDevice));

        return items;
    }

    private List<BaseListItem> buildHubItems(final CameraDevice camera) {
        // Hub rows appear only when a hub serial number is present: a subheader plus highlighted
        // serial number and firmware version rows, three items in all.
        if (camera.getHubSerialNumber() == null) {
            return new ArrayList<>();
        }

        List<BaseListItem> items = new ArrayList<>();
        items.add(new SubheaderListItem.Builder()
                .setTitleRes(R.string.cloudcam_hub_details)
                .build());

        items.add(new SettingsItemNormalViewModel.Builder()
                .setTitleRes(R.string.hub_serial_number)
                .setSummary(camera.getHubSerialNumber())
                .setShowsArrow(false)
                .setHighlighted(true)
                .build());

        items.add(new SettingsItemNormalViewModel.Builder()
                .setTitleRes(R.string.hub_firmware_version)
                .setSummary(String.valueOf(camera.getHubFirmwareVersion()))
                .setShowsArrow(false)
                .setHighlighted(true)
                .build());

        return items;
    }

    /**
     * Runs on the main thread because refreshItems touches the adapter. Items are rebuilt from the
     * accessPoint fetched in onCreate and its camera fetched again from storage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccessPointsChanged(AccessPointStorage.AccessPointsChangedEvent event) {
        // When onCreate found no access point, the event is ignored and no rows are rebuilt.
        if (accessPoint != null) {
            refreshItems();
        }
    }
}
