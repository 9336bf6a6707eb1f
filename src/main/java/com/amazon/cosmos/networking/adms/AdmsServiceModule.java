/*
 * Builds the ADMS service client used for requests. The client is configured with the given Gson,
 * the endpoint currently stored in DebugPreferences, a fixed request timeout and the given HTTP
 * connection factory.
 */
package com.amazon.cosmos.networking.adms;

import com.amazon.CoralAndroidClient.Connector.HttpURLConnectionFactory;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accessdevicemanagementservice.api.AccessDeviceManagementServiceClientImp;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.LogUtils;
import com.google.gson.Gson;

/**
 * Module to set up ADMS service client endpoints
 */
public class AdmsServiceModule {
  private static final String TAG = LogUtils.getTag(AdmsServiceModule.class);

  public AccessDeviceManagementServiceClientImp createAdmsServiceClient(
    HttpURLConnectionFactory connectionFactory,
    Gson gson, DebugPreferences debugPrefs) {
    AccessDeviceManagementServiceClientImp client =
      new AccessDeviceManagementServiceClientImp(gson);
    try {
      client.setEndpoint(debugPrefs.getAdmsEndpoint());
      // 40 * 1000 gives the value 40000 that is passed as the request timeout.
      client.setRequestTimeout(40 * 1000);
      client.setHttpURLConnectionFactory(connectionFactory);
      return client;
    }
    catch (NativeException e) {
      LogUtils.errorWithCause(TAG, "failed to set endpoint", e);
      throw new IllegalStateException("unable to work without ADMS", e);
    }
  }
}
