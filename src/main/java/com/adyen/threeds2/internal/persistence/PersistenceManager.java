package com.adyen.threeds2.internal.persistence;

import android.content.Context;

/**
 * Keeps the SDK's values (such as its app id) between runs of the app.
 */
public interface PersistenceManager {

    String getValue(Context context, String key);

    void setValue(Context context, String key, String value);
}
