/*
 * Puts a UShort into the map given at construction, under the QueryImageCommand request key
 * hardwareVersion, and returns Unit. A repeat call replaces the earlier entry, and a non-UShort
 * argument throws ClassCastException at the cast.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.UShort;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class HardwareVersionPutAction implements Function1 {
    private final Map map;

    HardwareVersionPutAction(Map map) {
        this.map = map;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        UShort value = (UShort) argument;
        Map map = this.map;
        OtaSoftwareUpdateProviderTrait.QueryImageCommand.Request.CommandFields hardwareVersion = OtaSoftwareUpdateProviderTrait.QueryImageCommand.Request.CommandFields.hardwareVersion;
        map.put(hardwareVersion, value);
        return Unit.INSTANCE;
    }
}
