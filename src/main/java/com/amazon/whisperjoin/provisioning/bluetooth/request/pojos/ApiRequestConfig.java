package com.amazon.whisperjoin.provisioning.bluetooth.request.pojos;

import java.util.UUID;

/**
 * How a remote operation is called: the characteristic its input is written to, the one its
 * status comes back on, the one its output is read from (null for none) and how long the status
 * may take.
 */
public class ApiRequestConfig {
    public final UUID inputCharacteristic;
    public final UUID outputStatusCharacteristic;
    public final UUID outputDataCharacteristic;
    public final long mTimeoutMillis;

    public ApiRequestConfig(UUID inputCharacteristic,
                            UUID outputStatusCharacteristic,
                            UUID outputDataCharacteristic,
                            long timeoutMillis) {
        this.inputCharacteristic = inputCharacteristic;
        this.outputStatusCharacteristic = outputStatusCharacteristic;
        this.outputDataCharacteristic = outputDataCharacteristic;
        this.mTimeoutMillis = timeoutMillis;
    }
}
