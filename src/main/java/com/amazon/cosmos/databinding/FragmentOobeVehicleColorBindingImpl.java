/*
 * Binds a vehicle color screen to a VehicleColorViewModel. A spinner takes its adapter, listener
 * and selected position from observable members of the view model. The button's enabled state
 * comes from hasSelection and its click listener from colorClickListener, while a summary text and
 * image view show the selection. Each observable member and the view model itself are watched
 * under separate local field ids, each mapped to bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, re-reads only values whose mask is hit, re-registers the
 * observables it reads and then updates the matching views.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.oobe.viewModels.VehicleColorViewModel;
import com.amazon.cosmos.ui.oobe.views.adapters.HighLightArrayAdapter;

public class FragmentOobeVehicleColorBindingImpl extends FragmentOobeVehicleColorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the title is found by id, in slot 5; it gets no setTag call and nothing in
        // executeBindings writes to it.
        sViewsWithIds.put(R.id.vehicle_color_title, 5);
    }

    private final RelativeLayout mboundView0;
    /**
     * The bits are 0x1 for has-selection, 0x2 for the adapter field, 0x4 for the selected
     * position, 0x8 for the spinner listener field and 0x10 for the view model. 0x20, 0x40 and
     * 0x80 are the single properties mapped in onChangeViewModel, and 0x100 is a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentOobeVehicleColorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 the root, 1 the summary text, 2 the image, 3 the spinner, 4 the button and
        // 5 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentOobeVehicleColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: ids 0 to 3 observe the four observable members read in
        // executeBindings, and id 4 observes the view model itself.
        super(bindingComponent, root, 5
                , (Spinner) bindings[3]
                , (Button) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
        );
        this.spinner.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        this.button.setTag(null);
        this.summaryText.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so a full invalidation refreshes
            // every view.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VehicleColorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(VehicleColorViewModel ViewModel) {
        // Registers the view model under id 4; the nested observables get ids 0 to 3 only when
        // executeBindings reads them.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 are the nested observables, which react only to BR._all. Id 4 is the view
        // model, which also maps named properties to bits.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasSelection((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelColorAdapterField((ObservableField<HighLightArrayAdapter<String>>) object, fieldId);
            case 2:
                return onChangeViewModelSelectedPosition((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelSpinnerListenerField((ObservableField<VehicleColorViewModel.SpinnerListener>) object, fieldId);
            case 4:
                return onChangeViewModel((VehicleColorViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHasSelection(ObservableBoolean ViewModelHasSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorAdapterField(ObservableField<HighLightArrayAdapter<String>> ViewModelColorAdapterField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPosition(ObservableInt ViewModelSelectedPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpinnerListenerField(ObservableField<VehicleColorViewModel.SpinnerListener> ViewModelSpinnerListenerField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(VehicleColorViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.titleText) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.vehicleImageViewVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.vehicleImageUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.colorSpinnerAdapter) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.colorItemListener) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.isNextButtonEnabled) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so a notification arriving mid-pass
            // leaves bits for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleColorViewModel viewModel = this.viewModel;
        VehicleColorViewModel.SpinnerListener viewModelSpinnerListenerField = null;
        String viewModelSelectedColorCode = null;
        ObservableField<VehicleColorViewModel.SpinnerListener> viewModelSpinnerListenerField1 = null;
        ObservableBoolean viewModelHasSelection = null;
        HighLightArrayAdapter<String> viewModelColorAdapterFieldGet = null;
        ObservableInt viewModelSelectedPosition = null;
        int viewModelSelectedPositionInt0 = 0;
        ObservableField<HighLightArrayAdapter<String>> viewModelColorAdapterField = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelection = false;
        View.OnClickListener viewModelColorClickListener = null;
        int viewModelSelectionVisibility = 0;
        String viewModelSelectionMessage = null;

        // 0x1ff covers every bit, so any pending change enters this block. Each inner mask also
        // holds 0x10 and 0x100, so a new view model or a full invalidation re-reads every value.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x111L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasSelection
                    viewModelHasSelection = viewModel.hasSelection;
                }
                // Re-registers id 0 on whatever hasSelection is read now, so after a view model
                // swap the observation follows the new one's field.
                updateRegistration(0, viewModelHasSelection);


                // A null observable leaves the flag false, so the button is disabled.
                if (viewModelHasSelection != null) {
                    // read viewModel.hasSelection.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelection = viewModelHasSelection.get();
                }
            }
            if ((dirtyFlags & 0x130L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectionMessage
                    viewModelSelectionMessage = viewModel.getSelectionMessage();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedColorCode
                    viewModelSelectedColorCode = viewModel.getSelectedColorCode();
                }
            }
            if ((dirtyFlags & 0x110L) != 0) {
                if (viewModel != null) {
                    // read viewModel.colorClickListener
                    viewModelColorClickListener = viewModel.colorClickListener;
                }
            }
            // Example: the adapter field notifies and leaves 0x2. 0x2 & 0x112 is nonzero, so only
            // the adapter is re-read and set on the spinner, while masks such as 0x111 and 0x114
            // give zero.
            if ((dirtyFlags & 0x112L) != 0) {
                if (viewModel != null) {
                    // read viewModel.colorAdapterField
                    viewModelColorAdapterField = viewModel.colorAdapterField;
                }
                updateRegistration(1, viewModelColorAdapterField);


                if (viewModelColorAdapterField != null) {
                    // read viewModel.colorAdapterField.get()
                    viewModelColorAdapterFieldGet = viewModelColorAdapterField.get();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectionVisibility
                    viewModelSelectionVisibility = viewModel.getSelectionVisibility();
                }
            }
            if ((dirtyFlags & 0x114L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedPosition
                    viewModelSelectedPosition = viewModel.selectedPosition;
                }
                updateRegistration(2, viewModelSelectedPosition);


                // With no observable the position stays 0, so the spinner is moved to its first
                // item.
                if (viewModelSelectedPosition != null) {
                    // read viewModel.selectedPosition.get()
                    viewModelSelectedPositionInt0 = viewModelSelectedPosition.get();
                }
            }
            if ((dirtyFlags & 0x118L) != 0) {
                if (viewModel != null) {
                    // read viewModel.spinnerListenerField
                    viewModelSpinnerListenerField1 = viewModel.spinnerListenerField;
                }
                updateRegistration(3, viewModelSpinnerListenerField1);


                if (viewModelSpinnerListenerField1 != null) {
                    // read viewModel.spinnerListenerField.get()
                    viewModelSpinnerListenerField = viewModelSpinnerListenerField1.get();
                }
            }
        }
        // The adapter is set before setSelection below, so on a full pass the position applies to
        // the new adapter.
        if ((dirtyFlags & 0x112L) != 0) {
            this.spinner.setAdapter(viewModelColorAdapterFieldGet);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            // the spinner listener handles both item selection and touch events
            this.spinner.setOnItemSelectedListener(viewModelSpinnerListenerField);
            this.spinner.setOnTouchListener(viewModelSpinnerListenerField);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            this.spinner.setSelection(viewModelSelectedPositionInt0);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // Enabled state follows hasSelection, which an isNextButtonEnabled notification on the
            // view model also refreshes through bit 0x1.
            this.button.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelection);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.button.setOnClickListener(viewModelColorClickListener);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, viewModelSelectionMessage);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            this.imageView.setVisibility(viewModelSelectionVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Passes the selected color code as the image source, with zeros and null for the
            // remaining arguments.
            ImageViewBindingAdapter.loadImageWithOptions(this.imageView, viewModelSelectedColorCode, 0, 0, null);
        }
    }

}
