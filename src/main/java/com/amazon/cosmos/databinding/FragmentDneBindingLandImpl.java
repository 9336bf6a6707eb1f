/*
 * Binds a landscape DNE dialog layout to a DneDialogViewModel. Four observable fields of the view
 * model feed text and visibility of views, and five view-model methods become click listeners.
 * Changes are recorded as bits in mDirtyFlags by setViewModel, invalidateAll and the observable
 * callbacks routed through onFieldChange. executeBindings later takes and clears those bits under
 * the instance lock and updates only the views whose mask overlaps them. Observable slots 0 to 3
 * are re-registered during each pass, so a new view model's fields replace the old ones'
 * listeners.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.main.viewModels.DneDialogViewModel;

public class FragmentDneBindingLandImpl extends FragmentDneBinding  {

    /**
     * There are no included layouts. sViewsWithIds adds only dne_message, at binding index 9, so
     * mapBindings locates that view by id while the other indices come from the views' binding
     * tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dne_message, 9);
    }

    private final ScrollView mboundView0;
    private final TextView mboundView1;
    private final RadioButton mboundView3;
    private final LinearLayout mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private FragmentDneBindingLandImpl.OnClickListenerImpl mListenerOnResetClickedAndroidViewViewOnClickListener;
    private FragmentDneBindingLandImpl.OnClickListenerImpl1 mListenerOnApplyClickedAndroidViewViewOnClickListener;
    private FragmentDneBindingLandImpl.OnClickListenerImpl2 mListenerOnCancelClickedAndroidViewViewOnClickListener;
    private FragmentDneBindingLandImpl.OnClickListenerImpl3 mListenerOnSaveClickedAndroidViewViewOnClickListener;
    private FragmentDneBindingLandImpl.OnClickListenerImpl4 mListenerShowTimePickerAndroidViewViewOnClickListener;

    public FragmentDneBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // The 10 is the size of the bindings array, indices 0 to 9, which the private constructor
        // then casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDneBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per observable registration slot 0 to 3 used by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 4
                , (Button) bindings[8]
                , null
                , (TextView) bindings[9]
                , (Button) bindings[7]
                , (RadioButton) bindings[2]
                );
        // Each captured view has its tag cleared once the bindings array is read, and the root is
        // tagged last so the binding can be found from the root view.
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.optionRadio.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, so the views are filled even
        // before a view model is set. With no view model, every value falls back to 0, null or no
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the 0x20 bit is set, yet every mask tested in executeBindings includes 0x20, so
            // this one bit forces every view and listener to be recomputed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by an observable after the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DneDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(DneDialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in every field and listener mask, so replacing the view model re-reads
            // all four observables and rebuilds all five listeners. notifyPropertyChanged informs
            // observers of this binding before the rebind is requested.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and slot n sets bit 1<<n: 0
        // hourTextColor, 1 clearButtonVisibility, 2 minuteTextColor, 3 displayTime. Any other slot
        // returns false, which tells the base class no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFlag((ObservableInt) object, fieldId);
            case 1 :
                return onChangeCounter((ObservableInt) object, fieldId);
            case 2 :
                return onChangeLimit((ObservableInt) object, fieldId);
            case 3 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlag(ObservableInt Flag, int fieldId) {
        // Only a BR._all notification, the kind ObservableInt.set sends, marks the bit; returning
        // true makes the base class schedule a rebind. The three handlers below work the same way
        // with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounter(ObservableInt Counter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLimit(ObservableInt Limit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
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
        // The flags are copied and reset under the lock, so a change arriving while this pass runs
        // sets a fresh bit and triggers another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its observables
        // is null: 0 for the ints and null for the text and the listeners.
        int androidxDatabindingViewDataBindingSafeUnboxHourTextColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxClearButtonVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMinuteTextColor = 0;
        String androidxDatabindingViewDataBindingSafeUnboxTitle = null;
        DneDialogViewModel viewModel = mViewModel;
        View.OnClickListener viewModelShowTimePickerAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnResetClickedAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnApplyClickedAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnCancelClickedAndroidViewViewOnClickListener = null;
        ObservableInt hourTextColor = null;
        ObservableInt clearButtonVisibility = null;
        ObservableInt minuteTextColor = null;
        ObservableField<String> title = null;
        View.OnClickListener viewModelOnSaveClickedAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: after hourTextColor changes alone, dirtyFlags is 0x1. Then 0x1 & 0x31 is
            // non-zero, so only this field is re-read, while 0x1 & 0x30 is zero, so the listeners
            // are left as they were.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hourTextColor
                        hourTextColor = viewModel.hourTextColor;
                    }
                    // This is called even with null, so slot 0 drops its listener on the old
                    // observable when the view model is gone or replaced.
                    updateRegistration(0, hourTextColor);

                    if (hourTextColor != null) {
                        // read viewModel.hourTextColor.get()
                        androidxDatabindingViewDataBindingSafeUnboxHourTextColor = hourTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearButtonVisibility
                        clearButtonVisibility = viewModel.clearButtonVisibility;
                    }
                    updateRegistration(1, clearButtonVisibility);

                    if (clearButtonVisibility != null) {
                        // read viewModel.clearButtonVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxClearButtonVisibility = clearButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minuteTextColor
                        minuteTextColor = viewModel.minuteTextColor;
                    }
                    updateRegistration(2, minuteTextColor);

                    if (minuteTextColor != null) {
                        // read viewModel.minuteTextColor.get()
                        androidxDatabindingViewDataBindingSafeUnboxMinuteTextColor = minuteTextColor.get();
                    }
            }
            // The local named title holds viewModel.displayTime, which is watched in slot 3 and
            // ends up as the text of mboundView5.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayTime
                        title = viewModel.displayTime;
                    }
                    updateRegistration(3, title);

                    if (title != null) {
                        // read viewModel.displayTime.get()
                        androidxDatabindingViewDataBindingSafeUnboxTitle = title.get();
                    }
            }
            // The listeners depend only on the view model itself (bits 0x10 and 0x20), so a change
            // in an observable never rebuilds them.
            if ((dirtyFlags & 0x30L) != 0) {

                // Each listener object is created once per binding and reused, with setValue
                // pointing it at the current view model. With a null viewModel this block is
                // skipped and the locals stay null.
                if (viewModel != null) {
                    // read viewModel::showTimePicker
                    viewModelShowTimePickerAndroidViewViewOnClickListener = (((mListenerShowTimePickerAndroidViewViewOnClickListener == null) ? (mListenerShowTimePickerAndroidViewViewOnClickListener = new FragmentDneBindingLandImpl.OnClickListenerImpl4()) : mListenerShowTimePickerAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onResetClicked
                    viewModelOnResetClickedAndroidViewViewOnClickListener = (((mListenerOnResetClickedAndroidViewViewOnClickListener == null) ? (mListenerOnResetClickedAndroidViewViewOnClickListener = new FragmentDneBindingLandImpl.OnClickListenerImpl()) : mListenerOnResetClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onApplyClicked
                    viewModelOnApplyClickedAndroidViewViewOnClickListener = (((mListenerOnApplyClickedAndroidViewViewOnClickListener == null) ? (mListenerOnApplyClickedAndroidViewViewOnClickListener = new FragmentDneBindingLandImpl.OnClickListenerImpl1()) : mListenerOnApplyClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onCancelClicked
                    viewModelOnCancelClickedAndroidViewViewOnClickListener = (((mListenerOnCancelClickedAndroidViewViewOnClickListener == null) ? (mListenerOnCancelClickedAndroidViewViewOnClickListener = new FragmentDneBindingLandImpl.OnClickListenerImpl2()) : mListenerOnCancelClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onSaveClicked
                    viewModelOnSaveClickedAndroidViewViewOnClickListener = (((mListenerOnSaveClickedAndroidViewViewOnClickListener == null) ? (mListenerOnSaveClickedAndroidViewViewOnClickListener = new FragmentDneBindingLandImpl.OnClickListenerImpl3()) : mListenerOnSaveClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        // All five listeners are set together from the same view model whenever it changes or
        // everything is invalidated. A null listener clears that view's click handler.
        if ((dirtyFlags & 0x30L) != 0) {
            this.positiveButton.setOnClickListener(viewModelOnCancelClickedAndroidViewViewOnClickListener);
            this.negativeButton.setOnClickListener(viewModelOnSaveClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnApplyClickedAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelShowTimePickerAndroidViewViewOnClickListener);
            this.optionRadio.setOnClickListener(viewModelOnResetClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView1.setText(androidxDatabindingViewDataBindingSafeUnboxHourTextColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The int goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or
            // GONE. With no view model, the default 0 is VISIBLE.
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxClearButtonVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The library adapter compares the new value with the current text and skips setText
            // when they match, so an unchanged displayTime does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView6.setText(androidxDatabindingViewDataBindingSafeUnboxMinuteTextColor);
        }
    }
    /**
     * Forwards a click, with the clicked view, to viewModel.onResetClicked. setValue returns null
     * for a null view model rather than a listener that would dereference it. The four classes
     * below follow the same pattern for onApplyClicked, onCancelClicked, onSaveClicked and
     * showTimePicker.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private DneDialogViewModel value;
        public OnClickListenerImpl setValue(DneDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onResetClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private DneDialogViewModel value;
        public OnClickListenerImpl1 setValue(DneDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onApplyClicked(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private DneDialogViewModel value;
        public OnClickListenerImpl2 setValue(DneDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCancelClicked(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private DneDialogViewModel value;
        public OnClickListenerImpl3 setValue(DneDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSaveClicked(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private DneDialogViewModel value;
        public OnClickListenerImpl4 setValue(DneDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showTimePicker(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hourTextColor
        flag 1 (0x2L): viewModel.clearButtonVisibility
        flag 2 (0x4L): viewModel.minuteTextColor
        flag 3 (0x8L): viewModel.displayTime
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
