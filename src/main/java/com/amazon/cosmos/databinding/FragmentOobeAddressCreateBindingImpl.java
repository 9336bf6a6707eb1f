/*
 * Binds an address-entry view model to a screen made of a header, a scroll view holding seven
 * included text-field bindings, an included suggestions binding, an overlay view and a submit
 * button. Each observable the screen watches has a slot number, and its slot number n maps to the
 * dirty bit 1<<n. Setters and change callbacks OR bits into mDirtyFlags under the object lock.
 * executeBindings then takes a snapshot of those bits and clears them. It re-reads only the
 * view-model members whose masks overlap the snapshot, moves the listeners to them, and pushes the
 * new values into the views and child bindings. It finishes by running the child bindings in the
 * same pass.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.amazon.cosmos.BR;

@SuppressWarnings("unchecked")
public class FragmentOobeAddressCreateBindingImpl extends FragmentOobeAddressCreateBinding  {

    /**
     * Describes the 14 binding slots that the layout walk fills with included layouts rather than
     * plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 13 sits directly under the root (slot 0) and takes the suggestions layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_address_suggestions"},
            new int[] {13},
            new int[] { com.amazon.cosmos.R.layout.view_address_suggestions});
        // Slots 6 to 12 sit under the LinearLayout in slot 2, and each takes its own copy of the
        // same text-input field layout. Each copy becomes a separate child binding.
        sIncludes.setIncludes(2, 
            new String[] {"text_input_address_create_field", "text_input_address_create_field", "text_input_address_create_field", "text_input_address_create_field", "text_input_address_create_field", "text_input_address_create_field", "text_input_address_create_field"},
            new int[] {6, 7, 8, 9, 10, 11, 12},
            new int[] { com.amazon.cosmos.R.layout.text_input_address_create_field, com.amazon.cosmos.R.layout.text_input_address_create_field, com.amazon.cosmos.R.layout.text_input_address_create_field, com.amazon.cosmos.R.layout.text_input_address_create_field, com.amazon.cosmos.R.layout.text_input_address_create_field, com.amazon.cosmos.R.layout.text_input_address_create_field, com.amazon.cosmos.R.layout.text_input_address_create_field});
        // With no id map, only views carrying binding tags are found during the layout walk.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.LinearLayout mboundView2;
    // variables
    private OnClickListenerImpl mAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view once and returns an array of 14 entries indexed by slot.
     * Each entry holds either a view or the binding of an included layout, and the private
     * constructor casts them to the declared types.
     */
    public FragmentOobeAddressCreateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentOobeAddressCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local observable slots (0 to 18) that onFieldChange dispatches on.
        // The slot array entries are passed in the order the superclass constructor declares its
        // fields, so the array order and the argument order differ.
        super(bindingComponent, root, 19,
            (android.widget.TextView) bindings[3]
            , (com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding) bindings[7]
            , (com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding) bindings[8]
            , (com.amazon.cosmos.databinding.ViewAddressSuggestionsBinding) bindings[13]
            , (com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding) bindings[9]
            , (com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding) bindings[6]
            , (com.amazon.cosmos.ui.common.views.widgets.OverlayView) bindings[5]
            , (com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding) bindings[12]
            , (android.widget.Button) bindings[4]
            , (android.widget.ScrollView) bindings[1]
            , (com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding) bindings[10]
            , (com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding) bindings[11]
            );
        // Binding tags are only needed to locate views during mapBindings, so they are cleared
        // once the views are held in fields.
        this.headerText.setTag(null);
        // Each included binding is marked as contained by this binding, so it is tied to this
        // parent rather than acting on its own.
        setContainedBinding(this.addressLine1Field);
        setContainedBinding(this.addressLine2Field);
        setContainedBinding(this.suggestionsView);
        setContainedBinding(this.cityField);
        setContainedBinding(this.stateField);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.overlayView.setTag(null);
        setContainedBinding(this.postalCodeField);
        this.submitButton.setTag(null);
        this.scrollView.setTag(null);
        setContainedBinding(this.phoneField);
        setContainedBinding(this.nameField);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes every value into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80000 is bit 19, one above the bits for slots 0 to 18. Every mask tested in
                // executeBindings includes it, so a full invalidation refreshes every view. The
                // plain assignment also replaces the initial all-ones value.
                mDirtyFlags = 0x80000L;
        }
        // Children are invalidated as well, so each one rebinds fully when executeBindingsOn runs
        // it at the end of the next pass.
        stateField.invalidateAll();
        addressLine1Field.invalidateAll();
        addressLine2Field.invalidateAll();
        cityField.invalidateAll();
        phoneField.invalidateAll();
        nameField.invalidateAll();
        postalCodeField.invalidateAll();
        suggestionsView.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit of this binding's own means work is pending, and no child is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Otherwise the eight included bindings are asked in turn, and the first one that reports
        // pending work ends the search.
        if (stateField.hasPendingBindings()) {
            return true;
        }
        if (addressLine1Field.hasPendingBindings()) {
            return true;
        }
        if (addressLine2Field.hasPendingBindings()) {
            return true;
        }
        if (cityField.hasPendingBindings()) {
            return true;
        }
        if (phoneField.hasPendingBindings()) {
            return true;
        }
        if (nameField.hasPendingBindings()) {
            return true;
        }
        if (postalCodeField.hasPendingBindings()) {
            return true;
        }
        if (suggestionsView.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and every included binding are clean.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns
        // false, which tells the caller that this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.oobe.viewModels.AddressCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.amazon.cosmos.ui.oobe.viewModels.AddressCreateViewModel ViewModel) {
        // Moves the slot-14 listener from the previous view model to this one. A null argument
        // just drops the old listener. Whole-object change notifications from the view model then
        // arrive at onFieldChange case 14.
        updateRegistration(14, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4000 is bit 14, and it is part of every block mask in executeBindings. Replacing
            // the view model therefore re-reads every field.
            mDirtyFlags |= 0x4000L;
        }
        // Lets observers of this binding object itself learn that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to every included binding so they observe under the
        // same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.stateField.setLifecycleOwner(lifecycleOwner);
        this.addressLine1Field.setLifecycleOwner(lifecycleOwner);
        this.addressLine2Field.setLifecycleOwner(lifecycleOwner);
        this.cityField.setLifecycleOwner(lifecycleOwner);
        this.phoneField.setLifecycleOwner(lifecycleOwner);
        this.nameField.setLifecycleOwner(lifecycleOwner);
        this.postalCodeField.setLifecycleOwner(lifecycleOwner);
        this.suggestionsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each case casts to the type
        // registered in that slot and marks bit 1<<slot. An unknown slot returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress1Field((com.amazon.cosmos.ui.oobe.viewModels.AddressCreateFieldModel) object, fieldId);
            case 1 :
                return onChangeViewModelSuggestionsViewIsSuggestionsReady((com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding) object, fieldId);
            case 2 :
                return onChangeViewModelAddress1Field2((com.amazon.cosmos.ui.oobe.viewModels.AddressCreateFieldModel) object, fieldId);
            case 3 :
                return onChangeViewModelAddress2Field((com.amazon.cosmos.ui.oobe.viewModels.AddressCreateFieldModel) object, fieldId);
            case 4 :
                return onChangeViewModelSuggestionsViewBackHandler((com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding) object, fieldId);
            case 5 :
                return onChangeViewModelTitleResId((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelCityField((com.amazon.cosmos.ui.oobe.viewModels.AddressCreateFieldModel) object, fieldId);
            case 7 :
                return onChangeViewModelSuggestionsViewErrorDialogListener((com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding) object, fieldId);
            case 8 :
                return onChangeViewModelFullNameField((com.amazon.cosmos.ui.oobe.viewModels.AddressCreateFieldModel) object, fieldId);
            case 9 :
                return onChangeViewModelPostalCodeFieldTitleBarViewModel((com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding) object, fieldId);
            case 10 :
                return onChangeViewModelNameFieldBackHandler((com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding) object, fieldId);
            case 11 :
                return onChangeViewModelNameFieldErrorDialogListener((com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding) object, fieldId);
            case 12 :
                return onChangeViewModelSuggestionsViewBackHandlerEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelZipCodeField((com.amazon.cosmos.ui.oobe.viewModels.AddressCreateFieldModel) object, fieldId);
            case 14 :
                return onChangeViewModel((com.amazon.cosmos.ui.oobe.viewModels.AddressCreateViewModel) object, fieldId);
            case 15 :
                return onChangeViewModelSuggestionsViewBindings((com.amazon.cosmos.databinding.ViewAddressSuggestionsBinding) object, fieldId);
            case 16 :
                return onChangeViewModelSuggestionsViewLifecycleOwner((com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding) object, fieldId);
            case 17 :
                return onChangeViewModelStateField((com.amazon.cosmos.ui.oobe.viewModels.AddressCreateFieldModel) object, fieldId);
            case 18 :
                return onChangeViewModelOverlayEvent((androidx.databinding.ObservableField<com.amazon.cosmos.events.OverlayEvent>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the notification that the whole object changed, and marks bit 0x1
     * for slot 0. A notification for a single property id returns false and schedules nothing.
     * Returning true tells the base class to request a rebind.
     */
    private boolean onChangeViewModelAddress1Field(com.amazon.cosmos.ui.oobe.viewModels.AddressCreateFieldModel ViewModelAddress1Field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestionsViewIsSuggestionsReady(com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding ViewModelSuggestionsViewIsSuggestionsReady, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress1Field2(com.amazon.cosmos.ui.oobe.viewModels.AddressCreateFieldModel ViewModelAddress1Field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress2Field(com.amazon.cosmos.ui.oobe.viewModels.AddressCreateFieldModel ViewModelAddress2Field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestionsViewBackHandler(com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding ViewModelSuggestionsViewBackHandler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the ObservableInt for the title. Example: titleResId.set(x) notifies with
     * BR._all, so bit 0x20 is set, and only the 0x84020 blocks that read the title and update the
     * header run.
     */
    private boolean onChangeViewModelTitleResId(androidx.databinding.ObservableInt ViewModelTitleResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityField(com.amazon.cosmos.ui.oobe.viewModels.AddressCreateFieldModel ViewModelCityField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestionsViewErrorDialogListener(com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding ViewModelSuggestionsViewErrorDialogListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullNameField(com.amazon.cosmos.ui.oobe.viewModels.AddressCreateFieldModel ViewModelFullNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostalCodeFieldTitleBarViewModel(com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding ViewModelPostalCodeFieldTitleBarViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameFieldBackHandler(com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding ViewModelNameFieldBackHandler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameFieldErrorDialogListener(com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding ViewModelNameFieldErrorDialogListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds the suggestions list's enabled flag, and bit 0x1000 drives the 0x85000 blocks
     * that compute the scroll view's visibility.
     */
    private boolean onChangeViewModelSuggestionsViewBackHandlerEnabled(androidx.databinding.ObservableBoolean ViewModelSuggestionsViewBackHandlerEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZipCodeField(com.amazon.cosmos.ui.oobe.viewModels.AddressCreateFieldModel ViewModelZipCodeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is the view model itself. It sets the same bit, 0x4000, as setViewModel, so a
     * whole-object change re-reads every member.
     */
    private boolean onChangeViewModel(com.amazon.cosmos.ui.oobe.viewModels.AddressCreateViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestionsViewBindings(com.amazon.cosmos.databinding.ViewAddressSuggestionsBinding ViewModelSuggestionsViewBindings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestionsViewLifecycleOwner(com.amazon.cosmos.databinding.TextInputAddressCreateFieldBinding ViewModelSuggestionsViewLifecycleOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateField(com.amazon.cosmos.ui.oobe.viewModels.AddressCreateFieldModel ViewModelStateField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 holds the overlay-event field. Each set on an ObservableField notifies with BR._all,
     * so every new event sets 0x40000 and is dispatched on the next pass.
     */
    private boolean onChangeViewModelOverlayEvent(androidx.databinding.ObservableField<com.amazon.cosmos.events.OverlayEvent> ViewModelOverlayEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside the lock. A change that arrives during this pass
        // sets fresh bits and triggers a later pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, 0 or false. When viewModel is null the blocks still run, so
        // the views and child bindings receive these defaults and are cleared.
        boolean viewModelSuggestionsViewVisibility = false;
        com.amazon.cosmos.ui.oobe.viewModels.AddressCreateViewModel viewModel = mViewModel;
        com.amazon.cosmos.ui.oobe.viewModels.AddressCreateFieldModel viewModelPhoneField = null;
        int viewModelTitleResId = 0;
        com.amazon.cosmos.ui.oobe.viewModels.AddressCreateFieldModel viewModelStateField = null;
        androidx.databinding.ObservableField<com.amazon.cosmos.events.OverlayEvent> viewModelOverlayEvent = null;
        com.amazon.cosmos.events.OverlayEvent viewModelOverlayEventGet = null;
        com.amazon.cosmos.ui.oobe.viewModels.AddressCreateFieldModel viewModelAddress1Field = null;
        com.amazon.cosmos.ui.oobe.viewModels.AddressSuggestionsList suggestionsList = null;
        androidx.databinding.ObservableBoolean enabled = null;
        boolean enabledGet = false;
        android.view.View.OnClickListener viewModelOnSubmitClickedAndroidViewViewOnClickListener = null;
        com.amazon.cosmos.ui.oobe.viewModels.AddressCreateFieldModel viewModelFullNameField = null;
        com.amazon.cosmos.ui.oobe.viewModels.AddressCreateFieldModel viewModelAddress2Field = null;
        com.amazon.cosmos.ui.oobe.viewModels.AddressCreateFieldModel viewModelZipCodeField = null;
        com.amazon.cosmos.ui.oobe.viewModels.AddressCreateFieldModel viewModelCityField = null;
        androidx.databinding.ObservableInt viewModelTitleResId1 = null;

        // The outer mask joins the bits of the read blocks below. Example: with dirtyFlags 0x2,
        // nothing matches, so no view-model member is read.
        if ((dirtyFlags & 0xe716dL) != 0) {


            // Each inner mask is that member's slot bit plus 0x4000 (view model) plus 0x80000
            // (full invalidation). Example: 0x84001 re-reads voicePhoneField when that field
            // notifies, when the view model is replaced, or after invalidateAll.
            if ((dirtyFlags & 0x84001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voicePhoneField
                        viewModelPhoneField = viewModel.voicePhoneField;
                    }
                    // Moves the slot-0 listener to the current field object, or removes it when
                    // the object is null. Later whole-object changes from that object then mark
                    // 0x1.
                    updateRegistration(0, viewModelPhoneField);
            }
            if ((dirtyFlags & 0x84004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address1Field
                        viewModelAddress1Field = viewModel.address1Field;
                    }
                    updateRegistration(2, viewModelAddress1Field);
            }
            if ((dirtyFlags & 0x84008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address2Field
                        viewModelAddress2Field = viewModel.address2Field;
                    }
                    updateRegistration(3, viewModelAddress2Field);
            }
            // The click listener depends only on the view model, so it is rebuilt only when the
            // view model changes or on a full invalidation.
            if ((dirtyFlags & 0x84000L) != 0) {


                // One listener object is reused across passes, and setValue only retargets it.
                // When viewModel is null no listener is built, so the submit button receives null.
                if (viewModel != null) {
                    // read viewModel::onSubmitClicked
                    viewModelOnSubmitClickedAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x84020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleResId
                        viewModelTitleResId1 = viewModel.titleResId;
                    }
                    updateRegistration(5, viewModelTitleResId1);


                    // The int is read only when the observable exists. Otherwise the header is
                    // given 0.
                    if (viewModelTitleResId1 != null) {
                        // read viewModel.titleResId.get()
                        viewModelTitleResId = viewModelTitleResId1.get();
                    }
            }
            if ((dirtyFlags & 0x84040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityField
                        viewModelCityField = viewModel.cityField;
                    }
                    updateRegistration(6, viewModelCityField);
            }
            // 0x85000 is the enabled bit (0x1000) plus 0x4000 and 0x80000. A change to enabled
            // alone re-runs only this read and the visibility update.
            if ((dirtyFlags & 0x85000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.suggestionsList
                    suggestionsList = viewModel.suggestionsList;
                }

                    // A null suggestions list leaves enabled null. The registration on slot 12 is
                    // then removed and enabledGet stays false.
                    if (suggestionsList != null) {
                        // read viewModel.suggestionsList.enabled
                        enabled = suggestionsList.getEnabled();
                    }
                    updateRegistration(12, enabled);


                if (enabled != null) {
                    // read viewModel.suggestionsList.enabled.get()
                    enabledGet = enabled.get();
                }
                // read !viewModel.suggestionsList.enabled.get()
                viewModelSuggestionsViewVisibility = !enabledGet;
            }
            if ((dirtyFlags & 0x84100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullNameField
                        viewModelFullNameField = viewModel.fullNameField;
                    }
                    updateRegistration(8, viewModelFullNameField);
            }
            if ((dirtyFlags & 0x86000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zipCodeField
                        viewModelZipCodeField = viewModel.zipCodeField;
                    }
                    updateRegistration(13, viewModelZipCodeField);
            }
            // 0xa4000 is the slot-17 bit (0x20000) plus the view-model and full-invalidation bits.
            if ((dirtyFlags & 0xa4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateField
                        viewModelStateField = viewModel.stateField;
                    }
                    updateRegistration(17, viewModelStateField);
            }
            // 0xc4000 adds the slot-18 bit, so the event is both re-read and re-registered
            // whenever the field is set or the view model changes.
            if ((dirtyFlags & 0xc4000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.overlayEvent
                    viewModelOverlayEvent = viewModel.overlayEvent;
                }
                updateRegistration(18, viewModelOverlayEvent);


                if (viewModelOverlayEvent != null) {
                    // read viewModel.overlayEvent.get()
                    viewModelOverlayEventGet = viewModelOverlayEvent.get();
                }
            }
        }
        // The write phase tests the same masks as the read phase, so a view whose inputs did not
        // change keeps its current state.
        if ((dirtyFlags & 0x84020L) != 0) {

            this.headerText.setText(viewModelTitleResId);
        }
        if ((dirtyFlags & 0x84004L) != 0) {

            this.addressLine1Field.setViewModel(viewModelAddress1Field);
        }
        if ((dirtyFlags & 0x84008L) != 0) {

            this.addressLine2Field.setViewModel(viewModelAddress2Field);
        }
        if ((dirtyFlags & 0x84040L) != 0) {

            this.cityField.setViewModel(viewModelCityField);
        }
        if ((dirtyFlags & 0x84100L) != 0) {

            this.stateField.setViewModel(viewModelFullNameField);
        }
        // The scroll view's visibility follows the value computed from the suggestions list's
        // enabled flag.
        if ((dirtyFlags & 0x85000L) != 0) {

            ViewBindingAdapter.setViewVisibility(this.scrollView, viewModelSuggestionsViewVisibility);
        }
        // The current overlay event is handed to the overlay view each time the field is set or
        // the view model is replaced.
        if ((dirtyFlags & 0xc4000L) != 0) {

            OverlayViewBindingAdapter.dispatchEvent(this.overlayView, (com.amazon.cosmos.events.OverlayEvent) viewModelOverlayEventGet);
        }
        // The suggestions child and the submit button are refreshed only when the view model is
        // replaced or on a full invalidation.
        if ((dirtyFlags & 0x84000L) != 0) {

            this.suggestionsView.setViewModel(suggestionsList);
            this.submitButton.setOnClickListener(viewModelOnSubmitClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x84001L) != 0) {

            this.postalCodeField.setViewModel(viewModelPhoneField);
        }
        if ((dirtyFlags & 0xa4000L) != 0) {

            this.phoneField.setViewModel(viewModelStateField);
        }
        if ((dirtyFlags & 0x86000L) != 0) {

            this.nameField.setViewModel(viewModelZipCodeField);
        }
        // The child view models were just set above, so each child's pending bindings are run now.
        // This puts the whole screen into the same pass instead of a later one.
        executeBindingsOn(stateField);
        executeBindingsOn(addressLine1Field);
        executeBindingsOn(addressLine2Field);
        executeBindingsOn(cityField);
        executeBindingsOn(phoneField);
        executeBindingsOn(nameField);
        executeBindingsOn(postalCodeField);
        executeBindingsOn(suggestionsView);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives the click, replaced on each call to setValue.
         */
        private com.amazon.cosmos.ui.oobe.viewModels.AddressCreateViewModel value;
        public OnClickListenerImpl setValue(com.amazon.cosmos.ui.oobe.viewModels.AddressCreateViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the button's listener in
            // a single expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, together with the clicked view, to the view model's submit
            // handler.
            this.value.onSubmitClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
