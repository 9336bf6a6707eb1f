/*
 * Exception that carries an optional message, an optional cause and a separate reason string. No
 * constructor sets the reason, so it stays null until setReason is called.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.Exception.CoralException;

public class AccessDeniedException extends CoralException {
   private static final long serialVersionUID = -1L;

   private String reason;

   public AccessDeniedException() {
   }

   /**
    * Throwable accepts initCause only once per instance, so this object cannot take a second
    * cause.
    */
   public AccessDeniedException(Throwable cause) {
      this.initCause(cause);
   }

   public AccessDeniedException(String message) {
      super(message);
   }

   public AccessDeniedException(String message, Throwable cause) {
      super(message);
      this.initCause(cause);
   }

   /**
    * Adds nothing to the inherited message and leaves out the reason.
    */
   public String getMessage() {
      return super.getMessage();
   }

   public String getReason() {
      return this.reason;
   }

   public void setReason(String reason) {
      this.reason = reason;
   }
}
