package com.amazon.cosmos.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Utility class for OS tasks
 */
public class OSUtils {
    /**
     * Dependencies are used only by instance methods that read configured URLs or record metrics.
     * dialPhone is static and needs neither.
     */
    private static final String logTag = LogUtils.getTag(OSUtils.class);
    private final ServiceConfigurations serviceConfigurations;
    private final MetricsService metricsService;

    public OSUtils(final ServiceConfigurations serviceConfigurations, final MetricsService metricsService) {
        this.serviceConfigurations = serviceConfigurations;
        this.metricsService = metricsService;
    }

    /**
     * Opens phone dialer for a phone number.
     *
     * @param number  Phone number
     * @param context Application or Activity context
     */
    public static void dialPhone(String number, Context context) {
        // ACTION_DIAL only opens the dialer with the number filled in and never places the call,
        // so no call permission is needed. Uri.fromParts escapes the number, so characters such as
        // '#' stay part of it.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Opens the Play Store app on the configured store page.
     *
     * @param ctx    Application context
     */
    public void openPlayStore(Context ctx)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The store path from resources is put into the external URL format string to form the
        // full link.
        intent.setData(Uri.parse(ctx.getString(R.string.external_url_formatter,
                ctx.getString(R.string.comppai_app_url_play_store))));
        // Pins the intent to this one package. There is no resolve check, so startActivity throws
        // ActivityNotFoundException when that package is not installed.
        intent.setPackage("com.android.vending");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    /**
     * Opens the configured deep link, or the web URL if no app can handle the deep link.
     */
    public void openSupportPage(Context context) {
        String supportUrl = serviceConfigurations.getShopKeyKitUrl();
        String supportDeeplinkUrl = serviceConfigurations.getShopKeyKitDeepLink();
        // The deep link is tried first. The web URL opens only when no activity resolves the deep
        // link.
        openUrlOrFallback(context, supportDeeplinkUrl, supportUrl);
    }

    /**
     * Shows the soft input method (soft keyboard) for a text field.
     *
     * @param editTextField  text field
     */
    public void showSoftInput(View editTextField) {
        InputMethodManager imm = (InputMethodManager) editTextField.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is a request the input method may ignore. The view normally needs
            // focus for it to take effect.
            imm.showSoftInput(editTextField, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Launches the default settings application where user can enable location services.
     *
     * @param ctx Application context
     */
    public void openLocationSettings(Context ctx)
    {
        LogUtils.info(logTag, "Attempting to open Location Service Settings");

        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Checking first lets a device without this settings screen get a toast instead of a crash
        // in startActivity.
        if (canHandleIntent(ctx, intent)) {
            ctx.startActivity(intent);
        } else {
            Toast.makeText(ctx, R.string.location_settings_unavailable_warning, Toast.LENGTH_SHORT).show();
            LogUtils.error(logTag, "No activity available for: " + intent.getAction());
        }
    }

    /**
     * Opens the configured deep link, or the web URL if no app can handle the deep link.
     */
    public void openTermsPage(Context context)
    {
        String termsUrl = serviceConfigurations.getShopPieCameraUrl();
        String termsDeeplinkUrl = serviceConfigurations.getShopPieCameraDeepLink();
        openUrlOrFallback(context, termsDeeplinkUrl, termsUrl);
    }

    /**
     * Opens any uri out of the app
     */
    public void openUri(final Context context, final String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // NEW_TASK lets a non-activity context, such as the application, start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void openShopAmazonLink(final Context context) {
        final String vehicleShopAmazonWebUrl = serviceConfigurations.getVehicleShopAmazonWebUrl();
        final String vehicleShopAmazonAppUrl = serviceConfigurations.getVehicleShopAmazonAppUrl();
        // The flag is true when the web URL replaced the app URL. The metric records WEB in that
        // case and APP otherwise.
        final boolean fallbackTriggered = openUrlOrFallback(context, vehicleShopAmazonAppUrl, vehicleShopAmazonWebUrl);
        metricsService.recordClickDetail("SHOP_AMAZON_LINK_CLICK",
                fallbackTriggered ? "WEB" : "APP");
    }

    public void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * @return true if Play Services were last checked more than two days ago.
     */
    public boolean isPlayServicesCheckDue() {
        PersistentStorageManager storageManager = PersistentStorageManager
                .getInstance("CosmosApplication");
        long dueTime = storageManager.getLong("last_checked_play_services", 0L);
        // 172800000 ms = 2 × 24 × 60 × 60 × 1000, two days. With no stored time the default 0
        // makes the check due at once. The storage name and key must match those written in
        // checkPlayServices.
        return System.currentTimeMillis() > (dueTime + 172800000L);
    }

    public boolean checkPlayServices(Context ctx) {
        // The time is stored before the check runs, so a failed check also starts a new two-day
        // window.
        PersistentStorageManager
                .getInstance("CosmosApplication")
                .putLong("last_checked_play_services", System.currentTimeMillis());

        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        boolean status = true;
        int result = availability.isGooglePlayServicesAvailable(ctx);

        if (result != ConnectionResult.SUCCESS) {
            status = false;
            if (ctx instanceof Activity) {
                // The dialog needs an activity window. 980 is the request code passed back to that
                // activity's result callback.
                Dialog dialog = availability.getErrorDialog((Activity) ctx, result, 980);

                if (dialog != null && dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                }

                if (dialog != null) {
                    dialog.show();
                }
            } else {
                // Without an activity, the problem is reported as a system notification instead of
                // a dialog.
                availability.showErrorNotification(ctx, result);
            }
            LogUtils.error(logTag, "Google Play Services unavailable. Result code: " + result);
        }
        return status;
    }

    /**
     * Hides the soft input method (soft keyboard)
     *
     * @param activity  current activity
     */
    public void hideSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The window token comes from the focused view. When nothing has focus the keyboard is
        // left as it is.
        View view = activity.getCurrentFocus();
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void openLinkInApp(Context context, String link) {
        // Null means no installed activity resolves the link, so it is logged instead of launched.
        Intent intent = createLinkIntent(context, link);
        if (null != intent) {
            context.startActivity(intent);
        } else {
            LogUtils.error(logTag, "No Compatible package found to handle link " + link);
        }
    }

    /**
     * Opens a url with the given package.
     *
     * @param context     calling method's context
     * @param packageName package name to target
     * @param url         link url
     */
    public void openUrlWithPackage(Context context, final String packageName, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // No resolve check: startActivity throws ActivityNotFoundException if no activity in that
        // package handles the URL.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }

    /**
     * Opens a URI in the OS browser. The primary URI is attempted first, but if it cannot be
     * resolved then the fallback URI is used instead.
     *
     * @param context     calling context
     * @param primaryUri  uri to be attempted first
     * @param fallbackUri fallback uri to be attempted if primary uri could not be resolved
     * @return True if the fallback uri is used, false otherwise.
     */
    public boolean openUrlOrFallback(final Context context, final String primaryUri, final String fallbackUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(primaryUri));
        // Only the primary URI is resolved. The fallback is started without any check.
        boolean useFallback = intent.resolveActivity(context.getPackageManager()) == null;
        if (useFallback) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUri));
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // True means the fallback was opened; openShopAmazonLink uses this for its metric.
        return useFallback;
    }

    /**
     * Opens a URI in the OS browser. The primary URI is attempted first, but if it cannot be
     * resolved then the fallback URI is used instead. If the intent can not be handled, or
     * when Google Play Services is not available, an error toast is shown.
     *
     * @param context     calling context
     * @param primaryUri  uri to be attempted first
     * @param fallbackUri fallback uri to be attempted if primary uri could not be resolved
     */
    public void openUriWithFallback(final Context context, final Uri primaryUri, final Uri fallbackUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, primaryUri);
        if (!canHandleIntent(context, intent)) {
            // A null or blank fallback leaves the unresolved primary intent in place, and the
            // check below then rejects it.
            if (fallbackUri != null && !TextUtilsComppai.isBlank(fallbackUri.toString())) {
                intent = new Intent(Intent.ACTION_VIEW, fallbackUri);
            }
        }
        // Play Services must also be available. If either check fails, a toast is shown and
        // nothing is started.
        if (canHandleIntent(context, intent) && isPlayServicesAvailable(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, R.string.open_external_url_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Get the app version code.
     *
     * @return - The app version code, -1 if unable to find the package name.
     */
    public int getAppVersionCode() {
        Context context = CosmosApplication.getInstance();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.errorWithThrowable(logTag, "Could not get AppVersionCode", e);
            // -1 marks a failed lookup of this app's own package.
            return -1;
        }
    }

    /**
     * Creates an intent for a generic link. This can be used for showing a link in OS browser.
     *
     * @param context calling context
     * @param link    link to be opened
     * @return intent for given link, null if it could not be handled
     */
    public Intent createLinkIntent(final Context context, final String link) {
        // Returns null rather than an intent that would throw when started.
        if (canHandleLink(context, link)) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        }
        return null;
    }

    /**
     * Opens the app's setting screen in Settings.
     *
     * @param context context of the Application
     */
    public void openAppSettings(final Context context) {
        LogUtils.info(logTag, "Attempting to open Application Settings");
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI selects this app's own details page in Settings.
        intent.setData(Uri.parse("package:" + context.getPackageName()));

        if (canHandleIntent(context, intent)) {
            context.startActivity(intent);
        } else {
            // Tell the user the settings screen could not be opened
            Toast.makeText(context, R.string.location_settings_unavailable_warning, Toast.LENGTH_SHORT).show();
            LogUtils.error(logTag, "No activity available for: " + intent.getAction());
        }
    }

    public void openHelpPage(Context context) {
        String helpUrl = serviceConfigurations.getShopCherryCableUrl();
        String helpDeepLinkUrl = serviceConfigurations.getShopCherryCableDeepLink();
        openUrlOrFallback(context, helpDeepLinkUrl, helpUrl);
    }

    public boolean isLocationEnabled(Activity activity) {
        try {
            // Any location mode other than OFF counts as enabled. A missing setting is treated as
            // disabled.
            int mode = Settings.Secure.getInt(activity.getContentResolver(), Settings.Secure.LOCATION_MODE);
            return mode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            LogUtils.logException("Could not find Location Services setting in content resolver", e);
            return false;
        }
    }

    /**
     * Checks if given package is installed on the device or not.
     *
     * @param contextWrapper the context whose resources are to be used
     * @param packageName    The name of the package to look for
     * @return true if given package is installed on the device, false otherwise
     */
    public boolean isPackageInstalled(final Context contextWrapper, final String packageName) {
        try {
            PackageManager pm = contextWrapper.getPackageManager();
            if (pm != null) {
                // Flags 0 means only existence is checked. A missing package throws
                // NameNotFoundException, which is reported as false.
                pm.getPackageInfo(packageName, 0);
            } else {
                LogUtils.error(logTag, "Cannot determine given" + packageName + " is installed.");
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.info(logTag, packageName + " is not installed");
            return false;
        }
        return true;
    }

    /**
     * Open the View Order details page
     */
    public void openViewOrderDetails(Context context) {
        // The click is recorded before opening, whichever of deep link or web URL ends up used.
        metricsService.recordClick("VIEW_ORDER_DETAILS_BUTTON");

        openUrlOrFallback(context,
                ResourceHelper.getString(R.string.view_order_details_deeplink),
                ResourceHelper.getString(R.string.view_order_details_url)
        );
    }

    public void openOrderDetails(Context context, String orderId) {
        // A blank order id opens the generic order details page instead, since the templates need
        // an id.
        if (TextUtilsComppai.isBlank(orderId)) {
            openViewOrderDetails(context);
            return;
        }

        String ordersDeeplinkUrl = serviceConfigurations.getTrackOrderDeeplinkUrl();
        String ordersWebUrl = serviceConfigurations.getTrackOrderWebUrl();

        // The same id fills the {orderId} placeholder in both the deep link and the web URL.
        openUrlOrFallback(
                context,
                buildOrderUrl(ordersDeeplinkUrl, orderId),
                buildOrderUrl(ordersWebUrl, orderId)
        );
    }

    public void openShipmentDetails(Context context, String orderId, String shipmentId) {
        String shipmentDeeplinkUrl = serviceConfigurations.getTrackPackageDeeplinkUrl();
        String shipmentWebUrl = serviceConfigurations.getTrackPackageWebUrl();
        // Ids are not checked here. A null id makes String.replace throw NullPointerException.
        openUrlOrFallback(
                context,
                buildShipmentUrl(shipmentDeeplinkUrl, orderId, shipmentId),
                buildShipmentUrl(shipmentWebUrl, orderId, shipmentId)
        );
    }

    public void launchApp(final Context context, final String packageName) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (null != launchIntent) {
            // If the package has no launch activity, nothing happens and nothing is logged.
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            context.startActivity(launchIntent);
        }
    }

    // retrieve sdk version
    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    //check if any package can handle provided link
    public boolean canHandleLink(final Context context, final String link) {
        // A null package means any installed app may handle the link.
        return isPackageLinkAvailable(context, null /*packageName*/, link);
    }

    //check to see if coarse location access is permitted
    public boolean hasCoarseLocationPermission(final Activity activity) {
        return (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    public boolean isComppaInstalled(final Context context) {
        return isPackageInstalled(context, "com.amazon.comppai");
    }

    public boolean isPlayServicesAvailable(final Context context) {
        return GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    public void launchComppai(final Context context) {
        launchApp(context, "com.amazon.comppai");
    }

    public void startIntent(final Context context, final Intent intent) {
        context.startActivity(intent);
    }

    private String buildOrderUrl(String url, String orderId) {
        // String.replace is literal, not a regex, and replaces every occurrence of the
        // placeholder.
        return url.replace("{orderId}", orderId);
    }

    private String buildShipmentUrl(String url, String orderId, String shipmentId) {
        return url.replace("{orderId}", orderId)
                .replace("{shipmentId}", shipmentId);
    }

    /**
     * Checks if Intent can be handled by any activity.
     *
     * @param context calling context.
     * @param intent  intent to check availability
     * @return true if the intent can be handled, false otherwise.
     */
    @Deprecated
    private boolean canHandleIntent(final Context context, final Intent intent) {
        // resolveActivity returns null when no activity matches the intent.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * Checks if given link is available with a package on the OS
     *
     * @param context    calling context
     * @param packageName  package name
     * @param link url to check availability in OS.
     * @return true if the link can be handled (by the given package, if not null), false otherwise
     */
    public boolean isPackageLinkAvailable(final Context context, final String packageName, final String link) {
        Intent checkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // A null package clears the restriction, so every installed app is considered.
        checkIntent.setPackage(packageName);
        return canHandleIntent(context, checkIntent);
    }

    /**
     * Compares dotted version names part by part, as numbers ("1.9" is lower than "1.10"). A
     * missing part counts as 0 and a non-numeric part ends the comparison there.
     */
    public boolean isVersionLower(final String version, final String minimumVersion) {
        final String[] parts = version.split("\\.");
        final String[] minimumParts = minimumVersion.split("\\.");
        for (int i = 0; i < Math.max(parts.length, minimumParts.length); i++) {
            try {
                final int part = i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
                final int minimumPart = i < minimumParts.length ? Integer.parseInt(minimumParts[i].trim()) : 0;
                if (part != minimumPart) {
                    return part < minimumPart;
                }
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return false;
    }

    public void showMessage(final Context context, final String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
