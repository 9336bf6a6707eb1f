/*
 * Concrete binding for the key-deprecation nudge sheet, using a two-bit mask: 0x1 when the model
 * is set or reports all properties changed, and 0x2 for invalidateAll. executeBindings sets
 * secondButton's text from getTitleResId on either bit, and wires both click listeners only on
 * 0x2. Taps come back through _internalCallbackOnClick, where sourceId picks the model method: 1
 * for going to the app, 2 for learning more.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import com.amazon.cosmos.BR;

@SuppressWarnings("unchecked")
public class BottomSheetKeyDeprecationNudgeBindingImpl extends BottomSheetKeyDeprecationNudgeBinding implements com.amazon.cosmos.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every bound view is located by binding tag, none by id alone.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener goToAppClickListener;
    private final android.view.View.OnClickListener learnMoreClickListener;

    public BottomSheetKeyDeprecationNudgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 holds the root layout, and 1 and 2 hold the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetKeyDeprecationNudgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is positional: bindings[2] becomes firstButton and bindings[1] becomes
        // secondButton, following the base constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.firstButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // listeners
        goToAppClickListener = new com.amazon.cosmos.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 given to the two listeners are the sourceId values switched on in
        // _internalCallbackOnClick.
        learnMoreClickListener = new com.amazon.cosmos.generated.callback.OnClickListener(this, 2);
        // Sets the mask to 0x2, so the first bind both wires the listeners and sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and the only bit that attaches the listeners.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.ui.main.viewModels.KeyDeprecationNudgeSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.amazon.cosmos.ui.main.viewModels.KeyDeprecationNudgeSheetViewModel ViewModel) {
        // Registering slot 0 routes the model's change events to onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.amazon.cosmos.ui.main.viewModels.KeyDeprecationNudgeSheetViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.amazon.cosmos.ui.main.viewModels.KeyDeprecationNudgeSheetViewModel ViewModel, int fieldId) {
        // Only BR._all is handled; a single-property change returns false and causes no rebind, so
        // the title refreshes only on a full change, a new model or invalidateAll.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the mask under one lock keeps any bits set during the bind for
            // the next pass.
            mDirtyFlags = 0;
        }
        int viewModelTitleResId = 0;
        com.amazon.cosmos.ui.main.viewModels.KeyDeprecationNudgeSheetViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // Without a model the title stays 0, and that 0 is still passed to setText when
                // the mask matches.
                if (viewModel != null) {
                    // read viewModel.getTitleResId
                    viewModelTitleResId = viewModel.getTitleResId();
                }
        }
        // firstButton gets the id-2 listener and secondButton the id-1 listener, so a tap on
        // secondButton ends in onGoToAppClicked and a tap on firstButton ends in
        // onLearnMoreClicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstButton.setOnClickListener(learnMoreClickListener);
            this.secondButton.setOnClickListener(goToAppClickListener);
        }
        // Worked case: after setViewModel dirtyFlags is 0x1; 0x1 & 0x3 is nonzero, so the text
        // updates, while 0x1 & 0x2 is zero, so the listeners are not set again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.secondButton.setText(viewModelTitleResId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids other than 1 and 2 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.amazon.cosmos.ui.main.viewModels.KeyDeprecationNudgeSheetViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    // The context is taken from this binding's root view at the moment of the tap.
                    android.content.Context viewModelOnGoToAppClickedGetRootGetContext = getRoot().getContext();

                    viewModel.onGoToAppClicked(viewModelOnGoToAppClickedGetRootGetContext);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.amazon.cosmos.ui.main.viewModels.KeyDeprecationNudgeSheetViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap before any model is set does nothing.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLearnMoreClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
