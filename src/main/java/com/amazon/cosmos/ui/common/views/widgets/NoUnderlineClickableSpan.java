package com.amazon.cosmos.ui.common.views.widgets;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A ClickableSpan that removes the underline text formatting.
 */

public abstract class NoUnderlineClickableSpan extends ClickableSpan {

    /**
     * Remove the underline text formatting.
     * @param ds The TextPaint that text is being drawn with.
     */
    @Override
    public void updateDrawState(final TextPaint ds) {
        super.updateDrawState(ds);
        // This runs after the base styling, so the link color is kept while the underline it
        // turned on is removed.
        ds.setUnderlineText(false);
    }
}
