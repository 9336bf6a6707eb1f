/*
 * Runs operations obtained from a BluetoothServiceEndpoint's client against FakeDevice, an
 * in-memory GATT helper. The fake stores writes, serves reads from a map, and answers a write to
 * an operation's input characteristic by sending the status JSON to the listener on that
 * operation's status characteristic. The request executor and the fake share one serializer, so
 * the JSON the client writes is exactly what the tests inspect. Each test primes the fake, runs
 * one operation, blocks on its future, and then checks the callbacks, the decoded results or the
 * written JSON.
 */
package com.amazon.whisperjoin.provisioning.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.bluetooth.BluetoothGattService;

import com.amazon.client.metrics.thirdparty.AndroidMetricsFactoryImpl;
import com.amazon.whisperjoin.provisioning.ServiceClient;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.ApiRequestExecutor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.CharacteristicListener;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.exceptions.RequestFailedException;
import com.amazon.whisperjoin.provisioning.bluetooth.request.pojos.ApiRequestConfig;
import com.amazon.whisperjoin.provisioning.bluetooth.request.serializers.JsonSerializer;
import com.amazon.whisperjoin.provisioning.bluetooth.request.serializers.NonWpaSupplicantWifiConfigurationTypeAdapter;
import com.amazon.whisperjoin.provisioning.bluetooth.request.serializers.NonWpaSupplicantWifiScanResultTypeAdapter;
import com.amazon.whisperjoin.provisioning.bluetooth.request.serializers.Validatable;
import com.amazon.whisperjoin.provisioning.constants.BluetoothConstants;
import com.amazon.whisperjoin.provisioning.constants.OperationConstants;
import com.amazon.whisperjoin.provisioning.exceptions.RemoteOperationExecutionException;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.amazon.whisperjoin.provisioning.metrics.internal.operational.InternalMetricsHelper;
import com.amazon.whisperjoin.provisioning.registration.RegistrationToken;
import com.amazon.whisperjoin.provisioning.registration.operations.RegisterOftDeviceOperation;
import com.amazon.whisperjoin.provisioning.wifi.operations.GetVisibleNetworkDiscoveredCallbacks;
import com.amazon.whisperjoin.provisioning.wifi.operations.GetVisibleNetworksOperation;
import com.amazon.whisperjoin.provisioning.wifi.operations.SaveNetworkOperation;
import com.amazon.whisperjoin.wifi.WifiConfiguration;
import com.amazon.whisperjoin.wifi.WifiKeyManagement;
import com.amazon.whisperjoin.wifi.WifiScanResult;
import com.google.common.reflect.TypeToken;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

