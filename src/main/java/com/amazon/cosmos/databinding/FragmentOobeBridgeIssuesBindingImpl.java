/*
 * Binds a bridge-issues screen to an OOBEBridgeIssuesFragment.ViewModel. executeBindings copies
 * the view model's title, description text and cable-issue flag into the views, and wires two
 * click listeners that forward to its onHelpClicked and onCleanupClicked. All state lives in the
 * bit mask mDirtyFlags: bit 0x1 means a new view model and bit 0x2 means a full invalidation.
 * setViewModel and invalidateAll set bits and request a rebind, and executeBindings later consumes
 * those bits. Nothing inside the view model is observed, so later changes to its values reach the
 * views only after setViewModel or invalidateAll is called again.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.oobe.OOBEBridgeIssuesFragment;

public class FragmentOobeBridgeIssuesBindingImpl extends FragmentOobeBridgeIssuesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only bridgeImage is found by its view id, at slot 5; the other slots are filled from binding
     * tags set on the layout's views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bridgeImage, 5);
    }

    // views
    @NonNull
    private final ImageButton backButton;
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout rootLayout;
    // OnClickListener
    private OnClickListenerImpl buttonListener;
    /**
     * Listener objects are created on first use in executeBindings and reused afterwards; each
     * pass retargets them at the current view model through setValue.
     */
    private OnClickListenerImpl1 textListener;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentOobeBridgeIssuesBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // mapBindings fills a six-slot array: slot 0 is the root layout, slots 1 to 4 are the
        // tagged views and slot 5 is bridgeImage; the private constructor below casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentOobeBridgeIssuesBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // A local field count of 0 means this layout registers no observables, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[5],
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[1],
            (android.widget.Button) bindings[4]);
        // Binding tags are cleared once the views are mapped, and setRootTag then stores this
        // binding on the root view so it can be looked up from there.
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageButton) bindings[3];
        this.backButton.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With bit 0x2 set, executeBindings runs even while viewModel is
        // still null, so it writes null texts and listeners and calls setMultiLinkEnabled on
        // titleText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending 0x1. The view-model branch still
            // runs, because its mask 0x3 includes 0x2.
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
        // Generic callers pass a variable id; any id other than BR.viewModel returns false so the
        // caller can tell the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((OOBEBridgeIssuesFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OOBEBridgeIssuesFragment.ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row share one pass.
        notifyPropertyChanged(BR.viewModel);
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
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsCherryCableIssue = false;
        java.lang.String viewModelTitle = null;
        android.text.SpannableString viewModelDescriptionText = null;
        OOBEBridgeIssuesFragment.ViewModel viewModel = this.viewModel;
        com.amazon.cosmos.databinding.FragmentOobeBridgeIssuesBindingImpl.OnClickListenerImpl viewModelOnHelpClickedAndroidViewViewOnClickListener = null;
        com.amazon.cosmos.databinding.FragmentOobeBridgeIssuesBindingImpl.OnClickListenerImpl1 viewModelOnCleanupClickedAndroidViewViewOnClickListener = null;

        // Mask 0x3 is true for a new view model (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null viewModel, every value keeps its default (false or null), so the
                // texts and both click listeners are cleared.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel::onHelpClicked
                    viewModelOnHelpClickedAndroidViewViewOnClickListener = (((buttonListener == null) ? (buttonListener = new OnClickListenerImpl()) : buttonListener).setValue(viewModel));
                    // read viewModel::onCleanupClicked
                    viewModelOnCleanupClickedAndroidViewViewOnClickListener = (((textListener == null) ? (textListener = new OnClickListenerImpl1()) : textListener).setValue(viewModel));
                    // read viewModel.isCherryCableIssue()
                    viewModelIsCherryCableIssue = viewModel.isCherryCableIssue();
                    // read viewModel.getDescriptionText()
                    viewModelDescriptionText = viewModel.getDescriptionText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelTitle);
            // backButton's visibility is driven by the cable-issue flag, and its clicks go to
            // onHelpClicked; actionButton's clicks go to onCleanupClicked.
            ViewBindingAdapter.setViewVisibility(this.backButton, viewModelIsCherryCableIssue);
            this.backButton.setOnClickListener(viewModelOnHelpClickedAndroidViewViewOnClickListener);
            this.actionButton.setOnClickListener(viewModelOnCleanupClickedAndroidViewViewOnClickListener);
        }
        // Bit 0x2 comes only from invalidateAll, so multi-link is enabled once per full
        // invalidation and not on each view model change.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setMultiLinkEnabled(this.titleText, true);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OOBEBridgeIssuesFragment.ViewModel value;
        public OnClickListenerImpl setValue(OOBEBridgeIssuesFragment.ViewModel value) {
            this.value = value;
            // A null view model yields a null listener, which clears the view's click handler. In
            // this binding setValue is only called with a non-null view model, so onClick always
            // has a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHelpClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OOBEBridgeIssuesFragment.ViewModel value;
        public OnClickListenerImpl1 setValue(OOBEBridgeIssuesFragment.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCleanupClicked(arg0); 
        }
    }
}
