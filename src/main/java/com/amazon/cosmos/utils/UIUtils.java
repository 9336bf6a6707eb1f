/*
 * Builds styled text (links, colours, bold parts, bullet lists, inline icons) and shows or
 * dismisses alert dialogs. Most span helpers wrap the input in a SpannableString, turning null
 * into empty text, and pass it to the private setOnSubstring. That method marks only the first
 * case-sensitive match of a part, and does nothing when the part is null, empty or absent. Several
 * public methods are aliases that forward to linkify, colorizeText, createBulletList or
 * showRetryDialog. The class holds no instance state, so any instance behaves the same.
 */
package com.amazon.cosmos.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.R;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Builds styled text (links, colours, bold parts, bullets, inline icons) and shows the app's
 * common dialogs.
 */
public class UIUtils {

    /**
     * The one colour used for every bullet that createBulletListFromList draws.
     */
    private static final int BULLET_COLOR = Color.DKGRAY;

    public UIUtils() {
    }

    // ---- links

    /**
     * The text with span set on the first occurrence of linkText; the text unchanged when
     * linkText is not in it.
     */
    public SpannableString linkify(final CharSequence text, final CharSequence linkText, final ClickableSpan span) {
        // Null text becomes empty, so setOnSubstring then finds no match and the result is simply
        // empty.
        final SpannableString spannable = new SpannableString(text == null ? "" : text);
        setOnSubstring(spannable, linkText, span);
        return spannable;
    }

    /**
     * Same result as linkify, as are the four methods that follow.
     */
    public SpannableString linkifyText(final CharSequence text, final CharSequence linkText, final ClickableSpan span) {
        return linkify(text, linkText, span);
    }

    public SpannableString createLinkText(final CharSequence text, final CharSequence linkText, final ClickableSpan span) {
        return linkify(text, linkText, span);
    }

    public SpannableString createLinkSpan(final CharSequence text, final CharSequence linkText, final ClickableSpan span) {
        return linkify(text, linkText, span);
    }

    public SpannableString createSpannableLink(final CharSequence text, final CharSequence linkText, final ClickableSpan span) {
        return linkify(text, linkText, span);
    }

    public SpannableString createClickableText(final CharSequence text, final CharSequence linkText, final ClickableSpan span) {
        return linkify(text, linkText, span);
    }

    /** Sets the text on the view, each key phrase of spanMap made a link. */
    public void applyClickableSpans(final TextView textView, final CharSequence text,
                                    final Map<String, ClickableSpan> spanMap) {
        // Keys are applied in the map's iteration order, and each marks only its first match, so a
        // phrase that occurs twice gets a link on its first occurrence only.
        final SpannableString spannable = new SpannableString(text);
        for (final Map.Entry<String, ClickableSpan> entry : spanMap.entrySet()) {
            setOnSubstring(spannable, entry.getKey(), entry.getValue());
        }
        textView.setText(spannable);
        // Run after setText so that the spans just set become tappable.
        applyLinkStyle(textView);
    }

