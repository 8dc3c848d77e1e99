/*
 * Puts a UShort into the caller's map under the SetVidVerificationStatementCommand request key
 * vendorId, and returns Unit; a later call overwrites the entry, and a non-UShort argument throws
 * ClassCastException.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.UShort;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class VendorIdPutAction implements Function1 {
    private final Map map;

    VendorIdPutAction(Map map) {
        this.map = map;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        UShort value = (UShort) argument;
        Map map = this.map;
        map.put(OperationalCredentialsTrait.SetVidVerificationStatementCommand.Request.CommandFields.vendorId, value);
        return Unit.INSTANCE;
    }
}
