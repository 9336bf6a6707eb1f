/*
 * Wraps a supported-device response as a Parcelable lock model holding the model id plus the
 * device-data and URL objects built from that same response. writeToParcel stores the id as a
 * string and the two nested objects as Serializable values, and the protected Parcel constructor
 * reads them back in the same order.
 */
package com.amazon.cosmos.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.accessdevicemanagementservice.GetSupportedDeviceByModelResponse;

/**
 * A model of a supported locking device built from the supported device response
 */
public class SupportedDeviceLock implements Parcelable {
    /**
     * Required by the Parcelable contract so Android can rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<SupportedDeviceLock> CREATOR = new Creator<SupportedDeviceLock>() {
        @Override
        public SupportedDeviceLock createFromParcel(Parcel in) {
            return new SupportedDeviceLock(in);
        }

        @Override
        public SupportedDeviceLock[] newArray(int size) {
            return new SupportedDeviceLock[size];
        }
    };
    public final String modelId;
    public final SupportedDeviceDataLock deviceData;
    public final SupportedDeviceUrlsLock urls;

    public SupportedDeviceLock(final GetSupportedDeviceByModelResponse response) {
        this.modelId = response.getModelId();
        this.deviceData = new SupportedDeviceDataLock(response);
        this.urls = new SupportedDeviceUrlsLock(response);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in the Parcel constructor: id, device data, then URLs.
        dest.writeString(this.modelId);
        dest.writeSerializable(this.deviceData);
        dest.writeSerializable(this.urls);
    }

    protected SupportedDeviceLock(Parcel in) {
        this.modelId = in.readString();
        // The casts rely on writeToParcel having written these types in this order; reordering
        // either side makes a cast throw ClassCastException.
        this.deviceData = (SupportedDeviceDataLock) in.readSerializable();
        this.urls = (SupportedDeviceUrlsLock) in.readSerializable();
    }
}
