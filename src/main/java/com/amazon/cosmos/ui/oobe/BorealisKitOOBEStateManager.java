/*
 * Drives a step-by-step setup flow for one access point. The enum ties each step to a fragment
 * class, and currentState holds the step being shown. getNextFragment and getPreviousFragment move
 * currentState forward or back; the path depends on the flow type, on flags that callers set
 * through the setters, and on access point data read through accessPointUtils. After each move,
 * the new step's fragment is created with arguments from buildStepArguments. getScale turns the
 * current step into a progress value between 0.9 and 1.0.
 */
package com.amazon.cosmos.ui.oobe;

import android.os.Bundle;

import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisAddOutsidePhotoFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisAngleCameraFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisBuildingCodeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisEnableDeliveryFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisEnableLiveViewFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisKitNameFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisPrepareGarageSpaceFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVideoUnavailableDeliveryPreferenceFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.PrimeRequiredFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.ResidenceStepCompleteFragment;
import com.amazon.cosmos.ui.settings.views.fragments.DeliveryInstructionsFragment;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * The {@link SynchronousOOBEStateManager} for Borealis Kit Onboarding.
 */
public class BorealisKitOOBEStateManager implements  SynchronousOOBEStateManager<BorealisKitOOBEStateManager.BorealisKitOOBEState> {

  /**
   * Several steps share one fragment class: INIT and KIT_NAME, and the three final steps. Only
   * buildStepArguments tells them apart.
   */
  public enum BorealisKitOOBEState {
    INIT(OOBEBorealisKitNameFragment.class),
    KIT_NAME(OOBEBorealisKitNameFragment.class),
    PRIME_ELIGIBILITY(PrimeRequiredFragment.class),
    ENABLE_IN_HOME_DELIVERY(OOBEBorealisEnableDeliveryFragment.class),
    VIDEO_UNAVAILABLE_DELIVERY(OOBEVideoUnavailableDeliveryPreferenceFragment.class),
    ENABLE_LIVE_VIEW(OOBEBorealisEnableLiveViewFragment.class),
    ANGLE_CAMERA(OOBEBorealisAngleCameraFragment.class),
    PREPARE_SPACE(OOBEBorealisPrepareGarageSpaceFragment.class),
    ADD_PHOTO(OOBEBorealisAddOutsidePhotoFragment.class),
    BUILDING_CODE(OOBEBorealisBuildingCodeFragment.class),
    DELIVERY_INSTRUCTIONS(DeliveryInstructionsFragment.class),
    RESTORE_TO_COMPLETE(ResidenceStepCompleteFragment.class),
    COMPLETED_PARTIAL_ENABLE_DELIVERY(ResidenceStepCompleteFragment.class),
    COMPLETED(ResidenceStepCompleteFragment.class);

    private final Class<? extends AbstractFragment> fragmentClass;

    BorealisKitOOBEState(final Class<? extends AbstractFragment> fragmentClass) {
      this.fragmentClass = fragmentClass;
    }

    /**
     * Instantiates new instance of the {@link AbstractFragment} class.
     *
     * @param args Arguments for the fragment.
     * @return New instance of {@link AbstractFragment}.
     */
    public AbstractFragment newInstance(final Bundle args) {
      try {
        // Reflective creation needs a public no-argument constructor on the fragment class. Either
        // reflective failure is rethrown as an unchecked exception that names the step.
        final AbstractFragment abstractFragment =  fragmentClass.newInstance();
        abstractFragment.setArguments(args);
        return abstractFragment;
      } catch (InstantiationException | IllegalAccessException e) {
        throw new RuntimeException("Unable to instantiate OOBE step " + this);
      }
    }
  }

  /**
   * Chooses which branches navigation takes. For example, DELIVERY_FLOW_SETUP stops forward
   * navigation after the delivery, building-code or instructions step instead of moving on to the
   * completed step.
   */
  public enum FlowType {
    FULL_FLOW_SETUP,
    PARTIAL_FLOW_SETUP,
    DELIVERY_FLOW_SETUP,
    LIVE_VIEW_SETTING_FLOW
  }

