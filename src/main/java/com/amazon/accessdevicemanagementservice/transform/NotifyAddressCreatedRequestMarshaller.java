package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.NotifyAddressCreatedRequest;
import com.google.gson.Gson;

/**
 * Turns a NotifyAddressCreatedRequest into a ClientRequest tagged with the fully qualified
 * NotifyAddressCreated operation name.
 */
public class NotifyAddressCreatedRequestMarshaller implements Marshaller<NotifyAddressCreatedRequest>
{

    /** Gson used to convert objects to json. */
    private final Gson gson;
    
    // To prevent creation of object without gson argument
    @SuppressWarnings("unused")
    private NotifyAddressCreatedRequestMarshaller()
    {
        super();
        this.gson = null;
    }

    
    /**
     * Constructs a new marshaller that converts a NotifyAddressCreatedRequest object
     * into a ClientRequest object.
     * 
     * @param gson The Gson to be used.
     */
    
    public NotifyAddressCreatedRequestMarshaller(final Gson gson)
    {
        super();
        this.gson = gson;
    }
        public ClientRequest marshal(NotifyAddressCreatedRequest notifyAddressCreatedRequest)
    {
        // A null request gives a null payload instead of the JSON text "null", and gson is only
        // touched for a non-null request.
        final String inputPayload = notifyAddressCreatedRequest != null ? gson.toJson(notifyAddressCreatedRequest) : null;
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.NotifyAddressCreated", inputPayload);
    }

}
