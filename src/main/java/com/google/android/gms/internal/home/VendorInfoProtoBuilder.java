/*
 * Each setter calls zzB() and then one message setter. zza goes to zzk, read by zza(); zzb to zzl,
 * read by zzb(); zzc to zzm, read by zzc(); zzd to zzn, read by zzd(); zze to zzo, read by zzf();
 * zzf to zzp, read by zzg().
 */
package com.google.android.gms.internal.home;

/** Builds a [VendorInfoProto] vendor. */
public final class VendorInfoProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {

    VendorInfoProtoBuilder(byte[] unused) {
        super(VendorInfoProto.zzj);
    }

    public final VendorInfoProtoBuilder zza(int value) {
        zzB();
        ((VendorInfoProto) this.zza).zzk(value);
        return this;
    }

    public final VendorInfoProtoBuilder zzb(String value) {
        zzB();
        ((VendorInfoProto) this.zza).zzl(value);
        return this;
    }

    public final VendorInfoProtoBuilder zzc(String value) {
        zzB();
        ((VendorInfoProto) this.zza).zzm(value);
        return this;
    }

    public final VendorInfoProtoBuilder zzd(String value) {
        zzB();
        ((VendorInfoProto) this.zza).zzn(value);
        return this;
    }

    /**
     * This builder's zze fills the field the message returns from zzf(), not from zze.
     */
    public final VendorInfoProtoBuilder zze(String value) {
        zzB();
        ((VendorInfoProto) this.zza).zzo(value);
        return this;
    }

    /**
     * Fills the second int, which the message returns from zzg().
     */
    public final VendorInfoProtoBuilder zzf(int value) {
        zzB();
        ((VendorInfoProto) this.zza).zzp(value);
        return this;
    }
}
