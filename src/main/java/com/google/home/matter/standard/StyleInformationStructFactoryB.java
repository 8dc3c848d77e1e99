/*
 * Builds a new ContentLauncherTrait.StyleInformationStruct with its no-argument constructor on
 * every invoke, through its own shared, stateless INSTANCE, kept unique by the private
 * constructor.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class StyleInformationStructFactoryB implements Function0 {
    static final StyleInformationStructFactoryB INSTANCE = new StyleInformationStructFactoryB();

    @Override
    public final Object invoke() {
        // the value read here is unused
        return new ContentLauncherTrait.StyleInformationStruct();
    }

    private StyleInformationStructFactoryB() {
    }
}
