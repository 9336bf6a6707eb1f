/*
 * Turns Android GATT connection and service-discovery callbacks for one provisioning endpoint into
 * EndpointEventCallback calls, passing a success flag plus 1 for connected or 0 for disconnected.
 * It remembers the last state it saw so a repeated state is reported once, and at construction
 * asks BluetoothManager whether the device is already GATT-connected so an existing link is
 * reported without waiting for a callback. Equality and hash code depend only on the endpoint and
 * the event callback, which lets the event notifier treat two adapters for the same pair as one
 * registration.
 */
package com.amazon.whisperjoin.provisioning.bluetooth;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.os.Build;

import com.amazon.whisperjoin.provisioning.EndpointEventCallback;
import com.amazon.whisperjoin.provisioning.ProvisioningEndpoint;

import org.apache.commons.lang.builder.HashCodeBuilder;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class EndpointEventCallbackAdapter extends BluetoothGattCallback {
    private static final String TAG = EndpointEventCallbackAdapter.class.getName();

    final ProvisioningEndpoint mProvisioningEndpoint;
    final EndpointEventCallback mEndpointEventCallback;
    /**
     * Sentinel differing from every BluetoothProfile state, so the first real state change is
     * never taken as a repeat.
     */
    final int STATE_UNKNOWN = -1;
    final BluetoothManager mBluetoothManager;
    /**
     * Last state seen; onConnectionStateChange compares against it to drop repeats.
     */
    volatile int mPreviousGattState = STATE_UNKNOWN;

    public EndpointEventCallbackAdapter(
            final ProvisioningEndpoint provisioningEndpoint,
            final EndpointEventCallback endpointEventCallback,
            final BluetoothManager bluetoothManager) {
        this.mProvisioningEndpoint = provisioningEndpoint;
        this.mEndpointEventCallback = endpointEventCallback;
        this.mBluetoothManager = bluetoothManager;
        // Runs inside the constructor, so the event callback may fire before the adapter is
        // registered with any notifier.
        notifyIfConnected();
    }

    private void notifyIfConnected() {
        int gattState = this.mBluetoothManager.getConnectionState(
                this.mProvisioningEndpoint.radioInfo.bluetoothDevice,
                BluetoothGatt.GATT);
        // An existing link is reported as a success with 1; storing STATE_CONNECTED makes a later
        // CONNECTED callback a repeat that is skipped.
        if (gattState == BluetoothProfile.STATE_CONNECTED) {
            mEndpointEventCallback.onConnectionStateChanged(mProvisioningEndpoint, true, 1);
            mPreviousGattState = BluetoothProfile.STATE_CONNECTED;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (! (obj instanceof EndpointEventCallbackAdapter)) {
            return false;
        }

        EndpointEventCallbackAdapter eventCallbackAdapter = (EndpointEventCallbackAdapter) obj;
        // Uses the same two fields as hashCode; the Bluetooth manager and the stored state play no
        // part.
        return (eventCallbackAdapter.mProvisioningEndpoint.equals(mProvisioningEndpoint)
                && eventCallbackAdapter.mEndpointEventCallback.equals(mEndpointEventCallback));
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        String.format("onConnectionStateChange status(%d), state(%d)", status, newState);
        // For example CONNECTED (2) followed by CONNECTED again is reported once, while CONNECTED
        // then DISCONNECTED (0) is reported twice.
        if (newState == mPreviousGattState) {
            return;
        }

        // Connecting and disconnecting states send nothing but are still stored below, so a
        // CONNECTED arriving after CONNECTING is still reported.
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            mEndpointEventCallback.onConnectionStateChanged(
                    mProvisioningEndpoint, status == BluetoothGatt.GATT_SUCCESS, 1);
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // The flag follows the status, so a disconnect with any status other than GATT_SUCCESS
            // is reported as false.
            mEndpointEventCallback.onConnectionStateChanged(
                    mProvisioningEndpoint, status == BluetoothGatt.GATT_SUCCESS, 0);
        }

        mPreviousGattState = newState;
    }

    @Override
    public synchronized void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // Any status other than GATT_SUCCESS counts as a failed discovery; unlike connection
        // state, repeated discovery results are not filtered.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            mEndpointEventCallback.onServiceDiscoveryComplete(mProvisioningEndpoint, true);
        } else {
            mEndpointEventCallback.onServiceDiscoveryComplete(mProvisioningEndpoint, false);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so adapters that are equal also get equal hash
        // codes.
        return new HashCodeBuilder()
                .append(mProvisioningEndpoint)
                .append(mEndpointEventCallback)
                .toHashCode();
    }
}
