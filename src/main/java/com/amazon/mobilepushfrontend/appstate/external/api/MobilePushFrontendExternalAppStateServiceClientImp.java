/*
 * Blocking client for the two app-state operations. Each method pairs the request with a
 * marshaller, which turns it into the operation name plus JSON. It also pairs it with an
 * unmarshaller, which turns a reply into a response object or a typed exception. All of them share
 * this client's Gson. ClientBase.invoke carries out the exchange, and the caller gets either the
 * decoded result or the exception.
 */
package com.amazon.mobilepushfrontend.appstate.external.api;

import com.amazon.CoralAndroidClient.ClientBase.ClientBase;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.KiangService.RegisterApplicationInstallResponse;
import com.amazon.mobilepushfrontend.appstate.external.transform.RegisterApplicationInstallRequestMarshaller;
import com.amazon.mobilepushfrontend.appstate.external.transform.RegisterApplicationInstallUnmarshaller;
import com.amazon.mobilepushfrontend.appstate.external.transform.UpdateApplicationInstallRequestMarshaller;
import com.amazon.mobilepushfrontend.appstate.external.transform.UpdateApplicationInstallUnmarshaller;
import com.amazon.mobilepushfrontendappstateexternal.RegisterApplicationInstallRequest;
import com.amazon.mobilepushfrontendappstateexternal.UpdateApplicationInstallRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Client for the app-state service. Each call builds a fresh marshaller and unmarshaller around
 * the shared Gson and makes one blocking invoke.
 */
public class MobilePushFrontendExternalAppStateServiceClientImp extends ClientBase
        implements MobilePushFrontendExternalAppStateService {

    /**
     * Gson is shared by every marshaller and unmarshaller this client creates, so its settings
     * apply to both requests and responses.
     */
    private final Gson gson;

    public MobilePushFrontendExternalAppStateServiceClientImp() {
        // The default is an unconfigured Gson.
        this(new GsonBuilder().create());
    }

    /**
     * Accepts a Gson with custom settings, for example adapters or naming rules, used for both
     * directions.
     */
    public MobilePushFrontendExternalAppStateServiceClientImp(Gson gson) {
        this.gson = gson;
    }

    @Override
    public RegisterApplicationInstallResponse registerApplicationInstall(RegisterApplicationInstallRequest request)
            throws NativeException, CoralException {
        // The cast holds because RegisterApplicationInstallUnmarshaller decodes success bodies
        // into RegisterApplicationInstallResponse.
        return (RegisterApplicationInstallResponse) invoke(request, new RegisterApplicationInstallRequestMarshaller(gson),
                new RegisterApplicationInstallUnmarshaller(gson), null);
    }

    @Override
    public void updateApplicationInstall(UpdateApplicationInstallRequest request)
            throws NativeException, CoralException {
        // The result is dropped: the update unmarshaller returns null output on success.
        invoke(request, new UpdateApplicationInstallRequestMarshaller(gson),
                new UpdateApplicationInstallUnmarshaller(gson), null);
    }
}
