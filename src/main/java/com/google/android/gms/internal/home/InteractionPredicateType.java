/*
 * Lists the predicate kinds a filter can test, each tied to a wire number. Numbers 5 to 7 have no
 * constant, and UNRECOGNIZED stands for any number without one.
 */
package com.google.android.gms.internal.home;

public enum InteractionPredicateType implements ProtoEnum {
    TYPE_UNSPECIFIED(0),
    TRAIT_SUPPORTED(1),
    TRAIT_NOT_SUPPORTED(2),
    OBJECT_TYPE_SUPPORTED(3),
    OBJECT_TYPE_NOT_SUPPORTED(4),
    QUERY_ALIAS_NAME(8),
    UNRECOGNIZED(-1);
    
    private final int zzh;

    InteractionPredicateType(int i) {
        this.zzh = i;
    }

    @Override // com.google.android.gms.internal.home.ProtoEnum
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            // UNRECOGNIZED reports ProtoEnumHelper.zza() here, while toString still prints its
            // stored -1.
            return ProtoEnumHelper.zza();
        }
        return this.zzh;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.zzh);
    }
}
