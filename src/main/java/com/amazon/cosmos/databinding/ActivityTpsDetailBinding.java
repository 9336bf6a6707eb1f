/*
 * Abstract binding for the TPS detail screen that exposes an overlay, a toolbar and a title text
 * view as public final fields and holds a protected view model for a subclass. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.tps.viewmodels.TPSDetailViewModel;

public abstract class ActivityTpsDetailBinding extends ViewDataBinding {
  public final OverlayView overlay;

  public final Toolbar toolbar;

  public final TextView titleText;

  protected TPSDetailViewModel mViewModel;

  protected ActivityTpsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OverlayView overlay, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
