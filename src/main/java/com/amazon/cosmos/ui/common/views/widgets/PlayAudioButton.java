/*
 * Play button whose click either asks the listener to act on the controller or, in the dimmed
 * state, slides out a label that fades away after a pause. setButtonState stores an integer state
 * and picks the icon image and alpha; onClick reads that same state to choose between
 * listener.onController and showLabel. The label's slide-out and hide share the view's single
 * property animator, so each step cancels or clears what the previous one left.
 */
package com.amazon.cosmos.ui.common.views.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amazon.cosmos.R;

/**
 * An audio play button. When tapped in the dimmed state, a label slides out
 * briefly and then fades away.
 */
public class PlayAudioButton extends LinearLayout implements View.OnClickListener {

    /**
     * onController is called for clicks in states 0 and 1; onExpand is called each time the label
     * is about to slide out.
     */
    public interface PlayAudioButtonListener {
        void onController();
        void onExpand();
    }

    /**
     * Used until setListener receives a non-null listener, so clicks do nothing visible to
     * callers.
     */
    private static final PlayAudioButtonListener noOpListener = new PlayAudioButtonListener() {
        @Override
        public void onController() {
            // noop
        }

        @Override
        public void onExpand() {
            // noop
        }
    };

    private int slideDistance;
    private TextView label;
    private ImageView icon;
    private int state;
    private PlayAudioButtonListener listener = noOpListener;

    public PlayAudioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Fades the label out over 300 ms after the given delay while sliding it back to 0, then makes
     * it GONE. The listener is then cleared so it does not run at the end of later label
     * animations.
     */
    private void hideLabel(int delay) {
        label.animate()
                .setStartDelay(delay)
                .setDuration(300)
                .alpha(0.0f)
                .translationX(0.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        label.setVisibility(View.GONE);
                        label.animate().setListener(null);
                    }
                })
                .start();
    }

    private void init() {
        setClipChildren(false);
        setClipToPadding(false);
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(LinearLayout.HORIZONTAL);

        inflate(getContext(), R.layout.play_audio_button, this);

        label = findViewById(R.id.label);
        icon = findViewById(R.id.icon);

        slideDistance = getResources().getDimensionPixelSize(R.dimen.microphone_click_distance);

        setOnClickListener(this);
    }

    private void showLabel() {
        listener.onExpand();
        // Cancelling first also drops a pending delayed hide, so repeated taps restart the
        // sequence: a 300 ms slide to slideDistance with fade-in, then hideLabel(3000), keeping
        // the label on screen about 3600 ms in all.
        label.animate().cancel();
        label.setVisibility(VISIBLE);
        label.setTranslationX(0);

        label.animate()
                .setStartDelay(0)
                .setDuration(300)
                .translationX(slideDistance)
                .alpha(1.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        hideLabel(3000);
                    }
                })
                .start();
    }

    public void reset() {
        label.animate().cancel();
        if (label.getVisibility() == VISIBLE) {
            hideLabel(0);
        }
    }

    @Override
    public void onClick(View v) {
        // States 0 and 1 go to the listener, state 2 shows the label, and any other value does
        // nothing.
        switch (state) {
            case 0:
            case 1:
                listener.onController();
                break;

            case 2:
                showLabel();
                break;
        }
    }

    public void setButtonState(int state) {
        this.state = state;
        float alpha = 1.0f;
        int resId = R.drawable.ic_play;
        // State 1 keeps the plain icon at full alpha, state 2 dims it to 0.7, and any other value,
        // including 0, uses the alert icon at full alpha.
        switch (state) {
            case 1:
                break;

            case 2:
                alpha = 0.7f;
                break;

            default:
                resId = R.drawable.ic_play_alert;
                break;
        }
        icon.setAlpha(alpha);
        icon.setImageResource(resId);
    }

    public void setListener(PlayAudioButtonListener listener) {
        // A null listener restores noOpListener.
        this.listener = (listener != null) ? listener : noOpListener;
    }
}
