package com.adyen.threeds2.internal.security.checker;

import android.content.Context;

/**
 * Tells whether a debugger is attached to the app (or the app is debuggable).
 */
public interface DebuggerAttachedSecurityChecker {
    boolean isDebuggerAttached(Context context);
}
