/*
 * Abstract binding for a settings list row with an icon, a title and a subtitle. It exposes the
 * mapped views as public final fields and keeps the SettingsItemNormalViewModel for the generated
 * subclass that performs the binding.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalViewModel;

public abstract class ItemSettingsListItemBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Assigned by the subclass's setViewModel after that method registers the object for change
     * callbacks.
     */
    protected SettingsItemNormalViewModel mViewModel;

    protected ItemSettingsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RelativeLayout rootLayout,
        android.widget.ImageView iconView,
        android.widget.TextView subtitleView,
        android.widget.TextView titleView
        ) {
        // The local field count passed on sizes the base class's table of observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
