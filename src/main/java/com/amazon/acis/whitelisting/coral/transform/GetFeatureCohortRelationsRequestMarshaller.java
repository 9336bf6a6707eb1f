/*
 * Builds the ClientRequest for GetFeatureCohortRelations. It turns the request into JSON with the
 * given Gson and attaches the operation's full service name.
 */
package com.amazon.acis.whitelisting.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.whitelisting.coral.GetFeatureCohortRelationsRequest;
import com.google.gson.Gson;

public class GetFeatureCohortRelationsRequestMarshaller implements Marshaller<GetFeatureCohortRelationsRequest>{
	private final Gson gson;

	/**
	 * Sets the final field to null because every constructor must assign it.
	 */
	private GetFeatureCohortRelationsRequestMarshaller(){
		this.gson = null;
	}

	public GetFeatureCohortRelationsRequestMarshaller(final Gson gson){
		this.gson = gson;
	}

	@Override
	public ClientRequest marshal(GetFeatureCohortRelationsRequest input) {
		// A null request gives a null payload, but the target name is still set.
		final String payload = input != null ? gson.toJson(input) : null;
		return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.GetFeatureCohortRelations", payload);
	}
}
