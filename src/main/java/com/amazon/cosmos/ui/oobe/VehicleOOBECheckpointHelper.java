package com.amazon.cosmos.ui.oobe;

import com.amazon.clouddrive.utils.Optional;
import com.amazon.cosmos.data.PolarisSetupAPRepository;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.events.PendingPolarisOOBEState;
import com.amazon.cosmos.features.oobe.common.SetupAttributeValues;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.whisperjoin.tasks.RegisterVehicleTask;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.oobe.VehicleOOBEStateManager.OOBEVehicleState;
import com.amazon.cosmos.ui.settings.tasks.UpdateAccessActivationTask;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import static com.amazon.cosmos.ui.oobe.VehicleOOBEStateManager.OOBEVehicleState.ADDRESS_CONFIRM;
import static com.amazon.cosmos.ui.oobe.VehicleOOBEStateManager.OOBEVehicleState.OEM_DEEP_LINK;
import static com.amazon.cosmos.ui.oobe.VehicleOOBEStateManager.OOBEVehicleState.OEM_PRELINK;
import static com.amazon.cosmos.ui.oobe.VehicleOOBEStateManager.OOBEVehicleState.VEHICLE_SELECT;
import static com.amazon.cosmos.ui.oobe.VehicleOOBEStateManager.OOBEVehicleState.VEHICLE_TYPE;
import static com.amazon.cosmos.ui.oobe.VehicleOOBEStateManager.OOBEVehicleState.WELCOME;

/**
 * Helper class to manage checkpoints in the Vehicle OOBE flow.
 *  - Determines the checkpoint the setup left off at
 *  - Re-syncs pending updates from setup app to the backend
 *  - Checks eligibility & progresses setup through checkpoints
 *  - Ultimately updates access point to completed
 */
public class VehicleOOBECheckpointHelper
{
    private static final String logTag = LogUtils.makeLogTag( VehicleOOBECheckpointHelper.class );

    /**
     * Map of VehicleOOBEStateManager states to their checkpoint values
     */
    static final BiMap<VehicleOOBEStateManager.OOBEVehicleState, String> stateCheckpointMap;
    static {
        // Only three states carry checkpoints. States not listed here never push or resume from a
        // checkpoint.
        Map<VehicleOOBEStateManager.OOBEVehicleState, String> map = new HashMap<>( 3 );
        map.put( VEHICLE_TYPE, SetupAttributeValues.VEHICLE_CHECKPOINT_MMY.toString() );
        map.put( VEHICLE_SELECT, SetupAttributeValues.VEHICLE_CHECKPOINT_OEM_LINKING_COMPLETED.toString() );
        map.put( ADDRESS_CONFIRM, SetupAttributeValues.VEHICLE_CHECKPOINT_ELIGIBLE_ADDRESS.toString() );

        // copyOf builds a bidirectional map, so each checkpoint string must belong to exactly one
        // state. Two states sharing a checkpoint would make class initialisation throw. The
        // inverse view in startSetupFromPoint depends on this uniqueness.
        stateCheckpointMap = ImmutableBiMap.copyOf( map );
    }

    private final PolarisSetupAPRepository polarisSetupRepository;
    private final RegisterVehicleTask registerVehicleTask;
    private final AdmsClient admsClient;
    private final AccessPointStorage accessPointStorage;
    private final PersistentStorageManager persistentStorageManager;
    private final UpdateAccessActivationTask updateAccessActivationTask;
    private final EventBus eventBus;


    public VehicleOOBECheckpointHelper(
        PolarisSetupAPRepository setupAPRepository,
        RegisterVehicleTask registerVehicleTask,
        AdmsClient admsClient,
        AccessPointStorage accessPointStorage,
        PersistentStorageManager persistentStorageManager,
        UpdateAccessActivationTask updateAccessActivationTask,
        EventBus eventBus )
    {
        this.polarisSetupRepository = setupAPRepository;
        this.registerVehicleTask = registerVehicleTask;
        this.admsClient = admsClient;
        this.accessPointStorage = accessPointStorage;
        this.persistentStorageManager = persistentStorageManager;
        this.updateAccessActivationTask = updateAccessActivationTask;
        this.eventBus = eventBus;
    }

