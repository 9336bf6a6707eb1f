/*
 * Holds typed references to the building-code screen's content frame, OverlayView, toolbar and
 * title text, all assigned once by the subclass constructor. No view-model variable is declared,
 * so these final fields are all the binding offers.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.OverlayView;

public abstract class ActivityBuildingCodeBinding extends ViewDataBinding {

  public final FrameLayout contentFrame;

  public final OverlayView overlayView;

  public final Toolbar toolbar;

  public final TextView titleText;

  protected ActivityBuildingCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, OverlayView overlayView, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.overlayView = overlayView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
