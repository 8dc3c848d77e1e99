/*
 * Message holding a string, a repeated field whose message info names TraitPayloadProto, and a
 * boolean whose setter also marks a presence bit. HomeObjectDataProtoBuilder changes it through
 * the package-private setters zzj, zzk and zzl; callers read it through zzc, zzf and zzg, and zzi
 * returns the shared default zzi.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class HomeObjectDataProto extends GeneratedMessage implements MessageOrBuilder {
    static final HomeObjectDataProto zzi = new HomeObjectDataProto();
    private int zzb;
    private boolean zzg;
    /**
     * Starts at 2; case 0 of zze reports it, and the default branch of zze overwrites it with 0 or
     * 1.
     */
    private byte zzh = 2;
    private String zze = "";
    private RepeatedFieldList zzf = zzaw();

    static {
        GeneratedMessage.zzap(HomeObjectDataProto.class, zzi);
    }

    private HomeObjectDataProto() {
    }

    public static HomeObjectDataProtoBuilder zzh() {
        return (HomeObjectDataProtoBuilder) zzi.zzak();
    }

    // Dispatches on the operation index of the message runtime.
    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.zzh);
            case 2:
                return zzaq(zzi, "", new Object[]{
                        "",
                        "",
                        "",
                        TraitPayloadProto.class,
                        ""});
            case 3:
                return new HomeObjectDataProto();
            case 4:
                return new HomeObjectDataProtoBuilder((byte[]) null);
            case 5:
                return zzi;
            default:
                // Every code without a case lands here: a non-null input stores 1, a null input
                // stores 0, and null is returned.
                this.zzh = (input == null) ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    final void zzj(String value) {
        // getClass() throws NullPointerException on a null value before the assignment, so zze
        // never becomes null here.
        value.getClass();
        this.zze = value;
    }

    final void zzk(Iterable iterable) {
        RepeatedFieldList current = this.zzf;
        // When zza() is false the list is first replaced by GeneratedMessage.zzax's result, so
        // zzae appends into that replacement, not the old list.
        if (!current.zza()) {
            this.zzf = GeneratedMessage.zzax(current);
        }

        AbstractProtoMessage.zzae(iterable, this.zzf);
    }

    public static HomeObjectDataProto zzi() {
        return HomeObjectDataProto.zzi;
    }

    public final String zzc() {
        return this.zze;
    }

    public final List zzf() {
        return this.zzf;
    }

    public final boolean zzg() {
        return this.zzg;
    }

    final void zzl(boolean value) {
        // Bit 0 of zzb is set even when value is false.
        this.zzb |= 1;
        this.zzg = value;
    }
}
