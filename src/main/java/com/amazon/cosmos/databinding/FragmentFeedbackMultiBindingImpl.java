/*
 * Binds a FeedbackSelectCameraViewModel to the feedback layout by reading the view model's
 * observable adapter field and setting it on the VerticalListView. Pending work is kept as a bit
 * mask of dirty flags: 0x1 for the adapter field, 0x2 for the view model and 0x4 for
 * invalidateAll. Setters and change callbacks set bits and ask for a rebind. executeBindings then
 * takes and clears the mask under the lock and applies the result. Two observable slots route
 * change events through onFieldChange: slot 0 for the adapter field and slot 1 for the view model.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.R;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.feedback.adapters.FeedbackSelectDeviceAdapter;
import com.amazon.cosmos.ui.feedback.viewModels.FeedbackSelectCameraViewModel;

public class FragmentFeedbackMultiBindingImpl extends FragmentFeedbackMultiBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to indexes in the array that mapBindings fills: title goes to 2 and
        // message to 3. Indexes 0 and 1, the root layout and the device list, are the views whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.message, 3);
    }

    private final RelativeLayout rootLayout;

    public FragmentFeedbackMultiBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots: root, device list, title and message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentFeedbackMultiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots (adapter field and view model), and the array
        // indexes cast here must agree with sViewsWithIds.
        super(bindingComponent, root, 2
                , (TextView) bindings[3]
                , (VerticalListView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceList.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the list adapter even before a
        // view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 0x4 instead of OR-ing it in; 0x4 falls inside the 0x7 mask
            // that executeBindings tests, so a full rebind follows.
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
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackSelectCameraViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FeedbackSelectCameraViewModel viewModel) {
        // Registering the new view model in slot 1 hooks its property callbacks and drops those of
        // the previous one, so later changes arrive through onViewModelChange.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 marks the view model as replaced, so executeBindings re-reads its adapter
            // field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the adapter ObservableField, 1 for the view
        // model. Returning true asks the binding to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onAdapterChange((ObservableField<FeedbackSelectDeviceAdapter>) object, fieldId);
            case 1:
                return onViewModelChange((FeedbackSelectCameraViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onAdapterChange(ObservableField<FeedbackSelectDeviceAdapter> ObservableField, int fieldId) {
        // Only a BR._all notice on the adapter field sets the adapter bit 0x1; any other id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChange(FeedbackSelectCameraViewModel FeedbackSelectCameraViewModel, int fieldId) {
        // A general change on the view model sets 0x2, while a change announced for its adapter
        // property sets only 0x1; both pass the 0x7 test in executeBindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.adapter) {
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
            // Copying and zeroing the mask in one locked step means bits set while binding runs
            // stay pending instead of being wiped by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackSelectCameraViewModel viewModel = this.viewModel;

        ObservableField<FeedbackSelectDeviceAdapter> adapter = null;
        FeedbackSelectDeviceAdapter adapterGet = null;
        // Any of the three bits triggers the same work; for example, a mask of 0x1 from an adapter
        // change still re-reads viewModel.adapter and re-registers it.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    adapter = viewModel.adapter;
                }
                // This is called even when adapter is null, so slot 0 stops observing the adapter
                // field of a previous view model.
                updateRegistration(0, adapter);


                if (adapter != null) {
                    // read viewModel.adapter.get()
                    adapterGet = adapter.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, or an empty adapter field, setAdapter receives null.
            this.deviceList.setAdapter(adapterGet);
        }
    }
    // dirty flag
    private    long mDirtyFlags = 0xffffffffffffffffL;
}
