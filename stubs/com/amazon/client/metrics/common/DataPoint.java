// Stand-in for the client metrics library's DataPoint (com.amazon.client.metrics.common): one named
// value of an event.
package com.amazon.client.metrics.common;

public class DataPoint {
    private final String name;
    private final String value;

    public DataPoint(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
