/*
 * Holds the inputs for checking a verification code: the code itself, the encrypted customer id,
 * an email address and a mobile number. Nothing here requires any particular contact field to be
 * present, and any of them can be left null. Each field is set and read through plain accessors.
 * equals and hashCode cover all four fields in the same order.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class ValidateVerificationCodeRequest implements ClientOutput, ClientInput {

    /**
     * Class-name hash, computed once and passed to hashCode.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.ValidateVerificationCodeRequest");

    private String emailAddress;

    private String encryptedCustomerId;

    private String mobileNumber;

    /**
     * Kept as a String, so a code with leading zeros such as 012345 keeps them, where a numeric
     * type would drop them.
     */
    private String verificationCode;

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof ValidateVerificationCodeRequest)) return false;
        ValidateVerificationCodeRequest other = ( ValidateVerificationCodeRequest ) obj;
        return Helper.equals(emailAddress, other.emailAddress)
              && Helper.equals(encryptedCustomerId, other.encryptedCustomerId)
              && Helper.equals(mobileNumber, other.mobileNumber)
              && Helper.equals(verificationCode, other.verificationCode);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, emailAddress, encryptedCustomerId, mobileNumber, verificationCode);

    }

    public String getEmailAddress() {
        return this.emailAddress;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public String getMobileNumber() {
        return this.mobileNumber;
    }

    public String getVerificationCode() {
        return this.verificationCode;
    }

    public void setEmailAddress(String emailAddress) {
         this.emailAddress = emailAddress;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
         this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setMobileNumber(String mobileNumber) {
         this.mobileNumber = mobileNumber;
    }

    public void setVerificationCode(String verificationCode) {
         this.verificationCode = verificationCode;
    }

}
