/*
 * Builds Retrofit instances whose OkHttp client stamps each request with a JSON content type, an
 * API key and, depending on flags, a bearer token, an identity token and an x-payload0 header
 * taken from a RemoteCredential. A second application interceptor then fails the call with an
 * IOException when a requested header ended up empty. A network interceptor turns OkHttp's "HTTP
 * 204 had non-zero Content-Length" protocol error into an empty 204 response, and a body-level
 * logging interceptor is added last. Callers configure the nested Builder and call build or
 * buildWithNullSerialization, which differ only in which of the two lazily created, shared Gson
 * instances backs the converter.
 */
package com.ralrora.home.sdk.api.generic;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralrora.home.sdk.api.generic.gsonannotations.Exclude;
import com.ralrora.home.sdk.api.generic.gsonannotations.ExclusionStrategyFactory;
import com.ralrora.home.sdk.api.lock.model.SenseDevice;
import com.ralrora.home.sdk.api.lock.model.SenseDeviceAttributes;
import com.ralrora.home.sdk.config.RemoteCredential;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SenseRetrofitBuilder {
	/**
	 * Created on the first getGson call and reused by every Retrofit built afterwards; the static
	 * field is shared across all builders.
	 */
	private static Gson gson;
	/**
	 * Created on the first getNullableGson call and reused in the same way as gson.
	 */
	private static Gson nullableGson;


    // Static helpers only; not instantiable
    private SenseRetrofitBuilder() {}

    /**
     * Application interceptors run in the order they are added: headers are set first, the
     * presence check sees the already-decorated request, and the logger sees it after both. The
     * 204 handler is a network interceptor, so it wraps the actual server exchange where the
     * protocol error is raised.
     */
    private static OkHttpClient getHttpClient(final int connectTimeout,
                                              final int readTimeout,
                                              final boolean addPayload0Header,
                                              final boolean addBearerToken,
                                              final boolean addIdentityToken,
                                              final String apiKey,
                                              final boolean doRefreshAuth,
                                              final boolean doLogoutOn401,
                                              final RemoteCredential remoteCredential) {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> buildRequest(chain, addPayload0Header, addBearerToken, addIdentityToken, apiKey, remoteCredential))
                .addInterceptor(chain -> {
                    // Despite its name, this is the request as already rewritten by buildRequest,
                    // so a flag whose token getter returned null shows up here as a missing
                    // header.
                    final Request copy = chain.request();
                    // TextUtils.isEmpty treats both a missing header (null) and an empty value as
                    // absent; throwing an IOException makes the call fail through the normal
                    // failure path, such as onFailure in a Retrofit callback.
                    if (addBearerToken && TextUtils.isEmpty(copy.header("Authorization"))) {
                        throw new IOException("Missing Bearer Token");
                    }

                    if (addPayload0Header && TextUtils.isEmpty(copy.header("x-payload0"))) {
                        throw new IOException("Missing x-payload0");
                    }

                    if (addIdentityToken && TextUtils.isEmpty(copy.header("X-Web-Identity-Token"))) {
                        throw new IOException("Missing X-Web-Identity-Token");
                    }

                    return chain.proceed(copy);
                })
                .addNetworkInterceptor(intercept204ErrorAsSuccess())
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .addInterceptor(buildLogger())
                .build();
    }

    /**
     * Precondition: remoteCredential must be non-null whenever addBearerToken or addIdentityToken
     * is set, because its getters are called without a null check.
     */
    private static Response buildRequest(final Interceptor.Chain chain,
                                         final boolean addPayload0Header,
                                         final boolean addBearerToken,
                                         final boolean addIdentityToken,
                                         final String apiKey,
                                         final RemoteCredential remoteCredential) throws IOException {
        final Request original = chain.request();
        // header() replaces any existing value with the same name, so values declared on the
        // Retrofit service method for these names are overwritten; the method and body are copied
        // unchanged.
        final Request.Builder requestBuilder = original.newBuilder()
                .header("Content-Type", "application/json")
                .header("x-api-key", apiKey)
                .method(original.method(), original.body());

        if (addBearerToken) {
            final String accessToken = remoteCredential.getAccessToken();
            if (accessToken != null) {
                // The token is sent as returned by the credential; no "Bearer " prefix is added
                // here.
                requestBuilder.header("Authorization", accessToken);
            }
        }

        if (addPayload0Header) {
            // Fixed value naming an RSA padding scheme; the header only announces it, and nothing
            // in this class encrypts the body.
            requestBuilder.header("x-payload0", "RSA_PKCS1_PADDING");
        }

        if(addIdentityToken) {
            final String idToken = remoteCredential.getIdToken();
            if (idToken != null) {
                requestBuilder.header("X-Web-Identity-Token", idToken);
            }
        }

        return chain.proceed(requestBuilder.build());
    }

    /**
     * Uses the same adapters and settings as getNullableGson except serializeNulls. Fields
     * annotated with Exclude are dropped only when serializing, not when parsing responses.
     */
    public static Gson getGson() {
        if  (gson == null) {
            gson = new GsonBuilder()
                    .registerTypeAdapter(SenseDeviceAttributes.LockState.class, SenseDeviceAttributes.LockState.jsonSerializer())
                    .registerTypeAdapter(SenseDeviceAttributes.BatteryState.class, SenseDeviceAttributes.BatteryState.jsonSerializer())
                    .registerTypeAdapter(SenseDeviceAttributes.AlarmState.class, SenseDeviceAttributes.AlarmState.jsonSerializer())
                    .registerTypeAdapter(SenseDevice.DeviceType.class, SenseDevice.DeviceType.jsonSerializer())
                    .addSerializationExclusionStrategy(ExclusionStrategyFactory.excludeFieldsAnnotatedWith(Exclude.class))
                    .setPrettyPrinting()
                    .enableComplexMapKeySerialization()
                    .create();
        }
        return gson;
    }

    /**
     * serializeNulls writes null fields as JSON null, e.g. {"name":null}, where getGson would omit
     * the key entirely, which lets a request body clear a value explicitly.
     */
    public static Gson getNullableGson() {
        if (nullableGson == null) {
            nullableGson = new GsonBuilder()
                    .serializeNulls()
                    .registerTypeAdapter(SenseDeviceAttributes.LockState.class, SenseDeviceAttributes.LockState.jsonSerializer())
                    .registerTypeAdapter(SenseDeviceAttributes.BatteryState.class, SenseDeviceAttributes.BatteryState.jsonSerializer())
                    .registerTypeAdapter(SenseDeviceAttributes.AlarmState.class, SenseDeviceAttributes.AlarmState.jsonSerializer())
                    .registerTypeAdapter(SenseDevice.DeviceType.class, SenseDevice.DeviceType.jsonSerializer())
                    .addSerializationExclusionStrategy(ExclusionStrategyFactory.excludeFieldsAnnotatedWith(Exclude.class))
                    .setPrettyPrinting()
                    .enableComplexMapKeySerialization()
                    .create();
        }
        return nullableGson;
    }

    /**
     * Level.BODY has the interceptor format headers and full bodies; each formatted line is passed
     * to the empty lambda above.
     */
    public static HttpLoggingInterceptor buildLogger() {
        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    /**
     * OkHttp throws a ProtocolException with this message when a 204 or 205 response declares a
     * body. Only that case is replaced by a synthetic 204 with an empty body, which Retrofit then
     * reports as success with a null body. Any other ProtocolException is rethrown unchanged.
     */
    public static Interceptor intercept204ErrorAsSuccess() {
        return chain -> {
            Response response;
            try {
                response = chain.proceed(chain.request());
            } catch (ProtocolException e) {
                if (e.getMessage().contains("HTTP 204 had non-zero Content-Length:")) {
                    // Built from the original request; the server's response headers are not
                    // carried over.
                    return new Response.Builder()
                            .body(new Success204Response())
                            .request(chain.request())
                            .code(204)
                            .message("No Content")
                            .protocol(Protocol.HTTP_1_1)
                            .build();
                } else throw e;
            }
            return response;
        };
    }

    /**
     * Defaults are 30-second connect and read timeouts, bearer token on, and x-payload0 and
     * identity token off. Setters mutate this instance and return it for chaining, and each build
     * call creates a new OkHttpClient and Retrofit from the current values.
     */
    public static class Builder {
        private static final int DEFAULT_CONNECT_TIMEOUT = 30;
        private static final int DEFAULT_READ_TIMEOUT = 30;

        private String mBaseUrl;
        private String mApiKey;
        private int mConnectTimeout;
        private int mReadTimeout;
        private boolean mAddPayload0Header;
        private boolean mAddBearerToken;
        private boolean mDoRefreshAuth = false;
        private boolean mDoLogoutOn401 = false;
        private boolean mAddIdentityToken;
        private RemoteCredential mRemoteCredential;

        public Builder(final RemoteCredential remoteCredential) {
            mRemoteCredential = remoteCredential;
            // A null credential leaves the base URL and API key as empty strings; baseUrl() can
            // still replace the URL.
            mBaseUrl = (remoteCredential != null) ? remoteCredential.getBaseUrl() : "";
            mApiKey = (remoteCredential != null) ? remoteCredential.getApiKey() : "";
            mConnectTimeout = DEFAULT_CONNECT_TIMEOUT;
            mReadTimeout = DEFAULT_READ_TIMEOUT;
            mAddPayload0Header = false;
            mAddBearerToken = true;
        }

        /**
         * Sets the connect and read timeouts to the same number of seconds, e.g. timeout(10) gives
         * 10 s for both; there is no setter for only one of them.
         */
        public Builder timeout(final int timeout) {
            mConnectTimeout = timeout;
            mReadTimeout = timeout;
            return this;
        }

        public Builder addIdentityToken() {
            mAddIdentityToken = true;
            return this;
        }

        /**
         * Turns off both the Authorization header and the interceptor check that requires it.
         */
        public Builder removeBearerToken() {
            mAddBearerToken = false;
            return this;
        }

        public Builder addPayload0Header() {
            mAddPayload0Header = true;
            return this;
        }

        public Builder baseUrl(final String baseUrl) {
            mBaseUrl = baseUrl;
            return this;
        }

        /**
         * Serializes with getGson, so null fields are omitted from request bodies. The RxJava2
         * adapter lets service methods return Observable, Single and similar types as well as
         * Call.
         */
        public Retrofit build() {
            final GsonConverterFactory converterFactory = GsonConverterFactory.create(getGson());
            final OkHttpClient httpClient = SenseRetrofitBuilder.getHttpClient(
                    mConnectTimeout
                    , mReadTimeout
                    , mAddPayload0Header
                    , mAddBearerToken
                    , mAddIdentityToken
                    , mApiKey
                    , mDoRefreshAuth
                    , mDoLogoutOn401
                    , mRemoteCredential);
            return new Retrofit.Builder()
                    .baseUrl(mBaseUrl)
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(httpClient)
                    .build();
        }

        /**
         * Identical to build except that the converter uses getNullableGson, so null fields are
         * sent as JSON null.
         */
        public Retrofit buildWithNullSerialization() {
            final GsonConverterFactory converterFactory = GsonConverterFactory.create(getNullableGson());
            final OkHttpClient httpClient = SenseRetrofitBuilder.getHttpClient(
                    mConnectTimeout
                    , mReadTimeout
                    , mAddPayload0Header
                    , mAddBearerToken
                    , mAddIdentityToken
                    , mApiKey
                    , mDoRefreshAuth
                    , mDoLogoutOn401
                    , mRemoteCredential);
            return new Retrofit.Builder()
                    .baseUrl(mBaseUrl)
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(httpClient)
                    .build();
        }
    }
}
