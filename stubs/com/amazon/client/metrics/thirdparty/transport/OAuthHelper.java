// Stand-in for the client metrics library's OAuthHelper
// (com.amazon.client.metrics.thirdparty.transport): gives the token that would sign an upload.
package com.amazon.client.metrics.thirdparty.transport;

public interface OAuthHelper {
    String getAccessToken() throws Exception;
}
