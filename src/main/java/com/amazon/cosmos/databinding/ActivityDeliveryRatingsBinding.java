/*
 * Holds typed references to the delivery-ratings screen's content frame, toolbar and title text,
 * set once by the subclass constructor. No view-model field is declared, so the layout binds no
 * data and these three views are everything the binding provides.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDeliveryRatingsBinding extends ViewDataBinding {

  public final FrameLayout contentFrame;

  public final Toolbar toolbar;

  public final TextView titleText;

  protected ActivityDeliveryRatingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
