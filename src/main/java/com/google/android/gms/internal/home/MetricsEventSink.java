/*
 * Callback that takes one SessionMetricsEvent on each call to zza.
 */
package com.google.android.gms.internal.home;

public interface MetricsEventSink {
    void zza(SessionMetricsEvent data);
}
