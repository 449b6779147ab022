package image.loader

import android.graphics.Bitmap
import android.util.LruCache

/**
 * Keeps the most recently used bitmaps by URL, up to maxBytes of bitmap data.
 */
internal class BitmapCache(maxBytes: Int) : LruCache<String, Bitmap>(maxBytes) {

    override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
}
