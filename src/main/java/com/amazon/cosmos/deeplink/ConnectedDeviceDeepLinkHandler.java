/*
 * Opens a partner app for a connected device, or the Play Store when that app has no matching
 * link. The device paths look up VendorInfo by vendor name and device type through the repository,
 * run on the schedulers from SchedulerProvider, then fill tokens such as "[serial]" in the
 * vendor's URL template and give the URI to OSUtils along with the vendor's Play Store URI. The
 * setup path uses VendorInfo the caller already holds and runs at once, adding a "state" query
 * parameter to OEM links. Request names that match no case are logged and ignored.
 */
package com.amazon.cosmos.deeplink;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amazon.accesscommontypes.DeviceSetting;
import com.amazon.accessdevicemanagementservice.DeviceInfo;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.StaticVendorInfoRepository;
import com.amazon.cosmos.data.model.VendorInfo;
import com.amazon.cosmos.devices.model.Device;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;

import java.util.Objects;

import org.apache.commons.lang.StringUtils;

/**
 * Every field is final and set once in the constructor, so one instance can serve any number of
 * requests.
 */
public class ConnectedDeviceDeepLinkHandler {
    private static final String logTag = LogUtils.getTag(ConnectedDeviceDeepLinkHandler.class);

    private final StaticVendorInfoRepository vendorInfoRepository;
    private final SchedulerProvider schedulerProvider;
    private final OSUtils osUtils;

    public ConnectedDeviceDeepLinkHandler(StaticVendorInfoRepository vendorInfoRepository, SchedulerProvider schedulerProvider, OSUtils osUtils) {
        this.vendorInfoRepository = vendorInfoRepository;
        this.schedulerProvider = schedulerProvider;
        this.osUtils = osUtils;
    }

