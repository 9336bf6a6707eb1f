/*
 * Runs the vehicle setup wizard as a state machine over OOBEVehicleState. It holds the current
 * step, the chosen access point, the vehicle name and several routing flags. getFragmentForState
 * moves forward: it picks the next step from the current one (or from a given jump step) and the
 * flags, stores it, and hands the transition to VehicleOOBECheckpointHelper. getNextFragment moves
 * one screen back and builds that fragment at once. Fragments come from each constant's class
 * through fragmentFactory, with arguments from buildArguments or from an empty bundle made via
 * bundleFactory. SaveState copies every field into a Parcel so that restoreState can put them all
 * back.
 */
package com.amazon.cosmos.ui.oobe;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.clouddrive.utils.Optional;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.events.VehicleSignUpFinishedEvent;
import com.amazon.cosmos.features.oobe.common.SetupAttributeValues;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.main.views.fragments.AddAddressFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.ConfirmationOverlayFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEOemWebviewFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleAddressConfirmFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleBackupDeliveryFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleColorFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleDeeplinkReceiverFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleLicenseFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleNameFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleParkFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehiclePreOemLinkFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleSelectFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleSignUpFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleTypeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleWelcomeContainer;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleWorkAddressPromptFragment;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Handles the state transition and creation of {@link AbstractFragment} for Vehicle OOBE.
 */
public class VehicleOOBEStateManager implements AsyncOOBEStateManager<VehicleOOBEStateManager.OOBEVehicleState> {
    private static final String TAG = LogUtils.getTag(VehicleOOBEStateManager.class);

    /**
     * Receives every forward transition and the start of setup; the fragments that
     * getFragmentForState returns come from this helper's Singles.
     */
    private final VehicleOOBECheckpointHelper checkpointHelper;

    /**
     * Routing flags read by the two switch methods. signUpNeeded and homeAddressNeeded are
     * one-shot: getFragmentForState clears each when it picks VEHICLE_SIGN_UP or ADDRESS_CREATE.
     * workAddressNeeded is cleared only when leaving ADDRESS_CREATE for VEHICLE_PARK. skipColor
     * and oemFlow are never cleared here.
     */
    boolean homeAddressNeeded;
    boolean workAddressNeeded;
    boolean skipColor;
    boolean oemFlow;
    boolean signUpNeeded;
    /**
     * When this and oemFlow are both true, stepping back from COLOR or VEHICLE_NAME lands on
     * OEM_PRELINK instead of OEM_WEB_LINK; reset sets it false.
     */
    private boolean oemPreLinkRequired;
    /**
     * Chooses which confirmation bundle SETUP_COMPLETE gets. It is set true when arriving from
     * VEHICLE_SIGN_UP and false when arriving from VEHICLE_BACKUP_DELIVERY.
     */
    private boolean signUpComplete;

    /**
     * Null means setup has not started: getFragmentForState then calls startSetup, getScale
     * returns 0 and isAtStart is true.
     */
    private OOBEVehicleState currentState;

    AccessPoint accessPoint;
    /**
     * Kept apart from accessPoint because setAccessPointId can set it with no access point; this
     * is the value startSetup receives. setAccessPoint keeps the two in step.
     */
    private String accessPointId;
    private String vehicleName;

    /**
     * Package-private and non-final, so code in the same package can replace how fragments are
     * made; createFragment sends every fragment through it together with the current state.
     */
    BiFunction<Optional<Bundle>, OOBEVehicleState, AbstractFragment> fragmentFactory = (bundle, state) -> buildFragment(bundle, state);

    /**
     * Runs the given Callable; invokeBundleFactory sends every bundle through it so that a failure
     * is logged and rethrown unchecked.
     */
    Function<Callable<Bundle>, Bundle> bundleFactory = callable -> callable.call();

    /**
     * reset leaves currentState null, so the first getFragmentForState call starts setup through
     * the helper.
     */
    public VehicleOOBEStateManager(VehicleOOBECheckpointHelper checkpointHelper) {
        this.checkpointHelper = checkpointHelper;
        reset();
    }

