/*
 * Turns a StopVideoRecordingInput into a ClientRequest aimed at the StopVideoRecording operation,
 * with the input's Gson JSON as the body.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.piefrontservice.StopVideoRecordingInput;
import com.google.gson.Gson;

public class StopVideoRecordingInputMarshaller implements Marshaller<StopVideoRecordingInput>  {

    @Override
    public ClientRequest marshal(StopVideoRecordingInput val)
    {
        String reqMapString = null;
        // A null input leaves the body null, so Gson is not called and no JSON text is produced.
        if (val != null)
        {
            reqMapString = gson.toJson(val);
        }
        return new ClientRequest("com.amazon.piefrontservice.PieFrontService.StopVideoRecording", reqMapString);
    }

    private final Gson gson;
    /**
     * Stops no-argument construction from outside the class; the final field still has to be
     * assigned, so it is set to null.
     */
    private StopVideoRecordingInputMarshaller()
    {
        this.gson = null;
    }

    public StopVideoRecordingInputMarshaller(final Gson gson)
    {
        this.gson = gson;
    }

}
