/*
 * Holds the view references and the view model for the PIE OTA layout: an icon, three text views
 * and a progress overlay. The constructor only stores the views a subclass passes in. The
 * protected viewModel field is left for a subclass to set and read when it binds.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.main.viewModels.PieOTAViewModel;

public abstract class FragmentPieOtaBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView statusText;

  public final TextView percentText;

  public final OverlayView progressOverlay;

  protected PieOTAViewModel viewModel;

  protected FragmentPieOtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, TextView statusText, TextView percentText,
      OverlayView progressOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.statusText = statusText;
    this.percentText = percentText;
    this.progressOverlay = progressOverlay;
  }
}
