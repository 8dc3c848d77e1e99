/*
 * Defines the general-commissioning feature flags as a ClusterBitmapFlag enum, each constant
 * carrying one bit of a long mask read through getValue_s_VKNKU, with getEntries listing them in
 * declaration order.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum GeneralCommissioningFeature implements ClusterBitmapFlag {
    TermsAndConditions(1),
    /**
     * The two values are separate bits, so both features set give 1 | 2 = 3.
     */
    NetworkRecovery(2);
    
    private static final EnumEntries<GeneralCommissioningFeature> ENTRIES;
    private final long value;

    static {
        EnumEntries<GeneralCommissioningFeature> enumEntries;
        // Built once at class load from values(), after both constants exist.
        enumEntries = EnumEntriesKt.enumEntries((Enum[]) values());
        ENTRIES = enumEntries;
    }

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }

    public static EnumEntries<GeneralCommissioningFeature> getEntries() {
        return ENTRIES;
    }

    private GeneralCommissioningFeature(long value) {
        this.value = value;
    }
}