  private final AccessPointUtils accessPointUtils;
  private final FlowType flowType;
  private final String accessPointId;
  /**
   * Never null after construction, because initState assigns it on every branch and navigation
   * assigns only named steps.
   */
  private BorealisKitOOBEState currentState;
  /**
   * These flags start false and change only through the setters below. Navigation reads them at
   * call time, so callers must set them before asking for the next or previous fragment.
   */
  private boolean setupDeferred;
  private boolean flowCompleted;
  private  boolean inHomeDelivery;
  private boolean liveViewAllowed;
  private boolean stepSkipped;
  private boolean primeAcknowledged;
  private boolean primeRequired;
  private final ServiceConfigurations serviceConfigurations;

  public BorealisKitOOBEStateManager(final String accessPointId, final AccessPointUtils accessPointUtils,
                                     final FlowType flowType, ServiceConfigurations serviceConfigurations) {
    this.accessPointId = accessPointId;
    this.accessPointUtils = accessPointUtils;
    this.flowType = flowType;
    this.serviceConfigurations = serviceConfigurations;

    // Runs last because initState reads accessPointId, accessPointUtils and flowType, which must
    // already be assigned.
    initState();
  }

  @Override
  public BorealisKitOOBEState getCurrentStep() {
    return currentState;
  }

  public boolean isSetupDeferred() {
    return setupDeferred;
  }

  public boolean isFlowCompleted() {
    return flowCompleted;
  }

  public void setSetupDeferred(boolean setupDeferred) {
    this.setupDeferred = setupDeferred;
  }

  public void setInHomeDelivery(boolean inHomeDelivery) {
    this.inHomeDelivery = inHomeDelivery;
  }

  public void setLiveViewAllowed(boolean liveViewAllowed) {
    this.liveViewAllowed = liveViewAllowed;
  }

  public void setStepSkipped(final boolean stepSkipped) {
    this.stepSkipped = stepSkipped;
  }

  public void setPrimeAcknowledged(final boolean primeAcknowledged) {
    this.primeAcknowledged = primeAcknowledged;
  }

  public void setPrimeRequired(final boolean primeRequired) {
    this.primeRequired = primeRequired;
  }

  public void setFlowCompleted(final boolean flowCompleted) {
    this.flowCompleted = flowCompleted;
  }

