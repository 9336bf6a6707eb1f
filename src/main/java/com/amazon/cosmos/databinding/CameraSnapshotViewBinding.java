/*
 * Declares the camera snapshot layout's single image view and two bindable fields, one of type R
 * and one holding the snapshot view model. Only the fields and the constructor that stores the
 * image view appear here, with no setters.
 */
package com.amazon.cosmos.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot.CameraSnapshotViewModel;

public abstract class CameraSnapshotViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @Bindable
    protected R mResources;

    @Bindable
    protected CameraSnapshotViewModel mViewModel;

    protected CameraSnapshotViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
