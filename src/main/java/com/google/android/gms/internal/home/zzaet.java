package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class zzaet implements Function0 {
    static final zzaet zza = new zzaet();

    private zzaet() {
    }

    @Override  /* kotlin.jvm.functions.Function0 */
    public final Object invoke() {
        return new zzafh(null, (byte) 0, (byte) 0, null, 15, null);
    }
}
