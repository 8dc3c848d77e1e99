/*
 * A message that carries the cloud data state as a raw number in zze. zzf parses bytes against the
 * default instance zzf, and zzc maps the number to CloudDataStateProto on each read. The int field
 * zze and the request method zze are separate members that share one name, as are the static field
 * zzf and the parse method zzf.
 */
package com.google.android.gms.internal.home;

public final class CloudDataStateAttributes extends GeneratedMessage implements MessageOrBuilder
{

    public static CloudDataStateAttributes zzf(byte[] bytes)
        throws InvalidMessageException
    {
        return (CloudDataStateAttributes)GeneratedMessage.zzaz(zzf, bytes);
    }

    public final CloudDataStateProto zzc()
    {
        CloudDataStateProto status;
        // 0 gives UNKNOWN and 1 gives READY; any other number, such as 2, falls to null and is
        // reported as UNRECOGNIZED.
        switch(zze)
        {
        default:
            status = null;
            break;

        case 1:
            status = CloudDataStateProto.READY;
            break;

        case 0:
            status = CloudDataStateProto.UNKNOWN;
            break;
        }
        if(status == null)
            status = CloudDataStateProto.UNRECOGNIZED;
        return status;
    }

    @Override
    protected final Object zze(int i, Object value, Object extra)
    {
        // Codes 1, 4, 5 and 6 return inside the switch. Code 3 alone breaks out, after putting the
        // two-entry table into extra, so the zzaq call below runs only for that code.
        switch(i - 1)
        {
        default:
            throw null;

        case 0:
            return Byte.valueOf((byte)1);

        case 3:
            return new CloudDataStateAttributes();

        case 4:
            return new CloudDataStateAttributesBuilder(null);

        case 5:
            return zzf;

        case 2:
            Object[] fields = new Object[2];
            fields[0] = "";
            fields[1] = "";
            extra = fields;
            break;
        }
        return zzaq(zzf, "", (Object[]) extra);
    }

    static final CloudDataStateAttributes zzf;
    private int zzb;
    private int zze;

    static 
    {
        zzf = new CloudDataStateAttributes();
        zzap(CloudDataStateAttributes.class, zzf);
    }

    private CloudDataStateAttributes()
    {
    }
}
