// Stand-in for the sign-in library's AuthenticationType (com.amazon.identity.auth.device.api).
package com.amazon.identity.auth.device.api;

public enum AuthenticationType {
    OAuth
}
