/*
 * Holds four separate lists of DeviceInfo entries as a plain mutable value object. It has only the
 * default constructor, so every list starts null until its setter runs. The setters store the
 * caller's list reference and the getters hand that same reference back, so changes made through
 * either side show up in this object. equals and hashCode both read all four lists, and a new
 * field must be added to both to keep equal objects hashing alike.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetDeviceInfoListByCustomerIdResponse implements ClientOutput, ClientInput {
	/**
	 * Seeds hashCode with a value derived from the fully qualified class name, so this type's hash
	 * starts from a different number than sibling types that hold the same kinds of fields.
	 */
	private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetDeviceInfoListByCustomerIdResponse");

	private List<DeviceInfo> deviceInfoList;
	
	private List<DeviceInfo> fullDeviceInfoList;
	
	private List<DeviceInfo> linkedDeviceInfoList;
	
	private List<DeviceInfo> unsupportedDeviceInfoList;
	

	@Override
	public boolean equals(Object other) {
        // Types incompatible
        if (!(other instanceof GetDeviceInfoListByCustomerIdResponse))
            return false;
        
        GetDeviceInfoListByCustomerIdResponse cmp = (GetDeviceInfoListByCustomerIdResponse) other;
        // Compares the lists pairwise in declaration order and stops at the first mismatch. A null
        // argument has already returned false at the instanceof check above.
        boolean isEqual =
            Helper.equals(this.deviceInfoList, cmp.deviceInfoList) &&
            Helper.equals(this.fullDeviceInfoList, cmp.fullDeviceInfoList) &&
            Helper.equals(this.linkedDeviceInfoList, cmp.linkedDeviceInfoList) &&
            Helper.equals(this.unsupportedDeviceInfoList, cmp.unsupportedDeviceInfoList) ;
        
        return isEqual;
    }

    @Override
    public int hashCode() {
		int hash = Helper.hash(classNameHashCode, deviceInfoList, fullDeviceInfoList, linkedDeviceInfoList, unsupportedDeviceInfoList);
        return hash;
    }
	
	public List<DeviceInfo> getDeviceInfoList () {
		return this.deviceInfoList;
	}
	
	public List<DeviceInfo> getFullDeviceInfoList () {
		return this.fullDeviceInfoList;
	}
	
	public List<DeviceInfo> getLinkedDeviceInfoList () {
		return this.linkedDeviceInfoList;
	}
	
	public List<DeviceInfo> getUnsupportedDeviceInfoList () {
		return this.unsupportedDeviceInfoList;
	}
	
	public void setDeviceInfoList (List<DeviceInfo> deviceInfoList) {
		this.deviceInfoList = deviceInfoList;
	}
	
	public void setFullDeviceInfoList (List<DeviceInfo> fullDeviceInfoList) {
		this.fullDeviceInfoList = fullDeviceInfoList;
	}
	
	public void setLinkedDeviceInfoList (List<DeviceInfo> linkedDeviceInfoList) {
		this.linkedDeviceInfoList = linkedDeviceInfoList;
	}
	
	public void setUnsupportedDeviceInfoList (List<DeviceInfo> unsupportedDeviceInfoList) {
		this.unsupportedDeviceInfoList = unsupportedDeviceInfoList;
	}

}