    /** Makes the view's links clickable. */
    public void applyLinkStyle(final TextView textView) {
        // Clickable spans react to taps only when this movement method is set on the view.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Hides the highlight the view would otherwise paint over a pressed link.
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    // ---- colour and weight

    public SpannableString colorizeText(final CharSequence text, final int colorRes) {
        final SpannableString spannable = new SpannableString(text == null ? "" : text);
        // colorRes is a resource id resolved through ResourceHelper, and the span covers the whole
        // text.
        spannable.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(colorRes)), 0, spannable.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public SpannableString colorText(final CharSequence text, final int colorRes) {
        return colorizeText(text, colorRes);
    }

    /** The text with its part coloured. */
    public SpannableString colorizeTextString(final CharSequence text, final CharSequence part, final int colorRes) {
        final SpannableString spannable = new SpannableString(text == null ? "" : text);
        // Only the first occurrence of part is coloured.
        setOnSubstring(spannable, part, new ForegroundColorSpan(ResourceHelper.getColor(colorRes)));
        return spannable;
    }

    /** The string textRes, its part partRes coloured. */
    public SpannableString colorizeResource(final int textRes, final int partRes, final int colorRes) {
        // Both are string resource ids, and the part string must occur literally in the text
        // string.
        return colorizeTextString(ResourceHelper.getString(textRes), ResourceHelper.getString(partRes), colorRes);
    }

    /** The two texts as one paragraph, a space between them. */
    public CharSequence combineText(final CharSequence first, final CharSequence second) {
        // SpannableStringBuilder keeps the spans of both inputs. For example, "Saved" and "Undo"
        // become "Saved Undo".
        return new SpannableStringBuilder(first).append(' ').append(second);
    }

    public SpannableString createBoldSpannable(final CharSequence text, final CharSequence boldPart) {
        return boldSubstring(new SpannableString(text == null ? "" : text), boldPart);
    }

    public SpannableString boldSubstring(final Spannable spannable, final CharSequence boldPart) {
        // An existing SpannableString is changed in place and returned as the same object; any
        // other Spannable is copied first, so the caller's object is left unchanged.
        final SpannableString result = spannable instanceof SpannableString
                ? (SpannableString) spannable : new SpannableString(spannable);
        setOnSubstring(result, boldPart, new StyleSpan(Typeface.BOLD));
        return result;
    }

    public SpannableString toSpannableString(final CharSequence text) {
        // Null becomes an empty SpannableString.
        return new SpannableString(text == null ? "" : text);
    }

    // ---- bullets

    /** One paragraph per item, each with a bullet of bulletRadius and gapWidth before its text. */
    public CharSequence createBulletList(final int bulletRadius, final int gapWidth, final CharSequence... items) {
        // The varargs array is viewed as a list, so the array and list forms share one
        // implementation.
        return createBulletListFromList(bulletRadius, gapWidth, Arrays.asList(items));
    }

    public CharSequence createBulletListFromArray(final int bulletRadius, final int gapWidth, final CharSequence[] items) {
        return createBulletList(bulletRadius, gapWidth, items);
    }

    public CharSequence getBulletedList(final int bulletRadius, final int gapWidth, final CharSequence... items) {
        return createBulletList(bulletRadius, gapWidth, items);
    }

    private CharSequence createBulletListFromList(final int bulletRadius, final int gapWidth,
                                                  final List<? extends CharSequence> items) {
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        // Traced for items "A" and "B": the text becomes "A\nB", with the first bullet span over
        // 0..2 ("A\n") and the second over 2..3 ("B"). Each span covers its item together with its
        // trailing newline.
        for (int i = 0; i < items.size(); i++) {
            final int start = builder.length();
            builder.append(items.get(i));
            // The last item gets no newline, so the list does not end with an empty line.
            if (i < items.size() - 1) {
                builder.append('\n');
            }
            // INCLUSIVE_EXCLUSIVE makes text inserted at a paragraph's start join its bullet span.
            // The arguments are passed as gap width, colour, then radius.
            builder.setSpan(new CustomBulletSpan(gapWidth, BULLET_COLOR, bulletRadius), start, builder.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    // ---- inline icons

    /** Puts the drawable over the character at index (usually a space left for it). */
    public SpannableStringBuilder insertImage(final SpannableStringBuilder builder, final int index, final int drawableRes) {
        final Drawable drawable = ResourceHelper.getDrawable(drawableRes);
        // When the drawable is missing or index is at or past the end, the builder is returned
        // unchanged.
        if (drawable != null && index < builder.length()) {
            // A Drawable's bounds start empty, so without this the ImageSpan would draw nothing.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The image replaces exactly the one character at index and is aligned to the line's
            // bottom.
            builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), index, index + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /** The text with its part (an icon glyph such as a star) drawn in the given colour. */
    public CharSequence addImageAtSubstring(final CharSequence text, final CharSequence part, final int color) {
        final SpannableString spannable = new SpannableString(text == null ? "" : text);
        // Unlike colorizeTextString, color here is a colour value, not a resource id.
        setOnSubstring(spannable, part, new ForegroundColorSpan(color));
        return spannable;
    }

    // ---- dialogs

    /** The generic error dialog with Retry (onRetry) and Cancel. */
    public Dialog showRetryDialog(final Activity activity, final DialogInterface.OnClickListener onRetry) {
        // Returns null, showing nothing, when there is no activity or it is finishing, so callers
        // must allow a null result.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // The Cancel button has no listener and only closes the dialog; show() returns the dialog
        // so the caller can dismiss it later.
        return new AlertDialog.Builder(activity)
                .setMessage(R.string.generic_error_message)
                .setPositiveButton(R.string.retry, onRetry)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public Dialog showDialog(final Activity activity, final DialogInterface.OnClickListener onRetry) {
        return showRetryDialog(activity, onRetry);
    }

    public Dialog showMessageDialog(final int titleRes, final int messageRes, final Context context) {
        // The OK button has no listener and only closes the dialog.
        return new AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    public void dismissDialog(final Dialog dialog) {
        // Does nothing for a null dialog or one no longer showing, so it can be called more than
        // once.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** A callback that offers no text actions (no copy or paste menu). */
    public ActionMode.Callback getEmptyActionModeCallback() {
        return new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(final ActionMode mode, final Menu menu) {
                // Returning false cancels the action mode, so the copy and paste toolbar never
                // appears.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(final ActionMode mode, final Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(final ActionMode mode, final MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(final ActionMode mode) {
            }
        };
    }

    private static void setOnSubstring(final Spannable spannable, final CharSequence part, final Object span) {
        if (part == null || part.length() == 0) {
            return;
        }
        // Both sides are compared as plain strings, case-sensitively. For example, in "Tap Help
        // for help", the part "help" matches at 13, so the span covers 13..17.
        final int start = spannable.toString().indexOf(part.toString());
        if (start >= 0) {
            spannable.setSpan(span, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
