package com.amazon.mobilepushfrontend.appstate.external.api;

import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.KiangService.RegisterApplicationInstallResponse;
import com.amazon.mobilepushfrontendappstateexternal.RegisterApplicationInstallRequest;
import com.amazon.mobilepushfrontendappstateexternal.UpdateApplicationInstallRequest;

/**
 * Client interface for the push frontend's app-state service, which keeps the record of an app
 * install: the app and device it runs on and where its push messages go.
 */
public interface MobilePushFrontendExternalAppStateService {

    RegisterApplicationInstallResponse registerApplicationInstall(RegisterApplicationInstallRequest request)
            throws NativeException, CoralException;

    void updateApplicationInstall(UpdateApplicationInstallRequest request) throws NativeException, CoralException;
}
