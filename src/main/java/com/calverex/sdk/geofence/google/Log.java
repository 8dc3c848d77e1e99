package com.calverex.sdk.geofence.google;

/**
 * Log helpers of the geofence code.
 */
final class Log {
    private Log() {
    }

    /** The object's identity hash in hex, to tell intents apart in the log. */
    static String getIdentity(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }
}
