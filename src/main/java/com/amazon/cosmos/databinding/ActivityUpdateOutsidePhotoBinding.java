/*
 * Holds typed references to a layout's frame, overlay, toolbar and label text; no bound variable
 * is declared. The subclass finds the views and hands them to this constructor, which stores each
 * one once.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.OverlayView;

public abstract class ActivityUpdateOutsidePhotoBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final OverlayView overlayView;

  public final Toolbar toolbar;

  public final TextView textView;

  protected ActivityUpdateOutsidePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, OverlayView overlayView, Toolbar toolbar, TextView textView) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.overlayView = overlayView;
    this.toolbar = toolbar;
    this.textView = textView;
  }
}
