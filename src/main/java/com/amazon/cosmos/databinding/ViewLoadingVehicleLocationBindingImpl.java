/*
 * Binds a loading-row view model to a LinearLayout root that holds a progress bar and a status
 * text. setViewModel, invalidateAll and the observable-field callbacks routed through
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads just the view-model fields whose bits are set, and re-points the
 * listener slots to the current observables. It then writes the results to the views. mDirtyFlags
 * is read and written only while synchronized on the binding.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;

public class ViewLoadingVehicleLocationBindingImpl extends ViewLoadingVehicleLocationBinding {

    /**
     * Both are passed to mapBindings as null: this layout has no included layouts and no extra
     * views looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewLoadingVehicleLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped; the private constructor treats index 0 as the root LinearLayout,
        // 1 as the progress bar and 2 as the status text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewLoadingVehicleLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots, matching ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags once the views are mapped leaves them free for other use.
        this.progressBar.setTag(null);
        this.statusText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) is the full-rebind bit, and every mask in executeBindings includes
                // it, so one pass rewrites every view; assigning rather than OR-ing loses nothing
                // for that reason.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vehicleLoadingViewModel id is accepted; any other id returns false so the
        // caller knows the variable was not taken.
        if (BR.vehicleLoadingViewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.common.views.listitems.VehicleLoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.amazon.cosmos.ui.common.views.listitems.VehicleLoadingViewModel ViewModel) {
        // Registers the view model itself as slot 0, so a whole-object change notification reaches
        // onViewModelModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 appears in masks 0x23, 0x25, 0x29 and 0x31, so a new view model makes all four
            // fields be re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vehicleLoadingViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unknown id returns false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onViewModelModel(((com.amazon.cosmos.ui.common.views.listitems.VehicleLoadingViewModel) object), fieldId);
            case 1 :
                return onViewModelTextColor(((androidx.databinding.ObservableInt) object), fieldId);
            case 2 :
                return onViewModelProgressVisible(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 3 :
                return onViewModelMessage(((androidx.databinding.ObservableField<java.lang.CharSequence>) object), fieldId);
            case 4 :
                return onViewModelButtonVisible(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onViewModelModel(com.amazon.cosmos.ui.common.views.listitems.VehicleLoadingViewModel ViewModel, int fieldId) {
        // Only BR._all notifications mark the binding dirty; a notification for a specific
        // property id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelTextColor(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelProgressVisible(androidx.databinding.ObservableBoolean ViewModelProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelMessage(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelButtonVisible(androidx.databinding.ObservableBoolean ViewModelButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives mid-bind sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelMessage = null;
        androidx.databinding.ObservableInt viewModelTextColor = null;
        androidx.databinding.ObservableBoolean viewModelProgressVisible = null;
        androidx.databinding.ObservableBoolean viewModelButtonVisible = null;
        int viewModelTextColorGet = 0;
        java.lang.CharSequence viewModelMessageGet = null;
        com.amazon.cosmos.ui.common.views.listitems.VehicleLoadingViewModel viewModel = mViewModel;
        boolean viewModelButtonVisibleGet = false;
        boolean viewModelProgressVisibleGet = false;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x23 is bits 0, 1 and 5: the view model was replaced, textColor changed, or a full
            // rebind was requested.
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.textColor;
                }
                // Re-points slot 1 at the current observable, so a view model swap stops listening
                // to the old field.
                updateRegistration(1, viewModelTextColor);
                // With a null view model or field the color stays 0.
                if (viewModelTextColor != null) {
                    // read viewModel.textColor.get()
                    viewModelTextColorGet = viewModelTextColor.get();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressVisible
                    viewModelProgressVisible = viewModel.progressVisible;
                }
                updateRegistration(2, viewModelProgressVisible);
                if (viewModelProgressVisible != null) {
                    // read viewModel.progressVisible.get()
                    viewModelProgressVisibleGet = viewModelProgressVisible.get();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                }
                updateRegistration(3, viewModelMessage);
                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonVisible
                    viewModelButtonVisible = viewModel.buttonVisible;
                }
                updateRegistration(4, viewModelButtonVisible);
                if (viewModelButtonVisible != null) {
                    // read viewModel.buttonVisible.get()
                    viewModelButtonVisibleGet = viewModelButtonVisible.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // Each view is written under the same mask that gated reading its value, so a value
            // that was not read this pass is never written with its default.
            ViewBindingAdapter.setViewVisibility(this.progressBar, viewModelButtonVisibleGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The multi-link flag is a constant, so it is written only on a full rebind (bit 5
            // alone).
            TextViewBindingAdapter.setMultiLinkEnabled(this.statusText, true);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The int is wrapped in a ColorDrawable for the root background; the default 0 gives a
            // fully transparent color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelTextColorGet));
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.mboundView0, viewModelProgressVisibleGet);
        }
    }
    // dirty flags: bit 0 view model, bits 1-4 its observable fields, bit 5 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
