/*
 * Drives the device-discovery step of camera setup. It gets the Bluetooth or location permissions
 * the Android version needs, runs a BLE scan filtered by device name, and connects to the camera
 * it settles on. Resume starts the scan through startBleScanIfReady unless a connection has begun,
 * and pause stops it. Scanner callbacks collect unique endpoints in the endpoints list, and a
 * Handler task rechecks that list every five seconds. One endpoint is connected to at once,
 * several are offered as a list, and none after four minutes ends in an error. A device-details
 * event then advances setup.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.databinding.FragmentOobeDeviceDiscoveryBinding;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.events.ShowErrorEvent;
import com.amazon.cosmos.events.whisperjoin.DeviceDetailsFetchCompleteEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.whisperjoin.PieBleScanner;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningEndpoint;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;
import com.amazon.cosmos.networking.whisperjoin.helpers.BluetoothHelper;
import com.amazon.cosmos.networking.whisperjoin.helpers.DeviceDoesNotHaveBluetoothException;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.error.ErrorCodes;
import com.amazon.cosmos.ui.oobe.CameraOOBEStateManager;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEScanDevicesViewModel;
import com.amazon.cosmos.ui.oobe.views.adapters.CamerasFoundListAdapter;
import com.amazon.cosmos.utils.Filter;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.whisperjoin.provisioning.ProvisioningEndpoint;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OOBEScanDevicesFragment extends AbstractMetricsFragment
    implements PieBleScanner.BleScanListener, CamerasFoundListAdapter.OnCameraListItemClickListener {
  private static final String logTag = LogUtils.getTag(OOBEScanDevicesFragment.class);
  /**
   * Delay between checks of the scan results; 5 seconds is 5000 ms.
   */
  private static final long scanCheckDelayMillis = TimeUnit.SECONDS.toMillis(5);
  /**
   * A check that still sees no endpoint gives up once the scanner's reported duration passes this
   * 240000 ms. The check compares against that duration, not against a count of checks.
   */
  private static final long scanTimeoutMillis = TimeUnit.MINUTES.toMillis(4);

  /**
   * These dependencies are set by the generated members injector from the inject call at the start
   * of onCreate, before any other code here uses them.
   */
  PieProvisioningManager provisioningManager;
  PieBleScanner bleScanner;
  OSUtils osUtils;
  EventBus eventBus;
  BluetoothHelper bluetoothHelper;
  OOBEMetrics metrics;

  /**
   * Created fresh in each onCreateView. Its camerasAdapter holds the picker list; it is null while
   * fewer than two endpoints are known and again once a connection starts.
   */
  OOBEScanDevicesViewModel viewModel;
  private TextView statusText;
  /**
   * Endpoints seen in this fragment's lifetime, unique by endpointName. They are kept across pause
   * and resume and never cleared here.
   */
  private ArrayList<ProvisioningEndpoint> endpoints = new ArrayList<>();
  /**
   * Set once a connection has started; onResume then no longer restarts the scan.
   */
  private boolean connecting;
  /**
   * Built in onCreate. The same instance is posted and removed, so removeCallbacks can find it.
   */
  private Runnable scanCheckTask;
  private Handler handler;
  /**
   * Held so onPause can dismiss them; each is null when not showing.
   */
  private androidx.appcompat.app.AlertDialog locationServicesDialog = null;
  private androidx.appcompat.app.AlertDialog bluetoothDialog = null;
  /**
   * Registered as a field initialiser, because the Activity Result API needs registration before
   * the fragment is started. Results go to onPermissionResult.
   */
  private ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
          new ActivityResultContracts.RequestMultiplePermissions(),
          result -> onPermissionResult(result)
  );

  /**
   * Android 13 and later asks for Bluetooth scan, connect and nearby Wi-Fi devices, and 12 asks
   * for scan and connect. 10 and 11 ask for getNearbyPermission, which below 13 is fine location,
   * and older releases ask for coarse location. Below 12, startBleScanIfReady checks only the
   * first element.
   */
  private String[] getRequiredPermissions() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      return new String[]{
              android.Manifest.permission.BLUETOOTH_SCAN,
              android.Manifest.permission.BLUETOOTH_CONNECT,
              android.Manifest.permission.NEARBY_WIFI_DEVICES
      };
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      return new String[]{
              android.Manifest.permission.BLUETOOTH_SCAN,
              android.Manifest.permission.BLUETOOTH_CONNECT
      };
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      return new String[] {
              getNearbyPermission()
      };
    } else {
      return new String[] {
              android.Manifest.permission.ACCESS_COARSE_LOCATION
      };
    }
  }

  /**
   * Each granted entry calls startBleScanIfReady, which checks the grants again on its own. The
   * first refused or null entry posts the denied-permission error and ends the loop, so later
   * entries are not examined. Example: scan granted then connect refused, in the map's order,
   * gives one start attempt and then the error.
   */
  private void onPermissionResult(Map<String, Boolean> result) {
    for (Map.Entry<String, Boolean> entry : result.entrySet()) {
      Boolean entryResult = entry.getValue();
      if (entryResult == null || !entryResult) {
        LogUtils.warn(logTag, entry.getKey() + "not granted by user");
        eventBus.post(new ShowErrorEvent(ErrorCodes.DENIED_BLUETOOTH_SCAN_PERMISSION));
        break;
      }
      LogUtils.infoWithTag(logTag, entry.getKey() + "granted by user");
      startBleScanIfReady();
    }
  }

  /**
   * A null device leaves the fragment without arguments, so onCreate uses the filter that accepts
   * any name starting with "Pecan-". Otherwise the serial number is stored for the suffix match.
   */
  public static OOBEScanDevicesFragment newInstance(PieDevice device) {
    OOBEScanDevicesFragment fragment = new OOBEScanDevicesFragment();
    if(device != null) {
      Bundle extras = new Bundle();
      extras.putString("SERIAL_TO_LOOK_FOR", device.getSerialNumber());
      fragment.setArguments(extras);
    }
    return fragment;
  }

  /**
   * Removing the pending check and stopping the scanner first means the check task cannot call
   * this again. Setting connecting keeps a later onResume from restarting the scan. Clearing the
   * adapter hides the picker list.
   */
  private void connectToEndpoint(ProvisioningEndpoint endpoint) {
    cancelScanCheck();
    connecting = true;
    viewModel.showShortLoading();
    viewModel.camerasAdapter.set(null);
    provisioningManager.connectEndpoint(new PieProvisioningEndpoint(endpoint, 0));
  }

  /**
   * Called for each endpoint reported by the scan. New endpoints are remembered; once more than
   * one has been found, the user is shown a list to pick from.
   */
  @Override
  public void onEndpointFound(ProvisioningEndpoint endpoint, int rssi) {
    // Duplicates are matched by endpointName alone; a repeat report returns before touching the
    // list or the UI.
    for (ProvisioningEndpoint currentEndpoint : endpoints) {
      if (currentEndpoint.endpointName.equals(endpoint.endpointName)) {
        LogUtils.debug(logTag, "Scan reported device we've already seen, ignoring");
        return;
      }
    }
    endpoints.add(endpoint);
    // With one endpoint nothing is shown here; the scan check connects to it instead. Example: a
    // second endpoint makes the size 2, the status text shows 2, and a new adapter is built from a
    // copy of the list. A third endpoint updates that adapter with the live list.
    if(endpoints.size() > 1) {
      statusText.setText(getString(R.string.oobe_cameras_found, endpoints.size()));
      if (viewModel.camerasAdapter.get() == null) {
        LogUtils.debug(logTag, "We've found more than one device during scan, showing list of devices for user");
        viewModel.camerasAdapter.set(new CamerasFoundListAdapter(new ArrayList<>(endpoints), this));
      } else {
        LogUtils.debug(logTag, "Updating list of devices user can select from");
        viewModel.camerasAdapter.get().updateEndpoints(endpoints);
      }
    }
  }

  /**
   * Reads the secure location-mode setting. A missing setting counts as disabled, and any mode
   * other than off counts as enabled.
   */
  public boolean isLocationEnabled() {

    int locationMode = Settings.Secure.LOCATION_MODE_OFF;
    try {
      locationMode = Settings.Secure.getInt(getContext().getContentResolver(), Settings.Secure.LOCATION_MODE);
    } catch (Settings.SettingNotFoundException e) {
      LogUtils.logError("Could not find Location Services setting in content resolver", e);
      return false;
    }
    return locationMode != Settings.Secure.LOCATION_MODE_OFF;
  }

  /**
   * Android 13 and later uses the nearby Wi-Fi devices permission; earlier releases use fine
   * location.
   */
  private String getNearbyPermission() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ? android.Manifest.permission.NEARBY_WIFI_DEVICES
        : android.Manifest.permission.ACCESS_FINE_LOCATION;
  }

  /**
   * The dialog is shown only if the system says a rationale is due for Bluetooth scan, Bluetooth
   * connect or the nearby permission; otherwise the request goes straight to the launcher. OK
   * launches the request, while cancelling presses back to leave this step.
   */
  private void showPermissionRationale() {
    androidx.fragment.app.FragmentActivity activity = getActivity();
    boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.BLUETOOTH_SCAN)
            || ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.BLUETOOTH_CONNECT)
            || ActivityCompat.shouldShowRequestPermissionRationale(activity, getNearbyPermission());

    if (shouldShowRationale) {
      bluetoothDialog = new AlertDialog.Builder(getActivity())
              .setTitle(R.string.perm_ble_dialog_title)
              .setMessage(R.string.perm_ble_dialog_message)
              .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  requestScanPermissions();
                }
              })
              .setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                  OOBEScanDevicesFragment.this.getActivity().onBackPressed();
                }
              })
              .create();
      bluetoothDialog.show();
    } else {
      requestScanPermissions();
    }
  }

  /**
   * Results come back through onPermissionResult.
   */
  private void requestScanPermissions() {
    permissionLauncher.launch(getRequiredPermissions());
  }

  /**
   * Shows the loading state, starts the scanner and schedules the first check five seconds later.
   * cancelScanCheck undoes both.
   */
  protected void startBleScan() {
    viewModel.showLoading();
    bleScanner.start();
    scheduleScanCheck();
  }

  /**
   * Runs on every resume until a connection starts, and after each granted permission. With
   * Bluetooth off it returns without scanning. With no Bluetooth adapter the exception is only
   * logged and the permission checks still run.
   */
  protected void startBleScanIfReady() {
    try {
      if (!bluetoothHelper.isBluetoothEnabled()) {
        LogUtils.debug(logTag, "Device does not have Bluetooth turned on yet, stopping request for BLE scan");
        return;
      }
    } catch (DeviceDoesNotHaveBluetoothException e) {
      LogUtils.debug(logTag, "Device does not have Bluetooth. We shouldn't be here.");
    }

    // On Android 12 and later only the scan and connect grants are checked, with no
    // location-services check. Below 12, the single permission from getRequiredPermissions must be
    // granted and location services must be on before scanning.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED &&
          ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
       startBleScan();
      } else {
        showPermissionRationale();
      }
    } else {
      if (ContextCompat.checkSelfPermission(getActivity(), getRequiredPermissions()[0]) ==
              PackageManager.PERMISSION_GRANTED) {

        // A disabled location setting shows the dialog and returns, so no scan starts until a
        // later call finds the setting on.
        if(!isLocationEnabled()) {
          LogUtils.info("Device does not have Location Services enabled, showing location services requirement dialog to enable it");
          showLocationServicesDialog();
          return;
        } else {
          LogUtils.info("Device has Location Services enabled, continuing with BLE scan");
          startBleScan();
        }
      } else {
        showPermissionRationale();
      }
    }
  }


  /**
   * Built only while the field is null, and onPause clears the field so a later resume can show it
   * again. Every dismissal other than through the settings button, including the one from onPause,
   * presses back when an activity is attached.
   */
  public void showLocationServicesDialog() {
    if(locationServicesDialog == null) {
      locationServicesDialog = new AlertDialog.Builder(getContext())
              .setMessage(getString(R.string.location_services_required,
                      getString(R.string.oobe_find_devices)))
              .setPositiveButton(R.string.location_services_required_positive_button,
                      new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                          LogUtils.debug(logTag, "User clicked positive button in location services requirement dialog, opening location service settings");
                          ((AlertDialog) dialog).setOnDismissListener(null);
                          osUtils.openLocationSettings(getContext());
                        }
                      })
              .setNegativeButton(android.R.string.cancel, null)
              .setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                  LogUtils.debug(logTag, "Dismissing location services requirement dialog");
                  if(getActivity() != null) {
                    getActivity().onBackPressed();
                  }
                }
              })
              .show();
      LogUtils.debug(logTag, "Showing location services requirement dialog");
    }
  }

  /**
   * Removes any pending check and stops the scanner. It is used on pause, before connecting and on
   * timeout.
   */
  protected void cancelScanCheck() {
    removeScanCheck();
    bleScanner.stop();
  }

  private void removeScanCheck() {
    handler.removeCallbacks(scanCheckTask);
  }

  /**
   * Posts one check. The task reposts itself only while no endpoint has been found.
   */
  private void scheduleScanCheck() {
    handler.postDelayed(scanCheckTask, scanCheckDelayMillis);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so the scanner and event bus exist for the rest of
    // this method.
    CosmosApplication.getInstance().getAppComponent().inject(this); // Inject
    super.onCreate(savedInstanceState);

    // With no arguments the serial is null and the broader name filter is chosen.
    final String serialToLookFor = getArguments() != null
        ? getArguments().getString("SERIAL_TO_LOOK_FOR") : null;
    Filter<String> endpointFilter;
    if (serialToLookFor != null) {
      // Matches device names that end with the last three characters of the serial.
      endpointFilter = new Filter<String>() {
        @Override
        public boolean matches(String deviceName) {
          // Example: serial "A1B2C3D" gives the suffix "C3D", so "Pecan-XYZC3D" and "Cecan-C3D"
          // match while "Pecan-C3E" does not. A serial of three or fewer characters matches
          // nothing.
          if ((deviceName.startsWith("Cecan-") || deviceName.startsWith("Pecan-"))
              && serialToLookFor.length() > 3
              && deviceName.endsWith(serialToLookFor.substring(serialToLookFor.length() - 3))) {
            return true;
          }
          return false;
        }
      };
    } else {
      endpointFilter = new Filter<String>() {
        @Override
        public boolean matches(String deviceName) {
          // Without a serial only names starting with "Pecan-" pass.
          return deviceName.startsWith("Pecan-");
        }
      };
    }

    // Periodically checks the scan results and acts on the devices found so far.
    scanCheckTask = new Runnable() {
      // Belongs to this task instance, so the camera-found metric is posted once per fragment
      // creation even though the task can run many times.
      boolean devicesLogged = false;
      @Override
      public void run() {
        LogUtils.debug(logTag, "Acting on devices found");
        if (endpoints.size() == 0) {
          LogUtils.debug(logTag, "0  devices found");
          // While the scanner's duration is at or below the timeout, the check reposts itself and
          // waits another five seconds.
          if (bleScanner.getScanDuration() > scanTimeoutMillis) {
            LogUtils.debug(logTag, "We've scanned for more than the total timeout, stop with error that device might be off");
            cancelScanCheck();
            eventBus.post(new ShowErrorEvent(ErrorCodes.CAMERA_NOT_FOUND_ERROR));
            // Posts the error screen and a setup metric with the not-found code under this
            // fragment's screen name.
            eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder().setScreenName(getScreenInfo().getScreenName()).setErrorCode("CAMERA_NOT_FOUND"));
          } else {
            LogUtils.debug(logTag, "We've not scanned for more than the total timeout, schedule another check in 5 seconds");
            scheduleScanCheck();
          }
        } else {
          if(!devicesLogged) {
            eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder().setScreenName(getScreenInfo().getScreenName()).setEvent("CAMERA_FOUND"));
            devicesLogged = true;
          }
          // With two or more endpoints the task neither connects nor reposts, and the scanner
          // keeps running. The choice is left to the user through onCameraClicked.
          if (endpoints.size() == 1) {
            LogUtils.debug(logTag, "Only found one device, stop scan and connect to it immediately");
            connectToEndpoint(endpoints.get(0));
          }
        }
      }
    };
    // The no-argument Handler binds to the current thread's Looper, here the thread running
    // onCreate, so checks run there.
    handler = new Handler();
    // Scanner results arrive in onEndpointFound and onScanError.
    bleScanner.setEndpointFilter(endpointFilter);
    bleScanner.setListener(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A new view model per view creation means camerasAdapter starts null. statusText is the
    // layout's empty-state text, where onEndpointFound writes the found count.
    viewModel = OOBEScanDevicesViewModel.create(null);
    FragmentOobeDeviceDiscoveryBinding binding = (FragmentOobeDeviceDiscoveryBinding)
        inflateBinding(inflater, container, R.layout.fragment_oobe_device_discovery, viewModel);
    statusText = binding.emptyText;
    return binding.getRoot();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Unregistering on pause means device-details events are acted on only while resumed.
    eventBus.unregister(this);
    // Stopping on pause means onResume restarts the scan through startBleScanIfReady, unless a
    // connection has started. Endpoints found so far are kept.
    cancelScanCheck();
    // Nulling both fields after dismissal lets the next resume build fresh dialogs.
    if (locationServicesDialog != null) {
      locationServicesDialog.dismiss();
      locationServicesDialog = null;
    }
    if (bluetoothDialog != null) {
      bluetoothDialog.dismiss();
      bluetoothDialog = null;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    eventBus.register(this);
    // Nothing here resets connecting, so after a connection starts, resuming only re-registers for
    // events.
    if (!connecting) {
      startBleScanIfReady();
    }
  }

  @Override
  public void onCameraClicked(ProvisioningEndpoint endpoint) {
    // Counts a pick from the multiple-camera list before connecting.
    metrics.logCounterMetric("OobeCameraSelectedOnMultipleCamerasFoundListButton");
    connectToEndpoint(endpoint);
  }

  @Override
  public ScreenInfo getScreenInfo() {
    // The scan-check metrics read their screen name from here.
    return new ScreenInfo("PIE_DISCOVERY");
  }

  protected void postNextStep(CameraOOBEStateManager.OOBEState state) {
    eventBus.post(new OOBENextStepEvent<>(state));
  }

  /**
   * Runs on the main thread and posts a next-step event whose state is null.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDeviceDetailsFetchCompleted(DeviceDetailsFetchCompleteEvent event) {
    postNextStep(null);
  }

  @Override
  public void onScanError(Exception error) {
    LogUtils.logException(logTag, "BLE scan failed", error);
  }
}
