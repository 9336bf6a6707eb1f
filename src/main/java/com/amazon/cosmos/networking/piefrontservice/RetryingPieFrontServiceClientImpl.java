/*
 * Extends the generated PieFS client so that each service call is retried on selected failures, in
 * both blocking and callback form. Each public method builds a fresh RetryLogic with a filter
 * list, a retry cap, a first delay and a growth factor. It then hands its input, marshaller and
 * unmarshaller to executeWithRetry, which sleeps between tries on the calling thread, or to
 * executeAsyncWithRetry, which reschedules itself through ThreadUtils. After each failure the
 * attempt count goes up before shouldRetry checks connectivity, auth, deregistration, the cap and
 * the filters. A null output becomes PieFsEmptyResponseException, which the log-upload calls turn
 * into success, and an optional RetryInputModifier edits the input in place between tries.
 */
package com.amazon.cosmos.networking.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.CoralAndroidClient.ClientBase.ResultHandler;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.ClientException;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.cosmos.networking.NetworkUtils;
import com.amazon.cosmos.utils.Filter;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ThreadUtils;
import com.amazon.piefrontservice.CreateMobileAppInstanceRequest;
import com.amazon.piefrontservice.CrossGeofenceBoundaryRequest;
import com.amazon.piefrontservice.CrossGeofenceBoundaryResponse;
import com.amazon.piefrontservice.DeviceInfoResponse;
import com.amazon.piefrontservice.DeviceListResponse;
import com.amazon.piefrontservice.GetDeviceRequest;
import com.amazon.piefrontservice.GetDevicesRequest;
import com.amazon.piefrontservice.GetSubscriptionDetailsRequest;
import com.amazon.piefrontservice.GetSubscriptionLinksRequest;
import com.amazon.piefrontservice.GetSubscriptionLinksResponse;
import com.amazon.piefrontservice.GetSubscriptionStringsRequest;
import com.amazon.piefrontservice.GetSubscriptionStringsResponse;
import com.amazon.piefrontservice.MobileAppInstanceResponse;
import com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException;
import com.amazon.piefrontservice.PieFsDeviceDeregisteredException;
import com.amazon.piefrontservice.PieFsPrivacyModeException;
import com.amazon.piefrontservice.PieFsResourceNotFoundException;
import com.amazon.piefrontservice.SubscriptionDetailsResponse;
import com.amazon.piefrontservice.UpdateDeviceSettingsRequest;
import com.amazon.piefrontservice.UpdateMobileAppInstanceRequest;
import com.amazon.piefrontservice.UploadDeviceLogsRequest;
import com.amazon.piefrontservice.VC_ConnectClientInput;
import com.amazon.piefrontservice.VC_ConnectClientOutput;
import com.amazon.piefrontservice.VC_ConnectToSessionInput;
import com.amazon.piefrontservice.VC_ConnectToSessionOutput;
import com.amazon.piefrontservice.VC_GetRequestStatusInput;
import com.amazon.piefrontservice.VC_GetRequestStatusOutput;
import com.amazon.piefrontservice.VC_GetSessionStatusInput;
import com.amazon.piefrontservice.VC_GetSessionStatusOutput;
import com.amazon.piefrontservice.VC_RequestSessionInput;
import com.amazon.piefrontservice.VC_RequestSessionOutput;
import com.amazon.piefrontservice.api.PieFrontServiceClientImp;
import com.amazon.piefrontservice.transform.CreateMobileAppInstanceRequestMarshaller;
import com.amazon.piefrontservice.transform.CrossGeofenceBoundaryRequestMarshaller;
import com.amazon.piefrontservice.transform.GetDeviceRequestMarshaller;
import com.amazon.piefrontservice.transform.GetDevicesRequestMarshaller;
import com.amazon.piefrontservice.transform.GetSubscriptionDetailsRequestMarshaller;
import com.amazon.piefrontservice.transform.GetSubscriptionLinksRequestMarshaller;
import com.amazon.piefrontservice.transform.GetSubscriptionStringsRequestMarshaller;
import com.amazon.piefrontservice.transform.UpdateDeviceSettingsRequestMarshaller;
import com.amazon.piefrontservice.transform.UpdateMobileAppInstanceRequestMarshaller;
import com.amazon.piefrontservice.transform.UploadDeviceLogsRequestMarshaller;
import com.amazon.piefrontservice.transform.VC_ConnectClientActivityUnmarshaller;
import com.amazon.piefrontservice.transform.VC_ConnectClientInputMarshaller;
import com.amazon.piefrontservice.transform.VC_ConnectToSessionActivityUnmarshaller;
import com.amazon.piefrontservice.transform.VC_ConnectToSessionInputMarshaller;
import com.amazon.piefrontservice.transform.VC_GetRequestStatusActivityUnmarshaller;
import com.amazon.piefrontservice.transform.VC_GetRequestStatusInputMarshaller;
import com.amazon.piefrontservice.transform.VC_GetSessionStatusActivityUnmarshaller;
import com.amazon.piefrontservice.transform.VC_GetSessionStatusInputMarshaller;
import com.amazon.piefrontservice.transform.VC_RequestSessionActivityUnmarshaller;
import com.amazon.piefrontservice.transform.VC_RequestSessionInputMarshaller;
import com.amazon.piefrontservice.transform.createMobileAppInstanceActivityUnmarshaller;
import com.amazon.piefrontservice.transform.crossGeofenceBoundaryActivityUnmarshaller;
import com.amazon.piefrontservice.transform.getDeviceActivityUnmarshaller;
import com.amazon.piefrontservice.transform.getDevicesActivityUnmarshaller;
import com.amazon.piefrontservice.transform.getSubscriptionDetailsActivityUnmarshaller;
import com.amazon.piefrontservice.transform.getSubscriptionLinksActivityUnmarshaller;
import com.amazon.piefrontservice.transform.getSubscriptionStringsActivityUnmarshaller;
import com.amazon.piefrontservice.transform.updateDeviceSettingsActivityUnmarshaller;
import com.amazon.piefrontservice.transform.updateMobileAppInstanceActivityUnmarshaller;
import com.amazon.piefrontservice.transform.uploadDeviceLogsActivityUnmarshaller;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The static filters are stateless and shared by all instances. Each instance pairs them into the
 * lists that each family of calls retries on.
 */
