/*
 * Text view that shows itself when it holds non-blank text and collapses to GONE for null or blank
 * text, checked on every setText.
 */
package com.amazon.cosmos.ui.common.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.amazon.cosmos.utils.TextUtilsComppai;

public class CollapsableTextView extends AppCompatTextView {

    public CollapsableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // The text is stored first either way, so hidden blank text is still returned by getText.
        if (text != null && !TextUtilsComppai.isBlank(text.toString())) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}
