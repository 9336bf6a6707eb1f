/*
 * Extends the editable device-state fields with identifying and timestamp fields: the device's
 * serial and type, a paired "cherry" device's serial, type and firmware version, and creation and
 * modification times. equals and hashCode call the superclass versions first, so every inherited
 * EditableDeviceStateInfo field, including the nested DeviceState, takes part in comparison. All
 * fields are plain get/set pairs with no validation.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeviceStateInfo
extends EditableDeviceStateInfo
{
    /**
     * Per-class hash seed, mixed in after the superclass hash so that this type's hash differs
     * from the superclass's for the same inherited values.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.DeviceStateInfo");
    private String cherryDSN;
    private String cherryDeviceType;
    /**
     * This is the only primitive field in the class, so it can never be null and reads 0 until
     * setCherryFwVersion is called. An unset value is therefore indistinguishable from an explicit
     * 0.
     */
    private long cherryFwVersion;
    /**
     * Nullable wrapper, unlike cherryFwVersion, so an absent creation time stays null instead of
     * becoming 0.
     */
    private Long creationDate;
    private String deviceType;
    private String dsn;
    private Long lastModificationDate;

    public boolean equals(final Object that) {
        if (!(that instanceof DeviceStateInfo)) {
            return false;
        }
        final DeviceStateInfo castThat = (DeviceStateInfo)that;
        // super.equals runs first, and && short-circuits, so when the inherited fields differ,
        // none of this class's seven fields are compared.
        return super.equals(that) && Helper.equals(this.cherryDeviceType, castThat.cherryDeviceType) && Helper.equals(this.cherryDSN, castThat.cherryDSN) && Helper.equals(this.cherryFwVersion, castThat.cherryFwVersion) && Helper.equals(this.creationDate, castThat.creationDate) && Helper.equals(this.deviceType, castThat.deviceType) && Helper.equals(this.dsn, castThat.dsn) && Helper.equals(this.lastModificationDate, castThat.lastModificationDate);
    }

    public int hashCode() {
        // Starts from super.hashCode so that inherited fields affect the hash. It then adds the
        // same seven fields that equals compares, which keeps hashing consistent with equality.
        return Helper.hash(super.hashCode(), DeviceStateInfo.classNameHashCode, this.cherryDeviceType, this.cherryDSN, this.cherryFwVersion, this.creationDate, this.deviceType, this.dsn, this.lastModificationDate);
    }

    public String getCherryDSN() {
        return this.cherryDSN;
    }

    public String getCherryDeviceType() {
        return this.cherryDeviceType;
    }

    public long getCherryFwVersion() {
        return this.cherryFwVersion;
    }

    public Long getCreationDate() {
        return this.creationDate;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getDsn() {
        return this.dsn;
    }

    public Long getLastModificationDate() {
        return this.lastModificationDate;
    }

    public void setCherryDSN(final String inCherryDSN) {
        this.cherryDSN = inCherryDSN;
    }

    public void setCherryDeviceType(final String inCherryDeviceType) {
        this.cherryDeviceType = inCherryDeviceType;
    }

    /**
     * Accepts any long, including negative values; nothing here restricts the range.
     */
    public void setCherryFwVersion(final long inCherryFwVersion) {
        this.cherryFwVersion = inCherryFwVersion;
    }

    public void setCreationDate(final Long inCreationDate) {
        this.creationDate = inCreationDate;
    }

    public void setDeviceType(final String inDeviceType) {
        this.deviceType = inDeviceType;
    }

    public void setDsn(final String inDsn) {
        this.dsn = inDsn;
    }

    public void setLastModificationDate(final Long inLastModificationDate) {
        this.lastModificationDate = inLastModificationDate;
    }
}
