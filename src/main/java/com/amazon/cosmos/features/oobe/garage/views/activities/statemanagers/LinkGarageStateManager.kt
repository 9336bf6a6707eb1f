/*
 * Drives the step sequence of the garage-linking setup flow: each getNextFragment call moves the
 * private state one step forward and builds that step's fragment, with an arguments bundle made
 * from the fields the caller has filled in. Which step follows the account-link check depends on
 * authCode and garageSelectionRequired. vendorInfo must be set before the web-view, deeplink or
 * selection steps are reached, and accessPointId and addressId before selection, success or
 * saveState. SavedState, saveState and restoreState carry the flow state across a parcel, and
 * reset rewinds it for a fresh attempt.
 */
package com.amazon.cosmos.features.oobe.garage.views.activities.statemanagers

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.amazon.cosmos.data.ConnectedDeviceInfo
import com.amazon.cosmos.data.model.VendorInfo
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.features.oobe.common.SetupAttributeKeys
import com.amazon.cosmos.features.oobe.common.SetupAttributeValues
import com.amazon.cosmos.features.oobe.common.views.fragments.ConnectedDeviceSelectionFragment
import com.amazon.cosmos.features.oobe.garage.views.fragments.CheckGarageAccountLinkFragment
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment
import com.amazon.cosmos.ui.oobe.SynchronousOOBEStateManager
import com.amazon.cosmos.ui.oobe.accountLink.view.AuthenticatedVendorDeeplinkFragment
import com.amazon.cosmos.ui.oobe.accountLink.view.VendorAuthWebViewFragment
import com.amazon.cosmos.ui.oobe.views.fragments.ResidenceStepCompleteFragment
import com.amazon.cosmos.ui.settings.DebugPreferences

/**
 * State Manager for OOBE flow for linking existing garage to Cosmos system
 */
