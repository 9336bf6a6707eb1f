/*
 * Keeps the views of this layout in step with a TPSDetailViewModel. Setting the view model, or a
 * change in one of its observable fields (adapter, title, overlayState), sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock.
 * It then re-reads only the affected fields, moves its listeners onto them, and pushes the values
 * into the list view, the overlay and the title text. Bit 0x4 (a new view model) and bit 0x10
 * (invalidate all) fall inside every mask, so either one refreshes all three views.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;

public class ActivityTpsDetailBindingImpl extends ActivityTpsDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar has an id but no binding expression, so this map lets mapBindings place it in
     * slot 4 of the bindings array for the base constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // view ids without bindings, mapped to their binding index
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The root and the list view have no ids; mapBindings finds them by tag, and the constructor
     * then clears those tags.
     */
    private final com.amazon.cosmos.ui.common.views.widgets.VerticalListView mboundView2;
    /**
     * Starts with every bit set, so hasPendingBindings is true from creation; the constructor's
     * invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1;

    public ActivityTpsDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 5 covers the root (0), the title text (1), the list view (2), the overlay
        // (3) and the toolbar (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityTpsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used by updateRegistration and onFieldChange: 0
        // is the adapter, 1 the title, 2 the view model and 3 overlayState.
        super(bindingComponent, root, 4
                , (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.amazon.cosmos.ui.common.views.widgets.VerticalListView) bindings[2];
        this.mboundView2.setTag(null);
        this.overlay.setTag(null);
        this.titleText.setTag(null);
        // Marks the root as owned by this binding; invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside each mask tested in executeBindings (0x1c, 0x16, 0x15), so the next
            // pass rewrites the adapter, the overlay and the title.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.tps.viewmodels.TPSDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.amazon.cosmos.ui.tps.viewmodels.TPSDetailViewModel ViewModel) {
        // updateRegistration moves the slot-2 listener from the old model to this one, so later
        // whole-model change notices reach onViewModelChanged.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in all three masks, so a new model refreshes every bound view on the next
            // pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case marks that slot's bit,
        // and an unknown slot returns false so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onAdapterChanged((ObservableField<com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<BaseListItem>>) object
                        , fieldId);
            case 1:
                return onTitleChanged((ObservableField<java.lang.String>) object
                        , fieldId);
            case 2:
                return onViewModelChanged((com.amazon.cosmos.ui.tps.viewmodels.TPSDetailViewModel) object
                        , fieldId);
            case 3:
                return onOverlayEventChanged((ObservableField<com.amazon.cosmos.events.OverlayEvent>) object
                        , fieldId);
        }
        return false;
    }

    private boolean onAdapterChanged(ObservableField<com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<BaseListItem>> Adapter
            , int fieldId) {
        // ObservableField.set reports BR._all, so a set marks bit 0x1; any other field id returns
        // false and is ignored.
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<java.lang.String> Title
            , int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onViewModelChanged(com.amazon.cosmos.ui.tps.viewmodels.TPSDetailViewModel ViewModel
            , int fieldId) {
        switch (fieldId) {
            case BR._all:
                // Only a whole-model notice counts; a change reported for one named property of
                // the model returns false and does not rebind.
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onOverlayEventChanged(ObservableField<com.amazon.cosmos.events.OverlayEvent> OverlayEvent
            , int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter viewModelAdapterGet = null;
        com.amazon.cosmos.ui.tps.viewmodels.TPSDetailViewModel viewModel = mViewModel;
        com.amazon.cosmos.events.OverlayEvent viewModelOverlayStateGet = null;

        // 0x1f is the union of all five bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1c is overlayState (0x8), the model (0x4) and all (0x10); for example, a set on
            // overlayState alone gives 0x8, so only this read and the overlay dispatch run.
            if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableField<com.amazon.cosmos.events.OverlayEvent> viewModelOverlayState = null;
                    if (viewModel != null) {
                        // read viewModel.overlayState
                        viewModelOverlayState = viewModel.overlayState;
                    }
                    // Moves the slot-3 listener to the current model's overlayState; with a null
                    // model or field it listens to nothing, and the event passed on stays null.
                    updateRegistration(3, viewModelOverlayState);
                    if (viewModelOverlayState != null) {
                        viewModelOverlayStateGet = viewModelOverlayState.get();
                    }
            }
            // 0x16 is the title (0x2), the model and all.
            if ((dirtyFlags & 0x16L) != 0) {
                    ObservableField<java.lang.String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0x15 is the adapter (0x1), the model and all.
            if ((dirtyFlags & 0x15L) != 0) {
                    ObservableField<com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<BaseListItem>> viewModelAdapter = null;
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
                    updateRegistration(0, viewModelAdapter);
                    if (viewModelAdapter != null) {
                        viewModelAdapterGet = viewModelAdapter.get();
                    }
            }
        }
        // Views are written only for bits that were dirty, using the values read above; a null
        // model yields a null adapter, a null event and a null title.
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView2.setAdapter(viewModelAdapterGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            OverlayViewBindingAdapter.dispatchEvent(this.overlay, viewModelOverlayStateGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // TextViewBindingAdapter.setText skips the TextView update when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.adapter
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.overlayState
        flag 4 (0x10L): null
    flag mapping end*/
}
