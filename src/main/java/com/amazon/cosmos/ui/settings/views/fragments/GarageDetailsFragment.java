/*
 * Shows a read-only list with a garage door's friendly name, serial number and firmware version,
 * for the access point id passed in the arguments. onCreate injects dependencies and looks up the
 * access point and the garage door, and each onResume sets the toolbar title and rebuilds the
 * list. While the view exists the fragment is registered on the event bus. An
 * AccessPointsChangedEvent rebuilds the list only if the access point was found in onCreate. The
 * list is placed in the injected view model's adapter, and the layout is inflated against that
 * view model.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.GarageDoor;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.settings.viewModels.DeviceSettingsViewModel;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalViewModel;
import com.amazon.cosmos.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment that displays the garage details
 */
public class GarageDetailsFragment extends AbstractMetricsFragment {
    public static final String LOG_TAG = LogUtils.getLogTag(GarageDetailsFragment.class);

    @Inject
    EventBus eventBus;

    @Inject
    AccessPointUtils accessPointUtils;

    @Inject
    AccessPointStorage accessPointStorage;

    /**
     * Bound to the layout in onCreateView; its listItemAdapter holds the rows.
     */
    @Inject
    DeviceSettingsViewModel deviceSettingsViewModel;

    private GarageDoor garageDoor;
    /**
     * Looked up once in onCreate and only checked for null, as a gate on event-driven refreshes.
     */
    private AccessPoint accessPoint;

    public GarageDetailsFragment() {
    }

    /**
     * Gets a new instance of this fragment.
     *
     * @return A new instance of this fragment.
     */
    public static GarageDetailsFragment newInstance(@NonNull String accessPointId) {
        final Bundle bundle = new Bundle();
        // The same key is read in onCreate and in refreshSettingsItems.
        bundle.putString("access_point_id", accessPointId);

        final GarageDetailsFragment fragment = new GarageDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private List<BaseListItem> buildSettingsItems() {

        final List<BaseListItem> items = new ArrayList<>();

        // With no garage door the list stays empty and the screen shows no rows.
        if (garageDoor == null) {
            return items;
        }

        // Rows come in a fixed order of name, serial number, then firmware version, each
        // highlighted and without an arrow.
        SettingsItemNormalViewModel item = new SettingsItemNormalViewModel.Builder()
                .setTitle(garageDoor.getFriendlyName())
                .highlight().setShowsArrow(false).build();
        items.add(item);

        item = new SettingsItemNormalViewModel.Builder()
                .setTitleRes(R.string.an_settings_garage_details_serial_number)
                .setSummary(garageDoor.getSerialNumber())
                .highlight().setShowsArrow(false).build();
        items.add(item);

        item = new SettingsItemNormalViewModel.Builder()
                .setTitleRes(R.string.an_settings_garage_details_firmware_version)
                .setSummary(garageDoor.getFirmwareVersion())
                .highlight().setShowsArrow(false).build();
        items.add(item);

        return items;
    }

    private void refreshSettingsItems() {
        // Re-fetched on every refresh, so a changed door shows its new values.
        garageDoor = accessPointUtils.getGarageDoor(getArguments().getString("access_point_id"));
        List<BaseListItem> settingsList = buildSettingsItems();
        // The adapter is created on the first refresh and afterwards only has its items replaced,
        // so the bound view keeps one adapter instance.
        if (deviceSettingsViewModel.listItemAdapter.get() == null) {
            deviceSettingsViewModel.listItemAdapter.set(new BaseListItemAdapter<BaseListItem>(settingsList));
        } else {
            deviceSettingsViewModel.listItemAdapter.get().setItems(settingsList);
        }
    }

    /**
     * Delivered on the main thread because it updates the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccessPointsChanged(AccessPointStorage.AccessPointsChangedEvent event) {
        // only refresh when the access point was found
        if (accessPoint != null) {
            refreshSettingsItems();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);

        accessPoint = accessPointStorage.get(getArguments().getString("access_point_id"));
        garageDoor = accessPointUtils.getGarageDoor(getArguments().getString("access_point_id"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Paired with unregister in onDestroyView so each view lifetime registers once; greenrobot
        // EventBus throws if the same subscriber registers twice.
        eventBus.register(this);
        // inflate the layout
        return inflateView(inflater, container, R.layout.fragment_device_settings_main, deviceSettingsViewModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        eventBus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        eventBus.post(new ChangeToolbarTextEvent(R.string.an_settings_garage_details_title));
        // Rebuilds on every resume, whether or not the access point was found.
        refreshSettingsItems();

    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("GARAGE_DOOR_DETAILS_SCREEN_NAME");
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
