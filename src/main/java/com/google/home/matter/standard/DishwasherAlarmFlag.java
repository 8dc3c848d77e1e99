/*
 * Gives each dishwasher alarm its own bit, returned by getValue_s_VKNKU for the ClusterBitmapFlag
 * interface; getEntries hands out the EnumEntries list built once from values().
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum DishwasherAlarmFlag implements ClusterBitmapFlag {
    InflowError(1),
    DrainError(2),
    DoorError(4),
    TempTooLow(8),
    TempTooHigh(16),
    WaterLevelError(32);

    private static final EnumEntries<DishwasherAlarmFlag> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Bit values are powers of two, so flags OR together without overlap: InflowError plus
     * DoorError gives 1 | 4 = 5.
     */
    private final long flagValue;

    DishwasherAlarmFlag(long flagValue) {
        this.flagValue = flagValue;
    }

    @Override // com.google.home.matter.serialization.ClusterBitmapFlag
    public final long getValue_s_VKNKU() {
        return this.flagValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
