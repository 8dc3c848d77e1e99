/*
 * Four feature flags, each on its own power-of-two bit from 1 to 8, so a set packs into one long,
 * e.g. SupportsVideo with SupportsAppDeepLinks gives 2 | 8 = 10; getValue_s_VKNKU returns that bit
 * for ClusterBitmapFlag.
 */
package com.google.home.google;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum MediaFeatureFlags implements ClusterBitmapFlag {
    SupportsAudioTracks(1L),
    SupportsVideo(2L),
    SupportSMediaInitiationByDescription(4L),
    SupportsAppDeepLinks(8L);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
    private final long value;

    MediaFeatureFlags(long value) {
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
