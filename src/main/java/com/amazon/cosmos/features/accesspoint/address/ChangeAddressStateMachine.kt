package com.amazon.cosmos.features.accesspoint.address

import com.amazon.cosmos.data.model.AddressInfoWithMetadata
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine.Action.*
import com.amazon.cosmos.ui.help.model.HelpKey

/**
 * State machine for handling the various states in the change address flow
 */
class ChangeAddressStateMachine {

    interface State {
        /**
         * The simple class name identifies the state, because every state is its own class.
         */
        fun name(): String = this::class.java.simpleName

        /**
         * Each call returns a new State instance instead of changing this one, so a state object
         * can be kept and compared after a transition.
         */
        fun next(action: Action): State

        /**
         * Helper method for creating an [States.Error] for illegal actions
         */
        fun rejectAction(action: Action): State =
                States.Error(Throwable("Illegal action $action passed to $this"))
    }

    /**
     * Represents all the possible user actions and data sources
     */
    sealed class Action {
        object UserRespondedNoToMovingPrompt : Action()
        object UserRespondedYesToMovingPrompt : Action()
        class UserSelectedNewAddress(val addressInfo: AddressInfoWithMetadata) : Action()
        class UserConfirmedNewAddress(val confirmed: Boolean) : Action()
        class UserClickedHelp(val helpKey: HelpKey) : Action()
        object UserCancelledNewAddress : Action()
        class UserClickedBack(val returnToSelection: Boolean = true) : Action()
        object UserClickedContinueToHeadsUp : Action()
        object UserClickedCancelToHeadsUp : Action()
        object UserClickedNextAfterSave : Action()
        object NewAddressIneligible : Action()
        object CustomerPrimeIneligible : Action()
        object UserClickedContinueWithoutDelivery : Action()
        object AccessPointIneligibleForDelivery : Action()
        object NewAddressAlreadyInUse : Action()
        object NewAddressNotInUse : Action()
        object UserClickedYesToSwitchDelivery : Action()
        object UserClickedNoToSwitchDelivery : Action()
        class UserClickedAddNewAddress(val accessType: String) : Action()
        object UserCreatedNewAddressSuccessfully: Action()
        class UnknownError(val throwable: Throwable) : Action()

        /**
         * The API call updating the new address succeeded
         */
        object ApiResponse : Action()

        /**
         * An error occurred in the API call
         */
        class ApiError(val error: Throwable) : Action()
    }

    /**
     * Important states in the new address selection flow
     */
    class States {

        /**
         * Asks the user if they are moving
         */
        class IsUserMovingCheck : State {
            override fun next(action: Action): State = when (action) {
                // Object actions are matched by equality and actions that carry data are matched
                // with is, so a new object action needs no is check.
                UserRespondedNoToMovingPrompt -> NewAddressSelection()
                UserRespondedYesToMovingPrompt -> MovingChecklist()
                is UserClickedBack -> Cancelled()
                else -> rejectAction(action)
            }
        }

        /**
         * Checklist shown to a user who is moving
         */
        class MovingChecklist : State {
            /**
             * Only back is accepted here; any other action leads to Error.
             */
            override fun next(action: Action): State = when (action) {
                is UserClickedBack -> Cancelled()
                else -> rejectAction(action)
            }
        }

        /**
         * This represents the stage in which we are displaying all addresses
         * so they can be selected
         */
        class NewAddressSelection : State {
            override fun next(action: Action): State = when (action) {

                is UserSelectedNewAddress -> NewAddressConfirmation()

                is UserClickedAddNewAddress -> {
                    // An "IN_VEHICLE" access type cannot add an address here; the action is
                    // rejected and the flow moves to Error.
                    if (action.accessType != "IN_VEHICLE") {
                        AddNewAddress()
                    } else {
                        rejectAction(action)
                    }
                }

                is UserClickedBack -> Cancelled()
                is UserClickedHelp -> AddressHelp(action.helpKey)
                else -> rejectAction(action)
            }
        }

