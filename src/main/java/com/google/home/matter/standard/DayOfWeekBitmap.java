/*
 * Declares the seven weekdays as ClusterBitmapFlag constants, one power-of-two bit each, from
 * Sunday at 1 to Saturday at 64, so a set of days is a bitwise OR.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum DayOfWeekBitmap implements ClusterBitmapFlag {
    Sunday(1),
    Monday(2),
    Tuesday(4),
    Wednesday(8),
    Thursday(16),
    Friday(32),
    Saturday(64);
    
    /**
     * Kotlin EnumEntries over values(), built once when the enum loads.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
    private final long value;

    private DayOfWeekBitmap(long value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * For example, Monday with Friday gives 2 | 32 = 34, and all seven days give 127.
     */
    @Override // com.google.home.matter.serialization.ClusterBitmapFlag
    public final long getValue_s_VKNKU() {
        return this.value;
    }
}