    /**
     * Each step maps to one fragment class. The flow order lives in getFragmentForState and getNextFragment,
     * not in declaration order. SaveState stores name() and reads it back with valueOf, so
     * renaming a constant breaks restoring saved state.
     */
    public enum OOBEVehicleState {
        WELCOME(OOBEVehicleWelcomeContainer.class),
        VEHICLE_TYPE(OOBEVehicleTypeFragment.class),
        OEM_PRELINK(OOBEVehiclePreOemLinkFragment.class),
        OEM_WEB_LINK(OOBEOemWebviewFragment.class),
        OEM_DEEP_LINK(OOBEVehicleDeeplinkReceiverFragment.class),
        VEHICLE_SELECT(OOBEVehicleSelectFragment.class),
        COLOR(OOBEVehicleColorFragment.class),
        VEHICLE_NAME(OOBEVehicleNameFragment.class),
        VEHICLE_LICENSE_PLATE(OOBEVehicleLicenseFragment.class),
        ADDRESS_CONFIRM(OOBEVehicleAddressConfirmFragment.class),
        WORK_ADDRESS(OOBEVehicleWorkAddressPromptFragment.class),
        ADDRESS_CREATE(AddAddressFragment.class),
        VEHICLE_PARK(OOBEVehicleParkFragment.class),
        VEHICLE_BACKUP_DELIVERY(OOBEVehicleBackupDeliveryFragment.class),
        SETUP_COMPLETE(ConfirmationOverlayFragment.class),
        VEHICLE_SIGN_UP(OOBEVehicleSignUpFragment.class);

        private final Class<? extends AbstractFragment> fragmentClass;

        OOBEVehicleState(Class<? extends AbstractFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        /**
         * Uses Class.newInstance, so each fragment class needs an accessible no-argument
         * constructor; a failure becomes a RuntimeException naming the step.
         */
        public AbstractFragment newInstance() {
            if (fragmentClass != null) {
                try {
                    return fragmentClass.newInstance();
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new RuntimeException("Unable to instantiate Vehicle OOBE step " + this);
                }
            }
            return null;
        }
    }

    /**
     * Arguments are attached only when the bundle is present and holds at least one key, so an
     * empty Bundle yields a fragment with no arguments. For example, getNextFragment always passes
     * a new Bundle, and only the step back to WELCOME puts a key in it.
     */
    private static AbstractFragment buildFragment(Optional<Bundle> bundleOptional, OOBEVehicleState state) throws Exception {
        Bundle arguments;
        AbstractFragment fragment = state.newInstance();
        if (fragment != null && bundleOptional.isPresent() && !bundleOptional.get().isEmpty()) {
            arguments = bundleOptional.get();
            fragment.setArguments(arguments);
        }
        return fragment;
    }

    /**
     * Builds the fragment for currentState, not for any passed state, so callers must set
     * currentState first; any factory exception is logged and rethrown as a RuntimeException.
     */
    private AbstractFragment createFragment(Bundle bundle) {
        try {
            return fragmentFactory.apply(Optional.fromNullable(bundle), currentState);
        } catch (Exception e) {
            LogUtils.error(TAG, "Failed to instantiate fragment for " + currentState.name());
            throw new RuntimeException(e);
        }
    }

    /**
     * Clears only the current state and the pre-link flag. The access point, name and other flags
     * are kept. A null state makes the next getFragmentForState start setup again.
     */
    public void reset() {
        currentState = null;
        setOemPreLinkRequired(false);
    }

    /**
     * Copies every SaveState field back, the reverse of saveState. Nothing is checked, so a null
     * state from the parcel means the next getFragmentForState starts setup again.
     */
    public void restoreState(SaveState saveState) {
        currentState = saveState.state;
        accessPoint = saveState.accessPoint;
        accessPointId = saveState.accessPointId;
        vehicleName = saveState.vehicleName;

        oemFlow = saveState.oemFlow;
        oemPreLinkRequired = saveState.oemPreLinkRequired;
        signUpComplete = saveState.signUpComplete;
        homeAddressNeeded = saveState.homeAddressNeeded;
        signUpNeeded = saveState.signUpNeeded;
        skipColor = saveState.skipColor;
        workAddressNeeded = saveState.workAddressNeeded;
    }

