/*
 * Turns a GetPrimaryContactInfoRequest into a ClientRequest, using the injected Gson for the body
 * and a fixed operation name.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.GetPrimaryContactInfoRequest;
import com.google.gson.Gson;

public class GetPrimaryContactInfoRequestMarshaller implements Marshaller<GetPrimaryContactInfoRequest>
{
	private final Gson gson;

	private GetPrimaryContactInfoRequestMarshaller()
	{
		gson = null;
	}

	@Override
	public ClientRequest marshal(GetPrimaryContactInfoRequest input)
	{
		String jsonString = null;
		// Null input leaves the body null instead of the string "null".
		if (input != null)
		{
			jsonString = gson.toJson(input);
		}
		return new ClientRequest(
				"com.amazon.accessfrontendservice.AccessFrontendService.GetPrimaryContactInfo",
				jsonString);
	}

	public GetPrimaryContactInfoRequestMarshaller(Gson gson)
	{
		this.gson = gson;
	}
}
