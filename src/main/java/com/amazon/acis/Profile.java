/*
 * Holds one profile record: email address, mobile number, encrypted customer id, profile id and
 * type, an invitation token, and verification state made up of a code, an attempt count and a code
 * expiration. All nine fields are mutable, stored without copying, and compared and hashed
 * together, so updating the attempt count alone makes the profile unequal to an earlier copy.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class Profile implements ClientOutput, ClientInput {
	private String emailAddress;
	private String encryptedCustomerId;
	private String invitationToken;
	private String mobileNumber;
	private String profileId;
	private String profileType;
	/**
	 * Boxed Integer, null until set; adding one to it while null throws NullPointerException on
	 * unboxing.
	 */
	private Integer verificationAttempts;
	private String verificationCode;
	/**
	 * Boxed Long that may be null, so a comparison against the current time must check for null
	 * first.
	 */
	private Long verificationCodeExpiration;
	@Override
	public boolean equals(Object o) {
		// Returns false for null and for objects of other types before any cast is made.
		if (!(o instanceof Profile))
			return false;
		final Profile o2 = (Profile) o;
		return
			Helper.equals(this.emailAddress, o2.emailAddress) &&
			Helper.equals(this.encryptedCustomerId, o2.encryptedCustomerId) &&
			Helper.equals(this.invitationToken, o2.invitationToken) &&
			Helper.equals(this.mobileNumber, o2.mobileNumber) &&
			Helper.equals(this.profileId, o2.profileId) &&
			Helper.equals(this.profileType, o2.profileType) &&
			Helper.equals(this.verificationAttempts, o2.verificationAttempts) &&
			Helper.equals(this.verificationCode, o2.verificationCode) &&
			Helper.equals(this.verificationCodeExpiration, o2.verificationCodeExpiration) &&
			true;
	}
	/**
	 * Covers the same nine fields as equals in the same order.
	 */
	@Override
	public int hashCode() {
		return Helper.hash(
			classNameHashCode, 
			emailAddress,
			encryptedCustomerId,
			invitationToken,
			mobileNumber,
			profileId,
			profileType,
			verificationAttempts,
			verificationCode,
			verificationCodeExpiration
		);
	}
	public String getEmailAddress() {
		return emailAddress;
	}
	public String getEncryptedCustomerId() {
		return encryptedCustomerId;
	}
	public String getInvitationToken() {
		return invitationToken;
	}
	public String getMobileNumber() {
		return mobileNumber;
	}
	public String getProfileId() {
		return profileId;
	}
	public String getProfileType() {
		return profileType;
	}
	public Integer getVerificationAttempts() {
		return verificationAttempts;
	}
	public String getVerificationCode() {
		return verificationCode;
	}
	public Long getVerificationCodeExpiration() {
		return verificationCodeExpiration;
	}
	public void setEmailAddress(String in) {
		emailAddress = in;
	}
	public void setEncryptedCustomerId(String in) {
		encryptedCustomerId = in;
	}
	public void setInvitationToken(String in) {
		invitationToken = in;
	}
	public void setMobileNumber(String in) {
		mobileNumber = in;
	}
	public void setProfileId(String in) {
		profileId = in;
	}
	public void setProfileType(String in) {
		profileType = in;
	}
	public void setVerificationAttempts(Integer in) {
		verificationAttempts = in;
	}
	public void setVerificationCode(String in) {
		verificationCode = in;
	}
	public void setVerificationCodeExpiration(Long in) {
		verificationCodeExpiration = in;
	}
	private static final int classNameHashCode = Helper.hash("com.amazon.acis.Profile");
}
