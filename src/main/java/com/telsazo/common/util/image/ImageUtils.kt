/*
 * Turns an image file into a centre-cropped square, scaled to the given size and rewritten in
 * place.
 */
package com.telsazo.common.util.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

class ImageUtils {

    companion object {
        // Crops the image to a centered square, scales it and overwrites the file as JPEG
        fun rescaleImageFile(file: File, width: Int, height: Int): File {
            val original: Bitmap = BitmapFactory.decodeFile(file.absolutePath)

            // Landscape or square: keep the full height and take a centred square slice; e.g.
            // 400x300 starts at x = 200 - 150 = 50.
            val croppedImage = if (original.width >= original.height) {
                Bitmap.createBitmap(
                        original,
                        original.width / 2 - original.height / 2,
                        0,
                        original.height,
                        original.height
                )
            } else {
                // Portrait: keep the full width and centre vertically; e.g. 300x400 starts at y =
                // 200 - 150 = 50.
                Bitmap.createBitmap(
                        original,
                        0,
                        original.height / 2 - original.width / 2,
                        original.width,
                        original.width
                )
            }

            // Filtering is off, and unequal width and height stretch the square crop.
            val bitmap = Bitmap.createScaledBitmap(croppedImage, width, height, false)
            val out = BufferedOutputStream(FileOutputStream(file))
            // Quality 70 of 100; JPEG is written whatever the file's earlier format or extension.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out)
            out.close()

            return file
        }
    }

}
