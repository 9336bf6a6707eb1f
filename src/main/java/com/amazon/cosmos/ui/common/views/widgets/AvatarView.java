/*
 * Shows a user avatar as a centered image with a label of initials drawn over it. Styled
 * attributes set the initials length and the selected and outlined flags, which add drawable
 * states and hide the label. The icon is either a palette drawable or, under Icon.CUSTOM, a
 * drawable supplied by the caller. Every setter goes through updateIcon, which picks the drawable,
 * applies the states and requests a layout. A static cache gives each key a fixed palette color.
 */
package com.amazon.cosmos.ui.common.views.widgets;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.amazon.cosmos.R;
import com.amazon.cosmos.utils.TextUtilsComppai;

import java.util.HashMap;

@SuppressWarnings("unused")
public class AvatarView extends FrameLayout {

    private final ImageView image;
    private final TextView label;

    // Extra drawable states merged into the image's state
    private boolean selected = false;
    private boolean outlined = false;
    private static final int STATE_SELECTED[] = { R.attr.state_avatar_selected };
    private static final int STATE_ACTIVATED[] = { R.attr.state_avatar_activated };

    private Drawable customImage;

    private int size;

    private static int iconIndex;
    private static final HashMap<String, Icon> iconCache = new HashMap<>();

    private Icon icon;

    public AvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Assigns the next palette position on a key's first lookup, and the counter and cache are
     * shared by every AvatarView. The modulus is values().length - 2, which is 8, so only BLUE
     * through TEAL are handed out and SELECTED and CUSTOM are skipped. The first key gets BLUE,
     * the ninth distinct key gets BLUE again, and a repeated key keeps its first color.
     */
    public static Icon iconForKey(String key) {
        if (!iconCache.containsKey(key)) {
            iconCache.put(key, Icon.values()[iconIndex++ % (Icon.values().length - 2)]);
        }

        return iconCache.get(key);
    }

    private void readAttributes(AttributeSet attrs) {
        Theme t = getContext().getTheme();

        TypedArray attributes = t.obtainStyledAttributes(attrs, R.styleable.AvatarView, 0, 0);
        try {
            // The initials length defaults to 2 and is clamped to 1..4, so a value of 0 becomes 1
            // and 7 becomes 4.
            size = attributes.getInt(R.styleable.AvatarView_avatarSize, 2);
            size = Math.max(size, 1);
            size = Math.min(size, 4);
            selected = attributes.getBoolean(R.styleable.AvatarView_avatarSelected, false);
            outlined = attributes.getBoolean(R.styleable.AvatarView_avatarOutlined, false);
        } finally {
            attributes.recycle();
        }
    }

    private void updateDrawableState(Drawable customImage) {
        int[] currentDrawableState = customImage.getState();
        // Two spare slots leave room for both extra states when selected and outlined are both
        // set.
        int[] newDrawableState = new int[currentDrawableState.length + 2];
        mergeDrawableStates(newDrawableState, currentDrawableState);

        if (selected) {
            mergeDrawableStates(newDrawableState, STATE_SELECTED);
        }
        if (outlined) {
            mergeDrawableStates(newDrawableState, STATE_ACTIVATED);
        }
        // The true argument merges these states with the ImageView's own instead of replacing
        // them.
        image.setImageState(newDrawableState, true);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The children get no attributes of their own but share the parent's default style.
        label = new TextView(context, null, defStyleAttr, defStyleRes);
        image = new ImageView(context, null, defStyleAttr, defStyleRes);
        icon = Icon.BLUE;

        readAttributes(attrs);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        lp.gravity = Gravity.CENTER;

        addView(image, lp);
        // The label is added after the image, so it draws on top of it.
        addView(label, lp);
        updateIcon();
    }

    private void updateIcon() {
        // A palette icon reloads its drawable, discarding any image from setImage. With CUSTOM,
        // the existing image is kept and the label hidden. A null icon changes nothing here but
        // still redraws any image already held.
        if ((icon != null) && (icon != Icon.CUSTOM)) {
            customImage = ContextCompat.getDrawable(getContext(), icon.drawableRes);
            label.setVisibility(outlined ? GONE : VISIBLE);
        } else if ((icon == Icon.CUSTOM) && (customImage != null)) {
            label.setVisibility(GONE);
            customImage.applyTheme(getContext().getTheme());
        }

        if (customImage != null) {
            updateDrawableState(customImage);
            image.setImageDrawable(customImage);
        }

        // According to the state of customImage the size of the view
        // needs to be adjusted.
        requestLayout();
    }

    public void setText(@StringRes int resId) {
        setText(getContext().getString(resId));
    }

    public void setText(CharSequence text) {
        if (text != null) {
            // Initials are computed by TextUtilsComppai.getInitials with the clamped size.
            label.setText(TextUtilsComppai.getInitials(text.toString(), size));
        } else {
            label.setText("");
        }
        updateIcon();
    }

    public enum Icon {
        BLUE(R.drawable.user_avatar_blue),
        FUCHSIA(R.drawable.user_avatar_fuchsia),
        GREY(R.drawable.user_avatar_grey),
        INDIGO(R.drawable.user_avatar_indigo),
        LIME(R.drawable.user_avatar_lime),
        MELON(R.drawable.user_avatar_melon),
        ORANGE(R.drawable.user_avatar_orange),
        TEAL(R.drawable.user_avatar_teal),
        SELECTED(R.drawable.ic_user_selected),
        CUSTOM(0);

        public final int drawableRes;

        Icon(@DrawableRes int drawableRes) {
            this.drawableRes = drawableRes;
        }
    }

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
        updateIcon();
    }

    /**
     * The drawable only appears while the icon is CUSTOM; under a palette icon, updateIcon
     * replaces it at once.
     */
    public void setImage(Drawable drawable) {
        customImage = drawable;
        updateIcon();
    }
}
