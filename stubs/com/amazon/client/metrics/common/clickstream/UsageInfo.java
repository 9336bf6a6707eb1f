// Stand-in for the client metrics library's UsageInfo (com.amazon.client.metrics.common.clickstream):
// one kind of click-stream request details. The app sets none, so it holds none.
package com.amazon.client.metrics.common.clickstream;

public class UsageInfo implements ClickStreamInfo {
}
