/*
 * Serves as the empty text/plain body, of length zero, for the synthetic 204 responses built in
 * SenseRetrofitBuilder.
 */
package com.ralrora.home.sdk.api.generic;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public class Success204Response extends ResponseBody {

    @Override
    public MediaType contentType() {
        return MediaType.parse("text/plain");
    }

    @Override
    public long contentLength() {
        return 0;
    }

    @Override
    public BufferedSource source() {
        return null;
    }
}
