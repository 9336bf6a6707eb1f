// Stand-in for the HERE map SDK's com.here.android.mpa.common.Image: the picture of a marker, kept
// as its resource id; the stand-in draws nothing.
package com.here.android.mpa.common;

import java.io.IOException;

public class Image {
    private int resourceId;

    public void setImageResource(int resourceId) throws IOException {
        this.resourceId = resourceId;
    }
}
