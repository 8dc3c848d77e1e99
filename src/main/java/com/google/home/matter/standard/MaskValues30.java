/*
 * Defines four ClusterBitmapFlag bitmap flags with single-bit long masks: bits 0, 1 and 2 (1, 2,
 * 4) and bit 30.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum MaskValues30 implements ClusterBitmapFlag {
    MaskVal1(1),
    MaskVal2(2),
    MaskVal3(4),
    /**
     * The 1L << 30 shift gives 1073741824, and setting all four flags gives 1073741831, which
     * still fits in a long.
     */
    MaskVal4(1L << 30);

    @Override // com.google.home.matter.serialization.ClusterBitmapFlag
    public final long getValue_s_VKNKU() {
        return this.value;
    }

    private MaskValues30(long value) {
        this.value = value;
    }

    private final long value;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) MaskValues30.values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
