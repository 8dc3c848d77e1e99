/*
 * Creates a new, empty DescriptorTrait.SemanticTagStruct each time the shared static instance is
 * invoked; its private constructor keeps that instance the only one.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SemanticTagStructFactory implements Function0 {
    static final SemanticTagStructFactory instance = new SemanticTagStructFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new DescriptorTrait.SemanticTagStruct();
    }

    private SemanticTagStructFactory() {
    }
}
