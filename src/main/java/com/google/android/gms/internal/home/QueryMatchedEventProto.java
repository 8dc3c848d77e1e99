/*
 * A message with one string field and its presence bit. It is built through the
 * QueryMatchedEventProtoBuilder that zzc() returns, or parsed from bytes by zzb. zzd stores the
 * string and sets bit 1 of zze, and zza reads it back.
 */
package com.google.android.gms.internal.home;

public final class QueryMatchedEventProto extends ExtendableMessage implements MessageOrBuilder {
    static final QueryMatchedEventProto zzh = new QueryMatchedEventProto();
    private int zze;
    /**
     * Starts at 2; index 0 of the dispatch returns it, and only the fallback branch overwrites it,
     * with 0 or 1.
     */
    private byte zzg = 2;
    private String zzf = "";

    private QueryMatchedEventProto() {
    }

    static {
        GeneratedMessage.zzap(QueryMatchedEventProto.class, zzh);
    }

    public static QueryMatchedEventProto zzb(byte[] bytes) throws InvalidMessageException {
        return (QueryMatchedEventProto) GeneratedMessage.zzaz(zzh, bytes);
    }

    public static QueryMatchedEventProtoBuilder zzc() {
        return (QueryMatchedEventProtoBuilder) zzh.zzak();
    }

    public final String zza() {
        return this.zzf;
    }

    final void zzd(String value) {
        this.zze |= 1;
        this.zzf = value;
    }

    // Dispatches the generated message operations by method id.
    @Override
    protected final Object zze(int methodId, Object argument, Object extra) {
        int index = methodId - 1;
        if (index == 0) {
            return Byte.valueOf(this.zzg);
        }
        if (index == 2) {
            Object[] fieldInfo = {"", ""};
            return zzaq(zzh, "", fieldInfo);
        } else if (index != 3) {
            if (index == 4) {
                return new QueryMatchedEventProtoBuilder((byte[]) null);
            }
            // Every index but 0, 2, 3, 4 and 5 ends here: a null argument stores 0 in zzg, any
            // other stores 1, and the call returns null.
            if (index != 5) {
                this.zzg = argument == null ? (byte) 0 : 1;
                return null;
            }
            return zzh;
        } else {
            return new QueryMatchedEventProto();
        }
    }
}
