/*
 * Runs one blocking HTTP exchange over HttpURLConnection and returns it as a Response. execute
 * opens and configures a connection, connects, and writes the request body when the method needs
 * output. It then builds the Response and disconnects; on any failure it disconnects and rethrows.
 * The private helpers are reached through the static dispatch, which picks configureConnection,
 * buildResponse or readStream from the sum of its first two integers. Subclasses supply the
 * timeouts, and 60-second defaults are offered for them.
 */
package com.adyen.threeds2.internal.api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class Api {
    private static int flowState = 1;
    /**
     * These are 60 seconds in milliseconds, that is 60000, which fits an int; subclasses can
     * return them from getConnectTimeout and getReadTimeout.
     */
    final static int DEFAULT_CONNECT_TIMEOUT;
    final static int DEFAULT_READ_TIMEOUT;
    private static int flowCheck;
    /**
     * Each Api instance owns its own DefaultConnector, which configureConnection uses to open the
     * request URL.
     */
    private final Connector connector = new DefaultConnector();

    /**
     * The value is in milliseconds and is applied before connecting; HttpURLConnection treats 0 as
     * no timeout and rejects negative values.
     */
    protected abstract int getConnectTimeout();

    protected abstract int getReadTimeout();

    public Api() {
    }

    static {
        TimeUnit t = TimeUnit.SECONDS;
        DEFAULT_CONNECT_TIMEOUT = (int) t.toMillis(60L);
        DEFAULT_READ_TIMEOUT = (int) t.toMillis(60L);
        flowCheck = (flowState + 63) % 128;
    }

    protected Response execute(Request request) throws IOException {
        int state = flowState;
        int i = state & 0x5f;
        int i1 = state ^ 0x5f | i;
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        flowCheck = i2 % 128;
        int i3 = i2 % 2;
        // This is declared outside the try so the catch can disconnect a connection opened before
        // a failure; it stays null if opening itself failed.
        HttpURLConnection connection = null;
        Response response;
        try {
            if (i3 != 0) {
                connection = (HttpURLConnection) dispatch(new Object[]{this, request}, 152465931, -152465929, System.identityHashCode(this));
                connection.connect();
                request.getMethod().isDoOutput();
                throw null;
            }
            // The sum 152465931 + -152465929 is 2, so dispatch runs configureConnection. All setup
            // happens before connect(), because HttpURLConnection refuses changes such as the
            // request method once connected.
            connection = (HttpURLConnection) dispatch(new Object[]{this, request}, 152465931, -152465929, System.identityHashCode(this));
            connection.connect();
            // The body is written and its stream closed before the response is read, so the full
            // request is sent first.
            if (request.getMethod().isDoOutput()) {
                OutputStream or = connection.getOutputStream();
                or.write(request.getBody());
                or.flush();
                or.close();
                int state2 = flowState;
                flowCheck = ((state2 & ~0x63 | ~state2 & 0x63) + ((state2 & 0x63) << 1)) % 128;
            }
            // The sum -1755845108 + 1755845108 is 0, so dispatch runs buildResponse, which reads
            // the whole body into memory.
            response = (Response) dispatch(new Object[]{connection}, -1755845108, 1755845108, (int) System.currentTimeMillis());
        } catch (Throwable then) {
            if (connection != null) {
                connection.disconnect();
                int state3 = flowState;
                flowCheck = ((state3 ^ 0x19) + ((state3 & 0x19) << 1)) % 128;
            }
            throw then;
        }
        flowCheck = (flowState + 31) % 128;
        // Disconnecting is done only after buildResponse has copied the body into a byte array, so
        // no response data is lost.
        connection.disconnect();
        flowCheck = (flowState + 69) % 128;
        int i4 = flowCheck;
        flowState = (((i4 | 9) << 1) - (i4 ^ 9)) % 128;
        return response;
    }

    /**
     * This wrapper makes the same dispatch call execute uses and casts the result back; toResponse
     * and readBytes follow the same pattern for their selectors.
     */
    private HttpURLConnection openConnection(Request request) throws IOException {
        return (HttpURLConnection) dispatch(new Object[]{this, request}, 152465931, -152465929, System.identityHashCode(this));
    }

    private static Response toResponse(HttpURLConnection httpURLConnection) throws IOException {
        return (Response) dispatch(new Object[]{httpURLConnection}, -1755845108, 1755845108, (int) System.currentTimeMillis());
    }

    private static byte[] readBytes(InputStream inputStream) throws IOException {
        return (byte[]) dispatch(new Object[]{inputStream}, 245667461, -245667460, (int) System.currentTimeMillis());
    }

    // Routes to one of the private handlers, selected by the integer arguments.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notFirst = ~first;
        int notSecondOrThird = ~(third | second);
        // The expression reduces to first + second, and third plays no part. For example,
        // 245667461 + -245667460 = 1 selects readStream.
        int selector = first * -109 + second * 111 + (notFirst | notSecondOrThird) * -220 + (notSecondOrThird | ~(first | second)) * 220 + (~(first | ~second) | ~(notFirst | second)) * 110;
        // Any selector other than 1 or 2 falls through to buildResponse rather than being
        // rejected.
        return selector != 1 ? selector != 2 ? buildResponse(args) : configureConnection(args) : readStream(args);
    }

    /**
     * Reads the stream to its end in 1024-byte chunks and returns all the bytes as one array; a
     * null stream yields null rather than an empty array.
     */
    private static Object readStream(Object[] args) {
        try {
            InputStream inputStream = (InputStream) args[0];
            int state = flowState;
            int i = ((state | 0x46) << 1) - (state ^ 0x46);
            flowCheck = (~i + (i << 1)) % 128;
            if (inputStream == null) {
                flowCheck = (((state | 0x49) << 1) - (state ^ 0x49)) % 128;
                return null;
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] bytes = new byte[1024];
            int length = inputStream.read(bytes);
            int state2 = flowState;
            int i1 = state2 & 1;
            flowCheck = (((state2 | 1) & ~i1) - ~-(-(i1 << 1)) - 1) % 128;
            // read returns -1 at end of stream and, with a non-empty buffer, blocks instead of
            // returning 0, so the loop stops only at the end.
            while (length > 0) {
                int i2 = flowCheck;
                int i3 = i2 & 0x19;
                int i4 = (i2 ^ 0x19 | i3) << 1;
                int i5 = -((i2 | 0x19) & ~i3);
                flowState = ((i4 & i5) + (i5 | i4)) % 128;
                byteArrayOutputStream.write(bytes, 0, length);
                length = inputStream.read(bytes);
                int state3 = flowState;
                flowCheck = ((state3 & 0x1e) + (state3 | 0x1e) - 1) % 128;
            }
            // The stream is closed only on this success path.
            inputStream.close();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            int state4 = flowState;
            int i6 = (state4 ^ 0x7b) + ((state4 & 0x7b) << 1);
            flowCheck = i6 % 128;
            if (i6 % 2 != 0) {
                throw null;
            }
            return byteArray;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static Object buildResponse(Object[] args) {
        try {
            HttpURLConnection connection = (HttpURLConnection) args[0];
            // Status code, headers and message are captured before the body is read.
            Response.Builder responseBuilder = new Response.Builder().code(connection.getResponseCode()).headers(connection.getHeaderFields()).message(connection.getResponseMessage());
            // getErrorStream returns null unless the server sent an error body; only then does the
            // code fall back to getInputStream, which throws IOException on an error status.
            InputStream responseInputStream = connection.getErrorStream();
            if (responseInputStream == null) {
                int state = flowState;
                int masked = state & 0x31;
                int next = ((state | 0x31) & ~masked) - ~-(-(masked << 1)) - 1;
                flowCheck = next % 128;
                if (next % 2 != 0) {
                    connection.getInputStream();
                    throw null;
                }
                responseInputStream = connection.getInputStream();
            }
            // Selector 1 routes to readStream, so the body holds the full stream content.
            responseBuilder.body((byte[]) dispatch(new Object[]{responseInputStream}, 245667461, -245667460, (int) System.currentTimeMillis()));
            Response response = responseBuilder.build();
            int i = flowCheck;
            int i1 = i & 0x71;
            int i2 = -(-(i ^ 0x71 | i1));
            flowState = ((i1 & i2) + (i2 | i1)) % 128;
            return response;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Opens the connection and sets its method, timeouts, caching and I/O flags from the request
     * and the owning Api; nothing is sent until execute connects.
     */
    private static Object configureConnection(Object[] args) {
        try {
            Api api = (Api) args[0];
            Request request = (Request) args[1];
            int i = flowCheck;
            int i1 = i & 0x5d;
            flowState = (i1 + (i ^ 0x5d | i1)) % 128;
            HttpURLConnection connection = api.connector.open(request.getUrl());
            connection.setRequestMethod(request.getMethod().getValue());
            connection.setConnectTimeout(api.getConnectTimeout());
            connection.setReadTimeout(api.getReadTimeout());
            connection.setUseCaches(false);
            connection.setDoInput(true);
            // doOutput follows the method, which matches the check execute makes before writing a
            // body.
            connection.setDoOutput(request.getMethod().isDoOutput());
            Map<String, List<String>> headers = request.getHeaders();
            // Null headers are allowed and add nothing.
            if (headers != null) {
                int next = flowState + 93;
                flowCheck = next % 128;
                if (next % 2 != 0) {
                    headers.entrySet().iterator();
                    throw null;
                }
                Iterator<Map.Entry<String, List<String>>> it = headers.entrySet().iterator();
                while (it.hasNext()) {
                    int state = flowState;
                    int i3 = state & 9;
                    int i4 = i3 - ~-(-(state ^ 9 | i3)) - 1;
                    flowCheck = i4 % 128;
                    int i5 = i4 % 2;
                    Map.Entry<String, List<String>> entry = it.next();
                    String key;
                    Iterator<String> it2;
                    if (i5 != 0) {
                        key = entry.getKey();
                        it2 = entry.getValue().iterator();
                        int divideByZero = 40 / 0;
                    } else {
                        key = entry.getKey();
                        it2 = entry.getValue().iterator();
                    }
                    int i6 = flowCheck;
                    flowState = ((i6 & 0x15) + (i6 | 0x15)) % 128;
                    while (it2.hasNext()) {
                        int i7 = flowState + 36;
                        flowCheck = (~i7 + (i7 << 1)) % 128;
                        // addRequestProperty appends rather than replaces, so every value of a
                        // multi-valued header is kept.
                        connection.addRequestProperty(key, it2.next());
                        int i8 = flowCheck;
                        flowState = ((i8 ^ 0x6f) + ((i8 & 0x6f) << 1)) % 128;
                    }
                    int state2 = flowState;
                    flowCheck = ((state2 & 0x55) + (state2 | 0x55)) % 128;
                }
            }
            int last = flowCheck;
            int lastNext = (last & 0x64) + (last | 0x64) - 1;
            flowState = lastNext % 128;
            if (lastNext % 2 == 0) {
                throw null;
            }
            return connection;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged.
        // Callers write throw sneakyThrow(e) only to satisfy the compiler, since this method never
        // returns.
        throw (T) thrown;
    }
}
