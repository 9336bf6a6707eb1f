/*
 * Describes a text-only settings row whose text size and default line limit come from a ViewType
 * (PRIMARY, SECONDARY or HEADLINE). The private constructor is reached only through the Builder,
 * which copies its values into fields that stay fixed. A tap posts the stored message object and
 * then the stored GoToEvent on the application event bus, skipping whichever is null.
 */
package com.amazon.cosmos.ui.settings.viewModels;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.GoToEvent;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.utils.ResourceHelper;

import org.greenrobot.eventbus.EventBus;

public class SettingsItemTextViewModel extends BaseObservable implements BaseListItem {
    private CharSequence text;
    private boolean visible;
    private GoToEvent goToEvent;
    /**
     * The value 0 from an unset builder, or any non-positive value, makes getMaxLines fall back to
     * the view type's resource.
     */
    private int maxLines;
    private String message;
    private boolean clickable;
    private ViewType viewType;
    private boolean enabled;

    /**
     * Reports the builder's clickable flag, which defaults to false; onClick does not check it and
     * posts whenever it is called.
     */
    @Override
    public boolean isClickable() {
        return this.clickable;
    }

    /**
     * Each constant maps to integer resources rather than literal values, so the size and line
     * count are resolved from app resources at run time.
     */
    public enum ViewType {
        PRIMARY(R.integer.text_primary_size, R.integer.text_primary_max_lines),
        SECONDARY(R.integer.text_secondary_size, R.integer.text_secondary_max_lines),
        HEADLINE(R.integer.text_headline_size, R.integer.text_headline_max_lines);

        private final int titleTextSizeResource;
        private final int titleMaxLinesResource;

        ViewType(int titleTextSizeResource, int titleMaxLinesResource) {
            this.titleTextSizeResource = titleTextSizeResource;
            this.titleMaxLinesResource = titleMaxLinesResource;
        }

        public int getTitleMaxLinesResource() {
            return titleMaxLinesResource;
        }

        public int getTitleTextSizeResource() {
            return titleTextSizeResource;
        }
    }

    public static class Builder {
        private CharSequence text;
        /**
         * visible and enabled both default to false in this builder, so callers must set them
         * explicitly for the row to report itself visible and enabled.
         */
        private boolean visible;
        private GoToEvent goToEvent;
        private int maxLines;
        private String message;
        private boolean clickable;
        private ViewType viewType = ViewType.PRIMARY;
        private boolean enabled;

        public SettingsItemTextViewModel build() {
            return new SettingsItemTextViewModel(this);
        }

        /**
         * Resolves the string now and delegates to setText, so the text is fixed at build time
         * even if the resources change later.
         */
        public Builder setTextRes(int titleRes) {
            return setText(ResourceHelper.getString(titleRes));
        }

        public Builder setMaxLines(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        public Builder setGoToEvent(GoToEvent goToEvent) {
            this.goToEvent = goToEvent;
            return this;
        }

        public Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        /**
         * Writes the text field despite the parameter's name; the message field posted by onClick
         * is a separate value.
         */
        public Builder setText(CharSequence message) {
            this.text = message;
            return this;
        }
        public Builder setClickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        public Builder setViewType(ViewType viewType) {
            this.viewType = viewType;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }
    }

    private SettingsItemTextViewModel(Builder builder) {
        text = builder.text;
        maxLines = builder.maxLines;
        goToEvent = builder.goToEvent;
        visible = builder.visible;
        enabled = builder.enabled;
        message = builder.message;
        clickable = builder.clickable;
        viewType = builder.viewType;
    }

    public int getTitleMaxLinesRes() {
        return viewType.getTitleMaxLinesResource();
    }

    public int getTitleTextSizeRes() {
        return viewType.getTitleTextSizeResource();
    }

    /**
     * A builder value of 0, the default, means the view type's own line limit.
     */
    public int getMaxLines() {
        // Examples: a builder value of 3 returns 3, and a value of -1 falls back just like 0 does.
        return maxLines > 0 ? maxLines : ResourceHelper.getInteger(getTitleMaxLinesRes());
    }

    @Override
    public int getViewType() {
        return 3;
    }

    /**
     * Order matters for subscribers: the plain message is posted before the GoToEvent when both
     * are non-null.
     */
    @Override
    public void onClick() {
        final EventBus eventBus = CosmosApplication.getInstance().getAppComponent().eventBus();
        if (message != null) {
            eventBus.post(message);
        }
        if (goToEvent != null) {
            eventBus.post(goToEvent);
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public CharSequence getText() {
        return text;
    }
}
