/*
 * Builds a new ContentLauncherTrait.ContentSearchStruct with its no-argument constructor on every
 * invoke, through one shared, stateless INSTANCE held in a static field.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ContentSearchStructFactory implements Function0 {
    static final ContentSearchStructFactory INSTANCE = new ContentSearchStructFactory();

    @Override
    public final Object invoke() {
        // the value read here is unused
        return new ContentLauncherTrait.ContentSearchStruct();
    }

    private ContentSearchStructFactory() {
    }
}
