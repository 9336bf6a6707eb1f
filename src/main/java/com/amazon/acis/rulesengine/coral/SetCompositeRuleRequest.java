/*
 * Carries the action, rule name and nested fact map used to set a composite rule, as a mutable
 * bean filled through setters. equals and hashCode use the same three fields, and there is no
 * domain field.
 */
package com.amazon.acis.rulesengine.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class SetCompositeRuleRequest implements ClientOutput, ClientInput
{
   /**
    * Evaluated once at class load and used as the seed for this type's hashCode.
    */
   private static final int classNameHashCode = Helper.hash("com.amazon.acis.rulesengine.coral.SetCompositeRuleRequest");

   private String action;

   private String compositeRuleName;

   private Map<String,Map<String,String>> unitRuleFactMap;

   public boolean equals(java.lang.Object other)
   {
      if(!(other instanceof SetCompositeRuleRequest))
      {
         return false;
      }
      SetCompositeRuleRequest that = (SetCompositeRuleRequest) other;
      // Any field added to this request must be compared here and also passed to the hash below.
      return
         Helper.equals(this.action, that.action) &&
         Helper.equals(this.compositeRuleName, that.compositeRuleName) &&
         Helper.equals(this.unitRuleFactMap, that.unitRuleFactMap)
         ;
   }

   public int hashCode()
   {
      return Helper.hash(SetCompositeRuleRequest.classNameHashCode, action, compositeRuleName, unitRuleFactMap);
   }

   public String getAction()
   {
      return this.action;
   }

   public String getCompositeRuleName()
   {
      return this.compositeRuleName;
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

   public void setUnitRuleFactMap(Map<String,Map<String,String>> unitRuleFactMap)
   {
      // The map is kept by reference, so the caller's later changes alter this request and its
      // hash.
      this.unitRuleFactMap = unitRuleFactMap;
   }
}
