package com.google.home.matter.standard;

import java.util.Map;

import kotlin.UInt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores into the caller's own map, since no copy is made, so the update is visible to whoever
 * passed it in.
 */
final class ProgramGuideStartTimeSetter implements Function1 {
    private final Map map;

    @Override
    public final Object invoke(Object obj) {
        UInt value = (UInt) obj;
        // Read for its side effect; the value is unused
        // A second call overwrites the earlier startTime for this key.
        this.map.put(ChannelTrait.GetProgramGuideCommand.Request.CommandFields.startTime, value);
        // Unit.INSTANCE is returned because Function1 needs an object result.
        return Unit.INSTANCE;
    }

    ProgramGuideStartTimeSetter(Map map) {
        this.map = map;
    }
}
