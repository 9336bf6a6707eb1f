/*
 * Fetches the linked RALRORA vendor account token and turns it into a bearer credential, reporting
 * a failed fetch on the event bus. The error hook only observes, so the error still reaches the
 * subscriber of getRalroraCredential.
 */
package com.amazon.cosmos.data;

import com.amazon.accessfrontendservice.GetVendorAccountTokenResponse;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.ralrora.denali.model.RalroraCredential;

import io.reactivex.Single;

import org.greenrobot.eventbus.EventBus;

public class VendorAccounts {

    private final LinkedAccountsRepository linkedAccountsRepository;
    private final EventBus eventBus;

    public VendorAccounts(LinkedAccountsRepository linkedAccountsRepository,
            EventBus eventBus) {
        this.linkedAccountsRepository = linkedAccountsRepository;
        this.eventBus = eventBus;
    }

    public Single<RalroraCredential> getRalroraCredential() {
        return linkedAccountsRepository.getVendorAccountToken("RALRORA")
                .doOnError(this::onTokenError)
                .map(VendorAccounts::toCredential);
    }

    /**
     * Posts a device setup event carrying a fixed error code and the throwable's message.
     */
    private void onTokenError(Throwable throwable) throws Exception {
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setErrorCode("GET_VENDOR_ACCOUNT_TOKEN_FAIL")
                .setErrorText(throwable.getMessage()));
    }

    /**
     * For example, an access token abc yields the credential token Bearer abc.
     */
    private static RalroraCredential toCredential(GetVendorAccountTokenResponse token) throws Exception {
        return RalroraCredential.withTokens("Bearer " + token.getAccessToken());
    }
}
