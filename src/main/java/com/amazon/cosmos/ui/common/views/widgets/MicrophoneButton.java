/*
 * Turns touches on a microphone icon into starting and stopping listening, in either
 * press-and-hold mode or single-press-toggle mode, and plays matching icon and label animations.
 * onTouchEvent classifies each event with isStartTouch and isStopTouch. It then asks the
 * OnMicrophonePressListener whether the change is allowed, flips the listening flag and runs
 * handleStartListening or handleStopListening. Those two methods share startTime, so a stop can
 * tell how long listening lasted. They drive a looping start animator, a one-shot stop animator
 * and a label that slides in with hints. Both animation starters and stopListening call
 * cancelAnimations first, so only one icon animator is live at a time.
 */
package com.amazon.cosmos.ui.common.views.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amazon.cosmos.R;
import com.amazon.cosmos.utils.LogUtils;

/**
 * A microphone button for controlling speech recognition
 */
public class MicrophoneButton extends LinearLayout {
    /**
     * In milliseconds. In hold mode, a stop sooner than this (for example a release 200 ms after
     * the press) is treated as a tap and shows the tap-to-speak hint instead of the stop
     * animation. In toggle mode, a release must come later than this to show the tap-to-stop hint.
     */
    private static final long MINIMUM_RECOGNITION_DURATION = 300L;

    /**
     * Gatekeeper for state changes: onTouchEvent and stopListening change the listening flag only
     * when the matching can... method returns true, and showMessage calls onPrepare before each
     * hint.
     */
    public interface OnMicrophonePressListener {
        boolean canStartListening();

        boolean canStopListening();

        void onPrepare();
    }

    /**
     * Fallback used until setListener gets a non-null listener. Because both checks return false,
     * no touch is consumed and listening never changes while it is installed.
     */
    private static final OnMicrophonePressListener noOpListener = new OnMicrophonePressListener() {
        @Override
        public void onPrepare() {
            // Noop.
        }

        @Override
        public boolean canStartListening() {
            return false;
        }

        @Override
        public boolean canStopListening() {
            return false;
        }
    };

    /**
     * Horizontal offset in pixels at which the label sits when fading out and from which it slides
     * in when a message appears.
     */
    private int slideDistance;
    private TextView label;
    private ImageView icon;
    private AnimatorSet startAnimator;
    private AnimatorSet stopAnimator;
    /**
     * Set and cleared by onTouchEvent, and also cleared by stopListening. In toggle mode it
     * decides whether a down press means start or stop.
     */
    private boolean listening;
    /**
     * Wall-clock millis of the last start, compared with MINIMUM_RECOGNITION_DURATION in
     * handleStopListening and onTouchEvent. It stays 0 until the first start.
     */
    private long startTime;
    /**
     * false means press-and-hold (down starts, up or cancel stops); true means each down press
     * toggles.
     */
    private boolean supportsSinglePressToggle;
    private OnMicrophonePressListener listener = noOpListener;

