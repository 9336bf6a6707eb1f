package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.accessdevicemanagementservice.NotifyAddressDeletedRequest;
import com.google.gson.Gson;

/**
 * Turns a NotifyAddressDeletedRequest into a ClientRequest tagged with the fully qualified
 * NotifyAddressDeleted operation name.
 */
public class NotifyAddressDeletedRequestMarshaller implements Marshaller<NotifyAddressDeletedRequest>
{

    /** Gson used to convert objects to json. */
    private final Gson gson;
    
    // To prevent creation of object without gson argument
    @SuppressWarnings("unused")
    private NotifyAddressDeletedRequestMarshaller()
    {
        super();
        this.gson = null;
    }

    
    /**
     * Constructs a new marshaller that converts a NotifyAddressDeletedRequest object
     * into a ClientRequest object.
     * 
     * @param gson The Gson to be used.
     */
    
    public NotifyAddressDeletedRequestMarshaller(final Gson gson)
    {
        super();
        this.gson = gson;
    }
        public ClientRequest marshal(NotifyAddressDeletedRequest notifyAddressDeletedRequest)
    {
        // A null request yields a null payload rather than the JSON text "null", and gson is only
        // called for a non-null request.
        final String inputPayload = notifyAddressDeletedRequest != null ? gson.toJson(notifyAddressDeletedRequest) : null;
        return new ClientRequest("com.amazon.accessdevicemanagementservice.AccessDeviceManagementService.NotifyAddressDeleted", inputPayload);
    }

}
