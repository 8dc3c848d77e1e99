/*
 * Names camera feature bits; each constant holds a distinct power of two, so flags OR together
 * into one bitmap, for example Audio with Snapshot gives 1 | 4 = 5, and NightVision is bit 10
 * (1024).
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum CameraFeatureFlags implements ClusterBitmapFlag {
    Audio(1L),
    Video(2L),
    Snapshot(4L),
    Privacy(8L),
    Speaker(16L),
    ImageControl(32L),
    Watermark(64L),
    OnScreenDisplay(128L),
    LocalStorage(256L),
    HighDynamicRange(512L),
    NightVision(1024L);

    /**
     * Built once from values() during static initialisation, so getEntries hands back the same
     * list on every call.
     */
    private static final EnumEntries<CameraFeatureFlags> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final long value;

    CameraFeatureFlags(long value) {
        this.value = value;
    }

    public static EnumEntries<CameraFeatureFlags> getEntries() {
        return $ENTRIES;
    }

    /**
     * Supplies the bit that the serialization layer tests against or sets in a cluster bitmap.
     */
    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }
}
