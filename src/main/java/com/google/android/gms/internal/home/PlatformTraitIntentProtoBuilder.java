/*
 * zza calls zzB, then stores the byte string on the held message; the package constructor ignores
 * its argument and starts from zzf.
 */
package com.google.android.gms.internal.home;

public final class PlatformTraitIntentProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {

    public final PlatformTraitIntentProtoBuilder zza(ByteString value) {
        zzB();
        ((PlatformTraitIntentProto) this.zza).zzd(value);
        return this;
    }
    PlatformTraitIntentProtoBuilder(byte[] bArr) {
        super(PlatformTraitIntentProto.zzf);
    }

    private PlatformTraitIntentProtoBuilder() {
        super(null);
        throw null;
    }
}
