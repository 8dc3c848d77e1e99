package com.google.android.gms.internal.home;

import android.os.SystemClock;

import kotlin.time.AbstractLongTimeSource;
import kotlin.time.DurationUnit;

public final class zzbca extends AbstractLongTimeSource {
    public static final zzbca zza = new zzbca();

    private zzbca() {
        super(DurationUnit.NANOSECONDS);
    }

    @Override // kotlin.time.AbstractLongTimeSource
    protected final long read() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
