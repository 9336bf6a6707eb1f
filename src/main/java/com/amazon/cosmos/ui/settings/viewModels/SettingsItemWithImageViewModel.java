/*
 * Describes a settings row with a title, an optional subtitle and an image that can be given as a
 * URL or as a drawable resource. The Builder resolves string resources as soon as they are set,
 * and the protected constructor copies the builder's values into fields that stay fixed. A tap
 * posts the stored message and then the GoToEvent on the application event bus, skipping whichever
 * is null.
 */
package com.amazon.cosmos.ui.settings.viewModels;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.events.GoToEvent;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;

import org.greenrobot.eventbus.EventBus;

public class SettingsItemWithImageViewModel extends BaseObservable implements BaseListItem{
    private String title;
    private String subtitle;
    private GoToEvent goToEvent;
    private boolean visible;
    private String message;
    private boolean clickable;
    /**
     * Both image sources are kept side by side; this class does not choose between them, so
     * either, both or neither may be set.
     */
    private String imageUrl;
    private int imageRes;

    @Override
    public boolean isClickable() {
        return this.clickable;
    }

    public static class Builder {
        private String title;
        private String subtitle;
        /**
         * Defaults to false, so the row reports itself invisible unless setVisible(true) is
         * called.
         */
        private boolean visible;
        private GoToEvent goToEvent;
        private String message;
        private boolean clickable;
        private String imageUrl;
        private int imageRes;

        public SettingsItemWithImageViewModel build() {
            return new SettingsItemWithImageViewModel(this);
        }

        /**
         * Both string resources are resolved here, so the title and subtitle are plain strings
         * from this point on.
         */
        public Builder setTitleRes(int titleRes) {
            this.title = ResourceHelper.getString(titleRes);
            return this;
        }

        public Builder setSubtitleRes(int subtitleRes) {
            this.subtitle = ResourceHelper.getString(subtitleRes);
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

        public Builder setImageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setClickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }
    }

    protected SettingsItemWithImageViewModel(Builder builder) {
        title = builder.title;
        subtitle = builder.subtitle;
        goToEvent = builder.goToEvent;
        message = builder.message;
        visible = builder.visible;
        clickable = builder.clickable;
        imageUrl = builder.imageUrl;
        imageRes = builder.imageRes;
    }

    /**
     * Posting does not depend on isClickable; the message goes first, then the GoToEvent.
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

    @Override
    public int getViewType() {
        // Fixed view type 38, distinct from the other item kinds here.
        return 38;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Lets the layout hide the subtitle line when the subtitle string is missing or has no
     * content.
     */
    public boolean hasSubtitle() {
        return TextUtilsComppai.isNotEmpty(subtitle);
    }

    public boolean isVisible() {
        return visible;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageRes() {
        return imageRes;
    }
}
