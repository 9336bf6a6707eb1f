/*
 * Supplies the application's shared dependencies: HTTP clients and Retrofit services, an event
 * bus, a metrics factory, a configured Gson, Kinesis and Cognito helpers, Android system services,
 * named persistent storage managers, counters for notification ids and request codes, and an HTTP
 * connection factory that adds OAuth. Generated factories call the provide methods on one module
 * instance they hold, so the two atomic counters are state shared by every caller of that
 * instance. Several providers read debug preferences from the debug storage manager, which sets
 * the network endpoints, the network delay and the test failure injection.
 */
package com.amazon.cosmos.dagger;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Vibrator;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.amazon.CoralAndroidClient.Connector.HttpURLConnectionFactory;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.client.metrics.thirdparty.AndroidMetricsFactoryImpl;
import com.amazon.client.metrics.thirdparty.MetricsFactory;
import com.amazon.comppai.storage.SessionStore;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.MyEventBusIndex;
import com.amazon.cosmos.R;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.authentication.DeregisterIntentService;
import com.amazon.cosmos.devices.IPieDeviceSyncManager;
import com.amazon.cosmos.devices.PieDeviceSyncManager;
import com.amazon.cosmos.metrics.DeviceMetricsOAuthHelper;
import com.amazon.cosmos.metrics.NotificationMetrics;
import com.amazon.cosmos.metrics.kinesis.KinesisConstants;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.networking.detservice.DETService;
import com.amazon.cosmos.networking.otalogpull.OTALogPullService;
import com.amazon.cosmos.notification.fcm.handlers.GcmNotificationHandlerFactory;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.guestaccess.data.schedules.TemporalExpressionType;
import com.amazon.cosmos.ui.nudge.data.ActionTargetType;
import com.amazon.cosmos.ui.nudge.data.NudgeType;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupStateInterfaceAdapter;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.ui.settings.data.UpdateMediaFileRequestTypeAdapterFactory;
import com.amazon.cosmos.ui.settings.tasks.RefreshDevicesAndAddressesTask;
import com.amazon.cosmos.utils.DeviceUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.NotificationManagerUtils;
import com.amazon.cosmos.videoclips.clouddrive.GsonISO8601DateAdapter;
import com.amazon.identity.auth.device.api.AuthenticatedURLConnection;
import com.amazon.identity.auth.device.api.AuthenticationMethod;
import com.amazon.identity.auth.device.api.AuthenticationMethodFactory;
import com.amazon.identity.auth.device.api.AuthenticationType;
import com.amazon.identity.auth.device.api.CustomerAttributeStore;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * all dependencies that have to be provided by an AppComponent instance
 */
public class AppModule {

    /**
     * Notification ids start at 1000 and rise by one per provideNotificationId call, giving 1000,
     * 1001, 1002 and so on; the atomic counter keeps the values distinct across threads.
     */
    private final AtomicInteger idCounter = new AtomicInteger(1000);

    /**
     * Starts at a random value below Integer.MAX_VALUE/2, which leaves over a billion increments
     * before nextRequestCode wraps to negative values.
     */
    private final AtomicInteger requestCounter =
            new AtomicInteger(new Random().nextInt(Integer.MAX_VALUE/2));

