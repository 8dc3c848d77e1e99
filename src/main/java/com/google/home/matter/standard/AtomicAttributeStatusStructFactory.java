package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class AtomicAttributeStatusStructFactory implements Function0<ThermostatTrait.AtomicAttributeStatusStruct> {
    static final AtomicAttributeStatusStructFactory INSTANCE = new AtomicAttributeStatusStructFactory();

    private AtomicAttributeStatusStructFactory() {
    }

    @Override
    public final ThermostatTrait.AtomicAttributeStatusStruct invoke() {
        int unused = ((ThermostatTrait.AtomicRequestCommand.Response.Adapter) null).initToken;
        // Mask 3 (binary 11) selects the Kotlin defaults for both fields, so the 0 and byte 0
        // passed here are placeholders.
        return new ThermostatTrait.AtomicAttributeStatusStruct(0, (byte) 0, 3, null);
    }
}
