/*
 * Walks the setup flow through the Bluetooth preconditions needed before a lock scan and tells the
 * listener when all are met. register() subscribes to the EventBus and a Bluetooth state
 * broadcast, then refreshState() starts the chain. First Bluetooth must be on, then scan
 * permission is obtained through BluetoothHelper. Next comes coarse location permission, and on
 * API 23 and later location services must be on, before listener.onBluetoothReady() is called.
 * Each refusal leads to a rationale dialog, a settings dialog, or a toast followed by
 * listener.hideDialogs(). Four dialog fields each hold at most one shown dialog, and every show
 * method first checks isShowing so dialogs don't stack. The host activity must forward permission
 * results to onRequestPermissionsResult.
 */
package com.amazon.cosmos.ui.oobe.denali;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.amazon.cosmos.R;
import com.amazon.cosmos.events.BluetoothStateChangeEvent;
import com.amazon.cosmos.networking.BluetoothChangeReceiver;
import com.amazon.cosmos.networking.whisperjoin.helpers.BluetoothHelper;
import com.amazon.cosmos.networking.whisperjoin.helpers.DeviceDoesNotHaveBluetoothException;
import com.amazon.cosmos.ui.oobe.denali.events.EnableBluetoothPermissionEvent;
import com.amazon.cosmos.ui.oobe.denali.events.ScanBluetoothPermissionEvent;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.ResourceHelper;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DenaliSetupBluetoothManager {
    private final OSUtils osUtils;
    private final AlertDialogBuilderFactory dialogBuilderFactory;
    private final BluetoothHelper bluetoothHelper;
    private final EventBus eventBus;

    /**
     * Each dialog field is either null or the last dialog shown for that purpose. The dismiss
     * methods reset it to null.
     */
    private AlertDialog bluetoothOffDialog;
    /**
     * Shared by the connect, scan and location rationales. Only one of them can be up at a time,
     * and a new rationale is skipped while any of them is showing.
     */
    private AlertDialog bluetoothPermissionDialog;
    private AlertDialog locationDialog;
    private AlertDialog bluetoothDisabledDialog;

    /**
     * Requested with request code 311. onRequestPermissionsResult reads only the first result,
     * which matches this single entry.
     */
    private static final String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private static final String TAG = LogUtils.getTag(DenaliSetupBluetoothManager.class);

    /**
     * Null before register and after unregister. refreshState is the only method that returns
     * early on null; the dialog callbacks and event handlers dereference it directly.
     */
    private Listener listener;

    private IntentFilter stateFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
    /**
     * Registered on the listener's activity in register() and removed in unregister(). Android
     * throws from unregisterReceiver if it was never registered, so unregister() must follow
     * register().
     */
    private BluetoothChangeReceiver stateReceiver = new BluetoothChangeReceiver();

    public DenaliSetupBluetoothManager(
            BluetoothHelper bluetoothHelper,
            OSUtils osUtils,
            AlertDialogBuilderFactory dialogBuilderFactory,
            EventBus eventBus) {

        this.bluetoothHelper = bluetoothHelper;
        this.osUtils = osUtils;
        this.dialogBuilderFactory = dialogBuilderFactory;
        this.eventBus = eventBus;
    }

    private void showBluetoothConnectRationale() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(listener.getActivity(), Manifest.permission.BLUETOOTH_CONNECT)) {
            if (isBluetoothPermissionDialogShowing()) {
                return;
            }
            bluetoothPermissionDialog = dialogBuilderFactory.newBuilder(listener.getActivity())
                    .setTitle(R.string.oobe_bluetooth_title)
                    .setMessage(R.string.oobe_bluetooth_detail)
                    .setPositiveButton(android.R.string.ok, this::enableBluetooth)
                    .setNegativeButton(R.string.cancel, this::declineBluetoothPermission)
                    .setCancelable(false)
                    .show();
        } else {
            // No rationale is needed, so any stale rationale dialog is cleared and the helper is
            // asked for the permission directly.
            dismissBluetoothPermissionDialog();
            bluetoothHelper.ensureConnectPermission();
        }
    }

    private void enableBluetooth(DialogInterface dialog, int which) {
        bluetoothHelper.ensureConnectPermission();
    }

    private void declineBluetoothPermission(DialogInterface dialog, int which) {
        listener.hideDialogs();
    }

    private void showBluetoothScanRationale() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(listener.getActivity(), Manifest.permission.BLUETOOTH_SCAN)) {
            if (isBluetoothPermissionDialogShowing()) {
                return;
            }
            bluetoothPermissionDialog = dialogBuilderFactory.newBuilder(listener.getActivity())
                    .setTitle(R.string.oobe_bluetooth_title)
                    .setMessage(R.string.oobe_bluetooth_detail)
                    .setPositiveButton(android.R.string.ok, this::retryScanPermission)
                    .setNegativeButton(R.string.cancel, this::declineScanPermission)
                    .setCancelable(false)
                    .show();
        } else {
            dismissBluetoothPermissionDialog();
            // Once scan permission is granted, it goes straight on to the location checks in
            // proceedWithScan.
            bluetoothHelper.withScanPermission(this::proceedAfterScanGranted);
        }
    }

    /**
     * Typed as Unit so it can be passed where the helper expects a Kotlin function. It returns
     * null instead of Unit.INSTANCE.
     */
    private Unit refreshAfterPermission() {
        refreshState();
        return null;
    }

    private void retryScanPermission(DialogInterface dialog, int which) {
        // After a retry it refreshes the whole state rather than jumping to the scan, so the
        // Bluetooth-enabled check runs again first.
        bluetoothHelper.withScanPermission(this::refreshAfterPermission);
    }

    private void declineScanPermission(DialogInterface dialog, int which) {
        listener.hideDialogs();
    }

    private void showLocationRationale() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(listener.getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (isBluetoothPermissionDialogShowing()) {
                return;
            }
            bluetoothPermissionDialog = dialogBuilderFactory.newBuilder(listener.getActivity())
                    .setTitle(R.string.oobe_bluetooth_title)
                    .setMessage(R.string.oobe_bluetooth_detail)
                    .setPositiveButton(android.R.string.ok, this::onLocationRationaleAccepted)
                    .setNegativeButton(R.string.cancel, this::declineLocationPermission)
                    .setCancelable(false)
                    .show();
        } else {
            dismissBluetoothPermissionDialog();
            requestLocationPermission();
        }
    }

    private void onLocationRationaleAccepted(DialogInterface dialog, int which) {
        requestLocationPermission();
    }

    private void declineLocationPermission(DialogInterface dialog, int which) {
        listener.hideDialogs();
    }

    /**
     * Shown when the location permission request is denied. Its button opens the app's settings
     * page, where the permission can be granted by hand.
     */
    private void showBluetoothOffDialog() {
        if (isBluetoothOffDialogShowing()) {
            return;
        }
        bluetoothOffDialog = dialogBuilderFactory.newBuilder(listener.getActivity())
                .setTitle(R.string.oobe_bluetooth_connection_failed)
                .setMessage(R.string.oobe_bluetooth_connection_failed_message)
                .setPositiveButton(R.string.oobe_bluetooth_connection_failed_open_settings, this::openBluetoothSettings)
                .setNegativeButton(R.string.cancel, this::dismissBluetoothOffDialogAction)
                .setCancelable(false)
                .show();
    }

    private void openBluetoothSettings(DialogInterface dialog, int which) {
        osUtils.openAppSettings(listener.getActivity());
    }

    private void dismissBluetoothOffDialogAction(DialogInterface dialog, int which) {
        listener.hideDialogs();
    }

    private void showLocationOffDialog() {
        if (isLocationDialogShowing()) {
            return;
        }
        locationDialog = dialogBuilderFactory.newBuilder(listener.getActivity())
                .setMessage(R.string.oobe_location_services_off_message)
                .setPositiveButton(R.string.oobe_open_location_settings, this::openLocationSettings)
                .setNegativeButton(android.R.string.cancel, this::declineLocationSettings)
                .setCancelable(false)
                .show();
    }

    private void openLocationSettings(DialogInterface dialog, int which) {
        osUtils.openLocationSettings(listener.getActivity());
    }

    private void declineLocationSettings(DialogInterface dialog, int which) {
        listener.hideDialogs();
    }

    /**
     * Called on every refresh. true dismisses the dialog, and false shows it once. For example,
     * with Bluetooth off the dialog appears. A later state change triggers another refresh, which
     * sees Bluetooth on, dismisses the dialog and moves to the scan permission step.
     */
    private void updateBluetoothDisabledDialog(boolean isEnabled) {
        if (isEnabled) {
            dismissBluetoothDisabledDialog();
        } else {
            if (isBluetoothDisabledDialogShowing()) {
                return;
            }
            // The dialog has no negative button and cannot be cancelled. Only the turn-on button,
            // or a refresh that finds Bluetooth enabled, removes it.
            bluetoothDisabledDialog = dialogBuilderFactory.newBuilder(listener.getActivity())
                    .setTitle(R.string.bluetooth_turn_on_title)
                    .setMessage(ResourceHelper.getFormattedString(
                            R.string.bluetooth_turn_on_message,
                            ResourceHelper.getString(R.string.denali_turn_on)
                    ))
                    .setPositiveButton(R.string.turn_on, this::enableBluetoothFromDialog)
                    .setCancelable(false)
                    .show();
        }
    }

    private void enableBluetoothFromDialog(DialogInterface dialog, int which) {
        bluetoothHelper.ensureConnectPermission();
    }

    private void requestLocationPermission() {
        // 311 is the code that onRequestPermissionsResult matches. Results with any other code are
        // ignored there.
        listener.requestPermissions(locationPermissions, 311);
    }

    /**
     * Called from unregister() while listener is still set, so no dialog outlives the
     * registration.
     */
    private void dismissAllDialogs() {
        dismissBluetoothDisabledDialog();
        dismissBluetoothPermissionDialog();
        dismissLocationDialog();
        dismissBluetoothOffDialog();
    }

    /**
     * Nulling the field after dismiss makes the next show build a fresh dialog.
     */
    private void dismissBluetoothDisabledDialog() {
        if (isBluetoothDisabledDialogShowing()) {
            bluetoothDisabledDialog.dismiss();
            bluetoothDisabledDialog = null;
        }
    }

    private void dismissBluetoothOffDialog() {
        if (isBluetoothOffDialogShowing()) {
            bluetoothOffDialog.dismiss();
            bluetoothOffDialog = null;
        }
    }

    private void dismissBluetoothPermissionDialog() {
        if (isBluetoothPermissionDialogShowing()) {
            bluetoothPermissionDialog.dismiss();
            bluetoothPermissionDialog = null;
        }
    }

    private void dismissLocationDialog() {
        if (isLocationDialogShowing()) {
            locationDialog.dismiss();
            locationDialog = null;
        }
    }

    /**
     * Checks null first. A dialog that was dismissed some other way reports false here, so a new
     * one can still be shown.
     */
    private boolean isBluetoothDisabledDialogShowing() {
        return bluetoothDisabledDialog != null && bluetoothDisabledDialog.isShowing();
    }

    private boolean isBluetoothOffDialogShowing() {
        return bluetoothOffDialog != null && bluetoothOffDialog.isShowing();
    }

    private boolean isLocationDialogShowing() {
        return locationDialog != null && locationDialog.isShowing();
    }

    private boolean isBluetoothPermissionDialogShowing() {
        return bluetoothPermissionDialog != null && bluetoothPermissionDialog.isShowing();
    }

    /**
     * On a device without Bluetooth the state is only logged. No dialog appears and the listener
     * is never told the device is ready.
     */
    private void checkBluetoothState() {
        try {
            boolean enabled = bluetoothHelper.isBluetoothEnabled();

            updateBluetoothDisabledDialog(enabled);

            if (enabled) {
                // Runs only when Bluetooth is on. The scan permission must be held before the
                // location checks run.
                bluetoothHelper.withScanPermission(this::proceedAfterBluetoothEnabled);
            }
        } catch (DeviceDoesNotHaveBluetoothException e) {
            LogUtils.log(TAG, "Device missing bluetooth!");
        }
    }

    private Unit proceedAfterBluetoothEnabled() {
        proceedWithScan();

        return null;
    }

    private Unit proceedAfterScanGranted() {
        proceedWithScan();

        return null;
    }

    /**
     * A cancelled request arrives with an empty grantResults and is ignored by the length check. A
     * denial shows the dialog that opens app settings. A grant continues straight to the location
     * services check and readiness.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 311 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                showBluetoothOffDialog();
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                proceedWithScan();
            }
        }
    }

    /**
     * Starts the check chain right away. greenrobot EventBus rejects registering the same
     * subscriber twice, so every register() needs a matching unregister() before the next one.
     */
    public void register(Listener listeningActivity) {
        eventBus.register(this);
        this.listener = listeningActivity;
        listeningActivity.getActivity().registerReceiver(stateReceiver, stateFilter);
        refreshState();
    }

    public void unregister() {
        eventBus.unregister(this);
        listener.getActivity().unregisterReceiver(stateReceiver);
        // Runs before the listener is nulled, because the dismiss path must not depend on the
        // listener being gone.
        dismissAllDialogs();
        this.listener = null;
    }

    public void refreshState() {
        if (listener == null) {
            return;
        }

        checkBluetoothState();
    }

    /**
     * Checks run in this order: coarse location permission, then on API 23 and later the location
     * services setting, then readiness. Example: with the permission granted on API 23 and
     * location off, the location dialog is shown and the method returns. A later call with
     * location on dismisses that dialog and calls onBluetoothReady. Below API 23 the location
     * services setting is not checked.
     */
    void proceedWithScan() {
        if (osUtils.hasCoarseLocationPermission(listener.getActivity())) {
            if (osUtils.getSdkVersion() >= Build.VERSION_CODES.M) {
                if (!osUtils.isLocationEnabled(listener.getActivity())) {
                    showLocationOffDialog();
                    return;
                }
            }

            dismissLocationDialog();

            listener.onBluetoothReady();
        } else {
            showLocationRationale();
        }
    }

    @Subscribe
    public void onEnableBluetoothDeniedEvent(EnableBluetoothPermissionEvent event) {
        // When granted is true, the connect rationale is shown if Android asks for one; otherwise
        // a toast is shown. The hideDialogs call on the last line runs for every event, whatever
        // granted is.
        if (event.granted) {
            final boolean shouldShowRationale =
                    ActivityCompat.shouldShowRequestPermissionRationale(listener.getActivity(),
                            Manifest.permission.BLUETOOTH_CONNECT);
            if (shouldShowRationale) {
                showBluetoothConnectRationale();
            } else {
                Toast.makeText(listener.getActivity(), R.string.oobe_no_bluetooth_available, Toast.LENGTH_SHORT).show();
                listener.hideDialogs();
            }
        }
        listener.hideDialogs();
    }

    @Subscribe
    public void onScanBluetoothPermissionEvent(ScanBluetoothPermissionEvent event) {
        // A grant refreshes the whole chain. A denial shows the scan rationale if Android asks for
        // one; otherwise it shows a toast and hides the dialogs.
        if (event.scanGranted) {
            refreshState();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(listener.getActivity(), Manifest.permission.BLUETOOTH_SCAN)) {
            showBluetoothScanRationale();
        } else {
            Toast.makeText(listener.getActivity(), R.string.oobe_no_bluetooth_available, Toast.LENGTH_SHORT).show();
            listener.hideDialogs();
        }
    }

    @Subscribe
    public void onBluetoothStateChangeEvent(BluetoothStateChangeEvent e) {
        // Any Bluetooth state change re-runs the full check. refreshState does nothing once
        // unregister() has cleared the listener.
        refreshState();
    }

    /**
     * Implemented by the hosting screen. getActivity supplies the activity used for dialogs, the
     * receiver, permission checks and toasts. requestPermissions must hand results back through
     * onRequestPermissionsResult.
     */
    public interface Listener {
        void onBluetoothReady();

        void hideDialogs();

        void requestPermissions(String[] permissions, int requestCode);

        ComponentActivity getActivity();
    }
}
