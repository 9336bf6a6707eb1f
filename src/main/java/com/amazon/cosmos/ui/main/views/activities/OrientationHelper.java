/*
 * Temporarily pins an activity's orientation, then hands control back to the sensor and finally to
 * the user as the device is turned. applyRequestedOrientation locks to the orientation the current
 * configuration reports and sets one of two waiting flags. onOrientationChanged then watches the
 * sensor angle and moves from waiting for landscape to waiting for portrait to released. saveState
 * and restoreState carry both flags across recreation under fixed keys.
 */
package com.amazon.cosmos.ui.main.views.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.OrientationEventListener;

import com.amazon.cosmos.utils.ResourceHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Locks the activity to a requested orientation and releases the lock once the
 * device has physically been rotated into the matching position.
 */
public class OrientationHelper extends OrientationEventListener {

    /**
     * Angles in degrees as OrientationEventListener reports them. The tolerance is applied on both
     * sides of each reference with strict bounds.
     */
    private static int TOLERANCE_VALUE = 10;
    private static int LEFT_LANDSCAPE_VALUE = 90;
    private static int RIGHT_LANDSCAPE_VALUE = 270;
    private static int PORTRAIT_VALUE = 0;
    private static int REVERSE_PORTRAIT_VALUE = 180;

    private final RxAppCompatActivity activity;

    /**
     * The methods here keep at most one flag true at a time, and with both false no further
     * orientation requests are made.
     */
    private boolean waitingForLandscape = false;
    private boolean waitingForPortrait = false;

    public OrientationHelper(RxAppCompatActivity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Locks to the orientation other than the one the current configuration reports, then waits for
     * the device to be physically turned to match.
     */
    public void applyRequestedOrientation() {
        if (!ResourceHelper.isPortrait()) {
            waitingForLandscape = true;
            waitingForPortrait = false;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            waitingForLandscape = false;
            waitingForPortrait = true;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * The bundle must not be null. Missing keys default to false, which leaves the helper idle.
     */
    public void restoreState(Bundle savedInstanceState) {
        waitingForPortrait = savedInstanceState.getBoolean("OrientationHelper.WAIT_PORTRAIT_KEY", false);
        waitingForLandscape = savedInstanceState.getBoolean("OrientationHelper.WAIT_LANDSCAPE_KEY", false);
    }

    public void saveState(Bundle outState) {
        outState.putBoolean("OrientationHelper.WAIT_PORTRAIT_KEY", waitingForPortrait);
        outState.putBoolean("OrientationHelper.WAIT_LANDSCAPE_KEY", waitingForLandscape);
    }

    /**
     * This class never calls enable() itself, so the owner has to enable and disable the listener
     * for these callbacks to arrive.
     */
    @Override
    public void onOrientationChanged(int orientation) {
        // Landscape is accepted near 90 or 270 degrees, for example at 85 or 275. The lock then
        // becomes SENSOR and the helper starts waiting for portrait.
        if (waitingForLandscape) {
            if (isWithinTolerance(orientation, LEFT_LANDSCAPE_VALUE, TOLERANCE_VALUE)
            || isWithinTolerance(orientation, RIGHT_LANDSCAPE_VALUE, TOLERANCE_VALUE)) {
                waitingForLandscape = false;
                waitingForPortrait = true;
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
        } else if (waitingForPortrait) {
            // ORIENTATION_UNKNOWN is -1, which falls inside the portrait window of -9 to 9, so it
            // has to be excluded explicitly.
            if ((isWithinTolerance(orientation, PORTRAIT_VALUE, TOLERANCE_VALUE)
                    || isWithinTolerance(orientation, REVERSE_PORTRAIT_VALUE, TOLERANCE_VALUE))
                    && orientation != ORIENTATION_UNKNOWN) {
                waitingForPortrait = false;
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            }
        }
    }

    /**
     * Both bounds are exclusive: with reference 90 and tolerance 10, angles 81 through 99 pass,
     * while 80 and 100 do not.
     */
    private static boolean isWithinTolerance(int angle, int reference, int tolerance) {
        return (angle > (reference - tolerance)) && (angle < (reference + tolerance));
    }
}
