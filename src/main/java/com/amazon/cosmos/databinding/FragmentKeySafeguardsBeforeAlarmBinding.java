/*
 * Base binding for the key safeguards before alarm layout, exposing its message text view. The
 * inflate overloads create the concrete binding for that layout resource.
 */
package com.amazon.cosmos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.R;

public abstract class FragmentKeySafeguardsBeforeAlarmBinding extends ViewDataBinding {
  public final TextView messageText;

  protected FragmentKeySafeguardsBeforeAlarmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  public static FragmentKeySafeguardsBeforeAlarmBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component registered in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKeySafeguardsBeforeAlarmBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout with root as the parent, attaching to it only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<FragmentKeySafeguardsBeforeAlarmBinding>inflateInternal(inflater, R.layout.fragment_key_safeguards_before_alarm, root, attachToRoot, component);
  }
}
