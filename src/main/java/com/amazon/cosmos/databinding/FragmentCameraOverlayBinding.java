/*
 * Declares the abstract binding for a camera capture screen with overlay, level and photo-review
 * controls. The generated subclass maps the layout's views into the public final fields through
 * the constructor and implements setViewModel. getViewModel returns whatever that setter last
 * stored.
 */
package com.amazon.cosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.ui.packagePlacement.viewmodels.CameraOverlayViewModel;

public abstract class FragmentCameraOverlayBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton backButton;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton deletePhotoButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView gridImageView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView overlayImage;

    @NonNull
    public final com.amazon.cosmos.ui.common.views.widgets.OverlayView processingIndicator;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton retakePhotoButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countdownText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton shutterButton;

    @NonNull
    public final android.widget.ImageView previewImage;

    @NonNull
    public final android.view.TextureView textureView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton usePhotoButton;

    /**
     * Stays null until setViewModel assigns it.
     */
    protected CameraOverlayViewModel mViewModel;

    /**
     * Returns the field as last assigned, or null before any setViewModel call.
     */
    public CameraOverlayViewModel getViewModel() {
        return mViewModel;
    }

    protected FragmentCameraOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton backButton
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.appcompat.widget.AppCompatButton deletePhotoButton
        , androidx.appcompat.widget.AppCompatImageView gridImageView
        , androidx.appcompat.widget.AppCompatImageView overlayImage
        , com.amazon.cosmos.ui.common.views.widgets.OverlayView processingIndicator
        , androidx.appcompat.widget.AppCompatButton retakePhotoButton
        , androidx.appcompat.widget.AppCompatTextView countdownText
        , androidx.appcompat.widget.AppCompatImageButton shutterButton
        , android.widget.ImageView previewImage
        , android.view.TextureView cameraPreview
        , androidx.appcompat.widget.AppCompatButton usePhotoButton
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.guideline = guideline;
        this.deletePhotoButton = deletePhotoButton;
        this.gridImageView = gridImageView;
        this.overlayImage = overlayImage;
        this.processingIndicator = processingIndicator;
        this.retakePhotoButton = retakePhotoButton;
        this.countdownText = countdownText;
        this.shutterButton = shutterButton;
        this.previewImage = previewImage;
        // The texture view arrives as cameraPreview, the name of its layout id in the subclass's
        // id table, and is exposed as textureView.
        this.textureView = cameraPreview;
        this.usePhotoButton = usePhotoButton;
    }

    /**
     * The subclass implementation registers the view model for change notifications, marks it
     * dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CameraOverlayViewModel viewModel);
}
