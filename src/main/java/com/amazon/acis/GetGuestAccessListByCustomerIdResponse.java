/*
 * Holds the guest access entries found for a customer as a list of untyped Objects, compared and
 * hashed as one field.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetGuestAccessListByCustomerIdResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetGuestAccessListByCustomerIdResponse");
    /**
     * Null until setGuestAccessInfoList runs, so readers may see null rather than an empty list.
     */
    private List<Object> guestAccessInfoList;

    public boolean equals(Object other) {
        if(!(other instanceof GetGuestAccessListByCustomerIdResponse))
            return false;
        GetGuestAccessListByCustomerIdResponse rhs = (GetGuestAccessListByCustomerIdResponse) other;
        return Helper.equals(guestAccessInfoList, rhs.guestAccessInfoList);
    }

    public List<Object> getGuestAccessInfoList() {
        return guestAccessInfoList;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, guestAccessInfoList);
    }

    /**
     * Stores the reference given, so later changes to that list show through
     * getGuestAccessInfoList.
     */
    public void setGuestAccessInfoList(final List<Object> guestAccessInfoList) {
        this.guestAccessInfoList = guestAccessInfoList;
    }

}
