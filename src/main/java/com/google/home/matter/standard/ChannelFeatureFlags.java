/*
 * Names channel feature bits, one power of two per constant, so they combine with OR; ChannelList
 * plus RecordProgram yields 1 | 8 = 9, and all four together yield 15.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ChannelFeatureFlags implements ClusterBitmapFlag {
    ChannelList(1L),
    LineupInfo(2L),
    ElectronicGuide(4L),
    RecordProgram(8L);

    /**
     * Computed once from values() in static initialisation, so getEntries returns the same cached
     * list each time.
     */
    private static final EnumEntries<ChannelFeatureFlags> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final long value;

    ChannelFeatureFlags(long value) {
        this.value = value;
    }

    public static EnumEntries<ChannelFeatureFlags> getEntries() {
        return $ENTRIES;
    }

    /**
     * Bit value used when testing or building a channel feature bitmap.
     */
    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }
}
