/*
 * Talks to the credential locker service through the Coral client base to read and store Wi-Fi
 * networks. The two public calls build small request objects and convert between the app's
 * WifiConfiguration and the locker's. Both pass through call, which makes a one-off Gson
 * marshaller and unmarshaller for the operation. Every HTTP connection comes from the factory set
 * in the constructor, so each request is authenticated, and failures reach callers as
 * WhisperJoinException.
 */
package com.amazon.whisperjoin.credentiallocker;

import android.content.Context;
import android.content.pm.PackageManager;

import com.amazon.CoralAndroidClient.ClientBase.ClientBase;
import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Connector.HttpURLConnectionFactory;
import com.amazon.CoralAndroidClient.Exception.ClientException;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.credentiallocker.CredentialConfiguration;
import com.amazon.identity.auth.device.api.AuthenticatedURLConnection;
import com.amazon.identity.auth.device.api.AuthenticationMethod;
import com.amazon.whisperjoin.credentiallocker.metrics.TargetDevice;
import com.amazon.whisperjoin.wifi.WifiConfiguration;
import com.amazon.whisperjoin.wifi.WifiKeyManagement;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Client of the Wi-Fi credential locker service, which keeps the customer's Wi-Fi networks and
 * their passwords so that a new device can be set up without typing them again. Calls are signed
 * for the customer by the given AuthenticationMethod and block; the endpoint is the system
 * property credentiallocker.endpoint.
 */
public class CredentialLockerClient extends ClientBase {

    /**
     * Operation names are appended to this prefix to form the target, for example SERVICE +
     * "GetWifiConfigurations".
     */
    private static final String SERVICE = "com.amazon.credentiallocker.CredentialLockerService.";
    /**
     * Used only when the credentiallocker.endpoint system property is unset.
     */
    private static final String DEFAULT_ENDPOINT = "http://127.0.0.1:8765/credentiallocker";
    /**
     * Thirty seconds per request.
     */
    private static final int REQUEST_TIMEOUT_MS = 30000;

    /**
     * Shared by every call's marshaller and unmarshaller; it maps field names to JSON keys.
     */
    private final Gson mGson = new Gson();

    public CredentialLockerClient(final Context context, final AuthenticationMethod authenticationMethod)
            throws PackageManager.NameNotFoundException {
        // Fails for a caller whose own package cannot be found.
        context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        try {
            // An endpoint the base client rejects turns into an unchecked
            // IllegalArgumentException, since the constructor declares only NameNotFoundException.
            setEndpoint(System.getProperty("credentiallocker.endpoint", DEFAULT_ENDPOINT));
        } catch (NativeException e) {
            throw new IllegalArgumentException(e);
        }
        setRequestTimeout(REQUEST_TIMEOUT_MS);
        setHttpURLConnectionFactory(new HttpURLConnectionFactory() {
            @Override
            public HttpURLConnection create(URL url) throws NativeException {
                try {
                    // Each connection is opened through AuthenticatedURLConnection with the given
                    // method, so requests carry the customer's credentials.
                    return AuthenticatedURLConnection.openConnection(url, authenticationMethod);
                } catch (IOException e) {
                    throw new NativeException(e);
                }
            }

            @Override
            public HttpURLConnection create(URL url, Proxy proxy) throws NativeException {
                // Any proxy is ignored; the connection is made the same way as without one.
                return create(url);
            }
        });
    }

    /**
     * All the customer's saved networks, for the given target device.
     */
    public List<WifiConfiguration> getAllWifiConfigurations(TargetDevice targetDevice) throws WhisperJoinException {
        GetWifiConfigurationsRequest request = new GetWifiConfigurationsRequest();
        request.targetDevice = targetDevice;
        // call never returns null, so the response can be read directly.
        GetWifiConfigurationsResponse response = call("GetWifiConfigurations", request, GetWifiConfigurationsResponse.class);
        List<WifiConfiguration> configurations = new ArrayList<>();
        // A reply without the list gives an empty result rather than null.
        if (response.wifiConfigurations != null) {
            for (com.amazon.credentiallocker.WifiConfiguration saved : response.wifiConfigurations) {
                // Each saved entry is converted by fromLocker, which can throw
                // IllegalArgumentException for an unknown key management name.
                configurations.add(fromLocker(saved));
            }
        }
        return configurations;
    }

    /**
     * Saves the networks in the locker, under the given credential type.
     */
    public void saveWifiConfigurations(String lockerId, String credentialType,
                                       List<WifiConfiguration> configurations) throws WhisperJoinException {
        SaveWifiConfigurationsRequest request = new SaveWifiConfigurationsRequest();
        request.lockerId = lockerId;
        request.wifiConfigurations = new ArrayList<>();
        for (WifiConfiguration configuration : configurations) {
            // Every network is stored with the same credential type and with the current time as
            // its last update.
            request.wifiConfigurations.add(toLocker(configuration, credentialType));
        }
        // The empty response is discarded; success means only that no ClientException was raised.
        call("SaveWifiConfigurations", request, SaveWifiConfigurationsResponse.class);
    }

