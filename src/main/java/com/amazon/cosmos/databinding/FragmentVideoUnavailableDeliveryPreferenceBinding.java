/*
 * Declares the abstract binding for a layout with a container, a back button, a confirm button, an
 * overlay and an option list. It keeps these views as public final fields and holds a
 * VideoUnavailableDeliveryViewModel variable for subclasses.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.oobe.viewModels.VideoUnavailableDeliveryViewModel;

public abstract class FragmentVideoUnavailableDeliveryPreferenceBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageButton backButton;
    public final Button confirmButton;
    public final OverlayView overlay;
    public final VerticalListView optionList;
    /**
     * Protected so subclasses can read it while binding; nothing in this class sets it.
     */
    protected VideoUnavailableDeliveryViewModel mViewModel;

    /**
     * Only stores the views passed in and hands the observable slot count to ViewDataBinding; no
     * view is read or configured here.
     */
    protected FragmentVideoUnavailableDeliveryPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , ImageButton backButton
        , Button confirmButton
        , OverlayView overlay
        , VerticalListView optionList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.overlay = overlay;
        this.optionList = optionList;
    }
}
