/*
 * Six call-action flags on distinct power-of-two bits, 1 through 32, so a set packs into one long,
 * e.g. MuteMic with TurnOffCamera gives 8 | 16 = 24; getEntries lists the constants in declaration
 * order.
 */
package com.google.home.google;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum VideoCallActionFlags implements ClusterBitmapFlag {
    Pickup(1L),
    Hangup(2L),
    Reject(4L),
    MuteMic(8L),
    TurnOffCamera(16L),
    SwapPicture(32L);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
    private final long value;

    VideoCallActionFlags(long value) {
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
