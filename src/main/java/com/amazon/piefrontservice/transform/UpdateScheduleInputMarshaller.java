/*
 * Serializes an UpdateScheduleInput with the injected Gson into a ClientRequest for the
 * UpdateSchedule operation.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.UpdateScheduleInput;
import com.google.gson.Gson;

public class UpdateScheduleInputMarshaller implements Marshaller<UpdateScheduleInput>  {

    @Override
    public ClientRequest marshal(UpdateScheduleInput val)
    {
        String reqMapString = null;
        // A null input gives a request with a null body.
        if (val != null)
        {
            reqMapString = gson.toJson(val);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.UpdateSchedule", reqMapString);
    }

    private final Gson gson;
    /**
     * Prevents construction without a Gson from outside; the final field is set to null to satisfy
     * Java.
     */
    private UpdateScheduleInputMarshaller()
    {
        this.gson = null;
    }

    public UpdateScheduleInputMarshaller(final Gson gson)
    {
        this.gson = gson;
    }

}
