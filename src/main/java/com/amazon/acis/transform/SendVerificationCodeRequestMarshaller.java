/*
 * Serializes a SendVerificationCodeRequest with the injected Gson into a ClientRequest named for
 * the SendVerificationCode operation.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.acis.SendVerificationCodeRequest;
import com.google.gson.Gson;

public class SendVerificationCodeRequestMarshaller implements Marshaller<SendVerificationCodeRequest> {

	private final Gson gson;

	public ClientRequest marshal(
			SendVerificationCodeRequest object) {
		String requestBody = null;
		// With a null request, no serialization happens and the request carries a null body.
		if (object != null) {
			requestBody = gson.toJson(object);
		}

		return new ClientRequest("com.amazon.acis.AccessCustomerInfoService.SendVerificationCode", requestBody);
	}

	private SendVerificationCodeRequestMarshaller() {
		this(null);
	}

	public SendVerificationCodeRequestMarshaller(Gson gsonParam) {
		this.gson = gsonParam;
	}
}
