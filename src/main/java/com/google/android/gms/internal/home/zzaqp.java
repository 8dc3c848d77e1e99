package com.google.android.gms.internal.home;

public final class zzaqp extends GeneratedMessageBuilder implements MessageOrBuilder {

    public final zzaqp zza(ByteString value) {
        zzB();
        ((PlatformTraitIntentProto) this.zza).zzd(value);
        return this;
    }
    zzaqp(byte[] bArr) {
        super(PlatformTraitIntentProto.zzf);
    }

    private zzaqp() {
        super(null);
        throw null;
    }
}
