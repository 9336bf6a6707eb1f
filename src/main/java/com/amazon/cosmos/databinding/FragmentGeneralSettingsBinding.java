package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.settings.viewModels.GeneralSettingsViewModel;

/**
 * Base class of the data binding for the general settings fragment.
 *
 * @see GeneralSettingsViewModel
 */
public abstract class FragmentGeneralSettingsBinding extends ViewDataBinding {

    /**
     * The content overlay.
     */
    public final OverlayView overlay;
    /**
     * The view model associated with this binding.
     *
     * @see GeneralSettingsViewModel
     */
    protected GeneralSettingsViewModel viewModel;
    /**
     * The list of settings.
     */
    public final VerticalListView settingsList;

    /**
     * Protected constructor that creates an {@link FragmentGeneralSettingsBinding} instance.
     *
     * @param bindingComponent The binding component.
     * @param root             The binding root.
     * @param localFieldCount  The number of fields in the binding.
     * @param overlay          The content overlay.
     * @param settingsList     The list of settings.
     */
    protected FragmentGeneralSettingsBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            OverlayView overlay,
            VerticalListView settingsList) {
        // settingsList is a bound view, while overlay is found by its id. Both are assigned once
        // here and are final from then on.
        super(bindingComponent, root, localFieldCount);
        this.overlay = overlay;
        this.settingsList = settingsList;
    }

}
