/*
 * Names the two packet counter bits of a ClusterBitmapFlag mask, 1 and 2, read through
 * getValue_s_VKNKU.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum PacketCountersFlag implements ClusterBitmapFlag {
    /**
     * Both flags together give 1 | 2 = 3, and getEntries lists them in declaration order.
     */
    PacketCounts(1L),
    ErrorCounts(2L);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }

    PacketCountersFlag(long value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

}
