package com.amazon.cosmos.ui.serviceDiscovery.viewModels;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;

/**
 * Implementation of a {@link BaseObservable} list item that displays an image
 * banner for the {@link ServiceDiscoveryListViewModel} list.
 */
public class ServiceDiscoveryImageBannerListItem extends BaseObservable implements BaseListItem {

    /**
     * The background image url string for the banner.
     */
    private String backgroundImageUrl;

    /**
     * Forbids object construction outside {@link Builder}.
     */
    private ServiceDiscoveryImageBannerListItem(Builder builder) {
        this.backgroundImageUrl = builder.backgroundImageUrl;
    }

    @Override
    public int getViewType() {
        // View type 64 differs from the 63 and 65 returned by the other Service Discovery items,
        // so the banner keeps its own row kind.
        return 64;
    }

    @Override
    public void onClick() {

    }

    /**
     * Banner rows ignore taps, and onClick above does nothing to match.
     */
    @Override
    public boolean isClickable() {
        return false;
    }

    /**
     * Returns the background image url string for the banner.
     */
    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }


    /**
     * Class for constructing a ServiceDiscoveryImageBannerListItem.
     */
    public static class Builder {
        private String backgroundImageUrl;

        /**
         * @return a new ImageBanner instance.
         */
        public ServiceDiscoveryImageBannerListItem build() {
            return new ServiceDiscoveryImageBannerListItem(this);
        }

        /**
         * Sets the background image url string for the banner.
         */
        public Builder setBackgroundImageUrl(String backgroundImageUrl) {
            // A builder with no url set builds an item whose url is null.
            this.backgroundImageUrl = backgroundImageUrl;
            return this;
        }
    }
}
