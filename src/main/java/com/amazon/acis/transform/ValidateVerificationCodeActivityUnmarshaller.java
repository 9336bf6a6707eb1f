/*
 * Maps replies to the validate-verification-code call onto Java objects. UnmarshalException parses
 * a JSON error body and returns one of five typed exceptions, picked by the suffix of "__type", or
 * CoralUnknownException keeping the raw body. UnmarshalOutput binds a success body into
 * ValidateVerificationCodeResponse using the Gson given to the constructor. JSON and binding
 * failures surface as NativeException.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.NotPrimeCustomerException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.ValidateVerificationCodeResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class ValidateVerificationCodeActivityUnmarshaller implements Unmarshaller {
	private final Gson gson;

	@Override
	public CoralException UnmarshalException(String responseBody) throws NativeException {
		
		try {
			
			JSONObject jsonObject = new JSONObject(responseBody);
			// "__type" must exist; without it getString throws JSONException, which the caller
			// receives as NativeException.
			String typeStr = jsonObject.getString("__type");
            String message = "";
 			// The message is optional and falls back to an empty string.
 			if(jsonObject.has("message"))
				message = jsonObject.getString("message");

			// For example, a type ending in "NotPrimeCustomerException" fails the first two checks
			// and returns NotPrimeCustomerException. The five names do not overlap as suffixes, so
			// the order of the checks is not significant.
			if (typeStr.endsWith("EntityDoesNotExistException"))
                return new EntityDoesNotExistException(message);
            if (typeStr.endsWith("EntityAlreadyExistsException"))
                return new EntityAlreadyExistsException(message);
            if (typeStr.endsWith("NotPrimeCustomerException"))
                return new NotPrimeCustomerException(message);
            if (typeStr.endsWith("ValidationException"))
                return new ValidationException(message);
            if (typeStr.endsWith("StorageException"))
                return new StorageException(message);
            return new CoralUnknownException(typeStr, responseBody);
		} 
		catch (JSONException jsonException) {
			throw new NativeException(jsonException);
		}
	}

	@Override
	public ClientOutput UnmarshalOutput(String responseBody) throws NativeException {
		try {
            // Whatever Gson throws here is caught below and wrapped in NativeException, so callers
            // handle only that checked type.
            ValidateVerificationCodeResponse response = gson.fromJson(responseBody, ValidateVerificationCodeResponse.class);
            return response;
        }
        catch (Exception e) {
            throw new NativeException(e);
        }
	}

	private ValidateVerificationCodeActivityUnmarshaller(){
		this(null);
	}

	public ValidateVerificationCodeActivityUnmarshaller(Gson gsonParam) {
		this.gson = gsonParam;
	}
}
