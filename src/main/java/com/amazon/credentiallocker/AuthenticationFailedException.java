/*
 * A CoralException subtype carrying no data of its own. Constructors that take a cause call super
 * first and then attach the cause with initCause, and getMessage returns the superclass message
 * unchanged.
 */
package com.amazon.credentiallocker;

import com.amazon.CoralAndroidClient.Exception.CoralException;

public class AuthenticationFailedException extends CoralException {

   private static final long serialVersionUID = -1L;

   public AuthenticationFailedException() {
      super();
   }

   public AuthenticationFailedException(Throwable cause) {
      super();
      this.initCause(cause);
   }

   public AuthenticationFailedException(String message) {
      super(message);
   }

   public AuthenticationFailedException(String message, Throwable cause) {
      super(message);
      this.initCause(cause);
   }

   @Override
   public String getMessage() {
      return super.getMessage();
   }

}
