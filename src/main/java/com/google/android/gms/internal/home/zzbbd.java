package com.google.android.gms.internal.home;

import kotlin.enums.EnumEntriesKt;

public enum zzbbd {
    INFO,
    DEBUG,
    WARNING,
    SEVERE;

    static {
        EnumEntriesKt.enumEntries(values());
    }

    private zzbbd() {
    }
}