  @Override
  public AbstractFragment getPreviousFragment() {
    final BorealisKitOOBEState step = getCurrentStep();
    // Every null return happens before currentState changes, so refusing to go back leaves the
    // step as it was. Steps not listed here, such as RESTORE_TO_COMPLETE, fall to default and
    // rebuild the current step's fragment.
    switch (step) {
      case KIT_NAME:
      case INIT:
      case COMPLETED:
      case COMPLETED_PARTIAL_ENABLE_DELIVERY:
        // Can't go back from the first or a completed step
        return null;

      case PREPARE_SPACE:
        // The checks run in order. An activated access point outside the live view flow goes back
        // to the name step, and the live view flow goes to ANGLE_CAMERA. Otherwise the
        // video-unavailable step is chosen if it applies; failing that, single-garage-door access
        // picks between the delivery step and the camera step.
        if (isAccessPointReady() && !isLiveViewFlow()) {
          currentState = BorealisKitOOBEState.KIT_NAME;
        } else if (isLiveViewFlow()) {
          currentState = BorealisKitOOBEState.ANGLE_CAMERA;
        } else if (shouldShowVideoUnavailable()) {
          currentState = BorealisKitOOBEState.VIDEO_UNAVAILABLE_DELIVERY;
        } else {
          currentState = isOnline() ? BorealisKitOOBEState.ENABLE_IN_HOME_DELIVERY : BorealisKitOOBEState.ANGLE_CAMERA;
        }
        break;

      case ENABLE_IN_HOME_DELIVERY:
      case ANGLE_CAMERA:
      case PRIME_ELIGIBILITY:
        // Partial, delivery and live view flows start past the name step, so in those flows these
        // steps have no previous step.
        if (isPartialOrDeliveryFlow() || isLiveViewFlow()) {
          return null;
        }
        currentState = BorealisKitOOBEState.KIT_NAME;
        break;

      case ENABLE_LIVE_VIEW:
        if (isLiveViewFlow()) {
          return null;
        }
        if (!isAccessPointReady()) {
          currentState = BorealisKitOOBEState.ENABLE_IN_HOME_DELIVERY;
        } else {
          currentState = BorealisKitOOBEState.KIT_NAME;
        }
        break;

      case VIDEO_UNAVAILABLE_DELIVERY:
        currentState = BorealisKitOOBEState.ANGLE_CAMERA;
        break;

      case ADD_PHOTO:

        // A completed flow skips the camera and garage steps and goes straight back to the name
        // step.
        if (flowCompleted) {
          currentState = BorealisKitOOBEState.KIT_NAME;
          break;
        }

        // Mirrors the forward move from ANGLE_CAMERA, which reaches PREPARE_SPACE only when the
        // access point has a single garage door.
        if (accessPointUtils.hasSingleGarageDoorById(accessPointId)) {
          currentState = BorealisKitOOBEState.PREPARE_SPACE;
        } else {
          currentState = BorealisKitOOBEState.ANGLE_CAMERA;
        }
        break;

      case BUILDING_CODE:
        currentState = BorealisKitOOBEState.ADD_PHOTO;
        break;

      case DELIVERY_INSTRUCTIONS:
        currentState = BorealisKitOOBEState.ADD_PHOTO;
        break;

      default:
        break;
    }

    // A fresh fragment is built for the new step; nothing is reused from the fragment shown
    // before.
    return currentState.newInstance(buildStepArguments(currentState));
  }

  /**
   * Picks the step after ENABLE_IN_HOME_DELIVERY, or returns null when the flow should stop there.
   * Example: deferred setup, flow not completed, no matching camera. PARTIAL_FLOW_SETUP then gives
   * COMPLETED_PARTIAL_ENABLE_DELIVERY, while FULL_FLOW_SETUP gives null.
   */
  private BorealisKitOOBEState resolveNextState() {
    BorealisKitOOBEState nextState;
    if (setupDeferred) {
      if (flowCompleted) {
        nextState = BorealisKitOOBEState.COMPLETED;
      } else {
        // Without a pending Ring camera step, a deferred setup ends here
        if (!hasRingCamera() || primeAcknowledged) {
          // This early return skips the live view override below. So in the live view flow, a
          // deferred setup without a pending camera step still returns null here.
          return isPartialOrDeliveryFlow() ? BorealisKitOOBEState.COMPLETED_PARTIAL_ENABLE_DELIVERY : null;
        }
        nextState = BorealisKitOOBEState.ENABLE_LIVE_VIEW;
      }
    }
    else { // Continue setup to complete
      // When setup is not deferred, a completed flow finishes. Otherwise a matching camera leads
      // to the live view step, and no camera leads to the completed step.
      nextState =  flowCompleted ? BorealisKitOOBEState.COMPLETED
          : hasRingCamera() ? BorealisKitOOBEState.ENABLE_LIVE_VIEW : BorealisKitOOBEState.COMPLETED;
    }
    // The live view flow continues to the live view step.
    if (isLiveViewFlow()) {
      // Overrides the result of both branches above, but only when they did not return early.
      nextState = BorealisKitOOBEState.ENABLE_LIVE_VIEW;
    }

    return nextState;
  }

