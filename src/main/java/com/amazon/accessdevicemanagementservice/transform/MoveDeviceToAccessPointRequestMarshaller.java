package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.MoveDeviceToAccessPointRequest;
import com.google.gson.Gson;

/**
 * Turns a MoveDeviceToAccessPointRequest into a ClientRequest tagged with the fully qualified
 * MoveDeviceToAccessPoint operation name.
 */
public class MoveDeviceToAccessPointRequestMarshaller implements Marshaller<MoveDeviceToAccessPointRequest>
{

    /** Gson used to convert objects to json. */
    private final Gson gson;
    
    // To prevent creation of object without gson argument
    @SuppressWarnings("unused")
    private MoveDeviceToAccessPointRequestMarshaller()
    {
        super();
        this.gson = null;
    }

    
    /**
     * Constructs a new marshaller that converts a MoveDeviceToAccessPointRequest object
     * into a ClientRequest object.
     * 
     * @param gson The Gson to be used.
     */
    
    public MoveDeviceToAccessPointRequestMarshaller(final Gson gson)
    {
        super();
        this.gson = gson;
    }
        public ClientRequest marshal(MoveDeviceToAccessPointRequest moveDeviceToAccessPointRequest)
    {
        // A null request gives a null payload rather than the JSON text "null", and gson is only
        // called for a non-null request.
        final String inputPayload = moveDeviceToAccessPointRequest != null ? gson.toJson(moveDeviceToAccessPointRequest) : null;
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.MoveDeviceToAccessPoint", inputPayload);
    }

}
