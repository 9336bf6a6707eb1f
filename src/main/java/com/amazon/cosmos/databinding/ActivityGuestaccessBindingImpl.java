/*
 * Binds the guest access layout to a GuestAccessActivity.ViewModel, keeping five observable fields
 * of the model in sync with a status text, an icon, the overlay view and the toolbar navigation
 * icon. Each observable has a local field index from 0 to 4 and its own dirty bit; setViewModel
 * adds bit 0x20 and invalidateAll sets bit 0x40. Change callbacks arrive through onFieldChange,
 * set the matching bit and return true. executeBindings then swaps the flags out under the lock,
 * re-reads only the observables whose bits are set, re-registers them and updates only the views
 * those bits affect.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class ActivityGuestaccessBindingImpl extends ActivityGuestaccessBinding {

    private static final IncludedLayouts includedLayouts;
    /**
     * Only the toolbar title and content frame are found by id, at slots 5 and 6; slot 0 is the
     * root and slots 1 to 4 hold the toolbar, status text, icon and overlay view.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // view ids mapped to their index in the bindings array
        viewIdMap.put(R.id.toolbar_title, 5);
        viewIdMap.put(R.id.content_frame, 6);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView statusText;
    private final android.widget.ImageView iconView;
    // listeners
    private OnClickListenerImpl enabledClickListener;
    /**
     * Both listener objects are created on first use and then reused, with their target view model
     * swapped by setValue on each pass.
     */
    private OnClickListenerImpl1 iconClickListener;

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    public ActivityGuestaccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ActivityGuestaccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 reserves one registration slot for each observable read in
        // executeBindings.
        super(bindingComponent, root, 5
                , (android.widget.FrameLayout) bindings[6]
                , (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[3];
        this.iconView.setTag(null);
        this.overlayView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is part of every mask executeBindings tests, so a full refresh re-reads all
            // five observables and resets both click listeners.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity.ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is also in every mask, so a new view model, or null, makes every view
            // rebind from it.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The index is the one passed to updateRegistration in executeBindings: 0 saveEnabled, 1
        // toolbarButtonVisibility, 2 overlayEvent, 3 overlayVisibility, 4 toolbarTitleRes; any
        // other index is ignored.
        switch (localFieldId) {
            case 0:
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onTextVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onOverlayEventChanged((androidx.databinding.ObservableField<com.amazon.cosmos.events.OverlayEvent>) object, fieldId);
            case 3:
                return onIconVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onNavigationIconChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Handles saveEnabled changes: only a BR._all report sets bit 0x1, which drives the statusText
     * enabled state; other field ids return false.
     */
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean viewModelSaveEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x2, which drives the statusText visibility.
     */
    private boolean onTextVisibilityChanged(androidx.databinding.ObservableInt viewModelToolbarButtonVisibility, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x4, which drives the event dispatched to the overlay view.
     */
    private boolean onOverlayEventChanged(androidx.databinding.ObservableField<com.amazon.cosmos.events.OverlayEvent> viewModelOverlayEvent, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x8, which drives the iconView visibility from overlayVisibility.
     */
    private boolean onIconVisibilityChanged(androidx.databinding.ObservableInt viewModelOverlayVisibility, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x10, which drives the toolbar navigation icon from toolbarTitleRes.
     */
    private boolean onNavigationIconChanged(androidx.databinding.ObservableInt viewModelToolbarTitleRes, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change flagged during this pass is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults (false, 0 and null) are what the views receive when the view model or an
        // observable is null; a visibility of 0 equals View.VISIBLE.
        boolean viewModelSaveEnabledGet = false;
        int viewModelToolbarButtonVisibilityGet = 0;
        com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity.ViewModel viewModel = this.viewModel;
        int viewModelOverlayVisibilityGet = 0;
        int viewModelToolbarTitleResGet = 0;
        com.amazon.cosmos.events.OverlayEvent viewModelOverlayEventGet = null;
        androidx.databinding.ObservableField<com.amazon.cosmos.events.OverlayEvent> viewModelOverlayEvent = null;
        androidx.databinding.ObservableInt viewModelToolbarButtonVisibility = null;
        androidx.databinding.ObservableInt viewModelToolbarTitleRes = null;
        androidx.databinding.ObservableBoolean viewModelSaveEnabled = null;
        androidx.databinding.ObservableInt viewModelOverlayVisibility = null;
        OnClickListenerImpl viewModelSaveClickListener = null;
        OnClickListenerImpl1 viewModelAddClickListener = null;

        // 0x7f covers all seven bits; this block only reads values, and the view updates below
        // test the same masks.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each read's mask is its own bit plus 0x60. For example, a saveEnabled change gives
            // flags 0x1, so 0x1 & 0x61 is nonzero while 0x1 & 0x62 is 0, and only this observable
            // is re-read.
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.saveEnabled
                viewModelSaveEnabled = viewModel != null ? viewModel.saveEnabled : null;
                // Points local field 0 at the current observable so that its later changes reach
                // onEnabledChanged.
                updateRegistration(0, viewModelSaveEnabled);


                if (viewModelSaveEnabled != null) {
                    // read viewModel.saveEnabled.get()
                    viewModelSaveEnabledGet = viewModelSaveEnabled.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.toolbarButtonVisibility
                viewModelToolbarButtonVisibility = viewModel != null ? viewModel.toolbarButtonVisibility : null;
                updateRegistration(1, viewModelToolbarButtonVisibility);


                if (viewModelToolbarButtonVisibility != null) {
                    // read viewModel.toolbarButtonVisibility.get()
                    viewModelToolbarButtonVisibilityGet = viewModelToolbarButtonVisibility.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.overlayEvent
                viewModelOverlayEvent = viewModel != null ? viewModel.overlayEvent : null;
                updateRegistration(2, viewModelOverlayEvent);


                if (viewModelOverlayEvent != null) {
                    // read viewModel.overlayEvent.get()
                    viewModelOverlayEventGet = viewModelOverlayEvent.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.overlayVisibility
                viewModelOverlayVisibility = viewModel != null ? viewModel.overlayVisibility : null;
                updateRegistration(3, viewModelOverlayVisibility);


                if (viewModelOverlayVisibility != null) {
                    // read viewModel.overlayVisibility.get()
                    viewModelOverlayVisibilityGet = viewModelOverlayVisibility.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.toolbarTitleRes
                viewModelToolbarTitleRes = viewModel != null ? viewModel.toolbarTitleRes : null;
                updateRegistration(4, viewModelToolbarTitleRes);


                if (viewModelToolbarTitleRes != null) {
                    // read viewModel.toolbarTitleRes.get()
                    viewModelToolbarTitleResGet = viewModelToolbarTitleRes.get();
                }
            }
            // Listeners are refreshed only for a new view model or a full refresh; with a null
            // view model both stay null, so the click handlers are removed below.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                if (enabledClickListener == null) {
                    enabledClickListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself for a non-null view model, so the same
                // object is rebound rather than recreated.
                viewModelSaveClickListener = enabledClickListener.setValue(viewModel);
                if (iconClickListener == null) {
                    iconClickListener = new OnClickListenerImpl1();
                }
                viewModelAddClickListener = iconClickListener.setValue(viewModel);
            }
        }
        // Each view update uses the same mask as its read, so a view changes only when its source
        // or the view model changed.
        if ((dirtyFlags & 0x61L) != 0) {

            this.statusText.setEnabled(viewModelSaveEnabledGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.statusText.setVisibility(viewModelToolbarButtonVisibilityGet);
        }
        // Both click listeners are set together because they share bits 0x60 and depend on no
        // observable.
        if ((dirtyFlags & 0x60L) != 0) {

            this.statusText.setOnClickListener(viewModelSaveClickListener);
            this.iconView.setOnClickListener(viewModelAddClickListener);
        }
        // Example: flags 0x8 from an overlayVisibility change match only 0x68, so
        // iconView.setVisibility is the only update that runs.
        if ((dirtyFlags & 0x68L) != 0) {

            this.iconView.setVisibility(viewModelOverlayVisibilityGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The event goes to OverlayViewBindingAdapter.dispatchEvent whenever overlayEvent or
            // the view model changes, even when the event is null.
            com.amazon.cosmos.databinding.OverlayViewBindingAdapter.dispatchEvent(this.overlayView, viewModelOverlayEventGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.toolbar.setNavigationIcon(viewModelToolbarTitleResGet);
        }
    }

    /**
     * Forwards a click to onSaveClicked on the view model last passed to setValue; it is set on
     * statusText.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity.ViewModel value;

        public OnClickListenerImpl setValue(com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity.ViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the view's listener
            // instead of installing one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onSaveClicked(view);
        }
    }

    /**
     * Forwards a click to onAddClicked on the held view model; it is set on iconView.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity.ViewModel value;

        public OnClickListenerImpl1 setValue(com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onAddClicked(view);
        }
    }
}
