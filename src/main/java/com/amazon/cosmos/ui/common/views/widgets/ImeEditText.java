package com.amazon.cosmos.ui.common.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

@SuppressWarnings("unused")
public class ImeEditText extends AppCompatEditText {

    public ImeEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // A released back key is dispatched to the view directly, anything else goes to the
        // default handler.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            dispatchKeyEvent(event);
            // Returning false lets the back release continue to the IME as well, after this view's
            // own key handling has seen it.
            return false;
        } else {
            return super.onKeyPreIme(keyCode, event);
        }
    }
}
