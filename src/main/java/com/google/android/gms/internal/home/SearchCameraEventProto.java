/*
 * Camera event search result with five strings and two TimestampMessage fields. Each
 * package-private setter, called by SearchCameraEventProtoBuilder, stores its value and ORs a
 * distinct bit into zzb: 1 and 2 for the first two strings, 4 and 8 for the timestamps, and 16, 32
 * and 64 for the remaining strings. The timestamp getters substitute TimestampMessage.zzh() while
 * a timestamp is unset.
 */
package com.google.android.gms.internal.home;

public final class SearchCameraEventProto extends GeneratedMessage implements MessageOrBuilder {
    static final SearchCameraEventProto zzl = new SearchCameraEventProto();
    private int zzb;
    private TimestampMessage zzg;
    private TimestampMessage zzh;
    private String zze = "";
    private String zzf = "";
    private String zzi = "";
    private String zzj = "";
    private String zzk = "";

    static {
        GeneratedMessage.zzap(SearchCameraEventProto.class, zzl);
    }

    private SearchCameraEventProto() {
    }

    public static SearchCameraEventProtoBuilder zzi() {
        return (SearchCameraEventProtoBuilder) zzl.zzak();
    }

    /**
     * Returns TimestampMessage.zzh() until zzl stores a timestamp, since zzg starts out null.
     */
    public final TimestampMessage zzc() {
        TimestampMessage message = this.zzg;
        return message == null ? TimestampMessage.zzh() : message;
    }

    public final TimestampMessage zzd() {
        TimestampMessage message = this.zzh;
        return message == null ? TimestampMessage.zzh() : message;
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object zze(int method, Object firstArg, Object secondArg) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objects = new Object[8];
            System.arraycopy(new Object[]{"", "", "", "", "", "", "", ""}, 0, objects, 0, 8);
            return zzaq(zzl, "", objects);
        } else if (index == 3) {
            return new SearchCameraEventProto();
        } else {
            if (index == 4) {
                return new SearchCameraEventProtoBuilder(null);
            }
            if (index == 5) {
                return zzl;
            }
            throw null;
        }
    }

    final void zzl(TimestampMessage message) {
        // getClass throws NullPointerException for a null timestamp before either the field or the
        // bit changes.
        message.getClass();
        this.zzg = message;
        // The bits accumulate: after zzj and then zzl, zzb is 1 | 4 = 5, and a second zzl leaves
        // it at 5.
        this.zzb |= 4;
    }

    final void zzm(TimestampMessage message) {
        message.getClass();
        this.zzh = message;
        this.zzb |= 8;
    }

    public final String zza() {
        return this.zze;
    }

    public final String zzb() {
        return this.zzf;
    }

    public final String zzf() {
        return this.zzi;
    }

    public final String zzg() {
        return this.zzj;
    }

    public final String zzh() {
        return this.zzk;
    }

    /**
     * Each string setter sets its bit before storing the value. zzn, zzo and zzp use 16, 32 and
     * 64, and their values are read back through zzf, zzg and zzh.
     */
    final void zzj(String value) {
        this.zzb |= 1;
        this.zze = value;
    }

    final void zzk(String value) {
        this.zzb |= 2;
        this.zzf = value;
    }

    final void zzn(String value) {
        this.zzb |= 16;
        this.zzi = value;
    }

    final void zzo(String value) {
        this.zzb |= 32;
        this.zzj = value;
    }

    final void zzp(String value) {
        this.zzb |= 64;
        this.zzk = value;
    }
}
