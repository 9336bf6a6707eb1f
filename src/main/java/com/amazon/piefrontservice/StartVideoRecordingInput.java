/*
 * Holds the request fields for starting a video recording as a mutable bean. Callers set each
 * field through its setter and read it back through the getters. equals and hashCode compare and
 * hash all five fields in one fixed order. The class implements both ClientInput and ClientOutput,
 * so the same object can be handed to the client layer in either role.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class StartVideoRecordingInput implements ClientOutput, ClientInput {
    /**
     * Hash of the qualified class name, computed once when the class loads and passed first into
     * hashCode, so the class itself is part of every hash value.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.StartVideoRecordingInput");
    /**
     * Element type is Object, so the list's contents are not checked here; equals and hashCode
     * pass the list itself to Helper.
     */
    private List<Object> deviceSettingsOverrideList;
    private String deviceType;
    private String dsn;

    private Boolean guest;

    private Integer maxVideoDurationInSec;

    public boolean equals(Object o) {
        if (!(o instanceof StartVideoRecordingInput)) {
            return false;
        }
        StartVideoRecordingInput startVideoRecordingInput = (StartVideoRecordingInput) o;
        // Stops at the first field that differs; the instanceof test also returns false for a null
        // argument.
        return Helper.equals(this.deviceSettingsOverrideList, startVideoRecordingInput.deviceSettingsOverrideList) && Helper.equals(this.deviceType, startVideoRecordingInput.deviceType) && Helper.equals(this.dsn, startVideoRecordingInput.dsn) && Helper.equals(this.guest, startVideoRecordingInput.guest) && Helper.equals(this.maxVideoDurationInSec, startVideoRecordingInput.maxVideoDurationInSec);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.deviceSettingsOverrideList, this.deviceType, this.dsn, this.guest, this.maxVideoDurationInSec);
    }

    public List<Object> getDeviceSettingsOverrideList() {
        return this.deviceSettingsOverrideList;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getDsn() {
        return this.dsn;
    }

    public Integer getMaxVideoDurationInSec() {
        return this.maxVideoDurationInSec;
    }

    public Boolean isGuest() {
        return this.guest;
    }

    public void setDeviceSettingsOverrideList(List<Object> deviceSettingsOverrideList) {
        this.deviceSettingsOverrideList = deviceSettingsOverrideList;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDsn(String dsn) {
        this.dsn = dsn;
    }

    public void setGuest(Boolean guest) {
        this.guest = guest;
    }

    public void setMaxVideoDurationInSec(Integer maxVideoDurationInSec) {
        this.maxVideoDurationInSec = maxVideoDurationInSec;
    }
}
