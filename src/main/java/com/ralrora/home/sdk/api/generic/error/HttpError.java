/*
 * Carries an HTTP status code and message as an exception, and turns arbitrary throwables into a
 * user-facing message. Only a Retrofit HttpException has its error body parsed for a JSON "error"
 * field; every other throwable, and any parse failure, yields the fixed generic text.
 */
package com.ralrora.home.sdk.api.generic.error;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.ralrora.home.sdk.api.generic.SenseRetrofitBuilder;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.HttpException;

public class HttpError extends Exception {
    private final int mCode;
    private final String mMessage;

    public HttpError(final Response response) {
        super(response.message());
        mCode = response.code();
        mMessage = response.message();
    }

    public HttpError(final int errorCode, final String message) {
        super(message);
        mCode = errorCode;
        mMessage = message;
    }

    /**
     * The checks run in order, so a message mentioning host resolution wins over the type checks.
     * An HttpError gets the generic text rather than its own message.
     */
    public static String parseException(final Context context, final Throwable e) {
        if (e.getMessage() != null && e.getMessage().contains("Unable to resolve host")) {
            return genericException(context);
        } else if (e instanceof HttpError) {
            return genericException(context);
        } else if (e instanceof HttpException) {
            return handleHttpException(e);
        } else {
            return genericException(context);
        }
    }

    private static String handleHttpException(final Throwable e) {
        // The error body is a one-shot stream, so after this conversion it cannot be read again.
        final ResponseBody responseBody = ((HttpException) e).response().errorBody();
        // A new Retrofit is built with a null credential only to obtain a converter backed by
        // getGson; no request is sent through it.
        final Converter<ResponseBody, Error> converter = new SenseRetrofitBuilder.Builder(null)
                .build()
                .responseBodyConverter(Error.class, new Annotation[0]);
        try {
            final Error error = converter.convert(responseBody);
            if (error != null && error.getMessage() != null) {
                return error.getMessage();
            }
        } catch (final IOException | RuntimeException e1) {
            // fall through to the generic message
        }
        return genericException(null);
    }

    /**
     * The context is not used, so passing null, as handleHttpException does, is accepted.
     */
    public static String genericException(final Context context) {
        return "Failed to perform action. Please try again later.";
    }

    public int getCode() {
        return mCode;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    /**
     * Mirrors an error body such as {"error":"Lock offline"}, which Gson reads into the field
     * named error.
     */
    private static class Error {
        @Expose
        String error;

        public Error(final String error) {
            this.error = error;
        }

        public String getMessage() {
            return error;
        }
    }

}
