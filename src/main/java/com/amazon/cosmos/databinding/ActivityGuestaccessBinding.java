/*
 * Declares the public view fields and the view-model slot for the guest access layout: a content
 * frame, an overlay view, a toolbar and a label. A generated subclass casts the located views into
 * these fields through the constructor.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity;

public abstract class ActivityGuestaccessBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final OverlayView overlayView;
    public final Toolbar toolbar;
    public final TextView label;

    /**
     * Assigned by setViewModel in the subclass and read on each binding pass.
     */
    protected GuestAccessActivity.ViewModel viewModel;

    protected ActivityGuestaccessBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout, OverlayView overlayView, Toolbar toolbar, TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.overlayView = overlayView;
        this.toolbar = toolbar;
        this.label = label;
    }
}
