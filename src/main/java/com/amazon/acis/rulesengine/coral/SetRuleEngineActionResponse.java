/*
 * Wraps the rule engine action returned by a set call. equals and hashCode depend on that one
 * action, and the hash is seeded by this type's name hash.
 */
package com.amazon.acis.rulesengine.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class SetRuleEngineActionResponse implements ClientOutput, ClientInput
{
   /**
    * Evaluated once at class load, so the same action held by another response type is likely to
    * hash differently.
    */
   private static final int classNameHashCode = Helper.hash("com.amazon.acis.rulesengine.coral.SetRuleEngineActionResponse");

   private RuleEngineAction ruleEngineAction;

   public boolean equals(java.lang.Object other)
   {
      if(!(other instanceof SetRuleEngineActionResponse))
      {
         return false;
      }
      SetRuleEngineActionResponse that = (SetRuleEngineActionResponse) other;
      // Compares just the wrapped action, which is also the single value passed to the hash below.
      return
         Helper.equals(this.ruleEngineAction, that.ruleEngineAction)
         ;
   }

   public int hashCode()
   {
      return Helper.hash(SetRuleEngineActionResponse.classNameHashCode, ruleEngineAction);
   }

   public RuleEngineAction getRuleEngineAction()
   {
      return this.ruleEngineAction;
   }

   public void setRuleEngineAction(RuleEngineAction ruleEngineAction)
   {
      this.ruleEngineAction = ruleEngineAction;
   }
}
