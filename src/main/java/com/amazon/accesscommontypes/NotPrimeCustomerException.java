/*
 * Carries two texts: the Throwable message given to a constructor and a separate errorMessage
 * field that only its setter fills.
 */
package com.amazon.accesscommontypes;

public class NotPrimeCustomerException extends BaseException {

    private static final long serialVersionUID = -1L;

    private String errorMessage;

    public NotPrimeCustomerException() {
    }

    public NotPrimeCustomerException(final Throwable t) {
        initCause(t);
    }

    public NotPrimeCustomerException(final String message) {
        super(message);
    }

    public NotPrimeCustomerException(final String message, final Throwable t) {
        super(message);
        initCause(t);
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Does not change getMessage, so the two texts can differ or one can stay null.
     */
    public void setErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
