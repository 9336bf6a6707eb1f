/*
 * Serializes a ReportEventRequest to JSON and tags its nested event object with a __type string
 * built from the event's runtime class. It then wraps the resulting text in a ClientRequest that
 * names the ReportEvent operation.
 */
package com.amazon.mobilepushfrontend.external.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientRequest;
import com.amazon.CoralAndroidClient.ClientBase.Marshaller;
import com.amazon.mobilepushfrontend.ReportEventRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class ReportEventRequestMarshaller implements Marshaller<ReportEventRequest> {

    private static final String EVENT_KEY = "event";
    private static final String CORAL_ASSEMBLY_TYPE_KEY = "__type";

    private static final String PUSH_NOTIFICATION_EVENT_ASSEMBLY_TYPE_PREFIX = "com.amazon.mobilepushfrontend#";

    private final Gson gson;

    public ReportEventRequestMarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientRequest marshal(ReportEventRequest request) {
        JsonObject mobileReportEventRequest = gson.toJsonTree(request).getAsJsonObject();
        JsonObject mobileEventJson = mobileReportEventRequest.getAsJsonObject(EVENT_KEY);
        // getClass() gives the runtime subclass, so an event of class Foo is tagged
        // "com.amazon.mobilepushfrontend#Foo". The event must be non-null, or this step throws.
        mobileEventJson.addProperty(CORAL_ASSEMBLY_TYPE_KEY,
                    PUSH_NOTIFICATION_EVENT_ASSEMBLY_TYPE_PREFIX + request.getEvent().getClass().getSimpleName());
        String requestAsString = mobileReportEventRequest.toString();

        return new ClientRequest("com.amazon.mobilepushfrontendexternal.MobilePushFrontendExternalService.ReportEvent", requestAsString);
    }
}
