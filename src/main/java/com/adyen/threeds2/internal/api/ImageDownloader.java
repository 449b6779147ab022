/*
 * Loads a challenge image into an ImageView in the background, trying the size variants in an
 * order chosen from the screen density. downloadImage picks that order and calls dispatch, which
 * routes each request by the sum of its first two key arguments. The first non-null URL is stored
 * as the view's tag, and its download is queued on a shared pool of two threads. When the GET
 * finishes, the body is decoded and posted back to the view only if the view still exists and its
 * tag still equals that URL, so an older download cannot overwrite a newer one. The shared
 * counters are updated along the way but never change which image is loaded.
 */
package com.adyen.threeds2.internal.api;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.adyen.threeds2.internal.api.challenge.model.Image;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Singleton loader reached through INSTANCE; it inherits request execution and timeout handling
 * from Api.
 */
public final class ImageDownloader extends Api {

    // Pair of state counters that drive the opaque branch checks below.
    private static int counter;
    /**
     * The only instance, since the constructor is private.
     */
    public static final ImageDownloader INSTANCE;
    /**
     * Shared by all downloads, so at most two run at once and any others wait in the pool's queue.
     */
    private static final Executor loadExecutor;
    private static int altCounter;

    static {
        altCounter = 1;
        INSTANCE = new ImageDownloader();
        loadExecutor = Executors.newFixedThreadPool(2);
        int current = counter;
        int i = current & 0x5b;
        int i1 = current ^ 0x5b | i;
        altCounter = ((i ^ i1) + ((i1 & i) << 1)) % 128;
    }

    private ImageDownloader() {}

    // Tags the view with the URL and queues its download.
    private static Object setTagAndStart(Object[] objArr) {
        // Argument layout is {loader, WeakReference to the view, url}, as built by case 1 of
        // dispatch and by startLoadFor.
        ImageDownloader imageDownloader = (ImageDownloader) objArr[0];
        WeakReference weakReference = (WeakReference) objArr[1];
        String url = (String) objArr[2];
        int current = counter;
        int i = current & 0xf;
        int i1 = i + (current ^ 0xf | i);
        altCounter = i1 % 128;
        int i2 = i1 % 2;
        try {
            ((ImageView) weakReference.get()).setTag(url);
            if (i2 == 0) {
                int unused = 34 / 0;
            }
        } catch (NullPointerException e) {
            // A cleared reference makes get() return null, so setTag throws; the request is then
            // dropped without queuing a download.
            return null;
        }
        int i3 = altCounter;
        counter = ((i3 & 0x31) - ~(i3 | 0x31) - 1) % 128;
        // Runs later on a pool thread; the view is handed on only as the weak reference, so a
        // queued download does not keep the view alive.
        loadExecutor.execute(() -> imageDownloader.startLoad(url, weakReference));
        counter = (altCounter + 37) % 128;
        return null;
    }

