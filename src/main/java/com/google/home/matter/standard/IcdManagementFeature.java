/*
 * Defines the ICD management feature flags as a ClusterBitmapFlag enum; each constant holds one
 * bit of a long mask read through getValue_s_VKNKU, and getEntries lists them in declaration
 * order.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum IcdManagementFeature implements ClusterBitmapFlag {
    CheckInProtocolSupport(1),
    UserActiveModeTrigger(2),
    LongIdleTimeSupport(4),
    /**
     * The values are bits 1, 2, 4 and 8, so all four features set give 15.
     */
    DynamicSitLitSupport(8);
    
    private static final EnumEntries<IcdManagementFeature> ENTRIES;
    private final long value;

    static {
        EnumEntries<IcdManagementFeature> enumEntries;
        // Built once at class load from values().
        enumEntries = EnumEntriesKt.enumEntries((Enum[]) values());
        ENTRIES = enumEntries;
    }

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }

    public static EnumEntries<IcdManagementFeature> getEntries() {
        return ENTRIES;
    }

    private IcdManagementFeature(long value) {
        this.value = value;
    }
}
