// Stand-in for the client metrics library's ClickStreamInfo (com.amazon.client.metrics.thirdparty.clickstream):
// request details that a click-stream event carries.
package com.amazon.client.metrics.thirdparty.clickstream;

public interface ClickStreamInfo {
}