        /**
         * Screen displaying help for the given [helpKey]
         */
        class AddressHelp(val helpKey: HelpKey): State {
            /**
             * Back always returns to NewAddressSelection, even when help was opened from
             * EnableDelivery. Selection and delivery answers are passed to a fresh
             * NewAddressSelection or EnableDelivery, so they follow that state's rules as if help
             * had never been shown.
             */
            override fun next(action: Action): State = when (action) {
                is UserClickedBack -> NewAddressSelection()

                is UserSelectedNewAddress ->
                    NewAddressSelection().next(action)

                is UserClickedYesToSwitchDelivery ->
                    EnableDelivery().next(action)

                is UserClickedNoToSwitchDelivery ->
                    EnableDelivery().next(action)

                is UserClickedHelp -> AddressHelp(action.helpKey)

                else -> rejectAction(action)
            }
        }

        /**
         * Screen for adding a new address
         */
        class AddNewAddress : State {
            /**
             * returnToSelection defaults to true, so a plain back press returns to the address
             * list, and only an explicit false cancels the whole flow.
             */
            override fun next(action: Action): State = when (action) {
                is UserClickedBack -> when (action.returnToSelection) {
                    true -> NewAddressSelection()
                    false -> Cancelled()
                }

                is UserCreatedNewAddressSuccessfully ->
                    NewAddressSelection()

                else -> rejectAction(action)
            }
        }

        /**
         * This represents the stage in which we are displaying a confirmation for a selected
         * address
         */
        class NewAddressConfirmation : State {
            /**
             * A confirmed address goes through the heads-up notification before the update call;
             * an unconfirmed one goes straight to the update call.
             */
            override fun next(action: Action): State = when (action) {
                is UserClickedBack ->
                    NewAddressSelection()

                is UserConfirmedNewAddress -> when {
                    //This address is being used
                    action.confirmed ->
                        CurrentAddressDeliveryNotification()

                    else ->
                        ApiUpdateAccessPointWithNewAddress()
                }

                UserCancelledNewAddress ->
                    NewAddressSelection()

                else -> rejectAction(action)
            }
        }

        /**
         * Notifies the user about delivery to the current address before continuing
         */
        class CurrentAddressDeliveryNotification : State {
            override fun next(action: Action): State = when (action) {
                is UserClickedContinueToHeadsUp ->
                    ApiUpdateAccessPointWithNewAddress()

                is UserClickedCancelToHeadsUp ->
                    Cancelled()

                else -> rejectAction(action)
            }
        }

        /**
         * This updates an access point with a new address
         */
        class ApiUpdateAccessPointWithNewAddress : State {
            /**
             * ApiError keeps the throwable from the call, while rejected actions get a generated
             * Throwable that names the action and state.
             */
            override fun next(action: Action): State = when (action) {
                //No error, move onto confirmation screen for user to read over
                ApiResponse ->
                    ApiUpdateSuccessful()

                //Error occurred, can't continue
                is ChangeAddressStateMachine.Action.ApiError ->
                    Error(action.error)

                else -> rejectAction(action)
            }
        }


        /**
         * The update through the API call completed successfully. A confirmation will
         * be shown next to the user before going to the next screen.
         */
        class ApiUpdateSuccessful : State {
            /**
             * This builds the same Error that rejectAction would, so any action other than next or
             * back ends the flow.
             */
            override fun next(action: Action): State = when (action) {
                //User clicked "next after save", move onto post API steps
                is UserClickedNextAfterSave ->
                    AfterApiUpdate()

                is UserClickedBack ->
                    Cancelled()

                else -> Error(Throwable("Illegal action $action passed to $this"))
            }
        }

