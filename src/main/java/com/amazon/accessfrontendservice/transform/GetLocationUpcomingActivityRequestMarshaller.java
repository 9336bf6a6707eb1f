/*
 * Builds the ClientRequest for GetLocationUpcomingActivity: the request becomes JSON through the
 * injected Gson and is tagged with the fixed operation name.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.GetLocationUpcomingActivityRequest;
import com.google.gson.Gson;

public class GetLocationUpcomingActivityRequestMarshaller implements Marshaller<GetLocationUpcomingActivityRequest>
{
	private final Gson gson;

	private GetLocationUpcomingActivityRequestMarshaller()
	{
		gson = null;
	}

	@Override
	public ClientRequest marshal(GetLocationUpcomingActivityRequest input)
	{
		String jsonString = null;
		// Guarding null keeps the body null instead of Gson's "null" literal.
		if (input != null)
		{
			jsonString = gson.toJson(input);
		}
		return new ClientRequest(
				"com.amazon.accessfrontendservice.AccessFrontendService.GetLocationUpcomingActivity",
				jsonString);
	}

	public GetLocationUpcomingActivityRequestMarshaller(Gson gson)
	{
		this.gson = gson;
	}
}
