/*
 * Declares the binding type for a layout with no variables. It exposes a percent-based root layout
 * and a relative layout inside it as final view fields, which the generated subclass fills from
 * the views it maps.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

public abstract class EmptyBindingContainerBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final PercentRelativeLayout percentLayout;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The Impl in this
     * document passes 0.
     */
    protected EmptyBindingContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull RelativeLayout containerLayout
            , @NonNull PercentRelativeLayout percentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.percentLayout = percentLayout;
    }

}
