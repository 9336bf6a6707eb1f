/*
 * Adapts a Retrofit Callback to an ApiCallback. After transport failures it re-enqueues a clone of
 * the call until the retry budget is spent, and it posts the final outcome to a shared static
 * Handler on the main looper.
 */
package com.ralrora.home.sdk.api.generic.error;

import android.os.Handler;
import android.os.Looper;

import com.ralrora.home.sdk.api.generic.ApiCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallbackWithRetry<T> implements Callback<T> {

    //Main handler that posts errors and responses on the main thread
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private int retryCount = 0;
    private int mNumRetries = 1;
    private final ApiCallback<T> mCallback;

    public CallbackWithRetry(final ApiCallback<T> callback) {
        mCallback = callback;
    }

    public CallbackWithRetry(final ApiCallback<T> callback, final int numRetries) {
        mNumRetries = numRetries;
        mCallback = callback;
    }

    @Override
    public void onFailure(final Call<T> call, final Throwable origThrowable) {
        // retryCount belongs to this instance and is shared by the clones, because retry enqueues
        // them with this. With the default of 1, the first failure retries (0 < 1) and the second
        // is delivered (1 < 1 is false), so there are numRetries + 1 attempts in all.
        if (retryCount++ < mNumRetries) {
            new StringBuilder()
                .append("Retrying...")
                .append(" (")
                .append(retryCount)
                .append(" out of ")
                .append(mNumRetries)
                .append("):")
                .append(call.request().toString());
            retry(call);
        } else {
            // The original throwable is wrapped as the cause of a new Exception, so callers need
            // getCause to see, for example, an IOException.
            mainHandler.post(() -> {
                if (mCallback != null) {
                    mCallback.onFailure(new Exception(origThrowable));
                }
            });
        }
    }

    @Override
    public void onResponse(final Call<T> call, final Response<T> response) {
        // HTTP errors such as 404 or 500 are not retried; they go to onFailure as an HttpError
        // carrying the raw code and message.
        if (!response.isSuccessful()) {
            mainHandler.post(() -> {
                if (mCallback != null) {
                    mCallback.onFailure(new HttpError(response.raw()));
                }

            });
        } else {
            mainHandler.post(() -> {
                if (mCallback != null) {
                    mCallback.onSuccess(response.body());
                }
            });
        }
    }

    private void retry(final Call<T> call) {
        if (call != null) {
            // clone is required because a Retrofit Call can only be executed once.
            call.clone().enqueue(this);
        }
    }

    /**
     * Replaces the handler for every instance, including callbacks still waiting for a response.
     */
    public static void setHandler(final Handler handler) {
        mainHandler = handler;
    }
}
