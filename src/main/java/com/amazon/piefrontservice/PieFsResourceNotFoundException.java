/*
 * A PieFsException subtype whose four constructors set an optional message through the superclass
 * and attach an optional cause through initCause.
 */
package com.amazon.piefrontservice;

public class PieFsResourceNotFoundException extends PieFsException {
  /**
   * Fixed serialization version number, so serialized instances are matched by this value rather
   * than one derived from the class shape.
   */
  private static final long serialVersionUID = -1L;

  public PieFsResourceNotFoundException() {
  }

  public PieFsResourceNotFoundException(Throwable cause) {
    this.initCause(cause);
  }

  public PieFsResourceNotFoundException(String msg) {
    super(msg);
  }

  public PieFsResourceNotFoundException(String msg, Throwable cause) {
    super(msg);
    this.initCause(cause);
  }
}
