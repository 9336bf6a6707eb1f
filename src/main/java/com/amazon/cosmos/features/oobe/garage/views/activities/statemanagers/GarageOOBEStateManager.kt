package com.amazon.cosmos.features.oobe.garage.views.activities.statemanagers

import android.os.Bundle
import com.amazon.cosmos.features.oobe.garage.views.fragments.GarageSelectAddressFragment
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment
import com.amazon.cosmos.ui.main.views.fragments.AddAddressFragment
import com.amazon.cosmos.ui.oobe.SynchronousOOBEStateManager

/**
 * State manager for OOBE flow when user enters the Add Garage flow rather than the
 * usual Cosmos OOBE
 */
class GarageOOBEStateManager : SynchronousOOBEStateManager<GarageOOBEStateManager.GarageOOBEState> {
    var accessPointId: String? = null
    var addressId: String? = null
    /**
     * Must be assigned before the first getNextFragment call, because building the
     * ADDRESS_SELECTION arguments reads it and an unset lateinit throws.
     */
    lateinit var sessionId: String

    private var state = GarageOOBEState.INIT
    /**
     * One-shot request set by requestAddressCreation and consumed on the next advance out of
     * ADDRESS_SELECTION.
     */
    private var addressCreationPending = false

    /**
     * State definition to describe all the steps in Add Garage OOBE flow
     */
    enum class GarageOOBEState(private val fragmentClass: Class<out AbstractFragment>?) {
        INIT(null),
        ADDRESS_SELECTION(GarageSelectAddressFragment::class.java),
        ADDRESS_CREATION(AddAddressFragment::class.java),
        COMPLETED(null);

        /**
         * Returns null for steps with no fragment (INIT, COMPLETED). Class.newInstance needs an
         * accessible no-arg constructor, and failures are rethrown naming the step.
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

    override fun getNextFragment(state: GarageOOBEState?): AbstractFragment? {
        this.state = when (this.state) {
            GarageOOBEState.INIT -> GarageOOBEState.ADDRESS_SELECTION
            GarageOOBEState.ADDRESS_SELECTION -> if (addressCreationPending) {
                // Cleared here so the next pass through ADDRESS_SELECTION ends the flow unless
                // creation is requested again.
                addressCreationPending = false
                GarageOOBEState.ADDRESS_CREATION
            } else {
                GarageOOBEState.COMPLETED
            }
            GarageOOBEState.ADDRESS_CREATION -> GarageOOBEState.ADDRESS_SELECTION
            // COMPLETED is terminal, so further calls keep returning null.
            GarageOOBEState.COMPLETED -> GarageOOBEState.COMPLETED
        }

        return this.state.newInstance(buildFragmentArguments(this.state))
    }

    override fun getPreviousFragment(): AbstractFragment? {
        return when (this.state) {
            // Only ADDRESS_CREATION has a back step. Elsewhere null is returned and the state is
            // left unchanged.
            GarageOOBEState.INIT, GarageOOBEState.ADDRESS_SELECTION, GarageOOBEState.COMPLETED -> null

            GarageOOBEState.ADDRESS_CREATION -> {
                this.state = GarageOOBEState.ADDRESS_SELECTION
                this.state.newInstance(buildFragmentArguments(this.state))
            }
        }
    }

    /**
     * The steps within OOBE flow not only have associated Fragments but also the arguments
     * bundle used to configure them.  Allowing each step to build it's own allows us to handle
     * back stack navigation
     *
     * @param state State for which argument bundle is being built
     * @return Bundle to be passed when instantiating the corresponding Fragment
     */
    private fun buildFragmentArguments(state: GarageOOBEState): Bundle? {
        return when (state) {
            GarageOOBEState.INIT, GarageOOBEState.COMPLETED -> null
            GarageOOBEState.ADDRESS_SELECTION -> GarageSelectAddressFragment.createArguments(addressId, sessionId)
            GarageOOBEState.ADDRESS_CREATION -> AddAddressFragment.createArguments("IN_GARAGE")
        }
    }

    override fun getCurrentStep(): GarageOOBEState? {
        return state
    }

    override fun getScale(): Float {
        /*
         [total number of steps - INIT - COMPLETE]
          = count of variable steps
        */
        val variableSteps = GarageOOBEState.values().size - 2
        val currentStep = when (this.state) {
            GarageOOBEState.INIT -> 1f
            GarageOOBEState.ADDRESS_SELECTION -> 1f
            GarageOOBEState.ADDRESS_CREATION -> 2f
            GarageOOBEState.COMPLETED -> 2f
        }

        // variableSteps is 2 (four states minus two), so ADDRESS_SELECTION gives 1 / 2 * 80 / 100
        // = 0.4, and ADDRESS_CREATION or COMPLETED gives 0.8.
        return currentStep / variableSteps * 80 / 100f
    }

    fun requestAddressCreation() {
        addressCreationPending = true
    }
}