class LinkGarageStateManager(
    private val accessPointUtils: AccessPointUtils,
    debugPreferences: DebugPreferences) :
        SynchronousOOBEStateManager<LinkGarageStateManager.LinkGarageState> {
    private var state = LinkGarageState.INIT
    /**
     * The vendor is fixed once, when the object is built, so changing the debug preference
     * afterwards does not affect an existing manager.
     */
    private val garageVendor: String = if (debugPreferences.isDarkMatterVendorEnabled()) "DARKMATTER" else "CHAMBERLAIN"
    var vendorInfo: VendorInfo? = null
    var authCode: String? = null
    /**
     * Both lateinit ids are read by buildFragmentArguments, saveState and getScale-independent
     * steps; reading either before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var accessPointId: String
    lateinit var addressId: String
    var garageSelectionRequired: Boolean = true
    var allowBack = true

    /**
     * State definition to describe all the steps in Link Garage flow
     */
    enum class LinkGarageState(val fragmentClass: Class<out AbstractFragment>?) {
        /**
         * INIT and COMPLETED have no fragment class, so newInstance returns null for them.
         */
        INIT(null),
        CHECK_ACCOUNT_LINK(CheckGarageAccountLinkFragment::class.java),
        WEB_VIEW_AUTH(VendorAuthWebViewFragment::class.java),
        VENDOR_AUTH_COMPLETE(AuthenticatedVendorDeeplinkFragment::class.java),
        GARAGE_SELECTION(ConnectedDeviceSelectionFragment::class.java),
        SETUP_SUCCESS(ResidenceStepCompleteFragment::class.java),
        COMPLETED(null);

        /**
         * Builds the fragment by reflection through its no-argument constructor and attaches the
         * bundle. Either reflection failure is rethrown as a RuntimeException that names the step.
         */
        fun newInstance(bundle: Bundle?): AbstractFragment? {
            return fragmentClass?.let {
                try {
                    it.newInstance().apply { arguments = bundle }
                } catch (exception: InstantiationException) {
                    throw RuntimeException("Unable to instantiate OOBE step " + this)
                } catch (exception: IllegalAccessException) {
                    throw RuntimeException("Unable to instantiate OOBE step " + this)
                }
            }
        }
    }

    /**
     * The state argument is ignored; the next step depends only on this.state and the fields.
     * COMPLETED maps to itself, so calls after the end keep returning null.
     */
    override fun getNextFragment(state: LinkGarageState?): AbstractFragment? {
        this.state = when (this.state) {
            LinkGarageState.INIT -> LinkGarageState.CHECK_ACCOUNT_LINK

            // The checks run in order: an existing authCode skips straight to VENDOR_AUTH_COMPLETE
            // even when garageSelectionRequired is true, and WEB_VIEW_AUTH is reached only when
            // there is no authCode and no selection is required.
            LinkGarageState.CHECK_ACCOUNT_LINK -> {
                when {
                    authCode != null -> LinkGarageState.VENDOR_AUTH_COMPLETE
                    garageSelectionRequired -> LinkGarageState.GARAGE_SELECTION
                    else -> LinkGarageState.WEB_VIEW_AUTH
                }
            }

            LinkGarageState.WEB_VIEW_AUTH -> LinkGarageState.VENDOR_AUTH_COMPLETE

            LinkGarageState.VENDOR_AUTH_COMPLETE -> LinkGarageState.GARAGE_SELECTION

            LinkGarageState.GARAGE_SELECTION -> LinkGarageState.SETUP_SUCCESS

            LinkGarageState.SETUP_SUCCESS -> LinkGarageState.COMPLETED

            LinkGarageState.COMPLETED -> LinkGarageState.COMPLETED
        }

        // The state is updated before the fragment is built, so if argument building throws, the
        // manager is already on the new step.
        return this.state.newInstance(buildFragmentArguments(this.state))
    }

    /**
     * The steps within OOBE flow not only have associated Fragments but also the arguments
     * bundle used to configure them.  Allowing each step to build it's own allows us to handle
     * back stack navigation
     *
     * @param state State for which argument bundle is being built
     * @return Bundle to be passed when instantiating the corresponding Fragment
     */
    @Suppress("DEPRECATION")
    private fun buildFragmentArguments(state: LinkGarageState): Bundle? {
        return when (state) {
            LinkGarageState.INIT, LinkGarageState.COMPLETED -> null

            LinkGarageState.CHECK_ACCOUNT_LINK -> CheckGarageAccountLinkFragment.createArguments(garageVendor)

            // The !! means reaching this step with vendorInfo still null throws a
            // NullPointerException; the same holds for the next two steps.
            LinkGarageState.WEB_VIEW_AUTH -> VendorAuthWebViewFragment.createArguments(vendorInfo!!.oemLinkURL)

            LinkGarageState.VENDOR_AUTH_COMPLETE ->AuthenticatedVendorDeeplinkFragment.createArguments(vendorInfo!!, authCode)

            // The selection fragment also gets a setup-attribute map that records the
            // in-garage-setup-completed checkpoint as the last checkpoint.
            LinkGarageState.GARAGE_SELECTION -> ConnectedDeviceSelectionFragment.createArguments(
                vendorInfo!!,
                ConnectedDeviceInfo.forGarageDoor(garageVendor),
                accessPointId,
                addressId,
                null,
                mapOf(Pair(
                    SetupAttributeKeys.LAST_CHECKPOINT.toString(),
                    SetupAttributeValues.CHECKPOINT_IN_GARAGE_SETUP_COMPLETED.toString())))

            // The first true check wins: an access point with a single camera gives 1000 even when
            // it is also flagged; otherwise flagged gives 4000, and anything else gives 5000.
            LinkGarageState.SETUP_SUCCESS ->  ResidenceStepCompleteFragment.createArguments(
                when {
                    accessPointUtils.hasSingleCameraById(accessPointId) -> 1000
                    accessPointUtils.isFlaggedById(accessPointId) -> 4000
                    else -> 5000
                },
                "GARAGE_SETUP_COMPLETE")
        }
    }

    override fun getCurrentStep(): LinkGarageState? {
        return state
    }

    /**
     * Back navigation never yields a fragment from this manager, whatever the current step.
     */
    override fun getPreviousFragment(): AbstractFragment? = null

    override fun getScale(): Float {
        /*
            [total number of steps - INIT - COMPLETE]
             = count of variable steps
           */
        val variableSteps = GarageOOBEStateManager.GarageOOBEState.values().size - 2

        // The step count is taken from the four GarageOOBEState values, so variableSteps is 2, not
        // the number of steps in this flow.
        val currentStep = when (this.state) {
            LinkGarageState.INIT -> 1f
            LinkGarageState.CHECK_ACCOUNT_LINK -> 1f
            LinkGarageState.WEB_VIEW_AUTH -> 2f
            LinkGarageState.VENDOR_AUTH_COMPLETE -> 3f
            LinkGarageState.GARAGE_SELECTION -> 4f
            LinkGarageState.SETUP_SUCCESS -> 5f
            LinkGarageState.COMPLETED -> 5f
        }

        // Example: at GARAGE_SELECTION, 4 / 2 * 20 / 100 gives 0.4; at SETUP_SUCCESS or COMPLETED
        // it gives 0.5.
        return currentStep / variableSteps * 20 / 100f
    }

    /**
     * Snapshots every mutable field, including the current step, so that restoreState can resume
     * the flow at the same place.
     */
    fun saveState() = SavedState(
        authCode,
        vendorInfo,
        garageSelectionRequired,
        accessPointId,
        addressId,
        state,
        allowBack)

    /**
     * Only the step, authCode and vendorInfo are cleared; garageSelectionRequired, the ids and
     * allowBack keep their values for the next run from INIT.
     */
    fun reset() {
        this.state = LinkGarageState.INIT
        this.authCode = null
        this.vendorInfo = null
    }

    /**
     * Overwrites every field that saveState captured, including the lateinit ids, so after this
     * call those ids are initialized.
     */
    fun restoreState(savedState: SavedState) {
        authCode = savedState.authCode
        vendorInfo = savedState.vendorInfo
        garageSelectionRequired = savedState.garageSelectionRequired
        accessPointId = savedState.accessPointId
        addressId = savedState.addressId
        state = savedState.state
        allowBack = savedState.allowBack
    }

    /**
     * True only during the two account-link steps; once VENDOR_AUTH_COMPLETE is reached it returns
     * false.
     */
    fun isAccountLinkInProgress() = (state == LinkGarageState.CHECK_ACCOUNT_LINK) or (state == LinkGarageState.WEB_VIEW_AUTH)

    /*
     * State object that can be serialized/deserialized with parcelable helpers
     */
    class SavedState : Parcelable {

        val authCode: String?
        val vendorInfo: VendorInfo?
        val garageSelectionRequired: Boolean
        val accessPointId: String
        val addressId: String
        val state: LinkGarageState
        val allowBack: Boolean

        constructor(
            authCode: String?,
            vendorInfo: VendorInfo?,
            garageSelectionRequired: Boolean,
            accessPointId: String,
            addressId: String,
            state: LinkGarageState,
            allowBack: Boolean) {
            this.authCode = authCode
            this.vendorInfo = vendorInfo
            this.garageSelectionRequired = garageSelectionRequired
            this.accessPointId = accessPointId
            this.addressId = addressId
            this.state = state
            this.allowBack = allowBack
        }

        // The write order here must match the read order of the Parcel constructor field for
        // field. Booleans travel as a single byte, 1 or 0.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(authCode)
            parcel.writeParcelable(vendorInfo, flags)
            parcel.writeByte(if (garageSelectionRequired) 1 else 0)
            parcel.writeString(accessPointId)
            parcel.writeString(addressId)
            // The step is stored by enum name and read back with valueOf, so renaming a
            // LinkGarageState constant breaks the restoring of parcels written under the old name.
            parcel.writeString(state.name)
            parcel.writeByte(if (allowBack) 1 else 0)
        }

        override fun describeContents() = 0

        // The two ids and the state name must be present in the parcel; a null read for any of
        // them throws at the !!. A missing authCode or vendorInfo simply becomes null.
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readParcelable(VendorInfo::class.java.classLoader),
            parcel.readByte() != 0.toByte(),
            parcel.readString()!!,
            parcel.readString()!!,
            LinkGarageState.valueOf(parcel.readString()!!),
            parcel.readByte() != 0.toByte()
        )

        // Android looks up this CREATOR to rebuild a SavedState from a parcel, and newArray
        // supplies typed arrays for parcelled collections.
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel) = SavedState(parcel)

            override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
        }
    }
}
