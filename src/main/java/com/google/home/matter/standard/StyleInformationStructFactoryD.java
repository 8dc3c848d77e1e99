package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton; every invoke returns a new StyleInformationStruct, never a shared one.
 */
final class StyleInformationStructFactoryD implements Function0 {
    static final StyleInformationStructFactoryD INSTANCE = new StyleInformationStructFactoryD();

    @Override
    public final Object invoke() {
        // the value read here is unused
        int marker = ((ContentLauncherTrait.BrandingInformationStruct.Adapter) null).initMarker;
        // Mask 7 (0b111) selects the declared defaults for all three leading parameters.
        return new ContentLauncherTrait.StyleInformationStruct(null, null, null, 7, null);
    }

    private StyleInformationStructFactoryD() {
    }
}
