/*
 * Base handler for the service's asynchronous calls. It moves both result and failure delivery
 * onto the main thread. Successful output is cast to the response class given at construction, and
 * a type mismatch is rerouted to the failure path as a ClientException. Failures that NetworkUtils
 * classifies as allow-list errors first post a USER_NOT_ALLOW_LISTED ShowErrorEvent, then reach
 * onFailure. Subclasses supply onResult and onFailure.
 */
package com.amazon.cosmos.networking.piefrontservice;

import androidx.annotation.NonNull;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.ResultHandler;
import com.amazon.CoralAndroidClient.Exception.ClientException;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.events.ShowErrorEvent;
import com.amazon.cosmos.networking.NetworkUtils;
import com.amazon.cosmos.ui.error.ErrorCodes;
import com.amazon.cosmos.utils.ThreadUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class PieFSResultHandler<RESULT extends ClientOutput>
                implements ResultHandler {
    /**
     * Read from the application component in the constructor, so the application instance must be
     * set up before any handler is created.
     */
    EventBus eventBus;
    private final Class<RESULT> responseClass;

    public PieFSResultHandler(
            final Class<RESULT> responseClass) {
        this.responseClass = responseClass;
        eventBus = CosmosApplication.getInstance().getAppComponent().eventBus();
    }

    @Override
    public void onSuccess(final ClientOutput output) {
        try {
            // Class.cast throws ClassCastException when output is not a RESULT. That case is sent
            // through onException rather than escaping this method.
            RESULT result = responseClass.cast(output);
            dispatchResult(result);
        } catch (ClassCastException exception) {
            onException(new ClientException("unexpected response class", exception));
        }
    }

    private void dispatchResult(final RESULT result) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                onResult(result);
            }
        });
    }

    @Override
    public void onException(final ClientException exception) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The error event is posted before onFailure, so the subclass still handles every
                // failure, allow-list or not.
                if (NetworkUtils.isWhitelistError(exception)) {
                    eventBus.post(new ShowErrorEvent(ErrorCodes.USER_NOT_ALLOW_LISTED));
                }
                onFailure(exception);
            }
        });
    }

    /**
     * Called when the operation is complete.
     */
    public abstract void onResult(@NonNull final RESULT output);

    /**
     * Called when the operation failed.
     */
    public abstract void onFailure(@NonNull final ClientException exception);
}
