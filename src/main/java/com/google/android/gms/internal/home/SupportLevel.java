/*
 * Two support levels, ordinal 0 for NO_SUPPORT and 1 otherwise.
 */
package com.google.android.gms.internal.home;

import kotlin.enums.EnumEntriesKt;

public enum SupportLevel {
    NO_SUPPORT,
    FULL_SUPPORT;

    static {
        EnumEntriesKt.enumEntries(values());
    }
}
