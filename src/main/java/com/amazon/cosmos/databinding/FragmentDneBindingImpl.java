/*
 * Binds a dialog layout to a DneDialogViewModel through five of its observable fields and five
 * click handlers. setViewModel sets bit 0x20 without observing the view model object.
 * executeBindings registers hourTextColor, clearButtonVisibility, minuteTextColor, displayTime and
 * isEndOfDay in slots 0 to 4, and their notifications set bits 0x1 to 0x10. Each view update is
 * guarded by its own bit combined with 0x20 and the full-rebind bit 0x40, so a field change
 * touches only its own views. Clicks go through reusable stub classes that forward to the view
 * model's handler methods.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;

public class FragmentDneBindingImpl extends FragmentDneBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with id guideline at index 9 of the array that mapBindings fills.
        sViewsWithIds.put(R.id.guideline, 9);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.RadioButton optionRadioOne;
    private final android.widget.RadioButton optionRadioTwo;
    private final android.widget.LinearLayout optionContainer;
    private final android.widget.TextView messageLabel;
    private final android.widget.TextView countText;
    // click listener stubs, created on first bind
    private OnClickListenerImpl mListener0;
    private OnClickListenerImpl1 mListener1;
    private OnClickListenerImpl2 mListener2;
    private OnClickListenerImpl3 mListener3;
    private OnClickListenerImpl4 mListener4;

    public FragmentDneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills ten slots, indexes 0 to 9, which the private constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five observable slots match the five fields registered in executeBindings. The base
        // class's optionRadio gets null, and the two radio buttons are kept in this class's own
        // fields.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[7]
            , null
            );
        this.positiveButton.setTag(null);
        this.titleText.setTag(null);
        this.negativeButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionRadioOne = (android.widget.RadioButton) bindings[2];
        this.optionRadioOne.setTag(null);
        this.optionRadioTwo = (android.widget.RadioButton) bindings[3];
        this.optionRadioTwo.setTag(null);
        this.optionContainer = (android.widget.LinearLayout) bindings[4];
        this.optionContainer.setTag(null);
        this.messageLabel = (android.widget.TextView) bindings[5];
        this.messageLabel.setTag(null);
        this.countText = (android.widget.TextView) bindings[6];
        this.countText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the first executeBindings sets every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every mask that executeBindings tests (0x7f, 0x60, 0x61, 0x62,
                // 0x64, 0x68, 0x70), so this bit alone refreshes everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including bits set by field notifications that no bind has consumed
        // yet.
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
        // Only BR.viewModel is accepted; other ids change nothing and return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.main.viewModels.DneDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.amazon.cosmos.ui.main.viewModels.DneDialogViewModel ViewModel) {
        // No slot is registered for the view model itself; only its five fields are observed, once
        // executeBindings registers them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every per-view mask, so a new view model rereads all five fields and
            // rebuilds every listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // made before the next pass share one bind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 hourTextColor, 1
        // clearButtonVisibility, 2 minuteTextColor, 3 displayTime, 4 isEndOfDay.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelection((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelection(androidx.databinding.ObservableInt ViewModelSelection, int fieldId) {
        // ObservableInt.set notifies with BR._all when the value changes, which marks 0x1 so the
        // 0x61 block rereads hourTextColor and resets titleText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndex(androidx.databinding.ObservableInt ViewModelIndex, int fieldId) {
        // Marks 0x2, picked up by the 0x62 mask that resets the option container's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        // Marks 0x4, picked up by the 0x64 mask that resets countText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Marks 0x8, picked up by the 0x68 mask that resets messageLabel.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        // Marks 0x10, picked up by the 0x70 mask that resets both radio buttons.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a field notification during this
            // method leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHourTextColor = 0;
        android.view.View.OnClickListener viewModelResetClickListener = null;
        boolean nViewModelIsEndOfDay = false;
        int viewModelClearButtonVisibility = 0;
        boolean viewModelIsEndOfDay = false;
        com.amazon.cosmos.ui.main.viewModels.DneDialogViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelCancelClickListener = null;
        android.view.View.OnClickListener viewModelApplyClickListener = null;
        android.view.View.OnClickListener viewModelShowTimePicker = null;
        int viewModelMinuteTextColor = 0;
        android.view.View.OnClickListener viewModelSaveClickListener = null;
        java.lang.String viewModelDisplayTime = null;

        // 0x7f covers every bit, so this test skips only a pass with nothing dirty; the inner
        // masks pick the values that are actually needed.
        if ((dirtyFlags & 0x7fL) != 0) {




                // Listeners depend only on the view model, so field-only changes skip rebuilding
                // them.
                if ((dirtyFlags & 0x60L) != 0) {
                    // With a null view model the listener locals stay null, so the 0x60 block
                    // below removes every click handler.
                    if (viewModel != null) {
                        // the listener stubs are reused and pointed at the current view model
                        if (mListener0 == null) {
                            mListener0 = new OnClickListenerImpl();
                        }
                        viewModelResetClickListener = mListener0.setValue(viewModel);
                        if (mListener1 == null) {
                            mListener1 = new OnClickListenerImpl1();
                        }
                        viewModelApplyClickListener = mListener1.setValue(viewModel);
                        if (mListener2 == null) {
                            mListener2 = new OnClickListenerImpl2();
                        }
                        viewModelCancelClickListener = mListener2.setValue(viewModel);
                        if (mListener3 == null) {
                            mListener3 = new OnClickListenerImpl3();
                        }
                        viewModelSaveClickListener = mListener3.setValue(viewModel);
                        if (mListener4 == null) {
                            mListener4 = new OnClickListenerImpl4();
                        }
                        viewModelShowTimePicker = mListener4.setValue(viewModel);
                    }
                }
                // Runs when hourTextColor changed (0x1), the view model changed (0x20) or a full
                // rebind was requested (0x40).
                if ((dirtyFlags & 0x61L) != 0) {
                        ObservableInt viewModelHourTextColorObservable = null;

                        if (viewModel != null) {
                            // read viewModel.hourTextColor
                            viewModelHourTextColorObservable = viewModel.hourTextColor;
                        }
                        // Registering on each read moves slot 0 to the current view model's field;
                        // a null view model or field empties the slot, and the value stays 0.
                        updateRegistration(0, viewModelHourTextColorObservable);
                        if (viewModelHourTextColorObservable != null) {
                            viewModelHourTextColor = viewModelHourTextColorObservable.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        ObservableInt viewModelClearButtonVisibilityObservable = null;

                        if (viewModel != null) {
                            // read viewModel.clearButtonVisibility
                            viewModelClearButtonVisibilityObservable = viewModel.clearButtonVisibility;
                        }
                        // Same pattern for slot 1; without an observable the visibility value
                        // stays 0.
                        updateRegistration(1, viewModelClearButtonVisibilityObservable);
                        if (viewModelClearButtonVisibilityObservable != null) {
                            viewModelClearButtonVisibility = viewModelClearButtonVisibilityObservable.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        ObservableInt viewModelMinuteTextColorObservable = null;

                        if (viewModel != null) {
                            // read viewModel.minuteTextColor
                            viewModelMinuteTextColorObservable = viewModel.minuteTextColor;
                        }
                        // Same pattern for slot 2; without an observable the value for countText
                        // stays 0.
                        updateRegistration(2, viewModelMinuteTextColorObservable);
                        if (viewModelMinuteTextColorObservable != null) {
                            viewModelMinuteTextColor = viewModelMinuteTextColorObservable.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        ObservableField<java.lang.String> viewModelDisplayTimeObservable = null;

                        if (viewModel != null) {
                            // read viewModel.displayTime
                            viewModelDisplayTimeObservable = viewModel.displayTime;
                        }
                        // Same pattern for slot 3; without an observable displayTime stays null.
                        updateRegistration(3, viewModelDisplayTimeObservable);
                        if (viewModelDisplayTimeObservable != null) {
                            viewModelDisplayTime = viewModelDisplayTimeObservable.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        ObservableBoolean viewModelIsEndOfDayObservable = null;

                        if (viewModel != null) {
                            // read viewModel.isEndOfDay
                            viewModelIsEndOfDayObservable = viewModel.isEndOfDay;
                        }
                        // Same pattern for slot 4; without an observable isEndOfDay reads false,
                        // so the negation below is true.
                        updateRegistration(4, viewModelIsEndOfDayObservable);
                        if (viewModelIsEndOfDayObservable != null) {
                            viewModelIsEndOfDay = viewModelIsEndOfDayObservable.get();
                        }

                                // read !viewModel.isEndOfDay
                                nViewModelIsEndOfDay = !viewModelIsEndOfDay;
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The stubs route positiveButton to onCancelClicked, negativeButton to onSaveClicked,
            // the two radio buttons to onResetClicked and onApplyClicked, and the option container
            // to showTimePicker.
            this.positiveButton.setOnClickListener(viewModelCancelClickListener);
            this.negativeButton.setOnClickListener(viewModelSaveClickListener);
            this.optionRadioOne.setOnClickListener(viewModelResetClickListener);
            this.optionRadioTwo.setOnClickListener(viewModelApplyClickListener);
            this.optionContainer.setOnClickListener(viewModelShowTimePicker);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.titleText.setText(viewModelHourTextColor);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Both buttons are set from one value in the same block, so they cannot get out of
            // step.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionRadioOne, viewModelIsEndOfDay);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionRadioTwo, nViewModelIsEndOfDay);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.optionContainer.setVisibility(viewModelClearButtonVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // messageLabel receives displayTime as is, including null when no observable is
            // registered.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageLabel, viewModelDisplayTime);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.countText.setText(viewModelMinuteTextColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; setValue replaces it each time the
         * listeners are rebuilt.
         */
        private com.amazon.cosmos.ui.main.viewModels.DneDialogViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onResetClicked; the stub is attached only after
            // setValue has received a non-null view model.
            value.onResetClicked(arg0); 
        }

        public OnClickListenerImpl setValue(com.amazon.cosmos.ui.main.viewModels.DneDialogViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller assign the result straight to a
            // listener local, which leaves the view without a handler.
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks to onApplyClicked on the stored view model, with the same setValue contract
     * as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.main.viewModels.DneDialogViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onApplyClicked(arg0); 
        }

        public OnClickListenerImpl1 setValue(com.amazon.cosmos.ui.main.viewModels.DneDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks to onCancelClicked; the binding attaches this stub to positiveButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.main.viewModels.DneDialogViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onCancelClicked(arg0); 
        }

        public OnClickListenerImpl2 setValue(com.amazon.cosmos.ui.main.viewModels.DneDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks to onSaveClicked; the binding attaches this stub to negativeButton.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.main.viewModels.DneDialogViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onSaveClicked(arg0); 
        }

        public OnClickListenerImpl3 setValue(com.amazon.cosmos.ui.main.viewModels.DneDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks to showTimePicker; the binding attaches this stub to the option container.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.amazon.cosmos.ui.main.viewModels.DneDialogViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            value.showTimePicker(arg0); 
        }

        public OnClickListenerImpl4 setValue(com.amazon.cosmos.ui.main.viewModels.DneDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hourTextColor
        flag 1 (0x2L): viewModel.clearButtonVisibility
        flag 2 (0x4L): viewModel.minuteTextColor
        flag 3 (0x8L): viewModel.displayTime
        flag 4 (0x10L): viewModel.isEndOfDay
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
