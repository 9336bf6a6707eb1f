/*
 * Reply of GetFeatureCohortRelations, decoded by Gson in its unmarshaller into two maps. One runs
 * from each feature name to a set of cohort names, and the other from each cohort to a set of
 * feature names. The class stores each map exactly as given and never cross-checks one against the
 * other.
 */
package com.amazon.acis.whitelisting.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;
import java.util.Set;

public class GetFeatureCohortRelationsResponse implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper.hash("com.amazon.acis.whitelisting.coral.GetFeatureCohortRelationsResponse");
	/**
	 * Maps a feature name to its set of cohort names.
	 */
	private Map<String,Set<String>> cohortSetForFeature;

	/**
	 * Maps a cohort name to its set of feature names.
	 */
	private Map<String,Set<String>> featureSetForCohort;

	public boolean equals(Object obj) {
		if(!(obj instanceof GetFeatureCohortRelationsResponse)) return false;
		GetFeatureCohortRelationsResponse other = (GetFeatureCohortRelationsResponse)obj;
		// Maps count as equal only if both directions match, with the cohort-for-feature map
		// compared first.
		return Helper.equals(cohortSetForFeature, other.cohortSetForFeature)
				&& Helper.equals(featureSetForCohort, other.featureSetForCohort);
	}

	public int hashCode() {
		return Helper.hash(classNameHashCode, cohortSetForFeature, featureSetForCohort);
	}

	public Map<String,Set<String>> getCohortSetForFeature() { return cohortSetForFeature;};
	public Map<String,Set<String>> getFeatureSetForCohort() { return featureSetForCohort;};
	/**
	 * Stores the map reference as given, nested sets included.
	 */
	public void setCohortSetForFeature(Map<String,Set<String>> param) { this.cohortSetForFeature = param; }
	public void setFeatureSetForCohort(Map<String,Set<String>> param) { this.featureSetForCohort = param; }
}
