/*
 * Runs the security panel setup screens as a step machine that holds the current step and a set of
 * flags filled in by setters. It moves to the next or previous step and builds that step's
 * fragment with an argument bundle. getNextFragment and getPreviousFragment first change the
 * stored step, then call buildArguments and the enum's newInstance. This means vendor info and
 * flags must be set before the flow reaches a step that reads them. saveState packs every field
 * into a Parcelable SaveState, and the Parcelable constructor rebuilds a manager from it so the
 * flow can resume where it stopped. Every constructor path runs reset first, so a fresh manager
 * starts at INIT.
 */
package com.amazon.cosmos.ui.oobe

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.amazon.cosmos.data.ConnectedDeviceInfo
import com.amazon.cosmos.data.model.VendorInfo
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.features.oobe.common.views.fragments.ConnectedDeviceSelectionFragment
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment
import com.amazon.cosmos.ui.oobe.accountLink.view.AuthenticatedVendorDeeplinkFragment
import com.amazon.cosmos.ui.oobe.accountLink.view.VendorAuthWebViewFragment
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESetupSecurityPanelFragment
import com.amazon.cosmos.ui.oobe.views.fragments.ResidenceStepCompleteFragment

/**
 * [SynchronousOOBEStateManager] implementation for the security panel set up flow.
 *
 *
 * Keeps track of which steps of the security panel set up flow have been completed so that
 * the next or previous step can be shown.
 */
class SecurityPanelOOBEStateManager : SynchronousOOBEStateManager<SecurityPanelOOBEStateManager.SecurityPanelOOBEState> {

    /**
     * Current step; lateinit is satisfied because the init block's reset() assigns INIT before any
     * constructor body runs.
     */
    private lateinit var state: SecurityPanelOOBEState
    private val setupFlowType: String
    val accessPointId: String
    /**
     * May be null; it is only forwarded to the selection fragment's arguments.
     */
    private val connectionId: String?
    private var vendorInfo: VendorInfo? = null
    private var ringAuthCode: String? = null
    /**
     * When true, both SETUP_SECURITY_PANEL and RING_AUTH_COMPLETE advance to
     * SECURITY_PANEL_SELECTION instead of the auth path.
     */
    private var selectionRequired: Boolean = false
    /**
     * Checked before selectionRequired when leaving SETUP_SECURITY_PANEL, so it takes precedence
     * and ends the flow at COMPLETED_NO_DELIVERY.
     */
    private var noDelivery: Boolean = false
    /**
     * Only written by markAuthCompleted and reset and carried through saveState; no transition
     * here reads it.
     */
    private var authCompleted: Boolean = false
    private val selectedEntryDeviceInfo: ConnectedDeviceInfo
    private val accessPointUtils: AccessPointUtils
    /**
     * Only consulted when leaving SECURITY_PANEL_SELECTION in a flow type other than the reconnect
     * one.
     */
    private val skipDelivery: Boolean

    /**
     * Constructs a new `SecurityPanelOOBEStateManager` instance.
     */
    init {
        // reset() does not clear noDelivery or vendorInfo, so those survive a reset within the
        // same instance.
        reset()
    }

    /**
     * Constructs a new `SecurityPanelOOBEStateManager` instance from an existing state
     * previously saved with [saveState].
     *
     * @param state The state to load the private state fields from
     */
    private constructor(state: SaveState, accessPointUtils: AccessPointUtils) : this(
        state.setupFlowType,
        state.accessPointId,
        state.connectionId,
        state.selectedEntryDeviceInfo,
        state.isSkipDelivery,
        accessPointUtils
    ) {
        // This runs after reset(), so the saved step and progress replace the INIT values.
        this.state = state.state
        // These mutable fields are restored one by one because the delegated constructor only
        // takes the immutable ones.
        this.noDelivery = state.isNoDelivery
        this.vendorInfo = state.vendorInfo
        this.ringAuthCode = state.ringAuthCode
        this.selectionRequired = state.selectionRequired
        this.authCompleted = state.authCompleted
    }

