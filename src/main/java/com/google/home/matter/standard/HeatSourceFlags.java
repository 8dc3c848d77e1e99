/*
 * Lists the heat-source bits of a bitmap, each constant holding one power of two from 1 to 16, so
 * any mix fits in one long.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum HeatSourceFlags implements ClusterBitmapFlag {
    /**
     * For example, ImmersionElement1 with Boiler gives 1 | 8 = 9, and Other alone is 16.
     */
    ImmersionElement1(1L),
    ImmersionElement2(2L),
    HeatPump(4L),
    Boiler(8L),
    Other(16L);

    private static final EnumEntries<HeatSourceFlags> entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    HeatSourceFlags(long value) {
        this.value = value;
    }

    public static EnumEntries<HeatSourceFlags> getEntries() {
        return entries;
    }

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }
}
