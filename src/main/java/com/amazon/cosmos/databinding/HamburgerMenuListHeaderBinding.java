/*
 * Declares the hamburger menu header views, an avatar and a name text, and the bindable
 * HamburgerMenuHeaderViewModel that fills them. The subclass passes in the views and binds the
 * model.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.AvatarView;
import com.amazon.cosmos.ui.main.viewModels.HamburgerMenuHeaderViewModel;

public abstract class HamburgerMenuListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final AvatarView avatar;
    @NonNull
    public final TextView nameText;

    @Bindable
    protected HamburgerMenuHeaderViewModel mHeaderViewModel;

    protected HamburgerMenuListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AvatarView avatar, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
    }
}
