/*
 * Builds the GetRootActivityEvents ClientRequest, using the injected Gson to produce the JSON
 * body.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.GetRootActivityEventsRequest;
import com.google.gson.Gson;

public class GetRootActivityEventsRequestMarshaller implements Marshaller<GetRootActivityEventsRequest>
{
	private final Gson gson;

	private GetRootActivityEventsRequestMarshaller()
	{
		gson = null;
	}

	@Override
	public ClientRequest marshal(GetRootActivityEventsRequest input)
	{
		String jsonString = null;
		// The null check keeps the body null rather than Gson's "null".
		if (input != null)
		{
			jsonString = gson.toJson(input);
		}
		return new ClientRequest(
				"com.amazon.accessfrontendservice.AccessFrontendService.GetRootActivityEvents",
				jsonString);
	}

	public GetRootActivityEventsRequestMarshaller(Gson gson)
	{
		this.gson = gson;
	}
}
