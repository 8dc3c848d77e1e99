/*
 * A message of eighteen fields, seven int and eleven String, each with a plain getter and a
 * package setter; strings start as "" and ints as 0. MatterDclDeviceModelProtoBuilder changes the
 * fields through these setters, and zzt() starts such a builder from the shared default zzv.
 */
package com.google.android.gms.internal.home;

public final class MatterDclDeviceModelProto extends GeneratedMessage implements MessageOrBuilder {
    static final MatterDclDeviceModelProto zzv;
    private int zzb;
    private int zze;
    private int zzf;
    private String zzg = "";
    private String zzh = "";
    private String zzi = "";
    private int zzj;
    private String zzk = "";
    private int zzl;
    private String zzm = "";
    private int zzn;
    private String zzo = "";
    private String zzp = "";
    private String zzq = "";
    private String zzr = "";
    private String zzs = "";
    private int zzt;
    private String zzu = "";

    static {
        // The default is created and registered with zzap once, when the class loads; zzu() and
        // operation 6 return this same instance.
        MatterDclDeviceModelProto instance = new MatterDclDeviceModelProto();
        zzv = instance;
        GeneratedMessage.zzap(MatterDclDeviceModelProto.class, instance);
    }

    private MatterDclDeviceModelProto() {
    }

    public static MatterDclDeviceModelProtoBuilder zzt() {
        return (MatterDclDeviceModelProtoBuilder) zzv.zzak();
    }

    // Dispatch on the operation code: 1 initialized flag, 3 field info, 4 new message, 5 new builder, 6 default instance.
    @Override
    protected final Object zze(int code, Object firstArg, Object secondArg) {
        int i = code - 1;
        if (i != 0) {
            if (i != 2) {
                if (i == 3) {
                    return new MatterDclDeviceModelProto();
                }
                if (i == 4) {
                    return new MatterDclDeviceModelProtoBuilder((byte[]) null);
                }
                if (i == 5) {
                    return zzv;
                }
                throw null;
            }
            // zzaq receives the default and an array of eighteen entries, equal in count to the
            // instance fields.
            return zzaq(zzv, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
        }
        return (byte) 1;
    }

    public static MatterDclDeviceModelProto zzu() {
        return zzv;
    }

    /**
     * Getters follow field order but skip the name zze, which is the dispatch method. zza returns
     * zzb, zzb returns zze, zzc returns zzf and zzd returns zzg; from zzf on, each returns the
     * field two letters later, so zzf gives zzh and zzs gives zzu.
     */
    public final int zza() {
        return this.zzb;
    }

    public final int zzb() {
        return this.zze;
    }

    public final int zzc() {
        return this.zzf;
    }

    public final String zzd() {
        return this.zzg;
    }

    public final String zzf() {
        return this.zzh;
    }

    public final String zzg() {
        return this.zzi;
    }

    public final int zzh() {
        return this.zzj;
    }

    public final String zzi() {
        return this.zzk;
    }

    public final int zzj() {
        return this.zzl;
    }

    public final String zzk() {
        return this.zzm;
    }

    public final int zzl() {
        return this.zzn;
    }

    public final String zzm() {
        return this.zzo;
    }

    public final String zzn() {
        return this.zzp;
    }

    public final String zzo() {
        return this.zzq;
    }

    public final String zzp() {
        return this.zzr;
    }

    public final String zzq() {
        return this.zzs;
    }

    public final int zzr() {
        return this.zzt;
    }

    public final String zzs() {
        return this.zzu;
    }

    /**
     * Setters also follow field order: zzv sets zzb, zzw sets zze, zzx sets zzf, zzy sets zzg, and
     * so on until zzM sets zzu.
     */
    final void zzv(int value) {
        this.zzb = value;
    }

    final void zzw(int value) {
        this.zze = value;
    }

    final void zzx(int value) {
        this.zzf = value;
    }

    final void zzy(String value) {
        // Calling getClass() on a null argument throws a NullPointerException before the field is
        // touched, so a string field never becomes null. Every String setter does the same, while
        // the int setters take any value.
        value.getClass();
        this.zzg = value;
    }

    final void zzz(String value) {
        value.getClass();
        this.zzh = value;
    }

    final void zzA(String value) {
        value.getClass();
        this.zzi = value;
    }

    /**
     * This zzB(int) is the message's setter for zzj and is unrelated to the builder's no-argument
     * zzB().
     */
    final void zzB(int value) {
        this.zzj = value;
    }

    final void zzC(String value) {
        value.getClass();
        this.zzk = value;
    }

    final void zzD(int value) {
        this.zzl = value;
    }

    final void zzE(String value) {
        value.getClass();
        this.zzm = value;
    }

    final void zzF(int value) {
        this.zzn = value;
    }

    final void zzG(String value) {
        value.getClass();
        this.zzo = value;
    }

    final void zzH(String value) {
        value.getClass();
        this.zzp = value;
    }

    final void zzI(String value) {
        value.getClass();
        this.zzq = value;
    }

    final void zzJ(String value) {
        value.getClass();
        this.zzr = value;
    }

    final void zzK(String value) {
        value.getClass();
        this.zzs = value;
    }

    final void zzL(int value) {
        this.zzt = value;
    }

    final void zzM(String value) {
        value.getClass();
        this.zzu = value;
    }
}
