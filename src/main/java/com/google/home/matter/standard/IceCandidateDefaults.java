/*
 * A stateless singleton function whose invoke returns a newly built IceCandidateStruct, so no two
 * callers share one instance.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class IceCandidateDefaults implements Function0 {
    static final IceCandidateDefaults INSTANCE = new IceCandidateDefaults();

    @Override
    public final Object invoke() {
        return new WebRtcTransportProviderTrait.IceCandidateStruct();
    }

    private IceCandidateDefaults() {
    }
}
