/*
 * Holds the inputs for checking a verification code, namely four strings for email, encrypted
 * customer id, mobile number and the code, in a mutable bean. It implements both ClientInput and
 * ClientOutput. Equality and hashing both go through Helper over all four fields, so two requests
 * match only when every field matches according to Helper.equals.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class ValidateVerificationCodeRequest implements ClientOutput,
        ClientInput {
    private static final int classNameHashCode = Helper
            .hash("com.amazon.accessfrontendservice.ValidateVerificationCodeRequest");

    private String emailAddress;
    private String encryptedCustomerId;
    private String mobileNumber;
    private String verificationCode;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ValidateVerificationCodeRequest)) {
            return false;
        }
        ValidateVerificationCodeRequest o_rhs =
                (ValidateVerificationCodeRequest)obj;
        boolean equals = true;
        // Fields are compared in declaration order; a mismatch on emailAddress stops the chain
        // before the remaining three checks.
        equals = equals && Helper.equals(emailAddress, o_rhs.emailAddress);
        equals = equals && Helper.equals(encryptedCustomerId, o_rhs.encryptedCustomerId);
        equals = equals && Helper.equals(mobileNumber, o_rhs.mobileNumber);
        equals = equals && Helper.equals(verificationCode, o_rhs.verificationCode);
        return equals;
    }

    @Override
    public int hashCode() {
        // Combines the per-class seed with the same four fields as equals, recomputing the result
        // on every call.
        return Helper.hash(classNameHashCode, emailAddress, encryptedCustomerId, mobileNumber, verificationCode);
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getVerificationCode() {
        return verificationCode;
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

    /**
     * Plain assignment with no validation, so any string, including null or empty, is stored as
     * given.
     */
    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
