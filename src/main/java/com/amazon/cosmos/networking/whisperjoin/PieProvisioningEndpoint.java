package com.amazon.cosmos.networking.whisperjoin;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.networking.whisperjoin.helpers.WifiNetworkWrapper;
import com.amazon.whisperjoin.provisioning.EndpointResolver;
import com.amazon.whisperjoin.provisioning.ProvisioningEndpoint;
import com.amazon.whisperjoin.provisioning.ServiceClient;
import com.amazon.whisperjoin.provisioning.ServiceEndpoint;

import java.util.Objects;

/**
 * Encapsulates a {@link ProvisioningEndpoint}.
 */
public class PieProvisioningEndpoint {

    /**
     * Identity of this endpoint. equals and hashCode compare only this address, so two instances
     * for the same radio are equal whatever their other state.
     */
    private final String bluetoothAddress;
    private ProvisioningEndpoint endpoint;
    private String endpointName;
    private String deviceName;
    private WifiNetworkWrapper wifiNetwork;
    private int connectionAttempts;
    private int registrationAttempts;
    private int discriminator;
    private PieDevice device;
    private boolean connected;
    private boolean wifiConfigurationSaved;
    /**
     * Only this flag is volatile; the other fields carry no cross-thread guarantee.
     */
    private volatile boolean active;
    /**
     * Package-private so the members injector can assign it. It is set by the inject call in the
     * constructor and must be set before any create*ServiceClient call.
     */
    EndpointResolver endpointResolver;

    /**
     * Instantiates a new instance of {@link PieProvisioningEndpoint}
     *
     * @param endpoint The provisioning endpoint which has been discovered. Never null.
     * @param discriminator The discriminator reported for the discovered endpoint.
     */
    public PieProvisioningEndpoint(ProvisioningEndpoint endpoint, Integer discriminator) {
        // Injection runs first so endpointResolver is ready. The endpoint must be non-null because
        // its name and radio info are read next.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        this.endpointName = endpoint.endpointName;
        this.bluetoothAddress = getBluetoothAddress(endpoint);
        // The Integer is unboxed here, so a null discriminator throws NullPointerException.
        this.discriminator = discriminator;
        this.endpoint = endpoint;
        this.connected = false;
        this.wifiNetwork = null;
        this.active = false;
        this.connectionAttempts = 0;
        this.registrationAttempts = 0;
        this.wifiConfigurationSaved = false;
    }

    /**
     * Returns a {@link ServiceClient} which can be used to make calls against the
     * Connection Service on the provisionable endpoint associated with this {@link PieProvisioningEndpoint}.
     *
     * @return The {@link ServiceClient} for ConnectionService.
     */
    public ServiceClient createConnectionServiceClient() {
        return endpointResolver.getServiceEndpoint(endpoint, ServiceEndpoint.Type.CONNECTION_SERVICE).createClient();
    }

    /**
     * Returns a {@link ServiceClient} which can be used to make calls against the
     * Device Information Service on the provisionable endpoint associated with this {@link PieProvisioningEndpoint}.
     *
     * @return The {@link ServiceClient} for Device Information Service.
     */
    public ServiceClient createDeviceInfoServiceClient() {
        return endpointResolver.getServiceEndpoint(endpoint, ServiceEndpoint.Type.DEVICE_INFORMATION_SERVICE).createClient();
    }

    /**
     * Returns a {@link ServiceClient} which can be used to make calls against the
     * Registration Service on the provisionable endpoint associated with this {@link PieProvisioningEndpoint}.
     *
     * @return The {@link ServiceClient} for Registration Service.
     */
    public ServiceClient createRegistrationServiceClient() {
        return endpointResolver.getServiceEndpoint(endpoint, ServiceEndpoint.Type.REGISTRATION_SERVICE).createClient();
    }

    /**
     * Returns a {@link ServiceClient} which can be used to make calls against the
     * Wifi Configuration Service on the provisionable endpoint associated with this {@link PieProvisioningEndpoint}.
     *
     * @return The {@link ServiceClient} for WiFi Configuration Service.
     */
    public ServiceClient createWifiConfigServiceClient() {
        return endpointResolver.getServiceEndpoint(endpoint, ServiceEndpoint.Type.WIFI_CONFIGURATION_SERVICE).createClient();
    }

    /*
     * Sets the connected status {@link #connected}. When connected, it is
     * assumed that Wi-Fi configuration is saved successfully on the discovered
     * provisionable endpoint.
     */
    public void setConnected(boolean connected) {
        // Connecting also marks the Wi-Fi configuration as saved. Disconnecting leaves that flag
        // set, and this is the only path that sets it.
        if (connected) {
            setWifiConfigurationSaved(true);
        }
        this.connected = connected;
    }

    /*
     * Sets the name of device associated with discovered
     * provisionable endpoint.
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        // Keeps the device's Wi-Fi name in sync. Before populateDeviceDetails the name is only
        // stored, and it is applied when the device is built.
        if (device != null) {
            device.setWifiName(deviceName);
        }
    }

    /*
     * Sets the status of Wi-Fi configuration saved on the discovered
     * provisionable endpoint.
     */
    private void setWifiConfigurationSaved(boolean wifiConfigurationSaved) {
        this.wifiConfigurationSaved = wifiConfigurationSaved;
    }