    /**
     * Starts a Polaris Vehicle OOBE setup, resuming from the access point's checkpoint if there is one.
     *
     * @param stateManager  The stateManager to be started.
     * @param accessPointId The id of the access point in progress for the setup, if any
     * @param setupToken    The setup token associated with the device setup
     * @return Single source containing the fragment where the current state left off
     */
    Single<Optional<AbstractFragment>> startSetup(
        final VehicleOOBEStateManager stateManager,
        final String accessPointId,
        final String setupToken )
    {
        // A null or empty id means there is no setup to resume.
        if ( TextUtilsComppai.isEmpty( accessPointId ) ) {
            // No access point associated with the setup, start from the first step
            eventBus.postSticky( new PendingPolarisOOBEState( setupToken ) );
            OOBEVehicleState stateToGoTo = WELCOME;
            stateManager.setCurrentState( stateToGoTo );
            // The fragment is built eagerly here, before subscription.
            return Single.just( stateManager.createFragmentFor( stateToGoTo ) );
        }

        // Otherwise, start the setup from the access point's checkpoint
        return polarisSetupRepository.getAccessPoint( accessPointId, false )
            .flatMap( this::ensureAndroidOrigin )
            .flatMap( accessPoint -> startSetupFromPoint( stateManager, accessPoint ) );
    }

    /**
     * Applies any pending changes from an incomplete Polaris setup to the access point.
     * Only applies changes if the access point has a checkpoint and there are pending changes for it.
     *
     * @param accessPoint The access point that the pending changes will be marked on
     * @return Completable that will decide if update fails or not
     */
    Completable applyPendingChanges( AccessPoint accessPoint )
    {
        if ( accessPoint == null ) {
            return Completable.complete();
        }

        // This returns the most recent sticky event of that class, or null if none has been
        // posted.
        PendingPolarisOOBEState pendingState = eventBus.getStickyEvent( PendingPolarisOOBEState.class );
        String checkpoint = accessPoint.getLastCheckpoint();

        // A checkpoint must already exist. This expects a PendingPolarisOOBEState to have been
        // posted as sticky, which startSetup does on both its paths except the deep-link resume.
        if ( ! TextUtilsComppai.isEmpty( checkpoint ) && pendingState.hasChanges( accessPoint, checkpoint ) ) {
            return polarisSetupRepository.updateAccessPoint( pendingState.buildAccessPoint( accessPoint, checkpoint ) );
        }

        return Completable.complete();
    }

    /**
     * Performs any asynchronous actions needed for checkpoints on the given state
     *
     * @param stateManager The setup's state manager
     * @param fromState    The state we're moving from
     * @param toState      The state we're moving to
     * @param accessPoint  The access point in progress for the setup
     * @param setupToken   The setup token associated with this setup
     * @return Single that will result in the next fragment to move to
     */
    Single<Optional<AbstractFragment>> goToState(
        final VehicleOOBEStateManager stateManager,
        final OOBEVehicleState fromState,
        final OOBEVehicleState toState,
        final AccessPoint accessPoint,
        final String setupToken )
    {
        // All branches below read the pending state from this sticky event, as posted by
        // startSetup or onAccessPointCreated.
        PendingPolarisOOBEState pendingState = eventBus.getStickyEvent( PendingPolarisOOBEState.class );

        // Move to state based on specific pre-conditions for the access point
        switch ( toState ) {
            case OEM_PRELINK:
                return createOrUpdateSetup( stateManager, fromState, accessPoint, pendingState, setupToken );

            case ADDRESS_CONFIRM:
                if ( accessPoint == null ) {
                    // This throws at call time rather than through Single.error, so the caller
                    // sees it before subscribing.
                    throw new IllegalStateException( "Access point can't be null at address confirmation" );
                }
                return registerVehicleAndConfirmAddress( stateManager, fromState, accessPoint, pendingState );

            case SETUP_COMPLETE:
                // The sign-up flag picks the path. When it is false, the in-progress access point
                // is activated and marked complete. When it is true, any leftover access point is
                // deleted.
                if ( ! stateManager.isSignUpComplete() ) {
                    if ( accessPoint == null ) {
                        throw new IllegalStateException( "Access point can't be null at setup complete" );
                    }
                    return completeSetup( stateManager, fromState, toState, accessPoint, pendingState );
                } else {
                    return handleSetupComplete( stateManager, fromState, toState, accessPoint );
                }

            default:
                return handleCheckpointTransition( stateManager, fromState, toState, accessPoint, pendingState );
        }
    }

