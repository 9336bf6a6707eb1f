/*
 * Describes one rules-engine action by name, type, domain and a string-to-string parameter map,
 * kept in a mutable bean that serves as both client input and client output. All four fields feed
 * both equals and hashCode, so changing the field set means updating both methods together.
 * Compared with the two action requests next to it, it adds the domain field, and that field is
 * part of its equality.
 */
package com.amazon.acis.rulesengine.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;

/**
* Java класс, представляющий структуру RuleEngineAction
*
*/
public class RuleEngineAction implements ClientOutput, ClientInput {

    private String actionName;
    /**
     * Stored by reference with no copy, so whoever passed the map in can still change what this
     * object holds.
     */
    private java.util.Map<String, String> actionParams;
    private String actionType;
    private String domain;

    /**
     * Set once at class load and mixed into every hash of this type as the first argument.
     */
    private static final int classNameHashCode = com.amazon.CoralAndroidClient.ClientBase.Helper.hash("com.amazon.acis.rulesengine.coral.RuleEngineAction");

    @Override
    public boolean equals(Object obj) {
        // если obj не является типом RuleEngineAction, то выход
        // так же если obj имеет значение null, то выход
       if (!(obj instanceof RuleEngineAction)) {
           return false;
       }

       //объект имеет тип RuleEngineAction, привожу тип и сравниваю.
       RuleEngineAction localObj = (RuleEngineAction) obj;

       // Four comparisons in field order. Domain is checked last, so two actions with the same
       // name, params and type but different domains are not equal.
       return com.amazon.CoralAndroidClient.ClientBase.Helper.equals(this.actionName, localObj.actionName)
               && com.amazon.CoralAndroidClient.ClientBase.Helper.equals(this.actionParams, localObj.actionParams)
               && com.amazon.CoralAndroidClient.ClientBase.Helper.equals(this.actionType, localObj.actionType)
               && com.amazon.CoralAndroidClient.ClientBase.Helper.equals(this.domain, localObj.domain);
    }

    @Override
    public int hashCode() {
        // Takes the same four fields as equals, in the same order, with the class-name seed first.
        return com.amazon.CoralAndroidClient.ClientBase.Helper.hash(classNameHashCode, this.actionName, this.actionParams, this.actionType, this.domain);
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
        // Returns the live map, not a snapshot.
        return this.actionParams;
    }

    /**
     * 
     * @return actionType (String)
     */
    public String getActionType() {
        return this.actionType;
    }

    /**
     * 
     * @return domain (String)
     */
    public String getDomain() {
        return this.domain;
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

    public void setDomain(String domain) {
        this.domain = domain;
    }

}
