/*
 * Produces the ClientRequest for GetOwnerProfileByCustomerId: the injected Gson serializes the
 * request and the operation name is fixed.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.GetOwnerProfileByCustomerIdRequest;
import com.google.gson.Gson;

public class GetOwnerProfileByCustomerIdRequestMarshaller implements Marshaller<GetOwnerProfileByCustomerIdRequest>
{
	private final Gson gson;

	private GetOwnerProfileByCustomerIdRequestMarshaller()
	{
		gson = null;
	}

	@Override
	public ClientRequest marshal(GetOwnerProfileByCustomerIdRequest input)
	{
		String jsonString = null;
		// Skipping Gson on null leaves a null body rather than the JSON literal "null".
		if (input != null)
		{
			jsonString = gson.toJson(input);
		}
		return new ClientRequest(
				"com.amazon.accessfrontendservice.AccessFrontendService.GetOwnerProfileByCustomerId",
				jsonString);
	}

	public GetOwnerProfileByCustomerIdRequestMarshaller(Gson gson)
	{
		this.gson = gson;
	}
}
