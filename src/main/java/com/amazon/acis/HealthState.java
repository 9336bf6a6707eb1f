/*
 * Describes a health state as a status string, a type string, a string-to-string attribute map and
 * a map of nested states, with value-based equals and hashCode over those four fields. Because
 * componentHealth holds further HealthState objects, one instance can describe a tree of states to
 * any depth.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class HealthState implements ClientOutput, ClientInput {
	private Map<String,String> attributesMap;
	/**
	 * Values are HealthState instances, so comparing or hashing two states also reaches the nested
	 * states held here.
	 */
	private Map<String,HealthState> componentHealth;
	private String healthStatus;
	private String healthType;
	@Override
	public boolean equals(Object o) {
		// A null argument fails the instanceof test and yields false.
		if (!(o instanceof HealthState))
			return false;
		final HealthState o2 = (HealthState) o;
		return
			Helper.equals(this.attributesMap, o2.attributesMap) &&
			Helper.equals(this.componentHealth, o2.componentHealth) &&
			Helper.equals(this.healthStatus, o2.healthStatus) &&
			Helper.equals(this.healthType, o2.healthType) &&
			true;
	}
	@Override
	public int hashCode() {
		return Helper.hash(
			classNameHashCode, 
			attributesMap,
			componentHealth,
			healthStatus,
			healthType
		);
	}
	public Map<String,String> getAttributesMap() {
		return attributesMap;
	}
	public Map<String,HealthState> getComponentHealth() {
		return componentHealth;
	}
	public String getHealthStatus() {
		return healthStatus;
	}
	public String getHealthType() {
		return healthType;
	}
	public void setAttributesMap(Map<String,String> in) {
		attributesMap = in;
	}
	public void setComponentHealth(Map<String,HealthState> in) {
		componentHealth = in;
	}
	public void setHealthStatus(String in) {
		healthStatus = in;
	}
	public void setHealthType(String in) {
		healthType = in;
	}
	private static final int classNameHashCode = Helper.hash("com.amazon.acis.HealthState");
}
