/*
 * Lets an address record from the device management service, plus its V2-eligibility flag, travel
 * through an Android Parcel. writeToParcel flattens the wrapped AddressInfo field by field, and
 * the Parcel constructor, reached through CREATOR.createFromParcel, rebuilds it with the private
 * readFromParcel. The two methods form one wire format: every field must be read back in exactly
 * the order and with the same primitive type it was written, or every later field is read from the
 * wrong bytes.
 */
package com.amazon.cosmos.devices.model

import android.os.Parcel
import android.os.Parcelable
import com.amazon.accessdevicemanagementservice.AddressInfo
import com.amazon.cosmos.data.model.AddressInfoWithMetadata
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Parcelable provides a wrapper for an AddressInfo object.
 */
class AddressInfoADMSParcelable : Parcelable {
    /**
     * Holds both the AddressInfo and the flag that is written last to the parcel; set once by
     * either constructor.
     */
    val addressInfoWithMetadata: AddressInfoWithMetadata

    /**
     * Used for unmarshalling; the parcel must be positioned at data produced by writeToParcel.
     */
    constructor(parcel: Parcel) {
        addressInfoWithMetadata = AddressInfoADMSParcelable.CREATOR.readFromParcel(parcel)
    }

    /**
     * Internal, so only code in the same module can wrap an existing record.
     */
    internal constructor(addressInfoWithMetadata: AddressInfoWithMetadata) {
        this.addressInfoWithMetadata = addressInfoWithMetadata
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write basic object for AddressInfoADMSParcelable to the parcel
        val addressInfo = addressInfoWithMetadata.address
        // Booleans are stored as one byte, 1 for true and 0 for false; readFromParcel treats any
        // nonzero byte as true.
        parcel.writeByte((if (addressInfo.isActive()) 1 else 0).toByte())
        parcel.writeString(addressInfo.getAddress1())
        parcel.writeString(addressInfo.getAddress2())
        parcel.writeString(addressInfo.getAddressId())
        parcel.writeString(addressInfo.getCity())
        parcel.writeString(addressInfo.getCountryCode())
        parcel.writeLong(addressInfo.getCreationTimestamp())
        parcel.writeString(addressInfo.getCustomerId())
        parcel.writeByte((if (addressInfo.isDefaultShippingAddress()) 1 else 0).toByte())
        // Lists are written with their length first, so readFromParcel can restore them, empty
        // ones included, into fresh lists.
        parcel.writeStringList(addressInfo.getDeliveryPreferenceList())
        parcel.writeStringList(addressInfo.getEligibleForList())
        parcel.writeStringList(addressInfo.getEnabledForList())
        // Maps are written as size followed by key and value pairs; readFromParcel restores them
        // into String-to-String LinkedHashMaps.
        parcel.writeMap(addressInfo.getFallbackDeliveryMap())
        parcel.writeString(addressInfo.getFullName())
        parcel.writeString(addressInfo.getGateCode())
        parcel.writeByte((if (addressInfo.isHiddenFromDefaultAddressBooks()) 1 else 0).toByte())
        parcel.writeDouble(addressInfo.getLatitude())
        parcel.writeString(addressInfo.getLegacyAddressId())
        parcel.writeDouble(addressInfo.getLongitude())
        parcel.writeString(addressInfo.getPrimaryVoicePhone())
        parcel.writeMap(addressInfo.getServiceRadiusMap())
        parcel.writeByte((if (addressInfo.isSingleUseAddress()) 1 else 0).toByte())
        parcel.writeString(addressInfo.getState())
        parcel.writeString(addressInfo.getTimeZone())
        parcel.writeString(addressInfo.getZipCode())
        // The wrapper's own flag comes after every AddressInfo field and must stay the final value
        // read back.
        parcel.writeByte((if (addressInfoWithMetadata.useAddressV2Eligibility) 1 else 0).toByte())
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it to unmarshal single instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<AddressInfoADMSParcelable?> {
        private fun readFromParcel(parcel: Parcel): AddressInfoWithMetadata {
            // We need to read the object getting back in data in the same order it was written
            val addressInfo = AddressInfo()
            addressInfo.setActive(parcel.readByte().toInt() != 0)
            addressInfo.setAddress1(parcel.readString())
            addressInfo.setAddress2(parcel.readString())
            addressInfo.setAddressId(parcel.readString())
            addressInfo.setCity(parcel.readString())
            addressInfo.setCountryCode(parcel.readString())
            addressInfo.setCreationTimestamp(parcel.readLong())
            addressInfo.setCustomerId(parcel.readString())
            addressInfo.setDefaultShippingAddress(parcel.readByte().toInt() != 0)
            // readStringList fills an existing list, so an empty ArrayList is created first for
            // each list field.
            val deliveryPreferenceList: MutableList<String> = ArrayList()
            parcel.readStringList(deliveryPreferenceList)
            addressInfo.setDeliveryPreferenceList(deliveryPreferenceList)
            val eligibleForList: MutableList<String> = ArrayList()
            parcel.readStringList(eligibleForList)
            addressInfo.setEligibleForList(eligibleForList)
            val enabledForList: MutableList<String> = ArrayList()
            parcel.readStringList(enabledForList)
            addressInfo.setEnabledForList(enabledForList)
            val fallbackDeliveryMap: MutableMap<String, String> = LinkedHashMap()
            // The String class loader is passed for unmarshalling the map's entries, and the
            // LinkedHashMap keeps them in the order they were read.
            parcel.readMap(fallbackDeliveryMap, String::class.java.getClassLoader())
            addressInfo.setFallbackDeliveryMap(fallbackDeliveryMap)
            addressInfo.setFullName(parcel.readString())
            addressInfo.setGateCode(parcel.readString())
            addressInfo.setHiddenFromDefaultAddressBooks(parcel.readByte().toInt() != 0)
            addressInfo.setLatitude(parcel.readDouble())
            addressInfo.setLegacyAddressId(parcel.readString())
            addressInfo.setLongitude(parcel.readDouble())
            addressInfo.setPrimaryVoicePhone(parcel.readString())
            val serviceRadiusMap: MutableMap<String, String> = LinkedHashMap()
            parcel.readMap(serviceRadiusMap, String::class.java.getClassLoader())
            addressInfo.setServiceRadiusMap(serviceRadiusMap)
            addressInfo.setSingleUseAddress(parcel.readByte().toInt() != 0)
            addressInfo.setState(parcel.readString())
            addressInfo.setTimeZone(parcel.readString())
            addressInfo.setZipCode(parcel.readString())
            // Read last to match the last write in writeToParcel.
            val useAddressV2Eligibility = parcel.readByte().toInt() != 0
            return AddressInfoWithMetadata(addressInfo, useAddressV2Eligibility)
        }

        override fun createFromParcel(parcel: Parcel): AddressInfoADMSParcelable {
            return AddressInfoADMSParcelable(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill, which the Creator's nullable
         * element type allows.
         */
        override fun newArray(size: Int): Array<AddressInfoADMSParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
