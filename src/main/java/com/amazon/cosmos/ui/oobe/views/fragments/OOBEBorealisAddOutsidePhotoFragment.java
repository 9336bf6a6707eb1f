/*
 * Lets the user attach an outside photo to an access point, either from the camera or from the
 * gallery, then uploads it and shows the result. onCreateView injects dependencies, reads the
 * access point id and flow type from the arguments, and wires four buttons. It then calls
 * refreshView, which picks the title and description from the flow type and from whether the
 * access point is a single garage door, and shows either the stored photo or a placeholder. Taking
 * or retaking a photo checks camera permission, prepares the target file, and then asks for
 * permission or opens a source dialog. The activity result is decoded into a bitmap, shown and
 * uploaded through ResidencePhotoHelper, whose callbacks toggle the spinner, swap layouts and post
 * setup metrics.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.events.HideOOBESpinnerEvent;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.oobe.BorealisKitOOBEStateManager.FlowType;
import com.amazon.cosmos.utils.ImageUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResidencePhotoHelper;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.ScreenshotStopper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OOBEBorealisAddOutsidePhotoFragment extends AbstractMetricsFragment {
    private static final String EXTRA_ACCESS_POINT_ID = "accesspointid";
    private static final String EXTRA_FLOW_TYPE = "setup_flow_type";
    private static final String OUTSIDE_PHOTO_PATH = "accesspoint_outside_image.png";
    /**
     * Request codes keep the permission callback apart from the two activity results;
     * onActivityResult relies on the capture and select codes being different.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    private static final int REQUEST_IMAGE_CAPTURE = 2;
    private static final int REQUEST_IMAGE_SELECT = 3;

    public static final String TAG = LogUtils.getTag(OOBEBorealisAddOutsidePhotoFragment.class);
    /**
     * photoPath, photoUri and outsidePhotoFile are static, so every instance of this fragment
     * shares them and they outlive any single instance; launchCamera and onActivityResult pass the
     * capture target to ImageUtils.loadBitmap through them.
     */
    private static String photoPath;
    private static Uri photoUri;

    private static File outsidePhotoFile;

    /**
     * showPromptLayout and showResultLayout always leave exactly one of these two layouts visible;
     * placeholderView and photoView are toggled as a pair in the same way.
     */
    private LinearLayout photoPromptLayout;
    private LinearLayout photoResultLayout;
    private ImageView photoView;
    private ImageView placeholderView;

    @Inject AccessPointUtils accessPointUtils;
    @Inject AdmsClient admsClient;
    @Inject EventBus eventBus;
    @Inject ResidencePhotoHelper residencePhotoHelper;
    @Inject ScreenshotStopper screenshotStopper;

    /**
     * Holds the upload subscription so that onDestroy can dispose it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private String accessPointId;
    /**
     * Null when the arguments carried no flow type; refreshView then uses the non-partial strings,
     * because equals called on the enum constant returns false for null.
     */
    @Nullable private FlowType flowType;
    private TextView description;
    private TextView title;

    /**
     * Builds the bundle that onCreateView reads back under the same two keys; flowType is stored
     * as a Serializable and may be null.
     */
    public static Bundle createArguments(final String accessPointId,
                                         @Nullable final FlowType flowType) {
        final Bundle extras = new Bundle(2);
        extras.putString(EXTRA_ACCESS_POINT_ID, accessPointId);
        extras.putSerializable(EXTRA_FLOW_TYPE, flowType);
        return extras;
    }

    /**
     * Injection must run before screenshotStopper is used. Every view field must be bound before
     * refreshView, which reads the title, the description, both image views and both layouts.
     * getArguments() must be non-null, so the fragment has to be created with a bundle from
     * createArguments.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.borealis_outside_photo_fragment, container, false);
        CosmosApplication.getInstance().getAppComponent().inject(this);
        screenshotStopper.protectFragment(this);

        accessPointId = getArguments().getString(EXTRA_ACCESS_POINT_ID);
        flowType = (FlowType) getArguments().getSerializable(EXTRA_FLOW_TYPE);

        title = view.findViewById(R.id.title);
        description = view.findViewById(R.id.description);
        photoView = view.findViewById(R.id.photoView);
        placeholderView = view.findViewById(R.id.placeholderPhoto);
        photoPromptLayout = view.findViewById(R.id.photoPrompt);

        Button button = view.findViewById(R.id.takePhotoButton);
        button.setOnClickListener(this::onTakePhotoClicked);
        // One local is reused for each button; only the listener it registers matters.
        button = view.findViewById(R.id.skipButton);
        button.setOnClickListener(this::onSkipClicked);

        photoResultLayout = view.findViewById(R.id.photoResult);
        button = view.findViewById(R.id.retakePhotoButton);
        button.setOnClickListener(this::onRetakeClicked);
        button = view.findViewById(R.id.nextButton);
        button.setOnClickListener(this::onNextClicked);

        refreshView();

        return view;
    }

    /**
     * clear disposes an in-flight upload, so its callbacks stop touching views once the fragment
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    /**
     * Only a granted camera request continues, and it goes straight to the camera without the
     * source dialog. A denial, or an empty result array from an interrupted request, does nothing
     * and leaves the prompt showing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchCamera();
        }
    }

    /**
     * The permission request and the dialog are both asynchronous, so outsidePhotoFile is set by
     * the time launchCamera or the gallery result reads it, even though prepareOutsidePhotoFile
     * runs after them.
     */
    public void checkCameraPermissionAndPick() {
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] { Manifest.permission.CAMERA }, REQUEST_CAMERA_PERMISSION);
        } else {
            showPhotoSourceDialog();
        }
        prepareOutsidePhotoFile();
    }

    /**
     * True when accessPointUtils reports a single garage door for this id; this decides both the
     * strings and the placeholder drawable.
     */
    private boolean isAccessPointSetUp() {
        return accessPointUtils.hasSingleGarageDoorById(accessPointId);
    }

    /**
     * String choice by case: in the partial flow, a set-up point gets title and description_2, and
     * any other point gets title_3 and description. In any other flow, a set-up point gets title
     * and description_2, and any other point gets title_2 and description_3. A null access point
     * leaves both images and both layouts as inflated.
     */
    private void refreshView() {
        boolean isSetup = isAccessPointSetUp();

        if (FlowType.PARTIAL_FLOW_SETUP.equals(flowType)) {
            title.setText(isSetup ? R.string.oobe_borealis_add_outside_photo_title : R.string.oobe_borealis_add_outside_photo_title_3);
            description.setText(isSetup ? R.string.oobe_borealis_add_outside_photo_description_2 : R.string.oobe_borealis_add_outside_photo_description);
        } else {
            title.setText(isSetup ? R.string.oobe_borealis_add_outside_photo_title : R.string.oobe_borealis_add_outside_photo_title_2);
            description.setText(isSetup ? R.string.oobe_borealis_add_outside_photo_description_2 : R.string.oobe_borealis_add_outside_photo_description_3);
        }

        AccessPoint accessPoint = accessPointUtils.getAccessPointById(accessPointId);
        if (accessPoint != null) {
            if (accessPoint.getImageUrl() != null) {
                showPhotoState();
                residencePhotoHelper.loadPhotoInto(photoView, accessPoint);
            } else {
                resetToPlaceholder();
            }
        }
    }

    private void resetToPlaceholder() {
        showPlaceholderPhoto();
        showPromptLayout();
    }

    /**
     * A set-up access point gets the closed garage drawable and anything else gets the non-door
     * placeholder; photoView is hidden so that only one image shows.
     */
    private void showPlaceholderPhoto() {
        if (isAccessPointSetUp()) {
            placeholderView.setImageDrawable(ResourceHelper.getDrawable(R.drawable.closed_garage));
        } else {
            placeholderView.setImageDrawable(ResourceHelper.getDrawable(R.drawable.nondoor_placeholder));
        }
        placeholderView.setVisibility(View.VISIBLE);
        photoView.setVisibility(View.GONE);
    }

    private void hidePlaceholderPhoto() {
        placeholderView.setVisibility(View.GONE);
        photoView.setVisibility(View.VISIBLE);
    }

    private void showPhotoState() {
        hidePlaceholderPhoto();
        showResultLayout();
    }

    private void showResultLayout() {
        photoPromptLayout.setVisibility(View.GONE);
        photoResultLayout.setVisibility(View.VISIBLE);
    }

    private void showPromptLayout() {
        photoPromptLayout.setVisibility(View.VISIBLE);
        photoResultLayout.setVisibility(View.GONE);
    }

    /**
     * The entries are, in order, the one that launches the camera, the one that opens the gallery
     * and one that only dismisses the dialog.
     */
    private void showPhotoSourceDialog() {
        final CharSequence[] items = new CharSequence[]{getString(R.string.oobe_borealis_add_outside_photo_items), getString(R.string.oobe_borealis_add_outside_photo_items_3), getString(R.string.oobe_borealis_add_outside_photo_items_2)};

        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.oobe_borealis_add_outside_photo_title_4));
        builder.setItems(items, (dialog, item) -> onPhotoSourceSelected(items, dialog, item));

        builder.show();
    }

    /**
     * Matches the tapped entry by its text, not by its index. If two of the string resources held
     * the same text, the first matching branch would run.
     */
    private void onPhotoSourceSelected(final CharSequence[] items,
                                       final DialogInterface dialog,
                                       final int item) {
        if (items[item].equals(getString(R.string.oobe_borealis_add_outside_photo_items))) {
            dialog.dismiss();
            launchCamera();
        } else if (items[item].equals(getString(R.string.oobe_borealis_add_outside_photo_items_3))) {
            dialog.dismiss();
            // The picked image comes back to onActivityResult under REQUEST_IMAGE_SELECT, which
            // takes the content Uri from the returned intent.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(intent, REQUEST_IMAGE_SELECT);
        } else if (items[item].equals(getString(R.string.oobe_borealis_add_outside_photo_items_2))) {
            dialog.dismiss();
        }
    }

    /**
     * Any result other than RESULT_OK, such as a cancelled camera or gallery, leaves the screen
     * unchanged. For a gallery pick, photoUri becomes the returned Uri; for a capture, photoUri
     * and photoPath keep the values launchCamera set. An IOException while decoding is logged and
     * returns before the result layout and the confirm-screen metric.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            boolean isFromCamera = false;
            switch (requestCode) {
                case REQUEST_IMAGE_SELECT:
                    photoUri = intent.getData();
                    photoPath = outsidePhotoFile.getAbsolutePath();
                    break;
                case REQUEST_IMAGE_CAPTURE:
                    isFromCamera = true;
                    break;
            }

            try {
                Bitmap bitmap = ImageUtils.loadBitmap(getContext(), photoUri, photoPath, isFromCamera);
                photoView.setImageBitmap(bitmap);
                uploadPhoto(bitmap);
            } catch (IOException e) {
                LogUtils.error(TAG, e);
                return;
            }

            showResultLayout();
            metricsService.onScreenChanged(new ScreenInfo("BO_DOOR_PHOTO_CONFIRM"));
        }
    }

    private void onTakePhotoClicked(View view) {
        checkCameraPermissionAndPick();
    }

    private void onSkipClicked(View view) {
        onSkipRequested();
    }

    private void onRetakeClicked(View view) {
        checkCameraPermissionAndPick();
    }

    private void onNextClicked(View view) {
        onNextStepRequested();
    }

    /**
     * The catch covers only an IOException thrown while building the upload; failures during the
     * upload arrive in onUploadError instead. Both paths reset to the placeholder and post the
     * same failure code. The result callbacks run on the main thread because of observeOn.
     */
    private void uploadPhoto(Bitmap bitmap) {
        try {
            disposables.add(residencePhotoHelper.uploadPhoto(accessPointId, bitmap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onUploadSuccess, this::onUploadError, this::onUploadComplete, this::onUploadStarted));
        } catch (IOException e) {
            LogUtils.error(TAG, e);
            resetToPlaceholder();

            eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                    .setScreenName(getScreenInfo().getScreenName())
                    .setErrorCode("UPLOAD_DOOR_PHOTO_FAIL")
                    .setErrorText(e.getMessage()));
        }
    }

    /**
     * Runs once on subscription; onUploadComplete or onUploadError hides the spinner again.
     */
    private void onUploadStarted(Disposable disposable) throws Exception {
        eventBus.post(new ShowOOBESpinnerEvent());
    }

    private void onUploadComplete() throws Exception {
        eventBus.post(new HideOOBESpinnerEvent());
    }

    /**
     * An error ends the stream without onUploadComplete, so the spinner is hidden here. The bitmap
     * that onActivityResult already showed is replaced by the placeholder and the prompt.
     */
    private void onUploadError(Throwable e) throws Exception {
        LogUtils.error(TAG, "Could not upload file", e);

        resetToPlaceholder();
        eventBus.post(new HideOOBESpinnerEvent());
        Toast.makeText(getActivity(), getString(R.string.oobe_borealis_add_outside_photo_text), Toast.LENGTH_SHORT).show();

        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(getScreenInfo().getScreenName())
                .setErrorCode("UPLOAD_DOOR_PHOTO_FAIL")
                .setErrorText(e.getMessage()));
    }

    /**
     * Asks residencePhotoHelper to load the returned access point's photo into photoView,
     * replacing the bitmap decoded locally in onActivityResult.
     */
    private void onUploadSuccess(AccessPoint accessPoint) throws Exception {
        LogUtils.debug(TAG, "Outside photo upload completed");

        showPhotoState();
        residencePhotoHelper.loadPhotoInto(photoView, accessPoint);
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(getScreenInfo().getScreenName())
                .setEvent("UPLOAD_DOOR_PHOTO_SUCCESS"));
    }

    /**
     * Does nothing when no app handles the capture intent or when outsidePhotoFile is unset. The
     * FileProvider Uri lets the camera app write the full image into outsidePhotoFile, and
     * photoPath records the same file for decoding later.
     */
    private void launchCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            if (outsidePhotoFile != null) {
                photoPath = outsidePhotoFile.getAbsolutePath();
                photoUri = FileProvider.getUriForFile(getContext(),
                        CosmosApplication.getInstance().getFileProviderAuthority(),
                        outsidePhotoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    /**
     * Deletes a file left from an earlier attempt and points outsidePhotoFile at the same name in
     * the app's external pictures directory, so each attempt reuses one file.
     */
    private void prepareOutsidePhotoFile() {
        if (outsidePhotoFile != null && outsidePhotoFile.exists()) {
            outsidePhotoFile.delete();
            outsidePhotoFile = null;
        }
        File pictureDirectory = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        outsidePhotoFile = new File(pictureDirectory, OUTSIDE_PHOTO_PATH);
    }

    /**
     * Next and Skip post identical events, so a handler cannot tell them apart from the event
     * alone.
     */
    public void onNextStepRequested() {
        eventBus.post(new OOBENextStepEvent<>());
    }

    public void onSkipRequested() {
        eventBus.post(new OOBENextStepEvent<>());
    }

    /**
     * Names this screen for metrics; onActivityResult reports the confirm screen separately once a
     * photo loads.
     */
    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("BO_TAKE_DOOR_PHOTO");
    }
}
