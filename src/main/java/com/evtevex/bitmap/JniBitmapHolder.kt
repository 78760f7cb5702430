/*
 * STAND-IN for the app's native bitmap engine (a JNI library the project does not hold): the
 * same flips and quarter turns done with android.graphics.Matrix on the Java heap.
 */
package com.evtevex.bitmap

import android.graphics.Bitmap
import android.graphics.Matrix

class JniBitmapHolder(private var bitmap: Bitmap) {

    fun flipHorizontal() = transform { preScale(-1f, 1f) }

    fun flipVertical() = transform { preScale(1f, -1f) }

    fun rotate90() = transform { postRotate(90f) }

    fun rotate180() = transform { postRotate(180f) }

    fun rotate270() = transform { postRotate(270f) }

    fun getBitmap(): Bitmap = bitmap

    private fun transform(change: Matrix.() -> Unit) {
        val matrix = Matrix().apply(change)
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
