/*
 * Binds a remove-setting confirmation layout of a container and two text views to a
 * RemoveSettingViewModel. Changes to the model or its observables set bits in mDirtyFlags, and
 * executeBindings later reads those bits, re-reads only the affected observables and pushes the
 * values into the views. The model's message field fills the title view, its subtitle fills the
 * message view, and subtitleVisibility sets the message view's visibility. Each flag write happens
 * under the binding's own lock, so change callbacks and the rebind pass can run on different
 * threads.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;

public class FragmentRemoveSettingConfirmationBindingImpl extends FragmentRemoveSettingConfirmationBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views located by id
     * alone, so mapBindings finds all three views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView messageView;

    public FragmentRemoveSettingConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array: index 0 is the container, 1 the title view and 2 the
        // message view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRemoveSettingConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots are reserved: slot 0 is the view model itself and slots 1 to 3 are
        // its two text fields and its visibility field, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.messageView = (android.widget.TextView) bindings[2];
        this.messageView.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the views show the model's state before any change
        // arrives.
        invalidateAll();
    }

    /**
     * Sets only flag 0x10, but every mask in executeBindings (0x13, 0x15, 0x19, 0x10) includes
     * that bit, so a full invalidation refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a rebind is still owed; executeBindings clears the flags when it starts.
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
     * Only BR.viewModel is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.settings.views.adapters.RemoveSettingViewModelFactory.RemoveSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering in slot 0 makes a whole-model notification reach onChangeViewModel, and flag 0x1
     * is part of every per-field mask, so replacing the model re-reads all three observables.
     */
    public void setViewModel(@Nullable com.amazon.cosmos.ui.settings.views.adapters.RemoveSettingViewModelFactory.RemoveSettingViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change callback by observer slot to the handler that sets that slot's dirty bit; an
     * unknown slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.amazon.cosmos.ui.settings.views.adapters.RemoveSettingViewModelFactory.RemoveSettingViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelHeading((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id an observable reports when it changes as a whole; a
     * notification for a single property id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModel(com.amazon.cosmos.ui.settings.views.adapters.RemoveSettingViewModelFactory.RemoveSettingViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeading(androidx.databinding.ObservableField<CharSequence> ViewModelHeading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<CharSequence> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if only the subtitle field changes, the flags hold 0x4, which matches mask 0x15 but
     * not 0x13 or 0x19, so only the message view's text is re-read and set.
     */
    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a change that arrives during the pass
        // sets fresh bits for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelHeadingGet = null;
        int viewModelVisibilityGet = 0;
        com.amazon.cosmos.ui.settings.views.adapters.RemoveSettingViewModelFactory.RemoveSettingViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<CharSequence> viewModelMessage = null;
        androidx.databinding.ObservableField<CharSequence> viewModelHeading = null;
        java.lang.CharSequence viewModelMessageGet = null;
        androidx.databinding.ObservableInt viewModelVisibility = null;

        // 0x1f covers flags 0 to 4; when none are set, nothing is read and every later mask check
        // also fails.
        if ((dirtyFlags & 0x1fL) != 0) {


            // With a null model the observable stays null, the title text becomes null and the
            // visibility falls back to 0.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.heading
                    viewModelHeading = viewModel.message;
                }
                // Re-registers slot 1 on whatever field is current, so the binding stops listening
                // to a field from an earlier model.
                updateRegistration(1, viewModelHeading);

                if (viewModelHeading != null) {
                    // read viewModel.heading.get()
                    viewModelHeadingGet = viewModelHeading.get();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.subtitle;
                }
                updateRegistration(2, viewModelMessage);

                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.subtitleVisibility;
                }
                updateRegistration(3, viewModelVisibility);

                if (viewModelVisibility != null) {
                    // read viewModel.visibility.get()
                    viewModelVisibilityGet = viewModelVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelHeadingGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, viewModelMessageGet);
        }
        // The visibility value is passed straight to setVisibility, so it must hold one of the
        // View visibility constants.
        if ((dirtyFlags & 0x19L) != 0) {

            this.messageView.setVisibility(viewModelVisibilityGet);
        }
        // Flag 0x10 is set only by invalidateAll, so this step runs on a full bind and not on
        // ordinary field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setMultiLinkEnabled(this.messageView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.heading
        flag 2 (0x4L): viewModel.message
        flag 3 (0x8L): viewModel.visibility
        flag 4 (0x10L): null
    flag mapping end*/
}