    /**
     * A request fails if connecting takes over 10 seconds, or if a single read or write waits over
     * 30 seconds.
     */
    OkHttpClient provideOkHttpClient() {
        return new OkHttpClient
                .Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The endpoint is read from debug preferences when this runs, so a later change to that
     * preference needs a new service. Retrofit rejects base URLs without a trailing slash, hence
     * the appended "/". The converter is a default Gson, not the one from provideGson.
     */
    OTALogPullService provideOTALogPullService(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(new DebugPreferences(provideDebugStorageManager()).getMetricsServiceEndpoint() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(OTALogPullService.class);
    }

    /**
     * Subscriber exceptions are rethrown rather than only logged, and events with no subscriber
     * are not logged. installDefaultEventBus also makes this bus the one EventBus.getDefault
     * returns, and it throws if a default bus already exists, so it succeeds only once per
     * process.
     */
    EventBus provideEventBus() {
        return EventBus.builder().logNoSubscriberMessages(false).throwSubscriberException(true).addIndex(new MyEventBusIndex()).installDefaultEventBus();
    }

    /**
     * The OAuth helper, device type and device id are set on the metrics factory class before the
     * instance is fetched; the device id starts as Build.SERIAL and is replaced later when
     * fetchDeviceId succeeds.
     */
    MetricsFactory provideMetricsFactory(Context context,
                                         DeviceMetricsOAuthHelper helper,
                                         DeviceUtils deviceUtils) {
        AndroidMetricsFactoryImpl.setOAuthHelper(context, helper);
        String deviceType = context.getResources().getString(R.string.deviceType);
        AndroidMetricsFactoryImpl.setDeviceType(context, deviceType);
        AndroidMetricsFactoryImpl.setDeviceId(context, Build.SERIAL);
        final MetricsFactory metricsFactory = AndroidMetricsFactoryImpl.getInstance(context);
        // If fetching the device id fails, no listener runs and the id set from Build.SERIAL
        // stays.
        deviceUtils.fetchDeviceId()
                .addOnSuccessListener(deviceId -> applyDeviceId(metricsFactory, context, deviceId));
        return metricsFactory;
    }

    /**
     * The cast requires getInstance to have returned an AndroidMetricsFactoryImpl; any other
     * MetricsFactory throws ClassCastException here.
     */
    private static void applyDeviceId(final MetricsFactory metricsFactory,
                                      final Context context,
                                      final String deviceId) {
        ((AndroidMetricsFactoryImpl) metricsFactory).setDeviceId(context, deviceId);
    }

    /**
     * Uses the same debug endpoint as the log pull service, with /DeviceEventProxy/ appended, so
     * an endpoint E becomes E/DeviceEventProxy/. No converter factory is added, so the service
     * methods must use types Retrofit's built-in converters handle.
     */
    DETService provideDETService(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(new DebugPreferences(provideDebugStorageManager()).getMetricsServiceEndpoint() + "/DeviceEventProxy/")
                .client(okHttpClient)
                .build()
                .create(DETService.class);
    }

    /**
     * Transient and static fields are skipped. Date values go through GsonISO8601DateAdapter,
     * ResidenceSetupState through its interface adapter, and the four registered factories add
     * handling for their own types.
     */
    Gson provideGson() {
        return new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC)
                .registerTypeAdapter(Date.class, new GsonISO8601DateAdapter())
                .registerTypeAdapter(ResidenceSetupState.class,
                        new ResidenceSetupStateInterfaceAdapter())
                .registerTypeAdapterFactory(
                        TemporalExpressionType.getTypeAdapterFactory())
                .registerTypeAdapterFactory(
                        new UpdateMediaFileRequestTypeAdapterFactory())
                .registerTypeAdapterFactory(
                        NudgeType.getTypeAdapterFactory())
                .registerTypeAdapterFactory(
                        ActionTargetType.getTypeAdapterFactory())
                .create();
    }

    /**
     * Records are buffered under the app's cache directory, which Android may clear when the
     * system needs space.
     */
    KinesisRecorder provideKinesisRecorder(Context context,
            CognitoCachingCredentialsProvider credentialsProvider) {
        File directory = context.getCacheDir();
        KinesisRecorder kinesisRecorder = new KinesisRecorder(directory,
                KinesisConstants.defaultRegion, credentialsProvider);
        return kinesisRecorder;
    }

    /**
     * Binds the interface to the concrete sync manager, so callers can depend on
     * IPieDeviceSyncManager alone.
     */
    IPieDeviceSyncManager bindPieDeviceSyncManager(PieDeviceSyncManager pieDeviceSyncManager) {
        return pieDeviceSyncManager;
    }

    SessionStore provideSessionStore() {
        return new SessionStore();
    }

    /**
     * This provider and the other storage manager providers here differ only by the name passed to
     * getInstance.
     */
    PersistentStorageManager provideUserNudgesStorageManager() {
        return PersistentStorageManager.getInstance("user_nudges");
    }

    Vibrator provideVibrator(Context context) {
        return (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    String provideAppVersion() {
        return "2.0.3367.1";
    }

    Application provideApplication(CosmosApplication cosmosApplication) {
        return cosmosApplication;
    }

    Context provideContext(CosmosApplication cosmosApplication) {
        return cosmosApplication;
    }

    KeyguardManager provideKeyguardManager(Application application) {
        return (KeyguardManager) application
                .getApplicationContext()
                .getSystemService(Context.KEYGUARD_SERVICE);
    }

    String provideCommonConstants() {
        return CommonConstants.getLocalizedText();
    }

    NotificationManagerUtils provideNotificationManagerUtils(Context context) {
        return new NotificationManagerUtils(context);
    }

    int provideVersionCode() {
        return 20336701;
    }

    /**
     * Each call takes a new id from idCounter, so two injections of this int get different values.
     */
    int provideNotificationId() {
        return idCounter.getAndIncrement();
    }

    public PersistentStorageManager provideBannerStorageManager() {
        return PersistentStorageManager.getInstance("banner_state");
    }

    /**
     * Each call returns the next request code from the shared counter rather than a fixed value.
     */
    public int nextRequestCode() {
        return requestCounter.getAndIncrement();
    }

    /**
     * Calendar.getInstance returns a new calendar set to the current time in the default time zone
     * and locale, so each call gives a fresh one.
     */
    Calendar provideCalendar() {
        return Calendar.getInstance();
    }

    public CognitoCachingCredentialsProvider provideCognitoCachingCredentialsProvider(
            Context context) {
        return new CognitoCachingCredentialsProvider(context,
                "COGNITO_IDENTITY_POOL_ID", KinesisConstants.defaultRegion);
    }

    ConnectivityManager provideConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public CustomerAttributeStore provideCustomerAttributeStore(Context context) {
        return CustomerAttributeStore.getInstance(context);
    }

    PersistentStorageManager provideCustomerPersistentStorageManager() {
        return PersistentStorageManager.getInstance("customer_data");
    }

    public PersistentStorageManager provideDebugStorageManager() {
        return PersistentStorageManager.getInstance("debug");
    }

    PersistentStorageManager provideAccessPointDeliveryOnlyFilteringStorageManager() {
        return PersistentStorageManager.getInstance("access_point_delivery_only_filtering");
    }

    PersistentStorageManager provideDeliverySettingStorageManager() {
        return PersistentStorageManager.getInstance("delivery_setting");
    }

    PersistentStorageManager provideDismissedAddCameraCtaStorageManager() {
        return PersistentStorageManager.getInstance("dismisssed_add_camera_cta");
    }

    PersistentStorageManager provideDismissedDeliveryTipsStorageManager() {
        return PersistentStorageManager.getInstance("dismissed_delivery_tips");
    }

    PersistentStorageManager provideLockNotificationSettingsStorageManager() {
        return PersistentStorageManager.getInstance("lock_notification_settings");
    }

    FingerprintManagerCompat provideFingerprintManager(Context context) {
        return FingerprintManagerCompat.from(context);
    }

    PersistentStorageManager provideFlowStateStorageManager() {
        return PersistentStorageManager.getInstance("flow_state");
    }

    GcmNotificationHandlerFactory provideGcmNotificationHandlerFactory(
            NotificationMetrics notificationMetrics,
            RefreshDevicesAndAddressesTask refreshDevicesAndAddressesTask) {
        return new GcmNotificationHandlerFactory(notificationMetrics,
                refreshDevicesAndAddressesTask);
    }

    public PersistentStorageManager provideCosmosApplicationStorageManager() {
        return PersistentStorageManager.getInstance("CosmosApplication");
    }

    PersistentStorageManager provideHomeSettingsStorageManager() {
        return PersistentStorageManager.getInstance("HOME_SETTINGS");
    }

    LogUtils provideLogUtils() {
        return new LogUtils();
    }

    /**
     * The anonymous factory captures the account manager, context and debug preferences, and reads
     * the preferences on every create call, so debug changes apply without rebuilding it.
     */
    HttpURLConnectionFactory provideHttpURLConnectionFactory(
            AccountManager accountManager,
            Context context,
            DebugPreferences debugPreferences) {
        return new HttpURLConnectionFactory() {
            @Override
            public HttpURLConnection create(URL url) throws NativeException {
                // Delegates to the two-argument form with a null proxy.
                return create(url, null);
            }

            @Override
            public HttpURLConnection create(URL url, Proxy proxy) throws NativeException {
                // URLs whose text contains "https" go through the sign-in check, the debug delay,
                // failure injection and OAuth; all others open a plain connection without those
                // steps.
                if (url.toString().contains("https")) {
                    // A user who is not signed in gets a NativeException before any delay or
                    // connection attempt.
                    if(!accountManager.isSignedIn()) {
                        throw new NativeException("User must be registered in AccountManager");
                    }
                    // The delay blocks the calling thread; an interrupt ends the wait early, is
                    // logged, and the request still goes on.
                    if (debugPreferences.getDebugNetworkDelay() > 0) {
                        try {
                            Thread.sleep(debugPreferences.getDebugNetworkDelay());
                        } catch (InterruptedException e) {
                            LogUtils.logError("failed to delay network request");
                        }
                    }
                    // Debug setting: fail this percentage of requests on purpose
                    int percentFailure = debugPreferences.getDebugFailurePercentage() % 101;
                    // The preference is first reduced modulo 101, so 150 becomes 49. The random
                    // draw is an integer from 0 to 99, so 49 fails about 49 of every 100 requests,
                    // 100 fails all of them, and zero or negative values never fail.
                    if (percentFailure > 0 && ((int)(Math.random() * 100) < percentFailure)) {
                        throw new NativeException("Fake http request failure");
                    }
                    // A new OAuth authentication method is built for the current account on each
                    // request.
                    AuthenticationMethod authenticationMethod =
                            new AuthenticationMethodFactory(context, accountManager.getAccountId()).
                                    newAuthenticationMethod(AuthenticationType.OAuth);

                    try {
                        // An IOException while opening the connection is rethrown as a
                        // NativeException with the cause attached.
                        return AuthenticatedURLConnection.openConnection(url, authenticationMethod);
                    } catch (AuthenticatedURLConnection.NoCredentialsException e) {
                        // Missing credentials start deregistration through
                        // DeregisterIntentService, then the error is rethrown as a
                        // NativeException.
                        DeregisterIntentService.startForAuthError(CosmosApplication.getInstance(), true);
                        throw new NativeException("User credentials expired", e);
                    } catch (IOException e) {
                        throw new NativeException("failed to open authenticated https connection", e);
                    }
                } else {
                    try {
                        // The cast requires that a URL without "https" in its text opens an
                        // HttpURLConnection; a scheme that yields another connection type throws
                        // ClassCastException, which is not caught here.
                        return (HttpURLConnection) url.openConnection();
                    } catch (IOException e) {
                        throw new NativeException("failed to open http connection", e);
                    }
                }
            }
        };
    }

    NotificationManagerCompat provideNotificationManagerCompat(Context context) {
        return NotificationManagerCompat.from(context);
    }
}
