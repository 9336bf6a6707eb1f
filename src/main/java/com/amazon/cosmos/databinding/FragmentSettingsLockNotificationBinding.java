/*
 * Holds the two views of a lock-notification settings layout, an overlay view and a vertical list,
 * plus the view model slot that a subclass fills and binds. The constructor only stores the view
 * references it is given and passes the observable slot count on to ViewDataBinding.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.settings.viewModels.ResidenceLockNotificationsViewModel;

public abstract class FragmentSettingsLockNotificationBinding extends ViewDataBinding {

    public final com.amazon.cosmos.ui.common.views.widgets.OverlayView overlayView;
    public final com.amazon.cosmos.ui.common.views.widgets.VerticalListView listView;
    protected ResidenceLockNotificationsViewModel mViewModel;

    protected FragmentSettingsLockNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.amazon.cosmos.ui.common.views.widgets.OverlayView overlayView
        , com.amazon.cosmos.ui.common.views.widgets.VerticalListView listView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayView = overlayView;
        this.listView = listView;
    }
}
