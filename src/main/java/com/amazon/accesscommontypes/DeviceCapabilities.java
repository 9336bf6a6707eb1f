/*
 * Aggregates the per-feature capability records of one device, such as lock, camera, thermostat or
 * vehicle support, into one mutable value object marked as both client input and output. Each of
 * the thirteen capability slots is independent and may stay null, so a device fills in only the
 * features it reports. Equality compares every slot pairwise, and the hash is built from the same
 * thirteen slots plus a class-name hash, which keeps equals and hashCode consistent. Callers fill
 * the object through setters; there is no constructor logic or validation.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeviceCapabilities implements ClientOutput, ClientInput {

    /**
     * Hash of the fully qualified class name, computed once when the class loads and passed into
     * every hashCode call as the first ingredient.
     */
    private static final int classNameHashCode =
            Helper.hash("com.amazon.accesscommontypes.DeviceCapabilities");

    /**
     * Each field refers to a separate capability object stored as given, so a capability object
     * shared with another DeviceCapabilities changes for both when it is mutated.
     */
    private BLEBeaconCapabilities bleBeaconCapabilities;
    private CameraCapabilities cameraCapabilities;
    private ContactDetectionCapabilities contactDetectionCapabilities;
    private EventDetectionSensorCapabilities eventDetectionSensorCapabilities;
    private HumiditySensorCapabilities humiditySensorCapabilities;
    private LockCapabilities lockCapabilities;
    private MotionDetectionCapabilities motionDetectionCapabilities;
    private PinCodeCapabilities pinCodeCapabilities;
    private SecurityPanelCapabilities securityPanelCapabilities;
    private SubscriptionCapabilities subscriptionCapabilities;
    private TemperatureSensorCapabilities temperatureSensorCapabilities;
    private ThermostatCapabilities thermostatCapabilities;
    private VehicleCapabilities vehicleCapabilities;

    @Override
    public boolean equals(final Object obj) {
        // The instanceof test is also false for null, so equals(null) returns false without a
        // separate check, while subclass instances pass it.
        if (!(obj instanceof DeviceCapabilities)) {
            return false;
        }
        final DeviceCapabilities deviceCapabilities = (DeviceCapabilities) obj;
        // Slots are compared in declaration order and the chain stops at the first mismatch; a new
        // capability field must be added both here and in hashCode, because a field that hashCode
        // reads but equals ignores lets equal objects hash differently.
        return Helper.equals(bleBeaconCapabilities, deviceCapabilities.bleBeaconCapabilities) 
                && Helper.equals(cameraCapabilities, deviceCapabilities.cameraCapabilities) 
                && Helper.equals(contactDetectionCapabilities,
                        deviceCapabilities.contactDetectionCapabilities) 
                && Helper.equals(eventDetectionSensorCapabilities,
                        deviceCapabilities.eventDetectionSensorCapabilities) 
                && Helper.equals(humiditySensorCapabilities,
                        deviceCapabilities.humiditySensorCapabilities) 
                && Helper.equals(lockCapabilities, deviceCapabilities.lockCapabilities) 
                && Helper.equals(motionDetectionCapabilities,
                        deviceCapabilities.motionDetectionCapabilities) 
                && Helper.equals(pinCodeCapabilities, deviceCapabilities.pinCodeCapabilities) 
                && Helper.equals(securityPanelCapabilities,
                        deviceCapabilities.securityPanelCapabilities) 
                && Helper.equals(subscriptionCapabilities,
                        deviceCapabilities.subscriptionCapabilities) 
                && Helper.equals(temperatureSensorCapabilities,
                        deviceCapabilities.temperatureSensorCapabilities) 
                && Helper.equals(thermostatCapabilities, deviceCapabilities.thermostatCapabilities) 
                && Helper.equals(vehicleCapabilities, deviceCapabilities.vehicleCapabilities);
    }

    @Override
    public int hashCode() {
        // The argument list mirrors the fields compared in equals; since it reads mutable fields,
        // changing any capability while this object is a key in a hash-based collection gives it a
        // different hash.
        return Helper.hash(classNameHashCode, bleBeaconCapabilities, cameraCapabilities,
                contactDetectionCapabilities, eventDetectionSensorCapabilities,
                humiditySensorCapabilities, lockCapabilities, motionDetectionCapabilities,
                pinCodeCapabilities, securityPanelCapabilities, subscriptionCapabilities,
                temperatureSensorCapabilities, thermostatCapabilities, vehicleCapabilities);
    }

    /**
     * Each getter returns the stored capability object itself, or null if its setter was never
     * called.
     */
    public BLEBeaconCapabilities getBleBeaconCapabilities() {
        return bleBeaconCapabilities;
    }

    public CameraCapabilities getCameraCapabilities() {
        return cameraCapabilities;
    }

    public ContactDetectionCapabilities getContactDetectionCapabilities() {
        return contactDetectionCapabilities;
    }

    public EventDetectionSensorCapabilities getEventDetectionSensorCapabilities() {
        return eventDetectionSensorCapabilities;
    }

    public HumiditySensorCapabilities getHumiditySensorCapabilities() {
        return humiditySensorCapabilities;
    }

    public LockCapabilities getLockCapabilities() {
        return lockCapabilities;
    }

    public MotionDetectionCapabilities getMotionDetectionCapabilities() {
        return motionDetectionCapabilities;
    }

    public PinCodeCapabilities getPinCodeCapabilities() {
        return pinCodeCapabilities;
    }

    public SecurityPanelCapabilities getSecurityPanelCapabilities() {
        return securityPanelCapabilities;
    }

    public SubscriptionCapabilities getSubscriptionCapabilities() {
        return subscriptionCapabilities;
    }

    public TemperatureSensorCapabilities getTemperatureSensorCapabilities() {
        return temperatureSensorCapabilities;
    }

    public ThermostatCapabilities getThermostatCapabilities() {
        return thermostatCapabilities;
    }

    public VehicleCapabilities getVehicleCapabilities() {
        return vehicleCapabilities;
    }

    /**
     * Each setter stores the reference without copying; passing null clears the slot back to its
     * initial state.
     */
    public void setBleBeaconCapabilities(final BLEBeaconCapabilities bleBeaconCapabilities) {
        this.bleBeaconCapabilities = bleBeaconCapabilities;
    }

    /**
     * Because the camera object is kept by reference, later changes to it through the caller's
     * variable also change this object's equals and hashCode results.
     */
    public void setCameraCapabilities(final CameraCapabilities cameraCapabilities) {
        this.cameraCapabilities = cameraCapabilities;
    }

    public void setContactDetectionCapabilities(
            final ContactDetectionCapabilities contactDetectionCapabilities) {
        this.contactDetectionCapabilities = contactDetectionCapabilities;
    }

    public void setEventDetectionSensorCapabilities(
            final EventDetectionSensorCapabilities eventDetectionSensorCapabilities) {
        this.eventDetectionSensorCapabilities = eventDetectionSensorCapabilities;
    }

    public void setHumiditySensorCapabilities(
            final HumiditySensorCapabilities humiditySensorCapabilities) {
        this.humiditySensorCapabilities = humiditySensorCapabilities;
    }

    public void setLockCapabilities(final LockCapabilities lockCapabilities) {
        this.lockCapabilities = lockCapabilities;
    }

    public void setMotionDetectionCapabilities(
            final MotionDetectionCapabilities motionDetectionCapabilities) {
        this.motionDetectionCapabilities = motionDetectionCapabilities;
    }

    public void setPinCodeCapabilities(final PinCodeCapabilities pinCodeCapabilities) {
        this.pinCodeCapabilities = pinCodeCapabilities;
    }

    public void setSecurityPanelCapabilities(
            final SecurityPanelCapabilities securityPanelCapabilities) {
        this.securityPanelCapabilities = securityPanelCapabilities;
    }

    public void setSubscriptionCapabilities(final SubscriptionCapabilities subscriptionCapabilities) {
        this.subscriptionCapabilities = subscriptionCapabilities;
    }

    public void setTemperatureSensorCapabilities(
            final TemperatureSensorCapabilities temperatureSensorCapabilities) {
        this.temperatureSensorCapabilities = temperatureSensorCapabilities;
    }

    public void setThermostatCapabilities(final ThermostatCapabilities thermostatCapabilities) {
        this.thermostatCapabilities = thermostatCapabilities;
    }

    public void setVehicleCapabilities(final VehicleCapabilities vehicleCapabilities) {
        this.vehicleCapabilities = vehicleCapabilities;
    }
}
