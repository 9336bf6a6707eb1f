/*
 * Composites an overlay bitmap onto a camera photo and writes the result as a full-quality JPEG
 * into a package_placement folder under the app cache directory. overlayAndSaveAsync is the only
 * public entry. It defers saveOverlaidPhoto, which transforms the photo by the caller's matrix.
 * composeImages then scales the overlay with scaleToTarget and draws it bottom-centred. The folder
 * is created while the object is constructed, so construction itself throws IOException when the
 * folder cannot be made.
 */
package com.amazon.cosmos.ui.packagePlacement

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri

import com.amazon.cosmos.R

import io.reactivex.Single

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CameraOverlayUtils(context: Context) {

    private val cacheDir = context.cacheDir

    private val galleryFolderName = "package_placement"

    /**
     * Must stay below cacheDir, because property initializers run in declaration order and
     * ensureGalleryFolder reads cacheDir.
     */
    private val galleryFolder = ensureGalleryFolder()

    private val overlayWidth = context.resources.getDimension(R.dimen.package_placement_overlay_width).toInt()
    private val overlayHeight = context.resources.getDimension(R.dimen.package_placement_overlay_height).toInt()

    private fun createImageFile(imageFile: File): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "package_locator_${timeStamp}_"

        // createTempFile adds a generated part before .jpg, so two saves within the same second
        // still get distinct files.
        return File.createTempFile(imageFileName, ".jpg", imageFile)
    }

    private fun ensureGalleryFolder(): File {
        val galleryFolder = File(cacheDir, galleryFolderName)
        if (!galleryFolder.exists()) {
            if (!galleryFolder.mkdirs()) {
                throw IOException("Failed to create gallery folder")
            }
        }
        return galleryFolder
    }

    private fun composeImages(mainImage: Bitmap, topImage: Bitmap): Bitmap {
        val translatedTopImage = scaleToTarget(topImage, overlayHeight, overlayWidth)
        val resultBitmap = Bitmap.createBitmap(mainImage.width, mainImage.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        canvas.drawBitmap(mainImage, Matrix(), null)
        // x centres a box overlayWidth wide, and y lets that box hang 100 px past the bottom edge,
        // where it is clipped. Example: a 1000x2000 photo with a 400x600 box gives x = 500 - 200 =
        // 300 and y = 2000 - 600 + 100 = 1500, so the box would reach row 2100.
        canvas.drawBitmap(
                translatedTopImage,
                (mainImage.width * 0.5f) - (overlayWidth * 0.5f),
                (mainImage.height.toFloat() - overlayHeight + 100), // Y position
                null
        )
        return resultBitmap
    }

    private fun saveOverlaidPhoto(overlayView: Bitmap, photo: Bitmap, mainMatrix: Matrix): Pair<Uri, Bitmap> {
        val outputFile = createImageFile(galleryFolder)
        val matrix = Matrix()

        val bitmap = Bitmap.createBitmap(overlayView, 0, 0, overlayView.width, overlayView.height, matrix, true)
        val photoBitmap = Bitmap.createBitmap(photo, 0, 0, photo.width, photo.height, mainMatrix, true)

        val result = try {
            FileOutputStream(outputFile).use { fos ->
                val composed = composeImages(photoBitmap, bitmap)
                composed.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                composed
            }
        } catch (e: Throwable) {
            outputFile.delete()
            throw e
        }

        return Uri.parse(outputFile.absolutePath) to result
    }

    private fun scaleToTarget(image: Bitmap, maxHeight: Int, maxWidth: Int): Bitmap {
        val mat = Matrix()

        mat.setRectToRect(
                RectF(0f, 0f, image.width.toFloat(), image.height.toFloat()),
                RectF(0f, 0f, maxWidth.toFloat(), maxHeight.toFloat()),
                Matrix.ScaleToFit.CENTER
        )

        return Bitmap.createBitmap(image, 0, 0, image.width, image.height, mat, true)
    }

    /**
     * Nothing runs until subscription, and no scheduler is chosen here, so the disk work runs
     * wherever the subscriber arranges. The overlay is passed first to the inner call.
     */
    fun overlayAndSaveAsync(photo: Bitmap, overlay: Bitmap, transformMatrix: Matrix): Single<Pair<Uri, Bitmap>> =
            Single.fromCallable { saveOverlaidPhoto(overlay, photo, transformMatrix) }
}
