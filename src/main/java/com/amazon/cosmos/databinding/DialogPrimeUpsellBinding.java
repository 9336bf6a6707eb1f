/*
 * Base type for the Prime upsell dialog. It holds the primary and secondary buttons, the tertiary,
 * body and count texts and a hero image, all located by the generated subclass, plus the
 * PrimeUpsellViewModel that subclass reads. The constructor only stores these views, and
 * localFieldCount tells ViewDataBinding how many observables the subclass may register.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.PrimeUpsellViewModel;

public abstract class DialogPrimeUpsellBinding extends ViewDataBinding {
  public final Button primaryButton;
  public final Button secondaryButton;
  public final TextView tertiaryText;
  public final ImageView heroImage;
  public final TextView bodyText;
  public final TextView countText;

  protected PrimeUpsellViewModel viewModel;

  protected DialogPrimeUpsellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, TextView tertiaryText, ImageView heroImage,
      TextView bodyText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryText = tertiaryText;
    this.heroImage = heroImage;
    this.bodyText = bodyText;
    this.countText = countText;
  }
}
