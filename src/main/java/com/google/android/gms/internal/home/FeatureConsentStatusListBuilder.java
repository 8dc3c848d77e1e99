/*
 * Builds a FeatureConsentStatusList, starting from a new instance that its default instance zze
 * makes. It adds no setters.
 */
package com.google.android.gms.internal.home;

public final class FeatureConsentStatusListBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    FeatureConsentStatusListBuilder(byte[] bytes) {
        super(FeatureConsentStatusList.zze);
    }

    private FeatureConsentStatusListBuilder() {
        super(null);
        throw null;
    }
}
