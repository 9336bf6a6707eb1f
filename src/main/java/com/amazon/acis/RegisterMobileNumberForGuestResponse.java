/*
 * Wraps one verification code string, with a getter, a setter and equals and hashCode that depend
 * only on that string and the class-name constant.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class RegisterMobileNumberForGuestResponse implements ClientOutput, ClientInput {
	/**
	 * Starts as null and holds whatever reference setVerificationCode last stored.
	 */
	private String verificationCode;
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof RegisterMobileNumberForGuestResponse))
			return false;
		final RegisterMobileNumberForGuestResponse o2 = (RegisterMobileNumberForGuestResponse) o;
		return
			Helper.equals(this.verificationCode, o2.verificationCode) &&
			true;
	}
	@Override
	public int hashCode() {
		return Helper.hash(
			classNameHashCode, 
			verificationCode
		);
	}
	public String getVerificationCode() {
		return verificationCode;
	}
	public void setVerificationCode(String in) {
		verificationCode = in;
	}
	private static final int classNameHashCode = Helper.hash("com.amazon.acis.RegisterMobileNumberForGuestResponse");
}
