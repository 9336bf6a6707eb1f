/*
 * Request body for ModifyFeatureCohortRelations, made of a set of cohorts, a set of feature names
 * and an operation string. Its marshaller serializes it to JSON. Its unmarshaller returns null for
 * any success payload, so there is no reply object. Equality and hashing span all three fields.
 */
package com.amazon.acis.whitelisting.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class ModifyFeatureCohortRelationsRequest implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper.hash("com.amazon.acis.whitelisting.coral.ModifyFeatureCohortRelationsRequest");
	private Set<String> cohortSet;

	private Set<String> featureNameSet;

	/**
	 * Unvalidated string, sent exactly as set.
	 */
	private String operation;

	public boolean equals(Object obj) {
		if(!(obj instanceof ModifyFeatureCohortRelationsRequest)) return false;
		ModifyFeatureCohortRelationsRequest other = (ModifyFeatureCohortRelationsRequest)obj;
		// Requires all three fields equal and short-circuits left to right.
		return Helper.equals(cohortSet, other.cohortSet)
				&& Helper.equals(featureNameSet, other.featureNameSet)
				&& Helper.equals(operation, other.operation);
	}

	public int hashCode() {
		// Uses the same fields as equals, so equal requests pass identical arguments to
		// Helper.hash.
		return Helper.hash(classNameHashCode, cohortSet, featureNameSet, operation);
	}

	public Set<String> getCohortSet() { return cohortSet;};
	public Set<String> getFeatureNameSet() { return featureNameSet;};
	public String getOperation() { return operation;};
	public void setCohortSet(Set<String> param) { this.cohortSet = param; }
	public void setFeatureNameSet(Set<String> param) { this.featureNameSet = param; }
	public void setOperation(String param) { this.operation = param; }
}
