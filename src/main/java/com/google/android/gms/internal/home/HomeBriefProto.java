/*
 * Home brief message made of two strings, a TimestampMessage and a repeated list whose runtime
 * array includes HomeBriefCameraEventProto. The setters are reached through the builder from zzf;
 * they store values and set bits 1, 2 and 4 in zzb. The list has no bit and only grows through
 * zzk. zzg exposes the default instance zzi, which other messages return in place of an unset
 * brief.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class HomeBriefProto extends GeneratedMessage implements MessageOrBuilder {
    static final HomeBriefProto zzi;
    private int zzb;
    private TimestampMessage zzg;
    private String zze = "";
    private String zzf = "";
    private RepeatedFieldList zzh = zzaw();

    private HomeBriefProto() {
    }

    public static HomeBriefProtoBuilder zzf() {
        return (HomeBriefProtoBuilder) zzi.zzak();
    }

    public final TimestampMessage zzc() {
        // An unset timestamp reads as TimestampMessage.zzh(), so callers never get null.
        TimestampMessage header = this.zzg;
        return header == null ? TimestampMessage.zzh() : header;
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object arg, Object extraArg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                final Object[] objArr = {"", "", "", "", "", HomeBriefCameraEventProto.class};
                return zzaq(zzi, "", objArr);
            case 3:
                return new HomeBriefProto();
            case 4:
                return new HomeBriefProtoBuilder(null);
            case 5:
                return zzi;
        }
    }

    final void zzj(TimestampMessage header) {
        header.getClass();
        this.zzg = header;
        this.zzb |= 4;
    }

    final void zzk(Iterable iterable) {
        RepeatedFieldList protoList = this.zzh;
        // When zza() is false on the current list, the field is first replaced by the result of
        // zzax, so zzae then adds the elements to the list the field now holds.
        if (!protoList.zza()) {
            this.zzh = GeneratedMessage.zzax(protoList);
        }
        AbstractProtoMessage.zzae(iterable, this.zzh);
    }

    public static HomeBriefProto zzg() {
        return zzi;
    }

    public final String zza() {
        return this.zze;
    }

    public final String zzb() {
        return this.zzf;
    }

    public final List zzd() {
        return this.zzh;
    }

    final void zzh(String str) {
        this.zzb |= 1;
        this.zze = str;
    }

    final void zzi(String str) {
        this.zzb |= 2;
        this.zzf = str;
    }

    static {
        HomeBriefProto request = new HomeBriefProto();
        zzi = request;
        GeneratedMessage.zzap(HomeBriefProto.class, request);
    }
}
