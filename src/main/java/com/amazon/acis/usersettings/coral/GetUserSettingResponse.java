/*
 * Wraps the single string value returned when one user setting is read. Equality and hashing
 * depend only on that value plus a per-class seed.
 */
package com.amazon.acis.usersettings.coral;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetUserSettingResponse implements ClientOutput, ClientInput {

    private String value;

    public void setValue(final String value) {
        this.value = value;
    }

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof GetUserSettingResponse)) {
            return false;
        }
        final GetUserSettingResponse castOther = (GetUserSettingResponse) other;
        // Two responses are equal exactly when Helper.equals considers their values equal.
        return Helper.equals(value, castOther.value);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, value);
    }

    public String getValue() {
        return value;
    }

    /**
     * Class-name seed that hashCode combines with value.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.usersettings.coral.GetUserSettingResponse");
}
