package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;
import com.amazon.accesscommontypes.AccessControlOption;

/**
 * Request object for SetAccessControlOption request.
 */
public class SetAccessControlOptionRequest implements ClientOutput, ClientInput {
	/**
	 * Held as passed to the setter, not copied.
	 */
	private AccessControlOption accessControlOption;

	private String encryptedCustomerId;

	/**
	 * Left null unless set. The accessor notes give null its meaning, and nothing in this class
	 * rejects a system package group ID.
	 */
	private String packageGroupId;

	/**
	 * Seed for hashCode, computed once when the class loads.
	 */
	private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.SetAccessControlOptionRequest");
	
	/**
	 * Equal only when the access control option and both ID strings match. The instanceof test
	 * rejects null.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof SetAccessControlOptionRequest)) {
			return false;
		}
		final SetAccessControlOptionRequest other = (SetAccessControlOptionRequest) obj;
		if (Helper.equals(this.accessControlOption, other.accessControlOption) && Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId) && Helper.equals(this.packageGroupId, other.packageGroupId)) {
			return true;
		}
		return false;
	}

	/**
	 * Hashes the same three fields that equals compares. Both must change together when a field is
	 * added.
	 */
	@Override
	public int hashCode() {
		return Helper.hash(classNameHashCode, accessControlOption,
		                   encryptedCustomerId, packageGroupId);
	}
	
	
	/**
	 * Gets the accessControlOption field for this SetAccessControlOptionRequest.
	 * 
	 * The access control option to set.
	 * 
	 * @return the accessControlOption value.
	 */
	public AccessControlOption getAccessControlOption() {
		return this.accessControlOption;
	}

	
	
	/**
	 * Gets the encryptedCustomerId field for this SetAccessControlOptionRequest.
	 * 
	 * Encrypted account ID for the current user.
	 * 
	 * @return the encryptedCustomerId value.
	 */
	public String getEncryptedCustomerId() {
		return this.encryptedCustomerId;
	}

	
	
	/**
	 * Gets the packageGroupId field for this SetAccessControlOptionRequest.
	 * 
	 * The ID of the package group for which who can send invites should be set.
	 * Only regular package group IDs may be passed in. System package group IDs
	 * are not supported. If null, the option is set for the default package group.
	 * 
	 * @return the packageGroupId value.
	 */
	public String getPackageGroupId() {
		return this.packageGroupId;
	}

	
	
	/**
	 * Sets the accessControlOption field for this SetAccessControlOptionRequest.
	 * 
	 * The access control option to set.
	 * 
	 * @param accessControlOption value to set.
	 */
	public void setAccessControlOption(final AccessControlOption accessControlOption) {
		// Accepts null without complaint. Nothing here requires an option before sending.
		this.accessControlOption = accessControlOption;
	}

	
	
	/**
	 * Sets the encryptedCustomerId field for this SetAccessControlOptionRequest.
	 * 
	 * Encrypted account ID for the current user.
	 * 
	 * @param encryptedCustomerId value to set.
	 */
	public void setEncryptedCustomerId(final String encryptedCustomerId) {
		this.encryptedCustomerId = encryptedCustomerId;
	}

	
	
	/**
	 * Sets the packageGroupId field for this SetAccessControlOptionRequest.
	 * 
	 * The ID of the package group for which who can send invites should be set.
	 * Only regular package group IDs may be passed in. System package group IDs
	 * are not supported. If null, the option is set for the default package group.
	 * 
	 * @param packageGroupId value to set.
	 */
	public void setPackageGroupId(final String packageGroupId) {
		this.packageGroupId = packageGroupId;
	}

}
