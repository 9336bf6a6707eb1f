/*
 * Binds an access point detail row of a multi-owner invite to an
 * OOBEMultiOwnerInviteAccessPointItemViewModel. setModel stores and observes the model.
 * onModelChanged turns whole-object notices into the item bit. executeBindings reads the title,
 * extension, inviter and address text and sets the texts and visibilities. Whether the extension
 * text is empty decides which group is shown: the extension and its label, or the owner divider,
 * name and label. The address is shown or hidden on its own emptiness check.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class ItemMultiOwnerInviteApDetailBindingImpl extends ItemMultiOwnerInviteApDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The bottom barrier is found by id into slot 8. The other eight of the nine slots come
        // from binding tags.
        sViewsWithIds.put(R.id.address_and_extension_bottom_barrier, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMultiOwnerInviteApDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMultiOwnerInviteApDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer slot 0 is for the model. Slot 8, the barrier, is passed to the base class but
        // is neither retagged nor written here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Every tag-located view has its tag cleared. The barrier is skipped because it was found
        // by id.
        this.title.setTag(null);
        this.extensionLabel.setTag(null);
        this.address.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ownerDivider.setTag(null);
        this.ownerName.setTag(null);
        this.ownerLabel.setTag(null);
        this.extension.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind bit. Every mask below is 0x3, so it does the same work as a model
                // change.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setModel((com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerInviteAccessPointItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerInviteAccessPointItemViewModel Model) {
        // Moves observer slot 0 to the new model so only its change notices trigger rebinds.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerInviteAccessPointItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerInviteAccessPointItemViewModel Model, int fieldId) {
        // Only BR._all is handled. A notice for a single property returns false, and the views
        // stay unchanged until a whole-object notice or a new model.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so bits set during the update trigger another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelExtensionText = null;
        java.lang.String modelNickname = null;
        boolean androidTextTextUtilsIsEmptyModelExtensionText = false;
        boolean androidTextTextUtilsIsEmptyModelPhysicalAddr = false;
        java.lang.String modelPhysicalAddr = null;
        java.lang.String modelOwnerName = null;
        com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerInviteAccessPointItemViewModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {


            if (((dirtyFlags & 0x3L) != 0)) {

                // All four strings are read together. A null model leaves them null.
                if (model != null) {
                    // read model.getTitle()
                    modelNickname = model.getTitle();
                    // read model.getExtensionText()
                    modelExtensionText = model.getExtraText();
                    // read model.getOwnerName()
                    modelOwnerName = model.getInviterText();
                    // read model.getPhysicalAddr()
                    modelPhysicalAddr = model.getAddressText();
                }


                // These two flags drive every visibility below. For example, an extension that
                // isEmpty reports as non-empty shows the extension and its label and hides the
                // owner divider, name and label.
                androidTextTextUtilsIsEmptyModelExtensionText = com.amazon.cosmos.utils.TextUtilsComppai.isEmpty(modelExtensionText);
                androidTextTextUtilsIsEmptyModelPhysicalAddr = com.amazon.cosmos.utils.TextUtilsComppai.isEmpty(modelPhysicalAddr);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the owner views are shown only while there is no extension text

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelNickname);
            // The extension label follows the same rule as the extension text itself, so the two
            // are always shown or hidden together.
            com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.extensionLabel, !androidTextTextUtilsIsEmptyModelExtensionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, modelPhysicalAddr);
            // The address text is set even when the view is hidden, so it is already in place if a
            // later model has an address.
            com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.address, !androidTextTextUtilsIsEmptyModelPhysicalAddr);
            com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.ownerDivider, androidTextTextUtilsIsEmptyModelExtensionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerName, modelOwnerName);
            com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.ownerName, androidTextTextUtilsIsEmptyModelExtensionText);
            com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.ownerLabel, androidTextTextUtilsIsEmptyModelExtensionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extension, modelExtensionText);
            com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.extension, !androidTextTextUtilsIsEmptyModelExtensionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
