/*
 * Lists the bit flags of a cooking-power bitmap, each carrying its numeric mask.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum CookingPowerFlags implements ClusterBitmapFlag {
    /**
     * Each mask is a distinct single bit (1, 2, 4), so flags can be combined. For example,
     * PowerAsNumber with PowerNumberLimits gives 1 | 4 = 5.
     */
    PowerAsNumber(1L),
    PowerInWatts(2L),
    PowerNumberLimits(4L);

    /**
     * Built once, when the class loads, from values(), in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
    private final long value;

    CookingPowerFlags(long value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }
}
