/*
 * Picks the concrete setup state for a chosen camera or lock. Camera choices are matched on
 * cameraId: one vendor gets CameraSetupState, three share ConnectedCameraSetupState, and
 * "NO_CAMERA" yields no state. Lock choices depend only on deviceModel. Callers must handle a null
 * result from createCameraState.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates;

import com.amazon.cosmos.data.ConnectedDeviceInfo;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SelectedCameraInfo;
import com.amazon.cosmos.utils.LogUtils;

public class SetupStateFactory {
    private static final String TAG = LogUtils.getTag(SetupStateFactory.class);

    public static ResidenceSetupState createCameraState(final SelectedCameraInfo selectedCameraInfo,
                                                        final int progress,
                                                        final String sessionId) {

        ResidenceSetupState residenceSetupState = null;

        // A switch on a String throws a NullPointerException if cameraId is null.
        switch (selectedCameraInfo.cameraId) {
            case "PIE":
                residenceSetupState = new CameraSetupState(progress);
                break;
            case "RING":
            case "CHAMBERLAIN":
            case "DARKMATTER":
                // The session id is passed through; the third argument is always null from this
                // factory.
                residenceSetupState = new ConnectedCameraSetupState(progress, sessionId, null);
                break;
            // No camera means no setup step, so null is returned on purpose.
            case "NO_CAMERA":
                break;
            default:
                // Unknown vendors are logged and also return null, just like "NO_CAMERA".
                LogUtils.warn(TAG, "Unknown camera vendor : " + selectedCameraInfo.cameraId);
        }

        return residenceSetupState;
    }

    public static ResidenceSetupState createLockState(final ConnectedDeviceInfo selectedLockInfo,
                                                      final int progress) {
        // Putting the literal first means a null deviceModel does not throw and falls through to
        // the generic entry device state typed "LOCK".
        return "BE489WB".equals(selectedLockInfo.deviceModel) ?
                new DenaliLockSetupState(progress) :
                new ConnectedEntryDeviceSetupState(progress, "LOCK");
    }
}