public class RetryingPieFrontServiceClientImpl extends PieFrontServiceClientImp {
    /**
     * Matches whatever NetworkUtils classes as a network error. It is the first entry of every
     * filter list here, so network errors are retryable for every call.
     */
    private static final Filter<Exception> networkFilter = new Filter<Exception>() {
        @Override
        public boolean matches(Exception exception) {
            return NetworkUtils.isNetworkError(exception);
        }
    };
    /**
     * Matches device timeouts as NetworkUtils classes them. Only defaultFilters includes it.
     */
    private static final Filter<Exception> deviceTimeoutFilter = new Filter<Exception>() {
        @Override
        public boolean matches(Exception exception) {
            return NetworkUtils.isDeviceTimeout(exception);
        }
    };
    /**
     * Needs both an invalid-HTTP-response exception and a parsed status of 500 or more. For
     * example, a 503 matches, while a 404 fails this test and is not retried by this filter.
     */
    private static final Filter<Exception> serverErrorFilter = new Filter<Exception>() {
        @Override
        public boolean matches(Exception exception) {
            return NetworkUtils.isInvalidHttpResponse(exception) && NetworkUtils.parseStatusCode(exception) >= 500;
        }
    };
    /**
     * Matches any Coral or Native failure except resource-not-found, so a missing resource fails
     * at once while other service faults are retried.
     */
    private static final Filter<Exception> coralFilter = new Filter<Exception>() {
        @Override
        public boolean matches(Exception exception) {
            return !(exception instanceof PieFsResourceNotFoundException) && (exception instanceof CoralException || (exception instanceof NativeException));
        }
    };
    /**
     * A negative filter: it matches every exception except the three listed kinds. In vcFilters
     * this makes almost any failure retryable, as long as the gate in shouldRetry passes.
     */
    private static final Filter<Exception> privacyFilter = new Filter<Exception>() {
        @Override
        public boolean matches(Exception exception) {
            return !(exception instanceof PieFsPrivacyModeException) && !(exception instanceof PieFsCustomerNotAuthorizedException) && !(exception instanceof PieFsDeviceDeregisteredException);
        }
    };
    String logTag = "RetryingPieFrontServiceClientImpl";
    /**
     * Network errors, device timeouts and 5xx responses; used by the device, geofence, log-upload
     * and most session calls.
     */
    private final List<Filter<Exception>> defaultFilters = Arrays.asList(networkFilter, deviceTimeoutFilter, serverErrorFilter);
    private final Gson gson;
    private final List<Filter<Exception>> mobileAppFilters;
    private final List<Filter<Exception>> subscriptionFilters;
    private final List<Filter<Exception>> vcFilters;

    /**
     * Each list pairs the network filter with one more condition. vcFilters adds the privacy test,
     * mobileAppFilters adds the Coral test, and subscriptionFilters adds the 5xx test.
     */
    public RetryingPieFrontServiceClientImpl(Gson gson) {
        Filter<Exception> filter = networkFilter;
        this.vcFilters = Arrays.asList(filter, privacyFilter);
        this.mobileAppFilters = Arrays.asList(filter, coralFilter);
        this.subscriptionFilters = Arrays.asList(filter, serverErrorFilter);
        this.gson = gson;
    }

