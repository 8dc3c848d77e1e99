/*
 * Names the bits of a tank alarm bitmap, one power of two per constant, so they combine into a
 * single long.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum TankAlarmFlags implements ClusterBitmapFlag {
    /**
     * For example, Condition with Warning gives 1 | 2 = 3; adding ReplacementProductList makes 7.
     */
    Condition(1L),
    Warning(2L),
    ReplacementProductList(4L);

    private static final EnumEntries<TankAlarmFlags> entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    TankAlarmFlags(long value) {
        this.value = value;
    }

    public static EnumEntries<TankAlarmFlags> getEntries() {
        return entries;
    }

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }
}