    public MicrophoneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Fades the label such that it is no longer visible.
     * @param duration how long to wait before fading out
     */
    private void fadeOutLabel(int duration) {
        // The parameter is used as a start delay, not a length: the label waits that long, then
        // fades to transparent while sliding back out to slideDistance, and is set GONE at the
        // end.
        label.animate()
                .setStartDelay(duration)
                .alpha(0.0f)
                .translationX(slideDistance)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        label.setVisibility(View.GONE);
                        // The view's property animator is shared by every label.animate() call, so
                        // the listener is removed here to stop it firing again at the end of a
                        // later slide-in.
                        label.animate().setListener(null);
                    }
                })
                .start();
    }

    /**
     * Cancels the start and stop animations.
     */
    private void cancelAnimations() {
        if (stopAnimator != null) {
            // Listeners are removed before cancel because cancelling reports an end. Without this,
            // the start animator's end listener would restart its loop and the stop animator's
            // would hide the icon.
            stopAnimator.removeAllListeners();
            stopAnimator.cancel();
        }
        if (startAnimator != null) {
            startAnimator.removeAllListeners();
            startAnimator.cancel();
        }
    }

    private void init() {
        inflate(getContext(), R.layout.microphone_button, this);

        label = findViewById(R.id.label);

        icon = findViewById(R.id.image);

        slideDistance = getResources().getDimensionPixelSize(R.dimen.microphone_click_distance);
        // Lets the icon, scaled up to four times its size, and the sliding label draw outside this
        // layout's bounds.
        setClipChildren(false);
        setClipToPadding(false);
    }

    /**
     * Reacts to listening having stopped. A press shorter than the minimum
     * duration shows a hint instead of the stop animation.
     * @param fromDifferentGesture whether the stop came from a separate toggle press
     */
    private void handleStopListening(boolean fromDifferentGesture) {
        LogUtils.debug("MicrophoneButton", "Reacting to stop listening");
        // There are three cases. A stop from a separate toggle press plays the stop animation and
        // clears any tap-to-stop hint at once. A hold released under MINIMUM_RECOGNITION_DURATION
        // (say after 120 ms) hides the icon, drops all animation and shows the tap-to-speak hint
        // for 3000 ms. A longer hold just plays the stop animation.
        final long currentDuration = System.currentTimeMillis() - startTime;
        if (fromDifferentGesture) {
            playStopAnimation();
            fadeOutLabel(0);
        } else if (!fromDifferentGesture && currentDuration < MINIMUM_RECOGNITION_DURATION) {
            icon.setVisibility(GONE);
            cancelAnimations();
            showMessage(R.string.microphone_tap_to_speak, 3000);
        } else {
            playStopAnimation();
        }
    }

    private void handleStartListening() {
        LogUtils.debug("MicrophoneButton", "Reacting to start listening");
        // Recorded before the animation starts, so the later stop measures from the start itself
        // rather than from when the delayed animation appears.
        startTime = System.currentTimeMillis();
        playStartAnimation();

        // Clears any leftover hint, such as tap-to-speak, as soon as listening starts.
        if (label.getVisibility() == VISIBLE) {
            fadeOutLabel(0);
        }
    }

    /**
     * Shows a given message on the label
     * @param stringResId the resource ID for the string to show
     * @param duration the amount of time to show the message before fading out (0 for immediate, -1 for don't fade out)
     */
    private void showMessage(int stringResId, final int duration) {
        listener.onPrepare();
        label.setText(stringResId);
        label.setVisibility(View.VISIBLE);
        // The label always begins offset by slideDistance, then slides to 0 while fading to
        // opaque. On end it schedules fadeOutLabel with duration as the delay, so -1 leaves the
        // message showing until something else fades it.
        label.setTranslationX(slideDistance);
        label.animate()
                .setStartDelay(0)
                .translationX(0)
                .alpha(1.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (duration >= 0) {
                            fadeOutLabel(duration);
                        }
                    }
                })
                .start();
    }

    private void playStopAnimation() {
        // Collapses the icon from four times its size to nothing over 300 ms after a 150 ms delay
        // while its alpha rises through 0.9 to 1. The icon is made visible when the set starts and
        // GONE when it ends.
        cancelAnimations();
        stopAnimator = new AnimatorSet();
        stopAnimator.setDuration(300);
        stopAnimator.setStartDelay(150);
        stopAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        stopAnimator.playTogether(
                ObjectAnimator.ofFloat(icon, "alpha", 0.0f, 0.9f, 1.0f),
                ObjectAnimator.ofFloat(icon, "scaleX", 4.0f, 0.0f),
                ObjectAnimator.ofFloat(icon, "scaleY", 4.0f, 0.0f));
        stopAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                icon.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                icon.setVisibility(GONE);
            }
        });
        stopAnimator.start();
    }

    private void playStartAnimation() {
        // Grows the icon from 0 to four times its size over 600 ms after a 400 ms delay, holding
        // it opaque and fading it only in the final stretch. The end listener restarts the set, so
        // it pulses roughly every 1000 ms until cancelAnimations removes that listener and stops
        // it.
        cancelAnimations();
        startAnimator = new AnimatorSet();
        startAnimator.setDuration(600);
        startAnimator.setStartDelay(400);
        startAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        startAnimator.playTogether(
                ObjectAnimator.ofFloat(icon, "alpha", 1.0f, 1.0f, 1.0f, 0.0f),
                ObjectAnimator.ofFloat(icon, "scaleX", 0.0f, 4.0f),
                ObjectAnimator.ofFloat(icon, "scaleY", 0.0f, 4.0f));
        startAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Scale is forced to 0 before the icon is shown, so it does not appear at its last
                // scale before the set's own values apply.
                icon.setScaleX(0);
                icon.setScaleY(0);
                icon.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                startAnimator.start();
            }
        });
        startAnimator.start();
    }

    public void reset() {
        // Stops icon animations without touching the listening flag, and fades out any shown hint
        // at once.
        cancelAnimations();
        if (label.getVisibility() == VISIBLE) {
            fadeOutLabel(0);
        }
    }

    /**
     * In toggle mode only a down press while listening counts as a stop; in hold mode any up or
     * cancel counts, whatever the listening flag is.
     */
    public boolean isStopTouch(MotionEvent event) {
        if (supportsSinglePressToggle) {
            return listening && event.getAction() == MotionEvent.ACTION_DOWN;
        } else {
            return event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL;
        }
    }

    /**
     * Hold mode treats every down as a start without checking listening; toggle mode does so only
     * when not listening.
     */
    public boolean isStartTouch(MotionEvent event) {
        if (supportsSinglePressToggle) {
            return !listening && event.getAction() == MotionEvent.ACTION_DOWN;
        } else {
            return event.getAction() == MotionEvent.ACTION_DOWN;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In toggle mode, hint on release how to stop listening
        if (supportsSinglePressToggle && event.getAction() == MotionEvent.ACTION_UP) {
            // Runs before the start and stop checks because, in toggle mode, the release after a
            // start is neither a start nor a stop. If that release comes more than 300 ms after
            // the start, the tap-to-stop hint appears with duration -1, so it never fades on its
            // own.
            final long currentDuration = System.currentTimeMillis() - startTime;
            if (listening && currentDuration > MINIMUM_RECOGNITION_DURATION) {
                showMessage(R.string.microphone_tap_to_stop, -1);
            }
        }

        // Returning true consumes the event, so the view keeps receiving the rest of that gesture.
        if (isStartTouch(event) && listener.canStartListening()) {
            listening = true;
            handleStartListening();
            return true;
        }

        if (isStopTouch(event) && listener.canStopListening()) {
            listening = false;
            // Passing the mode flag means a toggle stop always counts as a separate gesture, so
            // the short-press hint appears only in hold mode.
            handleStopListening(supportsSinglePressToggle);
            return true;
        }

        // Unhandled events are not consumed; in hold mode, a refused down means this view gets no
        // further events of that gesture.
        return false;
    }

    public void stopListening() {
        // Same checks as a touch stop, treated as a same-gesture stop, so a short session still
        // shows the tap-to-speak hint. Afterwards the icon is hidden and every animation
        // cancelled, whichever branch handleStopListening took.
        if (listening && listener.canStopListening()) {
            listening = false;
            handleStopListening(false);
            icon.setVisibility(GONE);
            cancelAnimations();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Dims the whole button to half opacity when disabled.
        setAlpha(enabled ? 1.0f : 0.5f);
    }

    public boolean isListening() {
        return listening;
    }

    public boolean isSupportsSinglePressToggle() {
        return supportsSinglePressToggle;
    }

    public void setListener(OnMicrophonePressListener listener) {
        // A null listener restores noOpListener, so calls on listener never need a null check.
        this.listener = (listener != null) ? listener : noOpListener;
    }

    public void setSupportsSinglePressToggle(boolean supportsSinglePressToggle) {
        // Takes effect on the next touch event; the listening flag is left as it is.
        this.supportsSinglePressToggle = supportsSinglePressToggle;
    }
}
