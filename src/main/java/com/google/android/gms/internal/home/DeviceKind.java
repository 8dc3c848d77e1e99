/*
 * Maps device kinds to their numbers: UNSPECIFIED is 0, BRIDGED_DEVICE 1 and UNRECOGNIZED -1.
 */
package com.google.android.gms.internal.home;

public enum DeviceKind implements ProtoEnum
{
    UNSPECIFIED(0), 
    BRIDGED_DEVICE(1), 
    UNRECOGNIZED(-1);
    
    private final int value;
    
    private DeviceKind(final int n) {
        this.value = n;
    }
    
    @Override
    public final int getNumber() {
        // UNRECOGNIZED reports ProtoEnumHelper.zza() instead of -1, though toString still prints
        // -1.
        if (this == DeviceKind.UNRECOGNIZED) {
            return ProtoEnumHelper.zza();
        }
        return this.value;
    }
    
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
