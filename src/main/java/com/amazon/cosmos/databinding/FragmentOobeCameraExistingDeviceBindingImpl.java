/*
 * Binds the existing-device camera screen to an OOBECameraExistingDeviceViewModel. The view
 * model's deviceAdapter goes into deviceList, its summaryText into statusText, and its
 * onNextClicked into actionButton's click listener. Both fields are ObservableFields registered as
 * local fields 0 and 1, so setting either one later marks only its own bit and rebinds just that
 * view. The dirty bits are 0x1 for the adapter, 0x2 for summary text, 0x4 for a new view model and
 * 0x8 for a full invalidation. executeBindings tests combined masks of these bits to decide which
 * views to update.
 */
package com.amazon.cosmos.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.oobe.viewModels.OOBECameraExistingDeviceViewModel;
import com.amazon.cosmos.videoclips.ui.adapters.RadioButtonRecyclerAdapter;

public class FragmentOobeCameraExistingDeviceBindingImpl extends FragmentOobeCameraExistingDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // headerText is found by id at slot 4; slots 1 to 3 come from binding tags, which the
        // constructor clears.
        sViewsWithIds.put(R.id.headerText, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // OnClickListener
    private OnClickListenerImpl clickListener;
    /**
     * All bits stay set until the constructor's invalidateAll replaces the mask with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentOobeCameraExistingDeviceBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentOobeCameraExistingDeviceBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // A local field count of 2 reserves registration slots 0 and 1 for deviceAdapter and
        // summaryText.
        super(bindingComponent, root, 2,
            (android.widget.TextView) bindings[4],
            (android.widget.Button) bindings[3],
            (com.amazon.cosmos.ui.common.views.widgets.VerticalListView) bindings[2],
            (android.widget.TextView) bindings[1]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.deviceList.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OOBECameraExistingDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OOBECameraExistingDeviceViewModel ViewModel) {
        // Only the fields inside the view model are observed, not the view model itself. Replacing
        // deviceAdapter or summaryText with new ObservableField objects on the same view model is
        // not seen until setViewModel or invalidateAll runs again.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // deviceAdapter, 1 for summaryText.
        switch (localFieldId) {
            case 0 :
                return onAdapterChanged((androidx.databinding.ObservableField<com.amazon.cosmos.videoclips.ui.adapters.RadioButtonRecyclerAdapter>) object, fieldId);
            case 1 :
                return onStatusTextChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onAdapterChanged(androidx.databinding.ObservableField<com.amazon.cosmos.videoclips.ui.adapters.RadioButtonRecyclerAdapter> AdapterChanged, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the adapter bit;
        // returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusTextChanged(androidx.databinding.ObservableField<android.text.SpannableString> statusTextChanged, int fieldId) {
        // Follows the same rule as onAdapterChanged, but sets bit 0x2 for the summary text.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.amazon.cosmos.videoclips.ui.adapters.RadioButtonRecyclerAdapter adapterGet = null;
        OOBECameraExistingDeviceViewModel viewModel = this.viewModel;
        android.text.SpannableString statusTextGet = null;
        com.amazon.cosmos.databinding.FragmentOobeCameraExistingDeviceBindingImpl.OnClickListenerImpl viewModelOnNextClickedAndroidViewViewOnClickListener = null;

        // Mask 0xf matches any bit; the inner masks then pick which values to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers adapter, view model and full invalidation. The adapter is reread
            // when its field fires or the view model may have changed, but not for a summary-text
            // change alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.deviceAdapter
                    ObservableField<RadioButtonRecyclerAdapter> viewModelDeviceAdapter = ((viewModel != null) ? viewModel.deviceAdapter : null);
                    // updateRegistration moves slot 0's listener to the current field, or removes
                    // it when the field is null, so the previous view model's field stops
                    // triggering rebinds.
                    updateRegistration(0, viewModelDeviceAdapter);
                    // read viewModel.deviceAdapter.get()
                    adapterGet = ((viewModelDeviceAdapter != null) ? viewModelDeviceAdapter.get() : null);
            }
            // Mask 0xc covers a new view model or full invalidation only. The listener depends
            // only on the view model object, so field changes skip it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onNextClicked
                        viewModelOnNextClickedAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(viewModel));
                    }
            }
            // Mask 0xe covers summary text. For example, a summaryText.set call alone gives flags
            // 0x2: 0x2 & 0xe is nonzero, so the text is reread, while 0x2 & 0xd is zero, so the
            // adapter is left alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.summaryText
                    ObservableField<SpannableString> viewModelSummaryText = ((viewModel != null) ? viewModel.summaryText : null);
                    updateRegistration(1, viewModelSummaryText);
                    // read viewModel.summaryText.get()
                    statusTextGet = ((viewModelSummaryText != null) ? viewModelSummaryText.get() : null);
            }
        }
        // Views are written only after all reads, using the same masks, so each view is touched
        // only when its inputs were reread in this pass.
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionButton.setOnClickListener(viewModelOnNextClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.deviceList.setAdapter(adapterGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextGet);
        }
        // Bit 0x8 comes only from invalidateAll, so multi-link setup on statusText happens once
        // per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setMultiLinkEnabled(this.statusText, true);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OOBECameraExistingDeviceViewModel value;
        public OnClickListenerImpl setValue(OOBECameraExistingDeviceViewModel value) {
            this.value = value;
            // A null view model yields a null listener, which clears actionButton's click handler.
            // Here setValue is only reached with a non-null view model, so onClick has a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClicked(arg0); 
        }
    }
}
