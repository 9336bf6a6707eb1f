// Stand-in for the sign-in library's MAPInformationProvider (com.amazon.identity.auth.device.api):
// the app says through it which device type it registers as. The stand-in asks nothing of it.
package com.amazon.identity.auth.device.api;

public abstract class MAPInformationProvider {
    public abstract String getOverrideChildDeviceType();
}
