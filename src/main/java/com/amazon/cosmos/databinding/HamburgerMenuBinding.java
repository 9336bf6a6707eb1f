/*
 * Declares the binding for a single HamburgerMenu view with two bindable inputs, the item-selected
 * listener and the menu data. The subclass implements both setters and, on each pass, pushes each
 * value to menu only when its own dirty bit is set.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.hamburger.HamburgerItemSelectedListener;
import com.amazon.cosmos.ui.common.views.widgets.hamburger.HamburgerMenu;

public abstract class HamburgerMenuBinding extends ViewDataBinding {
    @NonNull
    public final HamburgerMenu menu;

    @Bindable
    protected HamburgerItemSelectedListener mItemSelectedListener;
    @Bindable
    protected HamburgerMenu.MenuData mMenuData;

    protected HamburgerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HamburgerMenu menu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menu = menu;
    }

    public abstract void setItemSelectedListener(@Nullable HamburgerItemSelectedListener itemSelectedListener);

    public abstract void setMenuData(@Nullable HamburgerMenu.MenuData MenuData);
}
