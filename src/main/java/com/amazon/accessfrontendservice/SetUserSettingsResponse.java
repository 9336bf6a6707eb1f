/*
 * Response for SetUserSettings with no fields; every instance equals any other and hashes alike.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * Response object for SetUserSettings request.
 */
public class SetUserSettingsResponse implements ClientOutput, ClientInput {

	private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.SetUserSettingsResponse");
	
	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof SetUserSettingsResponse)) {
			return false;
		}
		// Type alone decides equality here, since there is no state; null fails the instanceof
		// test.
		return true;
	}

	@Override
	public int hashCode() {
		// Uses only the class-name hash, so all instances match, consistent with equals.
		return Helper.hash(classNameHashCode);
	}

}
