/*
 * Wires the security panel buttons to an OOBESetupSecurityPanelViewModel and shows the
 * continue-without-delivery button only while the view model's newSetupFlow flag is true. The view
 * model itself is registered in slot 1 and its newSetupFlow ObservableBoolean in slot 0, so a
 * notification from either sets a dirty bit. Any bit then causes one full pass that refetches the
 * flag, re-registers it, and reinstalls both listeners and the visibility.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.oobe.viewModels.OOBESetupSecurityPanelViewModel;

/**
 * Binds the security panel step to an OOBESetupSecurityPanelViewModel: the set-up button checks the vendor
 * account link, and the continue-without-delivery button, shown only for a new setup, skips the panel.
 */
public class FragmentOobeBorealisSetupAlarmBindingImpl extends FragmentOobeBorealisSetupAlarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mViewModelCheckAccountLinked;
    private OnClickListenerImpl1 mViewModelOnContinueWithoutDelivery;
    // dirty flag
    private long mDirtyFlags = -1;

    public FragmentOobeBorealisSetupAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 tagged views: the root LinearLayout at 0, the set-up button at 1 and the
        // continue-without-delivery button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentOobeBorealisSetupAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // 2 observable slots: 0 is newSetupFlow and 1 is the view model itself.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setupButton.setTag(null);
        this.continueWithoutDeliveryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirty bits: 0x1 newSetupFlow, 0x2 view model, 0x4 full rebind.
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
        if (BR.viewModel == variableId) {
            setViewModel((OOBESetupSecurityPanelViewModel) variable);
            // Any other id returns false, leaving the view model unchanged.
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable OOBESetupSecurityPanelViewModel ViewModel) {
        // Registering before storing makes the binding hear the view model's own change
        // notifications; a null argument drops the old registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all notifications count, so a view model notification naming one property is
        // ignored here.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
            synchronized (this) {
                // Slot 0 maps to 0x1 and slot 1 to 0x2, matching the bits set elsewhere.
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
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
        OOBESetupSecurityPanelViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelNewSetupFlow = null;
        boolean newSetupFlow = false;
        View.OnClickListener viewModelCheckAccountLinked = null;
        View.OnClickListener viewModelOnContinueWithoutDelivery = null;

        // 0x7 covers all three bits, and each leads to the same full pass.
        if ((dirtyFlags & 0x7L) != 0) {
            // The flag is fetched again on each pass and re-registered in slot 0, so if the view
            // model hands out a different ObservableBoolean, the binding follows the new one.
            viewModelNewSetupFlow = viewModel != null ? viewModel.getNewSetupFlow() : null;
            updateRegistration(0, viewModelNewSetupFlow);
            newSetupFlow = viewModelNewSetupFlow != null && viewModelNewSetupFlow.get();
            // Without a view model both listeners stay null and the calls below clear the buttons'
            // click handlers.
            if (viewModel != null) {
                viewModelCheckAccountLinked = (mViewModelCheckAccountLinked == null
                        ? (mViewModelCheckAccountLinked = new OnClickListenerImpl()) : mViewModelCheckAccountLinked)
                        .setValue(viewModel);
                viewModelOnContinueWithoutDelivery = (mViewModelOnContinueWithoutDelivery == null
                        ? (mViewModelOnContinueWithoutDelivery = new OnClickListenerImpl1())
                        : mViewModelOnContinueWithoutDelivery).setValue(viewModel);
            }
            this.setupButton.setOnClickListener(viewModelCheckAccountLinked);
            this.continueWithoutDeliveryButton.setOnClickListener(viewModelOnContinueWithoutDelivery);
            // Example: newSetupFlow.set(true) sets 0x1, this pass reads true and shows the button;
            // set(false) or a null view model gives false and GONE.
            this.continueWithoutDeliveryButton.setVisibility(newSetupFlow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Reused across passes; setValue repoints it and returns null for a null view model so no
     * listener that would dereference null is installed.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OOBESetupSecurityPanelViewModel value;

        public OnClickListenerImpl setValue(OOBESetupSecurityPanelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The clicked view is ignored; checkAccountLinked takes no arguments.
            this.value.checkAccountLinked();
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private OOBESetupSecurityPanelViewModel value;

        public OnClickListenerImpl1 setValue(OOBESetupSecurityPanelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // onContinueWithoutDelivery likewise receives nothing from the click.
            this.value.onContinueWithoutDelivery();
        }
    }
}
