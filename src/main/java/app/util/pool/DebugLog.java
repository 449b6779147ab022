/*
 * Logging facade whose methods all do nothing; getLogLevel always returns -1.
 */
package app.util.pool;

public abstract class DebugLog {

    public static void endSection(String name) {
    }

    public static int getLogLevel(String key) {
        return -1;
    }

    public static void logDebug(String key, Object arg1, Object arg2) {
    }

    public static void logError(String key, Object arg1, Object arg2, Object arg3) {
    }

    public static void flush() {
    }

    public static void setTagLevel(String key, int logLevel) {
    }
}
