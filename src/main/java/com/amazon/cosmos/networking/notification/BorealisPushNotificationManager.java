/*
 * Keeps this app install registered with the push notification frontend through PfeClient. State
 * shared between calls lives in PersistentStorageManager: the token under "gcmToken", the
 * server-assigned id under "appInstallId", the last accepted sequence number under "pfeSeqNum",
 * and two step flags that default to true. onGcmTokenReceived, refreshRegistration, clearGcmToken
 * and register all run registerWithPfe. That method registers once if no id is stored, then sends
 * an install update if its flag is set, then subscribes to topics if that flag is set. Each flag
 * is cleared only after its step succeeds, so a failed step is retried on the next pass.
 */
package com.amazon.cosmos.networking.notification;

import android.os.Build;

import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.KiangService.ApplicationInformation;
import com.amazon.KiangService.DeviceUniqueID;
import com.amazon.KiangService.PushInformation;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.amazon.mobilepushfrontend.PushNotificationSubscription;

import java.util.ArrayList;
import java.util.List;

/**
 * update notification registration with PFE
 */
public class BorealisPushNotificationManager {
    private static final String logTag = LogUtils.getTag(BorealisPushNotificationManager.class);
    private final PfeClient pfeClient;
    private final PersistentStorageManager storageManager;
    private final String appVersion;
    private final MetricsHelper metricsHelper;
    /**
     * Built lazily from device details and the app version, then reused by register and update
     * requests. It is held only in memory, so a new instance rebuilds it, and onGcmTokenReceived
     * replaces it.
     */
    private ApplicationInformation applicationInformation;

    public BorealisPushNotificationManager(PfeClient pfeClient,
                                           PersistentStorageManager storageManager,
                                           String appVersion,
                                           MetricsHelper metricsHelper){
        this.pfeClient = pfeClient;
        this.storageManager = storageManager;
        this.appVersion = appVersion;
        this.metricsHelper = metricsHelper;
    }

    /**
     * Identity sent with both register and update requests: fixed app and OS names, the device
     * model, the SDK level as a string, and the device serial number under type "DSN". Associate
     * tag and ubid are sent as empty strings.
     */
    private ApplicationInformation createApplicationInformation(String gcmToken) {
        ApplicationInformation ai = new ApplicationInformation();
        ai.setApplicationIdentifier("Borealis");
        ai.setOsIdentifier("Android");
        ai.setHardwareIdentifier(Build.MODEL);
        ai.setApplicationVersion(appVersion);
        ai.setAssociateTag("");
        ai.setUbid("");
        ai.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
        DeviceUniqueID deviceUniqueID = new DeviceUniqueID();
        deviceUniqueID.setType("DSN");
        deviceUniqueID.setValue(ResourceHelper.getDeviceSerialNumber());
        ai.setDeviceUniqueId(deviceUniqueID);
        return ai;
    }

    /**
     * Reads the token from storage at call time, not from a field, so a caller must store a new
     * token before a request is built, as onGcmTokenReceived does. With no stored token the secret
     * is "".
     */
    private PushInformation createPushInformation() {
        PushInformation pi = new PushInformation();
        pi.setProvider("GCM");
        pi.setProviderKey("com.amazon.cosmos");
        pi.setSecret(storageManager.getString("gcmToken", ""));
        return pi;
    }

    /**
     * Returns false when there is no token and no id, when registration fails, or when the install
     * update fails. A subscription failure still returns true, because subscribeToTopics only
     * leaves its flag set. Example: with fresh storage, no id is stored and both flags default to
     * true, so one call with a token registers, sends update sequence 1 and subscribes.
     */
    private boolean registerWithPfe() {
        if (!isRegistered()) {
            try {
                // Only an unregistered install needs a token here. An install that already has an
                // id goes on to the update step even when the stored token is empty.
                if(TextUtilsComppai.isEmpty(getGcmToken())) {
                    metricsHelper.recordAnonymousCounter("PFE", "NOTIFICATION_REGISTER_WITH_PFE_FAIL_NO_FCM_TOKEN");
                    LogUtils.warn(logTag, "Cannot not register app with PFE, no FCM token found ");
                    return false;
                }
                if (applicationInformation == null) {
                    applicationInformation = createApplicationInformation(getGcmToken());
                }
                // The returned id is stored at once, so isRegistered is true from then on and
                // later passes skip this block. Registering does not clear the update flag, so the
                // update step below still runs when that flag is set.
                String pfeId = pfeClient.registerApplicationInstall(applicationInformation, createPushInformation());
                storageManager.putString("appInstallId", pfeId);
                metricsHelper.recordAnonymousCounter("PFE", "NOTIFICATION_REGISTER_WITH_PFE_SUCCESS");
                LogUtils.debug(logTag, "Successfully registered with PFE :" + pfeId);
            } catch (CoralException | NativeException e) {
                metricsHelper.recordAnonymousCounter("PFE", "NOTIFICATION_REGISTER_WITH_PFE_FAIL");
                LogUtils.error(logTag, "Could not register app with PFE", e);
                return false;
            }
        }

        // A failure here returns before the subscription step, so subscriptions wait until an
        // update succeeds.
        if (isAppInstallRequired()) {
            if (!updateAppInstall()) {
                LogUtils.warn(logTag, "Could not perform update app install");
                return false;
            }
        }

        if (isSubscriptionsRequired()) {
            subscribeToTopics();

        }
        return true;
    }

