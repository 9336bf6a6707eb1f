/*
 * Wraps the composite rule returned by a set call. Equality and hash depend on that one rule, and
 * the class-name hash seeds the hash.
 */
package com.amazon.acis.rulesengine.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class SetCompositeRuleResponse implements ClientOutput, ClientInput
{
   /**
    * Evaluated once when the class loads and passed first to the hash in hashCode.
    */
   private static final int classNameHashCode = Helper.hash("com.amazon.acis.rulesengine.coral.SetCompositeRuleResponse");

   private CompositeRule compositeRule;

   public boolean equals(java.lang.Object other)
   {
      if(!(other instanceof SetCompositeRuleResponse))
      {
         return false;
      }
      SetCompositeRuleResponse that = (SetCompositeRuleResponse) other;
      // The sole comparison, so it must match the single value passed to the hash below.
      return
         Helper.equals(this.compositeRule, that.compositeRule)
         ;
   }

   public int hashCode()
   {
      return Helper.hash(SetCompositeRuleResponse.classNameHashCode, compositeRule);
   }

   public CompositeRule getCompositeRule()
   {
      return this.compositeRule;
   }

   public void setCompositeRule(CompositeRule compositeRule)
   {
      this.compositeRule = compositeRule;
   }
}
