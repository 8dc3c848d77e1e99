/*
 * A wire-number enum for the cloud sign-in state. getNumber on UNRECOGNIZED returns
 * ProtoEnumHelper.zza() rather than its stored -1, while toString prints the stored number.
 */
package com.google.android.gms.internal.home;

public enum CloudAuthStateProto
    implements ProtoEnum
{

    AUTH_STATE_UNSPECIFIED(0), AUTH_STATE_AUTHENTICATED(1), AUTH_STATE_UNAUTHENTICATED(2), UNRECOGNIZED(-1);

    private CloudAuthStateProto(int i)
    {
        zze = i;
    }

    @Override
    public final int getNumber()
    {
        if(this == UNRECOGNIZED)
            return ProtoEnumHelper.zza();
        else
            return zze;
    }

    @Override
    public final String toString()
    {
        return Integer.toString(zze);
    }

    private final int zze;
}
