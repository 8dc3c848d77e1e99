/*
 * Rocking directions as single-bit flags of a cluster bitmap. Bits 1, 2 and 4 do not overlap, so a
 * value of 3 means RockLeftRight and RockUpDown together.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum FanRockFlag implements ClusterBitmapFlag {
    RockLeftRight(1L),
    RockUpDown(2L),
    RockRound(4L);

    private static final EnumEntries<FanRockFlag> entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    FanRockFlag(long value) {
        this.value = value;
    }

    public static EnumEntries<FanRockFlag> getEntries() {
        return entries;
    }

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }
}