  /**
   * Builds the arguments to pass to the {@link AbstractFragment} that will be created for the current
   * step.
   *
   * @param currentStep The fragment state.
   * @return Arguments for the fragment.
   */
  private Bundle buildStepArguments(final BorealisKitOOBEState currentStep) {
    // The access point is looked up on every call, although only BUILDING_CODE and
    // DELIVERY_INSTRUCTIONS use it.
    final AccessPoint accessPoint = accessPointUtils.getAccessPointById(accessPointId);

    // INIT, PREPARE_SPACE and RESTORE_TO_COMPLETE keep null here, and newInstance passes that null
    // to setArguments as it is.
    Bundle result = null;
    switch (currentStep) {
      case INIT:
        break;
      case KIT_NAME:
        result = OOBEBorealisKitNameFragment.createArguments(accessPointId);
        break;
      case PRIME_ELIGIBILITY:
        result = PrimeRequiredFragment.createArguments(accessPointId, true);
        break;
      case ENABLE_IN_HOME_DELIVERY:
        result = OOBEBorealisEnableDeliveryFragment.createArguments(accessPointId, inHomeDelivery, flowType);
        break;
      case VIDEO_UNAVAILABLE_DELIVERY:
        result = OOBEVideoUnavailableDeliveryPreferenceFragment.Companion.createArguments(accessPointId);
        break;
      case ENABLE_LIVE_VIEW:
        result = OOBEBorealisEnableLiveViewFragment.buildArguments(accessPointId, flowType);
        break;
      case ANGLE_CAMERA:
        result = OOBEBorealisAngleCameraFragment.createArguments(accessPointId);
        break;
      case ADD_PHOTO:
        result = OOBEBorealisAddOutsidePhotoFragment.createArguments(accessPointId, flowType);
        break;
      case BUILDING_CODE:
        // Takes the first address ID in the set's iteration order. With an empty set, the fragment
        // gets an empty bundle rather than null.
        result = !accessPoint.getAddressIdSet().isEmpty()
            ? OOBEBorealisBuildingCodeFragment.createArguments(new ArrayList<>(accessPoint.getAddressIdSet()).get(0), true)
            : new Bundle();
        break;
      case COMPLETED:
        // COMPLETED and COMPLETED_PARTIAL_ENABLE_DELIVERY share a fragment class and differ only
        // in the first argument passed here.
        result = ResidenceStepCompleteFragment.createArguments(1000, "BO_SETUP_COMPLETE");
        break;
      case COMPLETED_PARTIAL_ENABLE_DELIVERY:
        result = ResidenceStepCompleteFragment.createArguments(2005, "BO_SETUP_COMPLETE");
        break;
      case DELIVERY_INSTRUCTIONS:
        result = DeliveryInstructionsFragment.createArguments(accessPoint.getAccessPointId(), true);
        break;
      case PREPARE_SPACE:
        break;
      default:
        break;
    }
    return result;
  }

  @Override
  public float getScale() {
    // Each step gets a weight, which is divided by the number of states (14) and then scaled by
    // 10/100, so results run from 0.9 to 1.0.
    final int maxSize = BorealisKitOOBEState.values().length;
    final int max = 100;
    final float minScale = 0.9f;

    float scaleStart = 0;
    switch (getCurrentStep()) {
      case INIT:
      case KIT_NAME:
        scaleStart = 1;
        break;
      case ENABLE_IN_HOME_DELIVERY:
        scaleStart = 2;
        break;
      case ANGLE_CAMERA:
      case ENABLE_LIVE_VIEW:
        scaleStart = 3;
        break;
      case VIDEO_UNAVAILABLE_DELIVERY:
        scaleStart = 4;
        break;
      case ADD_PHOTO:
        scaleStart = 5;
        break;
      case PREPARE_SPACE:
        scaleStart = 4;
        break;
      case PRIME_ELIGIBILITY:
      case BUILDING_CODE:
      case DELIVERY_INSTRUCTIONS:
        scaleStart = 6;
        break;
      case COMPLETED:
        scaleStart = maxSize;
        break;
      case COMPLETED_PARTIAL_ENABLE_DELIVERY:
        scaleStart = maxSize;
        break;
      default:
        break;
    }

    // scaleStart is a float, so every division here is floating point. Example: ADD_PHOTO has
    // weight 5, giving 5 / 14 * 10 / 100 ≈ 0.0357 and a result of about 0.936. COMPLETED gives 14
    // / 14 * 10 / 100 = 0.1, so 1.0. RESTORE_TO_COMPLETE keeps weight 0, so 0.9.
    scaleStart = scaleStart / maxSize * 10 / max;

    return scaleStart + minScale;
  }

