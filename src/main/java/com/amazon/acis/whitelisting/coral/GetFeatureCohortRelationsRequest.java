/*
 * Request body for GetFeatureCohortRelations, naming the cohorts and feature names to look up. Its
 * marshaller serializes it to JSON. It has the same two-set shape as the customer lookup response,
 * and equality and hashing run over both sets.
 */
package com.amazon.acis.whitelisting.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class GetFeatureCohortRelationsRequest implements ClientOutput, ClientInput {
	/**
	 * Class-name seed mixed into hashCode with the two sets.
	 */
	private static final int classNameHashCode = Helper.hash("com.amazon.acis.whitelisting.coral.GetFeatureCohortRelationsRequest");
	private Set<String> cohortSet;

	private Set<String> featureNameSet;

	public boolean equals(Object obj) {
		if(!(obj instanceof GetFeatureCohortRelationsRequest)) return false;
		GetFeatureCohortRelationsRequest other = (GetFeatureCohortRelationsRequest)obj;
		// Short-circuits on the first set that differs.
		return Helper.equals(cohortSet, other.cohortSet)
				&& Helper.equals(featureNameSet, other.featureNameSet);
	}

	public int hashCode() {
		return Helper.hash(classNameHashCode, cohortSet, featureNameSet);
	}

	public Set<String> getCohortSet() { return cohortSet;};
	public Set<String> getFeatureNameSet() { return featureNameSet;};
	/**
	 * No copy is made. Whatever set is passed in is what gets serialized.
	 */
	public void setCohortSet(Set<String> param) { this.cohortSet = param; }
	public void setFeatureNameSet(Set<String> param) { this.featureNameSet = param; }
}
