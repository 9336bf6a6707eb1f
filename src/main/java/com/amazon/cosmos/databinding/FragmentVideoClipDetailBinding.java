/*
 * Declares the abstract binding for the video clip detail layout. It exposes the overlay, event
 * list and container as public final fields and holds the VideoClipViewModel variable for
 * subclasses.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.videoclips.ui.viewmodels.VideoClipViewModel;

public abstract class FragmentVideoClipDetailBinding extends ViewDataBinding {
    public final OverlayView overlay;
    public final VerticalListView eventList;
    public final FrameLayout container;
    protected VideoClipViewModel mviewModel;

    protected FragmentVideoClipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OverlayView overlay
        , VerticalListView eventList
        , FrameLayout container
    ) {
        // The views arrive already resolved, so this only stores them after passing the observable
        // slot count up.
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.eventList = eventList;
        this.container = container;
    }
}
