/*
 * Declares the map screen binding: public references to its views, the binding of the included
 * loading layout, and the MapActivityViewModel slot that the implementation fills and binds.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.main.viewModels.MapActivityViewModel;

public abstract class ActivityMapBinding extends ViewDataBinding {
    public final TextView headerText;
    public final LinearLayout headerContainer;
    public final TextView titleText;
    public final FrameLayout mapContainer;
    /**
     * A binding, not a View. The implementation forwards the inner loading view model and the
     * lifecycle owner to it.
     */
    public final ViewLoadingVehicleLocationBinding loadingBinding;
    public final TextView retryButton;
    public final TextView statusText;
    /**
     * Set through the implementation's setViewModel, and null until then.
     */
    protected MapActivityViewModel mViewModel;
    public final LinearLayout footerContainer;

    protected ActivityMapBinding(Object bindingComponent, View root, int localFieldCount, TextView headerText, LinearLayout headerContainer, TextView titleText, FrameLayout mapContainer, ViewLoadingVehicleLocationBinding loadingBinding, TextView retryButton, TextView statusText, LinearLayout footerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.headerContainer = headerContainer;
        this.titleText = titleText;
        this.mapContainer = mapContainer;
        this.loadingBinding = loadingBinding;
        this.retryButton = retryButton;
        this.statusText = statusText;
        this.footerContainer = footerContainer;
    }
}
