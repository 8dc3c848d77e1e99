/*
 * Singleton no-argument supplier that creates a new FixedLabelTrait.LabelStruct each time it is
 * invoked; the private constructor keeps INSTANCE as its only instance.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class FixedLabelStructFactory implements Function0 {
    static final FixedLabelStructFactory INSTANCE;

    static {
        FixedLabelStructFactory fixedLabelStructFactory = new FixedLabelStructFactory();
        INSTANCE = fixedLabelStructFactory;
    }

    private FixedLabelStructFactory() {
    }

    @Override
    public final Object invoke() {
        return new FixedLabelTrait.LabelStruct();
    }
}
