/*
 * Names the bits of a fault bitmap: each constant carries a distinct power of two, so several can
 * be ORed into one long and told apart again.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum FaultFlags implements ClusterBitmapFlag {
    /**
     * For example, Blocked with Leaking gives 2 | 4 = 6, and bit 1 stays clear, marking no
     * GeneralFault.
     */
    GeneralFault(1L),
    Blocked(2L),
    Leaking(4L),
    NotConnected(8L),
    ShortCircuit(16L),
    CurrentExceeded(32L);

    private static final EnumEntries<FaultFlags> entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    FaultFlags(long value) {
        this.value = value;
    }

    public static EnumEntries<FaultFlags> getEntries() {
        return entries;
    }

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }
}
