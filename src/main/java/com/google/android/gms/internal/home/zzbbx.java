package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class zzbbx implements Function0 {
    static final zzbbx zza = new zzbbx();

    private zzbbx() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reads zzbby so that its static state is set up.
        int unused = zzbby.zza;
        return LeveledLoggerFactory.zza("HomeSdk");
    }
}
