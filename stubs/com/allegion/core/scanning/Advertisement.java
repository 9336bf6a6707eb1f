package com.allegion.core.scanning;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stand-in for the lock vendor's BLE core (com.allegion.core), which no registry serves: what a
 * lock advertises. It is read from the manufacturer-specific AD structure (type 0xFF) of the scan
 * record, laid out as: company id (2 bytes), flags (bit 0 set once commissioned), model length,
 * model (ASCII), then the serial number bytes.
 */
public class Advertisement {

    private static final int AD_TYPE_MANUFACTURER_DATA = 0xFF;

    private final String model;
    private final boolean commissioned;
    private final byte[] serialNumber;

    Advertisement(String model, boolean commissioned, byte[] serialNumber) {
        this.model = model;
        this.commissioned = commissioned;
        this.serialNumber = serialNumber;
    }

    /**
     * A record without manufacturer data gives an empty model, not commissioned, no serial.
     */
    public static Advertisement parse(byte[] scanRecord) {
        int index = 0;
        while (scanRecord != null && index + 1 < scanRecord.length) {
            int length = scanRecord[index] & 0xff;
            if (length == 0 || index + length >= scanRecord.length) {
                break;
            }
            int type = scanRecord[index + 1] & 0xff;
            int start = index + 2;
            int end = index + 1 + length;
            if (type == AD_TYPE_MANUFACTURER_DATA && end - start >= 4) {
                boolean commissioned = (scanRecord[start + 2] & 0x01) != 0;
                int modelLength = scanRecord[start + 3] & 0xff;
                int modelEnd = Math.min(end, start + 4 + modelLength);
                String model = new String(scanRecord, start + 4, modelEnd - start - 4, StandardCharsets.US_ASCII);
                return new Advertisement(model, commissioned, Arrays.copyOfRange(scanRecord, modelEnd, end));
            }
            index = end;
        }
        return new Advertisement("", false, new byte[0]);
    }

    public String getModel() {
        return model;
    }

    public boolean isCommissioned() {
        return commissioned;
    }

    public byte[] getSerialNumber() {
        return serialNumber;
    }
}
