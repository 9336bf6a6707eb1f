/*
 * Runs the enable-delivery OOBE flow as a small state machine over EnableDeliveryOOBEState,
 * turning each step into a fragment whose arguments come from accessPointId and the two flags.
 * From INIT, a camera-less setup goes to the garage prompt and then to ADDRESS_OVERRIDE only when
 * hasAddressOverride is set. Any other setup goes straight to ADDRESS_OVERRIDE, and every path
 * ends in COMPLETED. Going back is only possible from ADDRESS_OVERRIDE to the prompt. state is the
 * only mutable field, and saveState packs it with the fixed values into a Parcelable that the
 * Parcelable constructor restores.
 */
package com.amazon.cosmos.ui.oobe

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment
import com.amazon.cosmos.ui.oobe.EnableDeliveryOOBEStateManager.EnableDeliveryOOBEState.*
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisContinueGarageSetupWithoutCameraFragment
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisEnableDeliveryFragment
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVideoUnavailableDeliveryPreferenceFragment

/**
 * OOBE framework controller for enabling delivery service.
 */
class EnableDeliveryOOBEStateManager : SynchronousOOBEStateManager<EnableDeliveryOOBEStateManager.EnableDeliveryOOBEState> {
    private val accessPointId: String
    /**
     * Starts at INIT or at the restored value, and only getNextFragment and getPreviousFragment
     * change it.
     */
    private var state: EnableDeliveryOOBEState
    private val isCameraLess: Boolean
    private val hasAddressOverride: Boolean

    /**
     * Enum which describes OOBE states for enable delivery service.
     */
    enum class EnableDeliveryOOBEState constructor(val fragmentClass: Class<out AbstractFragment>?) {
        INIT(null),
        CAMERA_LESS_GARAGE_PROMPT(OOBEBorealisContinueGarageSetupWithoutCameraFragment::class.java),
        ADDRESS_OVERRIDE(OOBEBorealisEnableDeliveryFragment::class.java),
        COMPLETED(null);

        /**
         * Creates the fragment through its no-argument constructor by reflection. It returns null
         * for INIT and COMPLETED because they have no fragment class, and it rethrows reflection
         * failures as a RuntimeException that names the step.
         */
        fun newInstance(arguments: Bundle?): AbstractFragment? {
            return fragmentClass?.let {
                try {
                    val fragment = it.newInstance()
                    fragment.arguments = arguments
                    return fragment
                } catch (e: InstantiationException) {
                    throw RuntimeException("Unable to instantiate OOBE step " + this)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException("Unable to instantiate OOBE step " + this)
                }
            }
        }
    }

    /**
     * Constructor for the state manager.
     *
     * @param accessPointId accessPoint id
     */
    constructor(accessPointId: String, isCameraLess: Boolean, hasAddressOverride: Boolean) {
        this.accessPointId = accessPointId
        this.state = INIT
        this.isCameraLess = isCameraLess
        this.hasAddressOverride = hasAddressOverride
    }

    /**
     * Constructor to initialize state manager from a saved state.
     *
     * @param savedState saved state containing the state, accessPointId and flags
     */
    private constructor(savedState: SaveState) {
        this.accessPointId = savedState.accessPointId
        this.isCameraLess = savedState.isCameraLess
        this.hasAddressOverride = savedState.hasAddressOverride
        this.state = savedState.state
    }

    /**
     * Builds the Bundle for the given step from accessPointId and hasAddressOverride, and returns
     * null for INIT and COMPLETED.
     */
    private fun createArguments(state: EnableDeliveryOOBEState): Bundle? {
        return when (state) {
            CAMERA_LESS_GARAGE_PROMPT -> {
                OOBEVideoUnavailableDeliveryPreferenceFragment.createArguments(accessPointId)
            }

            ADDRESS_OVERRIDE -> {
                OOBEBorealisEnableDeliveryFragment.createArguments(accessPointId, hasAddressOverride, null)
            }

            else -> {
                null
            }
        }
    }

