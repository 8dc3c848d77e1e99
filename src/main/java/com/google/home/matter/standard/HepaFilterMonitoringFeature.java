/*
 * Defines the HEPA filter-monitoring feature flags as a ClusterBitmapFlag enum; each constant
 * holds one bit of a long mask read through getValue_s_VKNKU, and getEntries lists them in
 * declaration order.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum HepaFilterMonitoringFeature implements ClusterBitmapFlag {
    Condition(1),
    Warning(2),
    /**
     * The values are bits 1, 2 and 4, so Condition together with ReplacementProductList gives 1 |
     * 4 = 5.
     */
    ReplacementProductList(4);
    
    private static final EnumEntries<HepaFilterMonitoringFeature> ENTRIES;
    private final long value;

    static {
        EnumEntries<HepaFilterMonitoringFeature> enumEntries;
        // Built once at class load from values().
        enumEntries = EnumEntriesKt.enumEntries((Enum[]) values());
        ENTRIES = enumEntries;
    }

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }

    public static EnumEntries<HepaFilterMonitoringFeature> getEntries() {
        return ENTRIES;
    }

    private HepaFilterMonitoringFeature(long value) {
        this.value = value;
    }
}
