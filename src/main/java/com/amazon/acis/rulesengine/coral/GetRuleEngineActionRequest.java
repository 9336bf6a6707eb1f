/*
 * Names the rule engine action to fetch. The action name is its sole field and sets equality, and
 * the class-name hash seeds its hashCode.
 */
package com.amazon.acis.rulesengine.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetRuleEngineActionRequest implements ClientOutput, ClientInput
{
   /**
    * Evaluated once at class load and mixed into each hashCode as the seed value.
    */
   private static final int classNameHashCode = Helper.hash("com.amazon.acis.rulesengine.coral.GetRuleEngineActionRequest");

   private String actionName;

   public boolean equals(java.lang.Object other)
   {
      if(!(other instanceof GetRuleEngineActionRequest))
      {
         return false;
      }
      GetRuleEngineActionRequest that = (GetRuleEngineActionRequest) other;
      // Requests naming the same action compare equal, matching the single field that hashCode
      // reads.
      return
         Helper.equals(this.actionName, that.actionName)
         ;
   }

   public int hashCode()
   {
      return Helper.hash(GetRuleEngineActionRequest.classNameHashCode, actionName);
   }

   public String getActionName()
   {
      return this.actionName;
   }

   public void setActionName(String actionName)
   {
      this.actionName = actionName;
   }
}
