/*
 * A single-line text row with an optional click listener and a fixed visibility flag. All values
 * are collected by Builder and frozen at construction.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import com.amazon.cosmos.utils.ResourceHelper;

public class SingleTextListItem extends TextListItem {
    public static class Builder {
        /** The text to display **/
        private String text;

        /** The click listener for user actions **/
        private OnListItemClickListener clickListener;

        /** Flag indicating if this item is visible **/
        private boolean visible = true;

        public SingleTextListItem build() {
            return new SingleTextListItem(this);
        }

        public Builder setVisible(final boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder setClickListener(final OnListItemClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setTextRes(final int textRes) {
            // setTextRes and setText write the same field, so whichever is called last wins.
            text = ResourceHelper.getString(textRes);
            return this;
        }

        public Builder setText(final String text) {
            this.text = text;
            return this;
        }
    }

    /** The text to display **/
    private final String text;

    /** The listener for click action **/
    private final OnListItemClickListener clickListener;

    /** Flag indicating if this item is visible **/
    private final boolean visible;

    private SingleTextListItem(final Builder builder) {
        // The text lives in this class's own field while TextListItem's no-argument constructor
        // leaves the parent's text empty. getText is overridden below to return this field
        // instead.
        text = builder.text;
        clickListener = builder.clickListener;
        visible = builder.visible;
    }

    @Override
    public void onClick() {
        if (clickListener != null) {
            // The item passes itself to the listener; without a listener the tap does nothing.
            clickListener.onItemClick(this);
        }
    }

    @Override
    public int getViewType() {
        return 72;
    }

    @Override
    public CharSequence getText() {
        return text;
    }

    public boolean isVisible() {
        // Fixed at build time, defaulting to true when setVisible is never called.
        return visible;
    }

    public boolean isDividerHidden() {
        return false;
    }

    @Override
    public boolean isClickable() {
        return true;
    }
}
