/*
 * Binds a sign-in deprecation takeover screen to a DeprecationTakeoverViewModel. The view model's
 * description, built with the root view's context, goes into the title text, and its title
 * LiveData supplies the primary button's text. Three click listeners carry source ids 1, 2 and 3
 * back into _internalCallbackOnClick. That method sends body-text clicks to goToNextScreen,
 * primary-button clicks to onContinue and secondary-button clicks to onLearnMore. Dirty bits are
 * 0x1 title LiveData (slot 0), 0x2 view model (slot 1, observed as a whole) and 0x4 full
 * invalidation.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.oobe.viewModels.DeprecationTakeoverViewModel;

/**
 * Implements the callback listener interface so that the listener objects built in the constructor
 * can route clicks back to this binding.
 */
public class FragmentSignInDeprecationTakeoverBindingImpl extends FragmentSignInDeprecationTakeoverBinding implements com.amazon.cosmos.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIdMap = null;

    /**
     * Starts as all ones; the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout containerLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView bodyText;
    private final android.widget.Button primaryButton;
    private final android.widget.Button secondaryButton;
    /**
     * Built once in the constructor and never replaced; each one calls back here with its own
     * source id.
     */
    private final android.view.View.OnClickListener primaryButtonClickListener;
    private final android.view.View.OnClickListener secondaryButtonClickListener;
    private final android.view.View.OnClickListener bodyTextClickListener;
    public FragmentSignInDeprecationTakeoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private FragmentSignInDeprecationTakeoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: the title LiveData and the view model itself.
        super(bindingComponent, root, 2
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.bodyText = (android.widget.TextView) bindings[2];
        this.bodyText.setTag(null);
        this.primaryButton = (android.widget.Button) bindings[3];
        this.primaryButton.setTag(null);
        this.secondaryButton = (android.widget.Button) bindings[4];
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // Created after the views are cast and before invalidateAll, so the first pass, which sees
        // 0x4, can attach them.
        primaryButtonClickListener = new com.amazon.cosmos.generated.callback.OnClickListener(this, 2);
        secondaryButtonClickListener = new com.amazon.cosmos.generated.callback.OnClickListener(this, 3);
        bodyTextClickListener = new com.amazon.cosmos.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listeners, and every other mask in
                // executeBindings also includes it.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((DeprecationTakeoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(DeprecationTakeoverViewModel viewModel) {
        // The view model itself is registered in slot 1, so a whole-object change notification
        // from it re-runs the description and title steps.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the title LiveData and slot 1 the view model; any other slot returns
                // false.
                return onData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onViewModel((DeprecationTakeoverViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onData(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        // Only BR._all notifications set the bit and request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModel(DeprecationTakeoverViewModel object, int fieldId) {
        if (fieldId == BR._all) {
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
            // The flags are taken and cleared under the lock; changes made during the pass set new
            // bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetValue = null;
        DeprecationTakeoverViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<String> data = null;
        java.lang.CharSequence viewModelGetDescriptionViewModelGetDescriptionGetRootGetContext = null;

        // 0x7 is every bit, so the title LiveData is re-read and re-registered on any change.
        if ((dirtyFlags & 0x7L) != 0) {

                    data = (viewModel != null) ? viewModel.getTitle() : null;
                    // LiveData updates reach this binding only while a lifecycle owner is set on
                    // it. The registration moves to the view model's current LiveData, or is
                    // dropped when that is null.
                    updateLiveDataRegistration(0, data);


                    dataGetValue = (data != null) ? data.getValue() : null;

                    // The description is recomputed only for a new or changed view model or a full
                    // invalidation. Example: a new title value alone gives 0x1, and 0x1 & 0x6 is
                    // 0, so the title text view keeps its text and only the primary button text is
                    // updated.
                    if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                        viewModelGetDescriptionViewModelGetDescriptionGetRootGetContext = viewModel.getDescription(getRoot().getContext());
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelGetDescriptionViewModelGetDescriptionGetRootGetContext);
        }
        // The listener objects are fixed, so they need attaching only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.bodyText.setOnClickListener(bodyTextClickListener);
            this.primaryButton.setOnClickListener(primaryButtonClickListener);
            this.secondaryButton.setOnClickListener(secondaryButtonClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, LiveData or value gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, dataGetValue);
        }
    }
    /**
     * Each click handler reads the view model at click time and does nothing while it is null, so
     * clicks that arrive before a model is set are ignored.
     */
    private final void onLearnMoreClick(int sourceId, android.view.View view) {
        DeprecationTakeoverViewModel viewModel = mViewModel;
        boolean viewModelNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.onLearnMore();
        }
    }
    private final void onContinueClick(int sourceId, android.view.View view) {
        DeprecationTakeoverViewModel viewModel = mViewModel;
        boolean viewModelNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.onContinue();
        }
    }
    private final void onGoToNextScreenClick(int sourceId, android.view.View view) {
        DeprecationTakeoverViewModel viewModel = mViewModel;
        boolean viewModelNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.goToNextScreen();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 2: {
                this.onContinueClick(sourceId , view);
                break;
            }
            case 3: {
                this.onLearnMoreClick(sourceId , view);
                break;
            }
            case 1: {
                this.onGoToNextScreenClick(sourceId , view);
                break;
            }
        }
    }
}
