package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.PerformActionOnDeviceRequest;
import com.google.gson.Gson;

/**
 * Turns a PerformActionOnDeviceRequest into a ClientRequest tagged with the fully qualified
 * PerformActionOnDevice operation name.
 */
public class PerformActionOnDeviceRequestMarshaller implements Marshaller<PerformActionOnDeviceRequest>
{

    /** Gson used to convert objects to json. */
    private final Gson gson;
    
    // To prevent creation of object without gson argument
    @SuppressWarnings("unused")
    private PerformActionOnDeviceRequestMarshaller()
    {
        super();
        this.gson = null;
    }

    
    /**
     * Constructs a new marshaller that converts a PerformActionOnDeviceRequest object
     * into a ClientRequest object.
     * 
     * @param gson The Gson to be used.
     */
    
    public PerformActionOnDeviceRequestMarshaller(final Gson gson)
    {
        super();
        this.gson = gson;
    }
        public ClientRequest marshal(PerformActionOnDeviceRequest performActionOnDeviceRequest)
    {
        // A null request yields a null payload rather than the JSON text "null", and gson is only
        // called for a non-null request.
        final String inputPayload = performActionOnDeviceRequest != null ? gson.toJson(performActionOnDeviceRequest) : null;
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.PerformActionOnDevice", inputPayload);
    }

}
