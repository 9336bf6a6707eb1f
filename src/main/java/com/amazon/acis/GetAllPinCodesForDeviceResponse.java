/*
 * Holds the pin codes returned for a device as a set of strings; equality and hash are taken from
 * that one set.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class GetAllPinCodesForDeviceResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetAllPinCodesForDeviceResponse");
    /**
     * Held by reference, so adding to or removing from the set after it is stored changes this
     * object's equals and hashCode results. That matters if the object sits in a hash-based
     * collection.
     */
    private Set<String> pinCodeSet;


    public boolean equals(Object other) {
        if(!(other instanceof GetAllPinCodesForDeviceResponse))
            return false;
        GetAllPinCodesForDeviceResponse rhs = (GetAllPinCodesForDeviceResponse) other;
        return Helper.equals(pinCodeSet, rhs.pinCodeSet);
    }

    public Set<String> getPinCodeSet() {
        return pinCodeSet;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, pinCodeSet);
    }

    public void setPinCodeSet(final Set<String> pinCodeSet) {
        this.pinCodeSet = pinCodeSet;
    }

}
