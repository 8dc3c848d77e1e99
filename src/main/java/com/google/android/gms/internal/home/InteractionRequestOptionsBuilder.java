/*
 * Builds InteractionRequestOptions starting from the shared default zzn. zza to zzd each call zzB
 * and then forward to the message's setters zzh to zzk, returning this so calls chain.
 */
package com.google.android.gms.internal.home;

public final class InteractionRequestOptionsBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {

    private InteractionRequestOptionsBuilder() {
        super(InteractionRequestOptions.zzn);
    }

    InteractionRequestOptionsBuilder(byte[] unused) {
        // The byte array is never read; this constructor only delegates to the private one.
        this();
    }

    public final InteractionRequestOptionsBuilder zza(boolean value) {
        this.zzB();
        ((InteractionRequestOptions) this.zza).zzh(value);
        return this;
    }

    public final InteractionRequestOptionsBuilder zzb(String value) {
        this.zzB();
        ((InteractionRequestOptions) this.zza).zzi(value);
        return this;
    }

    public final InteractionRequestOptionsBuilder zzc(TimestampMessage value) {
        this.zzB();
        ((InteractionRequestOptions) this.zza).zzj(value);
        return this;
    }

    public final InteractionRequestOptionsBuilder zzd(LocalityTypeProto value) {
        this.zzB();
        ((InteractionRequestOptions) this.zza).zzk(value);
        return this;
    }
}
