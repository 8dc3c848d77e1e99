package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class zzbbv implements Function0 {
    static final zzbbv zza = new zzbbv();

    private zzbbv() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return QueuedTimestampClock.zza;
    }
}
