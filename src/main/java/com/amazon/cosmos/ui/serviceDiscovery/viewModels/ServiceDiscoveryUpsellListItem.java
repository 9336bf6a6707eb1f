package com.amazon.cosmos.ui.serviceDiscovery.viewModels;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.OnListItemClickListener;

/**
 * Upsell list item for the Service Discovery list.
 */
public class ServiceDiscoveryUpsellListItem extends BaseObservable implements BaseListItem {

    /**
     * Listener to be notified when the button is clicked.
     */
    private final OnListItemClickListener clickListener;

    private String title;

    /**
     * The text to display in the below button
     */
    private String buttonText;

    /**
     * Private constructor. Use {@link ServiceDiscoveryUpsellListItem.Builder} instead.
     */
    private ServiceDiscoveryUpsellListItem(ServiceDiscoveryUpsellListItem.Builder builder) {
        this.title = builder.title;
        this.buttonText = builder.buttonText;
        this.clickListener = builder.clickListener;
    }

    @Override
    public int getViewType() {
        // 65 keeps this row apart from the 63 and 64 types used by the other items.
        return 65;
    }

    @Override
    public boolean isClickable() {
        // The row itself ignores taps. Only the button, through onClick, reaches the listener.
        return false;
    }

    @Override
    public void onClick() {
    }

    /**
     * Handles a click on the upsell button.
     */
    public void onClick(View view) {
        // Without a listener the button does nothing. The view argument is not used.
        if (clickListener != null) {
            clickListener.onItemClick(this);
        }
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Class for constructing a {@link ServiceDiscoveryUpsellListItem}.
     */
    public static class Builder {
        private OnListItemClickListener clickListener;
        private String title;
        private String buttonText;

        /**
         * @return a new ServiceDiscoveryUpsellListItem instance.
         */
        public ServiceDiscoveryUpsellListItem build() {
            // clickListener is final in the item, so the listener set on the builder at build time
            // stays fixed for the item's life.
            return new ServiceDiscoveryUpsellListItem(this);
        }

        /**
         * Sets the upsell button text.
         */
        public ServiceDiscoveryUpsellListItem.Builder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        /**
         * Sets the listener to be called when the button is clicked.
         */
        public ServiceDiscoveryUpsellListItem.Builder setClickListener(
                OnListItemClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public ServiceDiscoveryUpsellListItem.Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
