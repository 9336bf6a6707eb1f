/*
 * Carries the reply of a GetCohortsAndFeaturesByCustomerId call as two string sets, cohort names
 * and feature names. Gson fills it from the response JSON inside the matching unmarshaller.
 * Equality and hashing cover both sets, and the getters return the stored sets themselves rather
 * than copies.
 */
package com.amazon.acis.whitelisting.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class GetCohortsAndFeaturesByCustomerIdResponse implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper.hash("com.amazon.acis.whitelisting.coral.GetCohortsAndFeaturesByCustomerIdResponse");
	private Set<String> cohortSet;

	private Set<String> featureNameSet;

	public boolean equals(Object obj) {
		if(!(obj instanceof GetCohortsAndFeaturesByCustomerIdResponse)) return false;
		GetCohortsAndFeaturesByCustomerIdResponse other = (GetCohortsAndFeaturesByCustomerIdResponse)obj;
		// Both sets must match. The cohort check runs first and short-circuits on a mismatch.
		return Helper.equals(cohortSet, other.cohortSet)
				&& Helper.equals(featureNameSet, other.featureNameSet);
	}

	public int hashCode() {
		return Helper.hash(classNameHashCode, cohortSet, featureNameSet);
	}

	public Set<String> getCohortSet() { return cohortSet;};
	public Set<String> getFeatureNameSet() { return featureNameSet;};
	/**
	 * Keeps the caller's set reference, so later edits to that set change this object's equality
	 * and hash.
	 */
	public void setCohortSet(Set<String> param) { this.cohortSet = param; }
	public void setFeatureNameSet(Set<String> param) { this.featureNameSet = param; }
}
