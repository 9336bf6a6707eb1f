/*
 * Holds the one encrypted customer ID that a GetCohortsAndFeaturesByCustomerId call sends. Its
 * marshaller serializes it to JSON, and both equality and hashing depend on that single field.
 */
package com.amazon.acis.whitelisting.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetCohortsAndFeaturesByCustomerIdRequest implements ClientOutput, ClientInput {
	/**
	 * Class-name seed that hashCode passes to Helper.hash along with the field.
	 */
	private static final int classNameHashCode = Helper.hash("com.amazon.acis.whitelisting.coral.GetCohortsAndFeaturesByCustomerIdRequest");
	private String encryptedCustomerId;
	/**
	 * Returns false for null or any other type, because instanceof is false for null.
	 */
	public boolean equals(Object obj) {
		if(!(obj instanceof GetCohortsAndFeaturesByCustomerIdRequest)) return false;
		GetCohortsAndFeaturesByCustomerIdRequest other = (GetCohortsAndFeaturesByCustomerIdRequest)obj;
		return Helper.equals(encryptedCustomerId, other.encryptedCustomerId);
	}

	public int hashCode() {
		return Helper.hash(classNameHashCode, encryptedCustomerId);
	}

	public String getEncryptedCustomerId() { return encryptedCustomerId;};
	/**
	 * Stores the string as given, so the value is also the one equals and hashCode read.
	 */
	public void setEncryptedCustomerId(String param) { this.encryptedCustomerId = param; }
}
