/*
 * Declares progress feature bits as ClusterBitmapFlag values, each a distinct power of two so that
 * they can be ORed into one bitmap; for example, HasSyntheticEvents together with
 * HasEncoderCompleteSupport gives 1 | 8 = 9.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ProgressFeatureFlag implements ClusterBitmapFlag {
    HasSyntheticEvents(1),
    HasEncoderRelativeSupport(2),
    HasEncoderOngoingSupport(4),
    HasEncoderCompleteSupport(8);
    
    /**
     * Built once from values(), so every call to getEntries returns this same list.
     */
    private static final EnumEntries<ProgressFeatureFlag> entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    private ProgressFeatureFlag(long value) {
        this.value = value;
    }

    public static EnumEntries<ProgressFeatureFlag> getEntries() {
        return entries;
    }

    @Override // com.google.home.matter.serialization.ClusterBitmapFlag
    public final long getValue_s_VKNKU() {
        return this.value;
    }
}
