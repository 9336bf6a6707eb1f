/*
 * Response for SendVerificationCode that carries no fields, so every instance equals every other
 * and they all share one hash.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * Response object for SendVerificationCode request.
 */
public class SendVerificationCodeResponse implements ClientOutput, ClientInput {

	private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.SendVerificationCodeResponse");
	
	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof SendVerificationCodeResponse)) {
			return false;
		}
		// With no fields to compare, type alone decides equality; null fails the instanceof check
		// above.
		return true;
	}

	@Override
	public int hashCode() {
		// Built from the class-name hash only, matching equals for all instances.
		return Helper.hash(classNameHashCode);
	}

}
