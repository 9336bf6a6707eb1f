/*
 * Builds the outbound ClientRequest for GetCohortsAndFeaturesByCustomerId. It serializes the
 * request with the supplied Gson and tags it with the operation's fully qualified service name.
 */
package com.amazon.acis.whitelisting.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.whitelisting.coral.GetCohortsAndFeaturesByCustomerIdRequest;
import com.google.gson.Gson;

public class GetCohortsAndFeaturesByCustomerIdRequestMarshaller implements Marshaller<GetCohortsAndFeaturesByCustomerIdRequest>{
	private final Gson gson;

	/**
	 * Private and storing null only because the final field must be set.
	 */
	private GetCohortsAndFeaturesByCustomerIdRequestMarshaller(){
		this.gson = null;
	}

	public GetCohortsAndFeaturesByCustomerIdRequestMarshaller(final Gson gson){
		this.gson = gson;
	}

	@Override
	public ClientRequest marshal(GetCohortsAndFeaturesByCustomerIdRequest input) {
		// A null input still produces a request, just with a null payload.
		final String payload = input != null ? gson.toJson(input) : null;
		return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.GetCohortsAndFeaturesByCustomerId", payload);
	}
}
