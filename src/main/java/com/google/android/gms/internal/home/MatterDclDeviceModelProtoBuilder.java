/*
 * A builder for MatterDclDeviceModelProto. Each method calls the inherited zzB() first, passes its
 * value to one setter of the message held in zza, and returns the builder for chaining. The
 * methods follow field order, zza through zzr calling the message's zzv through zzM, so zzd sets
 * the string field zzg and zzr sets zzu.
 */
package com.google.android.gms.internal.home;

public final class MatterDclDeviceModelProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    MatterDclDeviceModelProtoBuilder(byte[] unused) {
        // Hands the shared default zzv to the base builder; the byte[] argument is ignored.
        super(MatterDclDeviceModelProto.zzv);
    }

    /**
     * Sets the int field zzb, storing the value as given, negatives included.
     */
    public final MatterDclDeviceModelProtoBuilder zza(int value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzv(value);
        return this;
    }

    public final MatterDclDeviceModelProtoBuilder zzb(int value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzw(value);
        return this;
    }

    public final MatterDclDeviceModelProtoBuilder zzc(int value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzx(value);
        return this;
    }

    /**
     * String methods throw a NullPointerException on null, because the message setter calls
     * getClass() on the value.
     */
    public final MatterDclDeviceModelProtoBuilder zzd(String value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzy(value);
        return this;
    }

    public final MatterDclDeviceModelProtoBuilder zze(String value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzz(value);
        return this;
    }

    public final MatterDclDeviceModelProtoBuilder zzf(String value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzA(value);
        return this;
    }

    /**
     * The no-argument zzB() is the builder's inherited method, while zzB(value) on the cast
     * message is that message's setter for the field zzj.
     */
    public final MatterDclDeviceModelProtoBuilder zzg(int value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzB(value);
        return this;
    }

    public final MatterDclDeviceModelProtoBuilder zzh(String value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzC(value);
        return this;
    }

    public final MatterDclDeviceModelProtoBuilder zzi(int value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzD(value);
        return this;
    }

    public final MatterDclDeviceModelProtoBuilder zzj(String value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzE(value);
        return this;
    }

    public final MatterDclDeviceModelProtoBuilder zzk(int value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzF(value);
        return this;
    }

    public final MatterDclDeviceModelProtoBuilder zzl(String value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzG(value);
        return this;
    }

    public final MatterDclDeviceModelProtoBuilder zzm(String value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzH(value);
        return this;
    }

    public final MatterDclDeviceModelProtoBuilder zzn(String value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzI(value);
        return this;
    }

    public final MatterDclDeviceModelProtoBuilder zzo(String value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzJ(value);
        return this;
    }

    public final MatterDclDeviceModelProtoBuilder zzp(String value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzK(value);
        return this;
    }

    public final MatterDclDeviceModelProtoBuilder zzq(int value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzL(value);
        return this;
    }

    /**
     * The last method in field order; it sets the string field zzu through zzM.
     */
    public final MatterDclDeviceModelProtoBuilder zzr(String value) {
        zzB();
        ((MatterDclDeviceModelProto) this.zza).zzM(value);
        return this;
    }

    /**
     * Always throws a NullPointerException, so builders come only from the package constructor.
     */
    private MatterDclDeviceModelProtoBuilder() {
        super(null);
        throw null;
    }
}
