/*
 * Defines two bitmap flags for ClusterBitmapFlag, each holding a fixed long mask: FirstBit is bit
 * 0 (1) and SecondBit is bit 1 (2), so setting both yields 3.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum BitPair implements ClusterBitmapFlag {
    FirstBit(1),
    SecondBit(2);

    @Override // com.google.home.matter.serialization.ClusterBitmapFlag
    public final long getValue_s_VKNKU() {
        return this.value;
    }

    private BitPair(long value) {
        this.value = value;
    }

    private final long value;

    /**
     * Built once when the class loads, from values() in declaration order, and getEntries returns
     * this same list on every call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) BitPair.values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
