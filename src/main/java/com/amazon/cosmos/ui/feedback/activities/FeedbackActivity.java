/*
 * Reads a form name, a program name and an upload flag from the launching Intent, with string
 * resources as fallbacks. If the Trials app can be launched, it shows either a device-picker
 * fragment or a log-upload fragment; otherwise it shows a message. EventBus events then drive the
 * flow. A device-selected event stores the device and swaps in the upload fragment. An
 * upload-result event builds DeviceItem entries and starts the Trials feedback-form intent, and
 * the activity then finishes. Bus registration happens in onCreate and onResume and is dropped on
 * state save and destroy.
 */
package com.amazon.cosmos.ui.feedback.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.ui.common.views.activities.AbstractActivity;
import com.amazon.cosmos.ui.feedback.events.FeedbackSelectedDeviceEvent;
import com.amazon.cosmos.ui.feedback.events.FeedbackTrialsAppInstalledEvent;
import com.amazon.cosmos.ui.feedback.events.FeedbackUploadLogsResultEvent;
import com.amazon.cosmos.ui.feedback.fragments.FeedbackSelectDeviceFragment;
import com.amazon.cosmos.ui.feedback.fragments.FeedbackUploadLogsFragment;
import com.amazon.cosmos.ui.help.events.HelpCategorySelected;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.amazon.delta.trials.intentlib.DeviceItem;
import com.amazon.delta.trials.intentlib.TrialsIntent;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Launches a feedback form in the Alexa Trials app. If there are multiple devices
 * the fragment to select a device will be launched. If not, the fragment to
 * collect device logs will be launched.
 */
public class FeedbackActivity extends AbstractActivity {
    private static final String TAG = LogUtils.getTag(FeedbackActivity.class);

    /**
     * Read from the Intent and defaults to true when the extra is absent. Decides whether a device
     * must be picked or preselected.
     */
    private boolean shouldUploadDeviceLog;
    private String formName;
    private String programName;
    /**
     * Stays null until a device is picked or the single stored device is preselected. When null,
     * only the app entry is sent to the form.
     */
    private CameraDevice selectedDevice;

    /**
     * These package-private fields are assigned by FeedbackActivity_MembersInjector. In onCreate
     * they are used only after the inject call.
     */
    OSUtils osUtils;

    CameraDeviceStorage deviceStorage;

    EventBus eventBus;

    AccountManager accountManager;

    MetricsHelper metricsHelper;

