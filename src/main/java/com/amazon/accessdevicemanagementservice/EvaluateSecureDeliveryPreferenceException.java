/*
 * Checked exception type in the Coral exception hierarchy that carries an optional message and an
 * optional cause. Constructors that take a cause attach it with initCause after construction.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.Exception.CoralException;

public class EvaluateSecureDeliveryPreferenceException extends CoralException {
    /**
     * Fixed serialization id of -1 for this exception class.
     */
    private static final long serialVersionUID = -1;

    public EvaluateSecureDeliveryPreferenceException() {
    }

    public EvaluateSecureDeliveryPreferenceException(Throwable cause) {
        // Calls the no-argument superclass constructor implicitly, then records the cause with
        // initCause.
        initCause(cause);
    }

    public EvaluateSecureDeliveryPreferenceException(String message) {
        super(message);
    }

    public EvaluateSecureDeliveryPreferenceException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        return super.getMessage();
    }
}
