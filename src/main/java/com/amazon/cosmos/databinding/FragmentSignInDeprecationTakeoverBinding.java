/*
 * Base for a deprecation takeover layout; it exposes no views, only the
 * DeprecationTakeoverViewModel slot that its subclass binds and observes.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.oobe.viewModels.DeprecationTakeoverViewModel;

public abstract class FragmentSignInDeprecationTakeoverBinding extends ViewDataBinding {

    protected DeprecationTakeoverViewModel mViewModel;

    protected FragmentSignInDeprecationTakeoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
