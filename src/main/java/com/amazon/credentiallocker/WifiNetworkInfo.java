package com.amazon.credentiallocker;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * Sits between WifiNetworkExtended and WifiConfiguration and adds only a last-updated time in ms,
 * which defaults to 0. equals chains to the parent and then compares that value boxed through
 * Helper.equals. hashCode combines the parent's hash, a class name hash and the same field.
 */
public class WifiNetworkInfo extends WifiNetworkExtended {
	
	/** Handy class name hash code */
   private static final int classNameHashCode = Helper.hash(
         "com.amazon.credentiallocker.WifiNetworkInfo");
   
   private long lastUpdatedDateUtcMillis;
   
   /**
    * Constructor
    */
   
   public WifiNetworkInfo() {
      super();
   }
   
   /**
    * Overrides Object.equals() method.
    */
   @Override
   public boolean equals(Object o) {
      if (!(o instanceof WifiNetworkInfo)) {
         return false;
      }
      WifiNetworkInfo casted = (WifiNetworkInfo)o;
      // super.equals compares every field from WifiNetworkExtended upward, so this check only
      // needs to cover the new field.
      return super.equals(o)
            && Helper.equals(Long.valueOf(this.lastUpdatedDateUtcMillis), 
                  Long.valueOf(casted.lastUpdatedDateUtcMillis));
   }
   
   /**
    * Overrides Object.hashCode() method.
    */
   @Override
   public int hashCode() {
      return Helper.hash(super.hashCode(), 
            classNameHashCode, 
            this.lastUpdatedDateUtcMillis);
   }   

   /**
    * Getters and Setters
    */

   public long getLastUpdatedDateUtcMillis() {
      return this.lastUpdatedDateUtcMillis;
   }
   
   public void setLastUpdatedDateUtcMillis(long lastUpdatedDateUtcMillis) {
      this.lastUpdatedDateUtcMillis = lastUpdatedDateUtcMillis;
   }
   
}
