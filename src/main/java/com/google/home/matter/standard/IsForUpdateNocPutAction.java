/*
 * Puts a Boolean into the caller's map, under the CsrRequestCommand request key isForUpdateNoc,
 * and returns Unit. The argument is unboxed first, so a null argument throws NullPointerException
 * before the map is touched.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class IsForUpdateNocPutAction implements Function1 {
    private final Map map;

    IsForUpdateNocPutAction(Map map) {
        this.map = map;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        boolean booleanValue = ((Boolean) argument).booleanValue();
        Map map = this.map;
        OperationalCredentialsTrait.CsrRequestCommand.Request.CommandFields isForUpdateNoc = OperationalCredentialsTrait.CsrRequestCommand.Request.CommandFields.isForUpdateNoc;
        Boolean valueOf = Boolean.valueOf(booleanValue);
        // Re-boxing the value here means a second call overwrites the earlier isForUpdateNoc
        // entry.
        map.put(isForUpdateNoc, valueOf);
        return Unit.INSTANCE;
    }
}