    /**
     * Updates the access point then gets the fragment for the state
     */
    private Single<Optional<AbstractFragment>> updateAccessPointForCheckpoint(
            final VehicleOOBEStateManager stateManager,
            final AccessPoint accessPoint,
            final PendingPolarisOOBEState pendingState,
            final String newCheckpoint,
            final OOBEVehicleState fromState,
            final OOBEVehicleState toState )
    {
        if ( pendingState.hasChanges( accessPoint, newCheckpoint ) ) {
            // Update access point for specific pending changes
            LogUtils.info( logTag, "Updating access point for pending changes" );
            AccessPoint updatedPoint = pendingState.buildAccessPoint( accessPoint, newCheckpoint );
            // The screen is fetched through fromCallable, so setAccessPoint runs only after the
            // backend update completes, and it receives the updated copy. doOnError reverts the
            // state manager to fromState, but the error still reaches the subscriber.
            return polarisSetupRepository.updateAccessPoint( updatedPoint )
                .andThen( fetchScreenSingle( stateManager, updatedPoint, toState ) )
                .doOnError( throwable -> this.onCheckpointUpdateError( stateManager, fromState,
                    newCheckpoint, throwable ) );

        } else {
            // No pending changes, skip the update
            LogUtils.info( logTag, "No pending changes on access point" );
            // Nothing is pushed here, and the state manager keeps whatever access point it already
            // held.
            return Single.fromCallable( () -> fetchScreenForState( stateManager, toState ) );
        }
    }

    /**
     *  Performs two asynchronous tasks:
     *  1) Registers the vehicle.
     *  2) Pushes the eligible address checkpoint
     */
    private Single<Optional<AbstractFragment>> registerVehicleAndConfirmAddress(
        final VehicleOOBEStateManager stateManager,
        final OOBEVehicleState fromState,
        final AccessPoint accessPoint,
        final PendingPolarisOOBEState pendingState )
    {
        // registerVehicle runs on subscription. If it fails, the state reverts and the address
        // checkpoint is never pushed. Its returned string is passed on to confirmEligibleAddress.
        return Single.fromCallable( () -> this.registerVehicle( pendingState, accessPoint ) )
                .doOnError( throwable -> this.onRegisterVehicleError( stateManager, fromState,
                    throwable ) )
                // Pass to confirmAddress
                .flatMap( token -> confirmEligibleAddress(
                        stateManager, accessPoint, pendingState, fromState, token ) );
    }

    /**
     * Pushes the eligible address checkpoint, followed by getting next screen
     */
    private SingleSource confirmEligibleAddress(
            final VehicleOOBEStateManager stateManager,
            final AccessPoint accessPoint,
            final PendingPolarisOOBEState pendingState,
            final OOBEVehicleState fromState,
            final String oewToken )
        throws Exception
    {
        // This is the same checkpoint that stateCheckpointMap holds for ADDRESS_CONFIRM, so a
        // resumed setup reopens at address confirmation.
        final String newCheckpoint = SetupAttributeValues.VEHICLE_CHECKPOINT_ELIGIBLE_ADDRESS.toString();
        return updateAccessPointForCheckpoint( stateManager, accessPoint, pendingState, newCheckpoint,
            fromState, ADDRESS_CONFIRM );
    }

