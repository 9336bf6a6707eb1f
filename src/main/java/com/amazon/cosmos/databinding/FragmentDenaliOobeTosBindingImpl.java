/*
 * Binds the terms-of-service layout to a DenaliOOBETOSViewModel. setViewModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind, and executeBindings later copies the view model's
 * terms text and two click listeners onto the views. Bit 0x1 marks a new or wholly changed view
 * model and 0x2 marks a full rebind. Only a full rebind turns on link handling in the three text
 * views.
 */
package com.amazon.cosmos.databinding;

import android.text.SpannableString;
import android.view.View;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class FragmentDenaliOobeTosBindingImpl extends FragmentDenaliOobeTosBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the view with id videoNoobeLayout slot 6 of the array that mapBindings fills; the
     * constructor passes that slot as the last view to the base class.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoNoobeLayout, 6);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView footerText2;

    public FragmentDenaliOobeTosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a seven-slot array, indexes 0 to 6, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDenaliOobeTosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the binding markers from the views once they have been
        // captured.
        this.acceptButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerText2 = (android.widget.TextView) bindings[3];
        this.footerText2.setTag(null);
        this.termsText.setTag(null);
        this.declineButton.setTag(null);
        this.privacyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: 0x2 alone passes both tests in
                // executeBindings, since 0x2 & 0x3 and 0x2 & 0x2 are both non-zero.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.oobe.viewModels.DenaliOOBETOSViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.amazon.cosmos.ui.oobe.viewModels.DenaliOOBETOSViewModel ViewModel) {
        // Points observable slot 0 at the new view model, so its notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is set, so this rebind refreshes the text and listeners but skips the link
            // setup guarded by 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.amazon.cosmos.ui.oobe.viewModels.DenaliOOBETOSViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.amazon.cosmos.ui.oobe.viewModels.DenaliOOBETOSViewModel ViewModel, int fieldId) {
        // Only whole-object notifications mark the view model dirty; a single-property change
        // returns false and causes no rebind.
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
            // The bits are copied and cleared under the lock, so a notification that arrives while
            // the views are being set leaves its bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString viewModelBuildTosText = null;
        android.view.View.OnClickListener viewModelLinkAccountClickListener = null;
        com.amazon.cosmos.ui.oobe.viewModels.DenaliOOBETOSViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelCreateAccountClickListener = null;

        // With a null view model the three locals stay null, so the buttons lose their listeners
        // and termsText is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.buildTosText()
                    viewModelBuildTosText = viewModel.buildTosText();
                    // read viewModel.linkAccountClickListener
                    viewModelLinkAccountClickListener = viewModel.linkAccountClickListener;
                    // read viewModel.createAccountClickListener
                    viewModelCreateAccountClickListener = viewModel.createAccountClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.acceptButton.setOnClickListener(viewModelLinkAccountClickListener);
            // buildTosText() runs again on every pass that reaches this block, so termsText gets a
            // newly built SpannableString each time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsText, viewModelBuildTosText);
            this.declineButton.setOnClickListener(viewModelCreateAccountClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // links in the texts are only set up on a full rebind

            TextViewBindingAdapter.setLinkMovement(this.footerText2, true);
            TextViewBindingAdapter.setLinkMovement(this.termsText, true);
            TextViewBindingAdapter.setLinkMovement(this.privacyText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
