/*
 * Builds a radio-button row that can also show a thumbnail or a subtitle. Whether it can be tapped
 * is controlled by its own selectable flag rather than the enabled flag used by
 * RadioButtonListItem. The subtitle row is hidden when no subtitle was given.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.view.View;

/**
 * A {@link TextListItem} that has an optional thumbnail or subtitle of text.
 *
 */
public class RadioButtonTextSelectListItem extends RadioButtonListItem {
    private boolean selectable = true;
    private ImageThumbnailAccessoryItem thumbnail = null;
    private CharSequence subtitle = null;
    private int style = 1;

    public RadioButtonTextSelectListItem(CharSequence text, boolean visible){
        super(text, visible);
    }
    public RadioButtonTextSelectListItem(CharSequence title,
                                         CharSequence subtitle, boolean visible){
        super(title, visible);
        this.subtitle = subtitle;
    }

    @Override
    public boolean isClickable() {
        // Overrides the enabled-based check in RadioButtonListItem, so a disabled item still
        // counts as clickable while selectable is true.
        return selectable;
    }

    @Override
    public int getViewType() {
        return 7;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public ImageThumbnailAccessoryItem getThumbnail() {
        return thumbnail;
    }

    public LinkTextAccessoryItem getLinkAccessory() {
        // This class never supplies a link accessory.
        return null;
    }

    public void setThumbnail(ImageThumbnailAccessoryItem thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getStyle() {
        return this.style;
    }

    public int getMaxLines() {
        // Returning Integer.MAX_VALUE places no practical limit on the number of lines.
        return Integer.MAX_VALUE;
    }

    public CharSequence getSubtitle() {
        return this.subtitle;
    }

    public int getSubtitleVisibility() {
        // A null subtitle hides the row entirely, while an empty string keeps it visible.
        return subtitle == null ? View.GONE : View.VISIBLE;
    }
}
