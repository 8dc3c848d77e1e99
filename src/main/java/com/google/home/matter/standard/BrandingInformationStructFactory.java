/*
 * Builds a new ContentLauncherTrait.BrandingInformationStruct with its no-argument constructor on
 * every invoke, through one shared, stateless INSTANCE that the private constructor keeps unique.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class BrandingInformationStructFactory implements Function0 {
    static final BrandingInformationStructFactory INSTANCE = new BrandingInformationStructFactory();

    @Override
    public final Object invoke() {
        // the value read here is unused
        return new ContentLauncherTrait.BrandingInformationStruct();
    }

    private BrandingInformationStructFactory() {
    }
}
