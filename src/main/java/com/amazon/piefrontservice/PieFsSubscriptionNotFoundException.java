/*
 * A PieFsException subtype; its constructors pass any message to the superclass and record any
 * cause through initCause once the object exists.
 */
package com.amazon.piefrontservice;

public class PieFsSubscriptionNotFoundException extends PieFsException {
  private static final long serialVersionUID = -1L;

  public PieFsSubscriptionNotFoundException() {
  }

  public PieFsSubscriptionNotFoundException(Throwable cause) {
    this.initCause(cause);
  }

  public PieFsSubscriptionNotFoundException(String msg) {
    super(msg);
  }

  public PieFsSubscriptionNotFoundException(String msg, Throwable cause) {
    super(msg);
    this.initCause(cause);
  }
}
