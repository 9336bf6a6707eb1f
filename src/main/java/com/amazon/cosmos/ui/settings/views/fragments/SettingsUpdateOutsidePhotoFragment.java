/*
 * Shows and changes the outside photo of one access point in residence settings. onCreateView
 * finds the access point from the fragment arguments and shows a stock image picked by device
 * type. onResume reads eligibility once, then either posts a deprecation event or switches between
 * an add state (placeholder and add button) and a replace state (loaded photo and replace button).
 * Either button checks the camera permission, prepares a target file and offers camera or gallery.
 * The result comes back through onActivityResult, which uploads the image off the main thread. The
 * photo file, path and URI are static, so every instance shares them, and they are also kept in
 * the saved instance state.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.banners.AccessPointLanguageUtil;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.events.HideSpinnerEvent;
import com.amazon.cosmos.events.ShowSpinnerEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.oobe.events.SettingDeprecatedEvent;
import com.amazon.cosmos.utils.ImageUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResidencePhotoHelper;
import com.amazon.cosmos.utils.ResourceHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class SettingsUpdateOutsidePhotoFragment extends AbstractMetricsFragment {
    private static final String BUNDLE_ACCESS_POINT = "accesspointid";
    private static final String BUNDLE_CAN_CHANGE_PHOTO = "canchangephoto";
    private static final String BUNDLE_PHOTO_FILE = "photofile";
    private static final String BUNDLE_PHOTO_PATH = "photopath";
    private static final String BUNDLE_PHOTO_URI = "photouri";
    private static final String PHOTO_FILE_NAME = "accesspoint_outside_image.png";
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    private static final int REQUEST_TAKE_PHOTO = 2;
    private static final int REQUEST_PICK_PHOTO = 3;
    public static final String logTag = LogUtils.getTag(SettingsUpdateOutsidePhotoFragment.class);
    /**
     * Static, so a value set by one instance stays visible to later instances in the same process;
     * onCreate refills these from the bundle only while they are still null.
     */
    private static File photoFile;
    private static String photoPath;
    private static Uri photoUri;

    AccessPointLanguageUtil accessPointLanguageUtil;
    AccessPointUtils accessPointUtils;
    AdmsClient admsClient;
    EligibilityStateRepository eligibilityStateRepository;
    EventBus eventBus;

    ResidencePhotoHelper residencePhotoHelper;

    private Button addPhotoButton;

    private ImageView primaryImageView;

    private ImageView secondaryImageView;

    private TextView titleTextView;

    private Button replacePhotoButton;

    private String accessPointId;
    private AccessPoint accessPoint;
    private boolean canChangePhoto;
    /**
     * Holds only the eligibility subscription, which onStop clears; the upload is kept separately
     * in uploadDisposable so that it keeps running across onStop and is disposed only in
     * onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Disposable uploadDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each restore fills a static field only if it is still null. In a live process the values
        // set by launchCamera or onActivityResult win and the bundle is ignored. After the process
        // is recreated the statics start null, so the bundle values are used.
        if (savedInstanceState != null) {
            if (photoFile == null && savedInstanceState.getString(BUNDLE_PHOTO_FILE) != null) {
                photoFile = new File(savedInstanceState.getString(BUNDLE_PHOTO_FILE));
            }
            if (photoPath == null) {
                photoPath = savedInstanceState.getString(BUNDLE_PHOTO_PATH);
            }
            if (photoUri == null) {
                photoUri = savedInstanceState.getParcelable(BUNDLE_PHOTO_URI);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Disposing an upload that is still running stops all its callbacks, including the
        // completion action that would hide the spinner shown on subscribe, so the spinner is
        // hidden here instead.
        if (uploadDisposable != null && !uploadDisposable.isDisposed()) {
            uploadDisposable.dispose();
            eventBus.post(new HideSpinnerEvent());
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled or failed return does nothing, so the current add or replace state stays on
        // screen.
        if (resultCode == Activity.RESULT_OK) {
            // Only a photo taken with the camera is uploaded with the camera flag set
            boolean takePhoto = false;
            // For a gallery pick, the URI comes from the result intent and the path is taken from
            // the prepared photo file. For a camera capture, both were already set in
            // launchCamera, and the camera app wrote into that file through EXTRA_OUTPUT.
            if (requestCode == REQUEST_PICK_PHOTO) {
                photoUri = intent.getData();
                photoPath = photoFile.getAbsolutePath();
            } else if (requestCode == REQUEST_TAKE_PHOTO) {
                takePhoto = true;
            }
            uploadPhoto(takePhoto);
        }
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("RESIDENCE_SETTINGS_OUTSIDE_PHOTO");
    }

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Injection runs here, before the injected AccessPointUtils is used two lines below.
        // Because it sits in onCreateView, it runs again every time the view is recreated.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        accessPointId = getArguments().getString(BUNDLE_ACCESS_POINT);
        accessPoint = accessPointUtils.getAccessPointById(accessPointId);
        canChangePhoto = getArguments().getBoolean(BUNDLE_CAN_CHANGE_PHOTO);
        View inflate = layoutInflater.inflate(
                R.layout.fragment_settings_update_outside_photo,
                container,
                false
        );
        primaryImageView = (ImageView) inflate.findViewById(R.id.outside_image);
        secondaryImageView = (ImageView) inflate.findViewById(R.id.default_image);
        titleTextView = (TextView) inflate.findViewById(R.id.outside_photo_title_text_view);
        addPhotoButton = (Button) inflate.findViewById(R.id.addPhoto_Btn);
        addPhotoButton.setOnClickListener(view -> onAddPhotoClicked(view));
        replacePhotoButton = (Button) inflate.findViewById(R.id.replacePhoto_Btn);
        replacePhotoButton.setOnClickListener(view -> onReplacePhotoClicked(view));
        updateIcons();
        return inflate;
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] results) {
        super.onRequestPermissionsResult(requestCode, permissions, results);
        // Only a grant of the single requested CAMERA permission goes on, straight to launchCamera
        // without the source dialog; a denial leaves the screen as it is.
        if (requestCode == REQUEST_CAMERA_PERMISSION
                && results.length > 0
                && results[0] == PackageManager.PERMISSION_GRANTED) {
            launchCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // For a box, the title set by updateIcons is replaced with the box body text; for other
        // devices only the toolbar changes.
        if (accessPointUtils.hasBox(accessPoint)) {
            eventBus.post(
                    new ChangeToolbarTextEvent(R.string.cedar_landing_header_box_outside_photo)
            );
            titleTextView.setText(R.string.cedar_landing_body_box_outside_photo);
        } else {
            eventBus.post(new ChangeToolbarTextEvent(R.string.cedar_landing_header_garage_photo));
        }

        // firstOrError takes just the current eligibility value and completes. The subscription is
        // cleared in onStop, so each resume asks again. If the access point was not found, this
        // step is skipped and the stock image from updateIcons stays.
        if (accessPoint != null) {
            disposables.add(eligibilityStateRepository.getEligibility()
                    .firstOrError()
                    .subscribe(this::onEligibilityState, this::onEligibilityError)
            );
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The file is stored as its absolute path string, because a Bundle holds strings and
        // parcelables, not File objects; the path and URI are written even when they are null.
        if (photoFile != null) {
            outState.putString(BUNDLE_PHOTO_FILE, photoFile.getAbsolutePath());
        }
        outState.putString(BUNDLE_PHOTO_PATH, photoPath);
        outState.putParcelable(BUNDLE_PHOTO_URI, photoUri);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the eligibility subscription is dropped here; a running upload is left alone.
        disposables.clear();
    }

    private void onAddPhotoClicked(View view) {
        checkCameraPermission();
    }

    private void onReplacePhotoClicked(View view) {
        checkCameraPermission();
    }

    /**
     * A failed eligibility lookup falls back to the normal photo state, as if the setting were not
     * deprecated.
     */
    private void onEligibilityError(Throwable error) throws Exception {
        LogUtils.warn(logTag, "Could not get eligibility state: " + error);
        updatePhotoState();
    }

    /**
     * Subscribed as the upload's completion action, so it hides the spinner that
     * showSpinnerOnSubscribe showed when the upload stream finishes.
     */
    private void showSpinnerAction() throws Exception {
        eventBus.post(new HideSpinnerEvent());
    }

    /**
     * Runs as the subscribe hook, before the upload starts.
     */
    private void showSpinnerOnSubscribe(Disposable disposable) throws Exception {
        eventBus.post(new ShowSpinnerEvent());
    }

    private void onEligibilityState(EligibilityState eligibilityState) throws Exception {
        // The deprecation event is posted only when all three hold: no image yet, setting
        // deprecated, and the access point has a garage door. A garage door that already has a
        // photo still gets the replace state.
        if (accessPoint.getImageUrl() == null
                && eligibilityState.isSettingDeprecated()
                && accessPointUtils.hasGarageDoor(accessPointId)) {
            eventBus.post(new SettingDeprecatedEvent("change_settings_setup_flow"));
        } else {
            updatePhotoState();
        }
    }

    /**
     * The AccessPoint here is the one the upload emits, and the photo is loaded from it; the
     * accessPoint field is not replaced.
     */
    private void onUploadSuccess(AccessPoint accessPoint) throws Exception {
        LogUtils.debug(logTag, "Outside photo upload completed");
        showReplaceButtonState();
        residencePhotoHelper.loadPhotoInto(primaryImageView, accessPoint);
    }

    /**
     * On error the completion action never runs, so the spinner is hidden here. The placeholder
     * and add button then come back even if a photo existed before.
     */
    private void onUploadError(Throwable throwable) throws Exception {
        LogUtils.error(logTag, "Could not upload file", throwable);
        eventBus.post(new HideSpinnerEvent());
        showAddButtonState();
        Toast.makeText(getActivity(), getString(R.string.image_upload_failure), Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * The two values go into the arguments bundle, which onCreateView reads back.
     */
    public static SettingsUpdateOutsidePhotoFragment newInstance(
            String accessPointId,
            boolean canChangePhoto) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_ACCESS_POINT, accessPointId);
        bundle.putBoolean(BUNDLE_CAN_CHANGE_PHOTO, canChangePhoto);
        SettingsUpdateOutsidePhotoFragment fragment = new SettingsUpdateOutsidePhotoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The permission prompt and the dialog are both asynchronous, so createPhotoFile below runs
     * before the user answers either one. This means photoFile is set by the time launchCamera or
     * onActivityResult reads it. A failure is only logged.
     */
    private void checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{Manifest.permission.CAMERA},
                    REQUEST_CAMERA_PERMISSION
            );
        } else {
            showPhotoSourceDialog();
        }
        try {
            createPhotoFile();
        } catch (IOException e) {
            LogUtils.error(logTag, "Could not create file", e);
        }
    }

    private void createPhotoFile() throws IOException {
        // A file left from an earlier attempt is deleted first, because the name is fixed. The new
        // File only names a path in the app's external pictures directory and does not create
        // anything on disk.
        if (photoFile != null && photoFile.exists()) {
            photoFile.delete();
            photoFile = null;
        }
        File picturesDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        photoFile = new File(picturesDir, PHOTO_FILE_NAME);
    }

    private void hideButtons() {
        addPhotoButton.setVisibility(View.GONE);
        replacePhotoButton.setVisibility(View.GONE);
    }

    private void launchCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app handles ACTION_IMAGE_CAPTURE, or photoFile is null, the tap does nothing and
        // shows no message.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            if (photoFile != null) {
                photoPath = photoFile.getAbsolutePath();
                // The camera app receives a FileProvider content URI rather than a file path,
                // which lets it write into the app's own file; the authority has to match a
                // provider the app declares.
                photoUri = FileProvider.getUriForFile(
                        getContext(),
                        CosmosApplication.getInstance().getFileProviderAuthority(),
                        photoFile
                );
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(intent, REQUEST_TAKE_PHOTO);
            }
        }
    }

    private void updatePhotoState() {
        // The image URL is the only test: when it is set, the replace state is shown and the photo
        // is loaded over the stock image; when it is null, the placeholder and add state are
        // shown.
        if (accessPoint.getImageUrl() != null) {
            showReplaceButtonState();
            residencePhotoHelper.loadPhotoInto(primaryImageView, accessPoint);
        } else {
            showAddButtonState();
        }
    }

    private void showPhotoImage() {
        secondaryImageView.setVisibility(View.GONE);
        primaryImageView.setVisibility(View.VISIBLE);
    }

    private void updateIcons() {
        // The title text comes from the resource id that getColorRes returns for this access
        // point.
        titleTextView.setText(accessPointLanguageUtil.getColorRes(accessPointId));

        // Both views get the same drawable, so whichever view is visible shows the stock image.
        // The checks run in order: single garage door first, then box, otherwise the default
        // image.
        if (accessPointUtils.hasSingleGarageDoorById(accessPointId)) {
            secondaryImageView.setImageDrawable(
                    ResourceHelper.getDrawable(R.drawable.garage_door_stock_photo)
            );
            primaryImageView.setImageDrawable(
                    ResourceHelper.getDrawable(R.drawable.garage_door_stock_photo)
            );
        } else if (accessPointUtils.hasBoxById(accessPointId)) {
            secondaryImageView.setImageDrawable(
                    ResourceHelper.getDrawable(R.drawable.cedar_with_standard_frame_key_photo)
            );
            primaryImageView.setImageDrawable(
                    ResourceHelper.getDrawable(R.drawable.cedar_with_standard_frame_key_photo)
            );
        } else {
            secondaryImageView.setImageDrawable(
                    ResourceHelper.getDrawable(R.drawable.mckinley_stock_photo)
            );
            primaryImageView.setImageDrawable(
                    ResourceHelper.getDrawable(R.drawable.mckinley_stock_photo)
            );
        }
    }

    /**
     * Placeholder plus add button, or no buttons when changing the photo is not allowed.
     */
    private void showAddButtonState() {
        showPlaceholder();
        if (canChangePhoto) {
            showAddButton();
        } else {
            hideButtons();
        }
    }

    /**
     * Photo view plus replace button, or no buttons when changing the photo is not allowed.
     */
    private void showReplaceButtonState() {
        showPhotoImage();
        if (canChangePhoto) {
            showReplaceButton();
        } else {
            hideButtons();
        }
    }

    private void showAddButton() {
        addPhotoButton.setVisibility(View.VISIBLE);
        replacePhotoButton.setVisibility(View.GONE);
    }

    private void showReplaceButton() {
        addPhotoButton.setVisibility(View.GONE);
        replacePhotoButton.setVisibility(View.VISIBLE);
    }

    private void showPhotoSourceDialog() {
        CharSequence[] options = new CharSequence[]{
                getString(R.string.take_picture_option),
                getString(R.string.choose_picture_option),
                getString(R.string.cancel_option)
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.add_a_photo_title));
        builder.setItems(
                options,
                (dialog, which) -> onPhotoSourceSelected(options, dialog, which)
        );
        builder.show();
    }

    /**
     * The choice is matched by comparing the option label text at index which, not by the index
     * itself.
     */
    private void onPhotoSourceSelected(
            CharSequence[] options,
            DialogInterface dialog,
            int which
    ) {
        if (options[which].equals(getString(R.string.take_picture_option))) {
            dialog.dismiss();
            launchCamera();
        } else if (options[which].equals(getString(R.string.choose_picture_option))) {
            dialog.dismiss();
            Intent pickPhotoIntent = new Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            );
            // The gallery intent carries whatever photoUri currently holds as EXTRA_OUTPUT.
            pickPhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(pickPhotoIntent, REQUEST_PICK_PHOTO);
        } else if (options[which].equals(getString(R.string.cancel_option))) {
            dialog.dismiss();
        }
    }

    private void showPlaceholder() {
        secondaryImageView.setVisibility(View.VISIBLE);
        primaryImageView.setVisibility(View.GONE);
    }

    /**
     * prepareImageFile runs on the calling thread before anything is subscribed. Only the upload
     * stream runs on the io scheduler, and its callbacks come back on the main thread. If
     * preparing throws IOException, no upload or spinner starts and the add state returns, with no
     * toast.
     */
    private void uploadPhoto(boolean useCamera) {
        try {
            uploadDisposable = residencePhotoHelper.uploadPhoto(
                    accessPointId,
                    ImageUtils.prepareImageFile(
                            getContext(),
                            photoUri,
                            photoPath,
                            useCamera
                    )
            ).subscribeOn(
                    Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    this::onUploadSuccess,
                    this::onUploadError,
                    this::showSpinnerAction,
                    this::showSpinnerOnSubscribe
            );
        } catch (IOException e) {
            LogUtils.logException(logTag, e);
            showAddButtonState();
        }
    }
}
