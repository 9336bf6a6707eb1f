/*
 * Subtype of EntityAlreadyExistsException for a vendor account bound to another customer, with the
 * same four constructor forms as its siblings.
 */
package com.amazon.accesscommontypes;

public class VendorAccountBoundToAnotherCustomer
extends EntityAlreadyExistsException {
    private static final long serialVersionUID = -1;

    public VendorAccountBoundToAnotherCustomer() {
    }

    public VendorAccountBoundToAnotherCustomer(Throwable throwable) {
        this.initCause(throwable);
    }

    public VendorAccountBoundToAnotherCustomer(String message) {
        super(message);
    }

    public VendorAccountBoundToAnotherCustomer(String message, Throwable throwable) {
        // The message goes through super, and the cause is attached afterwards with initCause.
        super(message);
        this.initCause(throwable);
    }
}
