/*
 * A request to add devices, holding an API version, an untyped device list, an encrypted customer
 * id, a location id and a ringOwnerId. All five fields take part in both equals and hashCode, the
 * hash seeded by a class-name hash, and setters keep the references they are given.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class AddDeviceRequest implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper
			.hash("com.amazon.accessfrontendservice.AddDeviceRequest");

	private String apiVersion;

	/**
	 * Typed as a list of Object, so no device shape is enforced here and any element type can be
	 * set.
	 */
	private List<Object> deviceList;

	private String encryptedCustomerId;

	private String locationId;

	private String ringOwnerId;

	/**
	 * Returns false for null or another type, and otherwise compares fields in declaration order,
	 * stopping at the first difference.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof AddDeviceRequest == false) {
			return false;
		}
		AddDeviceRequest input = (AddDeviceRequest) obj;
		return (Helper.equals(this.apiVersion, input.apiVersion)
				&& Helper.equals(this.deviceList, input.deviceList)
				&& Helper.equals(this.encryptedCustomerId,
						input.encryptedCustomerId)
				&& Helper.equals(this.locationId, input.locationId) && Helper
					.equals(this.ringOwnerId, input.ringOwnerId));
	}

	public int hashCode() {
		return Helper.hash(classNameHashCode, apiVersion, deviceList,
				encryptedCustomerId, locationId, ringOwnerId);
	}

	public String getApiVersion() {
		return apiVersion;
	}

	public List<Object> getDeviceList() {
		return deviceList;
	}

	public String getEncryptedCustomerId() {
		return encryptedCustomerId;
	}

	public String getLocationId() {
		return locationId;
	}

	public String getRingOwnerId() {
		return ringOwnerId;
	}

	public void setApiVersion(String arg) {
		apiVersion = arg;
	}

	public void setDeviceList(List<Object> arg) {
		deviceList = arg;
	}

	public void setEncryptedCustomerId(String arg) {
		encryptedCustomerId = arg;
	}

	public void setLocationId(String arg) {
		locationId = arg;
	}

	public void setRingOwnerId(String arg) {
		ringOwnerId = arg;
	}
}
