/*
 * Fills the setup error layout from a SetupErrorViewModel. setViewModel stores the model and marks
 * flag 0x1. executeBindings then copies the title and message into the two text views, uses the
 * title as the image's content description, and attaches click listeners. The model is not
 * observed, so later changes inside it show only after setViewModel or invalidateAll is called
 * again. The dismiss button calls onSecondaryAction and the retry button calls onPrimaryAction,
 * through listener wrappers created once and reused.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.oobe.common.SetupErrorViewModel;

public class GenericSetupErrorLayoutBindingImpl extends GenericSetupErrorLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs lookup by id; all six views are found through mapBindings.
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @Nullable
    private OnClickListenerImpl mViewModelOnDismissClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnRetryClickedAndroidViewViewOnClickListener;

    public GenericSetupErrorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root layout, image, title, message, dismiss button and retry button
        // at indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GenericSetupErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageButton) bindings[4]
            , (Button) bindings[5]
            );
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        this.dismissButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        // Flag 0x2 falls inside mask 0x3, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((SetupErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SetupErrorViewModel ViewModel) {
        // Replacing the model always reruns the whole binding, since flag 0x1 is in 0x3, the only
        // mask used.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no observable change arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setViewModel call made during
            // binding triggers another pass.
            mDirtyFlags = 0;
        }
        String viewModelMessage = null;
        View.OnClickListener viewModelOnDismissClickedAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnRetryClickedAndroidViewViewOnClickListener = null;
        SetupErrorViewModel viewModel = mViewModel;
        String viewModelTitle = null;

        // With a null view model the texts, description and listeners all stay null, so the views
        // are cleared and the buttons lose their click handlers.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel::onDismissClicked
                    View.OnClickListener viewModelOnDismissClickedAndroidViewViewOnClickListenerTemp = (((mViewModelOnDismissClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnDismissClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnDismissClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // setValue returns the reused wrapper here because the model is non-null.
                    viewModelOnDismissClickedAndroidViewViewOnClickListener = viewModelOnDismissClickedAndroidViewViewOnClickListenerTemp;
                    // read viewModel.Message
                    String viewModelMessageTemp = viewModel.getMessage();
                    viewModelMessage = viewModelMessageTemp;
                    // read viewModel::onRetryClicked
                    View.OnClickListener viewModelOnRetryClickedAndroidViewViewOnClickListenerTemp = (((mViewModelOnRetryClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnRetryClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnRetryClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelOnRetryClickedAndroidViewViewOnClickListener = viewModelOnRetryClickedAndroidViewViewOnClickListenerTemp;
                    // read viewModel.Title
                    String viewModelTitleTemp = viewModel.getTitle();
                    viewModelTitle = viewModelTitleTemp;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            this.dismissButton.setOnClickListener(viewModelOnDismissClickedAndroidViewViewOnClickListener);
            this.retryButton.setOnClickListener(viewModelOnRetryClickedAndroidViewViewOnClickListener);
            // The content description is applied only when the build SDK is at least 4; the image
            // then carries the same title shown in titleText.
            if(getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(viewModelTitle);
            }
        }
    }
    /**
     * Routes a dismiss-button click to the model's onSecondaryAction, passing the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SetupErrorViewModel value;
        public OnClickListenerImpl setValue(SetupErrorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSecondaryAction(arg0);
        }
    }
    /**
     * Routes a retry-button click to the model's onPrimaryAction, passing the clicked view.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private SetupErrorViewModel value;
        public OnClickListenerImpl1 setValue(SetupErrorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPrimaryAction(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
