/*
 * Wires the update-key header button to the view model's openAppSettings call. The binding watches
 * no observables, so executeBindings only attaches the click listener on a full rebind, and each
 * click reads the view model at that moment. Bit 1 in dirtyFlags records a new view model and bit
 * 2 a full rebind.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.generated.callback.OnClickListener;
import com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot.UpdateKeyHeaderViewBuilder;

public class UpdateKeyHeaderViewBindingImpl extends UpdateKeyHeaderViewBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sparseIntArray = null;
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    // OnClickListeners
    private final android.view.View.OnClickListener clickListener;

    private long dirtyFlags = -1L;

    public UpdateKeyHeaderViewBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent,
                        root,
                        2,
                        includedLayouts,
                        sparseIntArray));
    }

    private UpdateKeyHeaderViewBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        // The 0 passed to super means there are no observable slots, which is why onFieldChange
        // never asks for a rebind. Index 0 is the root FrameLayout and index 1 the button.
        super(bindingComponent, root, 0, (Button) bindings[1]);
        frameLayout = (android.widget.FrameLayout) bindings[0];
        frameLayout.setTag(null);

        button.setTag(null);

        setRootTag(root);

        // Built once, with this binding as its listener and callback id 1; clicks come back
        // through _internalCallbackOnClick.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(
            int index,
            View root) {
        // The model is read when the button is tapped, not when it was bound, so a model set later
        // takes effect without rebinding. With no model the tap does nothing, and the callback
        // index is not consulted.
        UpdateKeyHeaderViewBuilder.ViewModel viewModel = this.viewModel;
        boolean vmNotNull = viewModel != null;
        if (vmNotNull) {
            viewModel.openAppSettings(getRoot().getContext());
        }
    }

    @Override
    public void setViewModel(@Nullable UpdateKeyHeaderViewBuilder.ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object observable,
                                    int fieldId) {
        boolean rebind = false;
        return rebind;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only bit 2 attaches the listener; setViewModel sets bit 1, so its rebind leaves the
        // views unchanged.
        boolean needFlag = (dirtyFlags & 2) != 0;
        if (needFlag) {
            this.button.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId,
                               Object variable) {
        boolean updated = true;
        if (BR.viewModel == variableId) {
            setViewModel((UpdateKeyHeaderViewBuilder.ViewModel) variable);
        } else {
            updated = false;
        }

        return updated;
    }

}