    /**
     * Constructor that initializes member variables that are immutable and don't require any of the
     * tracked state in this class
     */
    constructor(setupFlowType: String, accessPointId: String, connectionId: String?,
                selectedEntryDeviceInfo: ConnectedDeviceInfo,
                skipDelivery: Boolean,
                accessPointUtils: AccessPointUtils) {
        // Kotlin runs the init block before this body, so the step is already INIT when these
        // immutable values are assigned.
        this.setupFlowType = setupFlowType
        this.accessPointId = accessPointId
        this.connectionId = connectionId
        this.selectedEntryDeviceInfo = selectedEntryDeviceInfo
        this.skipDelivery = skipDelivery
        this.accessPointUtils = accessPointUtils
    }

    /**
     * The Parcelable must be a SaveState produced by saveState; any other type fails the cast with
     * ClassCastException.
     */
    constructor(parcelable: Parcelable, accessPointUtils: AccessPointUtils) : this(parcelable as SaveState, accessPointUtils)

    /**
     * Back navigation always lands on SETUP_SECURITY_PANEL from the selection and auth steps. From
     * COMPLETED_NO_DELIVERY or either reconnect completion, the else branch leaves the step
     * unchanged and returns a fresh fragment for that same step.
     */
    override fun getPreviousFragment(): AbstractFragment? {
        when (currentStep) {
            // INIT, COMPLETED and SETUP_SECURITY_PANEL return null without touching the stored
            // step.
            SecurityPanelOOBEState.INIT,
            SecurityPanelOOBEState.COMPLETED,
            SecurityPanelOOBEState.SETUP_SECURITY_PANEL -> {
                // There are no more steps that we can go back to
                return null
            }

            SecurityPanelOOBEState.SECURITY_PANEL_SELECTION -> {
                state = SecurityPanelOOBEState.SETUP_SECURITY_PANEL
            }
            SecurityPanelOOBEState.RING_AUTH_COMPLETE -> {
                state = SecurityPanelOOBEState.SETUP_SECURITY_PANEL
            }
            SecurityPanelOOBEState.RING_ACCOUNT_AUTH -> {
                state = SecurityPanelOOBEState.SETUP_SECURITY_PANEL
            }
            else -> {
            }
        }

        // Uses the already updated step, so the returned fragment matches the new currentStep.
        return state.newInstance(buildArguments(state))
    }

    /**
     * Builds Bundle with which fragment will be initialised
     */
    fun buildArguments(state: SecurityPanelOOBEState): Bundle? {
        when (state) {
            SecurityPanelOOBEState.SETUP_SECURITY_PANEL -> {
                return OOBESetupSecurityPanelFragment.createArguments(setupFlowType, accessPointId)
            }

            SecurityPanelOOBEState.COMPLETED_NO_DELIVERY -> {
                // The numeric first argument differs per completion step (1000, 104, 2003, 2004)
                // while the string argument is shared, so the completion fragment receives a
                // distinct value for each ending.
                return ResidenceStepCompleteFragment.createArguments(1000, "BO_SECURITY_PANEL_SETUP_COMPLETE")
            }

            SecurityPanelOOBEState.COMPLETED -> return ResidenceStepCompleteFragment.createArguments(104, "BO_SECURITY_PANEL_SETUP_COMPLETE")

            // Throws NullPointerException if setVendorInfo was never called.
            SecurityPanelOOBEState.RING_ACCOUNT_AUTH -> return VendorAuthWebViewFragment.createArguments(vendorInfo!!.oemLinkURL)

            SecurityPanelOOBEState.RING_AUTH_COMPLETE -> {
                // ringAuthCode may still be null here if setRingAuthCode was not called; it is
                // passed through as is.
                return AuthenticatedVendorDeeplinkFragment.createArguments(vendorInfo!!, ringAuthCode)
            }

            SecurityPanelOOBEState.SECURITY_PANEL_SELECTION -> {
                return ConnectedDeviceSelectionFragment.createArguments(vendorInfo!!, selectedEntryDeviceInfo, accessPointId, connectionId, setupFlowType)
            }

            SecurityPanelOOBEState.RECONNECT_DELIVERY_ENABLED_COMPLETED -> {
                return ResidenceStepCompleteFragment.createArguments(2003,
                    "BO_SECURITY_PANEL_SETUP_COMPLETE")
            }

            SecurityPanelOOBEState.RECONNECT_DELIVERY_DISABLED_COMPLETED -> {
                return ResidenceStepCompleteFragment.createArguments(2004,
                    "BO_SECURITY_PANEL_SETUP_COMPLETE")
            }

            else -> {
            }
        }

        return null
    }

