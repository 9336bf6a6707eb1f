/*
 * Serializes a GetLinkedRingAccountRequest with the injected Gson and pairs the JSON with the
 * fixed GetLinkedRingAccount operation name in a ClientRequest.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.GetLinkedRingAccountRequest;
import com.google.gson.Gson;

public class GetLinkedRingAccountRequestMarshaller implements Marshaller<GetLinkedRingAccountRequest>
{
	private final Gson gson;

	private GetLinkedRingAccountRequestMarshaller()
	{
		gson = null;
	}

	@Override
	public ClientRequest marshal(GetLinkedRingAccountRequest input)
	{
		String jsonString = null;
		// A null request is skipped here, so the ClientRequest carries a null body rather than the
		// text "null" that Gson would write.
		if (input != null)
		{
			jsonString = gson.toJson(input);
		}
		return new ClientRequest(
				"com.amazon.accessfrontendservice.AccessFrontendService.GetLinkedRingAccount",
				jsonString);
	}

	public GetLinkedRingAccountRequestMarshaller(Gson gson)
	{
		this.gson = gson;
	}
}
