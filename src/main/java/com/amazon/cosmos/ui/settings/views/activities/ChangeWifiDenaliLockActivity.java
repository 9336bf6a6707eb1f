/*
 * Runs a lock's Wi-Fi update flow by hosting one setup fragment, after it has initialized the SDK
 * with the injected environment name. The fragment asks for Bluetooth access by posting events.
 * The activity owns the ActivityResult launchers, runs the system permission or enable request,
 * and posts the outcome back as events. A completion event, a pairing failure event, or confirming
 * the finish dialog each close the activity. Events are only delivered between onStart and onStop.
 */
package com.amazon.cosmos.ui.settings.views.activities;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.ui.common.views.activities.AbstractActivity;
import com.amazon.cosmos.ui.oobe.denali.RalroraEnvironment;
import com.amazon.cosmos.ui.oobe.denali.events.DenaliWifiUpdateCompleteEvent;
import com.amazon.cosmos.ui.oobe.denali.events.EnableBluetoothPermissionEvent;
import com.amazon.cosmos.ui.oobe.denali.events.LaunchBluetoothConnectPermissionEvent;
import com.amazon.cosmos.ui.oobe.denali.events.LaunchBluetoothEnablePermissionEvent;
import com.amazon.cosmos.ui.oobe.denali.events.LaunchBluetoothScanPermissionEvent;
import com.amazon.cosmos.ui.oobe.denali.events.LockPairingFailedEvent;
import com.amazon.cosmos.ui.oobe.denali.events.ScanBluetoothPermissionEvent;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLockOOBEWiFiSetupFragment;
import com.ralrora.denali.RalroraSDK;
import com.ralrora.denali.model.RalroraLock;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeWifiDenaliLockActivity extends AbstractActivity {

    @Inject
    EventBus eventBus;

    @Inject
    RalroraEnvironment ralroraEnvironment;

    /**
     * All three launchers are registered in onCreate, and they stay null until then.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher;
    private ActivityResultLauncher<Intent> enableBluetoothLauncher;
    private ActivityResultLauncher<String[]> multiplePermissionsLauncher;

    public static Intent createIntent(@NonNull final LockDevice lockDevice) {
        Intent intent = new Intent(CosmosApplication.getInstance(), ChangeWifiDenaliLockActivity.class);
        // The lock is stored under "ralrora_lock" and read back in onCreate with
        // getSerializableExtra under the same key.
        intent.putExtra("ralrora_lock", toRalroraLock(lockDevice));
        return intent;
    }

    /**
     * Only the serial number is carried over, and the type is fixed to WIFI. No other LockDevice
     * fields reach the flow.
     */
    private static RalroraLock toRalroraLock(final @NonNull LockDevice lockDevice) {
        return RalroraLock
                .withSerialNumber(lockDevice.getSerialNumber())
                .setType(RalroraLock.LockType.WIFI);
    }

    private void onConnectPermissionResult(Boolean isGranted) {
        // If connect permission is granted, the system Bluetooth-enable dialog follows. If it is
        // denied, EnableBluetoothPermissionEvent(true) is posted instead.
        if (isGranted) {
            // Permission is granted, so ask the user to turn Bluetooth on.
            enableBluetoothLauncher.launch(
                    new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            );
        } else {
            eventBus.post(new EnableBluetoothPermissionEvent(true));
        }
    }

    /**
     * Unboxes the map value so it can be used as a stream predicate. A null value would throw
     * NullPointerException here.
     */
    private static boolean isGranted(Boolean isGranted) {
        return isGranted;
    }

    private void onEnableBluetoothResult(ActivityResult result) {
        // Only a non-OK result posts EnableBluetoothPermissionEvent(false). RESULT_OK posts
        // nothing.
        if (result.getResultCode() != Activity.RESULT_OK) {
            eventBus.post(new EnableBluetoothPermissionEvent(false));
        }
    }

    private void onScanPermissionsResult(Map<String, Boolean> isGranted) {
        // Every requested permission must be granted. For example, {SCAN: true, CONNECT: false}
        // posts false. allMatch on an empty map returns true, so an empty result posts true.
        if (isGranted.values().stream().allMatch(ChangeWifiDenaliLockActivity::isGranted)) {
            eventBus.post(new ScanBluetoothPermissionEvent(true));
        } else {
            eventBus.post(new ScanBluetoothPermissionEvent(false));
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CosmosApplication.getInstance().getAppComponent().inject(this);

        // This must run after injection, because ralroraEnvironment is null until then. It also
        // runs before the fragment that uses the SDK is created.
        RalroraSDK.initialize(
                this.getApplication(),
                ralroraEnvironment.getEnvironmentName()
        );

        setContentView(R.layout.activity_ralrora);

        final Toolbar toolbar = findViewById(R.id.nav_toolbar);
        setUpToolbar(toolbar);

        // Runs only on a fresh start. After recreation the fragment manager restores the existing
        // fragment.
        if (savedInstanceState == null) {
            final Fragment fragment = DenaliLockOOBEWiFiSetupFragment.newWifiUpdateFragment(
                    (RalroraLock) getIntent().getSerializableExtra("ralrora_lock")
            );

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_ralrora_container, fragment)
                    .commit();
        }

        // The androidx API requires launchers to be registered before the activity reaches
        // STARTED, so this happens in every onCreate, including after recreation.
        this.requestPermissionLauncher =
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onConnectPermissionResult);

        this.enableBluetoothLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        this::onEnableBluetoothResult
                );

        this.multiplePermissionsLauncher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                        this::onScanPermissionsResult
                );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLaunchEnableBluetoothRequestPermission(@NonNull final LaunchBluetoothEnablePermissionEvent event) {
        // BLUETOOTH_CONNECT is a runtime permission only from Android 12 (S). Below that nothing
        // is requested and no event is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestPermissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLaunchScanBluetoothRequestPermission(@NonNull final LaunchBluetoothScanPermissionEvent event) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From S on, the Bluetooth scan and connect permissions are requested. Older versions
            // ask for the location permissions that Bluetooth scanning needed there instead. Both
            // paths report back through onScanPermissionsResult.
            multiplePermissionsLauncher.launch(
                    new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
            );
        } else {
            multiplePermissionsLauncher.launch(new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returning true makes the inflated finish item appear in the toolbar.
        getMenuInflater().inflate(R.menu.menu_finish, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            // The finish item opens a confirmation dialog instead of finishing straight away.
            case R.id.menu_finish:
                showFinishDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLaunchConnectBluetoothRequestPermission(@NonNull final LaunchBluetoothConnectPermissionEvent event) {
        // Opens the system enable dialog directly, without the API-level check and
        // connect-permission request that the other handlers use.
        enableBluetoothLauncher.launch(
                new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockPairingFailedEvent(final LockPairingFailedEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWifiUpdateCompleteEvent(final DenaliWifiUpdateCompleteEvent event) {
        finish();
    }

    @Override
    protected void onStart() {
        // Registers before super.onStart, while unregistering happens after super.onStop.
        eventBus.register(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    private void showFinishDialog() {
        // The cancel button has a null listener, so it only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.remove_lock_dialog_title)
                .setMessage(R.string.disconnect_lock_dialog_message)
                .setPositiveButton(R.string.remove_lock_dialog_positive_button, (dialog, which) -> onFinishConfirmed(dialog, which))
                .setNegativeButton(android.R.string.cancel, null)
                .create()
                .show();
    }

    /**
     * Both parameters are ignored. Confirming just finishes the activity.
     */
    private void onFinishConfirmed(
            @NonNull final DialogInterface dialogInterface,
            final int whichButton
    ) {
        finish();
    }
}
