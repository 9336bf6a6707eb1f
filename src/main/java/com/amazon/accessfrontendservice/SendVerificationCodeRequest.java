package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * Request object for SendVerificationCode request.
 */
public class SendVerificationCodeRequest implements ClientOutput, ClientInput {
	private String emailAddress;

	private String encryptedCustomerId;

	/**
	 * Written as java.lang.String, the same type as the plain String fields around it.
	 */
	private java.lang.String mobileNumber;

	/**
	 * Computed once per class load and shared by every instance as the hash seed.
	 */
	private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.SendVerificationCodeRequest");
	
	/**
	 * All three fields must match for equality. A request carrying only an email address differs
	 * from one with the same address plus a mobile number.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof SendVerificationCodeRequest)) {
			return false;
		}
		final SendVerificationCodeRequest other = (SendVerificationCodeRequest) obj;
		if (Helper.equals(this.emailAddress, other.emailAddress) && Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId) && Helper.equals(this.mobileNumber, other.mobileNumber)) {
			return true;
		}
		return false;
	}

	/**
	 * Mixes the same three fields that equals compares. A field added to one method must be added
	 * to the other.
	 */
	@Override
	public int hashCode() {
		return Helper.hash(classNameHashCode, emailAddress,
		                   encryptedCustomerId, mobileNumber);
	}
	
	
	/**
	 * Gets the emailAddress field for this SendVerificationCodeRequest.
	 * 
	 * Email address for the profile holder.
	 * 
	 * @return the emailAddress value.
	 */
	public String getEmailAddress() {
		return this.emailAddress;
	}

	
	
	/**
	 * Gets the encryptedCustomerId field for this SendVerificationCodeRequest.
	 * 
	 * Encrypted account ID for the current user.
	 * 
	 * @return the encryptedCustomerId value.
	 */
	public String getEncryptedCustomerId() {
		return this.encryptedCustomerId;
	}

	
	
	/**
	 * Gets the mobileNumber field for this SendVerificationCodeRequest.
	 * 
	 * Mobile number for the profile holder.
	 * 
	 * @return the mobileNumber value.
	 */
	public java.lang.String getMobileNumber() {
		return this.mobileNumber;
	}

	
	
	/**
	 * Sets the emailAddress field for this SendVerificationCodeRequest.
	 * 
	 * Email address for the profile holder.
	 * 
	 * @param emailAddress value to set.
	 */
	public void setEmailAddress(final String emailAddress) {
		this.emailAddress = emailAddress;
	}

	
	
	/**
	 * Sets the encryptedCustomerId field for this SendVerificationCodeRequest.
	 * 
	 * Encrypted account ID for the current user.
	 * 
	 * @param encryptedCustomerId value to set.
	 */
	public void setEncryptedCustomerId(final String encryptedCustomerId) {
		this.encryptedCustomerId = encryptedCustomerId;
	}

	
	
	/**
	 * Sets the mobileNumber field for this SendVerificationCodeRequest.
	 * 
	 * Mobile number for the profile holder.
	 * 
	 * @param mobileNumber value to set.
	 */
	public void setMobileNumber(final java.lang.String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

}
