/*
 * Defines four enum constants, each paired with a fixed integer code from 0 to 3, which zza
 * returns.
 */
package com.google.android.gms.internal.home;

import kotlin.enums.EnumEntriesKt;

public enum zzbcx {
    UNSPECIFIED(0),
    DIRECT(1),
    PEER(2),
    REMOTE(3);

    private final int zze;

    static {
        // Builds the Kotlin entries list from values(); the returned list is not kept.
        EnumEntriesKt.enumEntries(values());
    }

    private zzbcx(int number) {
        this.zze = number;
    }

    public final int zza() {
        return this.zze;
    }
}