    /**
     * A null value clears both the object and its id.
     */
    public void setAccessPoint(AccessPoint value) {
        this.accessPointId = null == value ? null : value.getAccessPointId();
        this.accessPoint = value;
    }

    /**
     * Moves one screen back: sets currentState to the previous step and returns that fragment
     * directly, without the checkpoint helper. From WELCOME it returns absent and leaves the state
     * unchanged. Flag-dependent branches mirror the forward ones; for example, from VEHICLE_NAME
     * with skipColor set it goes back to nextOemState(), so in the OEM flow with pre-link required
     * the user lands on OEM_PRELINK.
     */
    @Override
    public Single<Optional<AbstractFragment>> getNextFragment() {
        Bundle args = invokeBundleFactory(() -> new Bundle());

        switch (currentState) {
            case VEHICLE_TYPE:
                currentState = OOBEVehicleState.WELCOME;
                // The only case that puts a key in the bundle, so it is the only backward fragment
                // that gets arguments.
                args.putBoolean("key_start_from_end", true);
                break;
            case OEM_PRELINK:
                currentState = OOBEVehicleState.VEHICLE_TYPE;
                break;
            case OEM_WEB_LINK:
            case OEM_DEEP_LINK:
                currentState = OOBEVehicleState.OEM_PRELINK;
                break;
            case VEHICLE_SELECT:
                // Unlike nextOemState, this does not check oemFlow, so the step back from
                // VEHICLE_SELECT is always one of the OEM screens.
                if (oemPreLinkRequired) {
                    currentState = OOBEVehicleState.OEM_PRELINK;
                } else {
                    currentState = OOBEVehicleState.OEM_WEB_LINK;
                }
                break;
            case COLOR:
                currentState = nextOemState();
                break;
            case VEHICLE_NAME:
                if (skipColor) {
                    currentState = nextOemState();
                } else {
                    currentState = OOBEVehicleState.COLOR;
                }
                break;
            case VEHICLE_LICENSE_PLATE:
                currentState = OOBEVehicleState.VEHICLE_NAME;
                break;
            case ADDRESS_CONFIRM:
                currentState = OOBEVehicleState.VEHICLE_LICENSE_PLATE;
                break;
            // ADDRESS_CREATE and WORK_ADDRESS both go back to ADDRESS_CONFIRM, whichever of them
            // led there.
            case ADDRESS_CREATE:
                currentState = OOBEVehicleState.ADDRESS_CONFIRM;
                break;
            case WORK_ADDRESS:
                currentState = OOBEVehicleState.ADDRESS_CONFIRM;
                break;
            case VEHICLE_PARK:
                currentState = OOBEVehicleState.WORK_ADDRESS;
                break;
            case VEHICLE_BACKUP_DELIVERY:
                currentState = OOBEVehicleState.VEHICLE_PARK;
                break;
            case SETUP_COMPLETE:
                currentState = OOBEVehicleState.VEHICLE_BACKUP_DELIVERY;
                break;
            case VEHICLE_SIGN_UP:
                currentState = OOBEVehicleState.VEHICLE_TYPE;
                break;
            case WELCOME:
            default:
                return Single.just(Optional.<AbstractFragment>absent());
        }
        return Single.just(Optional.fromNullable(createFragment(args)));
    }

