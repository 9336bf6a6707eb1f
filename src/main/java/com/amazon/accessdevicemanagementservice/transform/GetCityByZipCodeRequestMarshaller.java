/*
 * Builds the zip-code city call: the request is serialized with the injected Gson and sent under a
 * fixed, fully qualified operation name.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.GetCityByZipCodeRequest;
import com.google.gson.Gson;

public class GetCityByZipCodeRequestMarshaller implements Marshaller<GetCityByZipCodeRequest> {

    private final Gson gson;

    private GetCityByZipCodeRequestMarshaller() {
        this.gson = null;
    }

    @Override
    public ClientRequest marshal(GetCityByZipCodeRequest requestObj) {
        // A null request leaves the body null rather than passing it to Gson.
        final String body = requestObj != null ? gson.toJson(requestObj) : null;
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.GetCityByZipCode", body);
    }

    public GetCityByZipCodeRequestMarshaller(Gson gson) {
        this.gson = gson;
    }
}
