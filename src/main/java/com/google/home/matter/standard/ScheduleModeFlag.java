/*
 * Defines the schedule mode bits as ClusterBitmapFlag values; Automatic is bit 0 and SupportsNames
 * is bit 1, so a bitmap with both set has the value 1 | 2 = 3.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ScheduleModeFlag implements ClusterBitmapFlag {
    Automatic(1),
    SupportsNames(2);
    
    /**
     * Computed once at class initialisation, so getEntries hands back the same list on each call.
     */
    private static final EnumEntries<ScheduleModeFlag> entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    private ScheduleModeFlag(long value) {
        this.value = value;
    }

    public static EnumEntries<ScheduleModeFlag> getEntries() {
        return entries;
    }

    @Override // com.google.home.matter.serialization.ClusterBitmapFlag
    public final long getValue_s_VKNKU() {
        return this.value;
    }
}
