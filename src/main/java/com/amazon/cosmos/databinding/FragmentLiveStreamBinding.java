/*
 * Base binding for a live stream layout. It holds final references to the layout's views,
 * including the two guidelines and the container, plus a protected field for the live stream view
 * model that concrete bindings set and read.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.live.views.widgets.controls.LiveStreamControlsView;
import com.amazon.cosmos.ui.live.views.widgets.livestream.PieLiveStreamViewModel;

public abstract class FragmentLiveStreamBinding extends ViewDataBinding {
  public final LiveStreamControlsView controlsView;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final FrameLayout container;

  public final View placeholderView;

  public final TextView titleText;

  public final OverlayView overlay;

  public final TextView subtitleText;

  public final ImageView iconImage;

  /**
   * Starts null until a concrete binding stores a view model here.
   */
  protected PieLiveStreamViewModel viewModel;

  /**
   * The concrete binding passes these view references in after mapping them from the inflated
   * layout. The fields are final, so the references stay fixed for the binding's lifetime.
   */
  protected FragmentLiveStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LiveStreamControlsView controlsView, Guideline leftGuideline, Guideline rightGuideline,
      FrameLayout container, View placeholderView, TextView titleText, OverlayView overlay,
      TextView subtitleText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlsView = controlsView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.container = container;
    this.placeholderView = placeholderView;
    this.titleText = titleText;
    this.overlay = overlay;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
  }
}