    /**
     * Called with each vendor info emitted by the lookup in openDeviceDeepLink; requestName picks
     * which URL template to use. StringUtils.replace leaves a template unchanged when it holds no
     * token, so such a template is opened as written.
     */
    private void dispatchDeviceDeepLink(String requestName, Device device, VendorInfo vendorInfo) throws Exception {
        // A missing vendor record is logged and nothing opens, not even the Play Store fallback.
        if (vendorInfo == null) {
            LogUtils.warn(logTag, "VendorInfo was found to be null for ThirdPartyDeepLinkRequestType" + requestName);
            return;
        }

        String serialNumber = device.getSerialNumber();
        switch (requestName) {
            case "liveViewDeepLinkURL":
                // For example, the template "x/[serial]/live" with serial "S1" becomes "x/S1/live"
                // before it is parsed.
                openDeepLink(Uri.parse(StringUtils.replace(vendorInfo.getLiveViewDeepLinkURL(), "[serial]", serialNumber)), vendorInfo.getPlayStoreUri());
                break;

            case "deviceSettingsDeepLinkURL":
                // A null or empty settings template sends the user to the vendor's Play Store URL
                // through a plain link intent instead of a deep link.
                if (vendorInfo.getDeviceSettingsDeepLinkURL() == null || vendorInfo.getDeviceSettingsDeepLinkURL().isEmpty()) {
                    launchLinkIntent(CosmosApplication.getInstance(), vendorInfo.getPlayStoreURL());
                } else {
                    // The token depends on device type, but the serial number always fills it: a
                    // BOX device with template "x/[lockId]" and serial "S1" gives "x/S1".
                    openDeepLink(Uri.parse(StringUtils.replace(vendorInfo.getDeviceSettingsDeepLinkURL(), getPlaceholderForDevice(device), serialNumber)),
                            vendorInfo.getPlayStoreUri());
                }
                break;

            case "deviceViewDeepLinkURL":
                openDeepLink(Uri.parse(StringUtils.replace(vendorInfo.getDeviceViewDeepLinkURL(), "[serial]", serialNumber)), vendorInfo.getPlayStoreUri());
                break;

            case "videoSettingsDeepLinkURL":
                // If the device has no "modelIdentifier" setting, requireNonNull throws a
                // NullPointerException. The subscriber's callback then fails, the error goes to
                // onDeviceDeepLinkError, and no link opens.
                DeviceSetting modelIdentifierSetting = device.getSettings().get("modelIdentifier");
                String modelIdentifier = Objects.requireNonNull(modelIdentifierSetting).getSettingValue();
                // Both tokens are replaced in one pass: "[model]/[serial]" with model "M2" and
                // serial "S1" becomes "M2/S1".
                String targetVideoSettingsDeepLinkURL = StringUtils.replaceEach(vendorInfo.getVideoSettingsDeepLinkURL(),
                        new String[]{"[model]", "[serial]"}, new String[]{modelIdentifier, serialNumber});
                openDeepLink(Uri.parse(targetVideoSettingsDeepLinkURL), vendorInfo.getPlayStoreUri());
                break;
            default:
                LogUtils.warn(logTag, "Ignoring unexpected device deep link request: " + requestName);
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because callers pass the application context, and Android
     * requires a new task when an activity is started from a context that is not an Activity.
     */
    private void launchLinkIntent(Context context, String link) {
        Intent intent = osUtils.createLinkIntent(context, link);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            LogUtils.warn(logTag, "No Compatible package found to handle link " + link);
        }
    }

    /**
     * The returned Disposable is not kept, so this lookup cannot be cancelled from here; the lint
     * annotation silences the warning about that. Results go to dispatchDeviceDeepLink, and
     * failures are only logged.
     */
    @SuppressLint("CheckResult")
    public void openDeviceDeepLink(String requestName, Device device) {
        vendorInfoRepository.getVendorInfo(device.getVendorName(), device.getDeviceType())
                .compose(schedulerProvider.observableSchedulers())
                .subscribe(vendorInfo -> dispatchDeviceDeepLink(requestName, device, vendorInfo), ConnectedDeviceDeepLinkHandler::onDeviceDeepLinkError);
    }

    /**
     * Same lookup as openDeviceDeepLink, but for a DeviceInfo. The URL is always the device
     * settings link, filled with the vendor device id.
     */
    @SuppressLint("CheckResult")
    public void openDeviceInfoDeepLink(DeviceInfo deviceInfo) {
        vendorInfoRepository.getVendorInfo(deviceInfo.getVendorName(), deviceInfo.getDeviceType())
                .compose(schedulerProvider.observableSchedulers())
                .subscribe(vendorInfo -> handleDeviceInfoVendor(deviceInfo, vendorInfo), ConnectedDeviceDeepLinkHandler::onDeviceInfoDeepLinkError);
    }

    /**
     * Runs synchronously with no lookup, and vendorInfo is read directly, so callers must pass a
     * non-null value.
     */
    public void openSetupDeepLink(String requestName, VendorInfo vendorInfo) {
        switch (requestName) {
            case "oemDeepLinkURL":
                // The appended state, here "garage_setup", matches a routeMap key in
                // IncomingDeepLinkHandler. A link that carries this state back into the app is
                // routed by that key.
                openDeepLink(appendStateParam(Uri.parse(vendorInfo.getOemDeepLinkURL()), "garage_setup"), vendorInfo.getPlayStoreUri());
                break;

            case "garageSetup1.5OemDeepLinkURL":
                // The 1.5 garage flow applies only when the vendor's device type is exactly
                // "GARAGE_DOOR"; any other type is logged and skipped.
                if (!"GARAGE_DOOR".equals(vendorInfo.getDeviceType())) {
                    LogUtils.warn(logTag, "Ignoring OEM deeplink for non-garage setup");
                } else {
                    openDeepLink(appendStateParam(Uri.parse(vendorInfo.getOemDeepLinkURL()), "garage_setup_1_5"), vendorInfo.getPlayStoreUri());
                }
                break;

            case "deviceSetupDeepLinkURL":
                // Same blank check as for device settings: with no setup template, the Play Store
                // URL is opened through a link intent.
                if (vendorInfo.getDeviceSetupDeepLinkURL() == null || vendorInfo.getDeviceSetupDeepLinkURL().isEmpty()) {
                    launchLinkIntent(CosmosApplication.getInstance(), vendorInfo.getPlayStoreURL());
                } else {
                    openDeepLink(Uri.parse(vendorInfo.getDeviceSetupDeepLinkURL()), vendorInfo.getPlayStoreUri());
                }
                break;

            case "compatibilityPageDeepLinkURL":
                openDeepLink(Uri.parse(vendorInfo.getCompatibilityPageDeepLinkURL()), vendorInfo.getPlayStoreUri());
                break;

            default:
                LogUtils.warn(logTag, "Ignoring unexpected setup deep link request: " + requestName);
        }
    }

    /**
     * Uses the same blank check and Play Store fallback as the "deviceSettingsDeepLinkURL" case,
     * but fills the token with the vendor device id instead of a serial number.
     */
    private void handleDeviceInfoVendor(DeviceInfo deviceInfo, VendorInfo vendorInfo) throws Exception {
        if (vendorInfo == null) {
            LogUtils.warn(logTag, "VendorInfo was found to be null");
            return;
        }

        String vendorDeviceId = deviceInfo.getVendorDeviceId();
        if (vendorInfo.getDeviceSettingsDeepLinkURL() == null || vendorInfo.getDeviceSettingsDeepLinkURL().isEmpty()) {
            launchLinkIntent(CosmosApplication.getInstance(), vendorInfo.getPlayStoreURL());
        } else {
            openDeepLink(Uri.parse(StringUtils.replace(vendorInfo.getDeviceSettingsDeepLinkURL(), getPlaceholderForDeviceInfo(deviceInfo), vendorDeviceId)), vendorInfo.getPlayStoreUri());
        }
    }

    /**
     * appendQueryParameter encodes the value and keeps existing parameters, so "x?a=1" with state
     * "garage_setup" becomes "x?a=1&state=garage_setup".
     */
    private Uri appendStateParam(Uri uri, String state) {
        return uri.buildUpon().appendQueryParameter("state", state).build();
    }

    // Box devices are addressed by lock id instead of serial number
    private String getPlaceholderForDeviceInfo(DeviceInfo deviceInfo) {
        // Only an exact "BOX" match picks "[lockId]"; any other type, including null, gets
        // "[serial]".
        return ("BOX".equals(deviceInfo.getDeviceType()) ?
                "[lockId]" : "[serial]");
    }

    /**
     * Same choice as getPlaceholderForDeviceInfo. Here the chosen token is always filled with the
     * serial number, never a lock id.
     */
    private String getPlaceholderForDevice(Device device) {
        return "BOX".equals(device.getDeviceType()) ? "[lockId]" : "[serial]";
    }

    /**
     * Only logs the failure; no link or Play Store page opens.
     */
    private static void onDeviceDeepLinkError(Throwable e) throws Exception {
        LogUtils.error(logTag, "Error encountered while processing setup deep link request: ", e);
    }

    private static void onDeviceInfoDeepLinkError(Throwable e) throws Exception {
        LogUtils.error(logTag, "Error encountered while processing setup deep link request: ", e);
    }

    /**
     * Always opens from the application context and passes the Play Store URI to OSUtils as the
     * fallback argument.
     */
    private void openDeepLink(Uri link, Uri playStorelink) {
        osUtils.openUriWithFallback(CosmosApplication.getInstance(), link, playStorelink);
    }
}
