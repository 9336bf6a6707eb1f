/*
 * Fills eight child views of a RelativeLayout from seven observable fields of an
 * OOBEBorealisEnableDeliveryViewModel. The first pass after invalidateAll sets link movement on
 * the footer and status texts and installs two click lambdas that read mViewModel when clicked, so
 * swapping the view model needs no new listeners. Every pass re-registers all seven fields and
 * rewrites every text, whichever dirty bit caused it.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;

/**
 * Binds the view model's texts to the enable-delivery views (the links made clickable) and the two
 * buttons' clicks to onAcceptClick and onDeclineClick.
 */
public class FragmentOobeBorealisEnableDeliveryBindingImpl extends FragmentOobeBorealisEnableDeliveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public FragmentOobeBorealisEnableDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 tagged views: the root RelativeLayout at index 0 and the eight children at indices 1
        // to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentOobeBorealisEnableDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // 7 observable slots, one per text field registered in executeBindings.
        super(bindingComponent, root, 7
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[7]
                , (android.widget.TextView) bindings[8]);
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        this.detailText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.statusText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and the only one that gates the setup of links and click
            // listeners.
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
            setViewModel((com.amazon.cosmos.ui.oobe.viewModels.OOBEBorealisEnableDeliveryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.amazon.cosmos.ui.oobe.viewModels.OOBEBorealisEnableDeliveryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 only makes the flags non-zero so that a pass runs; the texts are rewritten
            // on any pass anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Any registered field's change rebinds every view.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // 0x2 plays the same role for field changes; neither localFieldId nor fieldId is
            // checked, so a notification naming a single property also counts.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear together under the lock so a change during binding schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.amazon.cosmos.ui.oobe.viewModels.OOBEBorealisEnableDeliveryViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x4L) != 0) {
            // Done on full rebinds rather than on each text change, as it does not depend on the
            // view model.
            com.amazon.cosmos.databinding.TextViewBindingAdapter.setLinkMovement(this.footerText, true);
            com.amazon.cosmos.databinding.TextViewBindingAdapter.setLinkMovement(this.statusText, true);
            // The lambda looks up mViewModel at click time, so clicks reach whichever view model
            // is current and do nothing while it is null.
            this.primaryButton.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onAcceptClick(v); });
            this.secondaryButton.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onDeclineClick(v); });
        }
        // Each field is registered in its own slot, so a later set() rebinds.
        updateRegistration(0, viewModel == null ? null : viewModel.title);
        updateRegistration(1, viewModel == null ? null : viewModel.description);
        updateRegistration(2, viewModel == null ? null : viewModel.actionText);
        updateRegistration(3, viewModel == null ? null : viewModel.secondaryText);
        updateRegistration(4, viewModel == null ? null : viewModel.confirmText);
        updateRegistration(5, viewModel == null ? null : viewModel.linkText);
        updateRegistration(6, viewModel == null ? null : viewModel.helpText);
        // With a null view model the registrations above are dropped but the texts keep their last
        // values.
        if (viewModel != null) {
            // Example: after viewModel.title.set(...), onFieldChange sets 0x2 and this pass writes
            // all seven texts; the androidx adapter compares each with the current text and skips
            // unchanged ones.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModel.title.get());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, viewModel.description.get());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModel.actionText.get());
            // The primary button shows secondaryText and the secondary button shows confirmText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModel.secondaryText.get());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, viewModel.confirmText.get());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModel.linkText.get());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModel.helpText.get());
        }
    }
}
