/*
 * Two identifier kinds, ordinal 0 for GHP_OBJECT_ID and 1 otherwise.
 */
package com.google.android.gms.internal.home;

import kotlin.enums.EnumEntriesKt;

public enum IdType {
    GHP_OBJECT_ID,
    IQS_INTERNAL_ID;

    static {
        EnumEntriesKt.enumEntries(values());
    }
}
