/*
 * A PieFsException subtype whose constructors accept a message, a cause, both or neither, setting
 * the cause through initCause.
 */
package com.amazon.piefrontservice;

public class PieFsTimedOutException extends PieFsException {
  private static final long serialVersionUID = -1L;

  public PieFsTimedOutException() {
  }

  public PieFsTimedOutException(Throwable cause) {
    this.initCause(cause);
  }

  public PieFsTimedOutException(String msg) {
    super(msg);
  }

  public PieFsTimedOutException(String msg, Throwable cause) {
    super(msg);
    this.initCause(cause);
  }
}