    private Single<Optional<AbstractFragment>> handleCheckpointTransition(
        final VehicleOOBEStateManager stateManager,
        final OOBEVehicleState fromState,
        final OOBEVehicleState toState,
        final AccessPoint accessPoint,
        final PendingPolarisOOBEState pendingState )
    {
        // A checkpoint is pushed only when there is an access point and the target state has a
        // mapped checkpoint. For example, moving to VEHICLE_SELECT pushes the
        // OEM-linking-completed checkpoint. Any other transition only builds the fragment.
        if ( accessPoint != null && stateCheckpointMap.containsKey( toState ) ) {
            LogUtils.info( logTag, "Checking updates for checkpoint transition" );
            String newCheckpoint = stateCheckpointMap.get( toState );
            return updateAccessPointForCheckpoint( stateManager, accessPoint, pendingState, newCheckpoint,
                fromState, toState );
        } else {
            // No sync work needed
            LogUtils.info( logTag, "No async work needed for state transition" );
            return Single.fromCallable( () -> fetchScreen( stateManager, toState ) );
        }
    }

    /**
     * Checks YMM and push checkpoints
     */
    private Single<Optional<AbstractFragment>> createOrUpdateSetup(
        final VehicleOOBEStateManager stateManager,
        final OOBEVehicleState fromState,
        final AccessPoint accessPoint,
        final PendingPolarisOOBEState pendingState,
        final String setupToken )
    {

        if ( accessPoint == null ) {
            // No access point, make the setup
            LogUtils.info( logTag, "Making new Polaris setup access point" );
            // A new access point is created from the pending year, make and model plus the setup
            // token. The success event fires only after the OEM_PRELINK fragment has been built.
            return polarisSetupRepository.createSetupAccessPoint(
                pendingState.getVehicleYear(),
                pendingState.getVehicleMake(),
                pendingState.getVehicleModel(),
                setupToken )
                .flatMap( point -> this.onAccessPointCreated( pendingState, stateManager, point ) )
                .doOnSuccess( fragment -> this.onSetupCreated( fragment ) )
                .doOnError( throwable -> this.onSetupCreationFailed( stateManager, fromState, throwable ) );
        } else {
            // Non-null access point, update it with pending YMM changes, if necessary
            LogUtils.info( logTag, "Checking for YMM updates" );
            // The existing checkpoint is passed unchanged, so only pending year/make/model changes
            // can cause an update.
            return updateAccessPointForCheckpoint( stateManager, accessPoint, pendingState,
                accessPoint.getLastCheckpoint(), fromState, OEM_PRELINK );
        }
    }

    /**
     * Completes setup data push and access point activation, and then completes OOBE
     */
    private Single<Optional<AbstractFragment>> completeSetup(
        final VehicleOOBEStateManager stateManager,
        final OOBEVehicleState fromState,
        final OOBEVehicleState toState,
        final AccessPoint accessPoint,
        final PendingPolarisOOBEState pendingState )
    {
        // The pending changes are applied at the current checkpoint before activating, so
        // activation carries the latest values.
        AccessPoint pointToActivate = pendingState.buildAccessPoint( accessPoint, accessPoint.getLastCheckpoint() );
        pointToActivate.setActivationState( true );
        pointToActivate.setSetupState( SetupAttributeValues.SETUP_STATE_COMPLETED.toString() );

        // The steps are ordered. The repository update comes first, then the activation task, then
        // the screen. Any failure skips the later steps and onSetupCompleted, and reverts to
        // fromState.
        return polarisSetupRepository.updateAccessPoint( pointToActivate )
            .andThen( updateAccessActivationTask.updateActivation( pointToActivate, true ) )
            .andThen( fetchScreenSingle( stateManager, pointToActivate, toState ) )
            .doOnSuccess( fragment -> this.onSetupCompleted( pointToActivate, fragment ) )
            .doOnError( throwable -> this.onSetupCompletionError( stateManager, fromState,
                throwable ) );
    }

    /**
     * If an access point still exists when the last state is reached, delete the access point and
     * move to the completion state.
     */
    private Single<Optional<AbstractFragment>> handleSetupComplete(
            final VehicleOOBEStateManager stateManager,
            final OOBEVehicleState fromState,
            final OOBEVehicleState toState,
            final AccessPoint accessPoint )
    {
        if ( accessPoint == null ) {
            LogUtils.info( logTag, "No setup was in progress, proceed to completion" );
            // Single.just builds the fragment immediately when this method runs, not when it is
            // subscribed.
            return Single.just( stateManager.createFragmentFor( toState ) );
        } else {
            LogUtils.info( logTag, "Deleting in-progress setup" );
            // After the delete, the screen is fetched with a null access point, which clears the
            // one held by the state manager.
            return polarisSetupRepository.deleteAccessPoint( accessPoint.getAccessPointId() )
                    .andThen( fetchScreenSingle( stateManager, null, toState ) )
                    .doOnError( throwable -> this.onDeleteSetupError( stateManager, fromState,
                        throwable ) );
        }
    }

