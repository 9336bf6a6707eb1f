/*
 * Asks the account manager for a pre-authorized link code for the account id given as the task's
 * first argument. Success or failure is reported as a GenerateLinkCodeCompleteEvent posted on the
 * main thread. doInBackground only starts the request and returns null. The result arrives later
 * through the Callback, whose two branches build the event from the returned Bundle and route it
 * through postEvent.
 */
package com.amazon.cosmos.networking.whisperjoin.tasks;

import android.os.AsyncTask;
import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.events.whisperjoin.GenerateLinkCodeCompleteEvent;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ThreadUtils;
import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPAccountManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class GenerateLinkCodeAsyncTask extends AsyncTask<String, Void, Void> {
    private static final String logTag = LogUtils.getTag(GenerateLinkCodeAsyncTask.class);

    @Inject
    EventBus eventBus;

    private final MAPAccountManager accountManager;

    public GenerateLinkCodeAsyncTask(final MAPAccountManager accountManager) {
        this.accountManager = accountManager;
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected Void doInBackground(final String... strings) {
        final Bundle args = new Bundle();
        // Only strings[0] is read, so executing the task with no arguments throws
        // ArrayIndexOutOfBoundsException on the worker thread.
        args.putString("com.amazon.dcp.sso.property.account.acctId", strings[0]);
        // Nothing waits for this callback, so the task finishing does not signal that a code
        // exists; only the posted event does.
        accountManager.generatePreAuthorizedLinkCode(args, new Callback() {
            @Override
            public void onSuccess(final Bundle data) {
                final GenerateLinkCodeCompleteEvent event = new GenerateLinkCodeCompleteEvent(
                        true, data.getString("pre_authorized_link_code"),
                        data.getLong("link_code_expiry"), -1, null);
                // The success event holds the link code and is passed through LogUtils.sanitize
                // before logging, while the failure event below is logged unchanged.
                LogUtils.info(logTag, String.format("Generate link code successful: %s", LogUtils.sanitize(event.toString())));

                postEvent(event);
            }

            @Override
            public void onError(final Bundle data) {
                // No code or expiry exists on error, so those are null and 0L, and the error code
                // and message are read from the Bundle.
                final GenerateLinkCodeCompleteEvent event = new GenerateLinkCodeCompleteEvent(
                        false, null, 0L, data.getInt("com.amazon.dcp.sso.ErrorCode"),
                        data.getString("com.amazon.dcp.sso.ErrorMessage"));
                LogUtils.warn(logTag, String.format("Generate link code failed: %s", event));

                postEvent(event);
            }
        });

        return null;
    }

    /**
     * Defers the post to the main thread, so subscribers run there no matter which thread
     * delivered the callback.
     */
    public void postEvent(final GenerateLinkCodeCompleteEvent event) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                eventBus.post(event);
            }
        });
    }
}
