/*
 * Request body for ModifyCustomerCohortRelations, made of a set of encrypted customer IDs, a set
 * of cohorts and an operation string. Its marshaller serializes it to JSON. The matching
 * unmarshaller returns null output for this call, so callers get no reply object. Equality and
 * hashing cover all three fields.
 */
package com.amazon.acis.whitelisting.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class ModifyCustomerCohortRelationsRequest implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper.hash("com.amazon.acis.whitelisting.coral.ModifyCustomerCohortRelationsRequest");
	private Set<String> cohortSet;

	private Set<String> encryptedCustomerIdSet;

	/**
	 * A free-form string. Nothing here restricts its value, so whatever is set is sent as is.
	 */
	private String operation;

	public boolean equals(Object obj) {
		if(!(obj instanceof ModifyCustomerCohortRelationsRequest)) return false;
		ModifyCustomerCohortRelationsRequest other = (ModifyCustomerCohortRelationsRequest)obj;
		// All three fields must match, and checking stops at the first mismatch.
		return Helper.equals(cohortSet, other.cohortSet)
				&& Helper.equals(encryptedCustomerIdSet, other.encryptedCustomerIdSet)
				&& Helper.equals(operation, other.operation);
	}

	public int hashCode() {
		// Hashes the same three fields equals compares, plus the class seed.
		return Helper.hash(classNameHashCode, cohortSet, encryptedCustomerIdSet, operation);
	}

	public Set<String> getCohortSet() { return cohortSet;};
	public Set<String> getEncryptedCustomerIdSet() { return encryptedCustomerIdSet;};
	public String getOperation() { return operation;};
	public void setCohortSet(Set<String> param) { this.cohortSet = param; }
	/**
	 * The set is kept by reference, not copied.
	 */
	public void setEncryptedCustomerIdSet(Set<String> param) { this.encryptedCustomerIdSet = param; }
	public void setOperation(String param) { this.operation = param; }
}
