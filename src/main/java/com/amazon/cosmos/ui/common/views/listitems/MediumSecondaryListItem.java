/*
 * Text list item whose getText can decorate the text with a star icon. The icon is tinted with a
 * colour resource given at construction, and the decoration is delegated to
 * UIUtils.addImageAtSubstring.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.text.SpannableString;

import com.amazon.cosmos.R;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;

/**
 * List item with a secondary label in medium size.
 */
public class MediumSecondaryListItem extends TextListItem {

    private final UIUtils uiUtils;
    private final int textColor;

    public MediumSecondaryListItem(CharSequence text, UIUtils uiUtils) {
        // Passing -1 as the colour resource means getText returns the plain text with no star
        // icon.
        this(text, uiUtils,-1);
    }

    public MediumSecondaryListItem(CharSequence text, UIUtils uiUtils, int textColorRes) {
        super(text);
        this.uiUtils = uiUtils;
        this.textColor = textColorRes;
    }

    @Override
    public int getViewType() {
        return 60;
    }

    @Override
    public CharSequence getText() {
        // This plain copy is returned only when no colour was given; the star branch builds its
        // own result from the raw text.
        SpannableString result = new SpannableString(super.getText());

        // A color of -1 means no star icon is added
        if (textColor != -1) {
            return uiUtils.addImageAtSubstring(super.getText(), ResourceHelper.getString(R.string.icon_shape_star), textColor);
        }

        return result;
    }
}
