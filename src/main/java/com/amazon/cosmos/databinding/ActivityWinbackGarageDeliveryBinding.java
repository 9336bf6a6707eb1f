/*
 * Exposes a layout's button, two text views, overlay and toolbar as final fields, plus the
 * WinbackGarageDeliveryViewModel it is bound to. The subclass supplies the views through the
 * constructor and implements setViewModel, which stores the model in viewModel and schedules a
 * rebind. getViewModel only returns that field.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.winback.WinbackGarageDeliveryViewModel;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;

public abstract class ActivityWinbackGarageDeliveryBinding extends ViewDataBinding {
  public final Button button;

  public final TextView labelText;

  public final OverlayView overlayView;

  public final TextView detailText;

  public final Toolbar toolbar;

  /**
   * Null until setViewModel is called; the subclass reads it both when binding and when a click
   * arrives.
   */
  protected WinbackGarageDeliveryViewModel viewModel;

  public WinbackGarageDeliveryViewModel getViewModel() {
      return viewModel;
  }

  protected ActivityWinbackGarageDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, TextView labelText, OverlayView overlayView,
      TextView detailText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.labelText = labelText;
    this.overlayView = overlayView;
    this.detailText = detailText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(WinbackGarageDeliveryViewModel viewModel);
}
