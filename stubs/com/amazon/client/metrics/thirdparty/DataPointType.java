// Stand-in for the client metrics library's DataPointType (com.amazon.client.metrics.thirdparty):
// CT a counter, TI a timer in milliseconds, DV a string value.
package com.amazon.client.metrics.thirdparty;

public enum DataPointType {
    CT,
    TI,
    DV
}
