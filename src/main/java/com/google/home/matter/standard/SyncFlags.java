/*
 * Defines two ClusterBitmapFlag bitmap flags with long masks, where each flag is one bit written
 * as a shift from bit 0.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum SyncFlags implements ClusterBitmapFlag {
    /**
     * 1 << 0 is 1 and 1 << 1 gives Level the value 2, so both flags together OR to 3; these int
     * shifts widen to long in the constructor.
     */
    TimeSync(1 << 0),
    Level(1 << 1);

    @Override // com.google.home.matter.serialization.ClusterBitmapFlag
    public final long getValue_s_VKNKU() {
        return this.value;
    }

    private SyncFlags(long value) {
        this.value = value;
    }

    private final long value;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) SyncFlags.values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
