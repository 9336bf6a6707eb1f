/*
 * Lets an AddressInfo pass through Android Parcels by writing its fields one by one and then
 * building a new AddressInfo from them. writeToParcel and the companion's createAddressInfo must
 * list the same fields in the same order with matching types, because a Parcel stores no field
 * names. The Parcel constructor, which CREATOR.createFromParcel uses, reads through
 * createAddressInfo. Scalar fields go through the nullable helper extensions, and lists and maps
 * use the plain Parcel methods.
 */
package com.amazon.cosmos.ui.oobe.models

import android.os.Parcel
import android.os.Parcelable
import com.amazon.accessfrontendservice.AddressInfo
import com.amazon.cosmos.utils.readBooleanOrNull
import com.amazon.cosmos.utils.readDoubleOrNull
import com.amazon.cosmos.utils.readLongOrNull
import com.amazon.cosmos.utils.readStringOrNull
import com.amazon.cosmos.utils.writeBooleanOrNull
import com.amazon.cosmos.utils.writeDoubleOrNull
import com.amazon.cosmos.utils.writeLongOrNull
import com.amazon.cosmos.utils.writeStringOrNull

class AddressInfoAFSParcelable : Parcelable {
    /**
     * Holds the object passed to the first constructor by reference, without copying it, so
     * outside changes to this AddressInfo appear in what is written later.
     */
    val addressInfo: AddressInfo

    constructor(addressInfo: AddressInfo) {
        this.addressInfo = addressInfo
    }

    constructor(parcel: Parcel) {
        addressInfo = AddressInfoAFSParcelable.CREATOR.createAddressInfo(parcel)
    }

    override fun describeContents(): Int {
        // Zero means the written data contains no file descriptors.
        return 0
    }

    /**
     * flags is ignored; the output is the same whether or not this is a return value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeBooleanOrNull(addressInfo.isActive)
        parcel.writeStringOrNull(addressInfo.address1)
        parcel.writeStringOrNull(addressInfo.address2)
        parcel.writeStringOrNull(addressInfo.addressId)
        parcel.writeStringOrNull(addressInfo.city)
        parcel.writeStringOrNull(addressInfo.countryCode)
        parcel.writeLongOrNull(addressInfo.creationTimestamp)
        parcel.writeStringOrNull(addressInfo.customerId)
        parcel.writeBooleanOrNull(addressInfo.isDefaultShippingAddress)
        // A null list is written as a length of -1, which readStringList turns back into an empty
        // list, not null.
        parcel.writeStringList(addressInfo.deliveryPreferenceList)
        parcel.writeStringList(addressInfo.eligibleForList)
        parcel.writeStringList(addressInfo.enabledForList)
        // Maps work the same way: a null map comes back as an empty LinkedHashMap.
        parcel.writeMap(addressInfo.fallbackDeliveryMap)
        parcel.writeStringOrNull(addressInfo.fullName)
        parcel.writeStringOrNull(addressInfo.gateCode)
        parcel.writeBooleanOrNull(addressInfo.isHiddenFromDefaultAddressBooks)
        parcel.writeDoubleOrNull(addressInfo.latitude)
        parcel.writeStringOrNull(addressInfo.legacyAddressId)
        parcel.writeDoubleOrNull(addressInfo.longitude)
        parcel.writeStringOrNull(addressInfo.primaryVoicePhone)
        parcel.writeMap(addressInfo.serviceRadiusMap)
        parcel.writeBooleanOrNull(addressInfo.isSingleUseAddress)
        parcel.writeStringOrNull(addressInfo.state)
        parcel.writeStringOrNull(addressInfo.timeZone)
        parcel.writeStringOrNull(addressInfo.zipCode)
    }

    companion object CREATOR : Parcelable.Creator<AddressInfoAFSParcelable> {
        override fun createFromParcel(parcel: Parcel): AddressInfoAFSParcelable {
            return AddressInfoAFSParcelable(parcel)
        }

        /**
         * Required by Parcelable.Creator for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<AddressInfoAFSParcelable?> {
            return arrayOfNulls(size)
        }

        /**
         * Must mirror writeToParcel field for field. Adding a field to one side without the other
         * shifts every later read onto the wrong data.
         */
        private fun createAddressInfo(parcel: Parcel): AddressInfo {
            val addressInfo = AddressInfo()
            addressInfo.isActive = parcel.readBooleanOrNull()
            addressInfo.address1 = parcel.readStringOrNull()
            addressInfo.address2 = parcel.readStringOrNull()
            addressInfo.addressId = parcel.readStringOrNull()
            addressInfo.city = parcel.readStringOrNull()
            addressInfo.countryCode = parcel.readStringOrNull()
            addressInfo.creationTimestamp = parcel.readLongOrNull()
            addressInfo.customerId = parcel.readStringOrNull()
            addressInfo.isDefaultShippingAddress = parcel.readBooleanOrNull()
            // Lists and maps are read into new collections, so the rebuilt AddressInfo never
            // shares them with the one that was written.
            val deliveryPreferenceList = ArrayList<String>()
            parcel.readStringList(deliveryPreferenceList)
            addressInfo.deliveryPreferenceList = deliveryPreferenceList
            val eligibleForList = ArrayList<String>()
            parcel.readStringList(eligibleForList)
            addressInfo.eligibleForList = eligibleForList
            val enabledForList = ArrayList<String>()
            parcel.readStringList(enabledForList)
            addressInfo.enabledForList = enabledForList
            val fallbackDeliveryMap = LinkedHashMap<String, String>()
            // LinkedHashMap keeps the entries in the order they were written.
            parcel.readMap(fallbackDeliveryMap, String::class.java.classLoader)
            addressInfo.fallbackDeliveryMap = fallbackDeliveryMap
            addressInfo.fullName = parcel.readStringOrNull()
            addressInfo.gateCode = parcel.readStringOrNull()
            addressInfo.isHiddenFromDefaultAddressBooks = parcel.readBooleanOrNull()
            addressInfo.latitude = parcel.readDoubleOrNull()
            addressInfo.legacyAddressId = parcel.readStringOrNull()
            addressInfo.longitude = parcel.readDoubleOrNull()
            addressInfo.primaryVoicePhone = parcel.readStringOrNull()
            val serviceRadiusMap = LinkedHashMap<String, String>()
            parcel.readMap(serviceRadiusMap, String::class.java.classLoader)
            addressInfo.serviceRadiusMap = serviceRadiusMap
            addressInfo.isSingleUseAddress = parcel.readBooleanOrNull()
            addressInfo.state = parcel.readStringOrNull()
            addressInfo.timeZone = parcel.readStringOrNull()
            addressInfo.zipCode = parcel.readStringOrNull()
            return addressInfo
        }
    }
}
