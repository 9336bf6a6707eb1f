// Stand-in for the client metrics library's Priority (com.amazon.client.metrics.thirdparty).
package com.amazon.client.metrics.thirdparty;

public enum Priority {
    NORMAL,
    HIGH,
    CRITICAL
}
