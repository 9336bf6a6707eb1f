/*
 * Wraps a DeviceStateInfo together with a string-to-string map of delivery parameters as one
 * client input/output object. Both fields are stored and returned by reference. A caller that
 * changes the map after setting it, or after getting it, therefore changes this object's equals
 * and hashCode results.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class DeviceStateInfoResponse
implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.DeviceStateInfoResponse");
    /**
     * Kept as the exact Map instance passed to the setter; no copy is made here.
     */
    private Map<String, String> deliveryParameters;
    private DeviceStateInfo state;

    @Override
    public boolean equals(final Object that) {
        if (!(that instanceof DeviceStateInfoResponse)) {
            return false;
        }
        final DeviceStateInfoResponse castThat = (DeviceStateInfoResponse)that;
        // The nested state is handed to Helper.equals as a whole, so its comparison includes
        // everything DeviceStateInfo.equals covers, which includes its superclass fields.
        return Helper.equals(this.deliveryParameters, castThat.deliveryParameters) && Helper.equals(this.state, castThat.state);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, seeded with the class-name hash.
        return Helper.hash(DeviceStateInfoResponse.classNameHashCode, this.deliveryParameters, this.state);
    }

    public Map<String, String> getDeliveryParameters() {
        return this.deliveryParameters;
    }

    public DeviceStateInfo getState() {
        return this.state;
    }

    public void setDeliveryParameters(final Map<String, String> inDeliveryParameters) {
        this.deliveryParameters = inDeliveryParameters;
    }

    public void setState(final DeviceStateInfo inState) {
        this.state = inState;
    }
}
