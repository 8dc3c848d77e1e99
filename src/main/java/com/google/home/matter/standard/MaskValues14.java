/*
 * Defines four bitmap flags for ClusterBitmapFlag, each holding a long mask on its own bit: bits
 * 0, 1 and 2 (1, 2, 4) plus bit 14.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum MaskValues14 implements ClusterBitmapFlag {
    MaskVal1(1),
    MaskVal2(2),
    MaskVal3(4),
    /**
     * The 1L keeps the shift in long arithmetic, so the mask is 16384, and all four masks together
     * OR to 16391.
     */
    MaskVal4(1L << 14);

    @Override // com.google.home.matter.serialization.ClusterBitmapFlag
    public final long getValue_s_VKNKU() {
        return this.value;
    }

    private MaskValues14(long value) {
        this.value = value;
    }

    private final long value;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) MaskValues14.values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