    /**
     * If access point does not have Android setup origin when setup starts, set the origin to
     * Android.
     */
    private SingleSource<AccessPoint> ensureAndroidOrigin( AccessPoint accessPoint ) throws Exception
    {
        SetupAttributeValues androidOrigin = SetupAttributeValues.SETUP_ORIGIN_ANDROID;

        // The constant is compared against the origin, so a null origin counts as non-Android and
        // triggers an update instead of throwing.
        if ( androidOrigin.toString().equals( accessPoint.getOrigin() ) ) {
            return Single.just( accessPoint );
        }

        // The origin is set on a copy, and it is the copy, not the fetched instance, that flows
        // downstream once the update completes.
        AccessPoint toUpdate = AccessPoint.copy( accessPoint );
        toUpdate.setOrigin( androidOrigin.toString() );
        return polarisSetupRepository.updateAccessPoint( toUpdate )
            .andThen( Single.just( toUpdate ) );
    }

    /**
     * Sets in-progress states once an access point has been found and picks the state to resume
     * the setup from.
     */
    private SingleSource<Optional<AbstractFragment>> startSetupFromPoint( VehicleOOBEStateManager stateManager, AccessPoint accessPoint )
        throws Exception
    {
        // The access point is stored before any branch, so every return path, including the
        // deep-link one, leaves it on the state manager.
        stateManager.setAccessPoint( accessPoint );

        // Setup needs deeplink, go to state OEM_DEEP_LINK
        if ( stateManager.isOemPreLinkRequired() ) {
            LogUtils.info( logTag, "Resuming from deeplink" );
            OOBEVehicleState stateToGoTo = OEM_DEEP_LINK;
            stateManager.setCurrentState( stateToGoTo );
            return Single.just( stateManager.createFragmentFor( stateToGoTo ) );
        }

        // This seeds the sticky pending state from the stored access point so later goToState
        // calls compare against its values. The deep-link return above skips this post.
        eventBus.postSticky( new PendingPolarisOOBEState( accessPoint ) );

        // Move to the state specified in the access point checkpoint
        String lastCheckpoint = accessPoint.getLastCheckpoint();

        if ( ! TextUtilsComppai.isEmpty( lastCheckpoint ) ) {
            // A checkpoint is translated back to a state through the inverse map. Any value not
            // among the three mapped checkpoints falls through to WELCOME.
            Map<String, OOBEVehicleState> map = stateCheckpointMap.inverse();
            if ( map.containsKey( lastCheckpoint ) ) {
                LogUtils.info( logTag, "Starting at checkpoint: " + lastCheckpoint );
                OOBEVehicleState stateToGoTo = map.get( lastCheckpoint );
                stateManager.setCurrentState( stateToGoTo );
                // Clearing the sign-up flag on resume makes a later move to SETUP_COMPLETE take
                // the completeSetup path rather than the delete path.
                stateManager.setSignUpComplete( false );
                return Single.just( stateManager.createFragmentFor( stateToGoTo ) );
            } else {
                LogUtils.warn( logTag, "Unrecognized checkpoint: " + lastCheckpoint +
                    ", starting setup from beginning" );
                // Fall through to starting the setup from scratch
            }
        }

        OOBEVehicleState stateToGoTo = WELCOME;
        stateManager.setCurrentState( stateToGoTo );
        return Single.just( stateManager.createFragmentFor( stateToGoTo ) );
    }

    private String registerVehicle( PendingPolarisOOBEState pendingState, AccessPoint accessPoint )
        throws Exception
    {
        return registerVehicleTask.registerVehicle( pendingState, accessPoint );
    }

    private void onRegisterVehicleError( final VehicleOOBEStateManager stateManager,
            final OOBEVehicleState fromState, final Throwable throwable ) throws Exception
    {
        handleError( stateManager, fromState, throwable, "Failed to register vehicle" );
    }

