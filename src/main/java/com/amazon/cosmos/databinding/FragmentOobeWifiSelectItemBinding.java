/*
 * Base binding for a Wi-Fi list row that holds the three views and the WifiNetworkWrapper
 * variable. The subclass calls this constructor with the views it found, after super has set up
 * the binding with its local field count.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.networking.whisperjoin.helpers.WifiNetworkWrapper;

public abstract class FragmentOobeWifiSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView securityText;

  @NonNull
  public final ImageView signalIcon;

  @NonNull
  public final TextView ssidText;

  /**
   * Set through setWifiNetwork in the Impl subclass; while null, the Impl binds default values.
   */
  protected WifiNetworkWrapper mWifiNetwork;

  protected FragmentOobeWifiSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView securityText, ImageView signalIcon, TextView ssidText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.securityText = securityText;
    this.signalIcon = signalIcon;
    this.ssidText = ssidText;
  }

}