    /**
     * Decides the transition from the stored step. Example without selection: INIT →
     * SETUP_SECURITY_PANEL → RING_ACCOUNT_AUTH → RING_AUTH_COMPLETE → back to
     * SETUP_SECURITY_PANEL. With selectionRequired true, SETUP_SECURITY_PANEL →
     * SECURITY_PANEL_SELECTION → a completion step.
     */
    override fun getNextFragment(state: SecurityPanelOOBEState?): AbstractFragment? {
        var nextState: SecurityPanelOOBEState? = null
        when (this.state) {
            SecurityPanelOOBEState.INIT -> {
                nextState = SecurityPanelOOBEState.SETUP_SECURITY_PANEL
            }

            // Priority order: noDelivery first, then selectionRequired, otherwise the vendor
            // account auth web view.
            SecurityPanelOOBEState.SETUP_SECURITY_PANEL -> {
                if (noDelivery)
                    nextState = SecurityPanelOOBEState.COMPLETED_NO_DELIVERY
                else
                    if (selectionRequired)
                        nextState = SecurityPanelOOBEState.SECURITY_PANEL_SELECTION
                    else
                        nextState = SecurityPanelOOBEState.RING_ACCOUNT_AUTH
            }

            // With selectionRequired false, the flow loops back to SETUP_SECURITY_PANEL rather
            // than finishing.
            SecurityPanelOOBEState.RING_AUTH_COMPLETE -> {
                if (selectionRequired)
                    nextState = SecurityPanelOOBEState.SECURITY_PANEL_SELECTION
                else
                    nextState = SecurityPanelOOBEState.SETUP_SECURITY_PANEL
            }

            SecurityPanelOOBEState.RING_ACCOUNT_AUTH -> {
                nextState = SecurityPanelOOBEState.RING_AUTH_COMPLETE
            }

            SecurityPanelOOBEState.SECURITY_PANEL_SELECTION -> {
                // Exact string match; any other flow type, including a different spelling, takes
                // the skipDelivery branch below.
                if (setupFlowType == "security_panel_reconnect") {
                    // Example: in the reconnect flow, an access point that accessPointUtils
                    // reports as flagged ends at RECONNECT_DELIVERY_ENABLED_COMPLETED, and
                    // otherwise at RECONNECT_DELIVERY_DISABLED_COMPLETED.
                    nextState = if (isDeliveryEnabled(accessPointId)) {
                        SecurityPanelOOBEState.RECONNECT_DELIVERY_ENABLED_COMPLETED
                    } else {
                        SecurityPanelOOBEState.RECONNECT_DELIVERY_DISABLED_COMPLETED
                    }
                } else {
                    if(skipDelivery)
                        nextState = SecurityPanelOOBEState.COMPLETED_NO_DELIVERY
                    else
                        nextState = SecurityPanelOOBEState.COMPLETED
                }
            }

            else -> {
            }
        }

        // The completion steps have no successor, so calling this on them returns null and the
        // stored step stays unchanged.
        if (nextState == null) {
            return null
        }

        // The step is committed before the fragment is built. If buildArguments or newInstance
        // throws, the manager is still left on the new step.
        this.state = nextState

        return nextState.newInstance(buildArguments(nextState))
    }

