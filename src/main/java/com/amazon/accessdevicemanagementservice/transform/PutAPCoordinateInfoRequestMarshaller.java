package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.PutAPCoordinateInfoRequest;
import com.google.gson.Gson;

/**
 * Turns a PutAPCoordinateInfoRequest into a ClientRequest tagged with the fully qualified
 * PutAPCoordinateInfo operation name.
 */
public class PutAPCoordinateInfoRequestMarshaller implements Marshaller<PutAPCoordinateInfoRequest>
{

    /** Gson used to convert objects to json. */
    private final Gson gson;
    
    // To prevent creation of object without gson argument
    @SuppressWarnings("unused")
    private PutAPCoordinateInfoRequestMarshaller()
    {
        super();
        this.gson = null;
    }

    
    /**
     * Constructs a new marshaller that converts a PutAPCoordinateInfoRequest object
     * into a ClientRequest object.
     * 
     * @param gson The Gson to be used.
     */
    
    public PutAPCoordinateInfoRequestMarshaller(final Gson gson)
    {
        super();
        this.gson = gson;
    }
        public ClientRequest marshal(PutAPCoordinateInfoRequest putAPCoordinateInfoRequest)
    {
        // A null request yields a null payload instead of the JSON text "null", and gson is only
        // called for a non-null request.
        final String inputPayload = putAPCoordinateInfoRequest != null ? gson.toJson(putAPCoordinateInfoRequest) : null;
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.PutAPCoordinateInfo", inputPayload);
    }

}