    private <O extends ClientOutput> O call(final String operation, ClientInput input, final Class<O> outputType)
            throws WhisperJoinException {
        // The marshaller and unmarshaller are built per call so that they capture the operation
        // name and the expected output type.
        Marshaller<ClientInput> marshaller = new Marshaller<ClientInput>() {
            @Override
            public ClientRequest marshal(ClientInput in) {
                return new ClientRequest(SERVICE + operation, mGson.toJson(in));
            }
        };
        Unmarshaller unmarshaller = new Unmarshaller() {
            @Override
            public ClientOutput UnmarshalOutput(String responseData) throws NativeException {
                try {
                    // An empty body is read as "{}", so operations that return nothing still
                    // produce an output object.
                    O output = mGson.fromJson(responseData.isEmpty() ? "{}" : responseData, outputType);
                    // Gson returns null for a body of "null", which is replaced by an empty
                    // object, so call never yields null.
                    return output != null ? output : mGson.fromJson("{}", outputType);
                } catch (JsonParseException e) {
                    throw new NativeException(e);
                }
            }

            @Override
            public CoralException UnmarshalException(String responseData) {
                // Every error body becomes the same generic exception, typed
                // CredentialLockerError; its text is not parsed.
                return new CoralUnknownException("CredentialLockerError", responseData);
            }
        };
        try {
            // cast checks the base client's result against the expected type. A ClientException
            // from the request is rethrown with the operation name.
            return outputType.cast(invoke(input, marshaller, unmarshaller, null));
        } catch (ClientException e) {
            throw new WhisperJoinException(operation + " failed", e);
        }
    }

    private static WifiConfiguration fromLocker(com.amazon.credentiallocker.WifiConfiguration saved) {
        CredentialConfiguration credential = saved.getCredentialConfiguration();
        String secret = credential != null ? credential.getCredential() : null;
        // A missing key management value counts as NONE. A name that is not a WifiKeyManagement
        // constant makes valueOf throw IllegalArgumentException.
        WifiKeyManagement keyManagement = saved.getKeyManagement() != null
                ? WifiKeyManagement.valueOf(saved.getKeyManagement()) : WifiKeyManagement.NONE;
        switch (keyManagement) {
            case WPA_PSK:
                return WifiConfiguration.createWpaWifiConfiguration(saved.getSsid(), secret, saved.getPriority(), false);
            case WEP:
                return WifiConfiguration.createWepWifiConfiguration(saved.getSsid(), secret, saved.getPriority(), false);
            // NONE and any other key management produce an open network, dropping any stored
            // secret.
            default:
                return WifiConfiguration.createOpenWifiConfiguration(saved.getSsid(), saved.getPriority(), false);
        }
    }

    private static com.amazon.credentiallocker.WifiConfiguration toLocker(WifiConfiguration configuration,
                                                                          String credentialType) {
        com.amazon.credentiallocker.WifiConfiguration saved = new com.amazon.credentiallocker.WifiConfiguration();
        saved.setSsid(configuration.getSsid());
        saved.setKeyManagement(configuration.getKeyMgmt().name());
        saved.setPriority(configuration.getPriority());
        saved.setLastUpdatedDateUtcMillis(System.currentTimeMillis());
        // Only WPA_PSK uses the PSK; every other type takes the WEP key.
        String secret = configuration.getKeyMgmt() == WifiKeyManagement.WPA_PSK ? configuration.getPsk()
                : configuration.getWepKey();
        // With no secret, the entry is saved without a credential configuration.
        if (secret != null) {
            CredentialConfiguration credential = new CredentialConfiguration();
            credential.setCredentialType(credentialType);
            credential.setCredential(secret);
            saved.setCredentialConfiguration(credential);
        }
        return saved;
    }

    /**
     * Gson writes this field as the JSON key targetDevice.
     */
    static class GetWifiConfigurationsRequest implements ClientInput {
        TargetDevice targetDevice;
    }

    /**
     * Gson fills this from the wifiConfigurations key; it stays null when the key is absent.
     */
    static class GetWifiConfigurationsResponse implements ClientOutput {
        List<com.amazon.credentiallocker.WifiConfiguration> wifiConfigurations;
    }

    /**
     * Serialised as lockerId and wifiConfigurations, by field name.
     */
    static class SaveWifiConfigurationsRequest implements ClientInput {
        String lockerId;
        List<com.amazon.credentiallocker.WifiConfiguration> wifiConfigurations;
    }

    /**
     * Has no fields, so a successful reply becomes an instance with nothing in it.
     */
    static class SaveWifiConfigurationsResponse implements ClientOutput {
    }
}