    /**
     * Returns the fraction of an 11-step bar. For example, VEHICLE_NAME is step 6, giving 6/11 or
     * about 0.545, and SETUP_COMPLETE gives 1.0. The two link screens share step 3 and the three
     * address screens share step 8; VEHICLE_SIGN_UP falls to the default and shows 0.
     */
    @Override
    public float getScale() {
        int stepNumber;
        int numberOfSteps = 11;
        if (null == currentState) {
            return 0.0f;
        }
        switch (currentState) {
            case WELCOME:
                stepNumber = 0;
                break;
            case VEHICLE_TYPE:
                stepNumber = 1;
                break;
            case OEM_PRELINK:
                stepNumber = 2;
                break;
            case OEM_WEB_LINK:
            case OEM_DEEP_LINK:
                stepNumber = 3;
                break;
            case VEHICLE_SELECT:
                stepNumber = 4;
                break;
            case COLOR:
                stepNumber = 5;
                break;
            case VEHICLE_NAME:
                stepNumber = 6;
                break;
            case VEHICLE_LICENSE_PLATE:
                stepNumber = 7;
                break;
            case ADDRESS_CONFIRM:
            case ADDRESS_CREATE:
            case WORK_ADDRESS:
                stepNumber = 8;
                break;
            case VEHICLE_PARK:
                stepNumber = 9;
                break;
            case VEHICLE_BACKUP_DELIVERY:
                stepNumber = 10;
                break;
            case SETUP_COMPLETE:
                stepNumber = 11;
                break;
            default:
                stepNumber = 0;
                break;
        }
        return ((float)stepNumber) / ((float)numberOfSteps);
    }

    /**
     * Back is refused on any step that is a key in the helper's stateCheckpointMap. Otherwise it
     * is refused on COLOR, and on VEHICLE_NAME when the color screen is skipped, because those
     * steps go back to nextOemState(). That refusal lifts when oemFlow is false, since the step
     * back is then VEHICLE_SELECT. Example: with oemFlow true and skipColor true, VEHICLE_NAME
     * gives false.
     */
    public boolean isBackAllowed() {
        return !VehicleOOBECheckpointHelper.stateCheckpointMap.containsKey(currentState) &&
                ((currentState != OOBEVehicleState.COLOR && !(currentState == OOBEVehicleState.VEHICLE_NAME && skipColor))
                        || (nextOemState() == OOBEVehicleState.VEHICLE_SELECT));
    }

