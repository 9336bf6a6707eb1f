/*
 * Binds a layout to a HelpDeliveryDriversViewModel and watches that model for property changes. It
 * copies the model's location text and delivery-instructions text into two text views, sets the
 * next button's enabled state, and points three click listeners back at the model. Setting the
 * model or a property change only records a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * whose masks overlap them. Bit 0x10 comes from invalidateAll and is part of every mask, so a full
 * invalidate refreshes every view.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.features.box.oobe.steps.location.HelpDeliveryDriversViewModel;

public class FragmentBoxLocationHelpDriversBindingImpl extends FragmentBoxLocationHelpDriversBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The help text view has a view id rather than a binding tag, so mapBindings is told to
        // put it in slot 6. Slots 0 to 5 are the tagged views that the private constructor reads.
        sViewsWithIds.put(R.id.box_location_help_text, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ConstraintLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final Button mboundView5;
    // listeners
    private OnClickListenerImpl mViewModelCSuggestLocationAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelDSuggestInstructionsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelESetNextEnabledAndroidViewViewOnClickListener;

    public FragmentBoxLocationHelpDriversBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-slot array, one slot for each
        // view this binding keeps, before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBoxLocationHelpDriversBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0, the view model. It is registered in
        // setHelpDriversViewModel and its changes come back through onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each tagged view's tag is cleared once its reference is stored; the tag served only to
        // locate the view during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings fills all views even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x10 alone overlaps every mask in
                // executeBindings (0x11, 0x13, 0x15 and 0x19), so all four updates run and read
                // from whatever mViewModel holds.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit counts as pending, including one from a property change that has not
        // been applied yet.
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
        // Only the viewModel variable is known. Any other id returns false so the caller can tell
        // the variable was not taken, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setHelpDriversViewModel((HelpDeliveryDriversViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelpDriversViewModel(@Nullable HelpDeliveryDriversViewModel HelpDriversViewModel) {
        // Moves the slot-0 observer from the previous view model to this one, so later changes on
        // the new object arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, HelpDriversViewModel);
        this.mViewModel = HelpDriversViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the view model refreshes all texts, the
            // enabled state and the three listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; an unknown id returns false, meaning nothing was marked
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HelpDeliveryDriversViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HelpDeliveryDriversViewModel HelpDriversViewModel, int fieldId) {
        // BR._all means the whole object reported a change, which is handled like a new view
        // model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.boxLocation) {
            synchronized(this) {
                    // A boxLocation change sets 0x2. Only mask 0x13 contains that bit, so just the
                    // location text is re-read and rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.deliveryInstructions) {
            synchronized(this) {
                    // 0x4 is only in mask 0x15, the delivery-instructions text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.nextButtonEnabled) {
            synchronized(this) {
                    // 0x8 is only in mask 0x19, the next button's enabled state.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Notifications for any other property are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the same lock the setters use. A change that
            // arrives while views are being updated therefore sets fresh bits for a later pass and
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when mViewModel is null: empty texts, a
        // disabled next button and no click listeners.
        String viewModelDeliveryInstructionsText = null;
        HelpDeliveryDriversViewModel viewModel = mViewModel;
        String viewModelLocationText = null;
        boolean viewModelIsNextEnabled = false;
        View.OnClickListener viewModelCSuggestLocationAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelDSuggestInstructionsAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelESetNextEnabledAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The enabled state is taken from hasLocationText() on the view model.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isNextEnabled()
                        viewModelIsNextEnabled = viewModel.hasLocationText();
                    }
            }
            // Listeners depend only on which view model object is set, so mask 0x11 skips them on
            // property changes. Each listener object is created once and reused, and setValue
            // repoints it at the current model.
            if ((dirtyFlags & 0x11L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::suggestLocation
                        if (mViewModelCSuggestLocationAndroidViewViewOnClickListener == null) {
                            mViewModelCSuggestLocationAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelCSuggestLocationAndroidViewViewOnClickListener = mViewModelCSuggestLocationAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel::suggestInstructions
                        if (mViewModelDSuggestInstructionsAndroidViewViewOnClickListener == null) {
                            mViewModelDSuggestInstructionsAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelDSuggestInstructionsAndroidViewViewOnClickListener = mViewModelDSuggestInstructionsAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel::onNextClicked
                        if (mViewModelESetNextEnabledAndroidViewViewOnClickListener == null) {
                            mViewModelESetNextEnabledAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        viewModelESetNextEnabledAndroidViewViewOnClickListener = mViewModelESetNextEnabledAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getDeliveryInstructionsText()
                        viewModelDeliveryInstructionsText = viewModel.getDeliveryInstructionsText();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getLocationText()
                        viewModelLocationText = viewModel.getLocationText();
                    }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The first container's clicks go to onBoxLocationClick, the second container's to
            // onDeliveryInstructionsClick, and the button's to onNextButtonClick. A null listener
            // removes any earlier one.
            this.mboundView1.setOnClickListener(viewModelCSuggestLocationAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelDSuggestInstructionsAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelESetNextEnabledAndroidViewViewOnClickListener);
        }
        // Example: flags 0x2 from a boxLocation change give 0x2 & 0x13 = 0x2, so this block runs.
        // 0x2 & 0x11, 0x2 & 0x15 and 0x2 & 0x19 are all 0, so the other views are left untouched.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelLocationText);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelDeliveryInstructionsText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView5.setEnabled(viewModelIsNextEnabled);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private HelpDeliveryDriversViewModel value;
        /**
         * Stores the view model and returns this listener, or null when the model is null. In that
         * case the view gets no listener at all rather than one that would fail on click.
         */
        public OnClickListenerImpl setValue(HelpDeliveryDriversViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model's handler. setValue is only reached with a
            // non-null view model, so value is set whenever this listener is attached.
            this.value.onBoxLocationClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private HelpDeliveryDriversViewModel value;
        public OnClickListenerImpl1 setValue(HelpDeliveryDriversViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onDeliveryInstructionsClick on the held view model.
            this.value.onDeliveryInstructionsClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private HelpDeliveryDriversViewModel value;
        public OnClickListenerImpl2 setValue(HelpDeliveryDriversViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onNextButtonClick on the held view model.
            this.value.onNextButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helpDriversViewModel
        flag 1 (0x2L): viewModel.locationText
        flag 2 (0x4L): viewModel.deliveryInstructionsText
        flag 3 (0x8L): viewModel.isNextEnabled()
        flag 4 (0x10L): null
    flag mapping end*/
}
