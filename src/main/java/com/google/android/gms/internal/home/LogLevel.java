/*
 * Four log severities, declared in the order INFO, DEBUG, WARNING, SEVERE.
 */
package com.google.android.gms.internal.home;

import kotlin.enums.EnumEntriesKt;

public enum LogLevel {
    INFO,
    DEBUG,
    WARNING,
    SEVERE;

    static {
        EnumEntriesKt.enumEntries(values());
    }

    private LogLevel() {
    }
}
