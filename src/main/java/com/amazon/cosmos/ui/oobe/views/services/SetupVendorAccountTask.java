/*
 * Links a vendor account for a lock by sending an authorization code and redirect URI to the ADMS
 * vendor setup call. The outcome is reported only as an event-bus post. linkVendorAccount returns
 * at once, and the async result handler later posts SetupVendorAccountSuccess or
 * SetupVendorAccountFail. The failure event carries the client exception.
 */
package com.amazon.cosmos.ui.oobe.views.services;

import com.amazon.CoralAndroidClient.Exception.ClientException;
import com.amazon.accessdevicemanagementservice.SetupDeviceOnVendorResponse;
import com.amazon.cosmos.networking.CoralClientResultHandler;
import com.amazon.cosmos.networking.adms.AdmsClient;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles stuff related to setting up vendor account.
 */
@Deprecated
public class SetupVendorAccountTask {

    private final AdmsClient admsClient;
    private final EventBus eventBus;

    public SetupVendorAccountTask(AdmsClient admsClient, EventBus eventBus) {
        this.admsClient = admsClient;
        this.eventBus = eventBus;
    }

    public void linkVendorAccount(final String lockId, final String authCode,
                                  final String redirectUri) {
        final Map<String, String> requestParameters = new HashMap<>(1);
        requestParameters.put("authCode", authCode);
        requestParameters.put("redirectUri", redirectUri);

        // The call does not block. Callers learn the result only by subscribing to the two event
        // types below before calling.
        admsClient.setupDeviceOnVendorAsync(lockId, requestParameters,
                      new CoralClientResultHandler<SetupDeviceOnVendorResponse>(SetupDeviceOnVendorResponse.class) {
                          @Override
                          public void onFailure(final ClientException e) {
                              // Carries the client exception so that subscribers can inspect the
                              // cause. No retry is attempted here.
                              eventBus.post(new SetupVendorAccountFail(e));
                          }

                          @Override
                          public void onResult(final SetupDeviceOnVendorResponse result) {
                              // The response body is not read. Success carries no data.
                              eventBus.post(new SetupVendorAccountSuccess());
                          }
                      });
    }

    /**
     * An event that is posted whenever the vendor account setup succeeds
     */
    public static class SetupVendorAccountSuccess {
    }

    /**
     * An event that is posted whenever the vendor account setup fails. The event carries
     * the exception that caused the failure.
     */
    public static class SetupVendorAccountFail {
        private Exception e;

        public SetupVendorAccountFail(Exception e) {
            this.e = e;
        }

        public Exception getException() {
            return e;
        }
    }
}