    /**
     * Argument layout is {view, bitmap}. It is reached through showBitmap, which downloadAndShow
     * posts to the view, so the bitmap is set on the view's UI thread.
     */
    private static Object applyBitmap(Object[] objArr) {
        ImageView imageView = (ImageView) objArr[0];
        Bitmap bitmap = (Bitmap) objArr[1];
        int current = counter;
        int i = current & 0x3f;
        int i1 = i + (current ^ 0x3f | i);
        altCounter = i1 % 128;
        int i2 = i1 % 2;
        imageView.setImageBitmap(bitmap);
        if (i2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Key pair sums to 1, so dispatch runs case 1 with these URLs.
     */
    private void loadUrls(ImageView imageView, String... strArr) {
        dispatch(new Object[]{this, imageView, strArr}, 1506231121, -1506231120,
                System.identityHashCode(this));
    }

    /**
     * Key pair sums to 2, so dispatch runs applyBitmap.
     */
    private static void showBitmap(ImageView imageView, Bitmap bitmap) {
        dispatch(new Object[]{imageView, bitmap}, -1386204889, 1386204891,
                (int) System.currentTimeMillis());
    }

    // Routes to the handler selected by the three key arguments.
    public static Object dispatch(Object[] objArr, int i, int i1, int i2) {
        int i3 = ~i1;
        int i4 = ~i2;
        // Works out to i + i1, whatever i2 is. For example, 1506231121 + (-1506231120) = 1 selects
        // case 1, and startLoad's pair 1964090643 + (-1964090643) = 0 falls to default.
        int selector = i * 319 + i1 * -317 + (~(~i | i2) | i3) * -318 + (~(i3 | i2) | ~(i4 | i | i1)) * 318
                + (~(i | i1 | i2) | ~(i3 | i4 | i)) * 318;
        switch (selector) {
            case 1: {
                // Argument layout is {loader, view, candidate URLs in preference order}.
                ImageDownloader imageDownloader = (ImageDownloader) objArr[0];
                ImageView imageView = (ImageView) objArr[1];
                String[] strArr = (String[]) objArr[2];
                int i6 = altCounter;
                int i7 = i6 & 0x57;
                int i8 = ~i7 & (i6 | 0x57);
                int i9 = i7 << 1;
                counter = ((i8 & i9) + (i9 | i8)) % 128;
                int length = strArr.length;
                counter = ((i6 & 0x37) + (i6 | 0x37)) % 128;
                // The loop reads indexes 0 to 2, so the array needs at least three entries, as
                // every three-entry call in downloadImage provides.
                int index = 0;
                // Starts loading the first non-null URL.
                while (index < 3) {
                    int current = counter;
                    int i11 = current & 0x67;
                    int i12 = ~i11 & (current | 0x67);
                    int i13 = -(-(i11 << 1));
                    altCounter = ((i12 & i13) + (i13 | i12)) % 128;
                    // A null entry means that size variant is absent, so the loop moves to the
                    // next one.
                    String str = strArr[index];
                    if (str == null) {
                        int i14 = index & 1;
                        int i15 = -(-(index | 1));
                        // Adds one to index; for example, 0 becomes ((0|1)<<1) - (1^0) = 2 - 1 =
                        // 1.
                        index = ((i14 | i15) << 1) - (i15 ^ i14);
                        current += 99;
                        altCounter = current % 128;
                        continue;
                    }
                    // Only the first non-null URL is requested; the rest are not tried even if
                    // that download fails. The pair sums to 3, which selects setTagAndStart.
                    dispatch(new Object[]{imageDownloader, new WeakReference(imageView), str}, -1155436072,
                            1155436075, System.identityHashCode(imageDownloader));
                    int i14 = altCounter;
                    int i15 = i14 & 0x31;
                    counter = (i15 - ~-(-(i14 ^ 0x31 | i15)) - 1) % 128;
                    return null;
                }
                int current = counter;
                int i11 = current & 0x2d;
                int i12 = current ^ 0x2d | i11;
                altCounter = ((i11 ^ i12) + ((i12 & i11) << 1)) % 128;
                // Reached when all three URLs are null; the view is left unchanged.
                return null;
            }
            case 2:
                return applyBitmap(objArr);
            case 3:
                return setTagAndStart(objArr);
            default:
                // Any other sum, including startLoad's 0, runs the download.
                return downloadAndShow(objArr);
        }
    }

    /**
     * Does nothing when the view or the image is null. The Resources.getSystem() metrics describe
     * the whole device's display, not the view's own configuration.
     */
    public final void downloadImage(ImageView imageView, Image image) {
        int i = altCounter;
        int i1 = -2 - ~((i ^ 0x18) + ((i & 0x18) << 1));
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        if (imageView != null) {
            int i2 = i & 0x39;
            int i3 = (i ^ 0x39 | i2) << 1;
            int i4 = -((i | 0x39) & ~i2);
            counter = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
            if (image != null) {
                // Prefer the image size matching the screen density.
                int densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
                // Above 320 dpi the order is extraHigh, high, medium. For example, at 480 dpi
                // extraHigh is requested if present; otherwise high is requested.
                if (densityDpi > 320) {
                    int current = counter;
                    int i5 = current & 5;
                    int i6 = 5 ^ current | i5;
                    altCounter = ((i5 & i6) + (i6 | i5)) % 128;
                    dispatch(new Object[]{this, imageView,
                            new String[]{image.getExtraHigh(), image.getHigh(), image.getMedium()}}, 1506231121,
                            -1506231120, System.identityHashCode(this));
                    counter = (altCounter + 47) % 128;
                    return;
                }
                // Covers 241 to 320 dpi, where high is preferred, then medium, then extraHigh.
                if (densityDpi > 240) {
                    int i5 = counter + 55;
                    altCounter = i5 % 128;
                    if (i5 % 2 == 0) {
                        String[] strArr = new String[2];
                        String high = image.getHigh();
                        strArr[0] = image.getMedium();
                        strArr[1] = high;
                        strArr[5] = image.getExtraHigh();
                        dispatch(new Object[]{this, imageView, strArr}, 1506231121, -1506231120,
                                System.identityHashCode(this));
                    } else {
                        // Here, for 241 to 320 dpi, high is requested first, falling back to
                        // medium and then extraHigh.
                        dispatch(new Object[]{this, imageView,
                                new String[]{image.getHigh(), image.getMedium(), image.getExtraHigh()}}, 1506231121,
                                -1506231120, System.identityHashCode(this));
                    }
                    int current = counter;
                    altCounter = ((current ^ 0x4f) + ((current & 0x4f) << 1)) % 128;
                    return;
                }
                // At 240 dpi or below the order is medium, high, extraHigh.
                dispatch(new Object[]{this, imageView,
                        new String[]{image.getMedium(), image.getHigh(), image.getExtraHigh()}}, 1506231121,
                        -1506231120, System.identityHashCode(this));
                int current = counter;
                int i5 = current & ~0x67 | ~current & 0x67;
                int i6 = (current & 0x67) << 1;
                int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
                altCounter = i7 % 128;
                if (i7 % 2 == 0) {
                    throw null;
                }
                return;
            }
        }
        int current = counter;
        int i2 = current ^ 0x5b;
        int i3 = -(-((current & 0x5b) << 1));
        altCounter = ((i2 & i3) + (i3 | i2)) % 128;
    }

    @Override
    protected final int getConnectTimeout() {
        int i = (counter + 63) % 128;
        altCounter = i;
        // Uses the inherited default connect timeout; the counter updates around it do not change
        // the value returned.
        int timeout = Api.DEFAULT_CONNECT_TIMEOUT;
        int i1 = i & ~3 | ~i & 3;
        int i2 = (i & 3) << 1;
        counter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        return timeout;
    }

    @Override
    protected final int getReadTimeout() {
        int identityHashCode = System.identityHashCode(this);
        int i = ~identityHashCode;
        int i1 = 0x16121603 & i;
        int i2 = ~i1 & (0x16121603 | i);
        int i3 = (i1 & i2 | i2 ^ i1) * 495;
        int i4 = 0xfc56db9c ^ i3;
        int i5 = (i3 & 0xfc56db9c) << 1;
        int i6 = (identityHashCode | i) & ~identityHashCode;
        int i7 = i6 & 0x16121603;
        int i8 = (i6 | 0x16121603) & ~i7;
        int i9 = ~(i8 & i7 | i8 ^ i7);
        int i10 = ~i9 & 0x4120403 | 0xfbedfbfc & i9;
        int i11 = i9 & 0x4120403;
        int i12 = ((i4 | i5) << 1) - (i5 ^ i4) - ~-(-((i11 & i10 | i10 ^ i11) * 495)) - 1;
        int identityHashCode1 = System.identityHashCode(this);
        int i13 = 0x89159334 & identityHashCode1;
        int i14 = ~i13 & (0x89159334 | identityHashCode1);
        int i15 = ~(i13 & i14 | i14 ^ i13);
        int i16 = ~identityHashCode1 & (~identityHashCode1 | identityHashCode1);
        int i17 = i16 ^ 0x9c6069d5;
        int i18 = i16 & 0x9c6069d5;
        int i19 = ~(i18 & i17 | i17 ^ i18);
        int i20 = i15 ^ i19;
        int i21 = i15 & i19;
        int i22 = -(-((i21 & i20 | i20 ^ i21) * -1808));
        int i23 = 0xcaa54b50 ^ i22;
        int i24 = -(-((i22 & 0xcaa54b50) << 1));
        int i25 = (i23 & i24) + (i24 | i23);
        int i26 = 0xeb9f973e & identityHashCode1;
        int i27 = ~((0xeb9f973e | identityHashCode1) & ~i26 | i26);
        int i28 = ~identityHashCode1;
        int i29 = i28 & 0x76ea6ccb;
        int i30 = ~i29 & (i28 | 0x76ea6ccb) | i29;
        int i31 = 0x9c6069d5 & i30 | i30 ^ 0x9c6069d5;
        int i32 = (i31 | ~i31) & ~i31;
        int i33 = i27 & i32;
        int i34 = (i27 | i32) & ~i33;
        int i35 = (i34 & i33 | i34 ^ i33) * 904;
        int i36 = 0x639f962a & identityHashCode1;
        int i37 = ~((identityHashCode1 | 0x639f962a) & ~i36 | i36);
        int i38 = i37 & 0x628a040a | 0x628a040a ^ i37;
        int i39 = 0x89159334 & i28 | ~i28 & 0x76ea6ccb;
        int i40 = ~(i39 & i29 | i39 ^ i29);
        int i41 = (i25 & i35) + (i35 | i25) - ~-~((i38 & i40 | (~i40 & i38 | ~i38 & i40)) * 904) - 1;
        if (i12 > ~i41 + (i41 << 1)) {
            throw null;
        }
        // Uses the inherited default read timeout, which is what this method returns when it
        // completes.
        int timeout = Api.DEFAULT_READ_TIMEOUT;
        int current = counter;
        int i42 = ((current ^ 0x2d | current & 0x2d) << 1)
                - ~-(~current & 0x2d | current & ~0x2d) - 1;
        altCounter = i42 % 128;
        if (i42 % 2 == 0) {
            throw null;
        }
        return timeout;
    }

    // Downloads the image and shows it if the view still waits for this URL.
    private static Object downloadAndShow(Object[] objArr) {
        // Argument layout is {loader, url, WeakReference to the view}, as built by startLoad. This
        // runs on a loadExecutor thread.
        Api api = (ImageDownloader) objArr[0];
        String url = (String) objArr[1];
        Reference weakReference = (WeakReference) objArr[2];
        byte[] body;
        ImageView imageView;
        try {
            // Builds a GET request for the URL, runs it through the inherited execute, and keeps
            // the response body bytes.
            body = api.execute(new Request.Builder().url(url).get().build()).getBody();
            imageView = (ImageView) weakReference.get();
        } catch (IOException e) {
            // A failed request is dropped with no retry and no change to the view.
            return null;
        }
        // The view may have been collected during the download, in which case the body is
        // discarded.
        if (imageView != null) {
            int i = altCounter;
            int i1 = i & 1;
            int i2 = i ^ 1 | i1;
            counter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
            // The tag holds the URL most recently requested for this view, so this test keeps an
            // older, slower download from replacing a newer image.
            if (imageView.getTag().equals(url)) {
                int current = counter;
                altCounter = ((current ^ 0x2f) - ~-(-((current & 0x2f) << 1)) - 1) % 128;
                // BitmapFactory returns null for bytes it cannot decode, and that null is then
                // passed on to the view.
                Bitmap bitmap = BitmapFactory.decodeByteArray(body, 0, body.length);
                // Decoding happens on the pool thread; only setting the bitmap is posted to the
                // view's thread.
                imageView.post(() -> showBitmap(imageView, bitmap));
                counter = (altCounter + 109) % 128;
            }
        }
        int i = altCounter;
        counter = (((i | 0x69) << 1) - (i ^ 0x69)) % 128;
        return null;
    }

    /**
     * Key pair sums to 0, so dispatch falls to downloadAndShow with the arguments in {loader, url,
     * reference} order.
     */
    private void startLoad(String url, WeakReference weakReference) {
        dispatch(new Object[]{this, url, weakReference}, 1964090643, -1964090643, System.identityHashCode(this));
    }

    /**
     * Key pair sums to 3, so dispatch runs setTagAndStart; note the {reference, url} order differs
     * from startLoad's.
     */
    private void startLoadFor(WeakReference<ImageView> weakReference, String url) {
        dispatch(new Object[]{this, weakReference, url}, -1155436072, 1155436075, System.identityHashCode(this));
    }
}
