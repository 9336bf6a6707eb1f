package com.amazon.whisperjoin.provisioning.registration;

/**
 * A link code the customer's account has already authorized, for code based linking.
 */
public class PreauthorizedLinkCode {
    private final String code;

    public PreauthorizedLinkCode(String code) {
        this.code = code;
    }
}
