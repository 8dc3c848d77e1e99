/*
 * Response message with one repeated field, zzb, whose schema names ObjectWriteErrors. zzf()
 * returns the shared default instance. zzg() asks zze for code 7, which creates the parser once
 * and caches it in the volatile field zzf. The initialization flag is fixed at 1.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class WriteObjectsResponse extends GeneratedMessage implements MessageOrBuilder
{

    public static WriteObjectsResponse zzf()
    {
        return zze;
    }

    public static ProtoMessageParser zzg()
    {
        return (ProtoMessageParser)zze.zze(7, null, null);
    }

    public final List zzc()
    {
        return zzb;
    }

    @Override
    protected final Object zze(int i, Object value, Object extra)
    {
        switch(i - 1)
        {
        default:
            // Any code not listed, 2 included, raises NullPointerException through throw null.
            throw null;

        case 0:
            return Byte.valueOf((byte)1);

        case 3:
            return new WriteObjectsResponse();

        case 4:
            return new WriteObjectsResponseBuilder(null);

        case 5:
            return zze;

        case 2:
            Object[] fields = new Object[2];
            fields[0] = "";
            fields[1] = ObjectWriteErrors.class;
            extra = fields;
            // Uses break rather than return, so control continues to the zzaq call with the array
            // in extra.
            break;

        case 6:
            // Lazily creates the shared parser.
            ProtoMessageParser parser = zzf;
            // Once the parser is set, it is returned without locking, and the volatile read makes
            // it visible across threads.
            if(parser != null)
                return parser;
            synchronized(WriteObjectsResponse.class)
            {
                // Checked again under the lock, so only the first caller creates the
                // DefaultInstanceParser.
                parser = zzf;
                if(parser == null)
                {
                    parser = new DefaultInstanceParser(zze);
                    zzf = parser;
                }
                return parser;
            }
        }
        return zzaq(zze, "", (Object[]) extra);
    }

    private static volatile ProtoMessageParser zzf;
    static final WriteObjectsResponse zze;
    private RepeatedFieldList zzb;

    static 
    {
        zze = new WriteObjectsResponse();
        zzap(WriteObjectsResponse.class, zze);
    }

    private WriteObjectsResponse()
    {
        zzb = zzaw();
    }
}
