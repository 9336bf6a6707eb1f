// Stand-in for the client metrics library's MetricsFactory (com.amazon.client.metrics.common): what
// the crash manager stand-in is given for its own metrics; it records none.
package com.amazon.client.metrics.common;

public interface MetricsFactory {
}
