package image.loader

import android.graphics.Bitmap

/**
 * Loads an image from a URL and hands over either the bitmap or the error.
 */
interface ImageLoader {

    suspend fun loadBitmap(
        url: String,
        onSuccess: suspend (Bitmap) -> Unit,
        onError: suspend (Any) -> Unit
    )
}