    /**
     * Creates an Intent that can launch the FeedbackActivity
     *
     * @see HelpCategorySelected.HelpCategory#VEHICLE
     */
    public static Intent createIntent(final HelpCategorySelected.HelpCategory category) {
        // Always asks for device log upload. It resolves the category's program and form string
        // resource IDs to text when the Intent is built.
        return new Intent(CosmosApplication.getInstance(), FeedbackActivity.class)
                .putExtra("should_upload_device_log", true)
                .putExtra("program_name", ResourceHelper.getString(category.programName))
                .putExtra("form_name", ResourceHelper.getString(category.feedbackFormName));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before eventBus.register and any use of deviceStorage, otherwise those injected
        // fields are still null.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        setContentView(R.layout.activity_feedback);

        final Intent intent = getIntent();
        shouldUploadDeviceLog = intent.getBooleanExtra("should_upload_device_log", true);
        formName =  intent.getStringExtra("form_name");
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string, so either
        // falls back to the resource ID.
        if (TextUtils.isEmpty(formName)) {
            formName = getString(R.string.feedback_trials_app_form_id);
        }
        programName = intent.getStringExtra("program_name");
        if (TextUtils.isEmpty(programName)) {
            programName = getString(R.string.feedback_trials_app_program_id);
        }
        setUpToolbar((Toolbar) findViewById(R.id.toolbar));

        eventBus.register(this);

        // Runs only on first creation. After recreation the fragment manager restores the previous
        // fragment, so no fragment is added again and the Trials app is not rechecked.
        if (savedInstanceState == null) {
            if (canLaunchTrialsApp()) {
                handleTrialsAppInstalled();
            } else {
                showTrialsNotInstalledMessage();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers after onSaveInstanceState unregistered. The isRegistered check is needed
        // because EventBus throws when an already registered subscriber registers again.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stops event delivery once state is saved, because the handlers commit fragment
        // transactions, and a commit after state is saved throws IllegalStateException.
        unregisterEventBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Treats the toolbar's up button as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void unregisterEventBus() {
        // The guard makes the second call a no-op, since both onSaveInstanceState and onDestroy
        // call this.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * Checks the installed Alexa Trials app version. Returns true only if the
     * app is installed and its version needs no update; false otherwise.
     */
    public static boolean isTrialsAppUpdateNeeded() {
        // Stays false when the package is not found, so the catch path returns false.
        boolean shouldUpdate = false;
        Context context = CosmosApplication.getInstance();

        try {
            OSUtils osUtils = CosmosApplication.getInstance().getAppComponent().osUtils();
            PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(
                    context.getString(R.string.trials_app_package_name), 0);
            // The result is the negation of isVersionLower(installed versionName, minimum version
            // from resources).
            shouldUpdate = !osUtils.isVersionLower(pkgInfo.versionName,
                    context.getString(R.string.minimum_trials_app_version));
            // The logged value is the inverse of the value this method returns.
            LogUtils.info(TAG, "trials app version " + pkgInfo.versionName
                    + " should update " + (!shouldUpdate));
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.info(TAG, "could not find package for " +
                    context.getString(R.string.trials_app_package_name));
        }
        return shouldUpdate;
    }

    /**
     * Determines whether the Alexa Trials app can be launched to give feedback.
     */
    public static boolean canLaunchTrialsApp() {
        Context context = CosmosApplication.getInstance();
        // Because && short-circuits, the version check runs only when the package has a launch
        // intent.
        return context.getPackageManager().getLaunchIntentForPackage(
                context.getString(R.string.trials_app_package_name)) != null
                && isTrialsAppUpdateNeeded();
    }

    private void showUploadLogsFragment() {
        // replace() swaps out whatever fragment is in the container, so the picker is replaced by
        // the upload fragment once a device is chosen.
        getSupportFragmentManager().beginTransaction().replace(R.id.feedback_container,
                FeedbackUploadLogsFragment.newInstance(PieDevice.fromCameraDevice(selectedDevice)))
                .commit();
    }

    private void showSelectDeviceFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.feedback_container,
                new FeedbackSelectDeviceFragment()).commit();
    }

    private void showTrialsNotInstalledMessage() {
        osUtils.showMessage(this, getString(R.string.missing_play_message));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrialsAppInstalled(final FeedbackTrialsAppInstalledEvent event) {
        handleTrialsAppInstalled();
    }

    private void handleTrialsAppInstalled() {
        LogUtils.debug(TAG, "trials app is installed");
        // A vehicle program skips device selection and goes straight to log upload with the
        // current selectedDevice, which is null on first entry.
        if (TextUtilsComppai.equals(programName,
                ResourceHelper.getString(HelpCategorySelected.HelpCategory.VEHICLE.programName))) {
            showUploadLogsFragment();
        } else {
            // Example: 3 stored devices with upload true shows the picker; 3 with upload false
            // shows upload with no device; 1 with upload true preselects that device; 0 shows
            // upload with no device.
            if (deviceStorage.size() > 1) {
                if (shouldUploadDeviceLog) {
                    showSelectDeviceFragment();
                } else {
                    showUploadLogsFragment();
                }
            } else {
                if (shouldUploadDeviceLog && deviceStorage.size() == 1) {
                    selectedDevice = deviceStorage.getAll().get(0);
                }
                showUploadLogsFragment();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedFeedbackDevice(final FeedbackSelectedDeviceEvent event) {
        // Replaces any earlier selection, so the last selected device wins.
        selectedDevice = event.device;
        showUploadLogsFragment();
    }

    /**
     * The first item always describes this app. A second item is added only when a device is
     * given. Log tags are set only when the matching success flag is true, and a null event leaves
     * both untagged.
     */
    private ArrayList<DeviceItem> buildDeviceItems(
            final FeedbackUploadLogsResultEvent event,
            final CameraDevice device) {
        ArrayList<DeviceItem> deviceItems = new ArrayList<>();

        DeviceItem appDeviceItem = new DeviceItem();
        appDeviceItem.setDeviceName(getString(R.string.cosmos));
        String serialNumber = CosmosApplication.getInstance().getDeviceSerialNumber();
        appDeviceItem.setDeviceSerialNumber(serialNumber);
        appDeviceItem.setEncryptedDeviceType(getString(R.string.cosmos_android_device_id));
        appDeviceItem.setDeviceType(getString(R.string.cosmos));
        appDeviceItem.setProgramName(programName);

        String versionName = CosmosApplication.getInstance().getAppVersionName();
        appDeviceItem.setBuildVersion(versionName);

        if (event != null && event.appLogSuccess) {
            appDeviceItem.setLogUploadTag(event.appLogTag);
        }
        deviceItems.add(appDeviceItem);

        if (device != null) {
            DeviceItem piedeviceItem = new DeviceItem();
            piedeviceItem.setDeviceName(device.getFriendlyName());
            piedeviceItem.setDeviceSerialNumber(device.getSerialNumber());
            piedeviceItem.setEncryptedDeviceType(device.getDeviceType());
            piedeviceItem.setDeviceType(getString(R.string.camera_device_name));
            piedeviceItem.setProgramName(programName);

            // Only the "PIE" vendor gets a firmware build version; other vendors leave it unset.
            // Calling equals on the literal also handles a null vendor name.
            if ("PIE".equals(device.getVendorName())) {
                String version = PieDevice.fromCameraDevice(device).getFirmwareVersion();
                piedeviceItem.setBuildVersion(version);
            }
            if (event != null && event.deviceLogSuccess) {
                piedeviceItem.setLogUploadTag(event.deviceLogTag);
            }
            deviceItems.add(piedeviceItem);
        }

        return deviceItems;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadLogResult(final FeedbackUploadLogsResultEvent event) {
        // Locale.US makes the formatted message the same whatever the device locale.
        LogUtils.debug(TAG,
                String.format(Locale.US,
                        "App upload tag:%s, success uploading:%b. Device upload tag:%s, "
                                + "success uploading:%b",
                        event.appLogTag, event.appLogSuccess, event.deviceLogTag,
                        event.deviceLogSuccess));
        ArrayList<DeviceItem> deviceItems = buildDeviceItems(event, selectedDevice);
        // The form is launched with an empty question list.
        ArrayList<String> questions = new ArrayList<>();
        launchFeedbackForm(deviceItems, formName, questions);
    }

    private void launchFeedbackForm(final ArrayList<DeviceItem> deviceItems,
                                    final String formName, final ArrayList<String> questions) {
        String customerId = accountManager.getCustomerId();

        Intent feedbackIntent = TrialsIntent.createFeedbackFormIntent(this,
                formName, customerId, deviceItems, questions);
        // createFeedbackFormIntent may return null, in which case a toast is shown instead of
        // starting the form.
        if (feedbackIntent != null) {
            metricsHelper.recordAnonymousCounter("Feedback",
                    "FeedbackFormDisplayed");
            startActivity(feedbackIntent);
        } else {
            Toast.makeText(FeedbackActivity.this,
                    R.string.failed_to_launch_trials_toast_message, Toast.LENGTH_SHORT).show();
        }
        // Runs in both branches, so the activity closes whether or not the form was launched.
        finish();
    }
}
