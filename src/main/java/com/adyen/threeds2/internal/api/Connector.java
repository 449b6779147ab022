package com.adyen.threeds2.internal.api;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Opens the connection of a request.
 */
interface Connector {

    HttpURLConnection open(String url) throws IOException;
}
