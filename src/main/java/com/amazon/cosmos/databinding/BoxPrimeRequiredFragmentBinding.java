/*
 * Declares the abstract binding for the box prime-required screen: it keeps a view model reference
 * and six final view fields (an icon, three texts and two buttons), each assigned once by the
 * constructor.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.box.oobe.steps.primeRequired.BoxPrimeRequiredViewModel;

public abstract class BoxPrimeRequiredFragmentBinding extends ViewDataBinding {

  /**
   * This field is protected and has no accessor here, so only subclasses and same-package code can
   * read or set it.
   */
  protected BoxPrimeRequiredViewModel viewModel;

  public final Button primaryButton;

  public final TextView titleText;

  public final ImageView iconImage;

  public final TextView subtitleText;

  public final TextView bodyText;

  public final Button secondaryButton;

  /**
   * The views arrive already resolved from the subclass, in this parameter order.
   */
  protected BoxPrimeRequiredFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button primaryButton, TextView titleText, ImageView iconImage,
      TextView subtitleText, TextView bodyText, Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.secondaryButton = secondaryButton;
  }
}
