/*
 * Carries the action, rule name and nested fact map needed to create a composite rule, as a
 * mutable bean filled through setters. equals and hashCode both use those three fields. Unlike the
 * composite rule itself, it has no domain field.
 */
package com.amazon.acis.rulesengine.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class CreateCompositeRuleRequest implements ClientOutput, ClientInput
{
   /**
    * Evaluated once at class load and used as the seed for every hashCode of this type.
    */
   private static final int classNameHashCode = Helper.hash("com.amazon.acis.rulesengine.coral.CreateCompositeRuleRequest");

   private String action;

   private String compositeRuleName;

   private Map<String,Map<String,String>> unitRuleFactMap;

   public boolean equals(java.lang.Object other)
   {
      if(!(other instanceof CreateCompositeRuleRequest))
      {
         return false;
      }
      CreateCompositeRuleRequest that = (CreateCompositeRuleRequest) other;
      // These three comparisons must match the fields hashed in hashCode to keep the equals and
      // hash contract.
      return
         Helper.equals(this.action, that.action) &&
         Helper.equals(this.compositeRuleName, that.compositeRuleName) &&
         Helper.equals(this.unitRuleFactMap, that.unitRuleFactMap)
         ;
   }

   public int hashCode()
   {
      return Helper.hash(CreateCompositeRuleRequest.classNameHashCode, action, compositeRuleName, unitRuleFactMap);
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

   /**
    * The nested map is stored by reference, so changing it after the call changes this request.
    */
   public void setUnitRuleFactMap(Map<String,Map<String,String>> unitRuleFactMap)
   {
      this.unitRuleFactMap = unitRuleFactMap;
   }
}
