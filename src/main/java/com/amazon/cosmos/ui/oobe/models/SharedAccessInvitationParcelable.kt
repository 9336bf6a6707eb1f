/*
 * Carries one shared-access invitation between Android components as a Parcelable.
 * fromSharedAccessInvitation copies every field from the service object and wraps the address only
 * when one is present. writeToParcel writes the fields in a fixed sequence, and
 * CREATOR.createFromParcel rebuilds the object through the Parcel constructor, which reads them
 * back in that same sequence.
 */
package com.amazon.cosmos.ui.oobe.models

import android.os.Parcel
import android.os.Parcelable
import com.amazon.accessfrontendservice.AddressInfo
import com.amazon.accessfrontendservice.SharedAccessInvitation

data class SharedAccessInvitationParcelable(
    val accessPointId: String,
    val accessPointName: String,
    val inviteeProfileId: String,
    val inviterProfileId: String,
    val inviterName: String,
    val hasLockDevice: Boolean,
    val addressInfo: AddressInfoAFSParcelable?,
    val accessType: String
) : Parcelable {
    /**
     * The companion is named CREATOR so Android's Parcelable machinery can find it as the static
     * creator field.
     */
    companion object CREATOR : Parcelable.Creator<SharedAccessInvitationParcelable> {
        override fun createFromParcel(parcel: Parcel): SharedAccessInvitationParcelable {
            return SharedAccessInvitationParcelable(parcel)
        }

        override fun newArray(size: Int): Array<SharedAccessInvitationParcelable?> {
            return arrayOfNulls(size)
        }

        /**
         * A null service addressInfo stays null rather than becoming an empty
         * AddressInfoAFSParcelable.
         */
        fun fromSharedAccessInvitation(afsSharedAccessInvitation: SharedAccessInvitation) =
            SharedAccessInvitationParcelable(
                afsSharedAccessInvitation.accessPointId,
                afsSharedAccessInvitation.accessPointName,
                afsSharedAccessInvitation.inviteeProfileId,
                afsSharedAccessInvitation.inviterProfileId,
                afsSharedAccessInvitation.inviterName,
                afsSharedAccessInvitation.isHasLockDevice,
                afsSharedAccessInvitation.addressInfo?.let { AddressInfoAFSParcelable(it) },
                afsSharedAccessInvitation.accessType
            )
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, so changing one order
     * without the other shifts every later field. Null strings come back as empty strings, and a
     * null addressInfo comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readParcelable<AddressInfoAFSParcelable>(AddressInfoAFSParcelable::class.java.classLoader),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessPointId)
        parcel.writeString(accessPointName)
        parcel.writeString(inviteeProfileId)
        parcel.writeString(inviterProfileId)
        parcel.writeString(inviterName)
        // The Boolean is stored as 1 or 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if (hasLockDevice) 1 else 0)
        parcel.writeParcelable(addressInfo, flags)
        parcel.writeString(accessType)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
