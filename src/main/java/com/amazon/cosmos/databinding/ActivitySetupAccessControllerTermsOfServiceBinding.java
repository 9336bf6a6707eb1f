/*
 * Abstract binding for the access-controller terms-of-service screen that exposes two buttons,
 * four text views and a toolbar as public final fields. It holds a protected view model for a
 * subclass to bind and for click callbacks to reach. The constructor passes the binding component,
 * root and local field count to ViewDataBinding and stores each view exactly as given.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.features.barrier.viewmodels.SetupAccessControllerTermsOfServiceViewModel;

public abstract class ActivitySetupAccessControllerTermsOfServiceBinding extends ViewDataBinding {
  public final Button firstButton;

  public final Button secondButton;

  public final TextView subtitleText;

  public final TextView bodyText;

  public final TextView footerText;

  public final TextView headerText;

  public final Toolbar toolbar;

  protected SetupAccessControllerTermsOfServiceViewModel mViewModel;

  protected ActivitySetupAccessControllerTermsOfServiceBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button firstButton, Button secondButton,
      TextView subtitleText, TextView bodyText, TextView footerText, TextView headerText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.headerText = headerText;
    this.toolbar = toolbar;
  }
}
