/*
 * Drives a camera overlay for photographing a package placement spot. A CaptureState, changed by
 * the capture, upload and fetch calls, decides which controls show, and each change emits on
 * processingRelay and calls notifyChange. loadAccessPoint or resetWithAccessPoint must run before
 * savePhoto, onUploadFailed or loadSavedPhoto, which read the lateinit accessPoint. savePhoto
 * uploads the captured bitmap through ResidencePhotoHelper and reports success on usePhotoRelay or
 * failure on errorRelay; loadSavedPhoto does the same for a fetch. As a SensorEventListener it
 * turns rotation-vector readings into pitch and roll, and the tilt, roll and level getters are
 * computed from those.
 */
package com.amazon.cosmos.ui.packagePlacement.viewmodels

import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResidencePhotoHelper
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.math.cosh
import kotlin.math.sinh

class CameraOverlayViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val residencePhotoHelper: ResidencePhotoHelper,
    private val accessPointUtils: AccessPointUtils
) : BaseObservable(), SensorEventListener {

    /**
     * Each state fixes which overlay controls are visible. VIEWING differs from CAPTURED only by
     * showing the delete control, and PROCESSING hides every control.
     */
    enum class CaptureState(
        val stillPhotoVisible: Boolean,
        val shutterVisible: Boolean,
        val usePhotoVisible: Boolean,
        val retakePhotoVisible: Boolean,
        val deletePhotoVisible: Boolean,
        val orientationIndicatorVisible: Boolean,
        val isProcessing: Boolean
    ) {
        CAPTURING(
            stillPhotoVisible = false,
            shutterVisible = true,
            usePhotoVisible = false,
            retakePhotoVisible = false,
            deletePhotoVisible = false,
            orientationIndicatorVisible = true,
            isProcessing = false
        ),
        CAPTURED(
            stillPhotoVisible = true,
            shutterVisible = false,
            usePhotoVisible = true,
            retakePhotoVisible = true,
            deletePhotoVisible = false,
            orientationIndicatorVisible = false,
            isProcessing = false
        ),
        VIEWING(
            stillPhotoVisible = true,
            shutterVisible = false,
            usePhotoVisible = true,
            retakePhotoVisible = true,
            deletePhotoVisible = true,
            orientationIndicatorVisible = false,
            isProcessing = false
        ),
        PROCESSING(
            stillPhotoVisible = false,
            shutterVisible = false,
            usePhotoVisible = false,
            retakePhotoVisible = false,
            deletePhotoVisible = false,
            orientationIndicatorVisible = false,
            isProcessing = true
        );
    }

    class ServerOperationError(@StringRes val titleResId: Int,
                               @StringRes val messageResId: Int)

    /**
     * Only events from a sensor of this type update pitch and roll; onSensorChanged drops all
     * others.
     */
    var sensorType = Sensor.TYPE_GAME_ROTATION_VECTOR

    /**
     * Scratch buffers reused on every sensor event: getOrientation writes azimuth, pitch and roll
     * into the three slots, and the rotation matrix is 3x3.
     */
    private val orientationAngles = FloatArray(3)
    private val rotationMatrix = FloatArray(9)

    /** Tilt angle in Radians. */
    private var pitch: Float = 0f
    private var roll: Float = 0f

    val overlayScaleX = 1f
    val overlayScaleY = 1f
    /**
     * The getter ignores the stored value and derives the id from roll on each read. For example,
     * roll -0.5 rad is at least MAX_ANGLE_RAD (about -0.873 rad), giving camera_overlay_int; roll
     * -1.0 rad gives camera_overlay_text.
     */
    var statusColorId: Int = R.string.camera_overlay_int
        get() = if (roll >= MAX_ANGLE_RAD) {
            R.string.camera_overlay_int
        } else {
            R.string.camera_overlay_text
        }
    @DrawableRes
    val overlayResId = R.drawable.ic_photo_background

    private var photoBitmap: Bitmap? = null
    var photoUri: String? = null
        /**
         * Setting a non-null value moves to VIEWING through the captureState setter; null leaves
         * the state unchanged.
         */
        private set(value) {
            field = value
            if (value != null) {
                captureState = CaptureState.VIEWING
            }
        }
    lateinit var accessPoint: AccessPoint
    /**
     * photoUri is still null here, so this always starts as CAPTURING. A property initializer
     * bypasses the setter, so nothing is emitted.
     */
    var captureState = if (photoUri != null) CaptureState.VIEWING else CaptureState.CAPTURING
        set(value) {
            field = value

            when {
                value == CaptureState.CAPTURING -> processingRelay.accept(true)
                else -> processingRelay.accept(false)
            }

            notifyChange()
        }

    val disposables = CompositeDisposable()

    val shutterClickRelay = PublishRelay.create<Unit>()
    val processingRelay = PublishRelay.create<Boolean>()
    val errorRelay = PublishRelay.create<ServerOperationError>()
    val usePhotoRelay = PublishRelay.create<Unit>()

    companion object {
        private const val TAG = "CameraOverlayViewModel"

        /** The minimum angle in radians. */
        private val MIN_ANGLE_RAD = Math.toRadians(-80.0).toFloat()
        /** The maximum angle in radians. */
        private val MAX_ANGLE_RAD = Math.toRadians(-50.0).toFloat()
        /** The level threshold in radians. */
        private val LEVEL_THRESHOLD_RAD = Math.toRadians(20.0).toFloat()
    }

    fun startCapture() {
        photoUri = null
        // Clearing photoUri alone does not change state, so CAPTURING is set explicitly.
        captureState = CaptureState.CAPTURING
    }

    fun requestShutter() {
        shutterClickRelay.accept(Unit)
    }

    /**
     * A photo that is already saved (VIEWING) is reported as used without uploading again.
     */
    fun savePhoto() {
        if (captureState == CaptureState.VIEWING) {
            usePhotoRelay.accept(Unit)
            return
        }

        // Uploads whatever photoBitmap onPhotoCaptured stored last. On success captureState stays
        // PROCESSING and only usePhotoRelay fires.
        residencePhotoHelper.uploadPhotoThumbnail(accessPoint.accessPointId, photoBitmap)
                .compose(schedulerProvider.observableSchedulers())
                .doOnSubscribe { disposable -> onUploadStarted(disposable) }
                .doOnError { throwable -> onUploadError(throwable) }
                .doOnNext { accessPoint -> onPhotoSaved(accessPoint) }
                .subscribe()
    }

    private fun onUploadStarted(disposable: Disposable) {
        disposables.add(disposable)
        captureState = CaptureState.PROCESSING
    }

    private fun onUploadError(throwable: Throwable) {
        LogUtils.logThrowable(TAG, throwable)

        onUploadFailed()
    }

    private fun onPhotoSaved(accessPoint: AccessPoint) {
        usePhotoRelay.accept(Unit)
    }

    fun onUsePhoto() {
        usePhotoRelay.accept(Unit)
    }

    fun onUploadFailed() {
        // Goes back to VIEWING when the access point already has a saved image, otherwise to
        // CAPTURED, which keeps the new still photo on screen.
        captureState = if (accessPoint.packagePlacementImageUrl != null) {
            CaptureState.VIEWING
        }
        else {
            CaptureState.CAPTURED
        }

        errorRelay.accept(
            ServerOperationError(
                titleResId = R.string.package_placement_upload_error_title,
                messageResId = R.string.package_placement_upload_error_body
            )
        )
    }

    fun loadAccessPoint(accessPointId: String) {
        // Throws IllegalStateException for an unknown id before any state is touched; a known id
        // with an image URL switches to VIEWING.
        checkNotNull(accessPointUtils.getAccessPointById(accessPointId))
        accessPoint = accessPointUtils.getAccessPointById(accessPointId)!!
        photoUri = accessPoint.packagePlacementImageUrl
    }

    fun loadSavedPhoto() {
        residencePhotoHelper.fetchPhotoPoint(accessPoint.accessPointId)
                .doOnSubscribe { disposable -> onFetchStarted(disposable) }
                .compose(schedulerProvider.observableSchedulers())
                .doOnError { throwable -> onFetchError(throwable) }
                .doOnNext { accessPoint -> onSavedPhotoLoaded(accessPoint) }
                .subscribe()
    }

    private fun onFetchError(throwable: Throwable) {
        LogUtils.logThrowable(TAG, throwable)

        onFetchFailed()
    }

    private fun onSavedPhotoLoaded(accessPoint: AccessPoint) {
        // A successful fetch replaces accessPoint and resets to CAPTURING with photoUri cleared.
        resetWithAccessPoint(accessPoint)
    }

    fun onPhotoCaptured(uri: String, bitmap: Bitmap) {
        // Assigning photoUri first passes through VIEWING, which triggers one notification; the
        // line below then settles on CAPTURED.
        photoUri = uri
        photoBitmap = bitmap

        captureState = CaptureState.CAPTURED
    }

    private fun onFetchStarted(disposable: Disposable) {
        disposables.add(disposable)

        captureState = CaptureState.PROCESSING
    }

    private fun onFetchFailed() {
        captureState = CaptureState.VIEWING

        errorRelay.accept(
            ServerOperationError(
                titleResId = R.string.package_placement_fetch_error_title,
                messageResId = R.string.package_placement_fetch_error_body
            )
        )
    }

    fun resetWithAccessPoint(accessPoint: AccessPoint) {
        this.accessPoint = accessPoint
        photoUri = null

        captureState = CaptureState.CAPTURING
    }

    private fun computePitch(rotationMatrix: FloatArray, orientationAngles: FloatArray): Float {
        SensorManager.getOrientation(rotationMatrix, orientationAngles)
        // getOrientation refills the shared buffer on each call. Index 1 is pitch, taken as an
        // absolute value so that tilting either way counts the same.
        return Math.abs(orientationAngles[1])
    }

    private fun computeRoll(rotationMatrix: FloatArray, orientationAngles: FloatArray): Float {
        SensorManager.getOrientation(rotationMatrix, orientationAngles)
        // Index 2 is roll, kept signed because the level band in getRollStrength lies entirely
        // below zero.
        return orientationAngles[2]
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return
        if (event.sensor.type != sensorType) return

        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)

        roll = computeRoll(rotationMatrix, orientationAngles)
        pitch = computePitch(rotationMatrix, orientationAngles)

        notifyChange()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    fun getTiltFactor(): Float {
        // Peaks at 1 when 3 times pitch equals LEVEL_THRESHOLD_RAD (pitch about 0.116 rad) and
        // falls off in both directions. At pitch 0 the argument is -0.349, and the factor is about
        // 0.942.
        return 1F / cosh(3F * pitch - LEVEL_THRESHOLD_RAD)
    }

    fun getTiltOffset(): Float {
        // Signed counterpart of the tilt factor: 0 at the same pitch, about -0.356 at pitch 0, and
        // growing as pitch increases.
        return sinh(3F * pitch - LEVEL_THRESHOLD_RAD)
    }

    fun getRollStrength(): Float =
            if (MIN_ANGLE_RAD <= roll && roll <= MAX_ANGLE_RAD) {
                0f
            } else {
                Math.abs(cosh(roll))
            }

    fun isLevel(): Boolean {
        // Level means roll inside the band and pitch at most 20° (0.349 rad) in either direction,
        // since pitch is stored as an absolute value.
        return getRollStrength() == 0f && pitch <= LEVEL_THRESHOLD_RAD
    }
}
