/*
 * Row model for a settings list, built only through its Builder. The constructor copies the
 * builder's values, and the getters feed data binding. onClick() ignores taps on disabled rows;
 * otherwise it calls the click listener if one is set, or else posts the GoToEvent on the
 * application's event bus. Enabled state, clickability and text colour are derived from the
 * disabled flag and showsArrow, not stored separately.
 */
package com.amazon.cosmos.ui.settings.viewModels;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.GoToEvent;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.OnListItemClickListener;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;

public class SettingsItemNormalViewModel extends BaseObservable implements BaseListItem {

    private String title;
    private CharSequence summary;
    private boolean isDisabled;

    private OnListItemClickListener clickListener;
    private GoToEvent goToEvent;
    private int iconRes;
    private boolean showsArrow;
    private boolean isHighlighted;
    private String secondaryText;
    private int textColorRes;
    private int maxLines;
    private float textSize;
    private boolean showDivider;

    /**
     * Protected so subclasses can build from a Builder; each value is copied, so later builder
     * calls do not change this row.
     */
    protected SettingsItemNormalViewModel(final Builder builder) {
        this.title = builder.title;
        this.summary = builder.summary;
        this.iconRes = builder.iconRes;
        this.goToEvent = builder.goToEvent;
        this.clickListener = builder.clickListener;
        this.isHighlighted = builder.highlighted;
        this.secondaryText = builder.secondaryText;
        this.isDisabled = builder.disabled;
        this.showsArrow = builder.showsArrow;
        this.textColorRes = builder.textColorRes;
        this.maxLines = builder.maxLines;
        this.textSize = builder.textSize;
        this.showDivider = builder.showDivider;
    }

    @Override
    public void onClick() {
        // A disabled row swallows taps even when a listener or event is set.
        if (isDisabled) {
            return;
        }

        // When both are set the listener wins and the GoToEvent is never posted.
        if (null != clickListener) {
            clickListener.onItemClick(this);
        } else if (null != goToEvent) {
            CosmosApplication.getInstance().getAppComponent().eventBus().post(goToEvent);
        }
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    public boolean isEnabled() {
        return !isDisabled;
    }

    @Override
    public boolean isClickable() {
        // Clickable only when enabled and showing an arrow; showsArrow defaults to true. onClick()
        // itself does not check showsArrow.
        return !isDisabled && showsArrow;
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean isHighlighted() {
        return isHighlighted;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public CharSequence getSummary() {
        return summary;
    }

    public int getSummaryVisibility() {
        // An empty summary hides its view instead of leaving a blank line.
        return TextUtilsComppai.isEmpty(summary) ? View.GONE : View.VISIBLE;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public int getTextColorRes() {
        // The colour depends only on the disabled flag: neutral_1 when disabled, otherwise
        // secondary_text_material_light.
        return isDisabled ? R.color.neutral_1 : R.color.secondary_text_material_light;
    }

    /**
     * Defaults: enabled, arrow shown, one line, no icon, highlight or divider. Each setter returns
     * the builder for chaining.
     */
    public static class Builder {
        private String title;
        private CharSequence summary;
        private boolean disabled = false;

        private OnListItemClickListener clickListener;
        private GoToEvent goToEvent;
        private String secondaryText;
        private int iconRes;
        private boolean showsArrow = true;
        private boolean highlighted;
        private int textColorRes = R.color.secondary_text_material_light;
        private float textSize = 1;
        private int maxLines = 1;
        private boolean showDivider;

        /**
         * The clickListener is used to provide custom behavior instead of using {@link GoToEvent}.
         * If both are present the ClickListener is invoked.
         *
         * @param clickListener The OnListItemClickListener to set to this item.
         */
        public Builder setClickListener(final OnListItemClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        /**
         * Still honoured by onClick() when no click listener is set.
         */
        @Deprecated
        public Builder setGoToEvent(final GoToEvent goToEvent) {
            this.goToEvent = goToEvent;
            return this;
        }

        public Builder setMaxLines(final int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        public Builder setSummary(final CharSequence summary) {
            this.summary = summary;
            return this;
        }

        public Builder setSummaryRes(final int textRes) {
            // Resolves the text at once and replaces any earlier setSummary() value; the last call
            // wins.
            this.summary = ResourceHelper.getString(textRes);
            return this;
        }

        public Builder setTitle(final String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleRes(final int titleRes) {
            // Resolves the text at once; it and setTitle() overwrite each other, so the last call
            // wins.
            this.title = ResourceHelper.getString(titleRes);
            return this;
        }

        public Builder setDisabled(final boolean isDisabled) {
            this.disabled = isDisabled;
            return this;
        }

        public Builder setIconRes(final int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setTextSize(final float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder highlight() {
            // Shorthand for setHighlighted(true).
            return setHighlighted(true);
        }

        public Builder setHighlighted(final boolean highlighted) {
            this.highlighted = highlighted;
            return this;
        }

        public Builder setShowsArrow(final boolean showsArrow) {
            this.showsArrow = showsArrow;
            return this;
        }

        public Builder setShowDivider(final boolean showDivider) {
            this.showDivider = showDivider;
            return this;
        }

        public SettingsItemNormalViewModel build() {
            // The builder can be reused; each build() copies its current values into a new row.
            return new SettingsItemNormalViewModel(this);
        }
    }
}
