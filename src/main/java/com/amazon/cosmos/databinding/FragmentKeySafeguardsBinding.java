/*
 * Base binding for the key safeguards layout, with no named views or variables. Its inflate
 * overloads create the concrete binding through the layout resource.
 */
package com.amazon.cosmos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.R;

public abstract class FragmentKeySafeguardsBinding extends ViewDataBinding {
  protected FragmentKeySafeguardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentKeySafeguardsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKeySafeguardsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout with root as the parent, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentKeySafeguardsBinding>inflateInternal(inflater, R.layout.fragment_key_safeguards, root, attachToRoot, component);
  }
}
