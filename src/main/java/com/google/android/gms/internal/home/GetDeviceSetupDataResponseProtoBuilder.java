/*
 * Builds device setup data responses: each setter calls zzB, hands its argument to the matching
 * package-private setter on the message in zza, and returns this for chaining.
 */
package com.google.android.gms.internal.home;

public final class GetDeviceSetupDataResponseProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    GetDeviceSetupDataResponseProtoBuilder(byte[] unused) {
        super(GetDeviceSetupDataResponseProto.zzi);
    }

    public final GetDeviceSetupDataResponseProtoBuilder zza(ChipSetupProto value) {
        zzB();
        ((GetDeviceSetupDataResponseProto) this.zza).zzj(value);
        return this;
    }

    public final GetDeviceSetupDataResponseProtoBuilder zzb(Iterable iterable) {
        zzB();
        ((GetDeviceSetupDataResponseProto) this.zza).zzk(iterable);
        return this;
    }

    public final GetDeviceSetupDataResponseProtoBuilder zzc(MatterDclDeviceModelProto value) {
        zzB();
        ((GetDeviceSetupDataResponseProto) this.zza).zzl(value);
        return this;
    }

    public final GetDeviceSetupDataResponseProtoBuilder zzd(VendorInfoProto value) {
        zzB();
        ((GetDeviceSetupDataResponseProto) this.zza).zzm(value);
        return this;
    }

    /**
     * Calls super with null and then throws NullPointerException, so this constructor can never
     * produce a builder; the package-private constructor is the usable path.
     */
    private GetDeviceSetupDataResponseProtoBuilder() {
        super(null);
        throw null;
    }
}
