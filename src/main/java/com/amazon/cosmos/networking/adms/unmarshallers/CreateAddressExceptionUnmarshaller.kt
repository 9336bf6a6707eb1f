/*
 * Turns create-address error JSON into a validation exception where it can, and otherwise into the
 * parent unmarshaller's default exception.
 */
package com.amazon.cosmos.networking.adms.unmarshallers

import com.amazon.CoralAndroidClient.Exception.CoralException
import com.amazon.CoralAndroidClient.Exception.NativeException
import com.amazon.accessdevicemanagementservice.transform.CreateAddressActivityUnmarshaller
import com.amazon.cosmos.networking.acis.unmarshallers.UnmarshallerUtils
import com.google.gson.Gson

/**
 * This class unmarshals validation exceptions returned when creating an address
 */
class CreateAddressExceptionUnmarshaller(gson: Gson) : CreateAddressActivityUnmarshaller(gson) {

    @Throws(NativeException::class)
    override fun UnmarshalException(jsonString: String?): CoralException =
        if (jsonString.isNullOrEmpty()) {
            super.UnmarshalException(jsonString)
        } else {
            // A null result from the validation parser means the JSON is not a validation error,
            // so the parent unmarshaller handles it.
            UnmarshallerUtils.parseValidationException(jsonString) ?: super.UnmarshalException(jsonString)
        }
}
