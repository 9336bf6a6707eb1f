/*
 * Names the composite rule to fetch. The name is its sole field and sets its equality, while the
 * class-name seed is mixed into its hash.
 */
package com.amazon.acis.rulesengine.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetCompositeRuleRequest implements ClientOutput, ClientInput
{
   /**
    * Evaluated once at class load and used as the first hash input in hashCode.
    */
   private static final int classNameHashCode = Helper.hash("com.amazon.acis.rulesengine.coral.GetCompositeRuleRequest");

   private String compositeRuleName;

   public boolean equals(java.lang.Object other)
   {
      if(!(other instanceof GetCompositeRuleRequest))
      {
         return false;
      }
      GetCompositeRuleRequest that = (GetCompositeRuleRequest) other;
      // Requests with the same rule name compare equal, matching the single value passed to the
      // hash.
      return
         Helper.equals(this.compositeRuleName, that.compositeRuleName)
         ;
   }

   public int hashCode()
   {
      return Helper.hash(GetCompositeRuleRequest.classNameHashCode, compositeRuleName);
   }

   public String getCompositeRuleName()
   {
      return this.compositeRuleName;
   }

   public void setCompositeRuleName(String compositeRuleName)
   {
      this.compositeRuleName = compositeRuleName;
   }
}
