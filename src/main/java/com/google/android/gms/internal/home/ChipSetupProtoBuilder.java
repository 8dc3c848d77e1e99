/*
 * A fluent builder for ChipSetupProto, seeded with the default zzp. Every method calls zzB first,
 * passes its argument to one package-private setter on the message in zza, and returns this. The
 * builder's letters do not match the setters' letters: zza to zzc set the first three strings, zzd
 * and zze the two ResourceProto fields, zzf to zzh three more strings, zzi the
 * CustomInstructionsProto, and zzj to zzv the thirteen device types for cases 101 to 113.
 */
package com.google.android.gms.internal.home;

/** Builds a [ChipSetupProto] setup description. */
public final class ChipSetupProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {

    /**
     * The byte array is ignored; every builder starts from the default instance zzp.
     */
    ChipSetupProtoBuilder(byte[] unused) {
        super(ChipSetupProto.zzp);
    }

    public final ChipSetupProtoBuilder zza(String value) {
        zzB();
        ((ChipSetupProto) this.zza).zzp(value);
        return this;
    }

    public final ChipSetupProtoBuilder zzb(String value) {
        zzB();
        ((ChipSetupProto) this.zza).zzq(value);
        return this;
    }

    public final ChipSetupProtoBuilder zzc(String value) {
        zzB();
        ((ChipSetupProto) this.zza).zzr(value);
        return this;
    }

    /**
     * Through zzs, this also sets presence bit 1 on the message.
     */
    public final ChipSetupProtoBuilder zzd(ResourceProto value) {
        zzB();
        ((ChipSetupProto) this.zza).zzs(value);
        return this;
    }

    public final ChipSetupProtoBuilder zze(ResourceProto value) {
        zzB();
        ((ChipSetupProto) this.zza).zzt(value);
        return this;
    }

    public final ChipSetupProtoBuilder zzf(String value) {
        zzB();
        ((ChipSetupProto) this.zza).zzu(value);
        return this;
    }

    public final ChipSetupProtoBuilder zzg(String value) {
        zzB();
        ((ChipSetupProto) this.zza).zzv(value);
        return this;
    }

    public final ChipSetupProtoBuilder zzh(String value) {
        zzB();
        ((ChipSetupProto) this.zza).zzw(value);
        return this;
    }

    /**
     * Sets the nested message and presence bit 4.
     */
    public final ChipSetupProtoBuilder zzi(CustomInstructionsProto value) {
        zzB();
        ((ChipSetupProto) this.zza).zzx(value);
        return this;
    }

    /**
     * The device-type methods share one group: calling zzj and then zzk leaves only the bridge
     * choice, with case 102.
     */
    public final ChipSetupProtoBuilder zzj(BlindsDeviceTypeProto value) {
        zzB();
        ((ChipSetupProto) this.zza).zzy(value);
        return this;
    }

    public final ChipSetupProtoBuilder zzk(BridgeDeviceTypeProto value) {
        zzB();
        ((ChipSetupProto) this.zza).zzz(value);
        return this;
    }

    public final ChipSetupProtoBuilder zzl(EntertainmentDeviceTypeProto value) {
        zzB();
        ((ChipSetupProto) this.zza).zzA(value);
        return this;
    }

    /**
     * The call on the next line is ChipSetupProto's hub setter, zzB(HubDeviceTypeProto), picked
     * out by the cast and the argument type. It is a different method from the no-argument zzB
     * this builder calls first.
     */
    public final ChipSetupProtoBuilder zzm(HubDeviceTypeProto value) {
        zzB();
        ((ChipSetupProto) this.zza).zzB(value);
        return this;
    }

    public final ChipSetupProtoBuilder zzn(HvacDeviceTypeProto value) {
        zzB();
        ((ChipSetupProto) this.zza).zzC(value);
        return this;
    }

    public final ChipSetupProtoBuilder zzo(LightDeviceTypeProto value) {
        zzB();
        ((ChipSetupProto) this.zza).zzD(value);
        return this;
    }

    public final ChipSetupProtoBuilder zzp(LockDeviceTypeProto value) {
        zzB();
        ((ChipSetupProto) this.zza).zzE(value);
        return this;
    }

    public final ChipSetupProtoBuilder zzq(MiscDeviceTypeProto value) {
        zzB();
        ((ChipSetupProto) this.zza).zzF(value);
        return this;
    }

    public final ChipSetupProtoBuilder zzr(PlugDeviceTypeProto value) {
        zzB();
        ((ChipSetupProto) this.zza).zzG(value);
        return this;
    }

    public final ChipSetupProtoBuilder zzs(PumpDeviceTypeProto value) {
        zzB();
        ((ChipSetupProto) this.zza).zzH(value);
        return this;
    }

    public final ChipSetupProtoBuilder zzt(SensorDeviceTypeProto value) {
        zzB();
        ((ChipSetupProto) this.zza).zzI(value);
        return this;
    }

    public final ChipSetupProtoBuilder zzu(SwitchDeviceTypeProto value) {
        zzB();
        ((ChipSetupProto) this.zza).zzJ(value);
        return this;
    }

    /**
     * The last member of the group, case 113, which zzM() reports as 13.
     */
    public final ChipSetupProtoBuilder zzv(ThermostatDeviceTypeProto value) {
        zzB();
        ((ChipSetupProto) this.zza).zzK(value);
        return this;
    }
}
