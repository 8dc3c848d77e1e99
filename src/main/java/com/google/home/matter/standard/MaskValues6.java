/*
 * Defines four bitmap flags for ClusterBitmapFlag with single-bit long masks: 1, 2 and 4 for bits
 * 0 to 2, and bit 6.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum MaskValues6 implements ClusterBitmapFlag {
    MaskVal1(1),
    MaskVal2(2),
    MaskVal3(4),
    /**
     * The 1L << 6 shift gives 64, so all four flags together OR to 71, and no two masks overlap.
     */
    MaskVal4(1L << 6);

    @Override // com.google.home.matter.serialization.ClusterBitmapFlag
    public final long getValue_s_VKNKU() {
        return this.value;
    }

    private MaskValues6(long value) {
        this.value = value;
    }

    private final long value;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) MaskValues6.values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
