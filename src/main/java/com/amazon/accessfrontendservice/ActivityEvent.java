/*
 * Models one activity event: access point, address and event ids, an optional parent event id,
 * three timestamps, a tag set and two string maps, plus nested child events of the same type. It
 * serves as both client input and output, and all thirteen fields take part in equals and in
 * hashCode, the hash seeded by a class-name hash. Setters store the references they are given, so
 * mutating a stored map, set or list afterwards changes the event's equality and hash.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityEvent implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper
			.hash("com.amazon.accessfrontendservice.ActivityEvent");

	private String accessPointId;

	private String accessPointType;

	private String addressId;

	private Map<String, String> attributesMap;

	/**
	 * Children are ActivityEvent objects themselves, so comparing or hashing an event also passes
	 * its child list to Helper.
	 */
	private List<ActivityEvent> childEvents;

	/**
	 * The three timestamps are boxed Long values that stay null until set, and this class fixes no
	 * unit or epoch for them.
	 */
	private Long creationTimestamp;

	private Long diffTimestamp;

	private String encryptedCustomerId;

	private String eventId;

	private Set<String> eventTags;

	private Long lastUpdateTimestamp;

	private String parentEventId;

	private Map<String, String> secureAttributesMap;

	/**
	 * A null or non-ActivityEvent argument fails the instanceof test and gives false. Otherwise
	 * fields are compared in declaration order, and the && chain stops at the first mismatch.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof ActivityEvent == false) {
			return false;
		}
		ActivityEvent input = (ActivityEvent) obj;
		return (Helper.equals(this.accessPointId, input.accessPointId)
				&& Helper.equals(this.accessPointType, input.accessPointType)
				&& Helper.equals(this.addressId, input.addressId)
				&& Helper.equals(this.attributesMap, input.attributesMap)
				&& Helper.equals(this.childEvents, input.childEvents)
				&& Helper.equals(this.creationTimestamp,
						input.creationTimestamp)
				&& Helper.equals(this.diffTimestamp, input.diffTimestamp)
				&& Helper.equals(this.encryptedCustomerId,
						input.encryptedCustomerId)
				&& Helper.equals(this.eventId, input.eventId)
				&& Helper.equals(this.eventTags, input.eventTags)
				&& Helper.equals(this.lastUpdateTimestamp,
						input.lastUpdateTimestamp)
				&& Helper.equals(this.parentEventId, input.parentEventId) && Helper
					.equals(this.secureAttributesMap,
							input.secureAttributesMap));
	}

	/**
	 * Hashes the same thirteen fields that equals compares, so a field added to equals must be
	 * added here too to keep equal events hashing alike.
	 */
	public int hashCode() {
		return Helper.hash(classNameHashCode, accessPointId, accessPointType,
				addressId, attributesMap, childEvents, creationTimestamp,
				diffTimestamp, encryptedCustomerId, eventId, eventTags,
				lastUpdateTimestamp, parentEventId, secureAttributesMap);
	}

	public String getAccessPointId() {
		return accessPointId;
	}

	public String getAccessPointType() {
		return accessPointType;
	}

	public String getAddressId() {
		return addressId;
	}

	public Map<String, String> getAttributesMap() {
		return attributesMap;
	}

	public List<ActivityEvent> getChildEvents() {
		return childEvents;
	}

	public Long getCreationTimestamp() {
		return creationTimestamp;
	}

	public Long getDiffTimestamp() {
		return diffTimestamp;
	}

	public String getEncryptedCustomerId() {
		return encryptedCustomerId;
	}

	public String getEventId() {
		return eventId;
	}

	public Set<String> getEventTags() {
		return eventTags;
	}

	public Long getLastUpdateTimestamp() {
		return lastUpdateTimestamp;
	}

	public String getParentEventId() {
		return parentEventId;
	}

	public Map<String, String> getSecureAttributesMap() {
		return secureAttributesMap;
	}

	public void setAccessPointId(String arg) {
		accessPointId = arg;
	}

	public void setAccessPointType(String arg) {
		accessPointType = arg;
	}

	public void setAddressId(String arg) {
		addressId = arg;
	}

	public void setAttributesMap(Map<String, String> arg) {
		attributesMap = arg;
	}

	public void setChildEvents(List<ActivityEvent> arg) {
		childEvents = arg;
	}

	public void setCreationTimestamp(Long arg) {
		creationTimestamp = arg;
	}

	public void setDiffTimestamp(Long arg) {
		diffTimestamp = arg;
	}

	public void setEncryptedCustomerId(String arg) {
		encryptedCustomerId = arg;
	}

	public void setEventId(String arg) {
		eventId = arg;
	}

	public void setEventTags(Set<String> arg) {
		eventTags = arg;
	}

	public void setLastUpdateTimestamp(Long arg) {
		lastUpdateTimestamp = arg;
	}

	public void setParentEventId(String arg) {
		parentEventId = arg;
	}

	public void setSecureAttributesMap(Map<String, String> arg) {
		secureAttributesMap = arg;
	}
}