    override fun getScale(): Float {
        return 0.0f
    }

    override fun getCurrentStep(): SecurityPanelOOBEState = state

    /**
     * Snapshots every field, including the immutable ones, so the private constructor can rebuild
     * an equivalent manager.
     */
    fun saveState(): Parcelable {
        return SaveState(setupFlowType, state, accessPointId, connectionId,
             selectedEntryDeviceInfo, noDelivery,
            vendorInfo, ringAuthCode, selectionRequired, authCompleted, skipDelivery)
    }

    /**
     * Only the step and the auth-related progress are cleared; noDelivery, vendorInfo and the
     * constructor values are kept.
     */
    fun reset() {
        state = SecurityPanelOOBEState.INIT
        ringAuthCode = null
        selectionRequired = false
        authCompleted = false
    }

    fun setSelectionRequired(selectionRequired: Boolean) {
        this.selectionRequired = selectionRequired
    }

    fun setRingAuthCode(ringAuthCode: String) {
        this.ringAuthCode = ringAuthCode
    }

    fun setNoDelivery(value: Boolean) {
        noDelivery = value
    }

    fun markAuthCompleted() {
        authCompleted = true
    }

    fun setVendorInfo(vendorInfo: VendorInfo) {
        this.vendorInfo = vendorInfo
    }

    /**
     * Reference equality is enough here because enum constants are singletons.
     */
    fun isSelectionOrAuthState(): Boolean {
        return (state === SecurityPanelOOBEState.SECURITY_PANEL_SELECTION
                || state === SecurityPanelOOBEState.RING_ACCOUNT_AUTH)
    }

    /**
     * The value is read live from accessPointUtils each time and is not stored, so it is not part
     * of saveState.
     */
    private fun isDeliveryEnabled(accessPointId: String): Boolean {
        return accessPointUtils.isFlaggedById(accessPointId)
    }

    /**
     * The various steps of the security panel set up flow.
     *
     *
     * The INIT state exists to signify that set up has not started yet.
     *
     *
     * The COMPLETED states signify the end of set up.
     */
    enum class SecurityPanelOOBEState(private val fragmentClass: Class<out AbstractFragment>) {
        /**
         * INIT shares the setup fragment class, but no transition ever builds a fragment for INIT
         * itself.
         */
        INIT(OOBESetupSecurityPanelFragment::class.java),
        SETUP_SECURITY_PANEL(OOBESetupSecurityPanelFragment::class.java),
        RING_ACCOUNT_AUTH(VendorAuthWebViewFragment::class.java),
        RING_AUTH_COMPLETE(AuthenticatedVendorDeeplinkFragment::class.java),
        SECURITY_PANEL_SELECTION(ConnectedDeviceSelectionFragment::class.java),
        COMPLETED(ResidenceStepCompleteFragment::class.java),
        COMPLETED_NO_DELIVERY(ResidenceStepCompleteFragment::class.java),
        RECONNECT_DELIVERY_ENABLED_COMPLETED(ResidenceStepCompleteFragment::class.java),
        /**
         * The constant names are written to parcels, so renaming one makes valueOf fail when
         * restoring previously saved state.
         */
        RECONNECT_DELIVERY_DISABLED_COMPLETED(ResidenceStepCompleteFragment::class.java);

        /**
         * Creates a new instance of the fragment for the current set up step.
         *
         * @param args The arguments to apply to the new fragment
         * @return The new non-null fragment instance
         */
        fun newInstance(args: Bundle?): AbstractFragment {
            // Class.newInstance needs a public no-argument constructor on each fragment class.
            try {
                val fragment = fragmentClass.newInstance()
                fragment.arguments = args

                return fragment
            } catch (e: InstantiationException) {
                // The failure is wrapped in an unchecked exception whose message names the step,
                // so callers never handle checked reflection errors.
                throw RuntimeException("Unable to instantiate OOBE step " + this)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Unable to instantiate OOBE step " + this)
            }

        }
    }

