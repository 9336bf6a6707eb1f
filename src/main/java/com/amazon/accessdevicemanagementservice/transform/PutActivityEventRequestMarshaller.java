package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.PutActivityEventRequest;
import com.google.gson.Gson;

/**
 * Turns a PutActivityEventRequest into a ClientRequest tagged with the fully qualified
 * PutActivityEvent operation name.
 */
public class PutActivityEventRequestMarshaller implements Marshaller<PutActivityEventRequest>
{

    /** Gson used to convert objects to json. */
    private final Gson gson;
    
    // To prevent creation of object without gson argument
    @SuppressWarnings("unused")
    private PutActivityEventRequestMarshaller()
    {
        super();
        this.gson = null;
    }

    
    /**
     * Constructs a new marshaller that converts a PutActivityEventRequest object
     * into a ClientRequest object.
     * 
     * @param gson The Gson to be used.
     */
    
    public PutActivityEventRequestMarshaller(final Gson gson)
    {
        super();
        this.gson = gson;
    }
        public ClientRequest marshal(PutActivityEventRequest putActivityEventRequest)
    {
        // A null request gives a null payload rather than the JSON text "null", and gson is called
        // only for a non-null request.
        final String inputPayload = putActivityEventRequest != null ? gson.toJson(putActivityEventRequest) : null;
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.PutActivityEvent", inputPayload);
    }

}
