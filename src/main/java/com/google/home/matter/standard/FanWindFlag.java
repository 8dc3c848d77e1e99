/*
 * Wind modes as single-bit cluster bitmap flags: SleepWind is bit 1 and NaturalWind is bit 2, so a
 * bitmap of 3 sets both and 0 sets neither.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum FanWindFlag implements ClusterBitmapFlag {
    SleepWind(1L),
    NaturalWind(2L);

    private static final EnumEntries<FanWindFlag> entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    FanWindFlag(long value) {
        this.value = value;
    }

    public static EnumEntries<FanWindFlag> getEntries() {
        return entries;
    }

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }
}
