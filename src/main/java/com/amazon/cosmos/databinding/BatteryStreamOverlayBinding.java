/*
 * Holds typed references to the views of a stream overlay layout and a
 * BatteryCameraControlsViewModel field. The constructor stores each view passed in, and the final
 * fields never change afterwards. No binding logic, getter or setter is declared here.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.PlayAudioButton;
import com.amazon.cosmos.ui.live.views.widgets.battery.BatteryCameraControlsViewModel;

public abstract class BatteryStreamOverlayBinding extends ViewDataBinding {
  public final View anchorView;

  public final RelativeLayout controlsLayout;

  public final ImageView iconImage;

  public final ImageView statusImage;

  public final View divider;

  public final TextView timeText;

  public final LinearLayout infoLayout;

  public final TextView titleText;

  public final PlayAudioButton playAudioButton;

  public final ImageView cameraImage;

  public final TextView statusText;

  /**
   * Protected with no accessor here, so only subclasses and classes in this package can read or
   * assign it; it starts null.
   */
  protected BatteryCameraControlsViewModel mViewModel;

  protected BatteryStreamOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View anchorView, RelativeLayout controlsLayout, ImageView iconImage,
      ImageView statusImage, View divider, TextView timeText, LinearLayout infoLayout,
      TextView titleText, PlayAudioButton playAudioButton, ImageView cameraImage,
      TextView statusText) {
    // _localFieldCount fixes how many observable slots the subclass may register; the views follow
    // in constructor order.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorView = anchorView;
    this.controlsLayout = controlsLayout;
    this.iconImage = iconImage;
    this.statusImage = statusImage;
    this.divider = divider;
    this.timeText = timeText;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.playAudioButton = playAudioButton;
    this.cameraImage = cameraImage;
    this.statusText = statusText;
  }
}