    private boolean updateAppInstall() {
        // Example: a stored "pfeSeqNum" of 4 gives 5 here. The 5 is saved only after the call
        // succeeds, so a failed update leaves 4 and the retry sends 5 again.
        int seqNum = getNextSeqNum();
        if (applicationInformation == null) {
            applicationInformation = createApplicationInformation(getGcmToken());
        }
        try {
            // The locale string and localized text from CommonConstants go in as the locale id and
            // marketplace id.
            pfeClient.updateApplicationInstall(getAppInstallId(), CommonConstants.getLocaleString(), CommonConstants.getLocalizedText(),
                    applicationInformation, createPushInformation(), seqNum);
        } catch (CoralException | NativeException e) {
            LogUtils.error(logTag, "Could not update app install with PFE", e);
            return false;
        }
        storageManager.putInt("pfeSeqNum", seqNum);
        // From here on, registerWithPfe skips the update until onGcmTokenReceived or
        // refreshRegistration sets the flag again.
        setAppInstallRequired(false);
        return true;
    }

    /**
     * Fetches every topic for this install, turns on each one the server reports as unsubscribed,
     * and sends only those back. The flag is cleared when topics came back and either none needed
     * a change or the change was accepted. An empty topic list or a failed call leaves the flag
     * set, so the next pass tries again.
     */
    private void subscribeToTopics() {
        try {
            List<PushNotificationSubscription> subscriptions = pfeClient.getSubscriptions(getAppInstallId(), CommonConstants.getLocaleString(), CommonConstants.getLocalizedText());
            LogUtils.info(logTag, "Got Topics: " + subscriptions.size());
            if (subscriptions.isEmpty()) {
                LogUtils.warn(logTag, "Found no topics to subscribe");
                return;
            }

            ArrayList<PushNotificationSubscription> newSubscriptions = new ArrayList<>();
            for (PushNotificationSubscription s : subscriptions) {
                LogUtils.info(logTag, s.getSubscriptionId() + " isSub: " + s.isSubscribed());
                if (!s.isSubscribed()) {
                    // Changes the fetched object itself, so it is sent back with subscribed set to
                    // true.
                    s.setSubscribed(true);
                    newSubscriptions.add(s);
                }
            }
            if (!newSubscriptions.isEmpty()) {
                pfeClient.setNotificationSubscriptions(getAppInstallId(), newSubscriptions);
                metricsHelper.recordAnonymousCounter("PFE", "NOTIFICATION_SUBSCRIBE_MANDATORY_SUCCESS");
                LogUtils.info(logTag, "making new subcriptions");
            }
        } catch (CoralException | NativeException e) {
            metricsHelper.recordAnonymousCounter("PFE", "NOTIFICATION_SUBSCRIBE_MANDATORY_FAIL");
            LogUtils.error(logTag, "Could not set PFE subscriptions", e);
            return;
        }
        setSubscriptionsRequired(false);
    }

    /**
     * The token is stored before the identity is rebuilt and the update is forced, so the update's
     * push information carries the new token. If the install has no id yet, the same pass
     * registers it with this token.
     */
    public void onGcmTokenReceived(String token) {
        storageManager.putString("gcmToken", token);
        applicationInformation = createApplicationInformation(token);
        setAppInstallRequired(true);
        registerWithPfe();
    }


    /**
     * Forces both the install update and the topic subscription on this pass, even if earlier
     * passes cleared them. Registration still happens only when no id is stored.
     */
    public void refreshRegistration() {
        setAppInstallRequired(true);
        setSubscriptionsRequired(true);
        registerWithPfe();
    }

    /**
     * Empties the stored token, then runs the normal pass. With no stored id that pass returns
     * false and nothing is sent. Otherwise an update with an empty secret is sent directly here.
     * When the update flag was already set, the pass has sent one update and this call sends
     * another with the next sequence number.
     */
    public void clearGcmToken() {
        storageManager.putString("gcmToken", "");
        if (!registerWithPfe()) {
            return;
        }
        updateAppInstall();
    }

    private String getAppInstallId() {
        return storageManager.getString("appInstallId", "");
    }

    /**
     * The default of 0 means the first sequence number sent is 1.
     */
    private int getNextSeqNum() {
        return storageManager.getInt("pfeSeqNum", 0) + 1;
    }

    /**
     * Absent keys read as true, so fresh storage runs both steps. The key strings must match the
     * ones used in the setters below.
     */
    private boolean isSubscriptionsRequired() {
        return storageManager.getBoolean("setSubscriptionsRequired", true);
    }

    private boolean isAppInstallRequired() {
        return storageManager.getBoolean("appInstallRequired", true);
    }

    /**
     * An install counts as registered only by a non-empty stored id, and nothing in this class
     * removes that id.
     */
    private boolean isRegistered() {
        return !TextUtilsComppai.isEmpty(getAppInstallId());
    }

    private void setSubscriptionsRequired(boolean required){
        storageManager.putBoolean("setSubscriptionsRequired", required);
    }

    private void setAppInstallRequired(boolean required){
        storageManager.putBoolean("appInstallRequired", required);
    }

    public String getGcmToken() {
        return storageManager.getString("gcmToken", "");
    }

    public void register() {
        registerWithPfe();
    }

}
