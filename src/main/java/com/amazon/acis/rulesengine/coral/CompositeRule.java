/*
 * Holds a composite rule as a mutable bean: an action, a rule name, a domain, and a map from
 * string keys to string-to-string maps. Setters store values without checks and getters return
 * them as stored. equals and hashCode read the same four fields, so instances with matching fields
 * compare equal and hash alike.
 */
package com.amazon.acis.rulesengine.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class CompositeRule implements ClientOutput, ClientInput
{
   /**
    * Computed once when the class loads and passed as the first hash input, so the hash is seeded
    * by this type's name.
    */
   private static final int classNameHashCode = Helper.hash("com.amazon.acis.rulesengine.coral.CompositeRule");

   private String action;

   private String compositeRuleName;

   private Map<String,Map<String,String>> unitRuleFactMap;

   private String domain;

   public boolean equals(java.lang.Object other)
   {
      if(!(other instanceof CompositeRule))
      {
         return false;
      }
      CompositeRule that = (CompositeRule) other;
      // A new field must be compared here and hashed in hashCode too, or equal rules could hash
      // differently.
      return
         Helper.equals(this.action, that.action) &&
         Helper.equals(this.compositeRuleName, that.compositeRuleName) &&
         Helper.equals(this.domain, that.domain) &&
         Helper.equals(this.unitRuleFactMap, that.unitRuleFactMap)
         ;
   }

   public int hashCode()
   {
      return Helper.hash(CompositeRule.classNameHashCode, action, compositeRuleName, domain, unitRuleFactMap);
   }

   public String getAction()
   {
      return this.action;
   }

   public String getCompositeRuleName()
   {
      return this.compositeRuleName;
   }

   public String getDomain()
   {
      return this.domain;
   }

   public Map<String,Map<String,String>> getUnitRuleFactMap()
   {
      return this.unitRuleFactMap;
   }

   public void setAction(String action)
   {
      this.action = action;
   }

   public void setCompositeRuleName(String compositeRuleName)
   {
      this.compositeRuleName = compositeRuleName;
   }

   public void setDomain(String domain)
   {
      this.domain = domain;
   }

   public void setUnitRuleFactMap(Map<String,Map<String,String>> unitRuleFactMap)
   {
      // The map reference is kept, not copied, so later edits to the caller's map change this
      // rule's equality and hash.
      this.unitRuleFactMap = unitRuleFactMap;
   }
}
