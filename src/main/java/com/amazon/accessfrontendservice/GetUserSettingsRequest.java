/*
 * Carries five request fields: API version, encrypted customer id, item id, a list of property
 * names and a setting type. equals compares all five in declaration order and hashCode hashes the
 * same five, keeping the two consistent. Every field starts null and each setter stores the given
 * reference without copying, so the request reflects later changes made by the caller to the
 * property name list.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetUserSettingsRequest implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetUserSettingsRequest");
    private String apiVersion_;
    private String encryptedCustomerId_;
    private String itemId_;
    /**
     * A List, not a Set, so it can hold repeated names, and two requests with the same names in
     * another order may compare unequal if Helper.equals follows List semantics.
     */
    private List<String> propertyNameList_;
    private String settingType_;
    
    @Override
    public boolean equals(final Object other)
    {
        if(!(other instanceof GetUserSettingsRequest))
        {
            return false;
        }
        GetUserSettingsRequest that = (GetUserSettingsRequest)other;
        
        // Short-circuits on the first differing field, so a mismatched apiVersion_ skips the later
        // four comparisons.
        return Helper.equals(this.apiVersion_, that.apiVersion_) && Helper.equals(this.encryptedCustomerId_, that.encryptedCustomerId_) && Helper.equals(this.itemId_, that.itemId_) && Helper.equals(this.propertyNameList_, that.propertyNameList_) && Helper.equals(this.settingType_, that.settingType_);
    }
    
    @Override
    public int hashCode()
    {
        // Same five fields as equals; changing the field set in one method without the other
        // breaks the equals and hashCode contract.
        return Helper.hash(
                GetUserSettingsRequest.classNameHashCode,
                this.apiVersion_, this.encryptedCustomerId_, this.itemId_, this.propertyNameList_, this.settingType_);
    }
    
    public String getApiVersion()
    {
        return apiVersion_;
    }
    
    public String getEncryptedCustomerId()
    {
        return encryptedCustomerId_;
    }
    
    public String getItemId()
    {
        return itemId_;
    }
    
    public List<String> getPropertyNameList()
    {
        return propertyNameList_;
    }
    
    public String getSettingType()
    {
        return settingType_;
    }
    
    public void setApiVersion(final String apiVersion)
    {
        this.apiVersion_ = apiVersion;
    }
    
    public void setEncryptedCustomerId(final String encryptedCustomerId)
    {
        this.encryptedCustomerId_ = encryptedCustomerId;
    }
    
    public void setItemId(final String itemId)
    {
        this.itemId_ = itemId;
    }
    
    public void setPropertyNameList(final List<String> propertyNameList)
    {
        // Stores the caller's list reference, so adding names to it afterwards changes this
        // request's equality and hash.
        this.propertyNameList_ = propertyNameList;
    }
    
    public void setSettingType(final String settingType)
    {
        this.settingType_ = settingType;
    }
}
