/*
 * Declares the landing screen binding: an OverlayView reference and an OOBEVehicleWelcomeViewModel
 * slot filled by the implementation's setViewModel.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEVehicleWelcomeViewModel;

public abstract class ActivityPolarisLandingBinding extends ViewDataBinding {
    public final OverlayView overlay;
    /**
     * Null until setViewModel is called.
     */
    protected OOBEVehicleWelcomeViewModel mViewModel;

    protected ActivityPolarisLandingBinding(Object bindingComponent, View root, int localFieldCount, OverlayView overlay) {
        super(bindingComponent, root, localFieldCount);
        this.overlay = overlay;
    }
}
