/*
 * Connects a layout's primary button to an instructions view model so that a tap calls the model's
 * onRetry. setViewModel stores the model, sets a dirty bit and asks for a rebind. executeBindings
 * later reads those bits and installs or clears the click listener. The model is not observed, so
 * the listener changes only after another setViewModel call or after invalidateAll. The dirty bits
 * are shared between the setters and the rebind pass, and every read or write of them holds this
 * binding's lock.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.oobe.denali.view.DoorHandingViewModel;

public class DoorHandingInstructionsBindingImpl extends DoorHandingInstructionsBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. Starting at -1L sets every
     * bit, so the binding reports pending work until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private OnClickListenerImpl mViewModelOnRetryAndroidViewViewOnClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The subtitle text goes to slot 2 and the image to slot 3. Neither has an expression, so
        // neither is touched again after construction.
        sViewsWithIds.put(R.id.irdSubtitleText, 2);
        sViewsWithIds.put(R.id.irdImage, 3);
    }

    public DoorHandingInstructionsBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: the root layout at 0, the button at 1 and the two
        // id-mapped views at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DoorHandingInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tag that mapBindings used to find this view.
        this.primaryButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first bind, so the button's listener is set even if no view model is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the invalidation bit alone. Because 0x2 falls inside
            // the 0x3 mask, the next pass still rebinds the button.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work. This includes the initial -1L value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the only variable this layout declares. Any other id returns false so
        // the caller knows the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((DoorHandingViewModel.InstructionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DoorHandingViewModel.InstructionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORs in the bit rather than assigning it, so an invalidation that is still pending is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the bits and clears them while holding the lock. A change that arrives
        // during binding then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoorHandingViewModel.InstructionsViewModel viewModel = this.viewModel;
        OnClickListenerImpl androidViewViewOnClickListener = null;

        // Mask 0x3 covers both the view model bit and the invalidation bit, so either one leads to
        // the listener being recomputed.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the local listener stays null, and the setOnClickListener call
            // below removes any earlier listener from the button.
            if (viewModel != null) {
                // read viewModel::onRetry
                OnClickListenerImpl viewModelOnRetryAndroidViewViewOnClickListener = mViewModelOnRetryAndroidViewViewOnClickListener;
                if (viewModelOnRetryAndroidViewViewOnClickListener == null) {
                    viewModelOnRetryAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mViewModelOnRetryAndroidViewViewOnClickListener = viewModelOnRetryAndroidViewViewOnClickListener;
                }
                androidViewViewOnClickListener = viewModelOnRetryAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same 0x3 condition as the computation above, so a null result is
            // applied on purpose to clear the listener.
            this.primaryButton.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    /**
     * Adapts the method reference viewModel::onRetry into a View.OnClickListener. One instance is
     * kept per binding and pointed at the current model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private DoorHandingViewModel.InstructionsViewModel value;

        public OnClickListenerImpl setValue(DoorHandingViewModel.InstructionsViewModel value) {
            this.value = value;
            // Returns null for a null model so the result can go straight into setOnClickListener.
            // No listener is then installed with a null target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The value is never null here because the binding installs this listener only after
            // setValue was given a non-null model.
            this.value.onRetry(arg0);
        }
    }
}
