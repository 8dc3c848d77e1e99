/*
 * Supplies a new, default-constructed OvenModeTrait ModeTagStruct from one shared Function0 on
 * every call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultModeTagStructFactory implements Function0 {
    /**
     * Sole instance; the constructor is private.
     */
    static final DefaultModeTagStructFactory instance = new DefaultModeTagStructFactory();

    @Override
    public final Object invoke() {
        return new OvenModeTrait.ModeTagStruct();
    }

    private DefaultModeTagStructFactory() {}
}