    /**
     * Moves forward: picks the step after jumpToStep, or after currentState when jumpToStep is
     * null, and stores it as currentState. It then passes both the from step and the to step to
     * goToState, so currentState is already updated when goToState runs. SETUP_COMPLETE returns
     * absent with no change.
     */
    @Override
    public Single<Optional<AbstractFragment>> getFragmentForState(OOBEVehicleState jumpToStep) {
        if (null == currentState) {
            return checkpointHelper.startSetup(this, accessPointId, vehicleName);
        }

        OOBEVehicleState stepToUse = jumpToStep != null ? jumpToStep : currentState;

        switch (stepToUse) {
            case WELCOME:
                currentState = OOBEVehicleState.VEHICLE_TYPE;
                break;
            case VEHICLE_TYPE:
                // signUpNeeded is cleared as it is used, so moving forward from VEHICLE_TYPE a
                // second time goes to OEM_PRELINK.
                if (signUpNeeded) {
                    currentState = OOBEVehicleState.VEHICLE_SIGN_UP;
                    signUpNeeded = false;
                } else {
                    currentState = OOBEVehicleState.OEM_PRELINK;
                }
                break;
            case OEM_PRELINK:
                currentState = OOBEVehicleState.OEM_WEB_LINK;
                break;
            case OEM_WEB_LINK:
            case OEM_DEEP_LINK:
                currentState = OOBEVehicleState.VEHICLE_SELECT;
                break;
            case VEHICLE_SELECT:
                if (skipColor) {
                    currentState = OOBEVehicleState.VEHICLE_NAME;
                } else {
                    currentState = OOBEVehicleState.COLOR;
                }
                break;
            case COLOR:
                currentState = OOBEVehicleState.VEHICLE_NAME;
                break;
            case VEHICLE_NAME:
                currentState = OOBEVehicleState.VEHICLE_LICENSE_PLATE;
                break;
            case VEHICLE_LICENSE_PLATE:
                currentState = OOBEVehicleState.ADDRESS_CONFIRM;
                break;
            // Address routing, traced: with only homeAddressNeeded set, the path is
            // ADDRESS_CONFIRM, ADDRESS_CREATE (flag cleared), ADDRESS_CONFIRM, WORK_ADDRESS, then
            // VEHICLE_PARK. With only workAddressNeeded set, it is ADDRESS_CONFIRM, WORK_ADDRESS,
            // ADDRESS_CREATE, then VEHICLE_PARK, and the flag is cleared on the last move.
            case ADDRESS_CONFIRM:
                if (homeAddressNeeded) {
                    currentState = OOBEVehicleState.ADDRESS_CREATE;
                    homeAddressNeeded = false;
                } else {
                    currentState = OOBEVehicleState.WORK_ADDRESS;
                }
                break;
            case ADDRESS_CREATE:
                if (workAddressNeeded) {
                    workAddressNeeded = false;
                    currentState = OOBEVehicleState.VEHICLE_PARK;
                } else {
                    currentState = OOBEVehicleState.ADDRESS_CONFIRM;
                }
                break;
            case WORK_ADDRESS:
                // workAddressNeeded stays set here so that ADDRESS_CREATE then moves forward to
                // VEHICLE_PARK rather than back to ADDRESS_CONFIRM.
                if (workAddressNeeded) {
                    currentState = OOBEVehicleState.ADDRESS_CREATE;
                } else {
                    currentState = OOBEVehicleState.VEHICLE_PARK;
                }
                break;
            case VEHICLE_PARK:
                currentState = OOBEVehicleState.VEHICLE_BACKUP_DELIVERY;
                break;
            case VEHICLE_BACKUP_DELIVERY:
                // signUpComplete decides which confirmation bundle buildArguments makes for
                // SETUP_COMPLETE, so both routes into that step set it first.
                signUpComplete = false;
                currentState = OOBEVehicleState.SETUP_COMPLETE;
                break;
            case VEHICLE_SIGN_UP:
                signUpComplete = true;
                currentState = OOBEVehicleState.SETUP_COMPLETE;
                break;
            case SETUP_COMPLETE:
            default:
                return Single.just(Optional.absent());
        }
        return checkpointHelper.goToState(this, stepToUse, currentState, accessPoint, vehicleName);
    }

    /**
     * Returns the first id yielded by the device id set's iterator. It returns null when there is
     * no access point or the set is null or empty; with several ids, the choice follows the set's
     * iteration order.
     */
    public String getAccessPointKey() {
        if (accessPoint == null) {
            return null;
        }
        Set<String> ids = accessPoint.getDeviceIdSet();
        if (CollectionUtils.isNullOrEmptyCollection(ids)) {
            return null;
        }
        return ids.iterator().next();
    }

    /**
     * Compares the access point's setup state string with the completed value; false when no
     * access point is set.
     */
    public boolean isSetupCompleted() {
        return accessPoint != null && SetupAttributeValues.SETUP_STATE_COMPLETED.toString().equals(accessPoint.getSetupState());
    }

    /**
     * Only ADDRESS_CREATE and SETUP_COMPLETE get arguments; every other state gets null, which
     * buildFragment treats as no arguments.
     */
    private Bundle buildArguments(OOBEVehicleState state) {
        Bundle args = null;
        if (state == OOBEVehicleState.ADDRESS_CREATE) {
            args = AddAddressFragment.createArguments("IN_VEHICLE");
        } else if (state == OOBEVehicleState.SETUP_COMPLETE) {
            if (isSignUpComplete()) {
                // The sign-up bundle gets an icon and a VehicleSignUpFinishedEvent on top of the
                // confirmation text; the plain setup-complete bundle gets neither.
                args = invokeBundleFactory(() -> createSignUpBundle());
                // drawable resource id
                args.putInt("key_icon_resource_id", R.drawable.ic_map_car);
                args.putParcelable("key_event_parcelable", new VehicleSignUpFinishedEvent());
            } else {
                args = invokeBundleFactory(() -> createSetupCompleteBundle());
            }
        }
        return args;
    }

