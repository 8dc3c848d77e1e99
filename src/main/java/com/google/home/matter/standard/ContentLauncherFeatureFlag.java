/*
 * Declares the ContentLauncher feature bits as ClusterBitmapFlag constants, each owning one
 * distinct power-of-two bit so flags combine by bitwise OR.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ContentLauncherFeatureFlag implements ClusterBitmapFlag {
    ContentSearch(1),
    UrlPlayback(2),
    AdvancedSeek(4),
    TextTracks(8),
    AudioTracks(16);
    
    /**
     * Cached Kotlin EnumEntries view over values(), built once at class load.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
    private final long value;

    private ContentLauncherFeatureFlag(long value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Combined flags add up without overlap, for example ContentSearch with TextTracks gives 1 | 8
     * = 9.
     */
    @Override // com.google.home.matter.serialization.ClusterBitmapFlag
    public final long getValue_s_VKNKU() {
        return this.value;
    }
}
