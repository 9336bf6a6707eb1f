/*
 * A PieFsException subtype offering four constructors that combine an optional message, passed to
 * super, with an optional cause set by initCause.
 */
package com.amazon.piefrontservice;

public class PieFsSessionNotFoundException extends PieFsException {
  private static final long serialVersionUID = -1L;

  public PieFsSessionNotFoundException() {
  }

  public PieFsSessionNotFoundException(Throwable cause) {
    this.initCause(cause);
  }

  public PieFsSessionNotFoundException(String msg) {
    super(msg);
  }

  public PieFsSessionNotFoundException(String msg, Throwable cause) {
    super(msg);
    this.initCause(cause);
  }
}
