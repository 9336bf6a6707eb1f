/*
 * Reads typed values out of CBOR DataItems, treating a null item as a default (an empty string,
 * false or 0) and logging a warning through Oak. A non-null item is cast to the expected model
 * class, so an item of another type throws ClassCastException. Callers can test isSignedIntValue
 * before choosing the signed or unsigned read.
 */
package com.ralrora.home.sdk.utility;

import co.nstant.in.cbor.model.DataItem;
import co.nstant.in.cbor.model.MajorType;
import co.nstant.in.cbor.model.NegativeInteger;
import co.nstant.in.cbor.model.UnicodeString;
import co.nstant.in.cbor.model.UnsignedInteger;

public class SimpleDataUtility {

    public static final String EMPTY_STRING = "";

    public static String asStringValue(final DataItem dataItem) {
        if (dataItem == null) {
            Oak.w("Found null data item; returning empty string");
            return EMPTY_STRING;
        }

        return UnicodeString.class.cast(dataItem).getString();
    }

    public static boolean isSignedIntValue(final DataItem dataItem) {
        if (dataItem == null) {
            Oak.w("Found null data item; returning false");
            return false;
        }

        // Only CBOR major type 1 counts as signed; non-negative integers are major type 0 and
        // belong to asUnsignedIntValue.
        return dataItem.getMajorType() == MajorType.NEGATIVE_INTEGER;
    }

    public static int asSignedIntValue(final DataItem dataItem) {
        if (dataItem == null) {
            Oak.w("Found null data item; returning 0");
            return 0;
        }

        NegativeInteger upCaster = NegativeInteger.class.cast(dataItem);
        return upCaster.getValue().intValue();
    }

    public static int asUnsignedIntValue(final DataItem dataItem) {
        if (dataItem == null) {
            Oak.w("Found null data item; returning 0");
            return 0;
        }

        UnsignedInteger upCaster = UnsignedInteger.class.cast(dataItem);
        return upCaster.getValue().intValue();
    }
}
