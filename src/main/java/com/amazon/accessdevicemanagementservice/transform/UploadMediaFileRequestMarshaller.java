/*
 * Wraps a media-file upload request as a ClientRequest by turning it into JSON with the Gson from
 * the public constructor and tagging it with the fixed UploadMediaFile operation name. A null
 * request gives null params instead of a serialization call.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.UploadMediaFileRequest;
import com.google.gson.Gson;

public class UploadMediaFileRequestMarshaller implements
		Marshaller<UploadMediaFileRequest> {
	private final Gson gson;

	private UploadMediaFileRequestMarshaller() {
		gson = null;
	}

	public ClientRequest marshal(UploadMediaFileRequest s) {
		String params = null;
		if (s != null) {
			params = this.gson.toJson((Object) s);
		}
		return new ClientRequest(
				"com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.UploadMediaFile",
				params);
	}

	public UploadMediaFileRequestMarshaller(Gson gson) {
		this.gson = gson;
	}
}