  @Override
  public AbstractFragment getNextFragment(BorealisKitOOBEState fragmentState) {
    // Read once, before the switch. This is the single-garage-door check, not the activation state
    // that isAccessPointReady reads, and several steps stop or branch on it.
    final boolean readyForUse = accessPointUtils.hasSingleGarageDoorById(accessPointId);
    final BorealisKitOOBEState step = currentState;

    // As in getPreviousFragment, each null return comes before currentState changes, so the step
    // stays where it was.
    switch (step) {
      case INIT:
        currentState = BorealisKitOOBEState.KIT_NAME;
        break;

      case KIT_NAME:

        // With a single garage door, the name step is the last step going forward.
        if (readyForUse) {
          return null;
        }

        // A skipped step or a completed flow jumps straight to the completed step, ahead of the
        // prime check.
        if (stepSkipped || this.flowCompleted) {
          currentState = BorealisKitOOBEState.COMPLETED;
          break;
        }

        if (this.primeRequired) {
          currentState = BorealisKitOOBEState.PRIME_ELIGIBILITY;
        } else if (!isAccessPointReady()) {
          currentState = BorealisKitOOBEState.ENABLE_IN_HOME_DELIVERY;
        } else {
          currentState = BorealisKitOOBEState.ENABLE_IN_HOME_DELIVERY;
        }
        break;

      case ENABLE_IN_HOME_DELIVERY:

        // && binds tighter than ||, so this stops for a partial or delivery flow with a single
        // garage door, and for every delivery flow.
        if (isPartialOrDeliveryFlow() && readyForUse || isDeliveryFlow()) {
          return null;
        }

        // A null result ends forward navigation here without changing the step.
        final BorealisKitOOBEState next = resolveNextState();
        if (next == null) {
          return null;
        }

        currentState = next;
        break;

      case ENABLE_LIVE_VIEW:

        // The live view step advances only outside the live view and delivery flows, and only
        // without a single garage door. Because delivery flows are already excluded, a deferred
        // setup finishes only for PARTIAL_FLOW_SETUP and stops for the other flows.
        if (!isLiveViewFlow() && !readyForUse &&  !isDeliveryFlow()) {
          if (setupDeferred) {
            if (isPartialOrDeliveryFlow()) {
              currentState = BorealisKitOOBEState.COMPLETED_PARTIAL_ENABLE_DELIVERY;
            } else {
              return null;
            }
          } else {
            currentState = BorealisKitOOBEState.COMPLETED;
          }
        } else {
          return null;
        }
        break;

      case ANGLE_CAMERA:
        // The video-unavailable check comes first, so it wins over the single-garage-door branch
        // when both hold.
        if (shouldShowVideoUnavailable()) {
          currentState = BorealisKitOOBEState.VIDEO_UNAVAILABLE_DELIVERY;
        } else if (readyForUse) {
          currentState = BorealisKitOOBEState.PREPARE_SPACE;
        } else {
          currentState = BorealisKitOOBEState.ADD_PHOTO;
        }
        break;

      case PRIME_ELIGIBILITY:
        currentState = BorealisKitOOBEState.COMPLETED;
        break;

      case ADD_PHOTO:
        // Either configuration switch turns on the instructions step; the building-code step
        // appears only when both are off.
        if (!serviceConfigurations.isApDeliveryInstructionsEnabled() && !DeliveryInstructionsFragment.Companion.isEnabled()) {
          currentState = BorealisKitOOBEState.BUILDING_CODE;
        } else {
          currentState = BorealisKitOOBEState.DELIVERY_INSTRUCTIONS;
        }
        break;

      case VIDEO_UNAVAILABLE_DELIVERY:
        currentState = BorealisKitOOBEState.PREPARE_SPACE;
        break;

      case PREPARE_SPACE:
        currentState = BorealisKitOOBEState.ADD_PHOTO;
        break;

      case BUILDING_CODE:
      case DELIVERY_INSTRUCTIONS:

        // Delivery flows stop after this step rather than showing the completed step.
        if (requiresDeliveryStep()) {
          return null;
        } else {
          currentState = BorealisKitOOBEState.COMPLETED;
        }
        break;

      case RESTORE_TO_COMPLETE:
        currentState = BorealisKitOOBEState.COMPLETED;
        break;

      default:
        // COMPLETED and COMPLETED_PARTIAL_ENABLE_DELIVERY have no next step, so forward navigation
        // stops there.
        return null;
    }

    return currentState.newInstance(buildStepArguments(currentState));
  }

