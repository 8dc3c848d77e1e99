/*
 * Fluent builder seeded with DecommissionResponse.DEFAULT_INSTANCE. Every setter calls zzB, casts
 * zza to DecommissionResponse, forwards to the package-private method of the same name and returns
 * this.
 */
package com.google.android.gms.internal.home;

public final class DecommissionResponseBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    DecommissionResponseBuilder(byte[] marker) {
        super(DecommissionResponse.DEFAULT_INSTANCE);
    }

    public final DecommissionResponseBuilder setResult(DecommissionResult value) {
        zzB();
        ((DecommissionResponse) zza).setResult(value);
        return this;
    }

    public final DecommissionResponseBuilder setEligibility(DecommissionEligibilityCode value) {
        zzB();
        ((DecommissionResponse) zza).setEligibility(value);
        return this;
    }

    public final DecommissionResponseBuilder addAllAffectedDevices(Iterable values) {
        // The Iterable goes unchanged to DecommissionResponse.addAllAffectedDevices.
        zzB();
        ((DecommissionResponse) zza).addAllAffectedDevices(values);
        return this;
    }

    public final DecommissionResponseBuilder setMessage(String value) {
        zzB();
        ((DecommissionResponse) zza).setMessage(value);
        return this;
    }

    private DecommissionResponseBuilder() {
        super(null);
        throw null;
    }
}
