/*
 * A row offering to unlink a vendor account. It exposes a text, a View.OnClickListener and an
 * enabled flag, all frozen from the builder at construction. Clickability follows the enabled
 * flag.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.view.View;

import com.amazon.cosmos.R;

public class UnlinkVendorAccountListItem implements BaseListItem {
    public static class Builder {
        /** The text to display **/
        private String text;

        /** The click listener for user actions **/
        private View.OnClickListener clickListener;

        /**
         * Defaults to the unlink string resource, while text stays null unless setText is called.
         */
        private int textRes = R.string.unlink_vendor_account_text;

        private boolean enabled = true;

        public UnlinkVendorAccountListItem build() {
            return new UnlinkVendorAccountListItem(this);
        }

        /**
         * This listener is handed out through getClickListener for a view to attach. It is
         * separate from onClick, which does nothing.
         */
        public Builder setClickListener(final View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setText(final String text) {
            this.text = text;
            return this;
        }

        public Builder setEnabled(final boolean enabled) {
            this.enabled = enabled;
            return this;
        }
    }

    /** The text to display **/
    private final String text;

    /** The click listener for user actions **/
    private final View.OnClickListener clickListener;

    public UnlinkVendorAccountListItem(final Builder builder) {
        text = builder.text;
        textRes = builder.textRes;
        clickListener = builder.clickListener;
        enabled = builder.enabled;
    }

    @Override
    public void onClick() {
        // Do nothing
    }

    @Override
    public int getViewType() {
        return 79;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public String getText() {
        return text;
    }

    public boolean isEnabled() {
        return enabled;
    }

    private final int textRes;

    private final boolean enabled;

    @Override
    public boolean isClickable() {
        // Clickability follows the enabled flag, which defaults to true in the builder.
        return enabled;
    }
}
