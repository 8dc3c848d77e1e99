/*
 * Builds an InteractionServiceRequest through chained setters, starting from the static instance
 * InteractionServiceRequest.zzj. Each setter calls zzB, then passes its value to the held message
 * in zza through the message method six letters later (zza to zzg, and so on through zzf to zzl).
 * Each setter returns this, so calls can chain.
 */
package com.google.android.gms.internal.home;

public final class InteractionServiceRequestBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {

    private InteractionServiceRequestBuilder() {
        super(InteractionServiceRequest.zzj);
    }

    /**
     * The byte array is ignored; this package constructor only delegates to the private one.
     */
    InteractionServiceRequestBuilder(byte[] unused) {
        this();
    }

    public final InteractionServiceRequestBuilder zza(zzblc value) {
        this.zzB();
        ((InteractionServiceRequest) this.zza).zzg(value);
        return this;
    }

    public final InteractionServiceRequestBuilder zzb(WriteObjectsRequest value) {
        this.zzB();
        ((InteractionServiceRequest) this.zza).zzh(value);
        return this;
    }

    public final InteractionServiceRequestBuilder zzc(zzblm value) {
        this.zzB();
        ((InteractionServiceRequest) this.zza).zzi(value);
        return this;
    }

    public final InteractionServiceRequestBuilder zzd(zzbli value) {
        this.zzB();
        ((InteractionServiceRequest) this.zza).zzj(value);
        return this;
    }

    public final InteractionServiceRequestBuilder zze(SendCommandsRequest value) {
        this.zzB();
        ((InteractionServiceRequest) this.zza).zzk(value);
        return this;
    }

    public final InteractionServiceRequestBuilder zzf(InteractionRequestOptions value) {
        this.zzB();
        ((InteractionServiceRequest) this.zza).zzl(value);
        return this;
    }
}
