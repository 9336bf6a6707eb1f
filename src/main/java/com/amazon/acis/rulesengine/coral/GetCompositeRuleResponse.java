/*
 * Wraps the composite rule returned by a fetch. equals and hashCode both rest on that one rule,
 * and the hash is seeded with this type's name hash.
 */
package com.amazon.acis.rulesengine.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetCompositeRuleResponse implements ClientOutput, ClientInput
{
   /**
    * Evaluated once per class load and passed first to the hash, keeping this type's hashes apart
    * from those of other wrappers.
    */
   private static final int classNameHashCode = Helper.hash("com.amazon.acis.rulesengine.coral.GetCompositeRuleResponse");

   private CompositeRule compositeRule;

   public boolean equals(java.lang.Object other)
   {
      if(!(other instanceof GetCompositeRuleResponse))
      {
         return false;
      }
      GetCompositeRuleResponse that = (GetCompositeRuleResponse) other;
      // The sole comparison, matching the single field that hashCode reads.
      return
         Helper.equals(this.compositeRule, that.compositeRule)
         ;
   }

   public int hashCode()
   {
      return Helper.hash(GetCompositeRuleResponse.classNameHashCode, compositeRule);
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
