/*
 * Acts as a Kotlin time source whose readings are SystemClock.elapsedRealtimeNanos, nanoseconds
 * since boot, a count that keeps running through deep sleep.
 */
package com.google.android.gms.internal.home;

import android.os.SystemClock;

import kotlin.time.AbstractLongTimeSource;
import kotlin.time.DurationUnit;

public final class ElapsedRealtimeTimeSource extends AbstractLongTimeSource {
    /**
     * The single shared instance; the constructor is private.
     */
    public static final ElapsedRealtimeTimeSource zza = new ElapsedRealtimeTimeSource();

    private ElapsedRealtimeTimeSource() {
        super(DurationUnit.NANOSECONDS);
    }

    @Override // kotlin.time.AbstractLongTimeSource
    protected final long read() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