    static class RetryLogic {
        /**
         * Counts the failures so far. It is 0 before the first send and goes up by one after each
         * failure, before the retry decision and the delay are computed.
         */
        private int attempt = 0;
        /**
         * A value of 1.0 keeps every delay equal to initialDelayMs. Only the calls that use
         * vcFilters raise it.
         */
        private double backoffMultiplier = 1.0d;
        private List<Filter<Exception>> filters = new ArrayList<>();
        /**
         * This default and the one for maxRetries apply only when a caller does not override them.
         * Every method in this class sets both.
         */
        private long initialDelayMs = 5000;
        private RetryInputModifier inputModifier;
        private int maxRetries = 5;

        public RetryLogic() {
        }

        /**
         * Passes the current failure count to the modifier. The modifier's return value is
         * discarded and the same object is returned, so a modifier must change the input in place.
         * With no modifier set, the input is left unchanged.
         */
        public ClientInput modifyInput(ClientInput clientInput) {
            RetryInputModifier modifier = this.inputModifier;
            if (modifier != null) {
                modifier.apply(this.attempt, clientInput);
            }
            return clientInput;
        }

        public RetryLogic withInputModifer(RetryInputModifier modifier) {
            this.inputModifier = modifier;
            return this;
        }

        /**
         * Copies the given filters into this object's own list. The shared lists come from
         * Arrays.asList, are fixed-size, and would reject clear().
         */
        public RetryLogic withFilters(List<Filter<Exception>> filters) {
            this.filters.clear();
            this.filters.addAll(filters);
            return this;
        }

        public RetryLogic withBackoffMultiplier(double backoffMultiplier) {
            this.backoffMultiplier = backoffMultiplier;
            return this;
        }

        public RetryLogic withInitialDelayMs(long initialDelayMs) {
            this.initialDelayMs = initialDelayMs;
            return this;
        }

        public RetryLogic withMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        /**
         * Computes multiplier^(attempt-1) × initialDelayMs, rounded to whole ms. It is read only
         * after incrementAttempt, so attempt is at least 1. With 1.2 and 500: attempt 1 gives 500,
         * 2 gives 600, 3 gives 720, and 6 gives 1244 (1244.16 rounded). With 1.0 every retry waits
         * initialDelayMs.
         */
        public long getDelayMs() {
            return Math.round(Math.pow(this.backoffMultiplier, (double) (this.attempt - 1)) * ((double) this.initialDelayMs));
        }

        public RetryLogic setAttempt(int attempt) {
            this.attempt = attempt;
            return this;
        }

        public void incrementAttempt() {
            setAttempt(this.attempt + 1);
        }

        public int getAttempt() {
            return this.attempt;
        }

        public int getMaxRetries() {
            return this.maxRetries;
        }

        /**
         * Returns the live internal list, not a copy.
         */
        public List<Filter<Exception>> getFilters() {
            return this.filters;
        }
    }

    /**
     * Blocks the calling thread for every send and every delay. With six retries at a flat 5000
     * ms, one call can sleep for 30 s. The loop ends only by returning a non-null output or by
     * throwing.
     */
    private ClientOutput executeWithRetry(final ClientInput input, Marshaller marshaller, Unmarshaller unmarshaller, ResultHandler handler, final RetryLogic logic) throws CoralException, NativeException {
        while (true) {
            try {
                ClientOutput output = invoke(input, marshaller, unmarshaller, handler);
                // A null output is not accepted as success; it is turned into
                // PieFsEmptyResponseException.
                if (output != null) {
                    return output;
                }
                throw new PieFsEmptyResponseException();
            } catch (NativeException | CoralException e) {
                // The count goes up before the decision, so the cap check includes this failure.
                // With maxRetries 3, failures 1 to 3 are retried and the fourth is thrown, giving
                // at most four sends.
                logic.incrementAttempt();
                boolean shouldRetry = shouldRetry(logic, e);
                // The log prints attempt-1, so the first failure shows as 0 of the maximum.
                LogUtils.warn(this.logTag, String.format(Locale.US, "Got error on request attempt (%d/%d): %s, retrying again: %b", Integer.valueOf(logic.getAttempt() - 1), Integer.valueOf(logic.getMaxRetries()), input, Boolean.valueOf(shouldRetry)), e);
                if (shouldRetry) {
                    try {
                        LogUtils.debug(this.logTag, String.format(Locale.US, "Scheduled retry for %s to execute in %d ms", input, Long.valueOf(logic.getDelayMs())));
                        // getDelayMs is computed again here, but attempt has not changed since the
                        // log line, so the value is the same.
                        Thread.sleep(logic.getDelayMs());
                    } catch (InterruptedException unused) {
                        // Restores the interrupt flag for code further up the stack. It then
                        // rethrows the request's own failure, since this method cannot throw
                        // InterruptedException.
                        Thread.currentThread().interrupt();
                        throw e;
                    }
                    // The modifier runs after the wait and before the next invoke. The same input
                    // object is sent again.
                    logic.modifyInput(input);
                }
                ClientException clientException = e;
                // Rethrows with the concrete type so that the declared NativeException and
                // CoralException contract holds.
                if (!shouldRetry) {
                    LogUtils.info(this.logTag, "Reached max retries for " + input);
                    if (clientException instanceof NativeException) {
                        throw ((NativeException) clientException);
                    } else if (clientException instanceof CoralException) {
                        throw ((CoralException) clientException);
                    } else {
                        LogUtils.error(this.logTag, "Exception from PieFS call was not NativeException or CoralException. Something must be wrong.");
                        throw new CoralException("Exception from PieFS call was not NativeException or CoralException. Something must be wrong.");
                    }
                }
            }
        }
    }

