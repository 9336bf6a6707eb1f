package com.amazon.whisperjoin.provisioning.bluetooth.request.pojos;

/**
 * Asks for one entry of a list the device holds.
 */
public class GetListIndexRequest {
    private final byte index;

    public GetListIndexRequest(byte index) {
        this.index = index;
    }
}
