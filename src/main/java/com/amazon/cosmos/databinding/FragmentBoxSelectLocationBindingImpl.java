/*
 * Binds the select-location layout to a BoxLocationViewModel by setting the location list's
 * adapter from the model's adapter ObservableField. Slot 1 observes the view model, and slot 0
 * observes the ObservableField returned by getAdapterField(), which is re-registered on every
 * pass. Any of bit 0x1 (field changed), 0x2 (model set or changed) or 0x4 (invalidateAll) re-reads
 * the field and reassigns the adapter.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.features.box.oobe.steps.location.BoxLocationViewModel;
import com.amazon.cosmos.ui.common.views.listitems.RadioButtonTextSelectListItem;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.oobe.views.adapters.SingleSelectListAdapter;

public class FragmentBoxSelectLocationBindingImpl extends FragmentBoxSelectLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // title_view and subtitle_view are found by id into slots 2 and 3 and passed on as
        // titleView and subtitleView. Slot 1 is the tagged location list and slot 0 the root
        // layout.
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.subtitle_view, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentBoxSelectLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the list, the title and the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBoxSelectLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (VerticalListView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.locationList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside mask 0x7, so the first pass always sets an adapter, which is null
                // if no view model is set yet.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((BoxLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BoxLocationViewModel ViewModel) {
        // Slot 1 follows the view model; slot 0 is reserved for the adapter field that
        // executeBindings registers.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 reports the adapter field, and slot 1 reports the view model.
                return onChangeAdapterField((ObservableField<SingleSelectListAdapter<RadioButtonTextSelectListItem>>) object, fieldId);
            case 1 :
                return onChangeViewModel((BoxLocationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapterField(ObservableField<SingleSelectListAdapter<RadioButtonTextSelectListItem>> AdapterField, int fieldId) {
        // ObservableField.set notifies with BR._all, so swapping the adapter marks 0x1 and the
        // list is updated on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BoxLocationViewModel ViewModel, int fieldId) {
        // Only whole-object changes are handled; property-specific notifications return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive during this pass for a
            // later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BoxLocationViewModel viewModel = mViewModel;
        ObservableField<SingleSelectListAdapter<RadioButtonTextSelectListItem>> viewModelAdapterField = null;
        SingleSelectListAdapter<RadioButtonTextSelectListItem> viewModelAdapterFieldGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAdapterField()
                        viewModelAdapterField = viewModel.getAdapterField();
                    }
                    // Re-registering here moves observation to whichever field the model now
                    // returns; a null field leaves slot 0 unobserved.
                    updateRegistration(0, viewModelAdapterField);


                    if (viewModelAdapterField != null) {
                        // read viewModel.getAdapterField().get()
                        viewModelAdapterFieldGet = viewModelAdapterField.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Every dirty bit reaches this line; a null model or a null field sets a null adapter.
            this.locationList.setAdapter(viewModelAdapterFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adapterField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
