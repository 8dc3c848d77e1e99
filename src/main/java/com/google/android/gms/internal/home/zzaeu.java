package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class zzaeu implements Function0 {
    static final zzaeu zza = new zzaeu();

    private zzaeu() {
    }

    @Override  /* kotlin.jvm.functions.Function0 */
    public final Object invoke() {
        return new zzafa(0, (short) 0, null);
    }
}
