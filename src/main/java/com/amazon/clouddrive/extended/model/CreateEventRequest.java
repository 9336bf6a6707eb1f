/*
 * Builds an event request from an event type and a String-to-String parameter map, which callers
 * fill with addParameter after construction. compareTo orders by event type and then by parameter
 * map. equals additionally requires the exact same runtime class and equal maps. hashCode mixes
 * the map hash with the event type hash.
 */
package com.amazon.clouddrive.extended.model;

import com.amazon.clouddrive.model.CloudDriveRequest;

import java.util.HashMap;
import java.util.Map;

public class CreateEventRequest implements CloudDriveRequest {

    /**
     * The type of event you want to create.
     */
    private String eventType;

    /**
     * The event parameters map.
     */
    private Map<String, String> parametersMap;

    /**
     * Constructs a CreateEventRequest object.
     *
     * @param eventType The type of the event you want to create.
     */
    public CreateEventRequest(String eventType) {
        this.eventType = eventType;
        // Starting with an empty HashMap lets addParameter work right after construction. If
        // setParametersMap(null) is called later, addParameter throws NullPointerException.
        this.parametersMap = new HashMap<String, String>();
    }

    /**
     * Adds a parameter to this CreateEventRequest object.
     *
     * @param parameterName   The name of the parameter to add.
     * @param parameterValue  The value of the parameter to add.
     */

    public void addParameter(String parameterName, String parameterValue) {
        // Adding an existing name replaces its earlier value instead of keeping both.
        this.parametersMap.put(parameterName, parameterValue);
    }

    public String getEventType() {
        return eventType;
    }

    /**
     * @return The parameters of this {@link CreateEventRequest} object.
     */

    public Map<String, String> getParametersMap() {
        return parametersMap;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setParametersMap(Map<String, String> parametersMap) {
        // Replaces the whole map by reference, so the earlier entries are no longer seen by this
        // request.
        this.parametersMap = parametersMap;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // getClass equality means a subclass instance is never equal to this class, while
        // compareTo's instanceof test would still accept it.
        if (obj == null || getClass() != obj.getClass()) return false;

        CreateEventRequest that = (CreateEventRequest)obj;

        // Map equality is checked again because compareTo can return 0 for two unequal maps that
        // share a hash code.
        return (compareTo(that) == 0)
                && (parametersMap == null ? that.parametersMap == null : parametersMap.equals(that.parametersMap));
    }

    @Override
    public int hashCode() {
        // Computed as 31 times the map hash plus the event type hash. An empty map (hash 0) with a
        // null event type gives 0.
        int result = (null == parametersMap) ? 0 : parametersMap.hashCode();

        result = 31 * result + ((null == eventType) ? 0 : eventType.hashCode());
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compareTo(CloudDriveRequest arg0) {
        if (arg0 == null) {
            return -1;
        }

        if (arg0 == this) {
            return 0;
        }

        int c = 0;

        if (!(arg0 instanceof CreateEventRequest)) {
            return 1;
        }

        CreateEventRequest other = (CreateEventRequest)arg0;

        String thisEventType = this.getEventType();
        String otherEventType = other.getEventType();

        if (thisEventType != otherEventType) {
            if (thisEventType == null) {
                return -1;
            } else if (otherEventType == null) {
                return 1;
            }

            c = thisEventType.compareTo(otherEventType);
            if (c != 0) {
                return c;
            }
        }

        Map<String, String> thisParametersMap = this.getParametersMap();
        Map<String, String> otherParametersMap = other.getParametersMap();

        // A null map sorts first. A map that implements Comparable uses its own order. Unequal
        // maps that are not Comparable are ordered by hashCode, so two different maps with equal
        // hashes leave c at 0.
        if (thisParametersMap != otherParametersMap) {
            if (thisParametersMap == null) {
                return -1;
            } else if (otherParametersMap == null) {
                return 1;
            } else if (thisParametersMap instanceof Comparable<?>) {
                // This unchecked cast is the reason for the SuppressWarnings annotation on the
                // method.
                c = ((Comparable<Map<String, String>>) thisParametersMap).compareTo(otherParametersMap);
            } else if (!thisParametersMap.equals(otherParametersMap)) {
                int thisMapHash = thisParametersMap.hashCode();
                int otherMapHash = otherParametersMap.hashCode();

                if (thisMapHash < otherMapHash) {
                    return -1;
                } else if (thisMapHash > otherMapHash) {
                    return 1;
                }
            }

            // c is only set by the Comparable branch; the hash branch returns directly.
            if (c != 0) {
                return c;
            }
        }

        return 0;
    }
}
