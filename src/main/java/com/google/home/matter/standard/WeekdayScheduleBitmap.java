/*
 * Maps Sunday through Saturday to the bits 1 through 64, the same values DaysMaskBitmap uses, and
 * exposes them through getValue_s_VKNKU with a load-time entries list.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum WeekdayScheduleBitmap implements ClusterBitmapFlag {
    Sunday(1L),
    /**
     * A weekday-only schedule sets Monday through Friday, giving 2 | 4 | 8 | 16 | 32 = 62.
     */
    Monday(2L),
    Tuesday(4L),
    Wednesday(8L),
    Thursday(16L),
    Friday(32L),
    Saturday(64L);

    private final long value;

    private WeekdayScheduleBitmap(long value) {
        this.value = value;
    }

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }

    public static final EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
}
