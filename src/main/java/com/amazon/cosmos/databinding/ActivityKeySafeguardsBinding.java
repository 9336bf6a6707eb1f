/*
 * Declares the public view fields for the key safeguards layout (a container, an overlay view, a
 * toolbar and a label) with no view-model slot; a generated subclass fills them through the
 * constructor.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.OverlayView;

public abstract class ActivityKeySafeguardsBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final OverlayView overlayView;
    public final Toolbar toolbar;
    public final TextView label;


    /**
     * Views are stored as given; the subclass passes them cast from its bindings array.
     */
    protected ActivityKeySafeguardsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container, OverlayView overlayView, Toolbar toolbar, TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.overlayView = overlayView;
        this.toolbar = toolbar;
        this.label = label;
    }
}
