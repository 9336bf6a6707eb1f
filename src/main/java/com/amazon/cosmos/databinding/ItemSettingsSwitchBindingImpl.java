/*
 * Binds a settings row made of a switch, a title, a subtitle, a description and a divider to a
 * SettingsItemSwitchViewModel. Setting the view model, or a change to any of its eight observable
 * fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then reads and clears
 * those bits under a lock, re-reads only the fields whose bits are set, and writes them into the
 * views. Each observable field is registered under its own local id, which lets onFieldChange pick
 * the right bit. The constructor ends with invalidateAll, so the first pass writes every view.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemSwitchViewModel;

/**
 * Extends the binding that exposes switchView and titleView; the other four views are kept private
 * here.
 */
public class ItemSettingsSwitchBindingImpl extends ItemSettingsSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * mboundView1 shows the subtitle and is enabled together with the switch, mboundView2 shows
     * the description, and mboundView3 is the divider whose visibility is set straight from an
     * int.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final View mboundView3;

    public ItemSettingsSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the six tagged views of the layout into an array: index 1 is the
        // switch and index 2 the title, both handed to the base class, and the rest are kept in
        // this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSettingsSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable ids, 0 to 8, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 9
                , (Switch) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that was used to find the view, now that the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[5];
        this.mboundView3.setTag(null);
        this.switchView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views; if no view model has been set
        // yet, every view gets the defaults declared in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x200 alone is enough, because every mask in
            // executeBindings includes it.
            mDirtyFlags = 0x200L;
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
        // Only the layout variable BR.item is accepted; any other id returns false and changes
        // nothing.
        if (BR.item == variableId) {
            setViewModel((SettingsItemSwitchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SettingsItemSwitchViewModel ViewModel) {
        // Moves the local id 1 listener from the old view model to the new one, or drops it when
        // null is passed, so a BR._all change on the object sets bit 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is part of every field mask, so a new view model makes executeBindings
            // re-read and re-register all eight fields and fetch the checked-change listener
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, and each id sets one dirty bit,
        // from 0 giving 0x1 up to 8 giving 0x100; an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDividerVisibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModel((SettingsItemSwitchViewModel) object, fieldId);
            case 2:
                return onChangeViewModelSubtitleVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelSubtitle((ObservableField<CharSequence>) object, fieldId);
            case 6:
                return onChangeViewModelDescription((ObservableField<CharSequence>) object, fieldId);
            case 7:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelDescriptionVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDividerVisibility(ObservableInt ViewModelDividerVisibility, int fieldId) {
        // Only whole-object notifications (BR._all) count; a notification for a specific property
        // id returns false and leaves the flags untouched, and every handler below follows the
        // same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(SettingsItemSwitchViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitleVisible(ObservableBoolean ViewModelSubtitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChecked(ObservableBoolean ViewModelChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<CharSequence> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(ObservableField<CharSequence> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescriptionVisible(ObservableBoolean ViewModelDescriptionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and the flags cleared under one lock, so a change reported while
        // the views are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsItemSwitchViewModel viewModel = mViewModel;
        // These defaults are what gets written when the view model or a field is null: for example
        // the switch gets a null listener and is disabled, the texts become null, and mboundView3
        // gets visibility 0.
        int viewModelDividerVisibilityValue = 0;
        boolean viewModelSubtitleVisibleValue = false;
        String viewModelTitleValue = null;
        boolean viewModelCheckedValue = false;
        CompoundButton.OnCheckedChangeListener viewModelOnCheckedChangeListener = null;
        CharSequence viewModelSubtitleValue = null;
        CharSequence viewModelDescriptionValue = null;
        boolean viewModelEnabledValue = false;
        boolean viewModelDescriptionVisibleValue = false;

        // 0x3ff covers all ten bits, and each inner mask is 0x200 | 0x2 | the field's own bit. For
        // example, a title change sets 0x8: 0x8 & 0x20a is nonzero while every other field mask
        // gives 0, so only the title is re-read.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x203L) != 0) {
                ObservableInt viewModelDividerVisibility = null;
                if (viewModel != null) {
                    // The divider bit is fed from the view model's visibility field.
                    viewModelDividerVisibility = viewModel.visibility;
                }
                // Re-registering under id 0 points the listener at the current view model's field,
                // or drops it when that field or the view model is null; each block below does the
                // same under its own id.
                updateRegistration(0, viewModelDividerVisibility);
                if (viewModelDividerVisibility != null) {
                    viewModelDividerVisibilityValue = viewModelDividerVisibility.get();
                }
            }
            if ((dirtyFlags & 0x206L) != 0) {
                ObservableBoolean viewModelSubtitleVisible = null;
                if (viewModel != null) {
                    viewModelSubtitleVisible = viewModel.textVisible;
                }
                updateRegistration(2, viewModelSubtitleVisible);
                if (viewModelSubtitleVisible != null) {
                    viewModelSubtitleVisibleValue = viewModelSubtitleVisible.get();
                }
            }
            if ((dirtyFlags & 0x20aL) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x212L) != 0) {
                ObservableBoolean viewModelChecked = null;
                if (viewModel != null) {
                    viewModelChecked = viewModel.checked;
                }
                updateRegistration(4, viewModelChecked);
                if (viewModelChecked != null) {
                    viewModelCheckedValue = viewModelChecked.get();
                }
            }
            if ((dirtyFlags & 0x202L) != 0) {
                if (viewModel != null) {
                    // The listener has no dirty bit of its own, so it is fetched again only when
                    // the view model is replaced or everything is invalidated (mask 0x202).
                    viewModelOnCheckedChangeListener = viewModel.getCheckedChangeListener();
                }
            }
            if ((dirtyFlags & 0x222L) != 0) {
                ObservableField<CharSequence> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.text;
                }
                updateRegistration(5, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleValue = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x242L) != 0) {
                ObservableField<CharSequence> viewModelDescription = null;
                if (viewModel != null) {
                    viewModelDescription = viewModel.secondaryText;
                }
                updateRegistration(6, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescriptionValue = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                ObservableBoolean viewModelEnabled = null;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.enabled;
                }
                updateRegistration(7, viewModelEnabled);
                if (viewModelEnabled != null) {
                    viewModelEnabledValue = viewModelEnabled.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableBoolean viewModelDescriptionVisible = null;
                if (viewModel != null) {
                    viewModelDescriptionVisible = viewModel.secondaryTextVisible;
                }
                updateRegistration(8, viewModelDescriptionVisible);
                if (viewModelDescriptionVisible != null) {
                    viewModelDescriptionVisibleValue = viewModelDescriptionVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // One enabled value drives the subtitle, the switch and the title together.
            this.mboundView1.setEnabled(viewModelEnabledValue);
            this.switchView.setEnabled(viewModelEnabledValue);
            this.titleView.setEnabled(viewModelEnabledValue);
        }
        // Subtitle text (0x20) and subtitle visibility (0x4) have separate bits, so changing one
        // does not rewrite the other.
        if ((dirtyFlags & 0x222L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSubtitleValue);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.mboundView1, viewModelSubtitleVisibleValue);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDescriptionValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ViewBindingAdapter.setViewVisibility(this.mboundView2, viewModelDescriptionVisibleValue);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // The int is passed to setVisibility unchanged, so the view model is expected to hold
            // one of the View visibility constants.
            this.mboundView3.setVisibility(viewModelDividerVisibilityValue);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // The listener is written before the checked state, so on a pass that applies both,
            // the new listener is already attached when setChecked runs.
            this.switchView.setOnCheckedChangeListener(viewModelOnCheckedChangeListener);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchView, viewModelCheckedValue);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleValue);
        }
    }
    /**
     * Starts with every bit set, but the invalidateAll call in the constructor replaces it with
     * 0x200 before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dividerVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.subtitleVisible
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.checked
        flag 5 (0x20L): viewModel.subtitle
        flag 6 (0x40L): viewModel.description
        flag 7 (0x80L): viewModel.enabled
        flag 8 (0x100L): viewModel.descriptionVisible
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
