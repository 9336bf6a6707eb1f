/*
 * Request that holds a domain string and a map from string keys to sets of zip code strings. Both
 * fields are set independently and both drive equals and hashCode through Helper.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;
import java.util.Set;

public class AddRegionSupportedRequest implements ClientOutput, ClientInput {
   private static final int classNameHashCode = Helper.hash("com.amazon.acis.AddRegionSupportedRequest");
   private String domain;
   /**
    * A nested collection in which each key has its own Set. A zip code appears at most once under
    * a given key but can repeat under different keys.
    */
   private Map<String,Set<String>> supportedZipCodes;

   @Override
   public boolean equals(Object other) {
      if(!(other instanceof AddRegionSupportedRequest)) {
         return false;
      }

      AddRegionSupportedRequest o = (AddRegionSupportedRequest)other;
      return Helper.equals(domain, o.domain) && Helper.equals(supportedZipCodes, o.supportedZipCodes);
   }

   @Override
   public int hashCode() {
      return Helper.hash(classNameHashCode, domain, supportedZipCodes );
   }

   public String getDomain() {
      return domain;
   }
   public Map<String,Set<String>> getSupportedZipCodes() {
      return supportedZipCodes;
   }
   public void setDomain(String domain) {
      this.domain = domain;
   }
   /**
    * Stores the outer map reference, so the inner sets are shared with the caller as well.
    */
   public void setSupportedZipCodes(Map<String,Set<String>> supportedZipCodes) {
      this.supportedZipCodes = supportedZipCodes;
   }
}
