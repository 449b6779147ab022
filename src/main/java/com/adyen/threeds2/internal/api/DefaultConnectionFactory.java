package com.adyen.threeds2.internal.api;

import java.net.HttpURLConnection;

final class DefaultConnectionFactory extends SecureConnectionFactory {
    private static int savedIndex = 0;
    private static int state = 1;

    @Override
    final HttpURLConnection wrapConnection(HttpURLConnection connection) {
        return (HttpURLConnection) invoke(new Object[]{this, connection}, 1330898368, -1330898368,
                System.identityHashCode(this));
    }

    public static Object invoke(Object[] args, int first, int second, int hash) {
        return applyConnection(args);
    }

    // Returns the connection unchanged.
    private static Object applyConnection(Object[] args) {
        DefaultConnectionFactory factory = (DefaultConnectionFactory)args[0];
        HttpURLConnection connection = (HttpURLConnection)args[1];
        int current = state;
        int next = (((current | 39) << 1) - (current ^ 39)) % 128;
        savedIndex = next;
        int following = ((next | 100) << 1) - (next ^ 100) - 1;
        state = following % 128;
        if (following % 2 != 0) {
            return connection;
        } else {
            throw null;
        }
    }
}
