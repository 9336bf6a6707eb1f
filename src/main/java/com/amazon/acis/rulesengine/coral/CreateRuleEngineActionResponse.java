/*
 * Wraps the rule engine action returned by a create call. equals and hashCode depend wholly on
 * that one wrapped action, and the class-name hash seeds the hash.
 */
package com.amazon.acis.rulesengine.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class CreateRuleEngineActionResponse implements ClientOutput, ClientInput
{
   /**
    * Evaluated once at class load, so the same action wrapped in a different response type is
    * likely to hash differently.
    */
   private static final int classNameHashCode = Helper.hash("com.amazon.acis.rulesengine.coral.CreateRuleEngineActionResponse");

   private RuleEngineAction ruleEngineAction;

   public boolean equals(java.lang.Object other)
   {
      if(!(other instanceof CreateRuleEngineActionResponse))
      {
         return false;
      }
      CreateRuleEngineActionResponse that = (CreateRuleEngineActionResponse) other;
      // Equality rests on the wrapped action alone, so it must stay in step with the single value
      // hashed below.
      return
         Helper.equals(this.ruleEngineAction, that.ruleEngineAction)
         ;
   }

   public int hashCode()
   {
      return Helper.hash(CreateRuleEngineActionResponse.classNameHashCode, ruleEngineAction);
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
