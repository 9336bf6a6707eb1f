package com.amazon.whisperjoin.provisioning.bluetooth;

import com.amazon.whisperjoin.provisioning.exceptions.InvalidAdvertisedDataException;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Parses the data that is advertised as part of a BLE Scan.
 *
 * The scanRecord that is obtained as efficiently as possible when it is scanned, but we need to
 * parse it a little bit more in order to pass it on via callbacks.
 */
public class AdvertisedData {
    /**
     * The discriminator begins at byte 2 of the manufacturer data, just after the two prefix bytes
     * that BluetoothDeviceFilter checks.
     */
    public final static int ADVERTISED_DATA_DISCRIMINATOR_START_INDEX = 2;
    public final static int ADVERTISED_DATA_DISCRIMINATOR_LENGTH = 3;

    private final static int BYTE_MASK = 0xFF;


    public static final int DATATYPE_MANUFACTURER_DATA = 0xFF;

    public static final int DATATYPE_INCOMPLETE_128_BIT_UUID = 0x06;
    public static final int DATATYPE_COMPLETE_128_BIT_UUID = 0x07;

    /**
     * Stays null until a manufacturer-data structure is parsed. If several appear, the last one
     * wins.
     */
    private byte[] mManufacturerData = null;
    /**
     * A set, so a UUID advertised more than once is kept only once.
     */
    private Set<UUID> mUUIDs = new HashSet<>();

    private String getStringFromBytes(final byte[] src, final int start, final int len) {
        final StringBuilder sb = new StringBuilder();

        // Walks from the last byte back to the first, so the little-endian bytes come out most
        // significant first. For example, bytes {0x01, 0xAB} at start with len 2 give "AB01".
        for (int index = start + (len - 1); index >= start; --index) {
            sb.append(String.format("%02X", src[index]));
        }

        return sb.toString();
    }

    private void parse(byte[] scanRecord) throws InvalidAdvertisedDataException {
        // null value for scan record is possible, Android forums and bugs list some advertising
        // formatting errors that cause this.
        if (scanRecord == null) {
            return;
        }

        // Iterate through the scancode.  pos in the outer loop is the pos of the len
        // pos in the inner loop is pos of data type
        // (len==1) was addd to skip scan records that are large padding
        int pos = 0;
        while (pos < scanRecord.length) {
            // The length byte counts the type byte plus the data. It is masked to 0..255 so that
            // values above 0x7F are not read as negative.
            int len = getIntFromByte(scanRecord[pos++]);

            // If there are no more interesting bits, let's go
            if (len == 0) {
                // A zero length is treated as the end of the useful data, and any following bytes
                // are ignored.
                break;
            }

            // Check for malformed data
            if ((pos + len) > scanRecord.length) {
                throw new InvalidAdvertisedDataException(String.format("Invalid scan record: %s", Arrays.toString(scanRecord)));
            }

            int dataType = getIntFromByte(scanRecord[pos++]);
            // Only a type byte and no data. pos is already past it, so the next length byte is
            // next.
            if (len == 1) {
                // apparently the BLE stack can add a bunch of 1 byte null padding
                // we can just skip those
                continue;
            }

            final boolean is128BitUUIDType =
                    dataType == DATATYPE_COMPLETE_128_BIT_UUID ||
                            dataType == DATATYPE_INCOMPLETE_128_BIT_UUID;

            if (is128BitUUIDType) {
                // The data is len - 1 bytes long. A 16-byte UUID gives 32 hex digits.
                String uuidStr = getStringFromBytes(scanRecord, pos, len - 1);
                uuidStr = uuidStr.toLowerCase();

                mUUIDs.add(toUuidFormat(uuidStr));
            } else if (dataType == DATATYPE_MANUFACTURER_DATA) {
                mManufacturerData = Arrays.copyOfRange(scanRecord, pos, pos + len - 1);
            }

            // Skips the data bytes. pos has already moved past the length and type bytes.
            pos += len - 1;
        }
    }

    private UUID toUuidFormat(String uuidStr) throws InvalidAdvertisedDataException {
        // Inserts dashes in the 8-4-4-4-rest pattern. For example,
        // "0123456789abcdef0123456789abcdef" becomes "01234567-89ab-cdef-0123-456789abcdef". With
        // fewer than 20 hex digits there is no match, the string stays unchanged, and
        // UUID.fromString rejects it.
        final String replaceRegex =
                "([0-9a-fA-F]{8})([0-9a-fA-F]{4})([0-9a-fA-F]{4})([0-9a-fA-F]{4})([0-9a-fA-F]+)";

        //toString method is the formatted we have to use here
        final String replaceRegexResult = "$1-$2-$3-$4-$5";

        try {
            return UUID.fromString(uuidStr.replaceFirst(replaceRegex, replaceRegexResult));
        } catch (IllegalArgumentException e) {
            throw new InvalidAdvertisedDataException(String.format("Invalid 128 bit UUID(%s)", uuidStr));
        }
    }

    private int getIntFromByte(final byte b) {
        // Drops sign extension, so (byte) 0xFF gives 255 rather than -1.
        return b & BYTE_MASK;
    }

    /**
     * A null scanRecord is accepted and yields no UUIDs and null manufacturer data.
     */
    public AdvertisedData(byte[] scanRecord) throws InvalidAdvertisedDataException {
        parse(scanRecord);
    }

    public byte[] getManufacturerData() {
        return mManufacturerData;
    }

    /**
     * It is possible for more than one UUID to be returned.
     */
    public List<UUID> getUUIDs() {
        // Returns a new list on each call. The order follows the HashSet, not the order of
        // advertisement.
        return new LinkedList<>(mUUIDs);
    }
}
