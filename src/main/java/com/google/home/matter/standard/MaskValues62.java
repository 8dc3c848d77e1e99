/*
 * Defines four ClusterBitmapFlag bitmap flags on separate bits of a long mask: bits 0, 1 and 2 (1,
 * 2, 4) and bit 62.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum MaskValues62 implements ClusterBitmapFlag {
    MaskVal1(1),
    MaskVal2(2),
    MaskVal3(4),
    /**
     * The long 1L is needed here because an int shift would use 62 mod 32 = 30; as written, the
     * mask is 4611686018427387904.
     */
    MaskVal4(1L << 62);

    @Override // com.google.home.matter.serialization.ClusterBitmapFlag
    public final long getValue_s_VKNKU() {
        return this.value;
    }

    private MaskValues62(long value) {
        this.value = value;
    }

    private final long value;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) MaskValues62.values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
