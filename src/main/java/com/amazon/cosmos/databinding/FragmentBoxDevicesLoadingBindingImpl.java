/*
 * Drives a box-selection screen from a SelectBoxViewModel through ten observed slots: nine
 * observable members of the model plus the model itself. Each slot owns one dirty bit, and 0x400
 * forces a full rebind. Setting the model or changing an observed member marks a bit and schedules
 * a rebind. executeBindings then copies the bits and re-reads and re-registers only the members
 * whose own bit, the model bit 0x80 or 0x400 is set, pushing values into the list, overlay,
 * buttons and texts. Button clicks reach _internalCallbackOnClick, which calls onNextClicked or
 * onUnlinkClicked on the model, and all flag access is synchronized on the binding.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;

public class FragmentBoxDevicesLoadingBindingImpl extends FragmentBoxDevicesLoadingBinding  implements com.amazon.cosmos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds all nine views by their tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.amazon.cosmos.ui.common.views.widgets.VerticalListView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    // one bit per observed value, 0x400 requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBoxDevicesLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBoxDevicesLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 10 matches observer ids 0 to 9 handled in onFieldChange.
        super(bindingComponent, root, 10
            , (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[7]
            );
        // Slots 0, 1 and 4 stay private here; the other six become the base class's public view
        // fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.amazon.cosmos.ui.common.views.widgets.VerticalListView) bindings[4];
        this.mboundView4.setTag(null);
        // Drops the tags mapBindings used to find each view, now that every view is held in a
        // field.
        this.overlayView.setTag(null);
        this.primaryButton.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.subtitleText.setTag(null);
        this.secondaryButton.setTag(null);
        // Links the root view to this binding for later lookup.
        setRootTag(root);
        // listeners
        mCallback4 = new com.amazon.cosmos.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 given here are the sourceId values _internalCallbackOnClick switches on.
        mCallback5 = new com.amazon.cosmos.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, because the first full pass attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone is enough, since every mask in executeBindings includes it.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setSelectBoxViewModel((com.amazon.cosmos.features.box.oobe.steps.selectbox.SelectBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectBoxViewModel(@Nullable com.amazon.cosmos.features.box.oobe.steps.selectbox.SelectBoxViewModel SelectBoxViewModel) {
        // Observer id 7 follows the model itself; the 0x80 bit set below re-reads every member on
        // the next pass, because each group's mask includes 0x80.
        updateRegistration(7, SelectBoxViewModel);
        this.mViewModel = SelectBoxViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners on this binding that viewModel changed before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to member and bit: 0 buttonEnabled 0x1, 1 addressText 0x2, 2 loading 0x4, 3
        // titleText 0x8, 4 listAdapter 0x10, 5 actionText 0x20, 6 linkedDescription 0x40, 7 the
        // model 0x80, 8 titleResId 0x100, 9 linkedText 0x200. Go by the slot number rather than
        // the handler name.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHidden((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelListAdapter((androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.SingleSelectListAdapter<com.amazon.cosmos.features.box.oobe.BoxSelectListItem>>) object, fieldId);
            case 5 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFooter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModel((com.amazon.cosmos.features.box.oobe.steps.selectbox.SelectBoxViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelTitleResId((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelLinkedText((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(androidx.databinding.ObservableBoolean ViewModelButtonEnabled, int fieldId) {
        // Each handler marks its bit only for a whole-object notice (BR._all); for any other id it
        // returns false and no rebind is queued.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Slot 1 is registered on addressText, whose value ends up in messageText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHidden(androidx.databinding.ObservableBoolean ViewModelHidden, int fieldId) {
        // Slot 2 is the loading flag; bit 0x4 refreshes the container visibility and the overlay.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        // Slot 3 is titleText, which is shown in subtitleText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListAdapter(androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.SingleSelectListAdapter<com.amazon.cosmos.features.box.oobe.BoxSelectListItem>> ViewModelListAdapter, int fieldId) {
        // Slot 4 holds the list adapter field; bit 0x10 sets the adapter on the list view again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        // Slot 5 is actionText, the primary button's label.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooter(androidx.databinding.ObservableField<java.lang.String> ViewModelFooter, int fieldId) {
        // Slot 6 is linkedDescription, the secondary button's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.amazon.cosmos.features.box.oobe.steps.selectbox.SelectBoxViewModel ViewModel, int fieldId) {
        // A whole-object change on the model sets 0x80, which re-reads all nine members.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleResId(androidx.databinding.ObservableInt ViewModelTitleResId, int fieldId) {
        // Slot 8 is the title resource id sent to the overlay.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinkedText(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelLinkedText, int fieldId) {
        // Slot 9 is linkedText, shown in titleText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes that arrive mid-pass for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelButtonEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.SingleSelectListAdapter<com.amazon.cosmos.features.box.oobe.BoxSelectListItem>> viewModelListAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
        com.amazon.cosmos.ui.oobe.views.adapters.SingleSelectListAdapter<com.amazon.cosmos.features.box.oobe.BoxSelectListItem> viewModelListAdapterGet = null;
        int viewModelTitleResIdGet = 0;
        java.lang.String viewModelLabelGet = null;
        // mViewModel is read once so every group in this pass uses the same model.
        com.amazon.cosmos.features.box.oobe.steps.selectbox.SelectBoxViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        boolean viewModelButtonEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFooter = null;
        androidx.databinding.ObservableInt viewModelTitleResId = null;
        java.lang.String viewModelAddressGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelLinkedText = null;
        android.text.SpannableString viewModelLinkedTextGet = null;
        boolean viewModelLoading = false;
        java.lang.String viewModelFooterGet = null;
        androidx.databinding.ObservableBoolean viewModelLoading1 = null;

        // 0x7ff covers bits 0x1 through 0x400. Each group below tests its own bit together with
        // 0x80 and 0x400; for example 0x481 = 0x400 | 0x80 | 0x1.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x481L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.getButtonEnabled();
                    }
                    // If the model or flag is missing, the value stays false and the primary
                    // button is disabled.
                    updateRegistration(0, viewModelButtonEnabled);


                    if (viewModelButtonEnabled != null) {
                        // read viewModel.buttonEnabled.get()
                        viewModelButtonEnabledGet = viewModelButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x482L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressText
                        viewModelAddress = viewModel.getAddressText();
                    }
                    // Re-observes addressText; with no model the message text becomes null.
                    updateRegistration(1, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.addressText.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0x484L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading1 = viewModel.getLoading();
                    }
                    // Observer id 2 tracks the loading flag of the current model.
                    updateRegistration(2, viewModelLoading1);


                    // The value is inverted right after it is read: a true loading flag gives
                    // false below, while a missing model or flag gives true, because the default
                    // false is inverted too.
                    if (viewModelLoading1 != null) {
                        // read viewModel.loading.get()
                        viewModelLoading = viewModelLoading1.get();
                    }


                    // read !viewModel.loading.get()
                    viewModelLoading = !viewModelLoading;
            }
            if ((dirtyFlags & 0x488L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitle = viewModel.getTitleText();
                    }
                    // Re-observes titleText; its value feeds subtitleText.
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x490L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listAdapter
                        viewModelListAdapter = viewModel.getListAdapterField();
                    }
                    // With no model or field, setAdapter later receives null.
                    updateRegistration(4, viewModelListAdapter);


                    if (viewModelListAdapter != null) {
                        // read viewModel.listAdapter.get()
                        viewModelListAdapterGet = viewModelListAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x4a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionText
                        viewModelLabel = viewModel.getActionText();
                    }
                    // actionText feeds the primary button's label.
                    updateRegistration(5, viewModelLabel);


                    if (viewModelLabel != null) {
                        // read viewModel.actionText.get()
                        viewModelLabelGet = viewModelLabel.get();
                    }
            }
            if ((dirtyFlags & 0x4c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.linkedDescription
                        viewModelFooter = viewModel.getLinkedDescription();
                    }
                    // linkedDescription feeds the secondary button's text.
                    updateRegistration(6, viewModelFooter);


                    if (viewModelFooter != null) {
                        // read viewModel.linkedDescription.get()
                        viewModelFooterGet = viewModelFooter.get();
                    }
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleResId
                        viewModelTitleResId = viewModel.getTitleResId();
                    }
                    // The id stays 0 when the model or the ObservableInt is missing, and
                    // setHeadlineResource then receives 0.
                    updateRegistration(8, viewModelTitleResId);


                    if (viewModelTitleResId != null) {
                        // read viewModel.titleResId.get()
                        viewModelTitleResIdGet = viewModelTitleResId.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.linkedText
                        viewModelLinkedText = viewModel.getLinkedText();
                    }
                    // linkedText is a SpannableString used for titleText.
                    updateRegistration(9, viewModelLinkedText);


                    if (viewModelLinkedText != null) {
                        // read viewModel.linkedText.get()
                        viewModelLinkedTextGet = viewModelLinkedText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x484L) != 0) {

            // Both calls get the inverted loading flag; for example, loading true sends false to
            // the visibility adapter and to setShouldHide.
            ViewBindingAdapter.setViewVisibility(this.mboundView1, viewModelLoading);
            this.overlayView.setShouldHide(viewModelLoading);
        }
        if ((dirtyFlags & 0x490L) != 0) {

            // Updates only when bit 0x10, 0x80 or 0x400 is set, so unrelated changes do not reset
            // the list.
            this.mboundView4.setAdapter(viewModelListAdapterGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            OverlayViewBindingAdapter.setHeadlineResource(this.overlayView, viewModelTitleResIdGet);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // Enabled state follows buttonEnabled, defaulting to false.
            this.primaryButton.setEnabled(viewModelButtonEnabledGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // These settings never change, so they are applied only on a full rebind. The
            // callbacks read mViewModel at click time, so a new model needs no rewiring.
            this.primaryButton.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setMultiLinkEnabled(this.titleText, true);
            this.secondaryButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            // actionText becomes the primary button's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // linkedText, a SpannableString, becomes the title text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelLinkedTextGet);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            // addressText becomes the message text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x488L) != 0) {

            // titleText becomes the subtitle text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {

            // linkedDescription becomes the secondary button's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, viewModelFooterGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.amazon.cosmos.features.box.oobe.steps.selectbox.SelectBoxViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;



        // Ids 1 and 2 are those mCallback4 (primary button) and mCallback5 (secondary button) were
        // created with; any other id does nothing. The model is read when the click arrives, and a
        // click with no model is ignored.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Primary button action.
                    viewModel.onNextClicked();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    // Secondary button action.
                    viewModel.onUnlinkClicked();
                }
                break;
            }
        }
    }
}
