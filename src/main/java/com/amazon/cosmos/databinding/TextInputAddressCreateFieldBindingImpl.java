/*
 * Keeps an address form field, a TextInputLayout wrapping a TextInputEditText, in step with an
 * AddressCreateFieldModel in both directions. setViewModel and the onFieldChange callbacks from
 * the model's observables each set a bit in dirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and pushes only the affected values onto the views. Text typed by
 * the user goes the other way, through inverseListener into the model's text field. Bit 1 is the
 * view model, 2 enabled, 4 inputType, 8 text, 16 the error text, and 32 a full rebind.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.listitems.TextInputListItem;
import com.amazon.cosmos.ui.oobe.viewModels.AddressCreateFieldModel;
import com.google.android.material.textfield.TextInputEditText;

import io.reactivex.functions.Action;

public class TextInputAddressCreateFieldBindingImpl extends TextInputAddressCreateFieldBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sparseIntArray = null;
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout layout;
    // writes the edited text back into the view model
    private InverseBindingListener inverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String captured = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);

            AddressCreateFieldModel viewModel = TextInputAddressCreateFieldBindingImpl.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            boolean textNotNull = false;
            if (viewModelNotNull) {
                ObservableField<String> field = viewModel.text;
                textNotNull = field != null;
                if (textNotNull) {
                    field.set(captured);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 32, so the
     * first executeBindings refreshes every view.
     */
    private long dirtyFlags = -1L;
    // the watcher currently attached to the edit field
    private AddressCreateFieldModel.AddressFieldWatcher attachedWatcher;

    public TextInputAddressCreateFieldBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent,
                        root,
                        2,
                        includedLayouts,
                        sparseIntArray));
    }

    /**
     * Index 0 of bindings is the root TextInputLayout and index 1 the edit field. The 5 passed to
     * super is the number of observable slots, matching cases 0 to 4 in onFieldChange.
     */
    private TextInputAddressCreateFieldBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        super(bindingComponent, root, 5, (TextInputEditText) bindings[1]);
        // Clears the tag that mapBindings used to locate this view.
        inputField.setTag(null);

        layout = (com.google.android.material.textfield.TextInputLayout) bindings[0];
        layout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only a BR._all notification marks the view model dirty; a change to a single named property
     * returns false and triggers no rebind. The onChange methods below follow the same rule, each
     * for its own bit.
     */
    private boolean onChangeModel(AddressCreateFieldModel model,
                                  int fieldId) {
        boolean isInvalid = false;
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
                isInvalid = true;
            }
        }

        return isInvalid;
    }

    private boolean onChangeEnabled(ObservableBoolean observable,
                                    int fieldId) {
        boolean isInvalid = false;
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2;
                isInvalid = true;
            }
        }

        return isInvalid;
    }

    private boolean onChangeErrorText(ObservableField<String> observable,
                                      int fieldId) {
        boolean isInvalid = false;
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 16;
                isInvalid = true;
            }
        }

        return isInvalid;
    }

    private boolean onChangeInputType(ObservableInt observable,
                                      int fieldId) {
        boolean isInvalid = false;
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4;
                isInvalid = true;
            }
        }

        return isInvalid;
    }

    private boolean onChangeText(ObservableField<String> observable,
                                 int fieldId) {
        boolean isInvalid = false;
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8;
                isInvalid = true;
            }
        }

        return isInvalid;
    }

    /**
     * Registers the new model in slot 0 before storing it, so later BR._all changes on it reach
     * onChangeModel. A null model drops that registration and binds empty values.
     */
    @Override
    public void setViewModel(@Nullable AddressCreateFieldModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.textInputViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object observable,
                                    int fieldId) {
        boolean rebind = false;
        // localFieldId is the slot given to updateRegistration: 0 model, 1 enabled, 2 inputType, 3
        // text, 4 error text. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                rebind = onChangeModel((AddressCreateFieldModel) observable, fieldId);
                break;
            case 1:
                rebind = onChangeEnabled((ObservableBoolean) observable, fieldId);
                break;
            case 2:
                rebind = onChangeInputType((ObservableInt) observable, fieldId);
                break;
            case 3:
                rebind = onChangeText((ObservableField<String>) observable, fieldId);
                break;
            case 4:
                rebind = onChangeErrorText((ObservableField<String>) observable, fieldId);
                break;
        }

        return rebind;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int inputType = 0;
        @Nullable
        String text = null;
        @Nullable
        String errorText = null;
        @Nullable
        String title = null;

        AddressCreateFieldModel.AddressFieldWatcher watcher = null;
        boolean enabled = false;
        Action action = null;

        // 63 covers all six bits. Each mask below is the value's own bit plus 1 (new view model)
        // and 32 (full rebind). For example, if only enabled changed the flags are 2: 2 & 35 is
        // non-zero, so enabled is re-read, while 2 & 33, 2 & 41 and the rest are zero and those
        // views stay as they are.
        boolean needViewModel = (dirtyFlags & 63) != 0;
        if (needViewModel) {
            ObservableBoolean localEnabled;
            ObservableField<String> localText;
            ObservableInt localInputType;
            ObservableField<String> localError;

            boolean needVM21 = (dirtyFlags & 33) != 0;
            AddressCreateFieldModel viewModel = this.viewModel;
            if (needVM21) {
                if (viewModel != null) {
                    action = viewModel.action;
                    title = viewModel.title;
                    watcher = viewModel.watcher;
                }
            } else {
                action = null;
            }

            boolean needVM43 = (dirtyFlags & 35) != 0;
            if (needVM43) {
                localEnabled = viewModel != null ? viewModel.enabled : null;
                // Re-registering moves slot 1 onto the current model's observable, so after a
                // model swap the old one no longer triggers updates. Each slot below does the
                // same.
                updateRegistration(1, localEnabled);
                enabled = localEnabled != null
                        ? localEnabled.get()
                        : false;
            }
            boolean needVM45 = (dirtyFlags & 37) != 0;
            if (needVM45) {
                localInputType = viewModel != null ? viewModel.inputType : null;
                updateRegistration(2, localInputType);
                inputType = localInputType != null
                        ? localInputType.get()
                        : 0;
            }
            boolean needVM14 = (dirtyFlags & 41) != 0;
            if (needVM14) {
                localText = viewModel != null ? viewModel.text : null;
                updateRegistration(3, localText);
                text = localText != null
                        ? localText.get()
                        : null;
            }
            boolean needVM6 = (dirtyFlags & 49) != 0;
            if (needVM6) {
                localError = viewModel != null ? viewModel.fallbackText : null;
                updateRegistration(4, localError);
                errorText = localError != null
                        ? localError.get()
                        : null;
            }
        }
        // Removes the old watcher before attaching the new one, since addTextChangedListener keeps
        // every listener added. With a null view model, the watcher, editor action and hint all
        // become null.
        if ((dirtyFlags & 33) != 0) {
            if (attachedWatcher != null) {
                this.inputField.removeTextChangedListener(attachedWatcher);
            }
            attachedWatcher = watcher;
            if (watcher != null) {
                this.inputField.addTextChangedListener(watcher);
            }
            TextInputBindingAdapter.setEditorAction(this.inputField, action);
            this.layout.setHint(title);
        }

        if ((dirtyFlags & 41) != 0) {
            TextInputListItem.setTextIfChanged(this.inputField, text);
        }
        // Disabling also makes the field unfocusable, so it cannot take input while off.
        if ((dirtyFlags & 35) != 0) {
            this.inputField.setEnabled(enabled);
            this.inputField.setFocusable(enabled);
        }
        if ((dirtyFlags & 37) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.inputField.setInputType(inputType);
            }
        }
        // Bit 32 is set only by invalidateAll, so the inverse listener is attached once per full
        // rebind rather than on every model change.
        if ((dirtyFlags & 32) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inverseListener);
        }
        if ((dirtyFlags & 49) != 0) {
            this.layout.setError(errorText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Assigns rather than ORs: 32 alone matches every mask in executeBindings, so a full rebind
     * refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId,
                               Object variable) {
        // Returns true only for BR.textInputViewModel; any other id leaves the binding unchanged.
        boolean updated = true;

        if (BR.textInputViewModel == variableId) {
            setViewModel((AddressCreateFieldModel) variable);
        } else {
            updated = false;
        }

        return updated;
    }
}
