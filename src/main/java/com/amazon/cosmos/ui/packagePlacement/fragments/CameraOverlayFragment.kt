/*
 * Shows a live rear-camera preview in a TextureView beneath a grid overlay, streams
 * rotation-sensor readings to the view model while previewing, and saves a composited photo when
 * the shutter fires. onCreateView checks the access point id argument and subscribes to the view
 * model's relays. onViewCreated picks the rear camera and its preview size. onResume starts the
 * camera thread, then opens the camera directly or once the texture becomes available. onOpened
 * then builds the preview session. processingRelay starts and stops the repeating preview and
 * sensor listening, and onPause tears everything down. cameraLock keeps opening and closing the
 * camera from overlapping, and the matrix from configureTransform is reused when saving.
 */
package com.amazon.cosmos.ui.packagePlacement.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.graphics.drawable.VectorDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Display
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.graphics.drawable.toBitmap
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.databinding.FragmentCameraOverlayBinding
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment
import com.amazon.cosmos.ui.packagePlacement.CameraOverlayUtils
import com.amazon.cosmos.ui.packagePlacement.viewmodels.CameraOverlayViewModel
import com.amazon.cosmos.utils.AlertDialogBuilderFactory
import com.amazon.cosmos.utils.LogUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Fragment that shows the camera preview under an overlay and captures photos.
 *
 * Rotation sensor readings are passed to the view model while the preview runs.
 */
class CameraOverlayFragment : AbstractFragment() {
    /**
     * This is a [Handler] for running tasks in the background.
     */
    private var cameraHandler: Handler? = null

    /**
     * Access to the preview surface.
     */
    private lateinit var previewSurface: Surface

    /**
     * Capture session for the preview.
     */
    private var captureSession: CameraCaptureSession? = null

    /**
     * [CaptureRequest] built for the camera preview.
     */
    private lateinit var previewRequest: CaptureRequest

    /**
     * The current rotation of the display.
     */
    private var displayRotation: Int? = null

    /**
     * An additional thread for sensor work that doesn't interact with the Android
     * framework.
     */
    private var sensorThread: HandlerThread? = null

    /**
     * A [Handler] for running sensor work.
     */
    private var sensorHandler: Handler? = null

    /**
     * An additional thread for running tasks that shouldn't block the Android UI thread.
     */
    private var cameraThread: HandlerThread? = null

    /**
     * Data binding for the fragment layout.
     */
    private lateinit var cameraOverLayBinding: FragmentCameraOverlayBinding

    /**
     * Camera id.
     */
    private lateinit var cameraId: String

    /**
     * Camera device wrapper for providing access to camera functionality to use the camera.
     */
    private var cameraDevice: CameraDevice? = null

    /**
     * Holds the relay subscriptions made in onCreateView and the view model's own composite added
     * in onCreate. clear() in onDestroyView disposes all of them together.
     */
    private val disposables = CompositeDisposable(emptyList())

    /**
     * View Model that is tied to this Fragment.
     */
    @Inject
    lateinit var cameraOverlayViewModel: CameraOverlayViewModel

    /**
     * Factory for the dialogs shown by this fragment.
     */
    @Inject
    lateinit var dialogFactory: AlertDialogBuilderFactory

    /**
     * Provider used for determining the appropriate rx scheduler to use for
     * task execution.
     */
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Thread names for the two HandlerThreads; they have no effect beyond labelling the threads.
     */
    private val sensorThreadName = "sensor_background_thread"
    private val cameraThreadName = "camera_background_thread"

    /**
     * Built on first use with the application context, so it does not depend on the fragment being
     * attached.
     */
    private val cameraUtils: CameraOverlayUtils by lazy {
        CameraOverlayUtils(CosmosApplication.getApplication())
    }

    /**
     * Resolved on first access and cached afterwards. If the fragment has no context at that
     * moment, casting null to the non-null SensorManager type throws.
     */
    private val sensorManager: SensorManager by lazy {
        context?.getSystemService(
                Context.SENSOR_SERVICE) as SensorManager
    }
    private val cameraManager: CameraManager by lazy {
        context?.getSystemService(
                Context.CAMERA_SERVICE) as CameraManager
    }

