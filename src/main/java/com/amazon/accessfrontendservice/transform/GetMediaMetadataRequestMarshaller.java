/*
 * Wraps a GetMediaMetadataRequest as JSON, produced by the injected Gson, in a ClientRequest
 * addressed to the fixed GetMediaMetadata operation.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessfrontendservice.GetMediaMetadataRequest;
import com.google.gson.Gson;

public class GetMediaMetadataRequestMarshaller implements Marshaller<GetMediaMetadataRequest>
{
	private final Gson gson;

	private GetMediaMetadataRequestMarshaller()
	{
		gson = null;
	}

	@Override
	public ClientRequest marshal(GetMediaMetadataRequest input)
	{
		String jsonString = null;
		// With a null request the body stays null and is not turned into "null".
		if (input != null)
		{
			jsonString = gson.toJson(input);
		}
		return new ClientRequest(
				"com.amazon.accessfrontendservice.AccessFrontendService.GetMediaMetadata",
				jsonString);
	}

	public GetMediaMetadataRequestMarshaller(Gson gson)
	{
		this.gson = gson;
	}
}
