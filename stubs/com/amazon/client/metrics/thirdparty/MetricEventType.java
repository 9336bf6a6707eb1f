// Stand-in for the client metrics library's MetricEventType (com.amazon.client.metrics.thirdparty).
package com.amazon.client.metrics.thirdparty;

public enum MetricEventType {
    DEFAULT
}
