/*
 * Decodes, turns upright, shrinks and stores photos in folders under the app's external files
 * directory. A picture is read by safeDecodeFromFile, which doubles its sample size until the
 * image fits in memory, or by decodeSampledBitmap, which picks a sample size from a target size.
 * loadBitmapWithOrientation then applies the EXIF orientation with rotateBitmap or flipBitmap.
 * saveBitmapToFile and compressImageFile re-encode the image at falling quality until it is under
 * a byte limit, and copyExifAttributes can then copy chosen EXIF tags onto the new file. The
 * remote-config flag is read again on every call and chooses between the native JniBitmapHolder
 * path and Matrix-built copies.
 */
package unnamed

import androidx.core.content.ContextCompat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.camera2.CameraManager
import android.media.ExifInterface
import android.media.Image
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import com.evtevex.bitmap.JniBitmapHolder
import com.evtevex.rider.common.domain.exceptions.StorageException
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Date

/**
 * Holds only the context and the config, so it keeps no state between calls.
 */
class PhotoManager constructor(
    private val context: Context,
    private val remoteConfig: RemoteConfig2
) : BaseManager() {

    companion object

    fun encodeFileToBase64(file: File): String {
        // The length is cut to Int and read with one read call into a buffer of exactly that size.
        val size = file.length().toInt()
        val bytes = ByteArray(size)
        val bufferedInputStream = BufferedInputStream(FileInputStream(file))
        bufferedInputStream.use { it.read(bytes, 0, size) }
        // Flag 0 is Base64.DEFAULT.
        return Base64.encodeToString(bytes, 0)
    }

    fun loadBitmapWithOrientation(filePath: String, bitmap: Bitmap? = null): Bitmap? {
        // The prefix is stripped for the file decoder and ExifInterface, but MediaStore gets the
        // untouched string parsed as a Uri.
        val trimmedPath = filePath.removePrefix("file:")
        // A bitmap passed in skips decoding, and only its orientation is applied.
        val sourceBitmap = bitmap ?: if (isJniBitmapEnabled()) safeDecodeFromFile(
            trimmedPath,
            inSampleSize = 1,
            uri = null
        ) else MediaStore.Images.Media.getBitmap(context.contentResolver, Uri.parse(filePath))
        val exifEditor = ExifInterface(trimmedPath)
        if (sourceBitmap == null) {
            return null
        }
        // A missing tag reads as 1, and 1, 5, 7 or any other value returns the bitmap unchanged.
        return when (exifEditor.getAttributeInt(
            "Orientation",
            1
        )) {
            6 -> rotateBitmap(
                sourceBitmap,
                degrees = 90
            )
            8 -> rotateBitmap(
                sourceBitmap,
                degrees = 270
            )
            3 -> rotateBitmap(
                sourceBitmap,
                degrees = 180
            )
            // Values 2 and 4 are mirrored rather than rotated: 2 across the width, 4 across the
            // height.
            2 -> flipBitmap(sourceBitmap, true, false)
            4 -> flipBitmap(sourceBitmap, false, true)
            else -> sourceBitmap
        }
    }

    fun createImageFile(path: String, suffix: String? = null): File {
        // createTempFile puts extra characters between this prefix and ".jpg", so two calls in the
        // same timestamp still give distinct files.
        var fileName = "JPEG_" + DateFormatter.fileNameFormat.format(Date())
        if (suffix != null) {
            fileName += suffix
        }
        // Only the first directory is used; if there is none, the thrown exception carries the
        // current storage state.
        val filesDir = ContextCompat.getExternalFilesDirs(context, null).firstOrNull()
        filesDir ?: throw StorageException(
            "getExternalFilesDirs should not be null or empty!",
            Environment.getExternalStorageState()
        )
        val storageDir = File(filesDir, "/rider/$path")
        if (!storageDir.exists()) {
            // The result of mkdirs is not checked, so a failure shows up as an IOException from
            // createTempFile.
            storageDir.mkdirs()
        }
        return File.createTempFile(fileName, ".jpg", storageDir)
    }

    fun decodeSampledBitmap(
        filePath: String,
        reqWidth: Int,
        reqHeight: Int
    ): Bitmap? {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // This pass reads only outWidth and outHeight and returns no pixels.
        BitmapFactory.decodeFile(filePath, options)
        // This 2 is used only when calculateInSampleSize throws.
        var inSampleSize = 2
        try {
            inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        } catch (e: ArithmeticException) {
            // a zero requested size keeps the default sample size
        }
        options.inSampleSize = inSampleSize
        options.inJustDecodeBounds = false
        var bitmap: Bitmap? = null
        try {
            // Running out of memory during the full decode returns null instead of throwing.
            bitmap = BitmapFactory.decodeFile(filePath, options)
        } catch (e2: OutOfMemoryError) {
        }
        return bitmap
    }

    fun deleteFile(path: String) {
        val file = File(path)
        if (file.exists()) {
            // A missing file is a no-op, and the Boolean from delete is dropped.
            file.delete()
        }
    }

    /** Whether the path names a photo file that is there to be read. */
    fun isValidPath(path: String): Boolean = File(path).isFile

    fun flipBitmap(bitmap: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap {
        if (isJniBitmapEnabled()) {
            val jniBitmapHolder = JniBitmapHolder(bitmap)
            if (horizontal) {
                jniBitmapHolder.flipHorizontal()
            }
            if (vertical) {
                jniBitmapHolder.flipVertical()
            }
            return jniBitmapHolder.getBitmap()
        }
        // preScale(-1, 1) mirrors left to right and preScale(1, -1) top to bottom; with both flags
        // the result equals a 180-degree turn.
        val matrix = Matrix()
        var scaleY = 1.0f
        val scaleX = if (horizontal) -1.0f else 1.0f
        if (vertical) {
            scaleY = -1.0f
        }
        matrix.preScale(scaleX, scaleY)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    fun getRiderDir(path: String): File {
        // getFileCount and deleteRiderDir resolve the same "rider/<path>" directory through this
        // layout.
        return File(context.getExternalFilesDir(null), "/rider/$path")
    }

    fun hasCamera(): Boolean {
        return try {
            // A failing lookup is reported and gives false; if the service itself is null, the
            // comparison is against null and the result is true.
            val systemService = context.getSystemService("camera") as CameraManager?

            (systemService?.cameraIdList?.size != 0)
        } catch (e: Exception) {
            ErrorReporter.getInstance().report(e)
            false
        }
    }

    fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap {
        if (isJniBitmapEnabled()) {
            val jniBitmapHolder = JniBitmapHolder(bitmap)
            // On the native path only 90, 180 and 270 call a rotation on the holder, while the
            // Matrix path accepts any angle.
            when (degrees) {
                90 -> jniBitmapHolder.rotate90()
                180 -> jniBitmapHolder.rotate180()
                270 -> jniBitmapHolder.rotate270()
            }
            return jniBitmapHolder.getBitmap()
        }
        val matrix = Matrix().apply {
            postRotate(degrees.toFloat())
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Decodes from [uri] when given, else from [path]; retries with a doubled sample size
     * while the decoded image would not fit in half of the free heap.
     */
    @Throws(IOException::class)
    fun safeDecodeFromFile(
        path: String? = null,
        inSampleSize: Int = 1,
        uri: Uri? = null
    ): Bitmap? {
        // Each call starts from fresh options, and the recursion passes the doubled size: 1, 2, 4,
        // 8, 16, then 32 returns null.
        val options = BitmapFactory.Options()
        if (inSampleSize > 16) {
            return null
        }
        options.inSampleSize = inSampleSize
        options.inJustDecodeBounds = true
        var bitmap: Bitmap? = null
        var inputStream: InputStream? = null

        if (uri != null) {
            inputStream = context.contentResolver.openInputStream(uri)
            // Bounds are read from the Uri's stream, which is then closed; if openInputStream gave
            // null, the path is used instead.
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream?.close()
        }
        if (inputStream == null) {
            BitmapFactory.decodeFile(path, options)
        }
        // The size is estimated at 4 bytes per pixel, in KB. For example, 4000×3000 needs 46875 KB
        // and fits under 79872 KB of headroom, so no retry happens.
        if (options.outWidth * options.outHeight * 4.0f / 1024.0f > getAvailableMemoryKb()) {
            return safeDecodeFromFile(path, inSampleSize * 2, uri)
        }
        try {
            options.inJustDecodeBounds = false
            var decodedBitmap: Bitmap? = null
            if (uri != null) {
                // The first stream is spent on the bounds pass, so a second stream is opened for
                // the pixel decode.
                inputStream = context.contentResolver.openInputStream(uri)
                decodedBitmap = BitmapFactory.decodeStream(inputStream, null, options)
            }
            // A null result from the Uri also falls back to decoding path.
            bitmap = decodedBitmap ?: BitmapFactory.decodeFile(path, options)
        } catch (e: OutOfMemoryError) {
            Logger.error("PhotoManager", "safeDecodeFromFile OutOfMemoryError", e)
        } finally {
            inputStream?.close()
        }
        return bitmap
    }

    fun saveImage(image: Image, path: String): Boolean {
        val file = File(path)
        // Only the first plane is written, byte for byte, so the file holds whatever that plane
        // carries.
        val byteBuffer = image.planes[0].buffer
        val bytes = ByteArray(byteBuffer.remaining())
        byteBuffer.get(bytes)
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(file)
            fileOutputStream.write(bytes)
        } catch (e: IOException) {
            return false
        } finally {
            try {
                fileOutputStream?.close()
            } catch (e2: IOException) {
            }
            // The image is closed on success and on failure alike, so callers must not use it
            // after this call.
            image.close()
        }
        return true
    }

    fun getAvailableMemoryKb(): Float {
        val runtime = Runtime.getRuntime()
        val totalMemory = runtime.totalMemory().toFloat()
        // totalMemory is what the heap has already claimed, so this halves the unclaimed room. For
        // example, a 256 MB max and 100 MB total give (262144 − 102400) / 2 = 79872 KB.
        return (runtime.maxMemory() / 1024.0f - totalMemory / 1024.0f) / 2
    }

    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Expects options filled by a bounds-only decode.
        val (height, width) = options.outHeight to options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            // Doubles while both halves still reach the target. For 4000×3000 with 1000×1000: 2000
            // and 1500 reach it, giving 2; then 1500/2 = 750 < 1000 stops at 2. With a zero target
            // the loop doubles until the Int wraps to 0 and the division throws
            // ArithmeticException.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    fun saveBitmapToFile(
        uri: Uri? = null,
        path: String,
        compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        maxSize: Int = 950000,
        sourcePath: String? = null,
        onOriginalSize: ((String) -> Unit)? = null,
        onCompressedSize: ((String) -> Unit)? = null,
        onDimensions: ((String) -> Unit)? = null
    ) {
        var originalSize: Int? = null
        // sourcePath is tried first, and the Uri is tried only when that gives null.
        var bitmap: Bitmap? = if (sourcePath == null) null else safeDecodeFromFile(sourcePath)
        if (bitmap == null) {
            bitmap = safeDecodeFromFile(uri = uri)
        }

        // If both decodes fail, this reads "H:null W:null", nothing is compressed, and an empty
        // file is written.
        val dimensions = "H:" + bitmap?.height + " W:" + bitmap?.width

        // Quality runs 100, 96, … 4, which is at most 25 encodes; the file gets the last encode
        // even if it is still over maxSize.
        var quality = 100
        var byteArrayStream: ByteArrayOutputStream
        var bytes: ByteArray
        do {
            byteArrayStream = ByteArrayOutputStream()
            bitmap?.compress(compressFormat, quality, byteArrayStream)
            bytes = byteArrayStream.toByteArray()
            // The "original" size reported is the quality-100 encode, not the size of the input
            // file.
            if (originalSize == null) {
                originalSize = bytes.size
            }
            quality -= 4
        } while (bytes.size > maxSize && quality > 0)
        val compressedSize = bytes.size
        val fileOutputStream = FileOutputStream(path)
        fileOutputStream.use { it.write(byteArrayStream.toByteArray()) }
        // The callbacks run only after the file is written, so an exception while writing skips
        // all three.
        onOriginalSize?.invoke(originalSize.toString())
        onCompressedSize?.invoke(compressedSize.toString())
        onDimensions?.invoke(dimensions)
    }

    /**
     * Writes the picture at inputPath to outputPath as a JPEG under the upload size; the sizes
     * before and after go to onShrinkStarted and onShrinkFinished, and a failure's message to
     * onError before the failure is thrown on.
     */
    fun compressImage(
        inputPath: String,
        outputPath: String,
        onError: (String) -> Unit,
        onShrinkStarted: (String) -> Unit,
        onShrinkFinished: (String) -> Unit
    ) {
        try {
            saveBitmapToFile(path = outputPath, sourcePath = inputPath, onOriginalSize = onShrinkStarted, onCompressedSize = onShrinkFinished)
        } catch (e: Exception) {
            onError(e.message.orEmpty())
            // The same exception is rethrown after onError, so the caller still sees the failure.
            throw e
        }
    }

    fun compressImageFile(
        path: String,
        compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        maxSize: Int = 950000
    ): Boolean {
        try {
            var outputStream: ByteArrayOutputStream
            // The image is re-encoded in its upright, rotated form and then overwrites the file at
            // the same path.
            val loadBitmapWithOrientation = loadBitmapWithOrientation(path) ?: return false
            val filePath: String = path.replace("file:", "", false)
            // Quality runs 90, 85, … 5, at most 18 encodes.
            var quality = 90
            do {
                outputStream = ByteArrayOutputStream()
                loadBitmapWithOrientation?.compress(compressFormat, quality, outputStream)
                quality -= 5
            } while (outputStream.size() * 1.35 > maxSize && quality > 0)
            val fileOutputStream = FileOutputStream(filePath)
            fileOutputStream.use { it.write(outputStream.toByteArray()) }
            return true
        } catch (e: Exception) {
        }
        return false
    }

    fun copyExifAttributes(
        uri: Uri? = null,
        newPath: String,
        oldPath: String? = null
    ) {
        // Only these tags are copied, and a tag missing from the source leaves the target's value
        // as it is.
        val tags =
            arrayOf(
                "DateTime",
                "DateTimeDigitized",
                "ExposureTime",
                "Flash",
                "FocalLength",
                "GPSAltitude",
                "GPSAltitudeRef",
                "GPSDateStamp",
                "GPSLatitude",
                "GPSLatitudeRef",
                "GPSLongitude",
                "GPSLongitudeRef",
                "GPSProcessingMethod",
                "GPSTimeStamp",
                "Make",
                "Model",
                "Orientation",
                "SubSecTime",
                "WhiteBalance"
            )
        var inputStream: InputStream? = null
        var sourceExif: ExifInterface? = null
        try {
            // oldPath takes precedence, and the Uri is read only when oldPath is absent or its
            // EXIF can't be opened.
            val oldExif = if (oldPath == null) null else try {
                ExifInterface(oldPath)
            } catch (e: IOException) {
                null
            }
            if (oldExif == null) {
                if (uri != null) {
                    inputStream = context.contentResolver.openInputStream(uri)
                    if (inputStream != null) {
                        sourceExif = ExifInterface(inputStream)
                    }
                }
            } else {
                sourceExif = oldExif
            }
            if (sourceExif != null) {
                val edit = ExifInterface(newPath)
                for (tag in tags) {
                    val value = sourceExif.getAttribute(tag)
                    if (value != null) {
                        edit.setAttribute(tag, value)
                    }
                }
                // saveAttributes rewrites newPath in place; any exception here or above is logged
                // and not thrown.
                edit.saveAttributes()
            }

        } catch (e: Exception) {
            Logger.error("PhotoManager", e.message, e)
        } finally {
            inputStream?.close()
        }
    }

    fun getFileCount(path: String): Int {
        val file = File(context.getExternalFilesDir(null), "/rider/$path")
        var count = 0
        if (file.exists() && file.isDirectory) {
            // Every entry is counted, including subdirectories; a missing path or a non-directory
            // gives 0.
            val names = file.list()
            if (names != null) {
                count = names.size
            }
        }
        return count
    }

    /** Logs a file about to be sent (its path and size). */
    fun logFile(path: String) {
        Logger.debug("PhotoManager", "$path: ${File(path.removePrefix("file:")).length()} bytes")
    }

    fun deleteRiderDir(path: String) {
        // Removes the folder and everything below it.
        getRiderDir(path).deleteRecursively()
    }

    fun isJniBitmapEnabled(): Boolean {
        // Read on every call, so a config change takes effect on the next decode, rotate or flip.
        return remoteConfig.isJniBitmapEnabled()
    }
}
