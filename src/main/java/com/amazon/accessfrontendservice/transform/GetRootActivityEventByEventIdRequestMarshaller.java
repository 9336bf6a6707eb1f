/*
 * Serializes a GetRootActivityEventByEventIdRequest through the injected Gson and sends it under
 * the fixed GetRootActivityEventByEventId operation name.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.GetRootActivityEventByEventIdRequest;
import com.google.gson.Gson;

public class GetRootActivityEventByEventIdRequestMarshaller implements Marshaller<GetRootActivityEventByEventIdRequest>
{
	private final Gson gson;

	private GetRootActivityEventByEventIdRequestMarshaller()
	{
		gson = null;
	}

	@Override
	public ClientRequest marshal(GetRootActivityEventByEventIdRequest input)
	{
		String jsonString = null;
		// A null request yields a null body, not the "null" text Gson would produce.
		if (input != null)
		{
			jsonString = gson.toJson(input);
		}
		return new ClientRequest(
				"com.amazon.accessfrontendservice.AccessFrontendService.GetRootActivityEventByEventId",
				jsonString);
	}

	public GetRootActivityEventByEventIdRequestMarshaller(Gson gson)
	{
		this.gson = gson;
	}
}
