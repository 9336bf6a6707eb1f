/*
 * Fills the camera header's button from a ThirdPartyCameraHeaderViewModel: its label comes from
 * the model's observable header text, and its clicks go to the model's onLiveViewClicked.
 * setViewModel and header-text changes set bits in dirtyFlags and request a rebind, and
 * executeBindings applies only the parts those bits cover. Bit 1 is the header text, 2 the view
 * model and 4 a full rebind.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot.ThirdPartyCameraHeaderViewModel;

public class ThirdPartyCameraHeaderViewBindingImpl extends ThirdPartyCameraHeaderViewBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sparseIntArray = null;
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    // OnClickListeners
    private OnClickListenerImpl clickListener;
    private long dirtyFlags = -1L;

    public ThirdPartyCameraHeaderViewBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent,
                        root,
                        2,
                        includedLayouts,
                        sparseIntArray));
    }

    private ThirdPartyCameraHeaderViewBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        // Index 0 of bindings is the root FrameLayout and index 1 the button; the single
        // observable slot holds the header text.
        super(bindingComponent, root, 1, (Button) bindings[1]);

        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);

        this.button.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeText(ObservableField<String> observable,
                                 int fieldId) {
        boolean isInvalid = false;
        // Only BR._all notifications, which ObservableField.set sends, mark the text dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
                isInvalid = true;
            }
        }

        return isInvalid;
    }

    @Override
    public void setViewModel(@Nullable ThirdPartyCameraHeaderViewModel viewModel) {
        // The view model itself is not registered as an observable; only its header text is,
        // inside executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object observable,
                                    int fieldId) {
        boolean rebind = false;
        if (localFieldId == 0) {
            rebind = onChangeText((ObservableField<String>) observable, fieldId);
        }

        return rebind;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        @Nullable
        String text = null;
        ThirdPartyCameraHeaderViewModel viewModel = this.viewModel;
        OnClickListenerImpl clickListenerImpl = null;

        // The text is re-read on any bit. For example, a header text change gives flags 1, so 1 &
        // 7 refreshes the label, while 1 & 6 is zero and the click listener stays as set.
        boolean needViewModel = (dirtyFlags & 7) != 0;

        boolean needVM12;
        ObservableField<String> localText;
        if (needViewModel) {
            localText = viewModel != null
                    ? viewModel.getHeaderText()
                    : null;

            // Slot 0 follows whatever ObservableField the current model returns; a null model or
            // null field unregisters it, and the label becomes null.
            updateRegistration(0, localText);
            if (localText != null) {
                text = localText.get();
            }

            needVM12 = (dirtyFlags & 6) != 0;
            if (needVM12) {
                if (viewModel != null) {

                    OnClickListenerImpl clickListener = this.clickListener;
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                        this.clickListener = clickListener;
                    }
                    // Returns null when the model is null, so the button then has no click
                    // listener.
                    clickListenerImpl = clickListener.setViewModel(viewModel);
                }
            }
        }

        if ((dirtyFlags & 6) != 0) {
            this.button.setOnClickListener(clickListenerImpl);
        }

        if ((dirtyFlags & 7) != 0) {
            this.button.setText(text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId,
                               Object variable) {
        boolean updated = true;

        if (BR.viewModel == variableId) {
            setViewModel((ThirdPartyCameraHeaderViewModel) variable);
        } else {
            updated = false;
        }

        return updated;
    }

    /**
     * Holds the model that clicks are forwarded to; it is attached to the button only while that
     * model is non-null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {

        private ThirdPartyCameraHeaderViewModel value;

        public OnClickListenerImpl setViewModel(
                ThirdPartyCameraHeaderViewModel value) {
            this.value = value;
            return value == null
                    ? null
                    : this;
        }

        @Override
        public void onClick(View view) {
            value.onLiveViewClicked(view);
        }
    }
}
