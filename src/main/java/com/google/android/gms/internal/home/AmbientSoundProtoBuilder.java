/*
 * Builds an AmbientSoundProto from its default instance; zza calls zzB, stores the sound's number
 * on the message and returns the builder.
 */
package com.google.android.gms.internal.home;

public final class AmbientSoundProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    AmbientSoundProtoBuilder(byte[] bytes) {
        super(AmbientSoundProto.zze);
    }

    public final AmbientSoundProtoBuilder zza(AmbientSoundType ambientSound) {
        zzB();
        ((AmbientSoundProto) this.zza).zzd(ambientSound);
        return this;
    }

    private AmbientSoundProtoBuilder() {
        super(null);
        throw null;
    }
}
