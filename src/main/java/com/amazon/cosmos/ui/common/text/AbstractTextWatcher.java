/*
 * Leaves the before- and on-change callbacks empty, so a subclass supplies only afterTextChanged,
 * which stays abstract.
 */
package com.amazon.cosmos.ui.common.text;

import android.text.TextWatcher;

/**
 * A TextWatcher whose subclasses only implement afterTextChanged.
 */
public abstract class AbstractTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