    private static Optional fetchScreen( VehicleOOBEStateManager stateManager, OOBEVehicleState toState )
        throws Exception
    {
        return stateManager.createFragmentFor( toState );
    }

    private SingleSource<Optional<AbstractFragment>> onAccessPointCreated( PendingPolarisOOBEState pendingState,
        VehicleOOBEStateManager stateManager, AccessPoint accessPoint ) throws Exception
    {
        // The created point's name becomes the group id and its id becomes the device name.
        pendingState.setGroupId( accessPoint.getAccessPointName() );
        pendingState.setDeviceName( accessPoint.getAccessPointId() );
        // This re-posts the pending state as sticky so later getStickyEvent calls return it with
        // these ids set.
        eventBus.postSticky( pendingState );

        // Building the fragment also stores the newly created point on the state manager.
        return fetchScreenSingle( stateManager, accessPoint, OEM_PRELINK );
    }

    private void onSetupCreated( Optional fragment ) throws Exception {
        eventBus.post( new DeviceSetupEvent.DeviceSetupEventBuilder()
            .setScreenName( "VO_YMMV_SELECT" )
            .setEvent( "VEHICLE_IN_PROGRESS_SETUP_CREATION_SUCCESS" ) );
    }

    private void onSetupCreationFailed( VehicleOOBEStateManager stateManager,
        OOBEVehicleState fromState, Throwable throwable ) throws Exception {

        eventBus.post( new DeviceSetupEvent.DeviceSetupEventBuilder()
            .setScreenName( "VO_YMMV_SELECT" )
            .setErrorCode( "VEHICLE_IN_PROGRESS_SETUP_CREATION_FAIL" )
            .setErrorText( throwable.toString() ) );

        handleError( stateManager, fromState, throwable, "Failed to create new Polaris setup" );
    }

    private static Optional fetchScreenAfterSync( VehicleOOBEStateManager stateManager,
            AccessPoint accessPoint, OOBEVehicleState toState ) throws Exception {
        stateManager.setAccessPoint( accessPoint );
        return stateManager.createFragmentFor( toState );
    }

    private void onSetupCompleted( AccessPoint accessPoint, Optional fragment ) throws Exception {
        // The flag is set and the point is saved locally only after the whole completion chain has
        // succeeded.
        persistentStorageManager.putBoolean( "key_polaris_ftux", true );
        accessPointStorage.put( accessPoint );
    }

    private void onCheckpointUpdateError( VehicleOOBEStateManager stateManager,
        OOBEVehicleState fromState, String checkpoint, Throwable throwable ) throws Exception {

        handleError( stateManager, fromState, throwable, "Failed to update access point for new " +
            "checkpoint: " + checkpoint );
    }

    private static Optional fetchScreenForState( VehicleOOBEStateManager stateManager,
        OOBEVehicleState state ) throws Exception {
        return stateManager.createFragmentFor( state );
    }

    private void onSetupCompletionError( VehicleOOBEStateManager stateManager,
        OOBEVehicleState fromState, Throwable throwable ) throws Exception {
        handleError( stateManager, fromState, throwable, "Failed to update access point for setup " +
            "completion" );
    }

    private void onDeleteSetupError( VehicleOOBEStateManager stateManager,
        OOBEVehicleState fromState, Throwable throwable ) throws Exception {
        handleError( stateManager, fromState, throwable, "Failed to delete setup" );
    }

    private Single<Optional<AbstractFragment>> fetchScreenSingle( final VehicleOOBEStateManager stateManager,
            final AccessPoint accessPoint, final OOBEVehicleState toState ) {
        return Single.fromCallable( () -> fetchScreenAfterSync( stateManager, accessPoint, toState ) );
    }

    private void handleError(
        VehicleOOBEStateManager stateManager,
        OOBEVehicleState fromState,
        Throwable throwable,
        String message ) {

        LogUtils.error( logTag, message, throwable );
        // Restoring fromState keeps the flow on the screen it was leaving when a step fails.
        stateManager.setCurrentState( fromState );
    }

}
