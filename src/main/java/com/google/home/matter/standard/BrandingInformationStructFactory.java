package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton; every invoke returns a new BrandingInformationStruct, never a shared one.
 */
final class BrandingInformationStructFactory implements Function0 {
    static final BrandingInformationStructFactory INSTANCE = new BrandingInformationStructFactory();

    @Override
    public final Object invoke() {
        // the value read here is unused
        int marker = ((ContentLauncherTrait.LaunchUrlCommand.Request.Adapter) null).initMarker;
        // Mask 63 (0b111111) selects the declared defaults for all six leading parameters.
        return new ContentLauncherTrait.BrandingInformationStruct(null, null, null, null, null, null, 63, null);
    }

    private BrandingInformationStructFactory() {
    }
}
