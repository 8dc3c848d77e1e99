/*
 * zzb takes a source type alone; zza takes it with a long value.
 */
package com.google.android.gms.internal.home;

public interface MetricsRecorder {
    void zzb(String sourceType);
    void zza(String sourceType, long value);
}
