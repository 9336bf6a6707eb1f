/*
 * Connects a Wi-Fi setup screen's views to a DenaliLockOOBEWiFiSetupViewModel and to an included
 * generic error layout. It pushes view-model values into the views and sends clicks and text edits
 * back to the view model. Property notifications arrive in onFieldChange, which sets one bit per
 * property in the shared dirtyFlags mask and asks for a rebind. executeBindings later takes and
 * clears that mask under the instance lock, calls only the getters whose bits are set, and writes
 * only the matching views. The view model is observed as local field 1 and its errorViewModel
 * ObservableField as field 0, whose content is handed to the errorLayout child binding.
 * invalidateAll sets a dedicated bit that every mask tests, forcing one full pass plus one-time
 * setup such as the next-button callback and link handling.
 */
package com.amazon.cosmos.databinding;

import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.OverlayEvent;
import com.amazon.cosmos.generated.callback.OnClickListener;
import com.amazon.cosmos.ui.common.views.listitems.TextInputListItem;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLockOOBEWiFiSetupViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding implementation for Denali Lock WiFi Setup
 */
public class FragmentDenaliLockWifiSetupBindingImpl extends FragmentDenaliLockWifiSetupBinding implements OnClickListener.Listener {

    // views
    private final FrameLayout mboundView0;
    /**
     * Frame at binding slot 1 that hosts the included generic_setup_error_layout; it is shown only
     * while the view model's state is FAILED.
     */
    private final FrameLayout mboundView1;
    /**
     * Text field at slot 12 that shows the view model's ssid and carries the view model's ssid
     * watcher; its input type is set once, to plain text, on the first full pass.
     */
    private final TextInputEditText mboundView12;
    /**
     * Shown or hidden together with ssidLayout according to manualDetailsState.
     */
    private final TextView mboundView14;
    /**
     * Password field at slot 16; its text, its attached password watcher and its masked or plain
     * input type all come from the view model.
     */
    private final TextInputEditText mboundView16;
    /**
     * Click callback with source id 1, attached to nextButton during a full pass; its clicks
     * arrive in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Child binding for the included error layout at slot 21; it is invalidated, given the
     * lifecycle owner and executed together with this binding.
     */
    private final GenericSetupErrorLayoutBinding errorLayout;

    /**
     * Reused click listener for backButton; it is created lazily on the first pass that has a
     * non-null view model, and later passes only retarget it with setValue.
     */
    private OnClickListenerImpl mViewModelScanWifiAndroidViewViewOnClickListener;
    /**
     * Watchers currently attached to the ssid and password fields, so they can be detached when
     * the view model changes.
     */
    private TextWatcher mBoundSsidWatcher;
    private TextWatcher mBoundPasswordWatcher;
    /**
     * One bit per observed property, plus 0x1000000 for a full rebind; it starts with every bit
     * set, but the constructor's invalidateAll replaces that with the full-rebind bit alone. It is
     * read and written only under the instance lock.
     */
    private long dirtyFlags = -1;
    /**
     * Declares that binding slot 1 includes generic_setup_error_layout, whose binding lands in
     * slot 21.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views without binding expressions, found by id and placed in slots 22 and 23.
     */
    private static final SparseIntArray viewIds;

