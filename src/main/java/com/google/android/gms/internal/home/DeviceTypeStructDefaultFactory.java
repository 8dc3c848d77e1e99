/*
 * Gives Kotlin callers a no-argument function that builds a new zzafa from zero values and null on
 * every invoke; zza is the one shared instance.
 */
package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class DeviceTypeStructDefaultFactory implements Function0 {
    static final DeviceTypeStructDefaultFactory zza = new DeviceTypeStructDefaultFactory();

    private DeviceTypeStructDefaultFactory() {
    }

    @Override  /* kotlin.jvm.functions.Function0 */
    public final Object invoke() {
        return new zzafa(0, (short) 0, null);
    }
}
