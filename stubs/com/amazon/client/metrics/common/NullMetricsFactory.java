// Stand-in for the client metrics library's NullMetricsFactory (com.amazon.client.metrics.common): a
// factory that records nothing.
package com.amazon.client.metrics.common;

public class NullMetricsFactory implements MetricsFactory {
}
