/*
 * Loads a bitmap by URL. It first checks an in-memory cache sized from the device's memory class,
 * and on a miss downloads the image with OkHttp and decodes it. Fetching and decoding run on the
 * IO dispatcher, and each result goes to onSuccess or onError on the Main dispatcher. Decoded
 * bitmaps are cached under their URL, so later loads of the same URL skip the network.
 */
package image.loader

import network.HttpError
import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class BitmapLoader(context: Context) : ImageLoader {

    private val httpClient = OkHttpClient()
    private val bitmapCache = BitmapCache(calculateCacheSize(context))

    override suspend fun loadBitmap(
        url: String,
        onSuccess: suspend (Bitmap) -> Unit,
        onError: suspend (Any) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val cache = bitmapCache.get(url)
            if (cache != null) {
                withContext(Dispatchers.Main) {
                    onSuccess(cache)
                }
            } else {
                val request = Request.Builder()
                        .url(url)
                        .get()
                        .build()

                val call = httpClient.newCall(request)
                try {
                    val response = call.execute()
                    if (response.isSuccessful) {
                        // A missing body becomes an empty array. decodeByteArray returns null for
                        // it, so it ends in the decode-error branch.
                        val bytes = response.body?.bytes() ?: ByteArray(0)
                        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

                        if (bitmap == null) {
                            withContext(Dispatchers.Main) {
                                onError(IOException("Unable to decode image"))
                            }
                        } else {
                            bitmapCache.put(url, bitmap)
                            withContext(Dispatchers.Main) {
                                onSuccess(bitmap)
                            }
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            onError(HttpError(response.code, response.message, null))
                        }
                    }
                    response.body?.close()
                } catch (error: CancellationException) {
                    call.cancel()
                } catch (error: IOException) {
                    withContext(Dispatchers.Main) {
                        onError(error)
                    }
                }
            }
        }
    }

    companion object CacheSizeCalculator {

        private fun calculateCacheSize(context: Context): Int {
            // Fallback of about 51 MiB when the memory class can't be read.
            var cacheSize = 53687091
            // Any exception while reading memory info keeps the fallback size.
            try {
                val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val bytes = 1024

                // Low-RAM devices give a smaller share of their heap to the cache.
                val coefficient = if (manager.isLowRamDevice) 0.15 else 0.20
                val memoryClass =
                    if (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0) {
                        manager.largeMemoryClass
                    } else {
                        manager.memoryClass
                    }

                // The memory class is in megabytes, so it is converted to bytes. For example, a
                // memoryClass of 256 on a normal device gives 0.20 × 256 × 1024 × 1024 =
                // 53687091.2, which truncates to 53687091.
                cacheSize = (coefficient * memoryClass * bytes * bytes).toInt()
            } catch (e: Exception) {
            }
            return cacheSize
        }
    }
}