    static {
        // Size 24 matches the slot count passed to mapBindings, slots 0 through 23.
        includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        includedLayouts.setIncludes(1,
                new String[]{"generic_setup_error_layout"}, new int[]{21}, new int[]{R.layout.generic_setup_error_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.wifi_progress_layout, 22);
        viewIds.put(R.id.wifi_subtitle_text, 23);
    }

    public FragmentDenaliLockWifiSetupBindingImpl(DataBindingComponent component, View view) {
        // mapBindings walks the inflated view tree once and returns 24 entries indexed by slot,
        // which the private constructor casts into typed fields.
        this(component, view, ViewDataBinding.mapBindings(component, view, 24, includedLayouts, viewIds));
    }

    private FragmentDenaliLockWifiSetupBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Local field count 2: field 0 is the errorViewModel ObservableField and field 1 is the
        // view model itself.
        super(component, view, 2
                , (Button) bindings[20]
                , (ImageButton) bindings[6]
                , (OverlayView) bindings[8]
                , (VerticalListView) bindings[5]
                , (CheckBox) bindings[18]
                , (TextView) bindings[19]
                , (Button) bindings[7]
                , (CheckBox) bindings[17]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[10]
                , (TextInputLayout) bindings[15]
                , (LinearLayout) bindings[13]
                , (RelativeLayout) bindings[22]
                , (TextView) bindings[4]
                , (TextView) bindings[23]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextInputLayout) bindings[11]
        );
        // Clears the tags that mapBindings used to locate each bound view.
        this.connectButton.setTag(null);
        this.backButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.errorLayout = (GenericSetupErrorLayoutBinding) bindings[21];
        // Registers errorLayout as a child so its pending work is tracked along with this
        // binding's.
        setContainedBinding(this.errorLayout);
        this.mboundView12 = (TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextInputEditText) bindings[16];
        this.mboundView16.setTag(null);
        this.overlay.setTag(null);
        this.networkList.setTag(null);
        this.rememberCheckBox.setTag(null);
        this.statusText.setTag(null);
        this.nextButton.setTag(null);
        this.showPasswordCheckBox.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.passwordLayout.setTag(null);
        this.buttonBar.setTag(null);
        this.messageText.setTag(null);
        this.errorText.setTag(null);
        this.helpText.setTag(null);
        this.ssidLayout.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(view);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full pass, which reads every getter even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending property bits are dropped; that loses
            // nothing because every read and write mask also tests 0x1000000.
            dirtyFlags = 0x1000000L;
        }
        // Keeps the included error layout in step; without this call the child would keep its old
        // views until its own data changed.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included error layout also counts as pending for this binding.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; any other id returns false, so the caller
        // can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DenaliLockOOBEWiFiSetupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(DenaliLockOOBEWiFiSetupViewModel viewModel) {
        // Observes the new view model as local field 1 in place of the previous one, so its
        // property notifications reach onFieldChange.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is part of every read and write mask, so a new view model refreshes every
            // view, listeners and text watchers included.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included error layout uses the same lifecycle owner as this binding.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means a dirty bit was set and a rebind is needed; unknown field slots
        // return false.
        switch (localFieldId) {
            case 0:
                return invalidateErrorField((ObservableField<DenaliLockOOBEWiFiSetupViewModel.ErrorViewModel>) object, fieldId);
            case 1:
                return invalidateViewModelField((DenaliLockOOBEWiFiSetupViewModel) object, fieldId);
        }
        return false;
    }

    private boolean invalidateErrorField(ObservableField<DenaliLockOOBEWiFiSetupViewModel.ErrorViewModel> ObservableFieldErrorViewModel, int fieldId) {
        // ObservableField.set notifies with the all-properties id, so any new ErrorViewModel sets
        // bit 0x1, and executeBindings then hands the new value to errorLayout.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps each view-model property id to its own bit, from 0x4 for setupState up to 0x800000 for
     * continueEnabled; the all-properties id maps to 0x2, the same bit as replacing the view
     * model. Any other id returns false and schedules nothing.
     */
    private boolean invalidateViewModelField(DenaliLockOOBEWiFiSetupViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.setupState) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.shouldShowNoNetworksFound) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.headingText) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.headingTextVisible) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.noNetworksFoundWifiSelectMessage) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.wifiSelectMessage) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.shouldShowWifiItemList) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.scanAgainEnabled) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.scanAgainVisible) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.overlayEvent) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == BR.shouldShowOverlay) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == BR.passwordRequired) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == BR.message) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == BR.shouldAskForSSID) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == BR.ssid) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == BR.passwordTextInputError) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == BR.shouldShowPasswordTextInputError) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == BR.showPassword) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == BR.password) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == BR.savePassword) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        } else if (fieldId == BR.wifiLockerLearnMoreLink) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        } else if (fieldId == BR.continueEnabled) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Each local starts at a neutral value (false, null or 0) and is overwritten only when its
        // mask matches. With a null view model every getter is skipped, so the views receive these
        // neutral values.
        long dirtyFlagsLocal = 0;
        int viewModelPasswordInputTypeAndroidTextInputTypePASSWORDPasswordTextInputTypeTEXTPassword = 0;
        boolean viewModelProgressing = false;
        boolean viewModelPasswordVisible = false;
        DenaliLockOOBEWiFiSetupViewModel.SetupState viewModelState = null;
        TextWatcher viewModelPasswordWatcher = null;
        String viewModelSsid = null;
        SpannableString viewModelManualSetupText = null;
        TextWatcher viewModelSsidWatcher = null;
        String viewModelPassword = null;
        boolean viewModelDetailsState = false;
        DenaliLockOOBEWiFiSetupViewModel.ErrorViewModel errorViewModelPassword = null;
        OverlayEvent viewModelOverlayEvent = null;
        SpannableString viewModelAddWifiManuallyText = null;
        int viewModelGravity = 0;
        boolean viewModelNoNetworks = false;
        SpannableString viewModelCreateLockerHelpText = null;
        int viewModelNextButtonTextRes = 0;
        boolean viewModelInvalidCredentials = false;
        boolean viewModelNoNetworksOrFound = false;
        boolean viewModelWifiListState = false;
        View.OnClickListener viewModelCheckboxListener = null;
        boolean viewModelSaveCredentials = false;
        boolean viewModelManualDetailsState = false;
        String viewModelTitleText = null;
        boolean viewModelLoading = false;
        ObservableField<DenaliLockOOBEWiFiSetupViewModel.ErrorViewModel> errorViewModel = null;
        View.OnClickListener viewModelScanWifiAndroidViewViewOnClickListener = null;
        String viewModelTitle2 = null;
        boolean viewModelIsFoundOrConnecting = false;
        boolean viewModelFormValid = false;

        // Takes and clears the flags in one locked step; a notification that lands during the rest
        // of the pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read once, so the whole pass works against one view model even if the field is
        // reassigned meanwhile.
        DenaliLockOOBEWiFiSetupViewModel viewModel = this.viewModel;


        // Read phase: each getter runs only when its own property bit, 0x2 or 0x1000000 is set.
        if ((dirtyFlagsLocal & 0x1FFFFFFL) != 0) {


                // Worked example: a message notification sets 0x4000; 0x4000 & 0x1004002 is
                // non-zero and no other mask holds that bit, so only title2 is reread here and
                // only titleText is updated below.
                if (((dirtyFlagsLocal & 0x1004002L) != 0)
                        && (viewModel != null)) {
                    // read viewModel.title2
                    viewModelTitle2 = viewModel.getTitle2();
                }
                if (((dirtyFlagsLocal & 0x1000082L) != 0)
                        && (viewModel != null)) {
                    // read viewModel.manualSetupText
                    viewModelManualSetupText = viewModel.createManualSetupText();
                }
                if (((dirtyFlagsLocal & 0x1080002L) != 0)
                        && (viewModel != null)) {
                    // read viewModel.passwordVisible
                    viewModelPasswordVisible = viewModel.isPasswordVisible();
                }
            if ((dirtyFlagsLocal & 0x1080002L) != 0) {
                if(viewModelPasswordVisible) {
                        dirtyFlagsLocal |= 0x4000000L;
                } else {
                        dirtyFlagsLocal |= 0x2000000L;
                }
                // plain text while the password is shown, masked password otherwise
                viewModelPasswordInputTypeAndroidTextInputTypePASSWORDPasswordTextInputTypeTEXTPassword = viewModelPasswordVisible
                        ? android.text.InputType.TYPE_CLASS_TEXT
                        : (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
                if (((dirtyFlagsLocal & 0x1002002L) != 0)
                        && (viewModel != null)) {
                    // read viewModel.detailsState
                    viewModelDetailsState = viewModel.isDetailsState();
                }
                // Listeners and watchers are read only on a full rebind or a new view model, never
                // on a single property notification. The cached OnClickListenerImpl is retargeted
                // rather than recreated, and setValue returns it because viewModel is non-null
                // here.
                if (((dirtyFlagsLocal & 0x1000002L) != 0)
                        && (viewModel != null)) {
                    // read viewModel.scanWifi
                    viewModelScanWifiAndroidViewViewOnClickListener = (((mViewModelScanWifiAndroidViewViewOnClickListener == null) ? (mViewModelScanWifiAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelScanWifiAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.checkboxListener
                    viewModelCheckboxListener = viewModel.checkboxListener;
                    // read viewModel.passwordWatcher
                    viewModelPasswordWatcher = viewModel.passwordWatcher;
                    // read viewModel.ssidWatcher
                    viewModelSsidWatcher = viewModel.ssidWatcher;
                }
                if (((dirtyFlagsLocal & 0x1800002L) != 0)
                        && (viewModel != null)) {
                    // read viewModel.isFormValid
                    viewModelFormValid = viewModel.isFormValid();
                }
                // noNetworks drives both errorText visibility and helpText gravity, and both are
                // keyed on shouldShowNoNetworksFound (0x8).
                if (((dirtyFlagsLocal & 0x100000aL) != 0)
                        && (viewModel != null)) {
                    // read viewModel.noNetworks
                    viewModelNoNetworks = viewModel.isNoNetworks();
                }
            if ((dirtyFlagsLocal & 0x100000aL) != 0) {
                if(viewModelNoNetworks) {
                        dirtyFlagsLocal |= 0x10000000L;
                } else {
                        dirtyFlagsLocal |= 0x8000000L;
                }
            }
                if (((dirtyFlagsLocal & 0x1020002L) != 0)
                        && (viewModel != null)) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
                if (((dirtyFlagsLocal & 0x1000202L) != 0)
                        && (viewModel != null)) {
                    // read viewModel.noNetworksOrFound
                    viewModelNoNetworksOrFound = viewModel.isNoNetworksOrFound();
                }
                if (((dirtyFlagsLocal & 0x1008002L) != 0)
                        && (viewModel != null)) {
                    // read viewModel.manualDetailsState
                    viewModelManualDetailsState = viewModel.isManualDetailsState();
                }
                if (((dirtyFlagsLocal & 0x1000006L) != 0)
                        && (viewModel != null)) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                if (((dirtyFlagsLocal & 0x1040002L) != 0)
                        && (viewModel != null)) {
                    // read viewModel.invalidCredentials
                    viewModelInvalidCredentials = viewModel.isInvalidCredentials();
                }
                if (((dirtyFlagsLocal & 0x1100002L) != 0)
                        && (viewModel != null)) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                if (((dirtyFlagsLocal & 0x1000012L) != 0)
                        && (viewModel != null)) {
                    // read viewModel.nextButtonTextRes
                    viewModelNextButtonTextRes = viewModel.getNextButtonTextRes();
                }
                if (((dirtyFlagsLocal & 0x1000022L) != 0)
                        && (viewModel != null)) {
                    // read viewModel.progressing
                    viewModelProgressing = viewModel.isProgressing();
                }
                if (((dirtyFlagsLocal & 0x1200002L) != 0)
                        && (viewModel != null)) {
                    // read viewModel.saveCredentials
                    viewModelSaveCredentials = viewModel.isSaveCredentials();
                }
                if (((dirtyFlagsLocal & 0x1000102L) != 0)
                        && (viewModel != null)) {
                    // read viewModel.foundOrConnecting
                    viewModelIsFoundOrConnecting = viewModel.isFoundOrConnecting();
                }
                if (((dirtyFlagsLocal & 0x1400002L) != 0)
                        && (viewModel != null)) {
                    // read viewModel.createLockerHelpText()
                    viewModelCreateLockerHelpText = viewModel.createLockerHelpText();
                }
                if (((dirtyFlagsLocal & 0x1010002L) != 0)
                        && (viewModel != null)) {
                    // read viewModel.ssid
                    viewModelSsid = viewModel.getSsid();
                }
            // Runs on a change inside the error field (0x1) as well as on a new view model (0x2),
            // so both the current ObservableField and its content are reread.
            if (((dirtyFlagsLocal & 0x1000003L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.errorViewModel
                    errorViewModel = viewModel.errorViewModel;
                }
                    // Re-registers field 0 on every pass that reaches here, so the observed
                    // ObservableField is the one held by the current view model, even after the
                    // view model was swapped.
                    updateRegistration(0, errorViewModel);

                    // A null view model or a null field leaves errorViewModelPassword null, and
                    // that null is what errorLayout receives.
                    if (errorViewModel != null) {
                        // read errorViewModel.get()
                        errorViewModelPassword = errorViewModel.get();
                    }
                }
                if (((dirtyFlagsLocal & 0x1000402L) != 0)
                        && (viewModel != null)) {
                    // read viewModel.wifiListState
                    viewModelWifiListState = viewModel.isWifiListState();
                }
                if (((dirtyFlagsLocal & 0x1000802L) != 0)
                        && (viewModel != null)) {
                    // read viewModel.overlayEvent
                    viewModelOverlayEvent = viewModel.getOverlayEvent();
                }
                if (((dirtyFlagsLocal & 0x1000042L) != 0)
                        && (viewModel != null)) {
                    // read viewModel.createAddWifiManuallyText()
                    viewModelAddWifiManuallyText = viewModel.createAddWifiManuallyText();
                }
                if (((dirtyFlagsLocal & 0x1001002L) != 0)
                        && (viewModel != null)) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
            // Example: noNetworks true gives CENTER_HORIZONTAL and false gives START; the result
            // is applied to helpText in the same write block as errorText visibility.
            if ((dirtyFlagsLocal & 0x100000aL) != 0) {
                if(viewModelNoNetworks) {
                        viewModelGravity = Gravity.CENTER_HORIZONTAL;
                } else {
                        viewModelGravity = Gravity.START;
                }
            }
        }

        // Write phase: each block tests the same mask as its read, so a view is touched only when
        // the value feeding it was just read in this pass.
        if ((dirtyFlagsLocal & 0x1800002L) != 0) {
            this.connectButton.setEnabled(viewModelFormValid);
        }
        if ((dirtyFlagsLocal & 0x1000202L) != 0) {
            this.backButton.setEnabled(viewModelNoNetworksOrFound);
            this.nextButton.setEnabled(viewModelNoNetworksOrFound);
        }
        // Both checkboxes share one click listener taken from the view model.
        if ((dirtyFlagsLocal & 0x1000002L) != 0) {
            this.backButton.setOnClickListener(viewModelScanWifiAndroidViewViewOnClickListener);
            // Watchers are swapped rather than added, so repeated rebinds leave exactly one
            // view-model watcher on each field; the returned watcher is stored for removal next
            // time.
            mBoundSsidWatcher = swapTextWatcher(this.mboundView12, mBoundSsidWatcher, viewModelSsidWatcher);
            mBoundPasswordWatcher = swapTextWatcher(this.mboundView16, mBoundPasswordWatcher, viewModelPasswordWatcher);
            this.rememberCheckBox.setOnClickListener(viewModelCheckboxListener);
            this.showPasswordCheckBox.setOnClickListener(viewModelCheckboxListener);
        }
        if ((dirtyFlagsLocal & 0x1000402L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.backButton, viewModelWifiListState);
            ViewBindingAdapter.setViewVisibility(this.nextButton, viewModelWifiListState);
        }
        if ((dirtyFlagsLocal & 0x1000006L) != 0) {
            // The error host is visible only while state equals FAILED; a null state or a null
            // view model hides it.
            ViewBindingAdapter.setViewVisibility(this.mboundView1, viewModelState == DenaliLockOOBEWiFiSetupViewModel.SetupState.FAILED);
        }
        if ((dirtyFlagsLocal & 0x1000003L) != 0) {
            // Hands the ErrorViewModel to the included binding; its views update when
            // executeBindingsOn runs at the end of this pass.
            this.errorLayout.setViewModel(errorViewModelPassword);
        }
        // One-time setup that runs only on the full-rebind bit, not when a new view model is set.
        if ((dirtyFlagsLocal & 0x1000000L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.mboundView12.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
            }
            TextViewBindingAdapter.setMultiLinkEnabled(this.statusText, true);
            // nextButton uses the generated callback, which reads this.viewModel at click time;
            // backButton's listener instead holds the view model it was last given.
            this.nextButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setMultiLinkEnabled(this.messageText, true);
            TextViewBindingAdapter.setMultiLinkEnabled(this.errorText, true);
        }
        if ((dirtyFlagsLocal & 0x1010002L) != 0) {
            TextInputListItem.setTextIfChanged(this.mboundView12, viewModelSsid);
        }
        if ((dirtyFlagsLocal & 0x1008002L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.mboundView14, viewModelManualDetailsState);
            ViewBindingAdapter.setViewVisibility(this.ssidLayout, viewModelManualDetailsState);
        }
        if ((dirtyFlagsLocal & 0x1080002L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.mboundView16.setInputType(viewModelPasswordInputTypeAndroidTextInputTypePASSWORDPasswordTextInputTypeTEXTPassword);
            }
            // The show-password checkbox follows passwordVisible in the same block that switches
            // the field's input type, so the two always change together.
            CompoundButtonBindingAdapter.setChecked(this.showPasswordCheckBox, viewModelPasswordVisible);
        }
        if ((dirtyFlagsLocal & 0x1100002L) != 0) {
            TextInputListItem.setTextIfChanged(this.mboundView16, viewModelPassword);
        }
        if ((dirtyFlagsLocal & 0x1000802L) != 0) {
            // Each overlayEvent notification dispatches the current event to the overlay view
            // again.
            OverlayViewBindingAdapter.dispatchEvent(this.overlay, viewModelOverlayEvent);
        }
        if ((dirtyFlagsLocal & 0x1001002L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.overlay, viewModelLoading);
        }
        if ((dirtyFlagsLocal & 0x1000102L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.networkList, viewModelIsFoundOrConnecting);
            ViewBindingAdapter.setViewVisibility(this.messageText, viewModelIsFoundOrConnecting);
        }
        if ((dirtyFlagsLocal & 0x1200002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, viewModelSaveCredentials);
        }
        if ((dirtyFlagsLocal & 0x1400002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelCreateLockerHelpText);
        }
        if ((dirtyFlagsLocal & 0x1002002L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.contentLayout, viewModelDetailsState);
            ViewBindingAdapter.setViewVisibility(this.buttonBar, viewModelDetailsState);
        }
        if ((dirtyFlagsLocal & 0x1004002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle2);
        }
        if ((dirtyFlagsLocal & 0x1020002L) != 0) {
            TextInputBindingAdapter.setError(this.passwordLayout, viewModelTitleText);
        }
        if ((dirtyFlagsLocal & 0x1040002L) != 0) {
            TextInputBindingAdapter.setErrorEnabled(this.passwordLayout, viewModelInvalidCredentials);
        }
        if ((dirtyFlagsLocal & 0x1000082L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelManualSetupText);
        }
        if ((dirtyFlagsLocal & 0x1000042L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, viewModelAddWifiManuallyText);
        }
        if ((dirtyFlagsLocal & 0x100000aL) != 0) {
            ViewBindingAdapter.setViewVisibility(this.errorText, viewModelNoNetworks);
            this.helpText.setGravity(viewModelGravity);
        }
        if ((dirtyFlagsLocal & 0x1000012L) != 0) {
            this.helpText.setText(viewModelNextButtonTextRes);
        }
        if ((dirtyFlagsLocal & 0x1000022L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.helpText, viewModelProgressing);
        }
        // Runs the included layout's pending bindings after its view model was set above, within
        // this same pass.
        executeBindingsOn(errorLayout);
    }

    /**
     * Removes the old watcher before adding the new one; a null new watcher leaves the field with
     * none, and the return value becomes the stored watcher.
     */
    private static TextWatcher swapTextWatcher(TextView view, TextWatcher oldWatcher, TextWatcher newWatcher) {
        if (oldWatcher != null) {
            view.removeTextChangedListener(oldWatcher);
        }
        if (newWatcher != null) {
            view.addTextChangedListener(newWatcher);
        }
        return newWatcher;
    }

    /**
     * Handles clicks from mCallback1; sourceId is not checked because id 1 is the only callback
     * here. The view model is read at click time, and a click with no view model is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        DenaliLockOOBEWiFiSetupViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.scanWifi();
        }
    }

    /**
     * Click listener holding one view model; the binding keeps a single instance and repoints it
     * with setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private DenaliLockOOBEWiFiSetupViewModel value;

        public OnClickListenerImpl setValue(DenaliLockOOBEWiFiSetupViewModel value) {
            this.value = value;
            // Returning null for a null view model means the view gets no listener at all instead
            // of one with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // In this binding setValue is only called with a non-null view model, so value is set
            // whenever this instance is attached.
            this.value.scanWifi();
        }
    }
}
