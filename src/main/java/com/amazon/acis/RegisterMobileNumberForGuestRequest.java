/*
 * Carries a guest customer id and a mobile number as two mutable string fields, with getters,
 * setters and value-based equals and hashCode over both.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class RegisterMobileNumberForGuestRequest implements ClientOutput, ClientInput {
	private String guestCustomerId;
	private String mobileNumber;
	/**
	 * Two requests are equal only when both the guest customer id and the mobile number match
	 * through Helper.equals; any other type, or null, gives false.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof RegisterMobileNumberForGuestRequest))
			return false;
		final RegisterMobileNumberForGuestRequest o2 = (RegisterMobileNumberForGuestRequest) o;
		return
			Helper.equals(this.guestCustomerId, o2.guestCustomerId) &&
			Helper.equals(this.mobileNumber, o2.mobileNumber) &&
			true;
	}
	@Override
	public int hashCode() {
		return Helper.hash(
			classNameHashCode, 
			guestCustomerId,
			mobileNumber
		);
	}
	public String getGuestCustomerId() {
		return guestCustomerId;
	}
	public String getMobileNumber() {
		return mobileNumber;
	}
	public void setGuestCustomerId(String in) {
		guestCustomerId = in;
	}
	public void setMobileNumber(String in) {
		mobileNumber = in;
	}
	private static final int classNameHashCode = Helper.hash("com.amazon.acis.RegisterMobileNumberForGuestRequest");
}
