/*
 * Holds a mobile number and a verification code for confirming a mobile number registration. Both
 * fields are plain strings set and read through accessors, with no format check here. equals and
 * hashCode use exactly these two fields.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class VerifyMobileNumberRegistrationRequest implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash("com.amazon.acis.VerifyMobileNumberRegistrationRequest");

    private String mobileNumber;

    private String verificationCode;

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof VerifyMobileNumberRegistrationRequest)) return false;
        VerifyMobileNumberRegistrationRequest other = ( VerifyMobileNumberRegistrationRequest ) obj;
        // Both fields must match. Two requests that differ only in the code, such as 123456
        // against 123457, are unequal, and the instanceof check above rejects null and every other
        // type.
        return Helper.equals(mobileNumber, other.mobileNumber)
              && Helper.equals(verificationCode, other.verificationCode);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, mobileNumber, verificationCode);

    }

    public String getMobileNumber() {
        return this.mobileNumber;
    }

    public String getVerificationCode() {
        return this.verificationCode;
    }

    public void setMobileNumber(String mobileNumber) {
         this.mobileNumber = mobileNumber;
    }

    public void setVerificationCode(String verificationCode) {
         this.verificationCode = verificationCode;
    }

}
