package com.amazon.cosmos.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.amazon.cosmos.R;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.MultiLinkMovementMethod;
import com.amazon.cosmos.utils.ResourceHelper;

import java.util.List;

/**
 * A collection of common binding adapters.
 */
public class TextViewBindingAdapter {

    /**
     * Sets the drawable start attribute of the given text view.
     * @param textView the text view to set the drawable start to.
     * @param drawableStartId the resource ID of the drawable to be set.
     */
    public static void setDrawableStart(TextView textView, int drawableStartId) {
        // 0 means no resource, and the existing drawables are left alone.
        boolean calculated = (drawableStartId==0);
        if (!calculated) {
            Drawable drawable = ResourceHelper.getDrawable(drawableStartId);
            // setCompoundDrawablesRelative draws with the drawable's own bounds, so these must be
            // set first or the drawable would have zero size.
            setDrawableBounds(drawable);

            // Indexes 1 to 3 are top, end and bottom. They are kept and only the start drawable is
            // replaced.
            Drawable[] compoundDrawables = textView.getCompoundDrawablesRelative();
            textView.setCompoundDrawablesRelative(
                    drawable,
                    compoundDrawables[1],
                    compoundDrawables[2],
                    compoundDrawables[3]);
        }
    }

    private static void setDrawableBounds(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    /**
     * Sets the movement method to LinkMovementMethod of the given text view.
     *
     * @param textView the text view to set the movement method to.
     * @param enabled indicates if the movement method is enabled in the text view.
     */
    public static void setLinkMovement(TextView textView, boolean enabled) {
        // false leaves whatever movement method is already set.
        if (enabled) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Sets the movement method to MultiLinkMovementMethod of the given text view.
     *
     * @param textView the text view to set the movement method to.
     * @param enabled indicates if the movement method is enabled in the text view.
     */
    public static void setMultiLinkEnabled(TextView textView, boolean enabled) {
        if (!enabled) {
            return;
        }

        textView.setLinkTextColor(ColorStateList
                .valueOf(ContextCompat.getColor(textView.getContext(), R.color.text_tint)));

        // Re-sets the current text as a spannable buffer for the link movement method to act on.
        textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);

        textView.setMovementMethod(MultiLinkMovementMethod.getInstance());
    }

    /**
     * Sets the formatted text to the text view.
     *
     * @param textView the text view to set the text on.
     * @param textResId the resource ID of the formatted text to be set.
     * @param textArgs the dynamic arguments to be applied to the formatted text.
     */
    public static void setFormattedText(
            TextView textView,
            @StringRes int textResId,
            @Nullable List<String> textArgs) {
        Context context = textView.getContext();
        // With null or empty args the string is read without formatting, so any format specifiers
        // stay as written. Otherwise list items fill positions in order: ["2", "5"] into "%1$s of
        // %2$s" gives "2 of 5".
        if (CollectionUtils.isEmpty(textArgs)) {
            textView.setText(context.getString(textResId));
        } else {
            textView.setText(context.getString(textResId, textArgs.toArray()));
        }
    }

    /**
     * Set text view color resource
     *  @param view TextView
     *  @param resId Resource
     */
    public static void setTextColorResource(TextView view, int resId) {
        // 0 is a no-op and the current text color is kept.
        boolean noRes = (resId == 0);
        if (noRes) {
            return;
        }

        // A color state list keeps the per-state colors from the resource.
        view.setTextColor(AppCompatResources.getColorStateList(view.getContext(), resId));
    }

    /**
     * Set background resource
     * @param view TextView
     * @param resId Resource
     */
    public static void setBackgroundResource(TextView view, int resId) {
        // 0 is a no-op and the current background is kept.
        boolean noAdapter = (resId==0);
        if ( noAdapter ) {
            return;
        }

        Drawable drawable = ResourceHelper.getDrawable(resId);
        view.setBackground(drawable);
    }

    /**
     * Set the text size for the TextView in sp
     * @param view TextView
     * @param resId Resource
     */
    public static void setTextSizeResource(TextView view, int resId) {
        // 0 is a no-op and the current size is kept.
        boolean noAdapterResource = (resId == 0);
        if ( noAdapterResource ) {
            return;
        }
        float textSize = ResourceHelper.getInteger(resId);
        // The value is taken as sp, so it scales with the user's font size: a value of 14 shows as
        // 14sp.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }
}
