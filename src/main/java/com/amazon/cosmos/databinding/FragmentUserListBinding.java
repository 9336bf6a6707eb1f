/*
 * Base binding for the user list screen. It holds public final references to a background view,
 * close button, content frame, overlay and vertical list, plus a protected UserListViewModel slot.
 * The constructor passes component, root and local field count to ViewDataBinding, then stores
 * each view.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.guestaccess.viewModels.UserListViewModel;

public abstract class FragmentUserListBinding extends ViewDataBinding {
    public final View backgroundView;
    public final ImageButton closeButton;
    public final FrameLayout contentFrame;
    public final OverlayView overlay;
    public final VerticalListView userList;
    protected UserListViewModel mViewModel;
    protected FragmentUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View backgroundView
        , ImageButton closeButton
        , FrameLayout contentFrame
        , OverlayView overlay
        , VerticalListView userList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.closeButton = closeButton;
        this.contentFrame = contentFrame;
        this.overlay = overlay;
        this.userList = userList;
    }
}
