/*
 * Binds a view model to a screen with a title, body, footer text and two buttons. Seven
 * observables are tracked by slot: the view model and six observable fields it exposes, and each
 * change sets one dirty bit. executeBindings takes the bits, re-registers each observable read
 * from the current view model, and updates only the views whose masks match. Button clicks go
 * through two small listener classes that forward to the view model; their instances are created
 * on first use and reused.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.oobe.viewModels.PrimeRequiredViewModel;

public class FragmentPrimeRequiredBindingImpl extends FragmentPrimeRequiredBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The banner image has no binding tag, so mapBindings finds it by id and stores it at
        // index 6, which becomes imageView.
        sViewsWithIds.put(R.id.banner_image, 6);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl cancelClickListener;
    /**
     * Created on first use in executeBindings and reused; forwards positive-button clicks to
     * onContinueWithoutDeliveryClick, as cancelClickListener does for the negative button and
     * onPrimeUrlClick.
     */
    @Nullable
    private OnClickListenerImpl1 confirmClickListener;

    public FragmentPrimeRequiredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 5 from binding tags plus the banner at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }

    private FragmentPrimeRequiredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots: 0 messageRes, 1 titleRes, 2 secondaryButtonTextRes, 3
        // linkVisibility, 4 signUpText, 5 the view model, 6 primaryButtonTextRes.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[6]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.positiveButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.negativeButton.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x100, so a single invalidation refreshes all
            // views and listeners.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((PrimeRequiredViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PrimeRequiredViewModel ViewModel) {
        // The view model takes slot 5, which matches case 5 in onFieldChange; the other slots are
        // registered during executeBindings.
        updateRegistration(5, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 appears in every mask in executeBindings, so a new view model refreshes all
            // views and both listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot used in updateRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onBodyTextIdChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onTitleIdChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onNegativeTextIdChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onPositiveVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onFooterTextChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5:
                return onViewModelChanged((PrimeRequiredViewModel) object, fieldId);
            case 6:
                return onPositiveTextIdChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onBodyTextIdChanged(androidx.databinding.ObservableInt ViewModelBodyTextId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 matches only mask 0x121, so only the body text is refreshed.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleIdChanged(androidx.databinding.ObservableInt ViewModelTitleId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 matches only mask 0x122, the title text.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onNegativeTextIdChanged(androidx.databinding.ObservableInt ViewModelNegativeTextId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 matches only mask 0x124, the negative button's text.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onPositiveVisibilityChanged(androidx.databinding.ObservableInt ViewModelPositiveVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x8 matches only mask 0x128, the positive button's visibility.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFooterTextChanged(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelFooterText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x10 matches only mask 0x130, the footer text.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // fieldId 108 is the footer text movement method property
    private boolean onViewModelChanged(PrimeRequiredViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.movementMethod) {
            synchronized (this) {
                // Bit 0x80 matches only mask 0x1a0, so only getMovementMethod is reread and the
                // footer's movement method reset.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onPositiveTextIdChanged(androidx.databinding.ObservableInt ViewModelPositiveTextId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x40 matches only mask 0x160, the positive button's text.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives mid-pass sets new
            // bits and schedules another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelFooterText = null;
        java.lang.CharSequence ViewModelFooterTextValue = null;
        androidx.databinding.ObservableInt ViewModelTitleId = null;
        int ViewModelPositiveVisibilityValue = 0;
        OnClickListenerImpl viewModelOnPrimeUrlClickAndroidViewViewOnClickListener = null;
        android.text.method.MovementMethod ViewModelFooterTextMovementMethod = null;
        int ViewModelNegativeTextIdValue = 0;
        OnClickListenerImpl1 viewModelOnContinueWithoutDeliveryClickAndroidViewViewOnClickListener = null;
        // With a null view model every observable stays null, every value falls back to 0 or null,
        // and both listener locals stay null.
        PrimeRequiredViewModel ViewModel = viewModel;
        androidx.databinding.ObservableInt ViewModelPositiveTextId = null;
        int ViewModelBodyTextIdValue = 0;
        androidx.databinding.ObservableInt ViewModelPositiveVisibility = null;
        androidx.databinding.ObservableInt ViewModelBodyTextId = null;
        int ViewModelPositiveTextIdValue = 0;
        androidx.databinding.ObservableInt ViewModelNegativeTextId = null;
        int ViewModelTitleIdValue = 0;

        // 0x1ff covers all nine bits; for example a titleRes change sets 0x2 in onTitleIdChanged,
        // only mask 0x122 matches, so titleRes is reread and only titleText.setText runs.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1a0 is 0x100, 0x80 and 0x20: full invalidation, the movementMethod property or a
            // new view model.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.footerTextMovementMethod
                    ViewModelFooterTextMovementMethod = ViewModel.getMovementMethod();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.bodyTextId
                    ViewModelBodyTextId = ViewModel.messageRes;
                }
                // Registering here makes slot 0 follow whichever observable the current view model
                // holds; the other registrations below do the same for their slots.
                updateRegistration(0, ViewModelBodyTextId);


                if (ViewModelBodyTextId != null) {
                    // read viewModel.bodyTextId.get()
                    ViewModelBodyTextIdValue = ViewModelBodyTextId.get();
                }
            }
            if ((dirtyFlags & 0x120L) != 0) {

                if (ViewModel != null) {
                    // read viewModel::onContinueWithoutDeliveryClick
                    viewModelOnContinueWithoutDeliveryClickAndroidViewViewOnClickListener = (((confirmClickListener == null) ? (confirmClickListener = new OnClickListenerImpl1()) : confirmClickListener).setValue(ViewModel));
                    // read viewModel::onPrimeUrlClick
                    viewModelOnPrimeUrlClickAndroidViewViewOnClickListener = (((cancelClickListener == null) ? (cancelClickListener = new OnClickListenerImpl()) : cancelClickListener).setValue(ViewModel));
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.titleId
                    ViewModelTitleId = ViewModel.titleRes;
                }
                updateRegistration(1, ViewModelTitleId);


                if (ViewModelTitleId != null) {
                    // read viewModel.titleId.get()
                    ViewModelTitleIdValue = ViewModelTitleId.get();
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.negativeTextId
                    ViewModelNegativeTextId = ViewModel.secondaryButtonTextRes;
                }
                updateRegistration(2, ViewModelNegativeTextId);


                if (ViewModelNegativeTextId != null) {
                    // read viewModel.negativeTextId.get()
                    ViewModelNegativeTextIdValue = ViewModelNegativeTextId.get();
                }
            }
            if ((dirtyFlags & 0x128L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.positiveVisibility
                    ViewModelPositiveVisibility = ViewModel.linkVisibility;
                }
                updateRegistration(3, ViewModelPositiveVisibility);


                if (ViewModelPositiveVisibility != null) {
                    // read viewModel.positiveVisibility.get()
                    ViewModelPositiveVisibilityValue = ViewModelPositiveVisibility.get();
                }
            }
            if ((dirtyFlags & 0x130L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.footerText
                    ViewModelFooterText = ViewModel.signUpText;
                }
                updateRegistration(4, ViewModelFooterText);


                if (ViewModelFooterText != null) {
                    // read viewModel.footerText.get()
                    ViewModelFooterTextValue = ViewModelFooterText.get();
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.positiveTextId
                    ViewModelPositiveTextId = ViewModel.primaryButtonTextRes;
                }
                updateRegistration(6, ViewModelPositiveTextId);


                if (ViewModelPositiveTextId != null) {
                    // read viewModel.positiveTextId.get()
                    ViewModelPositiveTextIdValue = ViewModelPositiveTextId.get();
                }
            }
        }
        // With a null view model both locals stay null, so both buttons lose their click
        // listeners.
        if ((dirtyFlags & 0x120L) != 0) {

            this.positiveButton.setOnClickListener(viewModelOnContinueWithoutDeliveryClickAndroidViewViewOnClickListener);
            this.negativeButton.setOnClickListener(viewModelOnPrimeUrlClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // The ints read from the observables go straight to setText(int) as resource ids and
            // to setVisibility as visibility values.
            this.positiveButton.setText(ViewModelPositiveTextIdValue);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            this.positiveButton.setVisibility(ViewModelPositiveVisibilityValue);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            this.negativeButton.setText(ViewModelNegativeTextIdValue);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.titleText.setText(ViewModelTitleIdValue);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.bodyText.setText(ViewModelBodyTextIdValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Applied only for masks holding 0x80, 0x20 or 0x100, so a footer text change alone
            // leaves the movement method as it was.
            this.footerText.setMovementMethod(ViewModelFooterTextMovementMethod);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            // The library text adapter receives the CharSequence from signUpText, or null when the
            // field or view model is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, ViewModelFooterTextValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model this listener forwards clicks to; replaced on each binding pass.
         */
        private PrimeRequiredViewModel value;

        public OnClickListenerImpl setValue(PrimeRequiredViewModel value) {
            this.value = value;
            // Returning null for a null view model means a caller that uses the result as the
            // listener installs none.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the stored view model's onPrimeUrlClick; attached to
            // the negative button.
            this.value.onPrimeUrlClick(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private PrimeRequiredViewModel value;

        public OnClickListenerImpl1 setValue(PrimeRequiredViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onContinueWithoutDeliveryClick; attached to the
            // positive button.
            this.value.onContinueWithoutDeliveryClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
