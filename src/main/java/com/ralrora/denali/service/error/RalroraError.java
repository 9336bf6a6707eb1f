/*
 * Base for app errors: a Throwable that carries an integer code and a message, with chainable
 * package-private setters.
 */
package com.ralrora.denali.service.error;

public abstract class RalroraError extends Throwable {

    public abstract int errorCode();

    public abstract String errorMessage();

    abstract RalroraError setErrorCode(int errorCode);

    abstract RalroraError setErrorMessage(String errorMessage);
}
