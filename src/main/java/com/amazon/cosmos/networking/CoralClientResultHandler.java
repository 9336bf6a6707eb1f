/*
 * Adapts the Coral client's untyped ResultHandler callbacks to a typed result. onSuccess casts the
 * output to the expected class and passes it to onResult on the main thread. A failed cast becomes
 * a ClientException and takes the same path as a client error. onException, also on the main
 * thread, first posts a ShowErrorEvent for allow-list errors and then always calls onFailure, so
 * subclasses see every failure.
 */
package com.amazon.cosmos.networking;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.ResultHandler;
import com.amazon.CoralAndroidClient.Exception.ClientException;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.events.ShowErrorEvent;
import com.amazon.cosmos.ui.error.ErrorCodes;
import com.amazon.cosmos.utils.ThreadUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * A generic class implementing ResultHandler
 *
 * @param <RESULT> - result class
 */
public abstract class CoralClientResultHandler<RESULT extends ClientOutput>
        implements ResultHandler {
    private final Class<RESULT> resultClass;

    EventBus eventBus;

    public CoralClientResultHandler(Class<RESULT> resultClass) {
        this.resultClass = resultClass;
        eventBus = CosmosApplication.getInstance().getAppComponent().eventBus();
    }

    @Override
    public void onSuccess(ClientOutput clientOutput) {
        try {
            // A response of the wrong class goes to the catch below, so subclasses get onFailure
            // instead of a crash.
            RESULT result = resultClass.cast(clientOutput);
            dispatchResult(result);
        } catch (ClassCastException e) {
            onException(new ClientException("unexpected response class", e));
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

    public abstract void onResult(RESULT result);

    public abstract void onFailure(ClientException exception);

    @Override
    public void onException(final ClientException exception) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (NetworkUtils.isWhitelistError(exception)) {
                    eventBus.post(new ShowErrorEvent(ErrorCodes.USER_NOT_ALLOW_LISTED));
                }

                onFailure(exception);
            }
        });
    }
}
