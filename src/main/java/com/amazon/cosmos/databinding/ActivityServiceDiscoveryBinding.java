/*
 * Abstract binding for the service-discovery list screen that exposes an overlay container, an
 * overlay widget, a vertical list, a toolbar and a title text as public final fields. It holds a
 * protected list view model for a subclass to bind. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding and stores each view as passed.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryListViewModel;

public abstract class ActivityServiceDiscoveryBinding extends ViewDataBinding {
  public final FrameLayout overlayContainer;

  public final OverlayView overlay;

  public final VerticalListView listView;

  public final Toolbar toolbar;

  public final TextView titleText;

  protected ServiceDiscoveryListViewModel mViewModel;

  protected ActivityServiceDiscoveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout overlayContainer, OverlayView overlay,
      VerticalListView listView, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayContainer = overlayContainer;
    this.overlay = overlay;
    this.listView = listView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