    /**
     * Each retry is a new invokeAsync through this same method, carrying one RetryLogic. The
     * attempt count therefore builds up across the whole chain. The caller's handler sees only a
     * non-null success or the final failure.
     */
    final void executeAsyncWithRetry(final ClientInput clientInput, final Marshaller marshaller, final Unmarshaller unmarshaller, final ResultHandler resultHandler, final RetryLogic retryLogic) {
        invokeAsync(clientInput, marshaller, unmarshaller, new ResultHandler() {
            @Override
            public void onSuccess(ClientOutput clientOutput) {
                // The wrapper handler checks for null output before passing on a success.
                if (clientOutput != null) {
                    resultHandler.onSuccess(clientOutput);
                } else {
                    // A null output goes through the same retry path as a thrown failure.
                    onException(new PieFsEmptyResponseException());
                }
            }

            @Override
            public void onException(ClientException clientException) {
                // Raised before shouldRetry, as in the blocking path, so the cap counts this
                // failure.
                retryLogic.incrementAttempt();
                boolean shouldRetry = RetryingPieFrontServiceClientImpl.this.shouldRetry(retryLogic, clientException);
                LogUtils.warn(RetryingPieFrontServiceClientImpl.this.logTag, String.format(Locale.US, "Got error on request attempt (%d/%d): %s, retrying again: %b", Integer.valueOf(retryLogic.getAttempt() - 1), Integer.valueOf(retryLogic.getMaxRetries()), clientInput, Boolean.valueOf(shouldRetry)), clientException);
                if (shouldRetry) {
                    // Here the modifier runs before scheduling, whereas the blocking path applies
                    // it after the sleep. In both paths it runs before the next send.
                    retryLogic.modifyInput(clientInput);
                    // The delay is handled by the scheduler, so no thread is held while waiting.
                    // The retry runs on whatever thread ThreadUtils uses.
                    ThreadUtils.getInstance().schedule(new Runnable() {
                        @Override
                        public void run() {
                            RetryingPieFrontServiceClientImpl.this.executeAsyncWithRetry(clientInput, marshaller, unmarshaller, resultHandler, retryLogic);
                        }
                    }, retryLogic.getDelayMs(), TimeUnit.MILLISECONDS);
                    // Logged after scheduling. attempt is unchanged, so the delay printed matches
                    // the one scheduled.
                    LogUtils.info(RetryingPieFrontServiceClientImpl.this.logTag, String.format(Locale.US, "Scheduled retry for %s to execute in %d ms", clientInput, Long.valueOf(retryLogic.getDelayMs())));
                    return;
                }
                // When the retry is refused, the failure is passed once to the caller's handler,
                // and the chain ends.
                LogUtils.info(RetryingPieFrontServiceClientImpl.this.logTag, "Not retrying on " + clientInput);
                resultHandler.onException(clientException);
            }
        });
    }

