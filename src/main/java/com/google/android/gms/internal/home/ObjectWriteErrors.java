/*
 * Message holding a string and a repeated list whose element class, per its metadata array, is
 * TraitWriteError; zzc and zzf return those fields as stored, and the static block builds and
 * registers the default instance zzf.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class ObjectWriteErrors extends GeneratedMessage implements MessageOrBuilder
{

    public final String zzc()
    {
        return zzb;
    }

    public final List zzf()
    {
        return zze;
    }

    @Override
    protected final Object zze(int i, Object value, Object extra)
    {
        // Code 3 alone breaks out of the switch, leaving its metadata array in extra for the zzaq
        // call below; the other listed codes return inside the switch, and unlisted ones throw a
        // NullPointerException.
        switch(i - 1)
        {
        default:
            throw null;

        case 0:
            return Byte.valueOf((byte)1);

        case 3:
            return new ObjectWriteErrors();

        case 4:
            return new ObjectWriteErrorsBuilder(null);

        case 5:
            return zzf;

        case 2:
            Object[] fields = new Object[3];
            fields[0] = "";
            fields[1] = "";
            fields[2] = TraitWriteError.class;
            extra = fields;
            break;
        }
        return zzaq(zzf, "", (Object[]) extra);
    }

    static final ObjectWriteErrors zzf;
    private String zzb;
    private RepeatedFieldList zze;

    static 
    {
        zzf = new ObjectWriteErrors();
        zzap(ObjectWriteErrors.class, zzf);
    }

    private ObjectWriteErrors()
    {
        zzb = "";
        zze = zzaw();
    }
}
