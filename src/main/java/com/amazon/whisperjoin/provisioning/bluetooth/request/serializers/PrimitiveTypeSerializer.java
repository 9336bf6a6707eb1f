/*
 * Converts raw characteristic bytes into a Byte, Integer or String, chosen by the TypeToken's raw
 * type and checked against the data's length. Null data and any other type or length throw
 * UnparsableOutputDataException.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.request.serializers;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.exceptions.UnparsableOutputDataException;
import com.google.common.base.Charsets;
import com.google.common.reflect.TypeToken;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads characteristic values that are a single primitive: a Byte (one signed byte), an Integer
 * (four bytes, little endian) or a String (UTF-8).
 */
public class PrimitiveTypeSerializer {

    @SuppressWarnings("unchecked")
    public <T> T deserialize(byte[] data, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if (data == null) {
            throw new UnparsableOutputDataException("No data to deserialize");
        }
        if (Byte.class.equals(rawType) && data.length == 1) {
            return (T) Byte.valueOf(data[0]);
        }
        if (Integer.class.equals(rawType) && data.length == 4) {
            // Little endian: bytes 01 00 00 00 read as 1, and 00 01 00 00 as 256.
            return (T) Integer.valueOf(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).getInt());
        }
        // Strings accept any length, including zero bytes, which gives an empty string.
        if (String.class.equals(rawType)) {
            return (T) new String(data, Charsets.UTF_8);
        }
        // Reached for a Byte that is not one byte, an Integer that is not four bytes, or any other
        // type; three bytes asked for as Integer give "Cannot read 3 bytes as Integer".
        throw new UnparsableOutputDataException(String.format("Cannot read %d bytes as %s", data.length, rawType.getSimpleName()));
    }
}
