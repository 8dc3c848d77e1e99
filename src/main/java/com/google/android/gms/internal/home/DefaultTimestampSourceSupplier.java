/*
 * A Function0 singleton, zza, whose invoke returns QueuedTimestampClock.zza on each call; the
 * private constructor keeps zza the only instance.
 */
package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class DefaultTimestampSourceSupplier implements Function0 {
    static final DefaultTimestampSourceSupplier zza = new DefaultTimestampSourceSupplier();

    private DefaultTimestampSourceSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return QueuedTimestampClock.zza;
    }
}
