/*
 * Builds the ClientRequest for ModifyCustomerCohortRelations. It serializes the ID set, the cohort
 * set and the operation with the supplied Gson and names the target service operation.
 */
package com.amazon.acis.whitelisting.coral.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.whitelisting.coral.ModifyCustomerCohortRelationsRequest;
import com.google.gson.Gson;

public class ModifyCustomerCohortRelationsRequestMarshaller implements Marshaller<ModifyCustomerCohortRelationsRequest>{
	private final Gson gson;

	/**
	 * The final field forces an assignment, so this private constructor stores null.
	 */
	private ModifyCustomerCohortRelationsRequestMarshaller(){
		this.gson = null;
	}

	public ModifyCustomerCohortRelationsRequestMarshaller(final Gson gson){
		this.gson = gson;
	}

	@Override
	public ClientRequest marshal(ModifyCustomerCohortRelationsRequest input) {
		// With null input the request is still built, carrying a null payload.
		final String payload = input != null ? gson.toJson(input) : null;
		return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.ModifyCustomerCohortRelations", payload);
	}
}
