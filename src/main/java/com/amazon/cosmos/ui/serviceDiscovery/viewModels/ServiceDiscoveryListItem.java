package com.amazon.cosmos.ui.serviceDiscovery.viewModels;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.OnListItemClickListener;

/**
 * Implements {@link BaseListItem} to display provider discovery data returned by
 * the provider service for the Service Discovery list.
 */
public class ServiceDiscoveryListItem extends BaseObservable implements BaseListItem {

    /**
     * Listener to be notified when the list item is clicked.
     */
    private OnListItemClickListener clickListener;

    /**
     * The title for this list item.
     */

    private String title;

    /**
     * The description of this service.
     */
    private String discoveryText;

    /**
     * The url for the service provider logo.
     */
    private String logoUrl;

    /**
     * Forbids direct instantiation of this class. Use the provided
     * {@link ServiceDiscoveryListItem.Builder} instead.
     */
    private ServiceDiscoveryListItem(ServiceDiscoveryListItem.Builder builder) {
        this.title = builder.title;
        this.discoveryText = builder.discoveryText;
        this.logoUrl = builder.logoUrl;
        this.clickListener = builder.clickListener;
    }

    @Override
    public int getViewType() {
        // 63 separates this row from the banner (64) and upsell (65) items in the same list.
        return 63;
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    public void onClick() {
        // The listener is optional; without one a tap does nothing. The item passes itself so the
        // listener can tell which row fired.
        if (clickListener != null) {
            clickListener.onItemClick(this);
        }
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getDiscoveryText() {
        return discoveryText;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Class for constructing a {@link ServiceDiscoveryListItem}.
     */
    public static class Builder {
        private OnListItemClickListener clickListener;
        private String title;
        private String discoveryText;
        private String logoUrl;

        /**
         * @return a new ServiceDiscoveryListItem instance.
         */
        public ServiceDiscoveryListItem build() {
            // Values are copied at build time, so later setter calls on the same builder do not
            // change items already built.
            return new ServiceDiscoveryListItem(this);
        }

        /**
         * Sets the listener to be called when this list item is clicked.
         */
        public ServiceDiscoveryListItem.Builder setClickListener(
                OnListItemClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        /**
         * Set the description for this service
         */
        public ServiceDiscoveryListItem.Builder setDiscoveryText(String text) {
            this.discoveryText = text;
            return this;
        }

        public ServiceDiscoveryListItem.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ServiceDiscoveryListItem.Builder setLogoUrl(String logoUrl){
            this.logoUrl = logoUrl;
            return this;
        }
    }
}
