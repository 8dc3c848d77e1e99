/*
 * Two toggle states, ordinal 0 for ENABLED and 1 otherwise.
 */
package com.google.android.gms.internal.home;

import kotlin.enums.EnumEntriesKt;

public enum ToggleState {
    ENABLED,
    DISABLED;

    static {
        EnumEntriesKt.enumEntries(values());
    }
}
