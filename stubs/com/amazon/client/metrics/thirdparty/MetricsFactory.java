// Stand-in for the client metrics library's MetricsFactory (com.amazon.client.metrics.thirdparty):
// creates events and records them.
package com.amazon.client.metrics.thirdparty;

public interface MetricsFactory {
    MetricEvent createMetricEvent(String program, String source);

    void record(MetricEvent event, Priority priority, Channel channel);
}
