package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * Request object for SendEmailInvitation request.
 */
public class SendEmailInvitationRequest implements ClientOutput, ClientInput {
	/**
	 * Both fields start null and stay null until their setters run.
	 */
	private String encryptedCustomerId;

	private String mailAddress;

	/**
	 * Seeds the hash with this class name. It is computed once when the class loads.
	 */
	private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.SendEmailInvitationRequest");
	
	/**
	 * Two requests are equal when both fields match. The instanceof test returns false for null
	 * and also admits subclasses.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof SendEmailInvitationRequest)) {
			return false;
		}
		final SendEmailInvitationRequest other = (SendEmailInvitationRequest) obj;
		if (Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId) && Helper.equals(this.mailAddress, other.mailAddress)) {
			return true;
		}
		return false;
	}

	/**
	 * Must cover exactly the fields compared in equals, or equal requests could land in different
	 * hash buckets.
	 */
	@Override
	public int hashCode() {
		return Helper.hash(classNameHashCode, encryptedCustomerId,
		                   mailAddress);
	}
	
	
	/**
	 * Gets the encryptedCustomerId field for this SendEmailInvitationRequest.
	 * 
	 * Encrypted account ID for the current user.
	 * 
	 * @return the encryptedCustomerId value.
	 */
	public String getEncryptedCustomerId() {
		return this.encryptedCustomerId;
	}

	
	
	/**
	 * Gets the mailAddress field for this SendEmailInvitationRequest.
	 * 
	 * Email address for guest user.
	 * 
	 * @return the mailAddress value.
	 */
	public String getMailAddress() {
		return this.mailAddress;
	}

	
	
	/**
	 * Sets the encryptedCustomerId field for this SendEmailInvitationRequest.
	 * 
	 * Encrypted account ID for the current user.
	 * 
	 * @param encryptedCustomerId value to set.
	 */
	public void setEncryptedCustomerId(final String encryptedCustomerId) {
		this.encryptedCustomerId = encryptedCustomerId;
	}

	
	
	/**
	 * Sets the mailAddress field for this SendEmailInvitationRequest.
	 * 
	 * Email address for guest user.
	 * 
	 * @param mailAddress value to set.
	 */
	public void setMailAddress(final String mailAddress) {
		this.mailAddress = mailAddress;
	}

}