    override fun getPreviousFragment(): AbstractFragment? {
        // Only a camera-less flow has a screen before ADDRESS_OVERRIDE to go back to; in every
        // other case this returns null and leaves state unchanged.
        return if (state == ADDRESS_OVERRIDE && isCameraLess) {
            state = CAMERA_LESS_GARAGE_PROMPT
            return state.newInstance(createArguments(state))
        } else {
            null
        }
    }

    override fun getScale(): Float {
        // Returns 0.5 only while the garage prompt is showing and ADDRESS_OVERRIDE follows it. For
        // example, a camera-less setup with no address override sitting at the prompt gets 0.9.
        return if (isCameraLess && hasAddressOverride && state == CAMERA_LESS_GARAGE_PROMPT) 0.5f
        else 0.9f
    }

    /**
     * The parameter is ignored, and the transition depends only on state and the flags. Example:
     * with isCameraLess true and hasAddressOverride false, calls go INIT to
     * CAMERA_LESS_GARAGE_PROMPT to COMPLETED, and the last call returns null.
     */
    override fun getNextFragment(unused: EnableDeliveryOOBEState?) = when (state) {
        INIT -> {
            state = if (isCameraLess) CAMERA_LESS_GARAGE_PROMPT else ADDRESS_OVERRIDE
            state.newInstance(createArguments(state))
        }

        CAMERA_LESS_GARAGE_PROMPT -> {
            state = if (hasAddressOverride) ADDRESS_OVERRIDE else COMPLETED
            state.newInstance(createArguments(state))
        }

        ADDRESS_OVERRIDE -> {
            state = COMPLETED
            state.newInstance(createArguments(state))
        }

        // Extra calls after completion keep the state at COMPLETED and keep returning null.
        COMPLETED -> {
            state = COMPLETED
            state.newInstance(createArguments(state))
        }
    }

    override fun getCurrentStep(): EnableDeliveryOOBEState {
        return state
    }

    /**
     * Retrieve a Saved state.
     *
     * @return SaveState a SaveState object
     */
    fun saveState(): Parcelable {
        return SaveState(state, accessPointId, isCameraLess, hasAddressOverride)
    }

    /**
     * Callers can use this after getNextFragment returns null to tell a finished flow apart from
     * the start.
     */
    fun isCompleted() = state == COMPLETED

    /**
     * Simple Parcelable object which contains enough data to restore state manager and
     * know where we left off in the OOBE flow.
     */
    class SaveState : Parcelable {
        val state: EnableDeliveryOOBEState
        val accessPointId: String
        val isCameraLess: Boolean
        val hasAddressOverride: Boolean

        constructor(state: EnableDeliveryOOBEState, accessPointId: String, isCameraLess: Boolean, hasAddressOverride: Boolean) {
            this.state = state
            this.accessPointId = accessPointId
            this.isCameraLess = isCameraLess
            this.hasAddressOverride = hasAddressOverride
        }

        constructor(parcel: Parcel) {
            // Reads the fields in the order writeToParcel writes them. valueOf throws if the
            // stored name matches no constant, and the !! throws if the string is null.
            state = EnableDeliveryOOBEState.valueOf(parcel.readString()!!)
            accessPointId = parcel.readString()!!
            // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
            isCameraLess = parcel.readByte().toInt() != 0
            hasAddressOverride = parcel.readByte().toInt() != 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SaveState> {
                override fun createFromParcel(parcel: Parcel): SaveState {
                    return SaveState(parcel)
                }

                override fun newArray(size: Int): Array<SaveState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, arg1: Int) {
            // The state is written by name, so changing this order or renaming a constant breaks
            // restoring a saved flow.
            dest.writeString(state.name)
            dest.writeString(accessPointId)
            dest.writeByte((if (isCameraLess) 1 else 0).toByte())
            dest.writeByte((if (hasAddressOverride) 1 else 0).toByte())
        }
    }

    /**
     * Throws ClassCastException unless the object came from saveState, and otherwise delegates to
     * the private SaveState constructor.
     */
    constructor(savedState: Parcelable) : this(savedState as SaveState)
}
