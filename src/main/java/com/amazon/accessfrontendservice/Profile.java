/*
 * Holds one profile record: email and mobile contact details, an encrypted customer id, an
 * invitation token, profile id and type, and verification state made of a code, an attempt count
 * and an expiration value. Every field is set and read through its own accessor with no
 * validation. All nine fields take part in both equals and hashCode, so changing any of them after
 * the object is used as a hash key changes its hash.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class Profile implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.Profile");
    private String emailAddress;
    private String encryptedCustomerId;
    private String invitationToken;
    private String mobileNumber;
    private String profileId;
    private String profileType;
    /**
     * Boxed Integer, so it is null until set; reading it into an int without a null check would
     * throw.
     */
    private Integer verificationAttempts;
    private String verificationCode;
    /**
     * Boxed Long; the unit or epoch of the value is not fixed by this class, which only stores and
     * compares it.
     */
    private Long verificationCodeExpiration;

    public boolean equals(Object obj) {
        if (!(obj instanceof Profile)) {
            return false;
        }
        Profile other = (Profile) obj;
        // Chains the nine field checks with &&, so comparison stops at the first field that
        // differs; the order of checks does not change the outcome.
        return Helper.equals(this.emailAddress, other.emailAddress) && Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId) && Helper.equals(this.invitationToken, other.invitationToken) && Helper.equals(this.mobileNumber, other.mobileNumber) && Helper.equals(this.profileId, other.profileId) && Helper.equals(this.profileType, other.profileType) && Helper.equals(this.verificationAttempts, other.verificationAttempts) && Helper.equals(this.verificationCode, other.verificationCode) && Helper.equals(this.verificationCodeExpiration, other.verificationCodeExpiration);
    }

    public int hashCode() {
        // Passes the class-name seed first, then the fields in the same order as equals, so a new
        // field has to be added to both methods to keep them consistent.
        return Helper.hash(classNameHashCode, this.emailAddress, this.encryptedCustomerId, this.invitationToken, this.mobileNumber, this.profileId, this.profileType, this.verificationAttempts, this.verificationCode, this.verificationCodeExpiration);
    }

    public String getEmailAddress() {
        return this.emailAddress;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public String getInvitationToken() {
        return this.invitationToken;
    }

    public String getMobileNumber() {
        return this.mobileNumber;
    }

    public String getProfileId() {
        return this.profileId;
    }

    public String getProfileType() {
        return this.profileType;
    }

    public Integer getVerificationAttempts() {
        return this.verificationAttempts;
    }

    public String getVerificationCode() {
        return this.verificationCode;
    }

    public Long getVerificationCodeExpiration() {
        return this.verificationCodeExpiration;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setInvitationToken(String invitationToken) {
        this.invitationToken = invitationToken;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    /**
     * Stores the count as given; nothing here increments it, bounds its range or ties it to the
     * verification code.
     */
    public void setVerificationAttempts(Integer verificationAttempts) {
        this.verificationAttempts = verificationAttempts;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setVerificationCodeExpiration(Long verificationCodeExpiration) {
        this.verificationCodeExpiration = verificationCodeExpiration;
    }
}
