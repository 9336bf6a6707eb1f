/*
 * Wraps the composite rule returned by a create call. Its equality and hash depend on the wrapped
 * rule alone, with the class-name hash mixed in as a seed.
 */
package com.amazon.acis.rulesengine.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class CreateCompositeRuleResponse implements ClientOutput, ClientInput
{
   /**
    * Evaluated once per class load and used as the hash seed, so this type's hashes differ from
    * those of other rule wrappers with the same content.
    */
   private static final int classNameHashCode = Helper.hash("com.amazon.acis.rulesengine.coral.CreateCompositeRuleResponse");

   private CompositeRule compositeRule;

   public boolean equals(java.lang.Object other)
   {
      if(!(other instanceof CreateCompositeRuleResponse))
      {
         return false;
      }
      CreateCompositeRuleResponse that = (CreateCompositeRuleResponse) other;
      // Compares just the wrapped rule, so a response built around an equal rule counts as equal.
      return
         Helper.equals(this.compositeRule, that.compositeRule)
         ;
   }

   public int hashCode()
   {
      return Helper.hash(CreateCompositeRuleResponse.classNameHashCode, compositeRule);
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
