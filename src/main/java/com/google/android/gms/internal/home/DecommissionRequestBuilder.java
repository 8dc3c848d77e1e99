/*
 * Fluent builder over DecommissionRequest, seeded with its DEFAULT_INSTANCE. Each setter calls zzB
 * first, then casts zza to DecommissionRequest, forwards to the matching package-private method
 * and returns this so calls chain.
 */
package com.google.android.gms.internal.home;

public final class DecommissionRequestBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    DecommissionRequestBuilder(byte[] marker) {
        super(DecommissionRequest.DEFAULT_INSTANCE);
    }

    public final DecommissionRequestBuilder setEligibility(DecommissionEligibilityCode value) {
        // All four setters place zzB before the cast and write; a new setter follows the same
        // order.
        zzB();
        ((DecommissionRequest) zza).setEligibility(value);
        return this;
    }

    public final DecommissionRequestBuilder addAllDevices(Iterable values) {
        zzB();
        ((DecommissionRequest) zza).addAllDevices(values);
        return this;
    }

    public final DecommissionRequestBuilder addAllBridgedDevices(Iterable values) {
        zzB();
        ((DecommissionRequest) zza).addAllBridgedDevices(values);
        return this;
    }

    public final DecommissionRequestBuilder setName(String value) {
        zzB();
        ((DecommissionRequest) zza).setName(value);
        return this;
    }

    private DecommissionRequestBuilder() {
        super(null);
        throw null;
    }
}
