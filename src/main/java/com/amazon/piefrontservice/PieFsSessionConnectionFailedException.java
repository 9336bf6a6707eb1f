/*
 * A PieFsException subtype with message, cause, both or neither constructors; a cause is attached
 * after construction with initCause rather than passed to the superclass.
 */
package com.amazon.piefrontservice;

public class PieFsSessionConnectionFailedException extends PieFsException {
  private static final long serialVersionUID = -1L;

  public PieFsSessionConnectionFailedException() {
  }

  public PieFsSessionConnectionFailedException(Throwable cause) {
    this.initCause(cause);
  }

  public PieFsSessionConnectionFailedException(String msg) {
    super(msg);
  }

  public PieFsSessionConnectionFailedException(String msg, Throwable cause) {
    super(msg);
    this.initCause(cause);
  }
}
