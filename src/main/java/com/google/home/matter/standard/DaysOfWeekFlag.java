/*
 * Names the seven weekday bits of a ClusterBitmapFlag mask, read through getValue_s_VKNKU.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum DaysOfWeekFlag implements ClusterBitmapFlag {
    /**
     * Each constant holds a distinct single bit, so a set of days fits in one long. For example,
     * Monday with Wednesday gives 2 | 8 = 10.
     */
    Sunday(1L),
    Monday(2L),
    Tuesday(4L),
    Wednesday(8L),
    Thursday(16L),
    Friday(32L),
    Saturday(64L);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }

    DaysOfWeekFlag(long value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

}
