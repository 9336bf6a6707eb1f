package com.amazon.credentiallocker;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * Adds a frequency, a last-connected time in ms and a priority to WifiNetwork, and is extended in
 * turn by WifiNetworkInfo. Each primitive field defaults to 0 until set. equals requires the
 * parent's equals and then compares the three fields boxed through Helper.equals. hashCode passes
 * the parent hash, a class name hash and the same three fields to Helper.hash.
 */
public class WifiNetworkExtended extends WifiNetwork {
	
	/** Handy class name hash code */
   private static final int classNameHashCode = Helper.hash(
         "com.amazon.credentiallocker.WifiNetworkExtended");
   
   private int frequency;
   
   private long lastConnectedDateUtcMillis;
   
   private int priority;
   
   /**
    * Constructor
    */
   
   public WifiNetworkExtended() {
      super();
   }
   
   /**
    * Overrides Object.equals() method.
    */
   @Override
   public boolean equals(Object o) {
      if (!(o instanceof WifiNetworkExtended)) {
         return false;
      }
      WifiNetworkExtended casted = (WifiNetworkExtended)o;
      return super.equals(o)
            && Helper.equals(Integer.valueOf(this.frequency), Integer.valueOf(casted.frequency))
            && Helper.equals(Long.valueOf(this.lastConnectedDateUtcMillis),
                  Long.valueOf(casted.lastConnectedDateUtcMillis))
            && Helper.equals(Integer.valueOf(this.priority), Integer.valueOf(casted.priority));
   }
   
   /**
    * Overrides Object.hashCode() method.
    */
   @Override
   public int hashCode() {
      // Hashes exactly the fields that equals compares, on top of the parent's hash.
      return Helper.hash(super.hashCode(), 
            classNameHashCode, 
            this.frequency, 
            this.lastConnectedDateUtcMillis, 
            this.priority);
   }   

   /**
    * Getters and Setters
    */

   public int getFrequency() {
      return this.frequency;
   }
   
   public long getLastConnectedDateUtcMillis() {
      return this.lastConnectedDateUtcMillis;
   }
   
   public int getPriority() {
      return this.priority;
   }
   
   public void setFrequency(int frequency) {
      this.frequency = frequency;
   }
   
   public void setLastConnectedDateUtcMillis(long lastConnectedDateUtcMillis) {
      this.lastConnectedDateUtcMillis = lastConnectedDateUtcMillis;
   }
   
   public void setPriority(int priority) {
      this.priority = priority;
   }   
}
