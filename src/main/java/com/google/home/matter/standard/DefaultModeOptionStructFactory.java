/*
 * Supplies a new, default-constructed OvenModeTrait ModeOptionStruct from one shared Function0 on
 * every call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultModeOptionStructFactory implements Function0 {
    /**
     * Sole instance; the constructor is private.
     */
    static final DefaultModeOptionStructFactory instance = new DefaultModeOptionStructFactory();

    @Override
    public final Object invoke() {
        return new OvenModeTrait.ModeOptionStruct();
    }

    private DefaultModeOptionStructFactory() {}
}
