package com.amazon.cosmos.utils

import android.os.Parcel

/**
 * Reads a nullable boolean value [Boolean] from the [Parcel].
 */
fun Parcel.readBooleanOrNull(): Boolean? {
    // A leading int of 1 means a value follows. Any other flag reads as null and consumes nothing
    // more, so reads must mirror the writer's order exactly.
    return if (readInt() == 1) {
        readByte().toInt() != 0
    } else {
        null
    }
}

/**
 * Reads a nullable string value [String] from the [Parcel].
 */
fun Parcel.readStringOrNull(): String? {
    return if (readInt() == 1) {
        readString()
    } else {
        null
    }
}

/**
 * Reads a nullable long value [Long] from the [Parcel].
 */
fun Parcel.readLongOrNull(): Long? {
    return if (readInt() == 1) {
        readLong()
    } else {
        null
    }
}

/**
 * Reads a nullable double value [Double] from the [Parcel].
 */
fun Parcel.readDoubleOrNull(): Double? {
    return if (readInt() == 1) {
        readDouble()
    } else {
        null
    }
}

/**
 * Writes the nullable [Boolean] to the [Parcel].
 */
fun Parcel.writeBooleanOrNull(itemValue: Boolean?) {
    // Null writes only a 0 flag; a value writes a 1 flag followed by the value, which is the
    // layout every read*OrNull expects.
    if (itemValue == null) {
        writeInt(0)
    } else {
        writeInt(1)
        // Booleans go out as one byte, 1 or 0; the reader treats any nonzero byte as true.
        writeByte(if (itemValue) 1.toByte() else 0.toByte())
    }
}

/**
 * Writes the nullable [String] to the [Parcel].
 */
fun Parcel.writeStringOrNull(itemValue: String?) {
    if (itemValue == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeString(itemValue)
    }
}

/**
 * Writes the nullable [Long] to the [Parcel].
 */
fun Parcel.writeLongOrNull(itemValue: Long?) {
    if (itemValue == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeLong(itemValue)
    }
}

/**
 * Writes the nullable [Double] to the [Parcel].
 */
fun Parcel.writeDoubleOrNull(itemValue: Double?) {
    if (itemValue == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeDouble(itemValue)
    }
}
