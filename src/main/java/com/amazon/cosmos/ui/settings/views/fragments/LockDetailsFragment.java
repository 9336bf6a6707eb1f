/*
 * Shows read-only details of the first lock device on one access point, whose id comes from the
 * arguments: model, serial number and current file version. The access point and lock are resolved
 * in onCreate. They are updated when AccessPointsChangedEvent arrives on the bus, which the
 * fragment listens to from onCreateView until onDestroyView. Each refresh rebuilds the rows from
 * lockDevice and pushes them into the view model's list adapter, on every resume and on each
 * access-point change.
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
import com.amazon.cosmos.devices.model.LockDevice;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LockDetailsFragment extends AbstractMetricsFragment {
    public static final String LOG_TAG = LogUtils.createTag(LockDetailsFragment.class);

    /* package */ DeviceSettingsViewModel viewModel;
    /* package */ AccessPointUtils accessPointUtils;
    /* package */ AccessPointStorage accessPointStorage;
    /* package */ EventBus eventBus;

    /**
     * Last access point found for the argument id; kept when a later lookup returns null or no
     * locks.
     */
    private AccessPoint accessPoint;
    /**
     * The lock whose fields fill the rows; always the first entry of getLockDevices.
     */
    private LockDevice lockDevice;

    /**
     * Returns an empty list when lockDevice is null, otherwise exactly three rows in the order
     * model, serial number, file version, each without an arrow and highlighted.
     */
    private List<BaseListItem> buildListItems() {
        List<BaseListItem> listItems = new ArrayList<>();

        // Get the lock information.
        if (lockDevice != null) {
            listItems.add((new SettingsItemNormalViewModel.Builder())
                    .setTitleRes(R.string.lock_details_title_3)
                    .setSummary(lockDevice.getModel())
                    .setShowsArrow(false)
                    .setHighlighted(true)
                    .build());

            listItems.add((new SettingsItemNormalViewModel.Builder())
                    .setTitleRes(R.string.lock_details_title_2)
                    .setSummary(lockDevice.getSerialNumber())
                    .setShowsArrow(false)
                    .setHighlighted(true)
                    .build());

            listItems.add((new SettingsItemNormalViewModel.Builder())
                    .setTitleRes(R.string.lock_details_title)
                    .setSummary(lockDevice.getCurrentFileVersion())
                    .setShowsArrow(false)
                    .setHighlighted(true)
                    .build());
        }

        return listItems;
    }

    /**
     * Stores the id under "accesspoint_id", which both onCreate and onAccessPointsChanged read.
     */
    public static LockDetailsFragment newInstance(final String accessPointId) {
        Bundle arguments = new Bundle();
        arguments.putString("accesspoint_id", accessPointId);

        LockDetailsFragment fragment = new LockDetailsFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("LOCK_DETAILS");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);

        // Look up the access point and its first lock.
        String accessPointId = getArguments().getString("accesspoint_id");
        // The result is passed straight to getLockDevices without a null check.
        accessPoint = accessPointStorage.get(accessPointId);
        // The access point must have at least one lock device, because get(0) on an empty list
        // throws. The lock is looked up again when access points change.
        lockDevice = accessPointUtils.getLockDevices(accessPoint).get(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Watch for changes to access points.
        eventBus.register(this);
        // The registration above pairs with unregister in onDestroyView, so events arrive only
        // while a view exists.
        return inflateView(inflater, container, R.layout.fragment_device_settings_main, viewModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        eventBus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set the title.
        eventBus.post(new ChangeToolbarTextEvent(R.string.lock_details_title_4));
        // Rebuilt on each resume so values changed while the screen was away are shown.
        refreshList();
    }

    /**
     * Reuses the adapter once it exists and only swaps its items; the first call creates it with
     * the rows and stores it in the observable field.
     */
    private void refreshList() {

        List<BaseListItem> listItems = buildListItems();

        // Create/update the list data.
        if (viewModel.listItemAdapter.get() == null) {
            viewModel.listItemAdapter.set(new BaseListItemAdapter<>(listItems));

        } else {
            viewModel.listItemAdapter.get().setItems(listItems);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccessPointsChanged(AccessPointStorage.AccessPointsChangedEvent event) {
        // Refresh the list when access points change.
        AccessPoint updatedAccessPoint = accessPointStorage.get(getArguments().getString("accesspoint_id"));
        // Only replaces the stored access point and lock when the new lookup has a lock. For
        // example, if the access point was removed or has no locks now, the old values stay and
        // the list is rebuilt from them.
        if (updatedAccessPoint != null && !accessPointUtils.getLockDevices(updatedAccessPoint).isEmpty()) {
            accessPoint = updatedAccessPoint;
            lockDevice = accessPointUtils.getLockDevices(updatedAccessPoint).get(0);
        }
        // Skips the refresh when no access point was ever found.
        if (accessPoint != null) {
            refreshList();
        }
    }

}
