package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.PublishBIEventRequest;
import com.google.gson.Gson;

/**
 * Turns a PublishBIEventRequest into a ClientRequest tagged with the fully qualified
 * PublishBIEvent operation name.
 */
public class PublishBIEventRequestMarshaller implements Marshaller<PublishBIEventRequest>
{

    /** Gson used to convert objects to json. */
    private final Gson gson;
    
    // To prevent creation of object without gson argument
    @SuppressWarnings("unused")
    private PublishBIEventRequestMarshaller()
    {
        super();
        this.gson = null;
    }

    
    /**
     * Constructs a new marshaller that converts a PublishBIEventRequest object
     * into a ClientRequest object.
     * 
     * @param gson The Gson to be used.
     */
    
    public PublishBIEventRequestMarshaller(final Gson gson)
    {
        super();
        this.gson = gson;
    }
        public ClientRequest marshal(PublishBIEventRequest publishBIEventRequest)
    {
        // A null request gives a null payload rather than the JSON text "null"; gson is used only
        // for a non-null request.
        final String inputPayload = publishBIEventRequest != null ? gson.toJson(publishBIEventRequest) : null;
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.PublishBIEvent", inputPayload);
    }

}
