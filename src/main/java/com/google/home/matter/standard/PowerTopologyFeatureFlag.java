/*
 * Gives each power-topology feature its own single-bit value for use as a ClusterBitmapFlag, and
 * keeps the constants as Kotlin EnumEntries.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum PowerTopologyFeatureFlag implements ClusterBitmapFlag {
    /**
     * Each value is a distinct power of two, so features combine by OR; for example, NodeTopology
     * with ElectricalCircuit gives 1|16 = 17.
     */
    NodeTopology(1),
    TreeTopology(2),
    SetTopology(4),
    DynamicPowerFlow(8),
    ElectricalCircuit(16);

    private static final EnumEntries<PowerTopologyFeatureFlag> entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }

    public static EnumEntries<PowerTopologyFeatureFlag> getEntries() {
        return entries;
    }

    private PowerTopologyFeatureFlag(long value) {
        this.value = value;
    }
}
