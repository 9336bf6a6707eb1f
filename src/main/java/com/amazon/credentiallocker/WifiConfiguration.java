/*
 * Adds a CredentialConfiguration to the fields inherited through WifiNetworkInfo,
 * WifiNetworkExtended and WifiNetwork. equals first needs super.equals, so every level's fields
 * must match, and then compares the configuration through Helper.equals. hashCode folds the
 * parent's hash, a per-class name hash and the configuration into one Helper.hash call, which
 * keeps it consistent with equals.
 */
package com.amazon.credentiallocker;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class WifiConfiguration extends WifiNetworkInfo {
	
   /** Handy class name hash code */
   private static final int classNameHashCode = Helper.hash(
         "com.amazon.credentiallocker.WifiConfiguration");
   
   /**
    * CredentialConfiguration
    */
   
   private CredentialConfiguration credentialConfiguration;
   
   /**
    * Constructor
    */
   
   public WifiConfiguration() {
      super();
   }
   
   /**
    * Overrides Object.equals() method.
    */
   @Override
   public boolean equals(Object o) {
      // instanceof also admits subclasses and rejects null.
      if (!(o instanceof WifiConfiguration)) {
         return false;
      }
      WifiConfiguration casted = (WifiConfiguration)o;
      return super.equals(o)
            && Helper.equals(this.credentialConfiguration,
            casted.credentialConfiguration);
   }
   
   /**
    * Overrides Object.hashCode() method.
    */
   @Override
   public int hashCode() {
      return Helper.hash(super.hashCode(), 
            classNameHashCode,
            this.credentialConfiguration);
   }   

   /**
    * Getters and Setters
    */

   public CredentialConfiguration getCredentialConfiguration() {
      return this.credentialConfiguration;
   }
   
   public void setCredentialConfiguration(CredentialConfiguration credentialConfiguration) {
      this.credentialConfiguration = credentialConfiguration;
   }
   
}
