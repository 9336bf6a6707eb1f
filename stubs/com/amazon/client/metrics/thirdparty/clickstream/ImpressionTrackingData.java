// Stand-in for the client metrics library's ImpressionTrackingData (com.amazon.client.metrics.thirdparty.clickstream):
// one kind of click-stream request details. The app sets none, so it holds none.
package com.amazon.client.metrics.thirdparty.clickstream;

public class ImpressionTrackingData implements ClickStreamInfo {
}
