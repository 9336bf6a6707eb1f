/*
 * Binds a SetupOptionViewModel to an option row made of a ConstraintLayout root, icon, title,
 * subtitle, badge, divider and action text. Root clicks go through a generated OnClickListener
 * back into _internalCallbackOnClick, which runs the view model's action. setViewModel sets bit 5,
 * invalidateAll sets bit 6 and the five field callbacks set bits 0 to 4. executeBindings takes and
 * clears these bits under the lock, re-reads only the affected values, re-points listener slots
 * and then writes the views.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupOptionViewModel;
import com.amazon.cosmos.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class WidgetSetupDashboardOptionBindingImpl extends WidgetSetupDashboardOptionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public WidgetSetupDashboardOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped; the private constructor casts index 0 to the root layout and 1
        // to 6 to the icon, action text, title, subtitle, badge and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WidgetSetupDashboardOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots, matching ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.divider.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.icon.setTag(null);
        this.badge.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.amazon.cosmos.generated.callback.OnClickListener(this, 1);
        // Runs the first full bind once every view and the click callback exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 (0x40) is included in every mask in executeBindings, so this rewrites
                // every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SetupOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SetupOptionViewModel ViewModel) {
        // The view model itself is not registered as an observable; only its five observable
        // fields are. Replacing it is therefore signaled only through this setter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 (0x20) is part of masks 0x60 through 0x70, so a new view model makes every
            // value be re-read.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot id is the one passed to updateRegistration in executeBindings, and its handler
        // sets bit 1 << id; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 1 :
                return onSelectedChanged(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 2 :
                return onFocusableChanged(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 3 :
                return onEnabledChanged(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 4 :
                return onIndexChanged(((androidx.databinding.ObservableInt) object), fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only whole-object notifications (BR._all) mark the slot dirty; other property ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFocusableChanged(androidx.databinding.ObservableBoolean ViewModelFocusable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIndexChanged(androidx.databinding.ObservableInt ViewModelIndex, int fieldId) {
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
        // Taking and clearing under the lock lets changes arriving during the bind schedule a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetupOptionViewModel viewModel = mViewModel;
        int viewModelTitle = 0;
        int viewModelIcon = 0;
        ObservableBoolean viewModelVisible = null;
        boolean viewModelVisibleGet = false;
        ObservableBoolean viewModelDividerVisible = null;
        boolean viewModelDividerVisibleGet = false;
        ObservableBoolean viewModelTitleVisible = null;
        boolean viewModelTitleVisibleGet = false;
        ObservableBoolean viewModelEnabled = null;
        boolean viewModelEnabledGet = false;
        boolean viewModelEnabledNot = false;
        ObservableInt viewModelSubtitle = null;
        int viewModelSubtitleGet = 0;

        // 0x7f covers bits 0 to 6; with nothing dirty all reads are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Title and icon are plain ints, not observables, so they are re-read only when the
            // view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getDrawable();
                }
            }
            // 0x61 is bit 0 (slot 0) plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.getBackVisible();
                }
                // Re-points slot 0 at the current observable so the old view model's field stops
                // triggering rebinds.
                updateRegistration(0, viewModelVisible);
                if (viewModelVisible != null) {
                    viewModelVisibleGet = viewModelVisible.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dividerVisible
                    viewModelDividerVisible = viewModel.getSkipVisible();
                }
                updateRegistration(1, viewModelDividerVisible);
                if (viewModelDividerVisible != null) {
                    viewModelDividerVisibleGet = viewModelDividerVisible.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleVisible
                    viewModelTitleVisible = viewModel.getSelected();
                }
                updateRegistration(2, viewModelTitleVisible);
                if (viewModelTitleVisible != null) {
                    viewModelTitleVisibleGet = viewModelTitleVisible.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
                updateRegistration(3, viewModelEnabled);
                if (viewModelEnabled != null) {
                    viewModelEnabledGet = viewModelEnabled.get();
                }
                // The badge shows when the option is disabled; for example, enabled false gives
                // viewModelEnabledNot true.
                viewModelEnabledNot = !viewModelEnabledGet;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getBodyResObservable();
                }
                updateRegistration(4, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // Each view is written under the same mask that gated reading its value, so defaults
            // from unread values are never applied.
            ViewBindingAdapter.setViewVisibility(this.divider, viewModelDividerVisibleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView2.setFocusable(viewModelEnabledGet);
            // This one enabled value drives focusability, the click listener's clickable state,
            // the enabled look of three texts and the badge.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView2, mCallback2, viewModelEnabledGet);
            this.title.setEnabled(viewModelEnabledGet);
            this.subtitle.setEnabled(viewModelEnabledGet);
            ViewBindingAdapter.setViewVisibility(this.badge, viewModelEnabledNot);
            this.actionText.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.mboundView2, viewModelVisibleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.title, viewModelTitleVisibleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The int is used as a string resource id.
            this.subtitle.setText(viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Icon and action text change only with the view model or a full rebind, matching the
            // 0x60 read block.
            ImageSrcBindingAdapter.setImageSrc(this.icon, viewModelIcon);
            this.actionText.setText(viewModelTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SetupOptionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            Function0<Unit> viewModelOnClick = viewModel.getAction();
            if (viewModelOnClick != null) {
                viewModelOnClick.invoke();
            }
        }
    }
    // dirty flags: bits 0-4 the view model's observable fields, bit 5 view model, bit 6 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
