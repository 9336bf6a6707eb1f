/*
 * A CoralException subtype that adds only its type. Each constructor given a Throwable attaches it
 * through initCause after the superclass constructor runs; getMessage just defers to
 * CoralException.
 */
package com.amazon.credentiallocker;

import com.amazon.CoralAndroidClient.Exception.CoralException;

public class CredentialLockerConflictException extends CoralException {
    
   private static final long serialVersionUID = -1L;
   
   public CredentialLockerConflictException() {
      super();
   }
   
   public CredentialLockerConflictException(Throwable t) {
      super();
      this.initCause(t);
   }
   
   public CredentialLockerConflictException(String m) {
      super(m);
   }
   
   public CredentialLockerConflictException(String m, Throwable t) {
      super(m);
      this.initCause(t);
   }
   
   @Override
   public String getMessage() {
      return super.getMessage();
   }   

}
