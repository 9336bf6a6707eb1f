package com.amazon.CoralAndroidClient.ClientBase;

/**
 * Stand-in for the Coral Android client runtime's ClientRequest: one marshalled call, the full
 * operation name and its JSON payload (null when the input was null). ClientBase posts it.
 */
public class ClientRequest {
    private final String operation;
    private final String payload;

    public ClientRequest(String operation, String payload) {
        this.operation = operation;
        this.payload = payload;
    }

    public String getOperation() {
        return operation;
    }

    public String getPayload() {
        return payload;
    }
}