    /**
     * A wrapper of the [SecurityPanelOOBEStateManager]'s fields data structured for
     * being saved in/loaded from state bundles.
     */
    class SaveState : Parcelable {
        /**
         * Each field mirrors a manager field, so a field added to the manager must be added here,
         * in both constructors and in writeToParcel.
         */
        val state: SecurityPanelOOBEState
        val setupFlowType: String
        val accessPointId: String
        val connectionId: String?
        val selectedEntryDeviceInfo: ConnectedDeviceInfo
        val isNoDelivery: Boolean
        val isSkipDelivery: Boolean
        val selectionRequired: Boolean
        val authCompleted: Boolean
        val vendorInfo: VendorInfo?
        val ringAuthCode: String?

        /**
         * Initialises an instance of the [SaveState] class with all required data fields.
         *
         */
        constructor(setupFlowType: String, state: SecurityPanelOOBEState,
                    accessPointId: String, connectionId: String?,
                    selectedEntryDeviceInfo: ConnectedDeviceInfo, noDelivery: Boolean,
                    vendorInfo: VendorInfo?, ringAuthCode: String?,
                    selectionRequired: Boolean, authCompleted: Boolean,
                    skipDelivery: Boolean) {
            this.setupFlowType = setupFlowType
            this.state = state
            this.accessPointId = accessPointId
            this.connectionId = connectionId
            this.selectedEntryDeviceInfo = selectedEntryDeviceInfo
            this.isNoDelivery = noDelivery
            this.vendorInfo = vendorInfo
            this.ringAuthCode = ringAuthCode
            this.selectionRequired = selectionRequired
            this.authCompleted = authCompleted
            this.isSkipDelivery = skipDelivery
        }

        /**
         * Initialises an instance of the [SaveState] class with required fields read from the
         * specified parcel.
         *
         */
        constructor(parcel: Parcel) {
            // Reads must follow exactly the order used in writeToParcel, since Parcel values are
            // positional.
            setupFlowType = parcel.readString()!!
            // The step is stored by name and resolved with valueOf, which throws
            // IllegalArgumentException for an unknown name.
            state = SecurityPanelOOBEState.valueOf(parcel.readString()!!)
            accessPointId = parcel.readString()!!
            connectionId = parcel.readString()
            selectedEntryDeviceInfo = parcel.readParcelable<Parcelable>(ConnectedDeviceInfo::class.java.classLoader)!! as ConnectedDeviceInfo
            // readValue returns a boxed Object, so each flag is cast back to Boolean; this relies
            // on writeValue having written a Boolean at the same position.
            isNoDelivery = parcel.readValue(Boolean::class.java.classLoader) as Boolean
            // May come back null, matching a manager whose vendor info was never set.
            vendorInfo = parcel.readParcelable(VendorInfo::class.java.classLoader)
            ringAuthCode = parcel.readString()
            selectionRequired = parcel.readValue(Boolean::class.java.classLoader) as Boolean
            authCompleted = parcel.readValue(Boolean::class.java.classLoader) as Boolean
            isSkipDelivery = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here defines the format that the Parcel constructor reads back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(setupFlowType)
            parcel.writeString(state.name)
            parcel.writeString(accessPointId)
            parcel.writeString(connectionId)
            parcel.writeParcelable(selectedEntryDeviceInfo, flags)
            parcel.writeValue(isNoDelivery)
            parcel.writeParcelable(vendorInfo, flags)
            parcel.writeString(ringAuthCode)
            parcel.writeValue(selectionRequired)
            parcel.writeValue(authCompleted)
            parcel.writeValue(isSkipDelivery)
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
    }
}
