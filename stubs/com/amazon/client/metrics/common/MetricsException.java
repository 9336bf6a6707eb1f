// Stand-in for the client metrics library's MetricsException (com.amazon.client.metrics.common): a data
// point that an event can't take.
package com.amazon.client.metrics.common;

public class MetricsException extends Exception {
    public MetricsException(String message) {
        super(message);
    }
}
