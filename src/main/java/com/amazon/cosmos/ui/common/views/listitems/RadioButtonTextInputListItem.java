package com.amazon.cosmos.ui.common.views.listitems;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

/**
 * A {@link RadioButtonListItem} which allows the user to input an additional font of text.
 *     If filled in, the additional text is placed in the second text field. When
 *     filled in the text color of the UI component changes, to differentiate the choice
 *     from it's peer choices.
 */
public class RadioButtonTextInputListItem extends RadioButtonListItem {

    /**
     * Messages published to subscribers of getMessages. getType returns 1 for keyboard dismissed
     * and 2 for text changed.
     */
    public static abstract class Message {
        public abstract int getType();
    }

    public static class KeyboardDismissedMessage extends Message {
        @Override
        public int getType() {
            return 1;
        }
    }

    public static class TextChangedMessage extends Message {
        public final CharSequence text;

        private TextChangedMessage(CharSequence text) {
            this.text = text;
        }

        @Override
        public int getType() {
            return 2;
        }
    }

    private CharSequence hint;
    private String text2;
    /**
     * A PublishRelay keeps nothing, so subscribers receive only messages published after they
     * subscribe.
     */
    private PublishRelay<Message> messages = PublishRelay.create();

    public RadioButtonTextInputListItem(CharSequence text, CharSequence hint) {
        super(text, true);
        setText(text);
        this.hint = hint;
    }

    /*
    *  Consumers can bind to the following method to observe messages published by this item
    */
    public Observable<Message> getMessages() {
        // hide() exposes only the Observable, so callers cannot push messages into the relay.
        return messages.hide();
    }

    public int getTextColor() {
        // The color switches once the second field holds text. Null or empty text uses the default
        // color.
        if (!TextUtilsComppai.isEmpty(text2)) {
            return ResourceHelper.getColor(R.color.error_red);
        } else {
            return ResourceHelper.getColor(R.color.text_primary);
        }
    }

    public String getText2() {
        return text2;
    }

    public CharSequence getHint() {
        return hint;
    }

    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Back consumes the key event and reports a keyboard dismissal. Other keys pass through.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            messages.accept(new KeyboardDismissedMessage());
            return true;
        }
        return false;
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The Done action, or releasing Enter, hides the soft keyboard before reporting the
        // dismissal.
        if (EditorInfo.IME_ACTION_DONE == actionId
                || (event != null && KeyEvent.ACTION_UP == event.getAction() && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
            final Context context = v.getContext();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            messages.accept(new KeyboardDismissedMessage());
            return true;
        }
        return false;
    }


    /**
     * Changes the main text and publishes TextChangedMessage only when the text differs. A String
     * argument picks the String overload below, which sets the second field instead.
     */
    @Override
    public void setText(CharSequence text) {
        if (!TextUtils.equals(getText(), text)) {
            super.setText(text);
            messages.accept(new TextChangedMessage(text));
        }
    }

    /**
     * Sets the text content of the second input field, will update its text color.
     *
     * @param text The new text to be set as the second input field
     */
    public void setText(String text) {
        // Both bound properties are notified, and only when the second field's value changes.
        if (!TextUtils.equals(text2, text)) {
            text2 = text;
            notifyPropertyChanged(BR.errorMessage);
            notifyPropertyChanged(BR.editTextBackgroundTint);
        }
    }

    @Override
    public int getViewType() {
        return 8;
    }
}
