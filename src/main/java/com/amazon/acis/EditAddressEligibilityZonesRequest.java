/*
 * A mutable holder for one request made of a list of access-type strings and four strings (domain,
 * operation, user and zip code), filled through setters and read through getters, and usable as
 * both client input and client output. Equality and hashing are built on the same five fields, so
 * two instances holding equal values count as the same. Any field added later must go into both
 * equals and hashCode to keep that pair consistent.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;

/**
* Java класс, представляющий запрос EditAddressEligibilityZonesRequest
*
*/
public class EditAddressEligibilityZonesRequest implements ClientOutput, ClientInput {

    /**
     * Holds the list reference exactly as the setter received it; no copy is taken here, so the
     * caller's list and this field are the same object.
     */
    private java.util.List<String> accessTypes;
    private String domain;
    private String operation;
    private String user;
    private String zipCode;

    /**
     * Computed once when the class loads, then passed as the first input to Helper.hash in
     * hashCode, so the class name takes part in every hash of this type.
     */
    private static final int classNameHashCode = com.amazon.CoralAndroidClient.ClientBase.Helper.hash("com.amazon.acis.EditAddressEligibilityZonesRequest");

    @Override
    public boolean equals(Object obj) {
        // если obj не является типом EditAddressEligibilityZonesRequest, то выход
        // так же если obj имеет значение null, то выход
       if (!(obj instanceof EditAddressEligibilityZonesRequest)) {
           return false;
       }

       //запрос имеет тип EditAddressEligibilityZonesRequest, привожу тип и сравниваю.
       EditAddressEligibilityZonesRequest localObj = (EditAddressEligibilityZonesRequest) obj;

       // Fields are compared in declaration order and the chain returns false at the first one
       // that differs.
       return com.amazon.CoralAndroidClient.ClientBase.Helper.equals(this.accessTypes, localObj.accessTypes)
               && com.amazon.CoralAndroidClient.ClientBase.Helper.equals(this.domain, localObj.domain)
               && com.amazon.CoralAndroidClient.ClientBase.Helper.equals(this.operation, localObj.operation)
               && com.amazon.CoralAndroidClient.ClientBase.Helper.equals(this.user, localObj.user)
               && com.amazon.CoralAndroidClient.ClientBase.Helper.equals(this.zipCode, localObj.zipCode);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, in the same order, so objects that equals accepts
        // are hashed from identical inputs.
        return com.amazon.CoralAndroidClient.ClientBase.Helper.hash(classNameHashCode, this.accessTypes, this.domain, this.operation, this.user, this.zipCode);
    }
    
    /**
     * 
     * @return accessTypes (java.util.List<String>)
     */
    public java.util.List<String> getAccessTypes() {
        // Returns the stored list itself, so changes made through it alter the values that equals
        // and hashCode read.
        return this.accessTypes;
    }

    /**
     * 
     * @return domain (String)
     */
    public String getDomain() {
        return this.domain;
    }

    /**
     * 
     * @return operation (String)
     */
    public String getOperation() {
        return this.operation;
    }

    /**
     * 
     * @return user (String)
     */
    public String getUser() {
        return this.user;
    }

    /**
     * 
     * @return zipCode (String)
     */
    public String getZipCode() {
        return this.zipCode;
    }
    
    public void setAccessTypes(java.util.List<String> accessTypes) {
        this.accessTypes = accessTypes;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

}
