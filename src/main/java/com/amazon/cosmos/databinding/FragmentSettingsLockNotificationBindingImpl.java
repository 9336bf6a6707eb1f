/*
 * Binds a lock-notification settings layout to a ResidenceLockNotificationsViewModel, reading the
 * model's public adapterState and overlayState fields directly. The adapter is set on the list,
 * and each overlay event is handed to OverlayViewBindingAdapter.dispatchEvent for the overlay
 * view. Four dirty bits drive the work: 0x1 adapter field (slot 0), 0x2 overlay field (slot 1),
 * 0x4 new view model and 0x8 full invalidation. setViewModel and the observable callbacks set
 * these bits, and executeBindings clears them and redoes only the affected steps.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;

public class FragmentSettingsLockNotificationBindingImpl extends FragmentSettingsLockNotificationBinding {

    /**
     * With neither includes nor an ID map, mapBindings fills three slots: the root FrameLayout at
     * 0, the list at 1 and the overlay at 2.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIdMap = null;

    private long dirtyFlags = -1;
    private final android.widget.FrameLayout rootLayout;
    public FragmentSettingsLockNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private FragmentSettingsLockNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are declared here, while the bindings array above has three view
        // slots; the two counts are independent.
        super(bindingComponent, root, 2
            , (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[2]
            , (com.amazon.cosmos.ui.common.views.widgets.VerticalListView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayView.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks used by executeBindings, so this one assignment
                // forces a full rebind.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.settings.viewModels.ResidenceLockNotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.amazon.cosmos.ui.settings.viewModels.ResidenceLockNotificationsViewModel viewModel) {
        // The model is stored before bit 0x4 is set so that the requested pass sees it; the model
        // itself is not observed.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the adapter field and slot 1 the overlay field, as registered in
        // executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onAdapterChanged((androidx.databinding.ObservableField<com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<com.amazon.cosmos.ui.common.views.listitems.BaseListItem>>) object, fieldId);
            case 1 :
                return onEventChanged((androidx.databinding.ObservableField<com.amazon.cosmos.events.OverlayEvent>) object, fieldId);
        }
        return false;
    }
    private boolean onAdapterChanged(androidx.databinding.ObservableField<com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<com.amazon.cosmos.ui.common.views.listitems.BaseListItem>> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEventChanged(androidx.databinding.ObservableField<com.amazon.cosmos.events.OverlayEvent> object, int fieldId) {
        // Only BR._all notifications count; any other field id leaves the flags unchanged and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.amazon.cosmos.ui.settings.viewModels.ResidenceLockNotificationsViewModel viewModel = mViewModel;
        com.amazon.cosmos.events.OverlayEvent viewModelOverlayStateGet = null;
        androidx.databinding.ObservableField<com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<com.amazon.cosmos.ui.common.views.listitems.BaseListItem>> viewModelAdapterState = null;
        androidx.databinding.ObservableField<com.amazon.cosmos.events.OverlayEvent> viewModelOverlayState = null;
        com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<com.amazon.cosmos.ui.common.views.listitems.BaseListItem> viewModelAdapterStateGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the adapter bit, a new model and full invalidation. Example: a new
            // overlay event alone gives flags 0x2; 0x2 & 0xd is 0, so the adapter is left alone
            // and only the overlay branch runs.
            if ((dirtyFlags & 0xdL) != 0) {
                viewModelAdapterState = ((viewModel) != (null)) ? viewModel.adapterState : null;

                // Re-pointing slot 0 stops callbacks from a field that an old view model owned; a
                // null field drops the registration.
                updateRegistration(0, viewModelAdapterState);


                if (viewModelAdapterState != null) {
                    viewModelAdapterStateGet = viewModelAdapterState.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                viewModelOverlayState = ((viewModel) != (null)) ? viewModel.overlayState : null;

                updateRegistration(1, viewModelOverlayState);


                if (viewModelOverlayState != null) {
                    viewModelOverlayStateGet = viewModelOverlayState.get();
                }
            }
        }
        // The event is passed on even when the view model or field is null, in which case it is
        // null.
        if ((dirtyFlags & 0xeL) != 0) {

            OverlayViewBindingAdapter.dispatchEvent(this.overlayView, viewModelOverlayStateGet);
        }
        // With a null model or field, the list receives a null adapter.
        if ((dirtyFlags & 0xdL) != 0) {

            this.listView.setAdapter(viewModelAdapterStateGet);
        }
    }
}
