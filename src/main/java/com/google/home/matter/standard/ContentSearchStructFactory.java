package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton; every invoke returns a new ContentSearchStruct, never a shared one.
 */
final class ContentSearchStructFactory implements Function0 {
    static final ContentSearchStructFactory INSTANCE = new ContentSearchStructFactory();

    @Override
    public final Object invoke() {
        // the value read here is unused
        int marker = ((ContentLauncherTrait.LaunchContentCommand.Request.Adapter) null).initMarker;
        // Mask 1 (0b1) selects the declared default for the single leading parameter.
        return new ContentLauncherTrait.ContentSearchStruct(null, 1, null);
    }

    private ContentSearchStructFactory() {
    }
}
