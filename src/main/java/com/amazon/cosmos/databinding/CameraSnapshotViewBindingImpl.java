/*
 * Binds a camera snapshot layout to a CameraSnapshotViewModel: an image loaded from the view
 * model's snapshot URL, a caption TextView, and a Button whose visibility and click handler come
 * from the view model. Each bit of mDirtyFlags marks one input as stale. Setters and
 * observable-field callbacks set bits and request a rebind. executeBindings later takes and clears
 * the bits under the lock, rereads only the inputs whose masks match, and pushes them to the
 * views. The three ObservableFields are registered again on each read, so swapping the view model
 * moves the listeners to the new fields.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot.CameraSnapshotViewModel;

public class CameraSnapshotViewBindingImpl extends CameraSnapshotViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    private final TextView mboundView2;
    /**
     * Cached click listener, created on the first bind that has a non-null view model and reused
     * after that; setValue points it at the current view model.
     */
    private OnClickListenerImpl mMbindingviewModelDeviceSettingsLaunchSettingsAndroidViewViewOnClickListener;
    private final Button mboundView3;

    public CameraSnapshotViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds the four views of the layout (root, image, caption, button) into an array indexed
        // by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CameraSnapshotViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields are tracked: ids 0, 1 and 2 for the snapshot URL, caption
        // and button-visibility fields, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag each view carried once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind before any variable is set, so the views start from null
        // or zero values.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and replaces any pending bits; every mask tested in
                // executeBindings includes it, so a full invalidation rereads and rewrites every
                // view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued; executeBindings zeroes the flags when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
	@Override
	public boolean setVariable(int variableId, Object variable) {  
		boolean variableSet = true;
        // Returns false for a variable id this layout doesn't use, telling the caller it was
        // ignored.
        if (BR.R == variableId) {
            setResources((R)variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CameraSnapshotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
	}

    public void setResources(R Resources) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read mResources.
        this.mResources = Resources;
    }

    public void setViewModel(CameraSnapshotViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 marks the view model itself as changed; it is in every mask (0x31, 0x30,
            // 0x32, 0x34), so swapping the view model rereads all three fields and the click
            // listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids are the ones passed to updateRegistration in executeBindings;
                // the return value tells the framework whether a rebind is needed.
                return onChangeViewModelSnapshotUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCaptionText((ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelShowButton((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSnapshotUrl(ObservableField<String> ViewModelSnapshotUrl, int fieldId) {
        switch (fieldId) {
            // Only a whole-field change (BR._all, which ObservableField.set reports) marks the URL
            // stale; other property ids are ignored.
            case BR._all:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaptionText(ObservableField<CharSequence> ViewModelCaptionText, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowButton(ObservableField<Integer> ViewModelShowButton, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during this pass
            // set fresh bits and queue another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<CharSequence> viewModelCaptionText = null;
        CameraSnapshotViewModel viewModel = mViewModel;
        String viewModelSnapshotUrlGet = null;
        View.OnClickListener mbindingviewModelDeviceSettingsLaunchSettingsAndroidViewViewOnClickListener = null;
        CharSequence viewModelCaptionTextGet = null;
        ObservableField<Integer> viewModelShowButton = null;
        Integer viewModelShowButtonGet = null;
        ObservableField<String> viewModelSnapshotUrl = null;
        int viewModelShowButtonGetGetVisibility = 0;

        // 0x37 is the union of all read masks; the view writes below test subsets of the same
        // bits, so when it fails nothing is touched.
        if ((dirtyFlags & 0x37L) != 0) {


            // Example: a new snapshot URL sets 0x1, so 0x31 matches and the image reloads, while
            // 0x32 and 0x34 fail and the caption and button are left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.snapshotUrl
                    viewModelSnapshotUrl = (viewModel != null) ? viewModel.getSnapshotUrl() : null;
                    // Registering local field 0 on the current URL field routes its later changes
                    // to onChangeViewModelSnapshotUrl; a null field drops the old registration.
                    updateRegistration(0, viewModelSnapshotUrl);
                    // read viewModel.snapshotUrl.get()
                    viewModelSnapshotUrlGet = (viewModelSnapshotUrl != null) ? viewModelSnapshotUrl.get() : null;
            }
            // With a null view model the listener is null, so the button's click handler is
            // cleared; otherwise the cached OnClickListenerImpl is created once and pointed at the
            // current view model.
            if ((dirtyFlags & 0x30L) != 0) {
                    // read viewModel::onDeviceSettingsClicked
                    mbindingviewModelDeviceSettingsLaunchSettingsAndroidViewViewOnClickListener = (((viewModel == null) ? null : ((mMbindingviewModelDeviceSettingsLaunchSettingsAndroidViewViewOnClickListener == null) ? (mMbindingviewModelDeviceSettingsLaunchSettingsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMbindingviewModelDeviceSettingsLaunchSettingsAndroidViewViewOnClickListener).setValue(viewModel)));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.captionText
                    viewModelCaptionText = (viewModel != null) ? viewModel.getCaption() : null;
                    updateRegistration(1, viewModelCaptionText);
                    // read viewModel.captionText.get()
                    viewModelCaptionTextGet = (viewModelCaptionText != null) ? viewModelCaptionText.get() : null;
            }
            // A null view model, a null field or a null stored Integer all become 0 after
            // safeUnbox, and 0 (View.VISIBLE) is then applied to the button.
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.buttonTextRes
                    viewModelShowButton = (viewModel != null) ? viewModel.getVisibility() : null;
                    updateRegistration(2, viewModelShowButton);
                    // read viewModel.buttonTextRes.get()
                    viewModelShowButtonGet = (viewModelShowButton != null) ? viewModelShowButton.get() : null;
                    // read safeUnbox(viewModel.buttonTextRes.get())
                    viewModelShowButtonGetGetVisibility = ViewDataBinding.safeUnbox(viewModelShowButtonGet);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setText(viewModelCaptionTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The int is the view model's View visibility constant.
            this.mboundView3.setVisibility(viewModelShowButtonGetGetVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Applied under 0x30 only, so caption or visibility changes never replace the
            // listener.
            this.mboundView3.setOnClickListener(mbindingviewModelDeviceSettingsLaunchSettingsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes the URL, possibly null, to the project's image adapter; the other arguments
            // are the same on every call.
            ImageViewBindingAdapter.loadImageWithOptions(this.imageView, viewModelSnapshotUrlGet, 0, 0, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * View model that clicks are forwarded to; replaced on each setValue call.
         */
        private CameraSnapshotViewModel value;
        /**
         * Returns null for a null view model, so the binding clears the button listener instead of
         * installing one with nothing to call.
         */
        public OnClickListenerImpl setValue(CameraSnapshotViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Dereferences value directly and depends on the listener being installed only after
            // setValue received a non-null view model.
            this.value.onDeviceSettingsClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
