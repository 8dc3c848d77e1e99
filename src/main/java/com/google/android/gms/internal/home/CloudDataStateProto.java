/*
 * Enum carrying the numbers 0, 1 and -1; getNumber returns them, except that UNRECOGNIZED defers
 * to ProtoEnumHelper.zza.
 */
package com.google.android.gms.internal.home;

public enum CloudDataStateProto
    implements ProtoEnum
{

    UNKNOWN(0), READY(1), UNRECOGNIZED(-1);

    private CloudDataStateProto(int i)
    {
        zzd = i;
    }

    @Override
    public final int getNumber()
    {
        if(this == UNRECOGNIZED)
            return ProtoEnumHelper.zza();
        else
            return zzd;
    }

    @Override
    public final String toString()
    {
        // Reads zzd rather than getNumber, so UNRECOGNIZED prints "-1".
        return Integer.toString(zzd);
    }

    private final int zzd;
}
