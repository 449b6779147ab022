package com.adyen.threeds2.internal.api;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Opens connections through the SDK's connection factory (TLS settings for https).
 */
final class DefaultConnector implements Connector {

    private final SecureConnectionFactory connectionFactory = new DefaultConnectionFactory();

    @Override
    public HttpURLConnection open(String url) throws IOException {
        return connectionFactory.openConnection(url);
    }
}
