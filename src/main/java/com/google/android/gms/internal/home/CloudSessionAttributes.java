/*
 * Message class with one int field, zzb, which zzc reads as a CloudAuthStateProto; zzf hands bytes
 * and the default instance zze to GeneratedMessage.zzaz and casts the result, letting
 * InvalidMessageException propagate. The zze method is selected by operation code and returns a
 * byte, the default instance, a new instance, a new CloudSessionAttributesBuilder or the zzaq
 * result for a field table.
 */
package com.google.android.gms.internal.home;

public final class CloudSessionAttributes extends GeneratedMessage implements MessageOrBuilder
{

    public static CloudSessionAttributes zzf(byte[] bytes)
        throws InvalidMessageException
    {
        return (CloudSessionAttributes)GeneratedMessage.zzaz(zze, bytes);
    }

    /**
     * Maps zzb values 0, 1 and 2 to UNSPECIFIED, AUTHENTICATED and UNAUTHENTICATED; any other
     * value, such as 5, falls to default and ends as UNRECOGNIZED, so null is never returned.
     */
    public final CloudAuthStateProto zzc()
    {
        CloudAuthStateProto authState;
        switch(zzb)
        {
        default:
            authState = null;
            break;

        case 2:
            authState = CloudAuthStateProto.AUTH_STATE_UNAUTHENTICATED;
            break;

        case 1:
            authState = CloudAuthStateProto.AUTH_STATE_AUTHENTICATED;
            break;

        case 0:
            authState = CloudAuthStateProto.AUTH_STATE_UNSPECIFIED;
            break;
        }
        if(authState == null)
            authState = CloudAuthStateProto.UNRECOGNIZED;
        return authState;
    }

    @Override
    protected final Object zze(int i, Object value, Object extra)
    {
        switch(i - 1)
        {
        default:
            throw null;

        case 0:
            return Byte.valueOf((byte)1);

        case 3:
            return new CloudSessionAttributes();

        case 4:
            return new CloudSessionAttributesBuilder(null);

        case 5:
            return zze;

        // Only this code reaches the zzaq call after the switch; every other code returns or
        // throws inside it.
        case 2:
            Object[] fields = new Object[1];
            fields[0] = "";
            extra = fields;
            break;
        }
        return zzaq(zze, "", (Object[]) extra);
    }

    static final CloudSessionAttributes zze;
    private int zzb;

    static 
    {
        zze = new CloudSessionAttributes();
        zzap(CloudSessionAttributes.class, zze);
    }

    private CloudSessionAttributes()
    {
    }
}