    /**
     * Decides whether to retry from the connection state, the failure kind, the attempt count and
     * the filters. It returns true only if all the gates pass and at least one filter matches.
     */
    final boolean shouldRetry(RetryLogic retryLogic, Exception exception) {
        List<Filter<Exception>> filters = retryLogic.getFilters();
        // A null failure gives false, so the caller's error path ends the chain.
        if (exception == null) {
            LogUtils.info(this.logTag, "Can't decide to retry on null exception. Sending back false.");
            return false;
        }
        // Retries only while the device reports a connection and the failure is neither an auth
        // error nor deregistration. The count, which already includes the current failure, must
        // also be within maxRetries. Filter order matters only because the first match ends the
        // scan.
        if (NetworkUtils.isNetworkConnected() && !NetworkUtils.isAuthError(exception) && !NetworkUtils.isDeregistered(exception) && retryLogic.getAttempt() <= retryLogic.getMaxRetries()) {
            for (Filter<Exception> filter : filters) {
                if (filter.matches(exception)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public MobileAppInstanceResponse createMobileAppInstance(CreateMobileAppInstanceRequest createMobileAppInstanceRequest) throws NativeException, CoralException {
        // Retries network errors and any Coral or Native failure except resource-not-found. Three
        // retries at a flat 2000 ms give up to four sends and 6000 ms of waiting.
        RetryLogic retryLogic = new RetryLogic().withFilters(this.mobileAppFilters).withMaxRetries(3).withInitialDelayMs(2000);
        return (MobileAppInstanceResponse) executeWithRetry(createMobileAppInstanceRequest, new CreateMobileAppInstanceRequestMarshaller(this.gson), new createMobileAppInstanceActivityUnmarshaller(this.gson), null, retryLogic);
    }

    @Override
    public void createMobileAppInstanceAsync(CreateMobileAppInstanceRequest createMobileAppInstanceRequest, ResultHandler resultHandler) {
        // Same settings as the blocking form; the outcome arrives through resultHandler.
        RetryLogic retryLogic = new RetryLogic().withFilters(this.mobileAppFilters).withMaxRetries(3).withInitialDelayMs(2000);
        executeAsyncWithRetry(createMobileAppInstanceRequest, new CreateMobileAppInstanceRequestMarshaller(this.gson), new createMobileAppInstanceActivityUnmarshaller(this.gson), resultHandler, retryLogic);
    }

    @Override
    public CrossGeofenceBoundaryResponse crossGeofenceBoundary(CrossGeofenceBoundaryRequest crossGeofenceBoundaryRequest) throws NativeException, CoralException {
        // Default filters with five retries at a flat 5000 ms: up to six sends and 25 s of
        // waiting.
        RetryLogic retryLogic = new RetryLogic().withFilters(this.defaultFilters).withMaxRetries(5).withInitialDelayMs(5000);
        return (CrossGeofenceBoundaryResponse) executeWithRetry(crossGeofenceBoundaryRequest, new CrossGeofenceBoundaryRequestMarshaller(this.gson), new crossGeofenceBoundaryActivityUnmarshaller(this.gson), null, retryLogic);
    }

    @Override
    public void crossGeofenceBoundaryAsync(CrossGeofenceBoundaryRequest crossGeofenceBoundaryRequest, ResultHandler resultHandler) {
        // Same settings as crossGeofenceBoundary, without blocking the caller.
        RetryLogic retryLogic = new RetryLogic().withFilters(this.defaultFilters).withMaxRetries(5).withInitialDelayMs(5000);
        executeAsyncWithRetry(crossGeofenceBoundaryRequest, new CrossGeofenceBoundaryRequestMarshaller(this.gson), new crossGeofenceBoundaryActivityUnmarshaller(this.gson), resultHandler, retryLogic);
    }

    @Override
    public DeviceInfoResponse getDevice(GetDeviceRequest getDeviceRequest) throws NativeException, CoralException {
        // Default filters with six retries at a flat 5000 ms: up to seven sends and 30 s of
        // waiting on the calling thread.
        RetryLogic retryLogic = new RetryLogic().withFilters(this.defaultFilters).withMaxRetries(6).withInitialDelayMs(5000);
        return (DeviceInfoResponse) executeWithRetry(getDeviceRequest, new GetDeviceRequestMarshaller(this.gson), new getDeviceActivityUnmarshaller(this.gson), null, retryLogic);
    }

    @Override
    public void getDeviceAsync(GetDeviceRequest getDeviceRequest, ResultHandler resultHandler) {
        // Same settings as getDevice, delivered through resultHandler.
        RetryLogic retryLogic = new RetryLogic().withFilters(this.defaultFilters).withMaxRetries(6).withInitialDelayMs(5000);
        executeAsyncWithRetry(getDeviceRequest, new GetDeviceRequestMarshaller(this.gson), new getDeviceActivityUnmarshaller(this.gson), resultHandler, retryLogic);
    }

    @Override
    public DeviceListResponse getDevices(GetDevicesRequest getDevicesRequest) throws NativeException, CoralException {
        // Same six retries at 5000 ms as getDevice.
        RetryLogic retryLogic = new RetryLogic().withFilters(this.defaultFilters).withMaxRetries(6).withInitialDelayMs(5000);
        return (DeviceListResponse) executeWithRetry(getDevicesRequest, new GetDevicesRequestMarshaller(this.gson), new getDevicesActivityUnmarshaller(this.gson), null, retryLogic);
    }

    @Override
    public void getDevicesAsync(GetDevicesRequest getDevicesRequest, ResultHandler resultHandler) {
        // Same settings as getDevices, without blocking.
        RetryLogic retryLogic = new RetryLogic().withFilters(this.defaultFilters).withMaxRetries(6).withInitialDelayMs(5000);
        executeAsyncWithRetry(getDevicesRequest, new GetDevicesRequestMarshaller(this.gson), new getDevicesActivityUnmarshaller(this.gson), resultHandler, retryLogic);
    }

    @Override
    public SubscriptionDetailsResponse getSubscriptionDetails(GetSubscriptionDetailsRequest getSubscriptionDetailsRequest) throws NativeException, CoralException {
        // Retries only network errors and 5xx responses, so a 4xx fails at once. Three retries at
        // a flat 500 ms total 1500 ms of waiting.
        RetryLogic retryLogic = new RetryLogic().withFilters(this.subscriptionFilters).withMaxRetries(3).withInitialDelayMs(500);
        return (SubscriptionDetailsResponse) executeWithRetry(getSubscriptionDetailsRequest, new GetSubscriptionDetailsRequestMarshaller(this.gson), new getSubscriptionDetailsActivityUnmarshaller(this.gson), null, retryLogic);
    }

    @Override
    public GetSubscriptionLinksResponse getSubscriptionLinks(GetSubscriptionLinksRequest getSubscriptionLinksRequest) throws NativeException, CoralException {
        // Same filters and timing as getSubscriptionDetails.
        RetryLogic retryLogic = new RetryLogic().withFilters(this.subscriptionFilters).withMaxRetries(3).withInitialDelayMs(500);
        return (GetSubscriptionLinksResponse) executeWithRetry(getSubscriptionLinksRequest, new GetSubscriptionLinksRequestMarshaller(this.gson), new getSubscriptionLinksActivityUnmarshaller(this.gson), null, retryLogic);
    }

    @Override
    public GetSubscriptionStringsResponse getSubscriptionStrings(GetSubscriptionStringsRequest getSubscriptionStringsRequest) throws NativeException, CoralException {
        // Same filters and timing as getSubscriptionDetails.
        RetryLogic retryLogic = new RetryLogic().withFilters(this.subscriptionFilters).withMaxRetries(3).withInitialDelayMs(500);
        return (GetSubscriptionStringsResponse) executeWithRetry(getSubscriptionStringsRequest, new GetSubscriptionStringsRequestMarshaller(this.gson), new getSubscriptionStringsActivityUnmarshaller(this.gson), null, retryLogic);
    }

    @Override
    public DeviceInfoResponse updateDeviceSettings(UpdateDeviceSettingsRequest updateDeviceSettingsRequest) throws NativeException, CoralException {
        // Default filters, six retries at a flat 5000 ms, blocking the caller for up to 30 s of
        // waits.
        RetryLogic retryLogic = new RetryLogic().withFilters(this.defaultFilters).withMaxRetries(6).withInitialDelayMs(5000);
        return (DeviceInfoResponse) executeWithRetry(updateDeviceSettingsRequest, new UpdateDeviceSettingsRequestMarshaller(this.gson), new updateDeviceSettingsActivityUnmarshaller(this.gson), null, retryLogic);
    }

    @Override
    public void updateDeviceSettingsAsync(UpdateDeviceSettingsRequest updateDeviceSettingsRequest, ResultHandler resultHandler) {
        // Same settings as updateDeviceSettings, delivered through resultHandler.
        RetryLogic retryLogic = new RetryLogic().withFilters(this.defaultFilters).withMaxRetries(6).withInitialDelayMs(5000);
        executeAsyncWithRetry(updateDeviceSettingsRequest, new UpdateDeviceSettingsRequestMarshaller(this.gson), new updateDeviceSettingsActivityUnmarshaller(this.gson), resultHandler, retryLogic);
    }

    @Override
    public MobileAppInstanceResponse updateMobileAppInstance(UpdateMobileAppInstanceRequest updateMobileAppInstanceRequest) throws NativeException, CoralException {
        // Same mobile-app policy as createMobileAppInstance: three retries at 2000 ms.
        RetryLogic retryLogic = new RetryLogic().withFilters(this.mobileAppFilters).withMaxRetries(3).withInitialDelayMs(2000);
        return (MobileAppInstanceResponse) executeWithRetry(updateMobileAppInstanceRequest, new UpdateMobileAppInstanceRequestMarshaller(this.gson), new updateMobileAppInstanceActivityUnmarshaller(this.gson), null, retryLogic);
    }

    @Override
    public void updateMobileAppInstanceAsync(UpdateMobileAppInstanceRequest updateMobileAppInstanceRequest, ResultHandler resultHandler) {
        // Same policy as updateMobileAppInstance, delivered through resultHandler.
        RetryLogic retryLogic = new RetryLogic().withFilters(this.mobileAppFilters).withMaxRetries(3).withInitialDelayMs(2000);
        executeAsyncWithRetry(updateMobileAppInstanceRequest, new UpdateMobileAppInstanceRequestMarshaller(this.gson), new updateMobileAppInstanceActivityUnmarshaller(this.gson), resultHandler, retryLogic);
    }

    @Override
    public void uploadDeviceLogs(UploadDeviceLogsRequest uploadDeviceLogsRequest) throws NativeException, CoralException {
        // Default filters and six retries at 5000 ms. The output is discarded, so only completion
        // or a thrown failure matters to the caller.
        RetryLogic retryLogic = new RetryLogic().withFilters(this.defaultFilters).withMaxRetries(6).withInitialDelayMs(5000);
        try {
            executeWithRetry(uploadDeviceLogsRequest, new UploadDeviceLogsRequestMarshaller(this.gson), new uploadDeviceLogsActivityUnmarshaller(this.gson), null, retryLogic);
        } catch (PieFsEmptyResponseException done) {
            // The upload answers no output: its unmarshaller gives null for a success.
        }
    }

    @Override
    public void uploadDeviceLogsAsync(UploadDeviceLogsRequest uploadDeviceLogsRequest, ResultHandler resultHandler) {
        RetryLogic retryLogic = new RetryLogic().withFilters(this.defaultFilters).withMaxRetries(6).withInitialDelayMs(5000);
        // Wraps the caller's handler so that the empty-output case can be turned into success
        // before it reaches the caller.
        executeAsyncWithRetry(uploadDeviceLogsRequest, new UploadDeviceLogsRequestMarshaller(this.gson), new uploadDeviceLogsActivityUnmarshaller(this.gson), new ResultHandler() {
            @Override
            public void onSuccess(ClientOutput clientOutput) {
                resultHandler.onSuccess(clientOutput);
            }

            @Override
            public void onException(ClientException clientException) {
                // The upload answers no output: its unmarshaller gives null for a success.
                if (clientException instanceof PieFsEmptyResponseException) {
                    // The caller receives onSuccess with a null output.
                    resultHandler.onSuccess(null);
                } else {
                    resultHandler.onException(clientException);
                }
            }
        }, retryLogic);
    }

    @Override
    public VC_ConnectClientOutput vC_ConnectClient(VC_ConnectClientInput vC_ConnectClientInput) throws NativeException, CoralException {
        // Sets the attempt number to the failure count plus one. After the first failure the
        // resend is labeled 2, and after the fifth it is labeled 6. The attempt ID is only logged,
        // not changed, so it stays the same across tries. The DSN is redacted in the log.
        RetryInputModifier<VC_ConnectClientInput> inputModifier = new RetryInputModifier<VC_ConnectClientInput>() {
            @Override
            public ClientInput apply(int attempt, VC_ConnectClientInput input) {
                input.setAttemptNumber(attempt + 1);
                LogUtils.info(RetryingPieFrontServiceClientImpl.this.logTag, String.format(Locale.US, "Modifying VC_ConnectClientInput (%s) to say attempt %d with %s as unique ID", LogUtils.redact(input.getDsn()), input.getAttemptNumber(), input.getAttemptId()));
                return input;
            }
        };
        // Retries anything except privacy-mode, not-authorized and deregistered failures, up to
        // six times, with delays growing by 1.2×. With the 500 ms start set below, the delays are
        // 500, 600, 720, 864, 1037 and 1244 ms, about 4965 ms in total.
        RetryLogic retryLogic = new RetryLogic().withInputModifer(inputModifier).withFilters(this.vcFilters).withBackoffMultiplier(1.2d).withMaxRetries(6);
        // withInitialDelayMs returns the same object, so setting it here is the same as setting it
        // in the chain above.
        return (VC_ConnectClientOutput) executeWithRetry(vC_ConnectClientInput, new VC_ConnectClientInputMarshaller(this.gson), new VC_ConnectClientActivityUnmarshaller(this.gson), null, retryLogic.withInitialDelayMs(500));
    }

    @Override
    public void vC_ConnectClientAsync(VC_ConnectClientInput vC_ConnectClientInput, ResultHandler resultHandler) {
        // Same in-place attempt numbering as the blocking form. It runs just before each retry is
        // scheduled.
        RetryInputModifier<VC_ConnectClientInput> inputModifier = new RetryInputModifier<VC_ConnectClientInput>() {
            @Override
            public ClientInput apply(int attempt, VC_ConnectClientInput input) {
                input.setAttemptNumber(attempt + 1);
                LogUtils.info(RetryingPieFrontServiceClientImpl.this.logTag, String.format(Locale.US, "Modifying VC_ConnectClientInput (%s) to say attempt %d with %s as unique ID", LogUtils.redact(input.getDsn()), input.getAttemptNumber(), input.getAttemptId()));
                return input;
            }
        };
        // Same policy as vC_ConnectClient. The 500 ms first delay is applied in the call below.
        RetryLogic retryLogic = new RetryLogic().withInputModifer(inputModifier).withFilters(this.vcFilters).withBackoffMultiplier(1.2d).withMaxRetries(6);
        executeAsyncWithRetry(vC_ConnectClientInput, new VC_ConnectClientInputMarshaller(this.gson), new VC_ConnectClientActivityUnmarshaller(this.gson), resultHandler, retryLogic.withInitialDelayMs(500));
    }

    @Override
    public VC_ConnectToSessionOutput vC_ConnectToSession(VC_ConnectToSessionInput vC_ConnectToSessionInput) throws NativeException, CoralException {
        // Default filters with six retries at a flat 5000 ms, unlike the faster growing-delay
        // policy of the other connect call.
        RetryLogic retryLogic = new RetryLogic().withFilters(this.defaultFilters).withMaxRetries(6).withInitialDelayMs(5000);
        return (VC_ConnectToSessionOutput) executeWithRetry(vC_ConnectToSessionInput, new VC_ConnectToSessionInputMarshaller(this.gson), new VC_ConnectToSessionActivityUnmarshaller(this.gson), null, retryLogic);
    }

    @Override
    public void vC_ConnectToSessionAsync(VC_ConnectToSessionInput vC_ConnectToSessionInput, ResultHandler resultHandler) {
        // Same settings as vC_ConnectToSession, delivered through resultHandler.
        RetryLogic retryLogic = new RetryLogic().withFilters(this.defaultFilters).withMaxRetries(6).withInitialDelayMs(5000);
        executeAsyncWithRetry(vC_ConnectToSessionInput, new VC_ConnectToSessionInputMarshaller(this.gson), new VC_ConnectToSessionActivityUnmarshaller(this.gson), resultHandler, retryLogic);
    }

    @Override
    public VC_GetRequestStatusOutput vC_GetRequestStatus(VC_GetRequestStatusInput vC_GetRequestStatusInput) throws NativeException, CoralException {
        // Same filters and growing 500 ms delays as vC_ConnectClient, but with no modifier, so the
        // same input is resent unchanged.
        RetryLogic retryLogic = new RetryLogic().withFilters(this.vcFilters).withBackoffMultiplier(1.2d).withMaxRetries(6).withInitialDelayMs(500);
        return (VC_GetRequestStatusOutput) executeWithRetry(vC_GetRequestStatusInput, new VC_GetRequestStatusInputMarshaller(this.gson), new VC_GetRequestStatusActivityUnmarshaller(this.gson), null, retryLogic);
    }

    @Override
    public void vC_GetRequestStatusAsync(VC_GetRequestStatusInput vC_GetRequestStatusInput, ResultHandler resultHandler) {
        // Same policy as vC_GetRequestStatus, without blocking the caller.
        RetryLogic retryLogic = new RetryLogic().withFilters(this.vcFilters).withBackoffMultiplier(1.2d).withMaxRetries(6).withInitialDelayMs(500);
        executeAsyncWithRetry(vC_GetRequestStatusInput, new VC_GetRequestStatusInputMarshaller(this.gson), new VC_GetRequestStatusActivityUnmarshaller(this.gson), resultHandler, retryLogic);
    }

    @Override
    public VC_GetSessionStatusOutput vC_GetSessionStatus(VC_GetSessionStatusInput vC_GetSessionStatusInput) throws NativeException, CoralException {
        // Default filters with six retries at a flat 5000 ms.
        RetryLogic retryLogic = new RetryLogic().withFilters(this.defaultFilters).withMaxRetries(6).withInitialDelayMs(5000);
        return (VC_GetSessionStatusOutput) executeWithRetry(vC_GetSessionStatusInput, new VC_GetSessionStatusInputMarshaller(this.gson), new VC_GetSessionStatusActivityUnmarshaller(this.gson), null, retryLogic);
    }

    @Override
    public void vC_GetSessionStatusAsync(VC_GetSessionStatusInput vC_GetSessionStatusInput, ResultHandler resultHandler) {
        // Same settings as vC_GetSessionStatus, delivered through resultHandler.
        RetryLogic retryLogic = new RetryLogic().withFilters(this.defaultFilters).withMaxRetries(6).withInitialDelayMs(5000);
        executeAsyncWithRetry(vC_GetSessionStatusInput, new VC_GetSessionStatusInputMarshaller(this.gson), new VC_GetSessionStatusActivityUnmarshaller(this.gson), resultHandler, retryLogic);
    }

    @Override
    public VC_RequestSessionOutput vC_RequestSession(VC_RequestSessionInput vC_RequestSessionInput) throws NativeException, CoralException {
        // Default filters with six retries at a flat 5000 ms, up to seven sends.
        RetryLogic retryLogic = new RetryLogic().withFilters(this.defaultFilters).withMaxRetries(6).withInitialDelayMs(5000);
        return (VC_RequestSessionOutput) executeWithRetry(vC_RequestSessionInput, new VC_RequestSessionInputMarshaller(this.gson), new VC_RequestSessionActivityUnmarshaller(this.gson), null, retryLogic);
    }

    @Override
    public void vC_RequestSessionAsync(VC_RequestSessionInput vC_RequestSessionInput, ResultHandler resultHandler) {
        // Same settings as vC_RequestSession, delivered through resultHandler.
        RetryLogic retryLogic = new RetryLogic().withFilters(this.defaultFilters).withMaxRetries(6).withInitialDelayMs(5000);
        executeAsyncWithRetry(vC_RequestSessionInput, new VC_RequestSessionInputMarshaller(this.gson), new VC_RequestSessionActivityUnmarshaller(this.gson), resultHandler, retryLogic);
    }

    // Lets a request be adjusted with the current attempt number before it is sent again.
    private interface RetryInputModifier<T extends ClientInput> {
        /**
         * The attempt passed in is the number of failures so far, at least 1 when called.
         * RetryLogic ignores the returned value, so changes must be made on the input itself.
         */
        ClientInput apply(int attempt, T input);
    }
}
