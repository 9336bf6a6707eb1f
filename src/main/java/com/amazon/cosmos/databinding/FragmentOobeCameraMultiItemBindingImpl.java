/*
 * Shows a ProvisioningEndpoint in a list row by writing TextUtilsComppai.formatLastThreeDigits of
 * the endpoint name into nameText. Dirty bit 0x1 marks a new endpoint and bit 0x2 a full
 * invalidation. The endpoint is not observed, so a changed name shows only after setEndpoint or
 * invalidateAll.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.amazon.whisperjoin.provisioning.ProvisioningEndpoint;

public class FragmentOobeCameraMultiItemBindingImpl extends FragmentOobeCameraMultiItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // iconImage is located by id at slot 2; slot 1, nameText, comes from its binding tag.
        sViewsWithIds.put(R.id.iconImage, 2);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentOobeCameraMultiItemBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentOobeCameraMultiItemBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[2],
            (android.widget.TextView) bindings[1]);
        this.nameText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // The layout variable id is BR.item, while the setter and field are named endpoint. A
        // caller must pass BR.item with a ProvisioningEndpoint for this binding to accept it.
        if (BR.item == variableId) {
            setEndpoint((ProvisioningEndpoint) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEndpoint(@Nullable ProvisioningEndpoint endpoint) {
        this.endpoint = endpoint;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The property change is announced under BR.item, the same id that setVariable matches.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProvisioningEndpoint endpoint = this.endpoint;
        java.lang.String endpointEndpointName = null;
        java.lang.String endpointFormatLastThreeDigitsString = null;

        // Runs when the endpoint changed (0x1) or on a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (endpoint != null) {
                    // read endpoint.getEndpointName()
                    endpointEndpointName = endpoint.getEndpointName();
                }
                // Called outside the null check, so with no endpoint the formatter receives null
                // and its result is still written to nameText.
                endpointFormatLastThreeDigitsString = TextUtilsComppai.formatLastThreeDigits(endpointEndpointName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, endpointFormatLastThreeDigitsString);
        }
    }
}