        /**
         * Post address changing logic e.g. prime ineligibility, enabling delivery
         */
        class AfterApiUpdate : State {
            override fun next(action: Action): State = when (action) {
                // Both ineligibility outcomes end the flow as Complete rather than Error, because
                // the address update itself has already succeeded.
                AccessPointIneligibleForDelivery -> Complete()

                //The address they selected isn't eligible
                NewAddressIneligible -> Complete()

                // Prime ineligibility is the only outcome that shows another screen before the
                // flow completes.
                CustomerPrimeIneligible ->
                    PrimeDelivery()

                //The new address is already in use
                NewAddressAlreadyInUse ->
                    SwitchDelivery()

                //The new address is not in use yet
                NewAddressNotInUse ->
                    EnableDelivery()

                else -> Error(Throwable("Illegal action $action passed to $this"))
            }
        }

        /**
         * This represents the stage in which we notify the user regarding their type
         * of membership not supporting delivery
         */
        class PrimeDelivery : State {
            /**
             * Back is treated like continuing without delivery, because the update is already
             * saved and there is no earlier screen to return to.
             */
            override fun next(action: Action): State = when (action) {
                is UserClickedContinueWithoutDelivery -> Complete()
                is UserClickedBack -> Complete()
                else -> Error(Throwable("Illegal action $action passed to $this"))
            }
        }

        /**
         * This represents the stage in which we are showing an interstitial informing them
         * that their new location does not have delivery enabled yet
         */
        class EnableDelivery : State {
            /**
             * Unlike SwitchDelivery, this screen can open help, and AddressHelp sends the yes or
             * no answers back through a new EnableDelivery.
             */
            override fun next(action: Action): State = when (action) {

                is ChangeAddressStateMachine.Action.UserClickedYesToSwitchDelivery ->
                    EnableDeliveryApi()

                is ChangeAddressStateMachine.Action.UserClickedNoToSwitchDelivery ->
                    Complete()

                is ChangeAddressStateMachine.Action.UserClickedHelp ->
                    AddressHelp(action.helpKey)

                else -> Error(Throwable("Illegal action $action passed to $this"))
            }
        }

        /**
         * This represents the stage in which we ask the user to switch delivery to the
         * address they selected
         */
        class SwitchDelivery : State {
            override fun next(action: Action): State = when (action) {
                is ChangeAddressStateMachine.Action.UserClickedYesToSwitchDelivery ->
                    EnableDeliveryApi()

                is ChangeAddressStateMachine.Action.UserClickedNoToSwitchDelivery ->
                    Complete()

                else -> Error(Throwable("Illegal action $action passed to $this"))
            }
        }

        /**
         * Waits for the enable delivery API call, which reports an ApiResponse on success
         * or an ApiError on failure
         */
        class EnableDeliveryApi : State {
            override fun next(action: Action): State = when (action) {
                // ApiResponse is the same object used for the address update, so its meaning
                // depends only on the current state: here it completes the flow rather than
                // showing the save confirmation.
                ApiResponse ->
                    Complete()

                //Error occurred, can't continue
                is ChangeAddressStateMachine.Action.ApiError ->
                    Error(action.error)

                else -> Error(Throwable("Illegal action $action passed to $this"))
            }
        }

        /**
         * This represents a terminal state in which the error state has been reached
         * and outputted to the user
         *
         * @param throwable an error to present
         */
        class Error(val throwable: Throwable) : State {
            /**
             * Terminal states throw instead of returning another Error, so callers must stop
             * sending actions once Error, Cancelled or Complete is reached.
             */
            override fun next(action: Action): State {
                throw Exception("Tried to apply action $action to Error state")
            }

        }

        /**
         * This represents a terminal state denoting that the flow has been cancelled
         */
        class Cancelled : State {
            override fun next(action: Action): State {
                throw Exception("Tried to apply action $action to Cancelled state")
            }
        }

        /**
         * This represents a terminal state denoting that all stages of the process have been
         * completed successfully
         */
        class Complete : State {
            override fun next(action: Action): State {
                throw Exception("Tried to apply action $action to Complete state")
            }
        }
    }
}
