// Stand-in for the client metrics library's Channel (com.amazon.client.metrics.thirdparty): whether
// an event is recorded with the customer's id or without.
package com.amazon.client.metrics.thirdparty;

public enum Channel {
    ANONYMOUS,
    NON_ANONYMOUS
}
