/*
 * Returns a new, empty ThermostatTrait.AtomicAttributeStatusStruct on each call, reached through
 * the single shared INSTANCE, since the private constructor blocks any other instance.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class AtomicAttributeStatusStructFactory implements Function0<ThermostatTrait.AtomicAttributeStatusStruct> {
    static final AtomicAttributeStatusStructFactory INSTANCE = new AtomicAttributeStatusStructFactory();

    private AtomicAttributeStatusStructFactory() {
    }

    @Override
    public final ThermostatTrait.AtomicAttributeStatusStruct invoke() {
        return new ThermostatTrait.AtomicAttributeStatusStruct();
    }
}
