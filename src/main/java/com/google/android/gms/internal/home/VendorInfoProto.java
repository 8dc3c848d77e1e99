/*
 * Holds six plain fields, an int, four strings and another int, each with a getter and a setter.
 * Unlike most messages here, the setters keep no bitmask and check nothing, so they accept null
 * strings. zzi() returns the shared default, and zzh() gives a VendorInfoProtoBuilder made from
 * it.
 */
package com.google.android.gms.internal.home;

/** A vendor: its id, names, landing page and schema version. */
public final class VendorInfoProto extends GeneratedMessage implements MessageOrBuilder {
    static final VendorInfoProto zzj = new VendorInfoProto();
    /**
     * Read by zza() and set by zzk.
     */
    private int zzb = 0;
    /**
     * The four strings pair up as follows: zzc with zzb() and zzl, zzd with zzc() and zzm, zzf
     * with zzd() and zzn, and zzg with zzf() and zzo.
     */
    private String zzc = "";
    private String zzd = "";
    private String zzf = "";
    private String zzg = "";
    /**
     * Read by zzg() and set by zzp.
     */
    private int zzh = 0;

    static {
        GeneratedMessage.zzap(VendorInfoProto.class, zzj);
    }

    private VendorInfoProto() {
    }

    public static VendorInfoProto zzi() {
        return zzj;
    }

    public static VendorInfoProtoBuilder zzh() {
        return (VendorInfoProtoBuilder) zzj.zzak();
    }

    public final int zza() {
        return this.zzb;
    }

    public final String zzb() {
        return this.zzc;
    }

    public final String zzc() {
        return this.zzd;
    }

    public final String zzd() {
        return this.zzf;
    }

    public final String zzf() {
        return this.zzg;
    }

    public final int zzg() {
        return this.zzh;
    }

    final void zzk(int value) {
        this.zzb = value;
    }

    final void zzl(String value) {
        this.zzc = value;
    }

    final void zzm(String value) {
        this.zzd = value;
    }

    final void zzn(String value) {
        this.zzf = value;
    }

    final void zzo(String value) {
        this.zzg = value;
    }

    final void zzp(int value) {
        this.zzh = value;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // Id 1 returns the byte 1, id 4 gives a new message, id 5 a new builder and id 6 the
        // default instance. Ids 2 and 3 and any other id return null instead of throwing, and this
        // class calls zzaq for none of them.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new VendorInfoProto();
            case 4:
                return new VendorInfoProtoBuilder((byte[]) null);
            case 5:
                return zzj;
            default:
                return null;
        }
    }
}
