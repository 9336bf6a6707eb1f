package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

/**
 * Request object for SetUserSettings request.
 */
public class SetUserSettingsRequest implements ClientOutput, ClientInput {
	/**
	 * Every field starts null until its setter runs.
	 */
	private String apiVersion;

	private String encryptedCustomerId;

	/**
	 * Its meaning depends on settingType, so the two should be set together. The class stores each
	 * one independently and never checks the pair.
	 */
	private String itemId;

	/**
	 * The map is stored as passed, not copied. Later edits by the caller change this request,
	 * including its equals and hashCode results.
	 */
	private Map<String, String> propertyValues;

	/**
	 * A free string rather than an enum, so any value, null included, is stored as given.
	 */
	private String settingType;

	/**
	 * Computed once when the class loads.
	 */
	private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.SetUserSettingsRequest");
	
	/**
	 * Equal only when all five fields match, the full property map included.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof SetUserSettingsRequest)) {
			return false;
		}
		final SetUserSettingsRequest other = (SetUserSettingsRequest) obj;
		if (Helper.equals(this.apiVersion, other.apiVersion) && Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId) && Helper.equals(this.itemId, other.itemId) && Helper.equals(this.propertyValues, other.propertyValues) && Helper.equals(this.settingType, other.settingType)) {
			return true;
		}
		return false;
	}

	/**
	 * Hashes the same five fields as equals, seeded with the class-name hash. Add any new field to
	 * both.
	 */
	@Override
	public int hashCode() {
		return Helper.hash(classNameHashCode, apiVersion,
		                   encryptedCustomerId, itemId, propertyValues,
		                   settingType);
	}
	
	
	/**
	 * Gets the apiVersion field for this SetUserSettingsRequest.
	 * 
	 * The current API version of the Access middle tier web service.
	 * 
	 * @return the apiVersion value.
	 */
	public String getApiVersion() {
		return this.apiVersion;
	}

	
	
	/**
	 * Gets the encryptedCustomerId field for this SetUserSettingsRequest.
	 * 
	 * Encrypted customer ID for the current user.
	 * 
	 * @return the encryptedCustomerId value.
	 */
	public String getEncryptedCustomerId() {
		return this.encryptedCustomerId;
	}

	
	
	/**
	 * Gets the itemId field for this SetUserSettingsRequest.
	 * 
	 * The item ID for this call. The possible values for this field depends on
	 * what settingType is set to. For example, if settingType is CLIENT, then
	 * this field should be the specific ClientId.
	 * 
	 * @return the itemId value.
	 */
	public String getItemId() {
		return this.itemId;
	}

	
	
	/**
	 * Gets the propertyValues field for this SetUserSettingsRequest.
	 * 
	 * The property values in a property to value format for this API.
	 * 
	 * @return the propertyValues value.
	 */
	public Map<String, String> getPropertyValues() {
		// Returns the stored map itself, so changes made through it alter this request.
		return this.propertyValues;
	}

	
	
	/**
	 * Gets the settingType field for this SetUserSettingsRequest.
	 * 
	 * The setting-type for this API. A settingType is the type of setting
	 * -- account, user, etc. -- for which the setting is defined.
	 * 
	 * @return the settingType value.
	 */
	public String getSettingType() {
		return this.settingType;
	}

	
	
	/**
	 * Sets the apiVersion field for this SetUserSettingsRequest.
	 * 
	 * The current API version of the Access middle tier web service.
	 * 
	 * @param apiVersion value to set.
	 */
	public void setApiVersion(final String apiVersion) {
		this.apiVersion = apiVersion;
	}

	
	
	/**
	 * Sets the encryptedCustomerId field for this SetUserSettingsRequest.
	 * 
	 * Encrypted customer ID for the current user.
	 * 
	 * @param encryptedCustomerId value to set.
	 */
	public void setEncryptedCustomerId(final String encryptedCustomerId) {
		this.encryptedCustomerId = encryptedCustomerId;
	}

	
	
	/**
	 * Sets the itemId field for this SetUserSettingsRequest.
	 * 
	 * The item ID for this call. The possible values for this field depends on
	 * what settingType is set to. For example, if settingType is CLIENT, then
	 * this field should be the specific ClientId.
	 * 
	 * @param itemId value to set.
	 */
	public void setItemId(final String itemId) {
		this.itemId = itemId;
	}

	
	
	/**
	 * Sets the propertyValues field for this SetUserSettingsRequest.
	 * 
	 * The property values in a property to value format for this API.
	 * 
	 * @param propertyValues value to set.
	 */
	public void setPropertyValues(final Map<String, String> propertyValues) {
		this.propertyValues = propertyValues;
	}

	
	
	/**
	 * Sets the settingType field for this SetUserSettingsRequest.
	 * 
	 * The setting-type for this API. A settingType is the type of setting
	 * -- account, user, etc. -- for which the setting is defined.
	 * 
	 * @param settingType value to set.
	 */
	public void setSettingType(final String settingType) {
		this.settingType = settingType;
	}

}
