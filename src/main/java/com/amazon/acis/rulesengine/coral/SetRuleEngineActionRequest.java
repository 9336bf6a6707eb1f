/*
 * A mutable request with the same three fields as the create-action request (name, type and a
 * parameter map), usable as both client input and client output. Because equals accepts only
 * instances of this class, a set request is never equal to a create request, even when every field
 * matches. The class-name seed also differs, since its hash is computed from this class's own
 * name.
 */
package com.amazon.acis.rulesengine.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;

/**
* Java класс, представляющий запрос SetRuleEngineActionRequest
*
*/
public class SetRuleEngineActionRequest implements ClientOutput, ClientInput {

    private String actionName;
    /**
     * The map is kept as given; assigning here takes no copy.
     */
    private java.util.Map<String, String> actionParams;
    private String actionType;

    /**
     * Computed once from this class's full name and passed as the first value to Helper.hash.
     */
    private static final int classNameHashCode = com.amazon.CoralAndroidClient.ClientBase.Helper.hash("com.amazon.acis.rulesengine.coral.SetRuleEngineActionRequest");

    @Override
    public boolean equals(Object obj) {
        // если obj не является типом SetRuleEngineActionRequest, то выход
        // так же если obj имеет значение null, то выход
       if (!(obj instanceof SetRuleEngineActionRequest)) {
           return false;
       }

       //запрос имеет тип SetRuleEngineActionRequest, привожу тип и сравниваю.
       SetRuleEngineActionRequest localObj = (SetRuleEngineActionRequest) obj;

       // Compares name, then params, then type, and returns false as soon as one pair differs.
       return com.amazon.CoralAndroidClient.ClientBase.Helper.equals(this.actionName, localObj.actionName)
               && com.amazon.CoralAndroidClient.ClientBase.Helper.equals(this.actionParams, localObj.actionParams)
               && com.amazon.CoralAndroidClient.ClientBase.Helper.equals(this.actionType, localObj.actionType);
    }

    @Override
    public int hashCode() {
        // Same three fields as equals, so equal requests are hashed from equal inputs.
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
        // Exposes the stored map directly, so mutating it changes this request in place.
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
