/*
 * Binds a FeedbackRatingViewModel to a rating form made up of a comment field, a count text, two
 * toggle buttons, an overlay, a button container and a submit button. setViewModel and
 * invalidateAll set dirty bits and request a rebind. executeBindings takes and clears the bits,
 * re-registers the view model's five observable fields as local slots 0 to 4, and writes only the
 * views whose bits are set. Bits 0x1 to 0x10 mark those observables, 0x20 a new view model and
 * 0x40 a full invalidation. A change to a watched observable arrives through onFieldChange, which
 * maps its slot back to its bit.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.OverlayEvent;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.deliveryRatings.FeedbackRatingViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentFeedbackRatingBindingImpl extends FragmentFeedbackRatingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Four views that have no bound expressions are found by id and placed in slots 8 to 11,
        // after the tagged views in slots 0 to 7. The constructor's casts depend on these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grid, 8);
        sViewsWithIds.put(R.id.mInputLayout, 9);
        sViewsWithIds.put(R.id.mTitleText, 10);
        sViewsWithIds.put(R.id.mFooterText, 11);
    }

    // views
    private final ConstraintLayout mRootLayout;
    /**
     * These bound views are kept private here because the parent class exposes no fields for them.
     */
    private final TextView mCountText;
    private final ToggleButton mFirstToggle;
    private final ToggleButton mSecondToggle;
    // variables
    private OnClickListenerImpl mViewModelSubmitAndroidViewViewOnClickListener;
    /**
     * Built on the first bind and re-pointed at each new view model through setValue.
     */
    private OnTextChangedImpl mViewModelOnCommentTextChangedAndroidWidgetTextViewAndroidWidgetTextViewIntIntIntAndroidTextTextWatcherIntIntInt;

    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private FeedbackRatingViewModel mViewModel;

        /**
         * Returns null for a null view model, so the edit text gets no callback that would
         * dereference null.
         */
        public OnTextChangedImpl setValue(FeedbackRatingViewModel viewModel) {
            this.mViewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.mViewModel.onCommentTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FeedbackRatingViewModel mViewModel;
        /**
         * Same null-returning pattern as OnTextChangedImpl; clicks go to submit.
         */
        public OnClickListenerImpl setValue(FeedbackRatingViewModel viewModel) {
            this.mViewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.submit(arg0);
        }
}

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFeedbackRatingBindingImpl(final DataBindingComponent bindingComponent,
                                         final View root) {
            // Twelve slots: eight tagged views plus the four id-only views.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentFeedbackRatingBindingImpl(final DataBindingComponent bindingComponent,
                                              final View root,
                                              final Object[] bindings) {
        // Five local field slots, one for each observable registered in executeBindings.
        super(bindingComponent, root, 5
            , (TextInputLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextInputEditText) bindings[1]
            , (GridLayout) bindings[8]
            , (OverlayView) bindings[7]
            , (LinearLayout) bindings[2]
            , (Button) bindings[6]
            , (TextView) bindings[11]
        );

        // Clears the binding tags on the tagged views; setRootTag then tags the root with this
        // binding.
        this.mInputEditText.setTag(null);

        mRootLayout = (ConstraintLayout)bindings[0];
        mRootLayout.setTag(null);

        this.mCountText = (TextView)bindings[3];
        this.mCountText.setTag(null);
        this.mFirstToggle = (ToggleButton)bindings[4];
        this.mFirstToggle.setTag(null);
        this.mSecondToggle = (ToggleButton)bindings[5];
        this.mSecondToggle.setTag(null);

        this.mOverlayView.setTag(null);
        this.mButtonContainer.setTag(null);
        this.mSubmitButton.setTag(null);

        setRootTag(root);
        // Queues the first bind; with no view model yet, it registers nothing and applies
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 falls inside every section mask (0x7f, 0x60, 0x61, 0x62, 0x64, 0x68, 0x70), so
            // all views rebind and all five observables are re-registered.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackRatingViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(final FeedbackRatingViewModel ViewModel) {
        // The view model object itself is not registered for changes; only its five observable
        // fields are, during executeBindings. Changes to its plain fields therefore appear only
        // after setViewModel or invalidateAll runs again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 falls in every section mask, so the next pass rereads all fields and listeners
            // from the new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 negativeAnswer, 1
        // titleResId, 2 positiveAnswer, 3 overlayEvent, 4 submitEnabled. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstToggle((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangeSecondToggle((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeOverlayEvent((ObservableField<OverlayEvent>) object, fieldId);
            case 4 :
                return onChangeButtonEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstToggle(final ObservableBoolean ViewModelNegativeAnswer, final int fieldId) {
        // Each handler reacts only to BR._all, which an observable field reports when set. It
        // marks its own bit: 0x1 here, then 0x2, 0x4, 0x8 and 0x10 for the slots below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(final ObservableInt ViewModelTitleResId, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondToggle(final ObservableBoolean ViewModelPositiveAnswer, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverlayEvent(final ObservableField<OverlayEvent> ViewModelOverlayEvent, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonEnabled(final ObservableBoolean ViewModelSubmitEnabled, final int fieldId) {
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
            // Taking and clearing the bits under the lock lets a change that lands mid-pass set
            // new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNegativeAnswerGet = false;
        int viewModelTitleResIdGet = 0;
        boolean viewModelPositiveAnswerGet = false;
        boolean viewModelNeedsHandoffAnswer = false;
        FeedbackRatingViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelSubmitAndroidViewViewOnClickListener = null;
        OverlayEvent viewModelOverlayEventGet = null;
        CompoundButton.OnCheckedChangeListener viewModelNegativeListener = null;
        OnTextChangedImpl viewModelOnCommentTextChangedAndroidWidgetTextViewAndroidWidgetTextViewIntIntIntAndroidTextTextWatcherIntIntInt = null;
        CompoundButton.OnCheckedChangeListener viewModelPositiveListener = null;
        boolean viewModelSubmitEnabledGet = false;

        // 0x7f is any bit. Each observable section tests its own bit together with 0x60 (a new
        // view model or a full invalidation). Example: when submitEnabled changes it sets 0x10, so
        // only the 0x70 section runs, and 0x10 & 0x60 = 0 leaves the listeners and other views
        // untouched.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableBoolean viewModelNegativeAnswer = null;
                if (viewModel != null) {
                    viewModelNegativeAnswer = viewModel.negativeAnswer;
                }
                // Re-registering on every pass moves the watch to the current view model's field,
                // and a null field leaves slot 0 watching nothing.
                this.updateRegistration(0, viewModelNegativeAnswer);
                if (viewModelNegativeAnswer != null) {
                    viewModelNegativeAnswerGet = viewModelNegativeAnswer.get();
                }
            }
            // Listeners and the handoff flag are read only for a new view model or a full
            // invalidation; with a null view model they stay null and false.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelPositiveListener = viewModel.positiveListener;
                if (mViewModelOnCommentTextChangedAndroidWidgetTextViewAndroidWidgetTextViewIntIntIntAndroidTextTextWatcherIntIntInt == null) {
                    mViewModelOnCommentTextChangedAndroidWidgetTextViewAndroidWidgetTextViewIntIntIntAndroidTextTextWatcherIntIntInt = new OnTextChangedImpl();
                }
                viewModelOnCommentTextChangedAndroidWidgetTextViewAndroidWidgetTextViewIntIntIntAndroidTextTextWatcherIntIntInt = mViewModelOnCommentTextChangedAndroidWidgetTextViewAndroidWidgetTextViewIntIntIntAndroidTextTextWatcherIntIntInt.setValue(viewModel);
                if (mViewModelSubmitAndroidViewViewOnClickListener == null) {
                    mViewModelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelSubmitAndroidViewViewOnClickListener = mViewModelSubmitAndroidViewViewOnClickListener.setValue(viewModel);
                // needsHandoffAnswer() is a plain call, not an observable, so its result refreshes
                // only when 0x20 or 0x40 is set.
                viewModelNeedsHandoffAnswer = viewModel.needsHandoffAnswer();
                viewModelNegativeListener = viewModel.negativeListener;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableInt viewModelTitleResId = null;
                if (viewModel != null) {
                    viewModelTitleResId = viewModel.titleResId;
                }
                this.updateRegistration(1, viewModelTitleResId);
                if (viewModelTitleResId != null) {
                    viewModelTitleResIdGet = viewModelTitleResId.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean viewModelPositiveAnswer = null;
                if (viewModel != null) {
                    viewModelPositiveAnswer = viewModel.positiveAnswer;
                }
                this.updateRegistration(2, viewModelPositiveAnswer);
                if (viewModelPositiveAnswer != null) {
                    viewModelPositiveAnswerGet = viewModelPositiveAnswer.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<OverlayEvent> viewModelOverlayEvent = null;
                if (viewModel != null) {
                    viewModelOverlayEvent = viewModel.overlayEvent;
                }
                this.updateRegistration(3, viewModelOverlayEvent);
                if (viewModelOverlayEvent != null) {
                    viewModelOverlayEventGet = viewModelOverlayEvent.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableBoolean viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.submitEnabled;
                }
                this.updateRegistration(4, viewModelSubmitEnabled);
                if (viewModelSubmitEnabled != null) {
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // Only the on-text-changed callback is installed; the before-change, after-change and
            // inverse-binding callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnCommentTextChangedAndroidWidgetTextViewAndroidWidgetTextViewIntIntIntAndroidTextTextWatcherIntIntInt, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // Listeners are attached before the checked states below are applied, so when a pass
            // changes a toggle's state, the attached listener is called for it.
            this.mFirstToggle.setOnCheckedChangeListener(viewModelNegativeListener);
            this.mSecondToggle.setOnCheckedChangeListener(viewModelPositiveListener);
            // The container's visibility follows needsHandoffAnswer() through the visibility
            // adapter; a null view model passes false.
            ViewBindingAdapter.setViewVisibility(this.mButtonContainer, viewModelNeedsHandoffAnswer);
            this.mSubmitButton.setOnClickListener(viewModelSubmitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // setText(int) reads titleResId as a string resource id, so the count text shows that
            // resource's text.
            this.mCountText.setText(viewModelTitleResIdGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mFirstToggle, viewModelNegativeAnswerGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mSecondToggle, viewModelPositiveAnswerGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The overlay receives the event on every change to overlayEvent, including null when
            // the field or the view model is null.
            OverlayViewBindingAdapter.dispatchEvent(this.mOverlayView, viewModelOverlayEventGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Submit is enabled only while submitEnabled holds true; it defaults to false when the
            // field or the view model is null.
            this.mSubmitButton.setEnabled(viewModelSubmitEnabledGet);
        }
    }
}
