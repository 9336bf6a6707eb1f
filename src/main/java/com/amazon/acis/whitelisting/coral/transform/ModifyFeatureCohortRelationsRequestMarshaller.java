/*
 * Builds the ClientRequest for ModifyFeatureCohortRelations. It converts the cohort set, the
 * feature set and the operation to JSON through the given Gson and names the service operation.
 */
package com.amazon.acis.whitelisting.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.whitelisting.coral.ModifyFeatureCohortRelationsRequest;
import com.google.gson.Gson;

public class ModifyFeatureCohortRelationsRequestMarshaller implements Marshaller<ModifyFeatureCohortRelationsRequest>{
	private final Gson gson;

	/**
	 * Stores null because the final field must be assigned in each constructor.
	 */
	private ModifyFeatureCohortRelationsRequestMarshaller(){
		this.gson = null;
	}

	public ModifyFeatureCohortRelationsRequestMarshaller(final Gson gson){
		this.gson = gson;
	}

	@Override
	public ClientRequest marshal(ModifyFeatureCohortRelationsRequest input) {
		// Null input gives a null payload, while the operation name is still attached.
		final String payload = input != null ? gson.toJson(input) : null;
		return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.ModifyFeatureCohortRelations", payload);
	}
}
