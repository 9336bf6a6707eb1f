package com.amazon.credentiallocker;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * The secret of a saved network: its type (the credential type key the app saves it under) and
 * the credential itself (PSK or WEP key, in supplicant notation).
 */
public class CredentialConfiguration {

   /** Handy class name hash code */
   private static final int classNameHashCode = Helper.hash(
         "com.amazon.credentiallocker.CredentialConfiguration");

   private String credentialType;

   private String credential;

   /**
    * Constructor
    */

   public CredentialConfiguration() {
      super();
   }

   /**
    * Overrides Object.equals() method.
    */
   @Override
   public boolean equals(Object o) {
      if (!(o instanceof CredentialConfiguration)) {
         return false;
      }
      CredentialConfiguration casted = (CredentialConfiguration)o;
      return Helper.equals(this.credentialType, casted.credentialType)
            && Helper.equals(this.credential, casted.credential);
   }

   /**
    * Overrides Object.hashCode() method.
    */
   @Override
   public int hashCode() {
      return Helper.hash(classNameHashCode,
            this.credentialType,
            this.credential);
   }

   /**
    * Getters and Setters
    */

   public String getCredentialType() {
      return this.credentialType;
   }

   public String getCredential() {
      return this.credential;
   }

   public void setCredentialType(String credentialType) {
      this.credentialType = credentialType;
   }

   public void setCredential(String credential) {
      this.credential = credential;
   }
}
