/*
 * Shows a single Wi-Fi icon whose drawable state is switched to one of seven signal levels.
 * setStrength maps an integer from -1 to 5 onto a state set and merges it into the inner image, so
 * a state-list drawable can choose the matching picture. The inner image fills this frame, and the
 * constructor starts it at the no-signal level.
 */
package com.amazon.cosmos.ui.common.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amazon.cosmos.R;

public class WifiSignalStrengthView extends FrameLayout {

    /**
     * Each set turns on exactly one level attribute and lists every other level negated, so a
     * state-list item for any level matches only that level.
     */
    private static final int[] unknownStrengthState = new int[] { R.attr.state_wifi_unknown, -R.attr.state_wifi_none, -R.attr.state_wifi_weak, -R.attr.state_wifi_fair, -R.attr.state_wifi_good, -R.attr.state_wifi_strong, -R.attr.state_wifi_excellent };
    private static final int[] noSignalState = new int[] { -R.attr.state_wifi_unknown, R.attr.state_wifi_none, -R.attr.state_wifi_weak, -R.attr.state_wifi_fair, -R.attr.state_wifi_good, -R.attr.state_wifi_strong, -R.attr.state_wifi_excellent };
    private static final int[] weakSignalState = new int[] { -R.attr.state_wifi_unknown, -R.attr.state_wifi_none, R.attr.state_wifi_weak, -R.attr.state_wifi_fair, -R.attr.state_wifi_good, -R.attr.state_wifi_strong, -R.attr.state_wifi_excellent };
    private static final int[] fairSignalState = new int[] { -R.attr.state_wifi_unknown, -R.attr.state_wifi_none, -R.attr.state_wifi_weak, R.attr.state_wifi_fair, -R.attr.state_wifi_good, -R.attr.state_wifi_strong, -R.attr.state_wifi_excellent };
    private static final int[] goodSignalState = new int[] { -R.attr.state_wifi_unknown, -R.attr.state_wifi_none, -R.attr.state_wifi_weak, -R.attr.state_wifi_fair, R.attr.state_wifi_good, -R.attr.state_wifi_strong, -R.attr.state_wifi_excellent };
    private static final int[] strongSignalState = new int[] { -R.attr.state_wifi_unknown, -R.attr.state_wifi_none, -R.attr.state_wifi_weak, -R.attr.state_wifi_fair, -R.attr.state_wifi_good, R.attr.state_wifi_strong, -R.attr.state_wifi_excellent };
    private static final int[] excellentSignalState = new int[] { -R.attr.state_wifi_unknown, -R.attr.state_wifi_none, -R.attr.state_wifi_weak, -R.attr.state_wifi_fair, -R.attr.state_wifi_good, -R.attr.state_wifi_strong, R.attr.state_wifi_excellent };

    /**
     * The only child, sized to match this frame, created in code and receiving every state change.
     */
    private final ImageView signalImage;
    /**
     * The last value passed to setStrength, kept unclamped even when it is outside -1 to 5.
     */
    private int strength;

    public WifiSignalStrengthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WifiSignalStrengthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The inner image is built without attrs so it keeps its own id, padding and background
        // rather than this view's.
        signalImage = new ImageView(context);
        signalImage.setImageResource(R.drawable.ic_wifi_signal);
        signalImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Runs before addView, so the image already shows the no-signal state when it is attached.
        setStrength(0);
        addView(signalImage, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public int getStrength() {
        return strength;
    }

    /**
     * Accepts -1 for unknown, 0 for none and 1 to 5 for weak through excellent.
     */
    public void setStrength(int value) {
        strength = value;

        // Forces the image visible on every call, whatever visibility it had before.
        signalImage.setVisibility(View.VISIBLE);
        switch(strength) {
            case -1:
                // The true argument merges this set with the image's own drawable state rather
                // than replacing it.
                signalImage.setImageState(unknownStrengthState, true);
                break;
            case 0:
                signalImage.setImageState(noSignalState, true);
                break;
            case 1:
                signalImage.setImageState(weakSignalState, true);
                break;
            case 2:
                signalImage.setImageState(fairSignalState, true);
                break;
            case 3:
                signalImage.setImageState(goodSignalState, true);
                break;
            case 4:
                signalImage.setImageState(strongSignalState, true);
                break;
            case 5:
                signalImage.setImageState(excellentSignalState, true);
                break;
            // Any other value, e.g. 7 or -2, shows no signal, while getStrength still returns the
            // value given.
            default:
                signalImage.setImageState(noSignalState, true);
                break;
        }
    }
}
