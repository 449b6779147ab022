/*
 * Tests BitmapLoader against a MockWebServer. A real 2 by 3 PNG is served once and decoded, and a
 * second load of the same URL gives the same Bitmap without a new request. A 404 comes back as
 * HttpError, and a body that does not decode comes back as IOException. The load helper drives
 * loadBitmap and returns whatever its success or error callback handed over.
 */
package image.loader

import android.graphics.Bitmap
import android.os.Looper
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.IOException
import javax.imageio.ImageIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.HttpError
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory

@RunWith(RobolectricTestRunner::class)
class BitmapLoaderTest {

    @get:Rule
    val server = MockWebServer()

    @Test
    fun fetchesOverHttpCachesAndReportsHttpErrors() {
        // ImageIO encodes a real PNG, so the decoded bitmap's width and height can be checked
        // against 2 and 3.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(2, 3, BufferedImage.TYPE_INT_RGB), "png", it) }
        // The responses are queued in order: the PNG for the first request and the 404 for the
        // next. MockWebServer serves them in that order whatever the path.
        server.enqueue(MockResponse().setBody(Buffer().write(png.toByteArray())))
        server.enqueue(MockResponse().setResponseCode(404))
        val loader = BitmapLoader(RuntimeEnvironment.getApplication())
        val url = server.url("/logo.png").toString()

        val bitmap = load(loader, url) as Bitmap
        assertEquals(2, bitmap.width)
        assertEquals(3, bitmap.height)
        // The second load must come from the cache: it returns the same instance and the server
        // still counts one request, which leaves the queued 404 for /missing.png.
        assertSame(bitmap, load(loader, url))
        assertEquals(1, server.requestCount)

        val error = load(loader, server.url("/missing.png").toString()) as HttpError
        assertEquals(404, error.code)
    }

    @Test
    fun reportsABodyThatIsNoImageAsAnError() {
        // As on a device, the decoder gives null for bytes that are no image.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        server.enqueue(MockResponse().setBody("not an image"))
        val loader = BitmapLoader(RuntimeEnvironment.getApplication())

        assertTrue(load(loader, server.url("/broken.png").toString()) is IOException)
    }

    // Runs the load off the main thread and lets the main looper run the callbacks.
    private fun load(loader: BitmapLoader, url: String): Any? {
        var result: Any? = null
        // The success and error callbacks both store into result, so callers tell the outcomes
        // apart by type.
        val job = CoroutineScope(Dispatchers.IO).launch { loader.loadBitmap(url, { result = it }, { result = it }) }
        // Polls until the job ends; the 5 ms sleep keeps the loop from spinning while the IO
        // thread works.
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result
    }
}
