/*
 * Search request carrying one string, which is set through zzd with presence bit 1 in zzb and read
 * through zza. Instances come either from zzb, which parses bytes against the default zzf, or from
 * a builder obtained through zzc.
 */
package com.google.android.gms.internal.home;

public final class SearchRequestProto extends GeneratedMessage implements MessageOrBuilder {
    static final SearchRequestProto zzf = new SearchRequestProto();
    private int zzb;
    private String zze = "";

    static {
        GeneratedMessage.zzap(SearchRequestProto.class, zzf);
    }

    private SearchRequestProto() {
    }

    /**
     * Delegates parsing to GeneratedMessage.zzaz with the default instance and casts the result;
     * it declares InvalidMessageException for input that fails to parse.
     */
    public static SearchRequestProto zzb(byte[] bytes) throws InvalidMessageException {
        return (SearchRequestProto) GeneratedMessage.zzaz(zzf, bytes);
    }

    public static SearchRequestProtoBuilder zzc() {
        return (SearchRequestProtoBuilder) zzf.zzak();
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object zze(int method, Object firstArg, Object secondArg) {
        Object[] objects;
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            objects = new Object[]{"", ""};
            return zzaq(zzf, "", objects);
        } else if (index == 3) {
            return new SearchRequestProto();
        } else {
            if (index == 4) {
                return new SearchRequestProtoBuilder(null);
            }
            if (index == 5) {
                return zzf;
            }
            throw null;
        }
    }

    public final String zza() {
        return this.zze;
    }

    final void zzd(String value) {
        // zzb goes from 0 to 1 on the first call and stays at 1 on later calls, since the bit is
        // ORed in.
        this.zzb |= 1;
        this.zze = value;
    }
}
