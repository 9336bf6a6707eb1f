/*
 * Base class for observable text rows. It holds the text and a visibility flag, and subclasses
 * supply only the view type and any extra behaviour. Both setters fire the BR.text notification
 * only when the content actually changes, so bound views are not refreshed needlessly.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.utils.ResourceHelper;

public abstract class TextListItem extends BaseObservable implements BaseListItem {
    /** The text to display **/
    private CharSequence text;

    /** The visibility of the text **/
    private final boolean visible;

    public TextListItem(final CharSequence text, boolean visible) {
        this.text = text;
        this.visible = visible;
    }

    public TextListItem(final CharSequence text) {
        this.text = text;
        // Only the two-argument constructor can make the text visible. Every other constructor
        // sets visible to false, so getTextVisibility returns GONE for them.
        visible = false;
    }

    public TextListItem(final int textResId) {
        text = ResourceHelper.getString(textResId);
        visible = false;
    }

    public TextListItem() {
        text = "";
        visible = false;
    }

    @Override
    public void onClick() {
        // Do nothing
    }

    /** Property accessor **/
    public int getTextVisibility() {
        return visible ? View.VISIBLE : View.GONE;
    }

    /** Property accessor **/
    public int getDividerVisibility() {
        return View.VISIBLE;
    }

    public MovementMethod getMovementMethod() {
        // Returns the shared LinkMovementMethod instance so link spans inside the text respond to
        // taps.
        return LinkMovementMethod.getInstance();
    }

    /** Property accessor **/
    public CharSequence getText() {
        return text;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    /** Mutator **/
    public void setText(final CharSequence text) {
        // TextUtils.equals compares content and treats two nulls as equal, so setting the same
        // text twice fires only one notification.
        if (!TextUtils.equals(this.text, text)) {
            this.text = text;
            notifyPropertyChanged(BR.text);
        }
    }

    public void setStringText(String text) {
        if (!TextUtils.equals(this.text, text)) {
            this.text = text;
            notifyPropertyChanged(BR.text);
        }
    }
}
