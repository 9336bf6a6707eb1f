/*
 * Abstract binding for a settings row with a switch and a title. It exposes both views as public
 * final fields and holds the SettingsItemSwitchViewModel for a generated subclass to bind.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.settings.viewModels.SettingsItemSwitchViewModel;

public abstract class ItemSettingsSwitchBinding extends ViewDataBinding {

    public final Switch switchView;
    public final TextView titleView;

    /**
     * Written by the subclass when the view model is set; until then it holds null.
     */
    protected SettingsItemSwitchViewModel mViewModel;

    protected ItemSettingsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Switch switchView,
        android.widget.TextView titleView
        ) {
        // The base class receives the local field count that sizes its table of observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
        this.titleView = titleView;
    }
}
