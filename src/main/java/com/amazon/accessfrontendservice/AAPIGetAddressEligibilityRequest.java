/*
 * Holds a request context and a list of requests for the address-eligibility call as a mutable
 * value usable as client input or output. equals and hashCode use the same two fields, with
 * hashCode seeded by a hash of the class name, so equal objects hash alike.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class AAPIGetAddressEligibilityRequest implements ClientOutput,
		ClientInput {
	private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.AAPIGetAddressEligibilityRequest");

	private RequestContext requestContext;

	/**
	 * Elements are typed as Object, so nothing here constrains what the list holds.
	 */
	private List<Object> requests;

	public boolean equals(Object obj) {
		if (obj instanceof AAPIGetAddressEligibilityRequest == false) {
			return false;
		}
		AAPIGetAddressEligibilityRequest input = (AAPIGetAddressEligibilityRequest) obj;
		return (Helper.equals(this.requestContext, input.requestContext) && Helper
				.equals(this.requests, input.requests));
	}

	public int hashCode() {
		return Helper.hash(classNameHashCode, requestContext, requests);
	}

	public RequestContext getRequestContext() {
		return requestContext;
	}

	public List<Object> getRequests() {
		return requests;
	}

	public void setRequestContext(RequestContext arg) {
		requestContext = arg;
	}

	public void setRequests(List<Object> arg) {
		requests = arg;
	}
}
