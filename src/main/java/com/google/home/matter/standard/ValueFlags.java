/*
 * Defines three bitmap flags for ClusterBitmapFlag, each holding a distinct single-bit long mask
 * returned by getValue_s_VKNKU.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ValueFlags implements ClusterBitmapFlag {
    /**
     * The values 1, 2 and 4 occupy bits 0 to 2, so each combination ORs to a unique value from 0
     * to 7; for example, ValueA with ValueC gives 5.
     */
    ValueA(1),
    ValueB(2),
    ValueC(4);

    @Override // com.google.home.matter.serialization.ClusterBitmapFlag
    public final long getValue_s_VKNKU() {
        return this.value;
    }

    private ValueFlags(long value) {
        this.value = value;
    }

    private final long value;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) ValueFlags.values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
