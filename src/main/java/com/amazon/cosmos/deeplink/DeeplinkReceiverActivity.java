/*
 * Screen that receives an incoming deep link and forwards it to another screen. It first waits for
 * the app's eligibility state. If the app is deprecated, the user goes to the deprecation screen;
 * otherwise IncomingDeepLinkHandler turns the launch intent's data URI into the target intent. In
 * both cases this activity then finishes.
 */
package com.amazon.cosmos.deeplink;

import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity;
import com.amazon.cosmos.ui.deprecation.KeyAppDeprecatedActivity;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DeeplinkReceiverActivity extends AbstractMetricsActivity {
    private static final String logTag = LogUtils.getTag(DeeplinkReceiverActivity.class);

    protected IncomingDeepLinkHandler incomingDeepLinkHandler;

    protected EligibilityStateRepository eligibilityStateRepository;

    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the subscription below, because eligibilityStateRepository is
        // null until this call fills it.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        // The repository is read on the io scheduler, and routing moves back to the main thread,
        // where startActivity and finish must run.
        disposable = eligibilityStateRepository.getEligibility().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::routeAfterEligibility);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops routeAfterEligibility from firing after the activity is destroyed, for
        // example when the user leaves before eligibility arrives.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected ScreenInfo getScreenInfo() {
        return new ScreenInfo("DEEPLINK_RECEIVER");
    }

    private void routeAfterEligibility(EligibilityState eligibilityState) throws Exception {
        // The deprecation check takes precedence: the incoming link is dropped and the deprecation
        // screen opens instead.
        if (eligibilityState.isAppDeprecated()) {
            startActivity(KeyAppDeprecatedActivity.Companion.newIntent(getApplicationContext()));
        } else {
            startActivity(incomingDeepLinkHandler.getIntentForDeepLink(this, getIntent().getData()));
        }
        // Finishing takes this receiver off the back stack, so Back does not return to a blank
        // screen.
        finish();
    }
}
