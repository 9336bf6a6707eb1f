/*
 * Thin request builder over two frontend service clients. The app-state service registers an
 * install and updates it; the external service lists and sets topic subscriptions. Each method
 * fills one request object from its arguments and makes one blocking call. CoralException and
 * NativeException pass straight to the caller, which decides whether to retry.
 */
package com.amazon.cosmos.networking.notification;

import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.KiangService.ApplicationInformation;
import com.amazon.KiangService.PushInformation;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.mobilepushfrontend.GetSubscriptionsRequest;
import com.amazon.mobilepushfrontend.PushNotificationSubscription;
import com.amazon.mobilepushfrontend.SetNotificationSubscriptionsRequest;
import com.amazon.mobilepushfrontend.appstate.external.api.MobilePushFrontendExternalAppStateService;
import com.amazon.mobilepushfrontend.external.api.MobilePushFrontendExternalService;
import com.amazon.mobilepushfrontendappstateexternal.RegisterApplicationInstallRequest;
import com.amazon.mobilepushfrontendappstateexternal.UpdateApplicationInstallRequest;

import java.util.List;

public class PfeClient {
    /**
     * Used by registerApplicationInstall and updateApplicationInstall.
     */
    private final MobilePushFrontendExternalAppStateService appStateService;
    /**
     * Used by getSubscriptions and setNotificationSubscriptions.
     */
    private final MobilePushFrontendExternalService externalService;
    private static final String LOG_TAG = LogUtils.getTag(PfeClient.class);

    public PfeClient(MobilePushFrontendExternalAppStateService appStateService,
                     MobilePushFrontendExternalService externalService) {
        this.appStateService = appStateService;
        this.externalService = externalService;
    }

    /**
     * Only the install id is taken from the response, and the caller stores it as proof of
     * registration. Any other response fields are dropped.
     */
    String registerApplicationInstall(ApplicationInformation info, PushInformation pushInfo) throws CoralException, NativeException {
        RegisterApplicationInstallRequest request = new RegisterApplicationInstallRequest();
        request.setApplicationInformation(info);
        request.setPushInformation(pushInfo);
        return appStateService.registerApplicationInstall(request).getApplicationInstallId();
    }

    /**
     * The sequence number is sent exactly as given. The caller works out the next value and saves
     * it only after this returns without throwing. The response is not read, so success means only
     * that no exception was thrown.
     */
    void updateApplicationInstall(String appInstallId, String localeId, String marketPlaceId,
                                  ApplicationInformation applicationInformation, PushInformation pushInformation, int nextSeqNum)
            throws CoralException, NativeException {
        UpdateApplicationInstallRequest request = new UpdateApplicationInstallRequest();
        request.setApplicationInstallId(appInstallId);
        request.setLocaleId(localeId);
        request.setMarketplaceId(marketPlaceId);
        request.setApplicationInformation(applicationInformation);
        request.setPushInformation(pushInformation);
        request.setSequenceNumber(nextSeqNum);
        LogUtils.debug(LOG_TAG, "Update app install: " + appInstallId + " seqNum:" + nextSeqNum);
        appStateService.updateApplicationInstall(request);
    }

    /**
     * Returns the response's subscription list as it comes. The caller changes these same objects
     * and sends some of them back through setNotificationSubscriptions.
     */
    List<PushNotificationSubscription> getSubscriptions(String appInstallId, String localeId, String marketplaceId) throws CoralException, NativeException {
        GetSubscriptionsRequest request = new GetSubscriptionsRequest();
        request.setApplicationInstallId(appInstallId);
        request.setLocale(localeId);
        request.setMarketplaceId(marketplaceId);
        return externalService.getSubscriptions(request).getSubscriptions();
    }

    /**
     * Sends only the subscriptions in the given list. The caller passes just the ones it changed,
     * not the full list it fetched.
     */
    void setNotificationSubscriptions(String appInstallId, List<PushNotificationSubscription> newSubscriptions) throws CoralException, NativeException {
        SetNotificationSubscriptionsRequest request = new SetNotificationSubscriptionsRequest();
        request.setApplicationInstallId(appInstallId);
        request.setSubscriptions(newSubscriptions);
        externalService.setNotificationSubscriptions(request);
    }
}
