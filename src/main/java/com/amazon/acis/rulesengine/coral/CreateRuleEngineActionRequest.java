/*
 * A mutable request carrying an action's name, its type and a string-to-string parameter map,
 * usable as both client input and client output. equals and hashCode both read exactly these three
 * fields, so equal field values give equal objects. If a field is added, both methods must be
 * edited together.
 */
package com.amazon.acis.rulesengine.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;

/**
* Java класс, представляющий запрос CreateRuleEngineActionRequest
*
*/
public class CreateRuleEngineActionRequest implements ClientOutput, ClientInput {

    private String actionName;
    /**
     * Keeps whatever map reference the setter received, unchanged, so later edits by the caller to
     * that map show up here.
     */
    private java.util.Map<String, String> actionParams;
    private String actionType;

    /**
     * Evaluated once at class load from the class's full name and used as the seed argument for
     * hashCode.
     */
    private static final int classNameHashCode = com.amazon.CoralAndroidClient.ClientBase.Helper.hash("com.amazon.acis.rulesengine.coral.CreateRuleEngineActionRequest");

    @Override
    public boolean equals(Object obj) {
        // если obj не является типом CreateRuleEngineActionRequest, то выход
        // так же если obj имеет значение null, то выход
       if (!(obj instanceof CreateRuleEngineActionRequest)) {
           return false;
       }

       //запрос имеет тип CreateRuleEngineActionRequest, привожу тип и сравниваю.
       CreateRuleEngineActionRequest localObj = (CreateRuleEngineActionRequest) obj;

       // Compares name, then params, then type, and stops at the first field that differs.
       return com.amazon.CoralAndroidClient.ClientBase.Helper.equals(this.actionName, localObj.actionName)
               && com.amazon.CoralAndroidClient.ClientBase.Helper.equals(this.actionParams, localObj.actionParams)
               && com.amazon.CoralAndroidClient.ClientBase.Helper.equals(this.actionType, localObj.actionType);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so the two methods stay consistent.
        return com.amazon.CoralAndroidClient.ClientBase.Helper.hash(classNameHashCode, this.actionName, this.actionParams, this.actionType);
    }
    
    /**
     * 
     * @return actionName (String)
     */
    public String getActionName() {
        return this.actionName;
    }

    /**
     * 
     * @return actionParams (java.util.Map<String, String>)
     */
    public java.util.Map<String, String> getActionParams() {
        // Hands out the stored map itself, so a caller who changes it also changes this object's
        // equality and hash inputs.
        return this.actionParams;
    }

    /**
     * 
     * @return actionType (String)
     */
    public String getActionType() {
        return this.actionType;
    }
    
    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setActionParams(java.util.Map<String, String> actionParams) {
        this.actionParams = actionParams;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

}
