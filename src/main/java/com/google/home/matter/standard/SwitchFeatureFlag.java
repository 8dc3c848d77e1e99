/*
 * Lists the switch feature bits as ClusterBitmapFlag values, using the powers of two 1 through 32
 * (bits 0 to 5) so that any combination fits in one bitmap; MomentarySwitch plus
 * MomentarySwitchLongPress, for example, gives 2 | 8 = 10.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum SwitchFeatureFlag implements ClusterBitmapFlag {
    LatchingSwitch(1),
    MomentarySwitch(2),
    MomentarySwitchRelease(4),
    MomentarySwitchLongPress(8),
    MomentarySwitchMultiPress(16),
    ActionSwitch(32);
    
    /**
     * Built once from values(), so getEntries returns the same list every time.
     */
    private static final EnumEntries<SwitchFeatureFlag> entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    private SwitchFeatureFlag(long value) {
        this.value = value;
    }

    public static EnumEntries<SwitchFeatureFlag> getEntries() {
        return entries;
    }

    @Override // com.google.home.matter.serialization.ClusterBitmapFlag
    public final long getValue_s_VKNKU() {
        return this.value;
    }
}
