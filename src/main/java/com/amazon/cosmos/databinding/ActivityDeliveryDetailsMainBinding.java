/*
 * Declares typed references for the delivery-details screen: a VerticalListView, a ScrollView, an
 * OverlayView, a toolbar, the status text and the content frame, plus a DeliveryDetailsViewModel
 * slot. The subclass resolves the views and passes them in. Its binding logic reads the stored
 * view model on each rebind.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.deliveryDetails.viewModels.DeliveryDetailsViewModel;

public abstract class ActivityDeliveryDetailsMainBinding extends ViewDataBinding {

  public final FrameLayout contentFrame;

  public final OverlayView overlayView;

  public final ScrollView scrollView;

  public final TextView statusText;

  public final Toolbar toolbar;

  public final VerticalListView listView;

  /**
   * Set only through the subclass's setViewModel, which also registers the model for change
   * notifications.
   */
  protected DeliveryDetailsViewModel mViewModel;

  protected ActivityDeliveryDetailsMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerticalListView listView, ScrollView scrollView,
      OverlayView overlayView, Toolbar toolbar, TextView statusText, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.scrollView = scrollView;
    this.overlayView = overlayView;
    this.toolbar = toolbar;
    this.statusText = statusText;
    this.contentFrame = contentFrame;
  }
}
