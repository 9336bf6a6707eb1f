/*
 * Identifies a device by its serial number (dsn) together with its device type, with equality and
 * hashing over both fields that tolerate nulls. toString gives "dsn:deviceType", which PieDevice
 * uses as its fallback device id and PieDeviceLiveData as its storage lookup key. toDisplayString
 * offers a form with a shortened serial. The parcel holds dsn, then type.
 */
package com.amazon.cosmos.devices.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Objects;

public class PieDeviceIdentifier implements Parcelable {
    private String dsn;
    private String deviceType;

    private PieDeviceIdentifier() {
    }

    public PieDeviceIdentifier(String dsn, String deviceType) {
        this.dsn = dsn;
        this.deviceType = deviceType;
    }

    protected PieDeviceIdentifier(Parcel in) {
        dsn = in.readString();
        deviceType = in.readString();
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDsn() {
        return dsn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dsn);
        dest.writeString(deviceType);
    }

    public static final Creator<PieDeviceIdentifier> CREATOR = new Creator<PieDeviceIdentifier>() {
        @Override
        public PieDeviceIdentifier createFromParcel(Parcel in) {
            return new PieDeviceIdentifier(in);
        }

        @Override
        public PieDeviceIdentifier[] newArray(int size) {
            return new PieDeviceIdentifier[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PieDeviceIdentifier that = (PieDeviceIdentifier) o;
        return Objects.equals(dsn, that.dsn) &&
                Objects.equals(deviceType, that.deviceType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dsn, deviceType);
    }

    @Override
    public String toString() {
        return getDsn() + ":" + getDeviceType();
    }

    public String toDisplayString(boolean isTruncated) {
        String dsn = getDsn();
        String deviceType = getDeviceType();

        if(isTruncated) {
            // Keeps the last three characters only when dsn is longer than three: "ABCDEFG" gives
            // "EFG:type", while "ABC", empty or null gives ":type".
            String shortDSN = !TextUtils.isEmpty(dsn) && dsn.length() > 3 ? dsn.substring(dsn.length() - 3) : "";

            return shortDSN + ":" + deviceType;
        }

        // A null dsn or type appears as the text "null" through string concatenation.
        return dsn + ":" + deviceType;
    }
}
