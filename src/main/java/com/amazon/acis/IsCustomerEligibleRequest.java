/*
 * Carries an encrypted customer id and a set of feature names as two mutable fields, with getters,
 * setters and value-based equals and hashCode over both.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class IsCustomerEligibleRequest implements ClientOutput, ClientInput {
	private String encryptedCustomerId;
	/**
	 * The set reference is stored as given, so a caller that keeps and changes the set also
	 * changes this request's equality and hash.
	 */
	private Set<String> featureNameSet;
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof IsCustomerEligibleRequest))
			return false;
		final IsCustomerEligibleRequest o2 = (IsCustomerEligibleRequest) o;
		return
			Helper.equals(this.encryptedCustomerId, o2.encryptedCustomerId) &&
			Helper.equals(this.featureNameSet, o2.featureNameSet) &&
			true;
	}
	/**
	 * Hashes the class-name constant first, then the two fields in the same order equals compares
	 * them.
	 */
	@Override
	public int hashCode() {
		return Helper.hash(
			classNameHashCode, 
			encryptedCustomerId,
			featureNameSet
		);
	}
	public String getEncryptedCustomerId() {
		return encryptedCustomerId;
	}
	public Set<String> getFeatureNameSet() {
		return featureNameSet;
	}
	public void setEncryptedCustomerId(String in) {
		encryptedCustomerId = in;
	}
	public void setFeatureNameSet(Set<String> in) {
		featureNameSet = in;
	}
	private static final int classNameHashCode = Helper.hash("com.amazon.acis.IsCustomerEligibleRequest");
}
