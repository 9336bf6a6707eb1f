/*
 * Adapts the lock operation view model into a list row. Both constructors hand every argument
 * unchanged to LockOperationViewModel. The row reports itself as not clickable and its onClick is
 * empty, so the list's own click handling does nothing for it.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.ui.common.views.widgets.lockoperation.LockOperationViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * The view model for the lock operation.
 */
public class LockOperationItem extends LockOperationViewModel implements BaseListItem {

    public LockOperationItem(LockDevice lockDevice, boolean showProgressIndicator,
            EventBus eventBus, boolean showHighlight) {
        super(lockDevice, showProgressIndicator, eventBus, showHighlight);
    }

    public LockOperationItem(LockDevice lockDevice, boolean showProgressIndicator,
            LockOperationState state, EventBus eventBus, boolean showHighlight) {
        super(lockDevice, showProgressIndicator, state, eventBus, showHighlight);
    }

    @Override
    public int getViewType() {
        return 37;
    }

    @Override
    public void onClick() {
        // Nothing to do.
    }

    @Override
    public boolean isClickable() {
        return false;
    }
}
