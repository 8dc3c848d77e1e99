/*
 * Supplies a fresh, default-constructed ModeSelectTrait.SemanticTagStruct through a shared,
 * stateless callback instance.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SemanticTagStructDefault implements Function0 {
    /**
     * There is one shared instance, but each invoke builds a new struct.
     */
    static final SemanticTagStructDefault INSTANCE = new SemanticTagStructDefault();

    private SemanticTagStructDefault() {
    }

    @Override
    public final Object invoke() {
        return new ModeSelectTrait.SemanticTagStruct();
    }
}
