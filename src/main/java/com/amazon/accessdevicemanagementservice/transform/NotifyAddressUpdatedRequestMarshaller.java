package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.NotifyAddressUpdatedRequest;
import com.google.gson.Gson;

/**
 * Turns a NotifyAddressUpdatedRequest into a ClientRequest tagged with the fully qualified
 * NotifyAddressUpdated operation name.
 */
public class NotifyAddressUpdatedRequestMarshaller implements Marshaller<NotifyAddressUpdatedRequest>
{

    /** Gson used to convert objects to json. */
    private final Gson gson;
    
    // To prevent creation of object without gson argument
    @SuppressWarnings("unused")
    private NotifyAddressUpdatedRequestMarshaller()
    {
        super();
        this.gson = null;
    }

    
    /**
     * Constructs a new marshaller that converts a NotifyAddressUpdatedRequest object
     * into a ClientRequest object.
     * 
     * @param gson The Gson to be used.
     */
    
    public NotifyAddressUpdatedRequestMarshaller(final Gson gson)
    {
        super();
        this.gson = gson;
    }
        public ClientRequest marshal(NotifyAddressUpdatedRequest notifyAddressUpdatedRequest)
    {
        // A null request gives a null payload instead of the JSON text "null", and gson is only
        // used for a non-null request.
        final String inputPayload = notifyAddressUpdatedRequest != null ? gson.toJson(notifyAddressUpdatedRequest) : null;
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.NotifyAddressUpdated", inputPayload);
    }

}
