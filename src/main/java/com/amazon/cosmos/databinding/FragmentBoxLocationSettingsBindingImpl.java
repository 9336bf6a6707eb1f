/*
 * Binds the location-settings layout to a BoxLocationSettingsViewModel by giving the location list
 * the adapter held in the model's ObservableField. Two local fields are observed: slot 1 is the
 * view model, and slot 0 is that ObservableField, which is re-registered on every binding pass.
 * Any of three dirty bits triggers the single update, which re-reads the field and sets the list's
 * adapter: 0x1 when the adapter field changes, 0x2 when the model is set or changes, and 0x4 from
 * invalidateAll.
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
import com.amazon.cosmos.features.box.settings.location.BoxLocationSettingsViewModel;
import com.amazon.cosmos.ui.common.views.listitems.RadioButtonTextSelectListItem;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.oobe.views.adapters.SingleSelectListAdapter;

public class FragmentBoxLocationSettingsBindingImpl extends FragmentBoxLocationSettingsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // text_detail and subtitle_message have view ids, not binding tags, so they go in slots 2
        // and 3. Slot 1 is the tagged location list and slot 0 is the root layout.
        sViewsWithIds.put(R.id.text_detail, 2);
        sViewsWithIds.put(R.id.subtitle_message, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentBoxLocationSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentBoxLocationSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (subtitle_message) becomes subtitleView and slot 2 (text_detail) becomes
        // titleView.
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
        synchronized (this) {
            // 0x4 lies inside mask 0x7, so the first pass sets the list's adapter even before a
            // view model is assigned; in that case the adapter is null.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BoxLocationSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BoxLocationSettingsViewModel ViewModel) {
        // Observer slot 1 holds the view model; slot 0 is kept for the adapter field, which
        // executeBindings registers.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 delivers changes of the adapter ObservableField, and slot 1 delivers
                // changes of the view model itself.
                return onChangeAdapterField((ObservableField<SingleSelectListAdapter<RadioButtonTextSelectListItem>>) object, fieldId);
            case 1:
                return onChangeViewModel((BoxLocationSettingsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAdapterField(ObservableField<SingleSelectListAdapter<RadioButtonTextSelectListItem>> AdapterField, int fieldId) {
        // ObservableField.set reports its change as BR._all. Replacing the adapter therefore sets
        // 0x1, and the list receives the new adapter on the next pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(BoxLocationSettingsViewModel ViewModel, int fieldId) {
        // Only a whole-object change counts; notifications for single view model properties are
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a change arriving mid-pass is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BoxLocationSettingsViewModel viewModel = mViewModel;
        ObservableField<SingleSelectListAdapter<RadioButtonTextSelectListItem>> viewModelListAdapter = null;
        SingleSelectListAdapter<RadioButtonTextSelectListItem> viewModelListAdapterGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getListAdapter()
                    viewModelListAdapter = viewModel.getListAdapter();
                }
                // Re-registers slot 0 on each pass, so if the model now returns a different
                // ObservableField, the old one stops being observed. A null field leaves slot 0
                // empty.
                updateRegistration(0, viewModelListAdapter);


                if (viewModelListAdapter != null) {
                    // read viewModel.getListAdapter().get()
                    viewModelListAdapterGet = viewModelListAdapter.get();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit. With a null view model or a null field, the list gets a null
            // adapter.
            this.locationList.setAdapter(viewModelListAdapterGet);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listAdapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
