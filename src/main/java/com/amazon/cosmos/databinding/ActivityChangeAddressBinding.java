/*
 * Exposes typed references to the change-address screen's toolbar, address text, divider, content
 * frame and OverlayView, stored in final fields by the constructor. It has no view-model slot, so
 * the views are filled by callers rather than by bound expressions, and the divider is typed only
 * as View.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.OverlayView;

public abstract class ActivityChangeAddressBinding extends ViewDataBinding {

  public final TextView addressText;

  public final FrameLayout contentFrame;

  public final View divider;

  public final OverlayView overlayView;

  public final Toolbar toolbar;

  protected ActivityChangeAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, View divider, Toolbar toolbar,
      TextView addressText, OverlayView overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.divider = divider;
    this.toolbar = toolbar;
    this.addressText = addressText;
    this.overlayView = overlayView;
  }
}
