// Stand-in for the sign-in library's SsoPlatform (com.amazon.identity.auth.device.framework): tells
// whether the device has a shared sign-in platform. The stand-in has none.
package com.amazon.identity.auth.device.framework;

public class SsoPlatform {
    public boolean isSupported() {
        return false;
    }
}
