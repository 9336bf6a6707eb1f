/*
 * Binds a Wi-Fi setup view model onto the views of an inflated layout and keeps them in step with
 * it. Each observable field the view model exposes is registered under a local slot from 0 to 11,
 * and each slot owns one bit of mDirtyFlags. A change notification sets that bit through
 * onFieldChange and asks for a rebind. executeBindings then snapshots and clears the bits and
 * reads only the view model values whose bits are set. From those it derives visibilities, input
 * types, gravities and strings, and writes each result to its views under a matching bit mask. Bit
 * 0x10000, set by invalidateAll, is part of every mask that guards a view write, so a full
 * invalidation refreshes every view.
 */
package com.amazon.cosmos.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.listitems.TextInputListItem;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEWiFiSetupViewModel;
import com.amazon.cosmos.ui.oobe.views.adapters.WiFiSelectListAdapter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Concrete binding for the layout. The views handed to the superclass constructor are read back
 * here through fields such as connectButton and wifiList. Views that only this class touches are
 * kept in the mboundViewN fields.
 */
public class FragmentOobeWifiSetupBindingImpl extends FragmentOobeWifiSetupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their slots in the bindings array, so
        // mapBindings can still locate them. They take indices 22 to 26, after the
        // expression-bound views at 0 to 21, which gives the array size of 27 used by the public
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_enter_wifi_pwd, 22);
        sViewsWithIds.put(R.id.ssid_field, 23);
        sViewsWithIds.put(R.id.input_field, 24);
        sViewsWithIds.put(R.id.end_guideline, 25);
        sViewsWithIds.put(R.id.start_guideline, 26);
    }
    /**
     * Pending-change bits, guarded by synchronizing on this. Bits 0x1 to 0x800 belong to local
     * slots 0 to 11. Bits 0x1000 to 0x8000 belong to view model properties that have no observable
     * field: ssid, passwordRequired, password and continueEnabled. Bit 0x10000 means a full
     * invalidation. Starting at -1 makes hasPendingBindings report true until the constructor's
     * invalidateAll narrows the value to 0x10000.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Status icon, shown only while the setup state is SELECT and a connection is in progress.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Network name field; it receives ssidWatcher, the SSID text and, on a full invalidation, a
     * fixed input type.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView11;
    /**
     * Its visibility follows securityEditable AND isSecured().
     */
    @NonNull
    private final android.view.View mboundView14;
    /**
     * Shown or hidden together with ssidInputLayout from manualNetworkEntry.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Password field; it receives passwordWatcher, the password text and an input type chosen by
     * showPassword.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView17;
    /**
     * Overlay whose shouldHide flag is the inverse of detailsVisible.
     */
    @NonNull
    private final com.amazon.cosmos.ui.common.views.widgets.OverlayView mboundView4;
    // Watchers currently attached to the ssid and password fields.
    @Nullable
    private TextWatcher mBoundSsidWatcher;
    /**
     * The watcher from the previous pass is remembered so the next pass can detach exactly that
     * one. Both fields stay null until a pass sees the view model bit or a full invalidation.
     */
    @Nullable
    private TextWatcher mBoundPasswordWatcher;

    /**
     * mapBindings walks the root's hierarchy and fills a 27-slot array from the views bound by
     * expression and from sViewsWithIds. The private constructor then unpacks that array.
     */
    public FragmentOobeWifiSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentOobeWifiSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable slots (0 to 11) that onFieldChange switches on.
        // Each cast picks the view at its binding index, so the index order must match the
        // superclass parameter order.
        super(bindingComponent, root, 12
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageButton) bindings[22]
            , (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[26]
            , (com.amazon.cosmos.ui.common.views.widgets.VerticalListView) bindings[6]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Button) bindings[7]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        // Clears the layout tags that mapBindings used to locate these views, now that the
        // references are captured.
        this.connectButton.setTag(null);
        this.keyConnectButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.textfield.TextInputEditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[4];
        this.mboundView4.setTag(null);
        this.wifiList.setTag(null);
        this.savePasswordCheckBox.setTag(null);
        this.networkButton.setTag(null);
        this.showPasswordCheckBox.setTag(null);
        this.detailsLayout.setTag(null);
        this.statusLabel.setTag(null);
        this.passwordLayout.setTag(null);
        this.securityLabel.setTag(null);
        this.securitySpinner.setTag(null);
        this.selectLayout.setTag(null);
        this.instructionsText.setTag(null);
        this.connectStatusText.setTag(null);
        this.ssidInputLayout.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Schedules the first executeBindings pass. That pass sees a null view model until
        // setViewModel is called, so every value takes its null-model default.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10000 instead of OR-ing it in; that bit is in every
     * view-write mask, so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the initial -1 and any bit set by a change handler
     * since the last pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false so the caller knows the variable
     * does not belong to this layout. A value of the wrong type fails with a ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.oobe.viewModels.OOBEWiFiSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OOBEWiFiSetupViewModel ViewModel) {
        // Registers the model under slot 11 so that its property notifications reach
        // onViewModelChanged.
        updateRegistration(11, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in every view-write mask except the one for the fixed SSID input type,
            // so a new or null model refreshes almost every view.
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a change from a registered observable by its local slot. The slots are: 0
     * statusText, 1 showPassword, 2 selectListVisible, 3 connectInProgress, 4 keyFieldVisible, 5
     * securityEditable, 6 manualNetworkEntry, 7 setupState, 8 savePassword, 9 wifiListAdapter, 10
     * detailsVisible, 11 the view model. A true result tells the framework to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onIsConnectingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onIsConnectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onIsBusyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onIsEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onIsCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onIsSecureChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onSetupStateChanged((androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.viewModels.OOBEWiFiSetupViewModel.WiFiSetupState>) object, fieldId);
            case 8 :
                return onIsVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onAdapterChanged((androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.WiFiSelectListAdapter>) object, fieldId);
            case 10 :
                return onIsLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onViewModelChanged((com.amazon.cosmos.ui.oobe.viewModels.OOBEWiFiSetupViewModel) object, fieldId);
        }
        // A slot id outside 0 to 11 is not handled, so no rebind follows.
        return false;
    }
    /**
     * Observable fields notify with BR._all when their value is set, so only that id marks the
     * slot's bit and any other id is ignored. Slot 0, viewModel.statusText, uses bit 0x1.
     */
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> TextObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, viewModel.showPassword, uses bit 0x2.
     */
    private boolean onIsConnectingChanged(androidx.databinding.ObservableBoolean IsConnectingObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, viewModel.selectListVisible, uses bit 0x4.
     */
    private boolean onIsConnectedChanged(androidx.databinding.ObservableBoolean IsConnectedObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, viewModel.connectInProgress, uses bit 0x8.
     */
    private boolean onIsBusyChanged(androidx.databinding.ObservableBoolean IsBusyObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, viewModel.keyFieldVisible, uses bit 0x10.
     */
    private boolean onIsEnabledChanged(androidx.databinding.ObservableBoolean IsEnabledObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, viewModel.securityEditable, uses bit 0x20.
     */
    private boolean onIsCheckedChanged(androidx.databinding.ObservableBoolean IsCheckedObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, viewModel.manualNetworkEntry, uses bit 0x40.
     */
    private boolean onIsSecureChanged(androidx.databinding.ObservableBoolean IsSecureObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, viewModel.setupState, uses bit 0x80.
     */
    private boolean onSetupStateChanged(androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.viewModels.OOBEWiFiSetupViewModel.WiFiSetupState> SetupStateObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, viewModel.savePassword, uses bit 0x100.
     */
    private boolean onIsVisibleChanged(androidx.databinding.ObservableBoolean IsVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, viewModel.wifiListAdapter, uses bit 0x200.
     */
    private boolean onAdapterChanged(androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.WiFiSelectListAdapter> AdapterObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, viewModel.detailsVisible, uses bit 0x400.
     */
    private boolean onIsLoadingChanged(androidx.databinding.ObservableBoolean IsLoadingObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 receives the view model's own property notifications. BR._all marks 0x800 and
     * refreshes nearly everything. A single property marks a narrower bit instead, often the bit
     * of an observable slot, so the same derived values run again.
     */
    private boolean onViewModelChanged(com.amazon.cosmos.ui.oobe.viewModels.OOBEWiFiSetupViewModel ViewModel, int fieldId) {
        // Property ids map onto the dirty bits of the expressions that depend on them
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // BR.setupState shares bit 0x80 with slot 7, so it re-runs the select and details
        // visibilities and the status icon.
        if (fieldId == BR.setupState) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // BR.shouldShowNoNetworksFound marks bit 0x8, the connectInProgress slot, which re-runs
        // the connect status text, the gravity and the status icon.
        if (fieldId == BR.shouldShowNoNetworksFound) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // BR.adapter marks 0x200, so the list adapter is read and set again.
        if (fieldId == BR.adapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // BR.shouldAskForSSID marks 0x40, re-running the manual-entry visibility.
        if (fieldId == BR.shouldAskForSSID) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // BR.ssid marks 0x1000, so only the SSID text is refreshed, under mask 0x11800.
        if (fieldId == BR.ssid) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // BR.shouldAskForSecurityType marks 0x20, re-running the securityEditable values.
        if (fieldId == BR.shouldAskForSecurityType) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // BR.passwordRequired marks 0x2000, which re-evaluates isSecured() for the password layout
        // (mask 0x12800) and the divider (mask 0x12820).
        if (fieldId == BR.passwordRequired) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // BR.showPassword shares bit 0x2 with slot 1, refreshing the input type and the checkbox.
        if (fieldId == BR.showPassword) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // BR.password marks 0x4000, refreshing only the password text, under mask 0x14800.
        if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // BR.savePassword shares bit 0x100 with slot 8.
        if (fieldId == BR.savePassword) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // BR.continueEnabled marks 0x8000, which re-evaluates isFormValid() for both connect
        // buttons (mask 0x18800).
        if (fieldId == BR.continueEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // BR.reducedDisplayArea marks 0x10, re-running the connect button visibilities.
        if (fieldId == BR.reducedDisplayArea) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads and derives every value whose mask matches the snapshot,
     * then it writes each view whose mask matches. Each mask combines a value's own bits with
     * 0x800 for a swapped model and 0x10000 for a full invalidation. For example, the status label
     * mask 0x10801 fires on a statusText change, a new view model or invalidateAll. Bits above
     * 0x10000 record which branch a condition took during the pass. Only 0x100000000 and
     * 0x400000000000 are tested later, to trigger extra reads.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being written then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every read in this pass uses the same model reference.
        com.amazon.cosmos.ui.oobe.viewModels.OOBEWiFiSetupViewModel viewModel = this.viewModel;
        boolean isSelectState;
        int passwordLayoutVisibility;
        int manualEntryVisibility;
        java.lang.String connectStatusString;
        int detailsVisibility;
        boolean savePasswordChecked;
        com.amazon.cosmos.ui.oobe.views.adapters.WiFiSelectListAdapter adapterGet;
        java.lang.String statusTextValue;
        boolean connectInProgress;
        android.text.TextWatcher passwordWatcher;
        boolean formValid;
        int passwordInputType;
        boolean secured;
        boolean hideOverlay;
        boolean securityEditable;
        int wifiListVisibility;
        int connectButtonVisibility;
        boolean selectListVisible;
        android.view.View.OnClickListener passwordToggleListener;
        android.text.TextWatcher ssidWatcher;
        int keyConnectButtonVisibility;
        java.lang.String ssid;
        java.lang.String password;
        androidx.databinding.ObservableBoolean connectInProgressObservable;
        boolean showPassword;
        boolean controlsEnabled;
        int selectVisibility;
        int securityVisibility;
        int messageGravity;

        // 0x1ffff covers every input bit from slot 0 up to the full-invalidation bit. Every view
        // write below needs one of these bits.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            if ((dirtyFlags & 0x10801L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> statusTextObservable = null;
                    if (viewModel != null) {
                        // read viewModel.statusText
                        statusTextObservable = viewModel.statusText;
                    }
                    // Re-registers slot 0 on each evaluation, so after a model swap the listener
                    // follows the new statusText field; a null field unregisters the slot.
                    updateRegistration(0, statusTextObservable);

                    statusTextValue = null;
                    if (statusTextObservable != null) {
                        // read viewModel.statusText.get()
                        statusTextValue = statusTextObservable.get();
                    }
            } else {
                    statusTextValue = null;
            }
            if ((dirtyFlags & 0x10802L) != 0) {
                    androidx.databinding.ObservableBoolean showPasswordObservable = null;
                    if (viewModel != null) {
                        // read viewModel.showPassword
                        showPasswordObservable = viewModel.showPassword;
                    }
                    updateRegistration(1, showPasswordObservable);

                    showPassword = false;
                    if (showPasswordObservable != null) {
                        // read viewModel.showPassword.get()
                        showPassword = showPasswordObservable.get();
                    }
                    // These branch bits are recorded but not tested again. Example: showPassword
                    // false gives input type 129 for the password field, and true gives 1.
                    if(showPassword) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }

                    // 1 = plain text, 129 = text password
                    passwordInputType = showPassword ? 1 : 129;
            } else {
                    // When the bit is clear these defaults are never written, because the password
                    // field and checkbox writes use the same mask.
                    showPassword = false;
                    passwordInputType = 0;
            }
            if ((dirtyFlags & 0x10804L) != 0) {
                    androidx.databinding.ObservableBoolean selectListVisibleObservable = null;
                    if (viewModel != null) {
                        // read viewModel.selectListVisible
                        selectListVisibleObservable = viewModel.selectListVisible;
                    }
                    updateRegistration(2, selectListVisibleObservable);

                    selectListVisible = false;
                    if (selectListVisibleObservable != null) {
                        // read viewModel.selectListVisible.get()
                        selectListVisible = selectListVisibleObservable.get();
                    }

                    // read !viewModel.selectListVisible.get()
                    controlsEnabled = !selectListVisible;
            } else {
                    selectListVisible = false;
                    controlsEnabled = false;
            }
            // isSecured() is a plain method with no observable slot, so only passwordRequired
            // (0x2000), a new model or invalidateAll re-run it. Example: secured true shows the
            // password layout, and false makes it GONE.
            if ((dirtyFlags & 0x12800L) != 0) {

                    secured = false;
                    if (viewModel != null) {
                        // read viewModel.isSecured()
                        secured = viewModel.isSecured();
                    }
                    if(secured) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }

                    // read viewModel.isSecured() ? View.VISIBLE : View.GONE
                    passwordLayoutVisibility = secured ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                    passwordLayoutVisibility = 0;
                    secured = false;
            }

            // The listeners and watchers are plain fields, read only when the model itself changes
            // or on a full invalidation. With a null model they stay null, and the later writes
            // then pass null as the click and item-selected listeners.
            if ((dirtyFlags & 0x10800L) != 0 && viewModel != null) {
                    // read viewModel.passwordToggleListener
                    passwordToggleListener = viewModel.passwordToggleListener;
                    // read viewModel.ssidWatcher
                    ssidWatcher = viewModel.ssidWatcher;
                    // read viewModel.passwordWatcher
                    passwordWatcher = viewModel.passwordWatcher;
            } else {
                    passwordToggleListener = null;
                    ssidWatcher = null;
                    passwordWatcher = null;
            }
            // read viewModel.isFormValid()
            formValid = (dirtyFlags & 0x18800L) != 0 && viewModel != null ? viewModel.isFormValid() : false;
            // connectInProgress chooses the connect status string and one gravity shared by the
            // instructions and status texts. Example: true picks text_3 and gravity 1; false picks
            // text_4 and 8388611.
            if ((dirtyFlags & 0x10808L) != 0) {

                    connectInProgressObservable = null;
                    if (viewModel != null) {
                        // read viewModel.connectInProgress
                        connectInProgressObservable = viewModel.connectInProgress;
                    }
                    updateRegistration(3, connectInProgressObservable);

                    connectInProgress = false;
                    if (connectInProgressObservable != null) {
                        // read viewModel.connectInProgress.get()
                        connectInProgress = connectInProgressObservable.get();
                    }
                    if(connectInProgress) {
                            dirtyFlags |= 0x10000000L | 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L | 0x2000000000L;
                    }

                    connectStatusString = this.connectStatusText.getResources().getString(connectInProgress ? R.string.denali_lock_oobe_wi_fi_setup_text_3 : R.string.denali_lock_oobe_wi_fi_setup_text_4);

                    // read viewModel.connectInProgress.get() ? Gravity.CENTER_HORIZONTAL : Gravity.START
                    messageGravity = (connectInProgress) ? (1) : (8388611);
            } else {
                    connectStatusString = null;
                    connectInProgressObservable = null;
                    messageGravity = 0;
                    connectInProgress = false;
            }
            // keyFieldVisible (slot 4) switches between the two connect buttons so that exactly
            // one shows. When it is true, keyConnectButton is VISIBLE and connectButton is GONE;
            // when it is false, the reverse.
            if ((dirtyFlags & 0x10810L) != 0) {
                    androidx.databinding.ObservableBoolean keyFieldVisibleObservable = null;
                    if (viewModel != null) {
                        // read viewModel.keyFieldVisible
                        keyFieldVisibleObservable = viewModel.keyFieldVisible;
                    }
                    updateRegistration(4, keyFieldVisibleObservable);

                    boolean keyFieldVisible = false;
                    if (keyFieldVisibleObservable != null) {
                        // read viewModel.keyFieldVisible.get()
                        keyFieldVisible = keyFieldVisibleObservable.get();
                    }
                    if(keyFieldVisible) {
                            dirtyFlags |= 0x1000000L | 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L | 0x20000000L;
                    }

                    // read viewModel.keyFieldVisible.get() ? View.VISIBLE : View.GONE
                    keyConnectButtonVisibility = (keyFieldVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

                    // read viewModel.keyFieldVisible.get() ? View.GONE : View.VISIBLE
                    connectButtonVisibility = (keyFieldVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            } else {
                    connectButtonVisibility = 0;
                    keyConnectButtonVisibility = 0;
            }
            // Mask 0x12820 also contains passwordRequired (0x2000) because the divider combines
            // securityEditable with isSecured(). The label and spinner visibility depend only on
            // the narrower 0x10820.
            if ((dirtyFlags & 0x12820L) != 0) {
                    androidx.databinding.ObservableBoolean securityEditableObservable = null;
                    if (viewModel != null) {
                        // read viewModel.securityEditable
                        securityEditableObservable = viewModel.securityEditable;
                    }
                    updateRegistration(5, securityEditableObservable);

                    securityEditable = false;
                    if (securityEditableObservable != null) {
                        // read viewModel.securityEditable.get()
                        securityEditable = securityEditableObservable.get();
                    }
                    // Setting 0x100000000 when the field is editable makes the block after the
                    // read phase fetch isSecured() again. That covers passes where only
                    // securityEditable changed and the secured block was skipped.
                    if(securityEditable) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                if((dirtyFlags & 0x10820L) != 0) {
                    if(securityEditable) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // Example: with 0x20 set and securityEditable false, the security label and
                // spinner get GONE. When only passwordRequired changed, the value is VISIBLE but
                // is never written, since those writes need 0x10820.
                if((dirtyFlags & 0x10820L) != 0 && !securityEditable) {
                        securityVisibility = android.view.View.GONE;
                } else {
                        securityVisibility = android.view.View.VISIBLE;
                }
            } else {
                    securityEditable = false;
                    securityVisibility = 0;
            }
            // manualNetworkEntry (slot 6) shows or hides the manual-entry text and the SSID input
            // layout together.
            if ((dirtyFlags & 0x10840L) != 0) {
                    androidx.databinding.ObservableBoolean manualNetworkEntryObservable = null;
                    if (viewModel != null) {
                        // read viewModel.manualNetworkEntry
                        manualNetworkEntryObservable = viewModel.manualNetworkEntry;
                    }
                    updateRegistration(6, manualNetworkEntryObservable);

                    boolean manualNetworkEntry = false;
                    if (manualNetworkEntryObservable != null) {
                        // read viewModel.manualNetworkEntry.get()
                        manualNetworkEntry = manualNetworkEntryObservable.get();
                    }
                    if(manualNetworkEntry) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }

                    // read viewModel.manualNetworkEntry.get() ? View.VISIBLE : View.GONE
                    manualEntryVisibility = (manualNetworkEntry) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            } else {
                    manualEntryVisibility = 0;
            }
            // Mask 0x10888 contains the connectInProgress bit because the status icon needs both
            // setupState and connectInProgress. The narrower 0x10880 guards the values that depend
            // on setupState alone.
            if ((dirtyFlags & 0x10888L) != 0) {
                    androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.viewModels.OOBEWiFiSetupViewModel.WiFiSetupState> setupStateObservable = null;
                    if (viewModel != null) {
                        // read viewModel.setupState
                        setupStateObservable = viewModel.setupState;
                    }
                    updateRegistration(7, setupStateObservable);

                    // A null state, from a null model or an unset field, is neither SELECT nor
                    // DETAILS. It therefore hides both the select group and the details layout.
                    com.amazon.cosmos.ui.oobe.viewModels.OOBEWiFiSetupViewModel.WiFiSetupState setupState = null;
                    if (setupStateObservable != null) {
                        // read viewModel.setupState.get()
                        setupState = setupStateObservable.get();
                    }

                    // read viewModel.setupState.get() == WiFiSetupState.SELECT
                    isSelectState = setupState == com.amazon.cosmos.ui.oobe.viewModels.OOBEWiFiSetupViewModel.WiFiSetupState.SELECT;
                if((dirtyFlags & 0x10880L) != 0) {
                    if(isSelectState) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // 0x400000000000 marks the SELECT case, so connectInProgress is re-read after the
                // read phase even when its own block was skipped.
                if((dirtyFlags & 0x10888L) != 0) {
                    if(isSelectState) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                boolean setupStateDirty = (dirtyFlags & 0x10880L) != 0;
                // Example: state DETAILS with 0x80 dirty makes the select layout and connect
                // status text GONE and the details layout VISIBLE.
                selectVisibility = setupStateDirty && !isSelectState ? android.view.View.GONE : android.view.View.VISIBLE;
                if(setupStateDirty) {
                        // read viewModel.setupState.get() == WiFiSetupState.DETAILS
                        boolean isDetailsState = setupState == com.amazon.cosmos.ui.oobe.viewModels.OOBEWiFiSetupViewModel.WiFiSetupState.DETAILS;
                        if(isDetailsState) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                        detailsVisibility = isDetailsState ? android.view.View.VISIBLE : android.view.View.GONE;
                } else {
                        detailsVisibility = 0;
                }
            } else {
                    detailsVisibility = 0;
                    isSelectState = false;
                    selectVisibility = 0;
            }
            // read viewModel.getPassword()
            password = (dirtyFlags & 0x14800L) != 0 && viewModel != null ? viewModel.getPassword() : null;
            // savePassword (slot 8) only sets the save-password checkbox; its click handler comes
            // from passwordToggleListener.
            if ((dirtyFlags & 0x10900L) != 0) {
                    androidx.databinding.ObservableBoolean savePasswordObservable = null;
                    if (viewModel != null) {
                        // read viewModel.savePassword
                        savePasswordObservable = viewModel.savePassword;
                    }
                    updateRegistration(8, savePasswordObservable);

                    savePasswordChecked = false;
                    if (savePasswordObservable != null) {
                        // read viewModel.savePassword.get()
                        savePasswordChecked = savePasswordObservable.get();
                    }
            } else {
                    savePasswordChecked = false;
            }
            // wifiListAdapter (slot 9); a null adapter, as with no view model, is still passed to
            // the list.
            if ((dirtyFlags & 0x10a00L) != 0) {
                    androidx.databinding.ObservableField<com.amazon.cosmos.ui.oobe.views.adapters.WiFiSelectListAdapter> adapterObservable = null;
                    if (viewModel != null) {
                        // read viewModel.wifiListAdapter
                        adapterObservable = viewModel.wifiListAdapter;
                    }
                    updateRegistration(9, adapterObservable);

                    adapterGet = null;
                    if (adapterObservable != null) {
                        // read viewModel.wifiListAdapter.get()
                        adapterGet = adapterObservable.get();
                    }
            } else {
                    adapterGet = null;
            }
            // detailsVisible (slot 10). When it is true, the Wi-Fi list is made INVISIBLE, keeping
            // its space, and the overlay gets shouldHide false. When it is false, the list is
            // VISIBLE and shouldHide is true.
            if ((dirtyFlags & 0x10c00L) != 0) {
                    androidx.databinding.ObservableBoolean detailsVisibleObservable = null;
                    if (viewModel != null) {
                        // read viewModel.detailsVisible
                        detailsVisibleObservable = viewModel.detailsVisible;
                    }
                    updateRegistration(10, detailsVisibleObservable);

                    boolean detailsVisible = false;
                    if (detailsVisibleObservable != null) {
                        // read viewModel.detailsVisible.get()
                        detailsVisible = detailsVisibleObservable.get();
                    }
                    if(detailsVisible) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }

                    // read viewModel.detailsVisible.get() ? View.INVISIBLE : View.VISIBLE
                    wifiListVisibility = detailsVisible ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                    hideOverlay = !detailsVisible;
            } else {
                    hideOverlay = false;
                    wifiListVisibility = 0;
            }
            // read viewModel.getSsid()
            ssid = (dirtyFlags & 0x11800L) != 0 && viewModel != null ? viewModel.getSsid() : null;
        } else {
            // Reached only when no input bit is set. These assignments only satisfy Java's
            // definite-assignment rule, since no view-write mask can match.
            passwordToggleListener = null;
            ssidWatcher = null;
            password = null;
            passwordWatcher = null;
            ssid = null;
            connectInProgressObservable = null;
            adapterGet = null;
            statusTextValue = null;
            connectStatusString = null;
            securityEditable = false;
            connectButtonVisibility = 0;
            manualEntryVisibility = 0;
            passwordInputType = 0;
            keyConnectButtonVisibility = 0;
            formValid = false;
            showPassword = false;
            connectInProgress = false;
            messageGravity = 0;
            isSelectState = false;
            securityVisibility = 0;
            detailsVisibility = 0;
            savePasswordChecked = false;
            controlsEnabled = false;
            selectListVisible = false;
            wifiListVisibility = 0;
            hideOverlay = false;
            secured = false;
            passwordLayoutVisibility = 0;
            selectVisibility = 0;
        }

        // Second read of isSecured() for a pass where securityEditable is true but the first read
        // was skipped. It keeps the divider in step with the model.
        if((dirtyFlags & 0x100000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSecured()
                    secured = viewModel.isSecured();
                }
            if((dirtyFlags & 0x12800L) != 0) {
                if(secured) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Second read of connectInProgress for the SELECT case, re-registering slot 3. Without it,
        // a pass triggered by setupState alone would compute the status icon from the false
        // default.
        if((dirtyFlags & 0x400000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.connectInProgress
                    connectInProgressObservable = viewModel.connectInProgress;
                }
                updateRegistration(3, connectInProgressObservable);

                if (connectInProgressObservable != null) {
                    // read viewModel.connectInProgress.get()
                    connectInProgress = connectInProgressObservable.get();
                }
            if((dirtyFlags & 0x10808L) != 0) {
                if(connectInProgress) {
                        dirtyFlags |= 0x10000000L | 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L | 0x2000000000L;
                }
            }
        }
        int securityDividerVisibility;
        // The divider shows only when securityEditable and isSecured() are both true. Example:
        // editable true and secured false gives GONE. secured is overwritten here after
        // passwordLayoutVisibility was taken from the raw value, so that order must stay.
        if((dirtyFlags & 0x12820L) != 0) {
            // read viewModel.securityEditable.get() && viewModel.isSecured()
            if(!securityEditable) {
                    secured = false;
            }
            if(secured) {
                    dirtyFlags |= 0x40000000000L;
            }
            else {
                    dirtyFlags |= 0x20000000000L;
            }
            securityDividerVisibility = secured ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            securityDividerVisibility = 0;
        }
        int statusIconVisibility;
        // The status icon shows only in SELECT state while connecting. connectInProgress is
        // overwritten here, but the status string and gravity were already taken from the raw
        // value, so this step must stay after them.
        if((dirtyFlags & 0x10888L) != 0) {
            // read setupState == SELECT && viewModel.connectInProgress.get()
            if(!isSelectState) {
                    connectInProgress = false;
            }
            if(connectInProgress) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
            statusIconVisibility = connectInProgress ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            statusIconVisibility = 0;
        }
        // batch finished

        if ((dirtyFlags & 0x18800L) != 0) {
            // api target 1

            this.connectButton.setEnabled(formValid);
            // Both buttons get the same enabled state, whichever of the two is visible.
            this.keyConnectButton.setEnabled(formValid);
        }
        if ((dirtyFlags & 0x10810L) != 0) {
            // api target 1

            this.connectButton.setVisibility(connectButtonVisibility);
            this.keyConnectButton.setVisibility(keyConnectButtonVisibility);
        }
        if ((dirtyFlags & 0x10888L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(statusIconVisibility);
        }
        // The watcher attached in the previous pass is removed before the new one is added.
        // Otherwise, after a model change, the old model's watcher would keep receiving edits. The
        // view model itself serves as the spinner's item-selected listener.
        if ((dirtyFlags & 0x10800L) != 0) {
            // api target 1

            this.mboundView11.removeTextChangedListener(mBoundSsidWatcher);
            this.mboundView11.addTextChangedListener(ssidWatcher);
            mBoundSsidWatcher = ssidWatcher;
            this.mboundView17.removeTextChangedListener(mBoundPasswordWatcher);
            this.mboundView17.addTextChangedListener(passwordWatcher);
            mBoundPasswordWatcher = passwordWatcher;
            this.savePasswordCheckBox.setOnClickListener(passwordToggleListener);
            this.showPasswordCheckBox.setOnClickListener(passwordToggleListener);
            this.securitySpinner.setOnItemSelectedListener(viewModel);
        }
        // Runs only on a full invalidation. It gives the SSID field input type 1, the same value
        // used for a shown password, behind an SDK level check of 3.
        if ((dirtyFlags & 0x10000L) != 0) {
            // api target 3

            if (getBuildSdkInt() >= 3) {

                this.mboundView11.setInputType(1);
            }
        }
        // SSID text goes through TextInputListItem.setTextIfChanged when ssid (0x1000), the model
        // or a full invalidation is dirty.
        if ((dirtyFlags & 0x11800L) != 0) {
            // api target 1

            com.amazon.cosmos.ui.common.views.listitems.TextInputListItem.setTextIfChanged(this.mboundView11, ssid);
        }
        if ((dirtyFlags & 0x12820L) != 0) {
            // api target 1

            this.mboundView14.setVisibility(securityDividerVisibility);
        }
        // Both manual-entry views share one visibility value.
        if ((dirtyFlags & 0x10840L) != 0) {
            // api target 1

            this.mboundView16.setVisibility(manualEntryVisibility);
            this.ssidInputLayout.setVisibility(manualEntryVisibility);
        }
        // The password input type and the show-password checkbox both come from showPassword, so
        // they always change together.
        if ((dirtyFlags & 0x10802L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 3) {

                this.mboundView17.setInputType(passwordInputType);
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showPasswordCheckBox, showPassword);
        }
        // The password text is refreshed when password (0x4000), the model or a full invalidation
        // is dirty.
        if ((dirtyFlags & 0x14800L) != 0) {
            // api target 1

            com.amazon.cosmos.ui.common.views.listitems.TextInputListItem.setTextIfChanged(this.mboundView17, password);
        }
        if ((dirtyFlags & 0x10c00L) != 0) {
            // api target 1

            this.mboundView4.setShouldHide(hideOverlay);
            this.wifiList.setVisibility(wifiListVisibility);
        }
        if ((dirtyFlags & 0x10a00L) != 0) {
            // api target 1

            this.wifiList.setAdapter(adapterGet);
        }
        // When selectListVisible is true, setDisableTouch receives true and the network button and
        // instructions text are disabled; false reverses all three.
        if ((dirtyFlags & 0x10804L) != 0) {
            // api target 1

            this.wifiList.setDisableTouch(selectListVisible);
            this.networkButton.setEnabled(controlsEnabled);
            this.instructionsText.setEnabled(controlsEnabled);
        }
        if ((dirtyFlags & 0x10900L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.savePasswordCheckBox, savePasswordChecked);
        }
        // The select layout and the connect status text share one visibility. In SELECT they are
        // VISIBLE and the details layout is GONE; in DETAILS the reverse; in any other state all
        // three are GONE.
        if ((dirtyFlags & 0x10880L) != 0) {
            // api target 1

            this.detailsLayout.setVisibility(detailsVisibility);
            this.selectLayout.setVisibility(selectVisibility);
            this.connectStatusText.setVisibility(selectVisibility);
        }
        // A null status text, from a null field or a null model, is passed to the label as is.
        if ((dirtyFlags & 0x10801L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, statusTextValue);
        }
        // The password layout uses the raw isSecured() value, not the AND computed for the
        // divider.
        if ((dirtyFlags & 0x12800L) != 0) {
            // api target 1

            this.passwordLayout.setVisibility(passwordLayoutVisibility);
        }
        // The label and spinner are hidden only when the field is not editable.
        if ((dirtyFlags & 0x10820L) != 0) {
            // api target 1

            this.securityLabel.setVisibility(securityVisibility);
            this.securitySpinner.setVisibility(securityVisibility);
        }
        // One gravity is applied to both texts, and the status string resolved earlier is set
        // here.
        if ((dirtyFlags & 0x10808L) != 0) {
            // api target 1

            this.instructionsText.setGravity(messageGravity);
            this.connectStatusText.setGravity(messageGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectStatusText, connectStatusString);
        }
    }
}
