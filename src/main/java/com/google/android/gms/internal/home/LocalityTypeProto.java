/*
 * An enum of locality kinds, each holding the number passed to its constructor, which getNumber()
 * and toString() expose.
 */
package com.google.android.gms.internal.home;

public enum LocalityTypeProto implements ProtoEnum {
    LOCALITY_TYPE_UNSPECIFIED(0),
    LOCALITY_TYPE_DIRECT(1),
    LOCALITY_TYPE_LOCAL_PEER(2),
    LOCALITY_TYPE_REMOTE(3),
    UNRECOGNIZED(-1);
    
    private final int zzf;

    LocalityTypeProto(int i) {
        this.zzf = i;
    }

    @Override // com.google.android.gms.internal.home.ProtoEnum
    public final int getNumber() {
        // For UNRECOGNIZED the stored -1 is not returned; the result comes from
        // ProtoEnumHelper.zza() instead.
        if (this == UNRECOGNIZED) {
            return ProtoEnumHelper.zza();
        }
        return this.zzf;
    }

    @Override
    public final String toString() {
        // Prints the stored number, for example "3" for LOCALITY_TYPE_REMOTE and "-1" for
        // UNRECOGNIZED, even where getNumber() would not give -1.
        return Integer.toString(this.zzf);
    }
}