    private static Bundle createSignUpBundle() throws Exception {
        // string resource id
        return ConfirmationOverlayFragment.confirmationArgs(ResourceHelper.getString(R.string.vehicle_oobe_state_message),
                "VO_UNSUPPORTED_INTEREST_SIGN_UP"
        );
    }

    private static Bundle createSetupCompleteBundle() throws Exception {
        return ConfirmationOverlayFragment.screenArgs("VO_SETUP_COMPLETE");
    }

    /**
     * The step that the color and name screens go back to: an OEM link screen when oemFlow is set,
     * chosen by oemPreLinkRequired, otherwise VEHICLE_SELECT. isBackAllowed also reads it.
     */
    private OOBEVehicleState nextOemState() {
        if (oemFlow) {
            if (oemPreLinkRequired) {
                return OOBEVehicleState.OEM_PRELINK;
            } else {
                return OOBEVehicleState.OEM_WEB_LINK;
            }
        } else {
            return OOBEVehicleState.VEHICLE_SELECT;
        }
    }

    /**
     * Wraps any exception from the callable or the factory in a RuntimeException after logging it,
     * so callers need no checked handling.
     */
    private Bundle invokeBundleFactory(Callable<Bundle> callable) {
        try {
            return bundleFactory.apply(callable);
        } catch (Exception e) {
            LogUtils.errorWithCause(TAG, "Failed to instantiate bundle", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Delegates to the helper's applyPendingChanges with the current access point, which is null
     * if none was set.
     */
    public Completable unlinkAccessPoint() {
        return checkpointHelper.applyPendingChanges(accessPoint);
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setHomeAddressNeeded(boolean homeAddressNeeded) {
        this.homeAddressNeeded = homeAddressNeeded;
    }

    public void setWorkAddressNeeded(boolean workAddressNeeded) {
        this.workAddressNeeded = workAddressNeeded;
    }

    /**
     * Package-private; sets the step with no transition and no helper call.
     */
    void setCurrentState(OOBEVehicleState currentState) {
        this.currentState = currentState;
    }

    void setSignUpComplete(boolean signUpComplete) {
        this.signUpComplete = signUpComplete;
    }

    public void setOemPreLinkRequired(boolean oemPreLinkRequired) {
        this.oemPreLinkRequired = oemPreLinkRequired;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public void setSkipColor(boolean skipColor) {
        this.skipColor = skipColor;
    }

    public void setOemFlow(boolean oemFlow) {
        this.oemFlow = oemFlow;
    }

    public void setSignUpNeeded(boolean signUpNeeded) {
        this.signUpNeeded = signUpNeeded;
    }

    @Override
    public OOBEVehicleState getCurrentStep() {
        return currentState;
    }

    /**
     * The fragment class comes from currentState while the arguments come from state, so the two
     * match only when state equals currentState.
     */
    Optional<AbstractFragment> createFragmentFor(OOBEVehicleState state) {
        return Optional.fromNullable(createFragment(buildArguments(state)));
    }

    /**
     * Snapshot of every field in constructor order; restoreState copies them back the same way.
     */
    public SaveState saveState() {
        return new SaveState(
                currentState,
                accessPoint,
                accessPointId,
                vehicleName,
                oemFlow,
                oemPreLinkRequired,
                signUpComplete,
                homeAddressNeeded,
                signUpNeeded,
                skipColor,
                workAddressNeeded);
    }

    public String getVehicleName() {
        return vehicleName;
    }

    boolean isSignUpComplete() {
        return signUpComplete;
    }

    /**
     * Holds the manager's fields for a Parcel. writeToParcel and the Parcel constructor must keep
     * the same field order, because values are read back by position.
     */
    public static class SaveState implements Parcelable {
        OOBEVehicleState state;
        AccessPoint accessPoint;

        String accessPointId;
        String vehicleName;

        boolean oemFlow;
        boolean oemPreLinkRequired;
        boolean signUpComplete;
        boolean homeAddressNeeded;
        boolean signUpNeeded;
        boolean skipColor;
        boolean workAddressNeeded;

        public SaveState(
                OOBEVehicleState state,
                AccessPoint accessPoint,
                String accessPointId,
                String vehicleName,
                boolean oemFlow,
                boolean oemPreLinkRequired,
                boolean signUpComplete,
                boolean homeAddressNeeded,
                boolean signUpNeeded,
                boolean skipColor,
                boolean workAddressNeeded) {
            this.state = state;
            this.accessPoint = accessPoint;
            this.accessPointId = accessPointId;
            this.vehicleName = vehicleName;
            this.oemFlow = oemFlow;
            this.oemPreLinkRequired = oemPreLinkRequired;
            this.signUpComplete = signUpComplete;
            this.homeAddressNeeded = homeAddressNeeded;
            this.signUpNeeded = signUpNeeded;
            this.skipColor = skipColor;
            this.workAddressNeeded = workAddressNeeded;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null state is written as a null string, which the reader maps back to null.
            dest.writeString(state == null ? null : state.name());
            dest.writeParcelable(accessPoint, 0);
            dest.writeString(accessPointId);
            dest.writeString(vehicleName);

            // Each flag takes one byte: 1 for true, 0 for false.
            dest.writeByte(oemFlow ? (byte)1 : 0);
            dest.writeByte(oemPreLinkRequired ? (byte)1 : 0);
            dest.writeByte(signUpComplete ? (byte)1 : 0);
            dest.writeByte(homeAddressNeeded ? (byte)1 : 0);
            dest.writeByte(signUpNeeded ? (byte)1 : 0);
            dest.writeByte(skipColor ? (byte)1 : 0);
            dest.writeByte(workAddressNeeded ? (byte)1 : 0);
        }

        protected SaveState(Parcel in) {
            String stateName = in.readString();
            // valueOf throws IllegalArgumentException for a name that matches no constant, so a
            // parcel holding an unknown state name cannot be read.
            this.state = TextUtilsComppai.isEmpty(stateName) ? null : OOBEVehicleState.valueOf(stateName);
            // Read with AccessPoint's class loader so the parcelable class can be found.
            this.accessPoint = in.readParcelable(AccessPoint.class.getClassLoader());
            this.accessPointId = in.readString();
            this.vehicleName = in.readString();

            this.oemFlow = in.readByte() != 0;
            this.oemPreLinkRequired = in.readByte() != 0;
            this.signUpComplete = in.readByte() != 0;
            this.homeAddressNeeded = in.readByte() != 0;
            this.signUpNeeded = in.readByte() != 0;
            this.skipColor = in.readByte() != 0;
            this.workAddressNeeded = in.readByte() != 0;
        }

        /**
         * Required by Parcelable so that Android can rebuild SaveState objects and arrays from a
         * Parcel.
         */
        public static final Creator<SaveState> CREATOR = new Creator<SaveState>() {
            @Override
            public SaveState createFromParcel(Parcel source) {
                return new SaveState(source);
            }

            @Override
            public SaveState[] newArray(int size) {
                return new SaveState[size];
            }
        };
    }

    public boolean isWorkAddressNeeded() {
        return workAddressNeeded;
    }

    public boolean isOemPreLinkRequired() {
        return oemPreLinkRequired;
    }

    /**
     * True on every started step except WELCOME and SETUP_COMPLETE, including VEHICLE_SIGN_UP.
     */
    public boolean isInProgress() {
        return !(  currentState == null
                || currentState == OOBEVehicleState.SETUP_COMPLETE
                || currentState == OOBEVehicleState.WELCOME);
    }

    /**
     * Null and WELCOME both count as the start, so this method and isInProgress are never both
     * true.
     */
    public boolean isAtStart() {
        return currentState == null || currentState == OOBEVehicleState.WELCOME;
    }
}