    /**
     * [TextureView.SurfaceTextureListener] handles several lifecycle events of a
     * [TextureView].
     */
    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        // Reached only when startCamera found the texture unavailable. A null display or an
        // unknown rotation falls back to 0 degrees. The transform is set from the new view size
        // before the camera opens, so the first frames already have the right orientation.
        override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
            val rotation = getRotationDegrees(cameraOverLayBinding.textureView.display) ?: 0
            configureTransform(rotation, bufferDimens, Size(width, height))
            openCamera()
        }

        override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
            //no-op
        }

        // Returning true lets the TextureView release the SurfaceTexture itself.
        override fun onSurfaceTextureDestroyed(texture: SurfaceTexture) = true

        override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
            //no-op
        }
    }

    /**
     * Dimensions of the image buffer.
     */
    private var bufferDimens = Size(0, 0)

    /**
     * Dimensions of the viewfinder.
     */
    private var viewFinderDimens = Size(0, 0)

    /**
     * Size of the camera preview.
     */
    private lateinit var previewSize: Size

    /**
     * A [Semaphore] to prevent the camera from being closed before opened or during other
     * operations.
     */
    private val cameraLock = Semaphore(1)

    /**
     * Camera state callback functions.
     */
    private val stateCallback = object : CameraDevice.StateCallback() {

        // Releases the permit taken in openCamera, because the open is asynchronous and this
        // callback ends it. previewSurface is released only if createPreviewSession created one.
        override fun onDisconnected(camera: CameraDevice) {
            cameraLock.release()
            camera.close()
            if (::previewSurface.isInitialized) previewSurface.release()
            cameraDevice = null
        }

        // Reuses the disconnect cleanup, then shows the dialog whose OK button finishes the
        // activity.
        override fun onError(device: CameraDevice, error: Int) {
            onDisconnected(device)
            showCameraErrorDialog()
        }

        // Releasing the permit here lets a waiting closeCamera proceed. cameraDevice must be
        // stored before createPreviewSession, which reads it.
        override fun onOpened(camera: CameraDevice) {
            cameraLock.release()
            cameraDevice = camera
            createPreviewSession()
        }
    }

    /**
     * Injection must come before cameraOverlayViewModel is read on the next line.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CosmosApplication.getApplication().appComponent.inject(this)
        disposables.add(cameraOverlayViewModel.disposables)
    }

    /**
     * Each relay subscription below hands its Disposable to disposables through doOnSubscribe,
     * which is why the unused results are suppressed.
     */
    @SuppressLint("CheckResult")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Make sure we have the access point id which we can validate by pulling
        // it out of the arguments.
        if (arguments == null) {
            // Arguments are required; newInstance is the path that supplies them.
            throw IllegalStateException("Extras with Access Point Id required")
        }
        // A missing, empty or whitespace-only id throws; otherwise the view model loads that
        // access point.
        if (arguments?.getString("KEY_ACCESS_POINT_ID").isNullOrBlank()) {
            throw IllegalStateException("Access Point Id cannot be null or blank")
        } else {
            cameraOverlayViewModel.loadAccessPoint(arguments?.getString(
                    "KEY_ACCESS_POINT_ID")!!)

        }
        //inflate this layout with our camera view model as the variable we are binding
        val binding: FragmentCameraOverlayBinding = inflateBinding(layoutInflater,
                container,
                R.layout.fragment_camera_overlay,
                cameraOverlayViewModel)
                as FragmentCameraOverlayBinding
        cameraOverLayBinding = binding
        // Any emission on this relay finishes the hosting activity.
        cameraOverlayViewModel.usePhotoRelay
                .doOnSubscribe(disposables::add)
                .subscribe {
                    activity?.finish()
                }

        cameraOverlayViewModel.errorRelay
                .doOnSubscribe(disposables::add)
                .subscribe(this::showError)

        // True resumes the repeating preview request and sensor listening; false stops both and
        // clears the keep-screen-on flag.
        cameraOverlayViewModel.processingRelay
                .doOnSubscribe(disposables::add)
                .subscribe { isProcessing: Boolean ->
                    if (isProcessing) {
                        startPreview()
                    } else {
                        stopPreview()
                    }
                }

        // Each shutter click starts one asynchronous save.
        cameraOverlayViewModel.shutterClickRelay
                .doOnSubscribe(disposables::add)
                .subscribe {
                    saveImage()
                }
        cameraOverLayBinding.viewModel = cameraOverlayViewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    /**
     * Pairs with onPause: the camera and sensor threads are created here and torn down there.
     */
    override fun onResume() {
        super.onResume()
        // Each resume starts fresh camera and sensor threads. onPause closes the camera and stops
        // both threads.
        startCamera()
    }

    override fun onPause() {
        super.onPause()
        closeCamera()
    }

    /**
     * Must run after startCameraThread, since open callbacks are delivered on cameraHandler.
     */
    @SuppressLint("MissingPermission")
    private fun openCamera() {
        try {
            // The permit stays held until stateCallback releases it in onOpened or onDisconnected.
            // A wait longer than 2500 ms throws instead of blocking.
            if (!cameraLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw RuntimeException("Time out waiting to lock camera opening.")
            }
            cameraManager.openCamera(cameraId, stateCallback, cameraHandler)
        } catch (e: InterruptedException) {
            throw RuntimeException("Interrupted while trying to lock camera opening.", e)
        }
    }

    /**
     * Acquiring the permit blocks until any pending open has finished. The session is closed
     * before its device, then the camera thread stops, and the sensor is unregistered before its
     * thread stops. The permit is always returned in finally.
     */
    private fun closeCamera() {
        try {
            cameraLock.acquire()

            captureSession?.close()
            captureSession = null

            cameraDevice?.close()
            cameraDevice = null
            stopCameraThread()
            unregisterSensorListener()
            stopSensorThread()
        } catch (e: InterruptedException) {
            throw RuntimeException("Interrupted while trying to lock camera closing.", e)
        } finally {
            cameraLock.release()
        }
    }

    /**
     * The thread must be started before its looper exists, so the Handler can only be built after
     * start().
     */
    private fun startCameraThread() {
        cameraThread = HandlerThread(cameraThreadName).also { it.start() }
        cameraHandler = Handler(requireNotNull(cameraThread?.looper))
    }

    /**
     * quitSafely lets messages that are already due finish before the looper stops.
     */
    private fun stopCameraThread() {
        cameraThread?.quitSafely()
        cameraThread = null
        cameraHandler = null
    }

    private fun startSensorThread() {
        sensorThread = HandlerThread(sensorThreadName).also { it.start() }
        sensorHandler = Handler(requireNotNull(sensorThread?.looper))
    }

    private fun stopSensorThread() {
        sensorThread?.quitSafely()
        sensorThread = null
        sensorHandler = null
    }

    /**
     * The camera thread starts first because openCamera passes cameraHandler. If the texture
     * survived from an earlier resume, the camera opens immediately; otherwise the listener opens
     * it later. The sensor thread is only prepared here, and sensors are registered in
     * startPreview.
     */
    private fun startCamera() {
        startCameraThread()
        if (cameraOverLayBinding.textureView.isAvailable) {
            openCamera()
        } else {
            cameraOverLayBinding.textureView.surfaceTextureListener = surfaceTextureListener
        }
        startSensorThread()
    }

    /**
     * setRepeatingRequest does nothing while captureSession is null. onConfigured assigns
     * previewRequest before captureSession, so a non-null session implies an initialised request.
     * A device with no rotation sensor is turned into the camera error dialog on the UI thread.
     */
    private fun startPreview() {
        captureSession?.setRepeatingRequest(previewRequest, null, cameraHandler)
        try {
            registerSensorListener()
        } catch (e: IllegalStateException) {
            activity?.runOnUiThread { showCameraErrorDialog() }
        }
        activity?.runOnUiThread { activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
    }

    private fun registerSensorListener() {
        // Prefers the game rotation vector, which does not use the geomagnetic field, and falls
        // back to the standard rotation vector. error() throws IllegalStateException when neither
        // exists.
        val rotationSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR)
                ?: this.sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        if (rotationSensor == null) {
            error("Both Sensor.TYPE_GAME_ROTATION_VECTOR and Sensor.TYPE_ROTATION_VECTOR are unavailable.")
        }
        // Tells the view model which sensor type produced the readings. Callbacks then arrive on
        // sensorHandler's thread at the UI delay rate.
        cameraOverlayViewModel.sensorType = rotationSensor.type
        sensorManager.registerListener(cameraOverlayViewModel, rotationSensor,
                SensorManager.SENSOR_DELAY_UI, sensorHandler)
    }

    /**
     * Removes the view model from every sensor it listens to. Both stopPreview and closeCamera
     * call this.
     */
    private fun unregisterSensorListener() {
        sensorManager.unregisterListener(cameraOverlayViewModel)
    }

    /**
     * Stops frames and sensor readings but keeps the session open, so startPreview can resume
     * without reopening the camera.
     */
    private fun stopPreview() {
        captureSession?.stopRepeating()
        unregisterSensorListener()
        activity?.runOnUiThread { activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
    }

    /**
     * Grabs the current preview frame as a bitmap and throws if the texture has none. The overlay
     * must be a VectorDrawable, and transformMatrix must already be set by configureTransform. The
     * overlay merge and save run through the scheduler provider; a failure is logged and shows the
     * error dialog, and success gives the path and bitmap to the view model.
     */
    private fun saveImage(): Disposable {
        val bgBitmap = cameraOverLayBinding.textureView.bitmap
                ?: throw IllegalArgumentException("Required value was null.")
        val drawable = cameraOverLayBinding.gridImageView.drawable
        val overlayBitmap = (drawable as VectorDrawable).toBitmap()
        return cameraUtils.overlayAndSaveAsync(bgBitmap, overlayBitmap, transformMatrix)
                .compose(schedulerProvider.singleSchedulers())
                .doOnError {
                    LogUtils.error(TAG, "Writing image to disk failed", it)
                    showCameraErrorDialog()
                }
                .doOnSuccess { (path, bitmap) ->
                    cameraOverlayViewModel.onPhotoCaptured(path.toString(), bitmap)
                }
                .subscribe()
    }

    /**
     * Works on a local copy of cameraDevice because camera callbacks can change the field.
     */
    private fun createPreviewSession() {
        val localDevice = cameraDevice
        if (localDevice == null) {
            showCameraErrorDialog()
            return
        }

        requireNotNull(localDevice).run {
            val texture = cameraOverLayBinding.textureView.surfaceTexture
            // Sizing the buffer to previewSize makes the camera output match the size chosen in
            // chooseCamera.
            texture?.setDefaultBufferSize(previewSize.width, previewSize.height)
            previewSurface = Surface(texture)

            // We set up a CaptureRequest.Builder with the output Surface.
            val previewRequestBuilder = createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                addTarget(previewSurface)
                set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
            }

            // Here, we create a CameraCaptureSession for camera preview.
            val sessionCallback = object : CameraCaptureSession.StateCallback() {
                // The preview auto-starts only if the view model is already capturing; otherwise
                // processingRelay starts it later.
                override fun onConfigured(session: CameraCaptureSession) {
                    previewRequestBuilder.build().apply {
                        previewRequest = this
                        captureSession = session
                        if (cameraOverlayViewModel.captureState == CameraOverlayViewModel.CaptureState.CAPTURING) {
                            startPreview()
                        }
                    }
                }

                // Leaves captureSession null, so later startPreview and stopPreview calls do
                // nothing.
                override fun onConfigureFailed(session: CameraCaptureSession) {
                    // no op
                }
            }

            // Session callbacks run on cameraHandler's thread.
            createCaptureSession(listOf(previewSurface), sessionCallback, cameraHandler)
        }
    }

    /**
     * chooseCamera must run first because previewSize is read below. If layout has not happened
     * yet, the view size is 0 x 0, and the listener later supplies the real size as a change.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        chooseCamera()

        viewFinderDimens = Size(cameraOverLayBinding.textureView.width,
                cameraOverLayBinding.textureView.height)
        // previewSize is set only when a rear camera id was found and the activity is attached;
        // otherwise this read throws.
        bufferDimens = Size(previewSize.width, previewSize.height)
    }

    private fun chooseCamera() {
        // Takes the first camera reporting LENS_FACING_BACK; first throws NoSuchElementException
        // if there is none.
        val rearLensFacingId = cameraManager.cameraIdList.first { cameraId ->
            cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
        }
        cameraId = rearLensFacingId ?: ""
        if (cameraId.isNotBlank() && activity != null) {
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            // Uses index 0 of the sizes reported for SurfaceTexture output as-is, with no sorting
            // or aspect matching.
            previewSize = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
                    .getOutputSizes(SurfaceTexture::class.java)[0]
        }
    }

    /**
     * Assigned at the end of configureTransform; saveImage passes it along so the saved image
     * matches what was displayed.
     */
    private lateinit var transformMatrix: Matrix
    /**
     * Shows an error based on the details of the [CameraOverlayViewModel.ServerOperationError]
     */
    private fun showError(error: CameraOverlayViewModel.ServerOperationError) {
        // Shown only while attached; the OK button just dismisses.
        activity?.let {
            dialogFactory.newBuilder(it)
                    .setTitle(error.titleResId)
                    .setMessage(error.messageResId)
                    .setPositiveButton(R.string.ok_label) { _, _ -> }
                    .show()
        }
    }

    /**
     * Shows the camera error dialog to the user.
     */
    private fun showCameraErrorDialog() {
        // OK finishes the activity, so any camera error ends the flow.
        activity?.let {
            dialogFactory.buildOkDialog(it,
                    DialogInterface.OnClickListener { _, _ -> it.finish() }).show()
        }
    }

    /**
     * Configure the transformation matrix to display the camera preview in the necessary
     * orientation and minimize the need for scaling.
     */
    fun configureTransform(rotation: Int?, newBufferDimens: Size, newViewFinderDimens: Size) {
        // Throws IllegalStateException if the fragment is detached, before any view access.
        requireActivity()
        val cameraTextureView = cameraOverLayBinding.textureView
        // Nothing to do when rotation and both sizes match the stored values.
        if (rotation == displayRotation && newBufferDimens == bufferDimens &&
                newViewFinderDimens == viewFinderDimens) {
            return
        }
        if (rotation == null) {
            return
        }
        // The rotation is recorded even if a size check below aborts.
        displayRotation = rotation
        // Zero-sized inputs abort and keep the previous sizes and matrix.
        if (newBufferDimens.width == 0 || newBufferDimens.height == 0) {
            return
        }
        bufferDimens = newBufferDimens
        if (newViewFinderDimens.width == 0 || newViewFinderDimens.height == 0) {
            return
        }
        viewFinderDimens = newViewFinderDimens
        val matrix = Matrix()
        val centerX = viewFinderDimens.width / 2f
        val centerY = viewFinderDimens.height / 2f

        // Rotates opposite to the display rotation about the view centre. Since the scale below is
        // pre-applied, points are scaled first and then rotated.
        matrix.postRotate(-rotation.toFloat(), centerX, centerY)

        // Example: a 1440x1080 buffer gives a ratio of 0.75.
        val bufferRatio = bufferDimens.height / bufferDimens.width.toFloat()

        val viewWidth: Int
        val viewHeight: Int
        // The long side of the view is used as the base: width in landscape, height in portrait.
        if (viewFinderDimens.width > viewFinderDimens.height) {
            viewWidth = viewFinderDimens.width
            viewHeight = (viewFinderDimens.width * bufferRatio).roundToInt()
        } else {
            viewWidth = viewFinderDimens.height
            viewHeight = (viewFinderDimens.height * bufferRatio).roundToInt()
        }
        // Example: a 1080x1920 portrait view with a ratio of 0.75 gives viewWidth 1920 and
        // viewHeight 1440. The scale is then x = 1440/1080 ≈ 1.33 and y = 1920/1920 = 1, so the
        // preview is stretched horizontally to fill without distortion.
        matrix.preScale(viewHeight.toFloat() / viewFinderDimens.width,
                viewWidth.toFloat() / viewFinderDimens.height, centerX, centerY)
        cameraTextureView.setTransform(matrix)
        transformMatrix = matrix
    }

    companion object {
        /**
         * Log tag used when saving fails.
         */
        private const val TAG = "camera_overlay_fragment"

        /**
         * Converts a [Display.getRotation()] rotation value to degrees.
         */
        fun getRotationDegrees(display: Display?) : Int? {
            // A null display or an unrecognised value yields null. The listener turns that into 0,
            // and configureTransform ignores null.
            return when (display?.rotation) {
                Surface.ROTATION_0 -> 0
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                else -> null
            }
        }

        /**
         * Creates a new instance of the fragment
         *
         * @param apid the access point id stored in the fragment arguments
         */
        fun newInstance(apid: String): CameraOverlayFragment {
            // The key must match the one onCreateView reads, or onCreateView throws.
            val fragment = CameraOverlayFragment().apply {
                arguments = Bundle().apply {
                    putString("KEY_ACCESS_POINT_ID", apid)
                }
            }
            return fragment
        }
    }
}
