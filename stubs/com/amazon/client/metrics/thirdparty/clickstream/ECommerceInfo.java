// Stand-in for the client metrics library's ECommerceInfo (com.amazon.client.metrics.thirdparty.clickstream):
// one kind of click-stream request details. The app sets none, so it holds none.
package com.amazon.client.metrics.thirdparty.clickstream;

public class ECommerceInfo implements ClickStreamInfo {
}