  /**
   * Initializes the initial state for the {@link BorealisKitOOBEState} depending on the existing state.
   */
  public void initState() {
    // Only a partial or delivery flow whose access point already has a non-empty name resumes
    // mid-flow. An activated access point resumes at the delivery step; otherwise the flow resumes
    // at the name step.
    if (isPartialOrDeliveryFlow() && !StringUtils.isEmpty(accessPointUtils.getAccessPointName(accessPointId))) {
      if (isAccessPointReady()) {
        // They might be continuing partial setup.
        currentState = BorealisKitOOBEState.ENABLE_IN_HOME_DELIVERY;
      } else {
        // They are defining the kitname.
        currentState = BorealisKitOOBEState.KIT_NAME;
      }
    } else if (isLiveViewFlow()) {
      // The live view flow starts at the delivery step, whose fragment receives flowType through
      // its arguments.
      currentState = BorealisKitOOBEState.ENABLE_IN_HOME_DELIVERY;
    } else {
      currentState = BorealisKitOOBEState.INIT;
    }
  }

  private boolean isAccessPointReady() {

    final AccessPoint accessPoint = accessPointUtils.getAccessPointById(accessPointId);
    // A missing access point and a null activation state both count as not activated.
    if (accessPoint == null) {
      return false;
    } else {
      return accessPoint.getActivationState() != null ? accessPoint.getActivationState()
          .booleanValue() : false;
    }
  }

  /**
   * Used only when going back from PREPARE_SPACE, where it chooses ENABLE_IN_HOME_DELIVERY over
   * ANGLE_CAMERA.
   */
  private boolean isOnline() {
    return accessPointUtils.isSingleGarageDoorAccessById(accessPointId);
  }

  /**
   * True as soon as any camera device reports exactly the vendor string checked below. A null or
   * empty list gives false.
   */
  private boolean hasRingCamera() {
    final List<CameraDevice> cameraDevices = accessPointUtils.getCameraDevicesById(accessPointId);
    if (cameraDevices != null && !cameraDevices.isEmpty()) {
      for (CameraDevice device : cameraDevices) {
        if ("RING".equals(device.getVendorName())) {
          return true;
        }
      }
    }
    return false;
  }

  private boolean shouldShowVideoUnavailable() {
    final AccessPoint accessPoint = accessPointUtils.getAccessPointById(accessPointId);
    // liveViewAllowed starts false, so this step never shows until setLiveViewAllowed(true) is
    // called. A missing access point also gives false.
    return accessPoint != null && accessPointUtils.hasSingleGarageDoor(accessPoint)
        && accessPoint.hasVideoUnavailableDelivery() && liveViewAllowed;
  }

  private boolean isDeliveryFlow() {
    return FlowType.DELIVERY_FLOW_SETUP.equals(flowType);
  }

  private boolean isLiveViewFlow() {
    return FlowType.LIVE_VIEW_SETTING_FLOW.equals(flowType);
  }

  private boolean isPartialOrDeliveryFlow() {
    return FlowType.PARTIAL_FLOW_SETUP.equals(flowType) || FlowType.DELIVERY_FLOW_SETUP.equals(flowType);
  }

  /**
   * Makes the same test as isDeliveryFlow; it ends forward navigation after the building-code or
   * instructions step.
   */
  private boolean requiresDeliveryStep() {
    return FlowType.DELIVERY_FLOW_SETUP.equals(flowType);
  }
}
