/*
 * Holds typed references to a layout's frame, overlay, toolbar and title text; no bound variable
 * is declared. The subclass finds the views and passes them in, and each final field is set once
 * here.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.OverlayView;

public abstract class ActivityVideolessToggleBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final OverlayView overlayView;

  public final Toolbar toolbar;

  public final TextView titleText;

  protected ActivityVideolessToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, OverlayView overlayView, Toolbar toolbar, TextView titleText) {
    // _localFieldCount tells the base class how many observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.overlayView = overlayView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
