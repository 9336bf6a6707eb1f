package com.amazon.accesscommontypes;

/**
 *  The customer has no linked account with the device vendor.
 */

public class VendorAccountNotLinkedException extends BaseException {
    
    private static final long serialVersionUID = -1;
    
    public VendorAccountNotLinkedException (String message) {
        
        super(message);
    }
}
