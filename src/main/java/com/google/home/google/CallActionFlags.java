/*
 * Each call-action constant carries its own power-of-two bit, 1 through 16, so a set packs into
 * one long, e.g. Pickup with Hold gives 1 | 16 = 17; getEntries lists constants in declaration
 * order.
 */
package com.google.home.google;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum CallActionFlags implements ClusterBitmapFlag {
    Pickup(1L),
    Hangup(2L),
    Reject(4L),
    MuteMic(8L),
    Hold(16L);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
    private final long value;

    CallActionFlags(long value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }
}
