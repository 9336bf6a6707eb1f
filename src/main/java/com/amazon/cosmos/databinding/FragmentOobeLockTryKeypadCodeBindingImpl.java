/*
 * Binds a keypad-code screen layout to its view model. The keypad code string goes into
 * keypadCodeText, and the view model's onTestCodeClicked handles clicks on submitButton. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots those bits and refreshes just the views whose bits are set. The single
 * observable slot (0) tracks the view model itself, so its property-change notifications arrive
 * through onFieldChange.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockTryCodeFragment;

public class FragmentOobeLockTryKeypadCodeBindingImpl extends FragmentOobeLockTryKeypadCodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView keypadCodeText;
    // variables
    private OnClickListenerImpl mViewModelOnTestCodeClickedAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOobeLockTryKeypadCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's three tagged views into an array indexed by tag number:
        // 0 is the root, 1 the code text and 2 the submit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOobeLockTryKeypadCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag each view carried for lookup once mapBindings has placed it in the array.
        this.rootLayout.setTag(null);
        this.keypadCodeText = (android.widget.TextView) bindings[1];
        this.keypadCodeText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidateAll bit 0x4,
        // which both masks in executeBindings include, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; it resets the bits to zero
            // when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id is left unset and reported by
        // returning false.
        if (BR.viewModel == variableId) {
            setViewModel((OOBELockTryCodeFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(OOBELockTryCodeFragment.ViewModel ViewModel) {
        // Points observable slot 0 at the new view model so its later change notifications reach
        // onFieldChange as case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the whole view model as changed, which selects both the text update
            // and the listener update in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OOBELockTryCodeFragment.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OOBELockTryCodeFragment.ViewModel ViewModel, int fieldId) {
        // BR._all means every property may have changed. A keycodeInput notification sets only bit
        // 0x2, which refreshes the code text but leaves the click listener alone, since 0x2 & 0x5
        // is 0. Other property ids return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.keycodeInput) {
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
            // Copies and clears the flags under the lock, so changes arriving during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeypadCode = null;
        com.amazon.cosmos.ui.oobe.views.fragments.OOBELockTryCodeFragment.ViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnTestCodeClickedAndroidViewViewOnClickListener = null;

        // Mask 0x7 covers every flag. For example, invalidateAll (0x4) and a keycodeInput change
        // (0x2) both reload the keypad code, and a null view model yields null text.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.keypadCode
            viewModelKeypadCode = ((viewModel != null) ? viewModel.getKeypadCode() : null);
        }
        // The listener object is created once and reused; setValue just points it at the current
        // view model.
        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
            // read viewModel::onTestCodeClicked
            viewModelOnTestCodeClickedAndroidViewViewOnClickListener = (((mViewModelOnTestCodeClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnTestCodeClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnTestCodeClickedAndroidViewViewOnClickListener).setValue(viewModel));
        }
        // With a null view model this branch still runs with a null listener, which clears the
        // button's click handler.
        if ((dirtyFlags & 0x5L) != 0) {
            this.submitButton.setOnClickListener(viewModelOnTestCodeClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keypadCodeText, viewModelKeypadCode);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of submit-button clicks; onClick passes the click to this view model's
         * onTestCodeClicked.
         */
        private OOBELockTryCodeFragment.ViewModel value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onTestCodeClicked(view); 
        }

        public OnClickListenerImpl setValue(OOBELockTryCodeFragment.ViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller hand the result straight to
            // setOnClickListener, which removes the handler.
            return value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.keypadCode
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
