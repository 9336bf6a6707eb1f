// Stand-in for the client metrics library's MetricEventType (com.amazon.client.metrics.common).
package com.amazon.client.metrics.common;

public enum MetricEventType {
    DEFAULT
}
