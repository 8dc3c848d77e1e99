/*
 * Request message with two repeated fields, zzb and zze, whose schema names HomeObjectDataProto
 * and zzbke. WriteObjectsRequestBuilder adds to zzb through zzh. The message keeps an
 * initialization flag in zzf: it starts at 2, any method code the switch does not list writes 0 or
 * 1 into it, and code 1 reads it back. zzg() asks zze for code 7, which creates one shared parser
 * over the default instance zzg and caches it.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class WriteObjectsRequest extends GeneratedMessage implements MessageOrBuilder
{

    public static WriteObjectsRequestBuilder zzf()
    {
        return (WriteObjectsRequestBuilder)zzg.zzak();
    }

    public static ProtoMessageParser zzg()
    {
        return (ProtoMessageParser)zzg.zze(7, null, null);
    }

    final void zzh(Iterable iterable)
    {
        RepeatedFieldList list = zzb;
        // If zza() reports false on the list, the list is replaced with zzax's result before zzae
        // adds the values, so they land in whatever list zzb then holds.
        if(!list.zza())
            zzb = zzax(list);
        AbstractProtoMessage.zzae(iterable, zzb);
    }

    public final List zzc()
    {
        // Returns the field itself, not a copy. The builder wraps it in an unmodifiable view.
        return zzb;
    }

    @Override
    protected final Object zze(int i, Object value, Object extra)
    {
        switch(i - 1)
        {
        default:
            byte initialized;
            // Codes that reach this branch, such as 2, store 1 for a non-null value and 0 for
            // null. For example, zze(2, null, null) sets zzf to 0 and returns null.
            if(value == null)
                initialized = 0;
            else
                initialized = 1;
            zzf = initialized;
            return null;

        case 0:
            return Byte.valueOf(zzf);

        case 3:
            return new WriteObjectsRequest();

        case 4:
            return new WriteObjectsRequestBuilder(null);

        case 5:
            return zzg;

        case 2:
            Object[] fields = new Object[4];
            fields[0] = "";
            fields[1] = HomeObjectDataProto.class;
            fields[2] = "";
            fields[3] = zzbke.class;
            // The array goes out through extra, and break hands control to the zzaq call after the
            // switch.
            extra = fields;
            break;

        case 6:
            // Lazily creates the shared parser.
            ProtoMessageParser parser = zzh;
            // Fast path with no locking. Because zzh is volatile, a parser set by another thread
            // is seen fully built.
            if(parser != null)
                return parser;
            synchronized(WriteObjectsRequest.class)
            {
                // Checked again under the class lock, so two threads that both pass the first
                // check still create only one parser.
                parser = zzh;
                if(parser == null)
                {
                    parser = new DefaultInstanceParser(zzg);
                    zzh = parser;
                }
                return parser;
            }
        }
        return zzaq(zzg, "", (Object[]) extra);
    }

    private static volatile ProtoMessageParser zzh;
    static final WriteObjectsRequest zzg;
    private byte zzf;
    private RepeatedFieldList zzb;
    private RepeatedFieldList zze;

    static 
    {
        zzg = new WriteObjectsRequest();
        zzap(WriteObjectsRequest.class, zzg);
    }

    private WriteObjectsRequest()
    {
        // The flag starts at 2, and case 0 returns that value until the default branch overwrites
        // it.
        zzf = 2;
        zzb = zzaw();
        zze = zzaw();
    }
}
