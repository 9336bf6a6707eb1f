/*
 * Wraps a single camera id so it can be stored in FlowState and passed between Android components
 * as a Parcelable.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Camera information to support Camera-related functionality in OOBE.
 */
public class SelectedCameraInfo implements Parcelable {

    public final String cameraId;

    public SelectedCameraInfo(String cameraId) {
        this.cameraId = cameraId;
    }

    protected SelectedCameraInfo(final Parcel in) {
        // Reads the one string written by writeToParcel; a null id written there comes back as
        // null.
        this.cameraId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.cameraId);
    }

    /**
     * Required by Parcelable so Android can rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<SelectedCameraInfo>
        CREATOR = new Creator<SelectedCameraInfo>() {
        @Override
        public SelectedCameraInfo createFromParcel(final Parcel source) {
            return new SelectedCameraInfo(source);
        }

        @Override
        public SelectedCameraInfo[] newArray(final int size) {
            return new SelectedCameraInfo[size];
        }
    };
}
