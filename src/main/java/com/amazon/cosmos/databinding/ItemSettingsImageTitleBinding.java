/*
 * Abstract binding for a settings row with an icon, a title and a subtitle inside a constraint
 * layout. It exposes the mapped views as public final fields and holds the
 * SettingsItemWithImageViewModel, while the generated subclass does the binding work.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.settings.viewModels.SettingsItemWithImageViewModel;

public abstract class ItemSettingsImageTitleBinding extends ViewDataBinding {


    public final ImageView iconView;
    public final ConstraintLayout container;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Set only through the subclass's setViewModel, which also registers the object for change
     * callbacks.
     */
    protected SettingsItemWithImageViewModel mViewModel;

    protected ItemSettingsImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView iconView,
        androidx.constraintlayout.widget.ConstraintLayout container,
        android.widget.TextView subtitleView,
        android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
