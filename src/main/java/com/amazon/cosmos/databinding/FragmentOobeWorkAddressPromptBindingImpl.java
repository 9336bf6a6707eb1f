/*
 * Binds the work-address prompt layout to an OOBEPolarisWorkAddressViewModel by wiring two buttons
 * to its click handlers. setViewModel stores the model, registers it as observed local field 0 and
 * sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings later takes and clears
 * those bits and, if either is set, reattaches both listeners. Each listener is a cached
 * OnClickListenerImpl or OnClickListenerImpl1 whose setValue points it at the current model, so a
 * rebind reuses the same objects. All reads and writes of the dirty bits happen inside
 * synchronized(this).
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEPolarisWorkAddressViewModel;

public class FragmentOobeWorkAddressPromptBindingImpl extends FragmentOobeWorkAddressPromptBinding {

    private static final IncludedLayouts includedLayouts;
    /**
     * Maps an id to its slot in the bindings array for views that have an id but no binding
     * expression; slots 0 to 2 hold the root and the two buttons, whose tags the constructor
     * clears.
     */
    private static final SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.home_address_text, 3);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private OnClickListenerImpl mViewModelOnAddAddressClickedAndroidViewViewOnClickListener;
    /**
     * Listener instances are built on the first bind with a non-null view model and reused
     * afterwards; this field serves the skip button and the one above serves the confirm button.
     */
    private OnClickListenerImpl1 mViewModelOnOkClickedAndroidViewViewOnClickListener;

    public FragmentOobeWorkAddressPromptBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated hierarchy and fills a 4-entry array: the root at 0, the
        // two buttons at 1 and 2, and home_address_text at 3 through viewIdToIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdToIndex));
    }
    private FragmentOobeWorkAddressPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        // Clears the marker tags that mapBindings read, now that the views are held in fields.
        this.confirmButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skipButton.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Forces a first full bind; this runs after the field initializers, so it replaces the
        // all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; executeBindings treats it like a view model
                // change because both bits fall under its mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 or 0x2, means executeBindings has not yet consumed a
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and leaves the
        // state unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.oobe.viewModels.OOBEPolarisWorkAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.amazon.cosmos.ui.oobe.viewModels.OOBEPolarisWorkAddressViewModel ViewModel) {
        // Observes the new model as local field 0, replacing any earlier registration, so
        // onFieldChange receives its notifications.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself, then schedules executeBindings instead of
        // binding at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the view model registered in setViewModel; any other field id is
                // ignored.
                return onChangeViewModel((com.amazon.cosmos.ui.oobe.viewModels.OOBEPolarisWorkAddressViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.amazon.cosmos.ui.oobe.viewModels.OOBEPolarisWorkAddressViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; single-property
        // notifications return false because no bound expression reads a property.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means changes that arrive during binding set
            // fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.amazon.cosmos.ui.oobe.viewModels.OOBEPolarisWorkAddressViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnAddAddressClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnOkClickedAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the view model bit and the invalidate-all bit; with a null model
        // both listeners stay null and the buttons lose their handlers.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onAddAddressClicked
                    viewModelOnAddAddressClickedAndroidViewViewOnClickListener = (((mViewModelOnAddAddressClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnAddAddressClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnAddAddressClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onOkClicked
                    viewModelOnOkClickedAndroidViewViewOnClickListener = (((mViewModelOnOkClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnOkClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnOkClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // confirmButton forwards to onAddAddressClicked and skipButton to onOkClicked.
            this.confirmButton.setOnClickListener(viewModelOnAddAddressClickedAndroidViewViewOnClickListener);
            this.skipButton.setOnClickListener(viewModelOnOkClickedAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OOBEPolarisWorkAddressViewModel value;
        public OnClickListenerImpl setValue(OOBEPolarisWorkAddressViewModel value) {
            this.value = value;
            // Returns null for a null model so the result can go straight to setOnClickListener
            // and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // No null check is made here: executeBindings calls setValue only with a non-null
            // model, so an attached listener always holds one.
            this.value.onAddAddressClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OOBEPolarisWorkAddressViewModel value;
        public OnClickListenerImpl1 setValue(OOBEPolarisWorkAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onOkClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
