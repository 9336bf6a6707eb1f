/*
 * Decodes replies of the evaluate-secure-delivery-preference call. Success JSON is bound to
 * EvaluateSecureDeliveryPreferenceResponse through Gson. Error JSON becomes either the operation's
 * own EvaluateSecureDeliveryPreferenceException or a generic unknown exception.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accessdevicemanagementservice.EvaluateSecureDeliveryPreferenceException;
import com.amazon.accessdevicemanagementservice.EvaluateSecureDeliveryPreferenceResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class EvaluateSecureDeliveryPreferenceActivityUnmarshaller implements Unmarshaller {
	
	private final Gson gson; 

	private EvaluateSecureDeliveryPreferenceActivityUnmarshaller() {
		gson = null;
	}

	public EvaluateSecureDeliveryPreferenceActivityUnmarshaller(Gson gson) {
		this.gson = gson;
	}

	@Override
	public ClientOutput UnmarshalOutput(String payload) throws NativeException {
		// Gson failures of any kind are rethrown as NativeException.
		try {
			return gson.fromJson(payload, EvaluateSecureDeliveryPreferenceResponse.class);
		} catch (Exception e) {
			throw new NativeException(e);
		}
	}

	@Override
	public CoralException UnmarshalException(String payload) throws NativeException {
		try {
			JSONObject jsonObject = new JSONObject(payload);
			// An absent "__type" or non-JSON text throws JSONException, which the catch below
			// converts to NativeException.
			String exceptionType = jsonObject.getString("__type");
	
			String message = "";
			if (jsonObject.has("message"))
				message = jsonObject.getString("message");
			
			// Only one typed error exists here. For example, "__type"
			// "svc#EvaluateSecureDeliveryPreferenceException" with "message" "m" returns that
			// exception carrying "m", while any other name goes to the unknown exception with the
			// raw payload.
			if (exceptionType.endsWith("EvaluateSecureDeliveryPreferenceException"))
				return new EvaluateSecureDeliveryPreferenceException(message);

			return new CoralUnknownException(exceptionType, payload);
		} catch (JSONException e) {
			throw new NativeException(e);
		}
	}
}
