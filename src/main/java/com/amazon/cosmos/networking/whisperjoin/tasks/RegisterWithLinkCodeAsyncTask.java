/*
 * Sends a link code to a remote device's registration operation on a background thread.
 * onPostExecute then posts a RegisterWithLinkCodeCompleteEvent with the outcome on the main
 * thread. When the operation fails and skipVerification is false, doInBackground asks the injected
 * client about the endpoint's device and reports success if that lookup returns without throwing.
 * getRequestStatus pulls a remote status code out of the failure for the event.
 */
package com.amazon.cosmos.networking.whisperjoin.tasks;

import android.os.AsyncTask;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.events.whisperjoin.RegisterWithLinkCodeCompleteEvent;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningEndpoint;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.exceptions.RequestFailedException;
import com.amazon.whisperjoin.provisioning.exceptions.RemoteOperationExecutionException;
import com.amazon.whisperjoin.provisioning.registration.RegistrationToken;
import com.amazon.whisperjoin.provisioning.registration.operations.RegisterOftDeviceOperation;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RegisterWithLinkCodeAsyncTask extends AsyncTask<String, Void, RegisterWithLinkCodeCompleteEvent> {
    private static final String logTag = LogUtils.getTag(RegisterWithLinkCodeAsyncTask.class);

    @Inject
    PieFSClient pieFSClient;

    @Inject
    EventBus eventBus;

    private final PieProvisioningEndpoint endpoint;
    /**
     * When true, a failed registration is reported as failed straight away, without the server
     * lookup.
     */
    private final boolean skipVerification;

    public RegisterWithLinkCodeAsyncTask(final PieProvisioningEndpoint endpoint, final boolean skipVerification) {
        this.endpoint = endpoint;
        this.skipVerification = skipVerification;

        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    // Extracts the remote API status code when the failure came from the device, else null
    private Integer getRequestStatus(final Exception ex) {
        Integer status = null;
        // A status is found only when the cause is a RemoteOperationExecutionException whose own
        // cause is a RequestFailedException. A RequestFailedException thrown directly, or one
        // level deep, yields null.
        if (ex.getCause() instanceof RemoteOperationExecutionException
                && ex.getCause().getCause() instanceof RequestFailedException) {
            final RequestFailedException requestFailedException =
                    ((RequestFailedException) ex.getCause().getCause());

            // A null apiRequestStatus also leaves the status null.
            if (requestFailedException.apiRequestStatus != null) {
                status = requestFailedException.apiRequestStatus.status;
            }
        }

        return status;
    }

    @Override
    protected RegisterWithLinkCodeCompleteEvent doInBackground(final String... linkCode) {
        RegisterWithLinkCodeCompleteEvent event = null;

        try {
            final RegisterOftDeviceOperation registerOftDeviceOperation =
                    endpoint.createRegistrationServiceClient().getOperation(RegisterOftDeviceOperation.class);

            // A device without the operation gets a failure event with no status, and no
            // verification lookup is tried, since no exception occurs.
            if (registerOftDeviceOperation == null) {
                event = new RegisterWithLinkCodeCompleteEvent(
                        false, "Registration not supported by this device", null);
            } else {
                // Only linkCode[0] is used. get() has no timeout, so the worker thread waits until
                // the device answers or the operation fails.
                registerOftDeviceOperation.execute(new RegistrationToken(linkCode[0], 1000000L))
                        .get();

                event = new RegisterWithLinkCodeCompleteEvent(
                        true, "Registration link code sent successfully", null);
            }
        } catch (final Exception ex) {
            final Integer status = getRequestStatus(ex);

            // Any normal return from getDeviceByIdentifier counts as proof of registration; its
            // result is not inspected.
            if (!skipVerification) {
                LogUtils.error(logTag, "failed to register device with friendly name. trying to sync " +
                        "current device list to verify if it was registered", ex);

                try {
                    final PieDevice device = endpoint.getDevice();
                    // With no device on the endpoint, verification is skipped and the failure
                    // event below is built.
                    if (device != null) {
                        pieFSClient.getDeviceByIdentifier(device.getDeviceIdentifier());

                        LogUtils.debug(logTag, "device appears in our registered device list, it was " +
                                "successfully registered");
                        // This early return skips setCamera, so this success event carries no
                        // device, unlike every path that reaches the end of the method.
                        return new RegisterWithLinkCodeCompleteEvent(true,
                                "Registration link code sent successfully",
                                status);
                    }
                } catch (final Exception deviceException) {
                    // A failed lookup is only logged, and the original registration error is still
                    // reported below.
                    LogUtils.error(logTag, "failed to get device from server to verify if it was already registered", deviceException);
                }
            }

            event = new RegisterWithLinkCodeCompleteEvent(
                    false, String.format("Error registering with link code: %s", ex.getMessage()), status);
        }

        // Reached on every path except the verified early return; getDevice() may return null
        // here, as the check above allows.
        event.setCamera(endpoint.getDevice());

        return event;
    }

    @Override
    protected void onPostExecute(final RegisterWithLinkCodeCompleteEvent event) {
        super.onPostExecute(event);

        // Runs on the main thread, so subscribers get the event there. A cancelled task skips
        // onPostExecute and posts nothing.
        eventBus.post(event);
    }
}
