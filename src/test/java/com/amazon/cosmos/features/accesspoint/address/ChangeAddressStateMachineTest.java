/*
 * Each state's next takes an action and returns the following state. run folds a list of actions
 * through next, so a test can walk a whole path and check only where it ends. The other tests
 * build intermediate states directly to check single branches: the in-use warning, address-type
 * rejection, back with and without cancel, help, errors that keep their cause, an action a state
 * does not accept, and a terminal state.
 */
package com.amazon.cosmos.features.accesspoint.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.data.model.AddressInfoWithMetadata;
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine.Action;
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine.State;
import com.amazon.cosmos.features.accesspoint.address.ChangeAddressStateMachine.States;
import com.amazon.cosmos.ui.help.model.HelpKey;

import org.junit.Test;

/** The change-address flow's transitions, as the interactor dispatches them. */
public class ChangeAddressStateMachineTest {

    /**
     * With no actions the start state is returned unchanged, and a throw from any next ends the
     * walk.
     */
    private static State run(State state, Action... actions) {
        for (Action action : actions) {
            state = state.next(action);
        }
        return state;
    }

    @Test
    public void notMovingUserChangesAddressAndEnablesDelivery() {
        // The full path for an owner who is not moving: pick, confirm, save, then accept switching
        // delivery to an address not yet in use. It takes nine actions to reach Complete.
        final State state = run(new States.IsUserMovingCheck(),
                Action.UserRespondedNoToMovingPrompt.INSTANCE,
                new Action.UserSelectedNewAddress(new AddressInfoWithMetadata(new AddressInfo(), false)),
                new Action.UserConfirmedNewAddress(false),
                Action.ApiResponse.INSTANCE,
                Action.UserClickedNextAfterSave.INSTANCE,
                Action.NewAddressNotInUse.INSTANCE,
                Action.UserClickedYesToSwitchDelivery.INSTANCE,
                Action.ApiResponse.INSTANCE);
        assertEquals("Complete", state.name());
    }

    @Test
    public void confirmedAddressInUseWarnsBeforeTheUpdateAndSwitchesDelivery() {
        // Confirming with true goes first to CurrentAddressDeliveryNotification, while the first
        // test's false goes straight on toward the update.
        State state = run(new States.NewAddressConfirmation(), new Action.UserConfirmedNewAddress(true));
        assertTrue(state instanceof States.CurrentAddressDeliveryNotification);
        state = run(state, Action.UserClickedContinueToHeadsUp.INSTANCE, Action.ApiResponse.INSTANCE,
                Action.UserClickedNextAfterSave.INSTANCE, Action.NewAddressAlreadyInUse.INSTANCE);
        assertTrue(state instanceof States.SwitchDelivery);
        // Declining the switch ends the flow at Complete with no further API call.
        assertTrue(state.next(Action.UserClickedNoToSwitchDelivery.INSTANCE) instanceof States.Complete);
        // A prime-ineligible customer after the update is sent to PrimeDelivery.
        assertTrue(new States.AfterApiUpdate().next(Action.CustomerPrimeIneligible.INSTANCE) instanceof States.PrimeDelivery);
    }

    @Test
    public void vehicleAddressCannotBeAddedHereAndBackFromAddingCancelsOnlyWhenAsked() {
        // The address type decides the branch: IN_VEHICLE yields Error, while IN_HOME opens
        // AddNewAddress.
        assertTrue(new States.NewAddressSelection().next(new Action.UserClickedAddNewAddress("IN_VEHICLE"))
                instanceof States.Error);
        final State adding = new States.NewAddressSelection().next(new Action.UserClickedAddNewAddress("IN_HOME"));
        assertTrue(adding instanceof States.AddNewAddress);
        // The same back action's flag decides the outcome: true returns to the selection, and
        // false cancels the flow.
        assertTrue(adding.next(new Action.UserClickedBack(true)) instanceof States.NewAddressSelection);
        assertTrue(adding.next(new Action.UserClickedBack(false)) instanceof States.Cancelled);
    }

    @Test
    public void helpReturnsToSelectionAndApiErrorsKeepTheirCause() {
        final State help = new States.NewAddressSelection().next(new Action.UserClickedHelp(HelpKey.TODO));
        // The help state keeps the exact key it was opened with, and back returns to the
        // selection.
        assertSame(HelpKey.TODO, ((States.AddressHelp) help).getHelpKey());
        assertTrue(help.next(new Action.UserClickedBack(true)) instanceof States.NewAddressSelection);

        final Throwable cause = new RuntimeException("update failed");
        final State error = new States.ApiUpdateAccessPointWithNewAddress().next(new Action.ApiError(cause));
        // assertSame: the error state holds the very throwable the API returned, not a copy or a
        // wrapper.
        assertSame(cause, ((States.Error) error).getThrowable());
        // An action that a state does not expect gives an Error state here rather than a throw.
        assertTrue(new States.MovingChecklist().next(Action.ApiResponse.INSTANCE) instanceof States.Error);
    }

    /**
     * Any exception type satisfies the test, so it checks only that Complete refuses a further
     * action, not how.
     */
    @Test(expected = Exception.class)
    public void terminalStatesRejectFurtherActions() {
        new States.Complete().next(new Action.UserClickedBack(true));
    }
}
