/*
 * Binds the accept-invite confirmation layout to its view model. The description text and the
 * accept/decline click handlers come from the view model directly; the list adapter and subtitle
 * message come from two ObservableFields. Those fields occupy observable slots 0 and 1 and are
 * re-registered each time the view model is reread, so calling set on them marks a dirty bit
 * through onFieldChange. Setters and callbacks only mark bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots the bits and updates the views each bit covers, following the flag
 * mapping at the end.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerAcceptAccessConfirmationViewModel;

public class FragmentOobeMultiOwnerAcceptInviteConfirmBindingImpl extends FragmentOobeMultiOwnerAcceptInviteConfirmBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The overlay has no binding tag, so mapBindings finds it by id and puts it at index 6 of
        // the bindings array; the tagged views fill indices 0 to 5.
        sViewsWithIds.put(R.id.overlay, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private OnClickListenerImpl mViewModelOnDeclineClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnAcceptClickedAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOobeMultiOwnerAcceptInviteConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six views passed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOobeMultiOwnerAcceptInviteConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[6]
            , (com.amazon.cosmos.ui.common.views.widgets.VerticalListView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears each tagged view's lookup tag; the overlay, found by id, is not touched here.
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidateAll bit 0x8, which every mask in
        // executeBindings includes, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings zeroes the flags when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other variable ids are not applied and are reported by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerAcceptAccessConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model object is not put in an observable slot, so its description and click
     * handlers are reread only after this setter or invalidateAll marks a rebind.
     */
    public void setViewModel(com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerAcceptAccessConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 selects every view-model read, because it is in masks 0xd, 0xe and 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds viewModel.adapter and slot 1 holds viewModel.message, as registered
                // in executeBindings.
                return onChangeViewModelAdapter((androidx.databinding.ObservableField<com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<com.amazon.cosmos.ui.common.views.listitems.BaseListItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.databinding.ObservableField<com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<com.amazon.cosmos.ui.common.views.listitems.BaseListItem>> ViewModelAdapter, int fieldId) {
        // Only a whole-value change (BR._all, which set on an ObservableField sends) marks the
        // adapter bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        // A message change sets bit 0x2, and only the subtitle text update (mask 0xe) reacts to
        // it.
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
            // Takes and clears the flags under the lock so that notifications during this pass set
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString viewModelDescription = null;
        java.lang.String viewModelMessageGet = null;
        com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter viewModelAdapterGet = null;
        com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerAcceptAccessConfirmationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter<com.amazon.cosmos.ui.common.views.listitems.BaseListItem>> viewModelAdapter = null;
        android.view.View.OnClickListener viewModelOnAcceptClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnDeclineClickedAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd means adapter, view model or invalidateAll. For example, an adapter change
            // alone (0x1) rereads the adapter here but skips the message and description reads.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
                    // Re-registers slot 0 to whatever field object the view model returns now, so
                    // a replaced field is the one watched from here on.
                    updateRegistration(0, viewModelAdapter);
                if (viewModelAdapter != null) {
                    // read viewModel.adapter.get()
                    viewModelAdapterGet = viewModelAdapter.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Same re-registration for slot 1 with the message field.
                    updateRegistration(1, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
            }
            // Mask 0xc (view model or invalidateAll) covers the data that is not observable: the
            // description and both click listeners.
            if ((dirtyFlags & 0xcL) != 0) {
                // Listener objects are created once and reused, and setValue repoints them at the
                // current view model. With a null view model both listeners stay null, so the
                // buttons lose their handlers.
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel::onDeclineClicked
                    viewModelOnDeclineClickedAndroidViewViewOnClickListener = (((mViewModelOnDeclineClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnDeclineClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnDeclineClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel::onAcceptClicked
                    viewModelOnAcceptClickedAndroidViewViewOnClickListener = (((mViewModelOnAcceptClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnAcceptClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnAcceptClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        // positiveButton is wired to accept and negativeButton to decline.
        if ((dirtyFlags & 0xcL) != 0) {
            this.positiveButton.setOnClickListener(viewModelOnAcceptClickedAndroidViewViewOnClickListener);
            this.negativeButton.setOnClickListener(viewModelOnDeclineClickedAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelDescription);
        }
        // Bit 0x8 comes only from invalidateAll, so link movement on the message text is applied
        // only on passes it triggers, such as the one the constructor schedules.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setLinkMovement(this.messageText, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null field or a null field value gives the list a null adapter.
            this.listView.setAdapter(viewModelAdapterGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelMessageGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of negativeButton clicks; onClick calls onDeclineClicked on it.
         */
        private OOBEMultiOwnerAcceptAccessConfirmationViewModel value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onDeclineClicked(view); 
        }

        public OnClickListenerImpl setValue(OOBEMultiOwnerAcceptAccessConfirmationViewModel value) {
            this.value = value;
            // A null view model returns null so the result can go straight to setOnClickListener
            // and clear the handler.
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as the decline listener, but onClick calls onAcceptClicked for
         * positiveButton.
         */
        private OOBEMultiOwnerAcceptAccessConfirmationViewModel value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onAcceptClicked(view); 
        }

        public OnClickListenerImpl1 setValue(OOBEMultiOwnerAcceptAccessConfirmationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.adapter
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
