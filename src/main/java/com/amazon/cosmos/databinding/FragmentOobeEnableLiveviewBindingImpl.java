/*
 * Binds this layout to its view model. The enable button's enabled state and an overlay's
 * visibility follow getSetupComplete(), a container's visibility follows getLoading(), and two
 * click listeners forward to the view model. Change sources map to bits in mDirtyFlags: 0x1 and
 * 0x2 come from the two observed ObservableBoolean slots, 0x4 from setViewModel and 0x8 from
 * invalidateAll. executeBindings snapshots and clears the bits, re-reads only the values whose
 * mask matches, then applies them to views. The overlay subtitle is set only on a full refresh,
 * and listener objects are cached and re-pointed at each new view model.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisEnableLiveViewFragment;

public class FragmentOobeEnableLiveviewBindingImpl extends FragmentOobeEnableLiveviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id, each with its bindings-array index; indices 0 to 4 are found through
     * binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_detail, 5);
        sViewsWithIds.put(R.id.subtitle_message, 6);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView statusText;
    private final com.amazon.cosmos.ui.common.views.widgets.OverlayView mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelOnVideoSettingsClickAndroidViewViewAdViewTextViewOnClickListener;
    /**
     * Cached listener objects, created on the first bind and reused; each rebind only swaps the
     * view model they forward to.
     */
    private OnClickListenerImpl1 mViewModelOnRetryClickAndroidViewViewAdViewTextViewOnClickListener;

    public FragmentOobeEnableLiveviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentOobeEnableLiveviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 holds the ObservableBoolean from getSetupComplete()
        // and 1 the one from getLoading(); the view model itself is not registered. Index 6
        // (subtitle_message) becomes titleText and index 5 (text_detail) becomes subtitleText.
        super(bindingComponent, root, 2
, (android.widget.Button) bindings[3]
, (android.widget.TextView) bindings[6]
, (android.widget.TextView) bindings[5]
);
        this.enableButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.mboundView4 = (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which every mask in executeBindings includes, so all values are
                // re-read and the subtitle text is set.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisEnableLiveViewFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(OOBEBorealisEnableLiveViewFragment.ViewModel ViewModel) {
        // The view model is not observed, so bit 0x4 is raised only by this setter.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the observable from getSetupComplete() and slot 1 the one from getLoading(),
        // as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEnabled(androidx.databinding.ObservableBoolean ViewModelIsEnabled, int fieldId) {
        // Only a whole-value notification marks the bit; other property ids return false and cause
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsBusy(androidx.databinding.ObservableBoolean ViewModelIsBusy, int fieldId) {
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
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are being updated sets new bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisEnableLiveViewFragment.ViewModel viewModel = this.viewModel;
        // viewModel.onVideoSettingsClick(android.view.View)
        android.view.View.OnClickListener viewModelOnVideoSettingsClickAndroidViewViewAdViewTextViewOnClickListener = null;
        // viewModel.onRetryClick(android.view.View)
        android.view.View.OnClickListener viewModelOnRetryClickAndroidViewViewAdViewTextViewOnClickListener = null;
        // viewModel.isEnabled.get()
        boolean viewModelIsEnabledGet = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.isBusy.get()
        boolean viewModelIsBusyGet = false;
        // !viewModel.isEnabled.get()
        boolean viewModelIsEnabledGetViewModelIsEnabledGetBoolean1Boolean0 = false;
        // viewModel.isBusy
        androidx.databinding.ObservableBoolean viewModelIsBusy1 = null;
        // viewModel.isEnabled
        androidx.databinding.ObservableBoolean viewModelIsEnabled1 = null;

        // 0xc is view model or full refresh; the listeners depend only on the view model, so flag
        // changes skip this block.
        if ((dirtyFlags & 0xcL) != 0) {

                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // Reuses the cached listener or creates it once. setValue returns the listener itself
            // here because the view model was just checked non-null.
            if(viewModelJavaLangObjectNull) {


                // read viewModel.onVideoSettingsClick(android.view.View)
                viewModelOnVideoSettingsClickAndroidViewViewAdViewTextViewOnClickListener = (((mViewModelOnVideoSettingsClickAndroidViewViewAdViewTextViewOnClickListener == null) ? (mViewModelOnVideoSettingsClickAndroidViewViewAdViewTextViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnVideoSettingsClickAndroidViewViewAdViewTextViewOnClickListener).setValue(viewModel));
                // read viewModel.onRetryClick(android.view.View)
                viewModelOnRetryClickAndroidViewViewAdViewTextViewOnClickListener = (((mViewModelOnRetryClickAndroidViewViewAdViewTextViewOnClickListener == null) ? (mViewModelOnRetryClickAndroidViewViewAdViewTextViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnRetryClickAndroidViewViewAdViewTextViewOnClickListener).setValue(viewModel));
            }
        }
        // 0xd adds bit 0x1. Example: flags 0x1 give 0x1 & 0xc = 0 and 0x1 & 0xe = 0, so only this
        // value is re-read and the listeners and busy state are left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEnabled
                    viewModelIsEnabled1 = viewModel.getSetupComplete();
                }
                // Points slot 0 at the current observable, or releases it when null, so later
                // changes reach onChangeIsEnabled.
                updateRegistration(0, viewModelIsEnabled1);

                if (viewModelIsEnabled1 != null) {
                    // read viewModel.isEnabled.get()
                    viewModelIsEnabledGet = viewModelIsEnabled1.get();
                }


                // read !viewModel.isEnabled.get()
                viewModelIsEnabledGetViewModelIsEnabledGetBoolean1Boolean0 = !viewModelIsEnabledGet;
        }
        // 0xe covers the getLoading() observable, the view model and a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy1 = viewModel.getLoading();
                }
                // Re-registers slot 1 in the same way, feeding onChangeIsBusy.
                updateRegistration(1, viewModelIsBusy1);

                if (viewModelIsBusy1 != null) {
                    // read viewModel.isBusy.get()
                    viewModelIsBusyGet = viewModelIsBusy1.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // The button is enabled when the setup-complete value is false. With no view model the
            // value stays false, so the button is enabled and the overlay receives false.
            this.enableButton.setEnabled(viewModelIsEnabledGetViewModelIsEnabledGetBoolean1Boolean0);
            ViewBindingAdapter.setViewVisibility(this.mboundView4, viewModelIsEnabledGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both listeners are null when there is no view model, which clears the click
            // handlers.
            this.enableButton.setOnClickListener(viewModelOnVideoSettingsClickAndroidViewViewAdViewTextViewOnClickListener);
            this.statusText.setOnClickListener(viewModelOnRetryClickAndroidViewViewAdViewTextViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapter.setViewVisibility(this.mboundView1, viewModelIsBusyGet);
        }
        // The subtitle comes from a fixed string resource and no observable feeds it, so only a
        // full refresh sets it.
        if ((dirtyFlags & 0x8L) != 0) {
            OverlayViewBindingAdapter.setSubtitle(this.mboundView4, this.mboundView4.getResources().getString(R.string.fragment_oobe_enable_liveview_subtitle));
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OOBEBorealisEnableLiveViewFragment.ViewModel value;
        public OnClickListenerImpl setValue(OOBEBorealisEnableLiveViewFragment.ViewModel value) {
            this.value = value;
            // Returning null for a null view model means no listener is installed, since onClick
            // calls the stored value directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVideoSettingsClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OOBEBorealisEnableLiveViewFragment.ViewModel value;
        public OnClickListenerImpl1 setValue(OOBEBorealisEnableLiveViewFragment.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRetryClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEnabled
        flag 1 (0x2L): viewModel.isBusy
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
