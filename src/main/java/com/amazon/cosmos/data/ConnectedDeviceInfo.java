/*
 * Holds seven nullable strings that describe one setup device and carries them between screens as
 * a Parcelable. Each static factory fills only some of the fields and leaves the rest null.
 * writeToParcel and the Parcel constructor move all seven fields in one fixed order.
 */
package com.amazon.cosmos.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SelectedCameraInfo;

/**
 * The entry device (lock, camera, garage door, security panel) picked during setup, handed from one setup step to
 * the next.
 */
public class ConnectedDeviceInfo implements Parcelable {
    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<ConnectedDeviceInfo> CREATOR = new Creator<ConnectedDeviceInfo>() {
        @Override
        public ConnectedDeviceInfo createFromParcel(Parcel in) {
            return new ConnectedDeviceInfo(in);
        }

        @Override
        public ConnectedDeviceInfo[] newArray(int size) {
            return new ConnectedDeviceInfo[size];
        }
    };

    /** Vendor of the device, e.g. RING or PIE. */
    public String vendorName;
    /** LOCK, CAMERA, GARAGE_DOOR or SECURITY_PANEL. */
    public String deviceType;
    public String deviceModel;
    public String modelId;
    public String modelName;
    /** How the device is set up, e.g. Cloud or Zigbee. */
    public String connectionType;
    public String customerId;

    public ConnectedDeviceInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding or reordering a
     * field in one method but not the other shifts every later value into the wrong field.
     */
    protected ConnectedDeviceInfo(Parcel in) {
        vendorName = in.readString();
        deviceType = in.readString();
        deviceModel = in.readString();
        modelId = in.readString();
        modelName = in.readString();
        connectionType = in.readString();
        customerId = in.readString();
    }

    /**
     * modelId is always copied. Vendor, model, friendly name and setup protocol come only from
     * deviceData, so a lock without deviceData yields just deviceType LOCK plus modelId. A null
     * lock throws on the first field read.
     */
    public static ConnectedDeviceInfo fromSupportedDeviceLock(SupportedDeviceLock lock) {
        ConnectedDeviceInfo info = fromDeviceType("LOCK");
        info.modelId = lock.modelId;
        if (lock.deviceData != null) {
            info.vendorName = lock.deviceData.vendorName;
            info.deviceModel = lock.deviceData.model;
            info.modelName = lock.deviceData.friendlyName;
            info.connectionType = lock.deviceData.setupProtocol;
        }
        return info;
    }

    public static ConnectedDeviceInfo fromLockDevice(LockDevice lock) {
        ConnectedDeviceInfo info = fromDeviceType("LOCK");
        info.vendorName = lock.getVendorName();
        info.deviceModel = lock.getModel();
        info.modelId = lock.getModelId();
        info.connectionType = lock.getSetupProtocol();
        return info;
    }

    /**
     * Only cameraId is copied, and it lands in vendorName; every other field except deviceType
     * stays null.
     */
    public static ConnectedDeviceInfo fromSelectedCameraInfo(SelectedCameraInfo cameraInfo) {
        ConnectedDeviceInfo info = fromDeviceType("CAMERA");
        info.vendorName = cameraInfo.cameraId;
        return info;
    }

    public static ConnectedDeviceInfo forGarageDoor(String vendorName) {
        ConnectedDeviceInfo info = fromDeviceType("GARAGE_DOOR");
        info.vendorName = vendorName;
        return info;
    }

    /**
     * Unlike the other factories, this one leaves deviceType null.
     */
    public static ConnectedDeviceInfo fromVendorName(String vendorName) {
        ConnectedDeviceInfo info = new ConnectedDeviceInfo();
        info.vendorName = vendorName;
        return info;
    }

    /**
     * Base of the typed factories above. Every other field starts null, including customerId,
     * which no factory here sets.
     */
    public static ConnectedDeviceInfo fromDeviceType(String deviceType) {
        ConnectedDeviceInfo info = new ConnectedDeviceInfo();
        info.deviceType = deviceType;
        return info;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vendorName);
        dest.writeString(deviceType);
        dest.writeString(deviceModel);
        dest.writeString(modelId);
        dest.writeString(modelName);
        dest.writeString(connectionType);
        dest.writeString(customerId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
