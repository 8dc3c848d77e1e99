/*
 * Maps single, dual and three-phase to the bits 1, 2 and 4, exposed through getValue_s_VKNKU, and
 * builds a cached entries list when the class loads.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum PhaseBitmap implements ClusterBitmapFlag {
    Single(1L),
    /**
     * All three phases set together give 1 | 2 | 4 = 7.
     */
    Dual(2L),
    Tri(4L);

    private final long value;

    private PhaseBitmap(long value) {
        this.value = value;
    }

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }

    public static final EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
}