/**
 * Operations resolved through a service endpoint's client, run against a device that answers
 * each request on its status characteristic the way a provisionable device does.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothServiceEndpointTest {

    /**
     * Gson is set up with the scan-result and Wi-Fi-configuration adapters. The same instance
     * serves the request executor and the fake's object reads and writes.
     */
    private final JsonSerializer serializer = new JsonSerializer(new GsonBuilder()
            .registerTypeAdapter(WifiScanResult.class, new NonWpaSupplicantWifiScanResultTypeAdapter())
            .registerTypeAdapter(WifiConfiguration.class, new NonWpaSupplicantWifiConfigurationTypeAdapter())
            .create());
    /**
     * JUnit builds a new test instance for each test, so every test starts with an empty fake.
     */
    private final FakeDevice device = new FakeDevice();
    private ServiceClient client;

    @Before
    public void setUp() {
        // The metrics factory from the Robolectric application is registered with
        // InternalMetricsHelper and also feeds the setup-attempt metrics.
        AndroidMetricsFactoryImpl factory = AndroidMetricsFactoryImpl.getInstance(RuntimeEnvironment.getApplication());
        InternalMetricsHelper.init(RuntimeEnvironment.getApplication(), factory);
        WhisperJoinSetupAttemptMetrics metrics = new WhisperJoinSetupAttemptMetrics.Builder()
                .setSourceName("test").setMetricsFactory(factory).build();
        // The fake is both the endpoint's GATT helper and the executor's transport.
        client = new BluetoothServiceEndpoint(device, new ApiRequestExecutor(device, serializer), metrics).createClient();
    }

    @Test
    public void visibleNetworksAreReadOneByOneAndUnusableOnesSkipped() throws Exception {
        // The count is a single byte, 3, which matches the three entries below. The fake answers
        // an index request with the entry at that index. Of the three, only Home parses with a
        // usable key management. Lab, with OTHER, and the entry that is not JSON are both dropped.
        device.values.put(BluetoothConstants.NUM_VISIBLE_NETWORKS_UUID, new byte[] {3});
        device.visibleNetworks.add("{\"ssid\":\"Home\",\"keyMgmt\":\"WPA2_PSK\",\"freqMhz\":2412,\"rssi\":-40}");
        device.visibleNetworks.add("{\"ssid\":\"Lab\",\"keyMgmt\":\"OTHER\"}");
        device.visibleNetworks.add("not json");
        final List<String> events = new ArrayList<>();
        final List<WifiScanResult> found = new ArrayList<>();

        client.getOperation(GetVisibleNetworksOperation.class).execute(new GetVisibleNetworkDiscoveredCallbacks() {
            @Override
            public void onNetworkDiscoveryStart() {
                events.add("start");
            }

            @Override
            public void onNetworkScanResult(WifiScanResult wifiScanResult) {
                found.add(wifiScanResult);
            }

            @Override
            public void onNetworkScanError(Throwable throwable) {
                events.add("error");
            }

            @Override
            public void onNetworkScanComplete() {
                events.add("complete");
            }
        }).get();

        // Dropped entries raise no error callback; only start and complete are seen.
        assertEquals("[start, complete]", events.toString());
        assertEquals(1, found.size());
        // The SSID comes back wrapped in double quotes, and WPA2_PSK becomes WPA_PSK.
        assertEquals("\"Home\"", found.get(0).getSsid());
        assertEquals(WifiKeyManagement.WPA_PSK, found.get(0).getKeyMgmt());
        assertEquals(-40, found.get(0).getRssi());
    }

    @Test
    public void openNetworkWhoseNameContainsWpa2PskStaysOpen() throws Exception {
        device.values.put(BluetoothConstants.NUM_VISIBLE_NETWORKS_UUID, new byte[] {1});
        // The SSID contains the text WPA2_PSK, but the keyMgmt field says NONE, and that must
        // decide the result.
        device.visibleNetworks.add("{\"ssid\":\"Cafe WPA2_PSK free\",\"keyMgmt\":\"NONE\"}");
        final List<WifiScanResult> found = new ArrayList<>();

        client.getOperation(GetVisibleNetworksOperation.class).execute(new GetVisibleNetworkDiscoveredCallbacks() {
            @Override
            public void onNetworkDiscoveryStart() {
            }

            @Override
            public void onNetworkScanResult(WifiScanResult wifiScanResult) {
                found.add(wifiScanResult);
            }

            @Override
            public void onNetworkScanError(Throwable throwable) {
            }

            @Override
            public void onNetworkScanComplete() {
            }
        }).get();

        assertEquals(1, found.size());
        assertEquals(WifiKeyManagement.NONE, found.get(0).getKeyMgmt());
    }

    @Test
    public void savedNetworkIsSentWithoutSupplicantQuotes() throws Exception {
        // Both the SSID and the passphrase are given wrapped in quotes. The JSON written to the
        // device must carry them without quotes, with keyMgmt WPA_PSK.
        client.getOperation(SaveNetworkOperation.class)
                .execute(WifiConfiguration.createWpaWifiConfiguration("\"Home\"", "\"secret99\""))
                .get();

        JsonObject sent = new JsonParser().parse(device.written.get(BluetoothConstants.SAVE_WIFI_NETWORK_REQ_UUID)).getAsJsonObject();
        assertEquals("Home", sent.get("ssid").getAsString());
        assertEquals("secret99", sent.get("psk").getAsString());
        assertEquals("WPA_PSK", sent.get("keyMgmt").getAsString());
    }

    @Test
    public void failureStatusReachesTheCallerWithTheDevicesCode() throws Exception {
        // Status 5 with a message is what the fake sends back on the status characteristic for
        // this run.
        device.status = "{\"status\":5,\"msg\":\"expired\"}";
        try {
            client.getOperation(RegisterOftDeviceOperation.class).execute(new RegistrationToken("code", 1000L)).get();
            fail("registration with a failure status succeeded");
        } catch (ExecutionException e) {
            // The future fails with an ExecutionException around
            // RemoteOperationExecutionException, whose own cause is a RequestFailedException that
            // carries the device's status code.
            assertTrue(e.getCause() instanceof RemoteOperationExecutionException);
            RequestFailedException failure = (RequestFailedException) e.getCause().getCause();
            assertEquals(Integer.valueOf(5), failure.apiRequestStatus.status);
        }
        // After the failure, no listener remains on the register operation's response
        // characteristic.
        assertNull(device.listeners.get(BluetoothConstants.REGISTER_OFT_DEVICE_RESP_UUID));
    }

    /** A device that answers every request on the operation's status characteristic. */
    private class FakeDevice implements BluetoothGattServiceHelper {
        /**
         * One listener per UUID; a later registration for the same UUID replaces the earlier one.
         */
        final Map<UUID, CharacteristicListener> listeners = new HashMap<>();
        final Map<UUID, byte[]> values = new HashMap<>();
        /**
         * Keeps only the last JSON written to each UUID.
         */
        final Map<UUID, String> written = new HashMap<>();
        final List<String> visibleNetworks = new ArrayList<>();
        /**
         * The default status, sent back for every operation unless a test overrides it.
         */
        String status = "{\"status\":0}";

        @Override
        public void writeCharacteristicSerialized(UUID uuid, byte[] bytes) {
            String json = new String(bytes, StandardCharsets.UTF_8);
            written.put(uuid, json);
            if (uuid.equals(BluetoothConstants.GET_VISIBLE_WIFI_NETWORK_INDEX_REQ_UUID)) {
                int index = new JsonParser().parse(json).getAsJsonObject().get("index").getAsInt();
                values.put(BluetoothConstants.GET_VISIBLE_WIFI_NETWORKS_INDEX_RESP_DATA_UUID,
                        visibleNetworks.get(index).getBytes(StandardCharsets.UTF_8));
            }
            // The first operation whose input characteristic matches and whose status
            // characteristic has a listener gets the status synchronously, on the writer's thread.
            // A write that matches nothing is only stored.
            for (ApiRequestConfig config : OperationConstants.REMOTE_OPERATION_MAP.values()) {
                CharacteristicListener listener = listeners.get(config.outputStatusCharacteristic);
                if (config.inputCharacteristic.equals(uuid) && listener != null) {
                    listener.onCharacteristicUpdated(config.outputStatusCharacteristic, status.getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
        }

        @Override
        public void writeCharacteristic(UUID uuid, Object object) {
            // Serializes with the shared serializer and then takes the same path, so object writes
            // are recorded as JSON too.
            writeCharacteristicSerialized(uuid, serializer.serialize(object));
        }

        @Override
        public byte[] readCharacteristicSerialized(UUID uuid) {
            // A UUID that was never primed reads as null.
            return values.get(uuid);
        }

        @Override
        public <T extends Validatable> T readCharacteristic(UUID uuid, TypeToken<T> type) {
            return serializer.deserialize(readCharacteristicSerialized(uuid), type);
        }

        @Override
        public void registerCharacteristicListener(UUID uuid, CharacteristicListener listener) {
            listeners.put(uuid, listener);
        }

        @Override
        public void deregisterCharacteristicListener(CharacteristicListener listener) {
            // Collection.remove on the values view removes a single entry that maps to this
            // listener.
            listeners.values().remove(listener);
        }

        @Override
        public void registerCharacteristicListenerWithHandle(UUID uuid, CharacteristicListener listener, Object key) {
            // The key is ignored. Deregistering by handle does nothing, so these listeners stay
            // until they are replaced.
            listeners.put(uuid, listener);
        }

        @Override
        public void deregisterCharacteristicListenerHandle(Object key) {
        }

        @Override
        public boolean characteristicIsSupported(UUID uuid) {
            // Every characteristic is reported as supported.
            return true;
        }

        @Override
        public String getDeviceName() {
            return "Camera";
        }

        @Override
        public void addService(BluetoothGattService service) {
        }

        @Override
        public int updateMtu(int newMtu) {
            // Any requested MTU is granted.
            return newMtu;
        }

        @Override
        public void updateConnectionPriority(int priority) {
        }
    }
}
