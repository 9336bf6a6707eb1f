/*
 * Binds the switch-delivery layout to a SwitchDeliveryFragment.ViewModel, which supplies the text
 * of two text views, the labels and clicks of two buttons, and a list adapter. Each of the four
 * observable string fields has its own local field slot and dirty bit. executeBindings reads and
 * rewrites only the views whose bits are set, so a change to one field leaves the other views
 * alone. A new view model (0x10) or invalidateAll (0x20) sets bits that every block's mask
 * includes, but only 0x20 attaches the click listeners. Clicks reach _internalCallbackOnClick by
 * callback id and become onNoClicked or onYesClicked.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;

public class FragmentChangeAddressSwitchDeliveryBindingImpl extends FragmentChangeAddressSwitchDeliveryBinding implements com.amazon.cosmos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentChangeAddressSwitchDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, all found by tag: 0 root, 1 subtitleView, 2 listView, 3 titleView, 4
        // buttonOne, 5 the second button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangeAddressSwitchDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots; executeBindings fills them as 0 primaryButtonText, 1 subtitle, 2
        // title and 3 secondaryButtonText.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (com.amazon.cosmos.ui.common.views.widgets.VerticalListView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.buttonOne.setTag(null);
        this.listView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback17 = new com.amazon.cosmos.generated.callback.OnClickListener(this, 2);
        // Id 2 (mCallback17) goes on mboundView5 and ends in onYesClicked; id 1 (mCallback18) goes
        // on buttonOne and ends in onNoClicked.
        this.mCallback18 = new com.amazon.cosmos.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask executeBindings tests (0x3f, 0x30, 0x31, 0x32, 0x34,
                // 0x38 and 0x20), so all views, the adapter and the listeners are set again.
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.amazon.cosmos.features.accesspoint.address.views.SwitchDeliveryFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.amazon.cosmos.features.accesspoint.address.views.SwitchDeliveryFragment.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every per-field mask but not in 0x20, so a new model re-reads and
            // re-registers all four fields and the adapter while leaving the listeners in place.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the registration slot. Slot 1 holds the field from getSubtitle and
        // slot 2 the field from getTitle, so onChangeViewModelTitle sets 0x2 for the subtitle
        // field and onChangeViewModelSubtitle sets 0x4 for the title field. Each bit matches the
        // block that re-reads that slot's field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSecondaryButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelPrimaryButtonText, int fieldId) {
        // Only BR._all, the id an ObservableField reports when its value is set, counts as a
        // change; any other id returns false and nothing is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondaryButtonText, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPrimaryButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrimaryButtonText = null;
        java.lang.String viewModelSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelTitleGet = null;
        com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter viewModelAddressListAdapter = null;
        java.lang.String viewModelSecondaryButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondaryButtonText = null;
        com.amazon.cosmos.features.accesspoint.address.views.SwitchDeliveryFragment.ViewModel viewModel = mViewModel;

        // 0x3f is the union of all six bits, so this outer check only skips the reads when nothing
        // at all is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: after setViewModel the flags are 0x10; 0x10 & 0x30 is non-zero, so the
                // adapter is fetched, and the same bit also passes 0x31, 0x32, 0x34 and 0x38.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.addressListAdapter
                    viewModelAddressListAdapter = viewModel.getAddressListAdapter();
                }


            // 0x31 is the primaryButtonText bit plus the view-model and invalidate bits; the next
            // three blocks follow the same pattern with 0x2, 0x4 and 0x8.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryButtonText
                        viewModelPrimaryButtonText = viewModel.getPrimaryButtonText();
                    }
                    // Registering in the same block that reads the field keeps slot 0 tied to the
                    // current model's field; a null model clears the slot and the label becomes
                    // null.
                    updateRegistration(0, viewModelPrimaryButtonText);


                    if (viewModelPrimaryButtonText != null) {
                        // read viewModel.primaryButtonText.get()
                        viewModelPrimaryButtonTextGet = viewModelPrimaryButtonText.get();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondaryButtonText
                        viewModelSecondaryButtonText = viewModel.getSecondaryButtonText();
                    }
                    updateRegistration(3, viewModelSecondaryButtonText);


                    if (viewModelSecondaryButtonText != null) {
                        // read viewModel.secondaryButtonText.get()
                        viewModelSecondaryButtonTextGet = viewModelSecondaryButtonText.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is set only from a value fetched in
        // this pass, never from a leftover null. Example: subtitle.set("a") gives flags 0x2, so
        // only the 0x32 read and write run and both buttons and the list are untouched.
        if ((dirtyFlags & 0x38L) != 0) {

            // buttonOne carries the secondary button text and mboundView5 the primary button text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonOne, viewModelSecondaryButtonTextGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonOne.setOnClickListener(mCallback18);
            this.mboundView5.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The adapter is not observed; it is replaced only by a new view model or
            // invalidateAll.
            this.listView.setAdapter(viewModelAddressListAdapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // titleView receives viewModel.subtitle and subtitleView receives viewModel.title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPrimaryButtonTextGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.amazon.cosmos.features.accesspoint.address.views.SwitchDeliveryFragment.ViewModel viewModel = null;



        // mViewModel is read at click time; with no view model, or an id other than 1 or 2, the
        // click does nothing.
        switch(sourceId) {
            case 1: {

                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNoClicked();
                }
                break;
            }
            case 2: {

                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onYesClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.primaryButtonText
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.secondaryButtonText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
