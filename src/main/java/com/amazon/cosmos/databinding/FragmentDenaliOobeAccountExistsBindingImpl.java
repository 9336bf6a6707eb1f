/*
 * Binds the account-exists screen by putting the view model's title into titleText and its
 * linkAccountClickListener onto accountButton. The view model is observed as local field 0, and
 * onFieldChange turns its notifications into dirty bits. executeBindings takes and clears those
 * bits under the instance lock and updates only the views whose bits are set.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.oobe.viewModels.DenaliOOBEAccountExistsViewModel;

/**
 * Binding implementation for Denali OOBE Account Exists
 */
public class FragmentDenaliOobeAccountExistsBindingImpl extends FragmentDenaliOobeAccountExistsBinding {

    // views
    private final RelativeLayout mboundView0;
    /**
     * Bits: 0x1 for a new view model or all properties, 0x2 for title, 0x4 for a full rebind; the
     * constructor's invalidateAll replaces the initial all-ones value with 0x4.
     */
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // subtitle_message has no binding expression, so it is found by id into slot 3, which
        // becomes messageText.
        viewIds.put(R.id.subtitle_message, 3);
    }

    public FragmentDenaliOobeAccountExistsBindingImpl(DataBindingComponent component, View view) {
        // Four slots: root 0, titleText 1, accountButton 2, messageText 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includedLayouts, viewIds));
    }

    private FragmentDenaliOobeAccountExistsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // One local field, the view model.
        super(component, view, 1
                , (Button) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.accountButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DenaliOOBEAccountExistsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(DenaliOOBEAccountExistsViewModel viewModel) {
        // Moves the observation to the new view model as local field 0, so its notifications reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return invalidateViewModelField((DenaliOOBEAccountExistsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean invalidateViewModelField(DenaliOOBEAccountExistsViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        String viewModelTitle = null;
        View.OnClickListener viewModelLinkAccountClickListener = null;

        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        DenaliOOBEAccountExistsViewModel viewModel = this.viewModel;


        if ((dirtyFlagsLocal & 0x7L) != 0) {


                // The outer 0x7 check already covers every bit that affects the title, so this
                // read needs no inner mask.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Example: a title change alone gives flags 0x2; 0x2 & 0x5 is zero, so the
                // listener is left as it is, while 0x2 & 0x7 is non-zero, so the title is set
                // again.
                if (((dirtyFlagsLocal & 0x5L) != 0)
                        && (viewModel != null)) {
                    // read viewModel.linkAccountClickListener
                    viewModelLinkAccountClickListener = viewModel.linkAccountClickListener;
                }
        }

        // With a null view model the listener passed here is null, which removes any earlier click
        // handler from accountButton.
        if ((dirtyFlagsLocal & 0x5L) != 0) {
            this.accountButton.setOnClickListener(viewModelLinkAccountClickListener);
        }
        if ((dirtyFlagsLocal & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
}
