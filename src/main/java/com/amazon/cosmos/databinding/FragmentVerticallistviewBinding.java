/*
 * Base binding for a layout built around a vertical list. It holds public final references to the
 * root linear layout, back button, overlay, action button, list and secondary button, plus a
 * protected view model slot typed as VerticalListViewFragment.ViewModel. The constructor forwards
 * component, root and local field count to ViewDataBinding, then stores each view in order.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;

public abstract class FragmentVerticallistviewBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ImageButton backButton;
    public final OverlayView overlay;
    public final Button actionButton;
    public final VerticalListView list;
    public final Button secondaryButton;
    protected VerticalListViewFragment.ViewModel mViewModel;
    protected FragmentVerticallistviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , ImageButton backButton
        , OverlayView overlay
        , Button actionButton
        , VerticalListView list
        , Button secondaryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.overlay = overlay;
        this.actionButton = actionButton;
        this.list = list;
        this.secondaryButton = secondaryButton;
    }
}
