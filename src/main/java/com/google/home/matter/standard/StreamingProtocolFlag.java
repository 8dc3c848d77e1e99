/*
 * Assigns one bit per streaming protocol, returned by getValue_s_VKNKU for the ClusterBitmapFlag
 * interface; getEntries serves the EnumEntries list built once from values().
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum StreamingProtocolFlag implements ClusterBitmapFlag {
    DASH(1),
    HLS(2);

    private static final EnumEntries<StreamingProtocolFlag> entries = EnumEntriesKt.enumEntries(values());
    /**
     * DASH is bit 1 and HLS is bit 2, so a value supporting both is 1 | 2 = 3.
     */
    private final long flagValue;

    StreamingProtocolFlag(long flagValue) {
        this.flagValue = flagValue;
    }

    @Override // com.google.home.matter.serialization.ClusterBitmapFlag
    public final long getValue_s_VKNKU() {
        return this.flagValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
