/*
 * Binds an ErrorViewModel to an error screen of eight views: title, subtitle and detail texts, an
 * icon, a close button and two action buttons inside a RelativeLayout root. setViewModel,
 * invalidateAll and onFieldChange record dirty bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and pushes view-model values into the views.
 * Bit 0x1 marks a new or wholly changed view model, 0x2 a change to helpButtonVisibility, and 0x4
 * a full invalidation. Three cached click-listener objects forward clicks from the buttons to the
 * current view model.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.error.viewModels.ErrorViewModel;

public class FragmentErrorBindingImpl extends FragmentErrorBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all eight views
     * through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelOnSecondaryButtonClickedAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first bind and then re-pointed at each new view model
     * by setValue, so a rebind does not allocate new listeners.
     */
    private OnClickListenerImpl1 mViewModelOnPrimaryButtonClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnHelpClickedAndroidViewViewOnClickListener;

    public FragmentErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight binding slots, indices 0 to 7, which must match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single slot the view model is registered under in
        // setViewModel. The casts assume the layout's tagged views sit at exactly these indices.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageButton) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate each view; setRootTag then tags
        // the root with this binding.
        this.detailText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // Queues the first bind, which applies null-view-model defaults if no view model has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 alone falls inside both the 0x7 and 0x5
                // masks in executeBindings, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work left; it clears the bits when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is handled; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ErrorViewModel ViewModel) {
        // Registers the view model as local field 0 so its property changes reach onFieldChange.
        // This is done before the new value is stored and the rebind is requested.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes executeBindings reread everything taken from the view model, including
            // the close button's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ErrorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ErrorViewModel ViewModel, int fieldId) {
        // BR._all means the whole object changed, so the full view-model bit 0x1 is set.
        // helpButtonVisibility sets only 0x2, which refreshes the close button's visibility alone.
        // Any other property id returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.helpButtonVisibility) {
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
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorViewModel viewModel = this.viewModel;
        String viewModelPrimaryButton = null;
        String viewModelMessage = null;
        OnClickListenerImpl viewModelOnSecondaryButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnPrimaryButtonClickedAndroidViewViewOnClickListener = null;
        String viewModelTitle = null;
        OnClickListenerImpl2 viewModelOnHelpClickedAndroidViewViewOnClickListener = null;
        String viewModelSecondaryButton = null;
        int viewModelIconDrawableRes = 0;
        String viewModelErrorDescription = null;
        int viewModelHelpVisibility = 0;
        boolean iconVisible = false;
        int iconVisibility = 0;
        int primaryButtonVisibility = 0;
        int secondaryButtonVisibility = 0;

        // 0x7 is any dirty bit, while the inner 0x5 test covers a view-model change or a full
        // invalidation. Example: flags of 0x2 give 0x2 & 0x5 = 0, so no text, icon or button is
        // touched, and only getHelpVisibility is read.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null view model, every string and listener stays null, so both action
                // buttons become GONE and lose their click handlers.
                if (viewModel != null) {
                    viewModelPrimaryButton = viewModel.primaryButton;
                    viewModelMessage = viewModel.message;
                    if (mViewModelOnSecondaryButtonClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnSecondaryButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnSecondaryButtonClickedAndroidViewViewOnClickListener = mViewModelOnSecondaryButtonClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOnPrimaryButtonClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnPrimaryButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnPrimaryButtonClickedAndroidViewViewOnClickListener = mViewModelOnPrimaryButtonClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    viewModelTitle = viewModel.title;
                    if (mViewModelOnHelpClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnHelpClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    viewModelOnHelpClickedAndroidViewViewOnClickListener = mViewModelOnHelpClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    viewModelSecondaryButton = viewModel.secondaryButton;
                    viewModelIconDrawableRes = viewModel.iconDrawableRes;
                    viewModelErrorDescription = viewModel.errorDescription;
                }
                // A button is shown only when its label is non-null; an empty string still shows
                // it.
                boolean primaryButtonVisible = viewModelPrimaryButton != null;
                boolean secondaryButtonVisible = viewModelSecondaryButton != null;
                // an icon resource of -1 hides the icon
                iconVisible = viewModelIconDrawableRes != -1;
                dirtyFlags |= primaryButtonVisible ? 0x40L : 0x20L;
                dirtyFlags |= secondaryButtonVisible ? 0x100L : 0x80L;
                dirtyFlags |= iconVisible ? (0x10L | 0x400L) : (0x8L | 0x200L);
                // Example: an iconDrawableRes of -1 gives GONE. With a null view model the value
                // stays 0, which is not -1, so the icon stays VISIBLE.
                iconVisibility = iconVisible ? View.VISIBLE : View.GONE;
                primaryButtonVisibility = primaryButtonVisible ? View.VISIBLE : View.GONE;
                secondaryButtonVisibility = secondaryButtonVisible ? View.VISIBLE : View.GONE;
            }
            if (viewModel != null) {
                viewModelHelpVisibility = viewModel.getHelpVisibility();
            }
        }
        // When only the help bit is dirty, the value is reset to 0, but it is applied only under
        // the 0x5 test below, so the icon is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            // a hidden icon falls back to a transparent image
            if (!iconVisible) {
                viewModelIconDrawableRes = android.R.color.transparent;
            }
        }
        else {
            viewModelIconDrawableRes = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Texts, the icon, click listeners and action-button visibility are written together
            // whenever the view model was replaced or all bindings were invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelErrorDescription);
            ImageSrcBindingAdapter.setImageSrc(this.iconImage, viewModelIconDrawableRes);
            this.iconImage.setVisibility(iconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            // The close button is wired to the view model's onHelpClicked.
            this.closeButton.setOnClickListener(viewModelOnHelpClickedAndroidViewViewOnClickListener);
            this.primaryButton.setOnClickListener(viewModelOnPrimaryButtonClickedAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelPrimaryButton);
            this.primaryButton.setVisibility(primaryButtonVisibility);
            this.secondaryButton.setOnClickListener(viewModelOnSecondaryButtonClickedAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, viewModelSecondaryButton);
            this.secondaryButton.setVisibility(secondaryButtonVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs for any dirty bit, so a lone helpButtonVisibility change (0x2) updates
            // only this view. The int goes straight to setVisibility; with a null view model it
            // stays 0, which is View.VISIBLE.
            this.closeButton.setVisibility(viewModelHelpVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ErrorViewModel value;
        /**
         * Returns null for a null view model, so the button gets no listener rather than one whose
         * onClick would dereference null. Otherwise it returns this so the object can be reused.
         */
        public OnClickListenerImpl setValue(ErrorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSecondaryButtonClicked(arg0);
        }
}
    /**
     * Same null-returning pattern, forwarding clicks to onPrimaryButtonClicked.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ErrorViewModel value;
        public OnClickListenerImpl1 setValue(ErrorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPrimaryButtonClicked(arg0);
        }
}
    /**
     * Same pattern for the close button, forwarding clicks to onHelpClicked.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private ErrorViewModel value;
        public OnClickListenerImpl2 setValue(ErrorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onHelpClicked(arg0);
        }
}
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
