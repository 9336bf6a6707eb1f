package com.amazon.credentiallocker;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * A saved Wi-Fi network: its SSID and key management (NONE, WPA_PSK or WEP).
 */
public class WifiNetwork {

   /** Handy class name hash code */
   private static final int classNameHashCode = Helper.hash(
         "com.amazon.credentiallocker.WifiNetwork");

   private String ssid;

   private String keyManagement;

   /**
    * Constructor
    */

   public WifiNetwork() {
      super();
   }

   /**
    * Overrides Object.equals() method.
    */
   @Override
   public boolean equals(Object o) {
      if (!(o instanceof WifiNetwork)) {
         return false;
      }
      WifiNetwork casted = (WifiNetwork)o;
      return Helper.equals(this.ssid, casted.ssid)
            && Helper.equals(this.keyManagement, casted.keyManagement);
   }

   /**
    * Overrides Object.hashCode() method.
    */
   @Override
   public int hashCode() {
      return Helper.hash(classNameHashCode,
            this.ssid,
            this.keyManagement);
   }

   /**
    * Getters and Setters
    */

   public String getSsid() {
      return this.ssid;
   }

   public String getKeyManagement() {
      return this.keyManagement;
   }

   public void setSsid(String ssid) {
      this.ssid = ssid;
   }

   public void setKeyManagement(String keyManagement) {
      this.keyManagement = keyManagement;
   }
}
