/*
 * A text row with an optional tappable icon. The builder gathers text, icon resource and action.
 * The constructor turns the icon settings into ObservableInt fields for binding, and onIconClick
 * runs the action, logging instead of throwing when it fails.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.view.View;

import androidx.databinding.ObservableInt;

import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;

import io.reactivex.functions.Action;

public class SecondaryTitleListItem extends TextListItem {
    private static final String LOG_TAG = LogUtils.getTag(SecondaryTitleListItem.class);

    public static class Builder {
        private Action action;
        private int iconRes = 0;
        private boolean showIcon;
        private CharSequence text;

        public SecondaryTitleListItem build() {
            return new SecondaryTitleListItem(this);
        }

        public Builder setText(final CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setTextRes(final int textRes) {
            // The resource is resolved immediately through ResourceHelper, so a later setText call
            // replaces the result.
            return setText(ResourceHelper.getString(textRes));
        }

        public Builder setIcon(final int iconRes, final Action action) {
            this.iconRes = iconRes;
            this.action = action;
            // showIcon becomes true whenever setIcon is called, even with a resource id of 0.
            this.showIcon = true;
            return this;
        }
    }

    public ObservableInt actionVisibility;
    public ObservableInt iconResId;
    public ObservableInt iconVisibility;
    private Action iconAction;

    /**
     * This Item holds a text and an icon that can be clicked
     */
    private SecondaryTitleListItem(final Builder builder) {
        super(builder.text);
        iconVisibility  = new ObservableInt(builder.showIcon ? View.VISIBLE : View.GONE);
        // Icon visibility follows showIcon, but action visibility needs a positive resource id:
        // setIcon(0, action) gives iconVisibility VISIBLE and actionVisibility GONE.
        actionVisibility = new ObservableInt(builder.iconRes > 0 ? View.VISIBLE : View.GONE);
        iconResId = new ObservableInt(builder.iconRes);
        iconAction = builder.action;
    }

    @Override
    public int getViewType() {
        return 35;
    }

    public void onIconClick() {
        // A missing action makes the click a no-op. Action.run may throw any Exception; it is
        // caught and logged, so a failing action never escapes the click handler.
        try {
            if (iconAction != null) {
                iconAction.run();
            }
        } catch (Exception x) {
            LogUtils.logError(LOG_TAG, "Failed to invoke icon click action", x);
        }
    }

}
