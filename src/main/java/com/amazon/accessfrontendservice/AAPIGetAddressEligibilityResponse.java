/*
 * Carries the list of responses from the address-eligibility call, and both equality and hashing
 * depend on that one list, with the hash seeded by a class-name hash. The setter stores the list
 * reference it is given, so later changes to that list change what equals and hashCode return.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class AAPIGetAddressEligibilityResponse implements ClientOutput,
		ClientInput {
	private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.AAPIGetAddressEligibilityResponse");

	private List<Object> responses;

	public boolean equals(Object obj) {
		if (obj instanceof AAPIGetAddressEligibilityResponse == false) {
			return false;
		}
		AAPIGetAddressEligibilityResponse input = (AAPIGetAddressEligibilityResponse) obj;
		return (Helper.equals(this.responses, input.responses));
	}

	public int hashCode() {
		return Helper.hash(classNameHashCode, responses);
	}

	public List<Object> getResponses() {
		return responses;
	}

	public void setResponses(List<Object> arg) {
		responses = arg;
	}
}