    /**
     * Retrieves the Wifi network
     *
     * @return The Wifi network
     */
    public WifiNetworkWrapper getWifiNetwork() {
        return wifiNetwork;
    }

    /**
     * Sets the WIFI Network
     *
     * @param wifiNetwork the Wifi Network
     */
    public void setWifiNetwork(WifiNetworkWrapper wifiNetwork) {
        this.wifiNetwork = wifiNetwork;
    }

    /**
     * Clear the WIFI network
     */
    public void clearWifiNetwork() {
       wifiNetwork = null;
    }

    /**
     * Retrieves the serial number of the device
     *
     * @return The serial number, or an empty string if there is no device
     */
    public String getDeviceName() {
        // Returns the populated device's serial number, not the value passed to setDeviceName. It
        // is empty until populateDeviceDetails runs.
        return (device != null) ? device.getSerialNumber() : "";
    }

    /**
     * Retrieves the camera detail
     *
     * @return The camera encapsulated in the object
     */
    public PieDevice getDevice() {
        return device;
    }

    /**
     * Retrieves the number of connection attempts
     *
     * @return The number of connection attempts
     */
    public int getConnectionAttempts() {
        return connectionAttempts;
    }

    /**
     * Retrieves the number of registration attempts
     *
     * @return The number of registration attempts
     */
    public int getRegistrationAttempts() {
        return registrationAttempts;
    }

    /**
     * Gets the provisioning endpoint
     *
     * @return The endpoint
     */
    public ProvisioningEndpoint getEndpoint() {
        return endpoint;
    }

    /**
     * Whether or not this endpoint is the currently active one
     *
     * @return the active flag
     */
    public boolean isActive() {
            return active;
    }

    /**
     * Whether or not this endpoint is connected
     *
     * @return the connected status
     */
    public boolean isConnected() {
        return connected;
    }

    /**
     * Whether the WIFI configuration was set successfully on the endpoint
     *
     * @return the WifiConfiguration status
     */
    public boolean isWifiConfigurationSaved() {
        return wifiConfigurationSaved;
    }

    /**
     * Checks whether the maximum number of connection attempts has been reached.
     *
     * @return {@code true} if the maximum number of connection attempts have been tried to this endpoint
     */
    public boolean hasExceededConnectionAttempts() {
        // With a limit of 3, this turns true after the third increment and stays true until
        // resetConnectionAttempts.
        final int MAX_CONNECTION_ATTEMPTS = 3;
        return connectionAttempts >= MAX_CONNECTION_ATTEMPTS;
    }

    /**
     * Checks whether the maximum number of registration attempts has been reached.
     *
     * @return {@code true} if the maximum number of registration attempts have been tried to this endpoint
     */
    public boolean hasExceededRegistrationAttempts() {
        // Same rule as connections: true from the third increment until resetRegistrationAttempts.
        final int MAX_REGISTRATION_ATTEMPTS = 3;
        return registrationAttempts >= MAX_REGISTRATION_ATTEMPTS;
    }

    /**
     * Increments the number of connection attempts
     */
    public void incrementConnectionAttempts() {
        connectionAttempts++;
    }

    /**
     * Increments the number of registration attempts
     */
    public void incrementRegistrationAttempts() {
        registrationAttempts++;
    }

    /**
     * Sets the active flag
     *
     * @param active The active flag
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Resets the number of connection attempts
     */
    public void resetConnectionAttempts() {
        connectionAttempts = 0;
    }

    /**
     * Resets the number of registration attempts
     */
    public void resetRegistrationAttempts() {
        registrationAttempts = 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PieProvisioningEndpoint that = (PieProvisioningEndpoint) o;
        // Compares only the Bluetooth address; must stay consistent with hashCode.
        return Objects.equals(bluetoothAddress, that.bluetoothAddress);
    }

    @Override
    public int hashCode() {

        return Objects.hash(bluetoothAddress);
    }

    /**
     * Retrieves the bluetooth address from the provisioning endpoint.
     * @return The bluetooth address.
     */
    public static String getBluetoothAddress(final ProvisioningEndpoint endpoint) {
        // Reads radioInfo and bluetoothDevice without checks, so an endpoint lacking either throws
        // NullPointerException.
        return endpoint.radioInfo.bluetoothDevice.getAddress();
    }

    /**
     * Populates the device details
     *
     * @param serialNumber    The serial number
     * @param modelNumber The device type
     * @param firmwareRevision The firmware revision
     * @param hardwareRevision The hardware revision
     */
    public void populateDeviceDetails(String serialNumber,
            String modelNumber,
            String firmwareRevision,
            String hardwareRevision) {
        // Each call replaces any earlier device. The friendly name comes from the endpoint name
        // captured at construction. The Wi-Fi name is the last setDeviceName value, or null if it
        // was never set.
        this.device = new PieDevice();
        this.device.setSerialNumber(serialNumber);
        this.device.setDeviceTypeSetting(modelNumber);
        this.device.setFirmwareVersion(firmwareRevision);
        this.device.setFriendlyName(endpointName);
        this.device.setWifiName(deviceName);
    }
}
