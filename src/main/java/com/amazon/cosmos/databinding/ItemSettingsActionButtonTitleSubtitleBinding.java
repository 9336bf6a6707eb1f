/*
 * Abstract binding for a settings row with a title, a subtitle and an action text. It holds those
 * three text views and the view model that a concrete subclass binds into them.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalWithButtonViewModel;

public abstract class ItemSettingsActionButtonTitleSubtitleBinding extends ViewDataBinding {

  public final TextView actionText;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Holds the view model set through the subclass. It stays null until that happens.
   */
  protected SettingsItemNormalWithButtonViewModel mViewModel;

  protected ItemSettingsActionButtonTitleSubtitleBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView actionText, TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
