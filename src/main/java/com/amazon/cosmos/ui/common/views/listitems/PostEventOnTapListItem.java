/*
 * Builds a list item whose tap posts a preset GoToEvent on the application's event bus. Instances
 * are made only through Builder, which copies the title, chevron flag, event and visibility into
 * the item. Clickability follows visibility.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.events.GoToEvent;
import com.amazon.cosmos.utils.ResourceHelper;

/**
 * A clickable list item that posts an event to the event bus.
 *
 */
public class PostEventOnTapListItem extends BaseObservable implements BaseListItem {
    private CharSequence title;
    private boolean visible;
    private boolean showChevron;
    private GoToEvent goToEvent;

    @Override
    public boolean isClickable() {
        // Hidden items are also reported as not clickable.
        return visible;
    }

    @Override
    public void onClick() {
        // With no event set, a tap does nothing.
        if (goToEvent != null) {
            CosmosApplication.getInstance().getAppComponent().eventBus().post(goToEvent);
        }
    }

    private PostEventOnTapListItem(Builder builder) {
        this.title = builder.title;
        this.visible = builder.visible;
        this.goToEvent = builder.goToEvent;
        this.showChevron = builder.showChevron;
    }

    @Override
    public int getViewType() {
        return 74;
    }

    public CharSequence getTitle() {
        return title;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean shouldShowChevron() {
        return showChevron;
    }

    public static class Builder {
        private CharSequence title;
        private boolean showChevron;
        private GoToEvent goToEvent;
        /**
         * Items are visible unless this default is changed.
         */
        private boolean visible = true;

        public PostEventOnTapListItem build() {
            return new PostEventOnTapListItem(this);
        }

        public Builder showChevron() {
            this.showChevron = true;
            return this;
        }

        public Builder setGoToEvent(GoToEvent goToEvent) {
            this.goToEvent = goToEvent;
            return this;
        }

        /**
         * Resolves the string resource when this method is called, so the item stores the text,
         * not the id.
         */
        public Builder setTitle(int resId) {
            this.title = ResourceHelper.getString(resId);
            return this;
        }
    }
}
