/*
 * Binds the zip-code eligibility layout to a ZipCodeEligibilityViewModel. It enables the next
 * button from an observable boolean, sets the status text from an observable string resource id,
 * attaches two click handlers and a text watcher, and hands a loading-message model to an included
 * child binding. onFieldChange maps the four observed local fields to dirty bits 0x1 (child
 * binding), 0x2 (boolean), 0x4 (int) and 0x8 (view model), and 0x10 means invalidate all.
 * executeBindings takes the bits and updates only the views whose masks match, then runs the child
 * binding's pending work.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.viewModels.FieldLoadingMessage;
import com.amazon.cosmos.ui.main.viewModels.ZipCodeEligibilityViewModel;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentOobeZipCodeEligibilityCheckBindingImpl extends FragmentOobeZipCodeEligibilityCheckBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total; the root layout at index 0 includes view_field_loading_message,
        // whose binding lands in slot 5.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"view_field_loading_message"}
            , new int[] {5}
            , new int[] {R.layout.view_field_loading_message});
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression take slots 6 and 7.
        sViewsWithIds.put(R.id.zip_code_title, 6);
        sViewsWithIds.put(R.id.zip_code_input_layout, 7);
    }
    // views
    private final ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelOnSeeCitiesClickedAndroidViewViewOnClickListener;
    /**
     * Cached listener for the next button, while the field above serves the skip button; both are
     * created on first use and repointed with setValue on each rebind.
     */
    private OnClickListenerImpl1 mViewModelOnNextClickedAndroidViewViewOnClickListener;

    public FragmentOobeZipCodeEligibilityCheckBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOobeZipCodeEligibilityCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the ids used in onFieldChange: 0 child binding, 1
        // boolean, 2 int, 3 view model.
        super(bindingComponent, root, 4
            , (ViewFieldLoadingMessageBinding) bindings[5]
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[6]
            , (TextInputLayout) bindings[7]
            );
        // Registers the included binding as local field 0 so its changes reach
        // onChangeLoadingMessage.
        setContainedBinding(this.loadingMessage);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.skipButton.setTag(null);
        this.statusText.setTag(null);
        this.zipCodeInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside every mask that executeBindings tests, so all views
                // refresh; the child is invalidated too because it keeps its own flags.
                mDirtyFlags = 0x10L;
        }
        loadingMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child binding counts as pending here as well, since this binding's
        // executeBindings drives it.
        if (loadingMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ZipCodeEligibilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ZipCodeEligibilityViewModel ViewModel) {
        // Observes the model as local field 3 and sets bit 0x8, which lies inside all three view
        // masks.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included child binding uses the same lifecycle owner as this one.
        loadingMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case sends a local field id to its handler, which sets the matching dirty
                // bit.
                return onChangeLoadingMessage((com.amazon.cosmos.databinding.ViewFieldLoadingMessageBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCanSubmit((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelStatusText((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModel((ZipCodeEligibilityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingMessage(com.amazon.cosmos.databinding.ViewFieldLoadingMessageBinding LoadingMessage, int fieldId) {
        // As in the other handlers only BR._all counts; a child change sets just bit 0x1, which
        // none of the masks below test, so that pass only runs executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSubmit(ObservableBoolean ViewModelCanSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(ObservableInt ViewModelStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ZipCodeEligibilityViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and reset the bits under the lock so notifications during binding schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelCanSubmit = null;
        FieldLoadingMessage loadingMessageViewModel = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelCanSubmit = false;
        ZipCodeEligibilityViewModel.ZipCodeTextWatcher viewModelZipCodeWatcher = null;
        ObservableInt viewModelStatusText = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelStatusText = 0;
        ZipCodeEligibilityViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnSeeCitiesClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnNextClickedAndroidViewViewOnClickListener = null;

        // 0x1e is every bit except 0x1, so a change only in the child binding skips all the reads
        // here.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is boolean bit 0x2, model bit 0x8 and invalidate bit 0x10; a change flagged 0x2
            // alone gives 0x2 & 0x1a = 0x2 but 0x2 & 0x18 = 0 and 0x2 & 0x1c = 0, so only the next
            // button's enabled state is refreshed.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canSubmit
                        viewModelCanSubmit = viewModel.inProgress;
                    }
                    // Points observer 1 at the observable the model holds now, or clears it when
                    // there is none, so a replaced observable is still watched.
                    updateRegistration(1, viewModelCanSubmit);


                    if (viewModelCanSubmit != null) {
                        // read viewModel.canSubmit.get()
                        androidDatabindingViewDataBindingSafeUnboxViewModelCanSubmit = viewModelCanSubmit.get();
                    }
            }
            // 0x18 is the model bit plus the invalidate bit, so these values are read again only
            // when the model itself is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingMessage
                        loadingMessageViewModel = viewModel.loadingMessage;
                        // read viewModel.zipCodeWatcher
                        viewModelZipCodeWatcher = viewModel.zipCodeWatcher;
                        // read viewModel::onSeeCitiesClicked
                        viewModelOnSeeCitiesClickedAndroidViewViewOnClickListener = (((mViewModelOnSeeCitiesClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSeeCitiesClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSeeCitiesClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onNextClicked
                        viewModelOnNextClickedAndroidViewViewOnClickListener = (((mViewModelOnNextClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnNextClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnNextClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.titleResId;
                    }
                    // Observer 2 follows the current int observable, as observer 1 does for the
                    // boolean.
                    updateRegistration(2, viewModelStatusText);


                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.get()
                        androidDatabindingViewDataBindingSafeUnboxViewModelStatusText = viewModelStatusText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null model the child binding, both buttons and the text watcher all receive
            // null.
            this.loadingMessage.setViewModel(loadingMessageViewModel);
            this.nextButton.setOnClickListener(viewModelOnNextClickedAndroidViewViewOnClickListener);
            this.skipButton.setOnClickListener(viewModelOnSeeCitiesClickedAndroidViewViewOnClickListener);
            // Removing the watcher added on the previous pass first keeps at most one watcher from
            // this binding on the field; mBoundTextWatcher remembers which one to remove next
            // time.
            this.zipCodeInput.removeTextChangedListener(mBoundTextWatcher);
            if (viewModelZipCodeWatcher != null) {
                this.zipCodeInput.addTextChangedListener(viewModelZipCodeWatcher);
            }
            mBoundTextWatcher = viewModelZipCodeWatcher;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.nextButton.setEnabled(androidDatabindingViewDataBindingSafeUnboxViewModelCanSubmit);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // setText with an int treats the value as a string resource id.
            this.statusText.setText(androidDatabindingViewDataBindingSafeUnboxViewModelStatusText);
        }
        // Runs the child binding's pending work on every pass, even when no bit of this binding
        // was set.
        executeBindingsOn(loadingMessage);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ZipCodeEligibilityViewModel value;
        public OnClickListenerImpl setValue(ZipCodeEligibilityViewModel value) {
            this.value = value;
            // A null model yields a null listener, so the button's handler is cleared.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onSeeCitiesClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ZipCodeEligibilityViewModel value;
        public OnClickListenerImpl1 setValue(ZipCodeEligibilityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onNextClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Watcher that executeBindings last added to zipCodeInput, or null if it added none.
     */
    private android.text.TextWatcher mBoundTextWatcher;
}
