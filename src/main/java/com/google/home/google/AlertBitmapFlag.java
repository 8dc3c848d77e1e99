/*
 * Defines two bitmap flags whose raw bit values are handed out through getValue_s_VKNKU to satisfy
 * the ClusterBitmapFlag contract.
 */
package com.google.home.google;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum AlertBitmapFlag implements ClusterBitmapFlag {
    /**
     * The values are distinct single bits, so Warning and Condition set together encode as 1 | 2 =
     * 3.
     */
    Warning(1),
    Condition(2);
    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
    private final long bitValue;

    public static EnumEntries getEntries() {
        return entries;
    }

    private AlertBitmapFlag(long bitValue2) {
        this.bitValue = bitValue2;
    }

    @Override
    public final long getValue_s_VKNKU() {
        return this.bitValue;
    }
}
