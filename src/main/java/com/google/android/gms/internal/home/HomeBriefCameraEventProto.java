/*
 * Camera event entry of a home brief, made of four strings and two TimestampMessage fields, each
 * with its own presence bit in zzb. The builder's setters reach the package-private zzi, zzj, zzk,
 * zzl, zzm and zzn, and the public getters read the values back. The timestamp getters fall back
 * to TimestampMessage.zzh() when unset.
 */
package com.google.android.gms.internal.home;

public final class HomeBriefCameraEventProto extends GeneratedMessage implements MessageOrBuilder {
    static final HomeBriefCameraEventProto zzk;
    /**
     * Bits are 1 for zze, 2 for zzf, 4 for zzg, 8 for zzh, 16 for zzi and 32 for zzj; after zzi,
     * zzk and zzn the mask is 1 + 4 + 32 = 37.
     */
    private int zzb;
    private TimestampMessage zzg;
    private TimestampMessage zzh;
    private String zze = "";
    private String zzf = "";
    private String zzi = "";
    private String zzj = "";

    private HomeBriefCameraEventProto() {
    }

    public static HomeBriefCameraEventProtoBuilder zzh() {
        return (HomeBriefCameraEventProtoBuilder) zzk.zzak();
    }

    public final TimestampMessage zzc() {
        TimestampMessage header = this.zzg;
        return header == null ? TimestampMessage.zzh() : header;
    }

    public final TimestampMessage zzd() {
        TimestampMessage header = this.zzh;
        return header == null ? TimestampMessage.zzh() : header;
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object arg, Object extraArg) {
        // Code 3 passes a seven-entry array to zzaq, and code 2 and unknown codes throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                final Object[] objArr = {"", "", "", "", "", "", ""};
                return zzaq(zzk, "", objArr);
            case 3:
                return new HomeBriefCameraEventProto();
            case 4:
                return new HomeBriefCameraEventProtoBuilder(null);
            case 5:
                return zzk;
        }
    }

    final void zzk(TimestampMessage header) {
        // Rejects null with NullPointerException before storing, whereas the string setters below
        // store their argument as given.
        header.getClass();
        this.zzg = header;
        this.zzb |= 4;
    }

    final void zzl(TimestampMessage header) {
        header.getClass();
        this.zzh = header;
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

    final void zzi(String str) {
        this.zzb |= 1;
        this.zze = str;
    }

    final void zzj(String str) {
        this.zzb |= 2;
        this.zzf = str;
    }

    final void zzm(String str) {
        this.zzb |= 16;
        this.zzi = str;
    }

    final void zzn(String str) {
        this.zzb |= 32;
        this.zzj = str;
    }

    static {
        HomeBriefCameraEventProto contextInfo = new HomeBriefCameraEventProto();
        zzk = contextInfo;
        GeneratedMessage.zzap(HomeBriefCameraEventProto.class, contextInfo);
    }
}
