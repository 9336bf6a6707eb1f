/*
 * Declares typed references to the views of the access-controller activation-code screen, plus a
 * slot for its SetupAccessControllerActivationCodeViewModel. A subclass locates the views and
 * passes them to the constructor, which stores them in final fields so screens can use them
 * directly.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.barrier.viewmodels.SetupAccessControllerActivationCodeViewModel;

public abstract class ActivityAccessControllerActivationCodeBinding extends ViewDataBinding {

  public final ImageView actionImage;

  public final TextView helpText;

  public final TextView instructionText;

  public final TextView subtitleText;

  public final Toolbar toolbar;

  public final TextView titleText;

  /**
   * Written only by the subclass's setViewModel and read on each rebind. It stays null until a
   * view model is set.
   */
  protected SetupAccessControllerActivationCodeViewModel mViewModel;

  protected ActivityAccessControllerActivationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, TextView instructionText,
      ImageView actionImage, TextView helpText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.instructionText = instructionText;
    this.actionImage = actionImage;
    this.helpText = helpText;
    this.toolbar = toolbar;
  }
}
