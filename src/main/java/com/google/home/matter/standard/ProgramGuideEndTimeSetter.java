package com.google.home.matter.standard;

import java.util.Map;

import kotlin.UInt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes into the map held by reference, so the caller that supplied it sees the change.
 */
final class ProgramGuideEndTimeSetter implements Function1 {
    private final Map map;

    @Override
    public final Object invoke(Object obj) {
        UInt value = (UInt) obj;
        // Read for its side effect; the value is unused
        // Map.put replaces any endTime value stored earlier.
        this.map.put(ChannelTrait.GetProgramGuideCommand.Request.CommandFields.endTime, value);
        // Function1 must return an object, hence Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    ProgramGuideEndTimeSetter(Map map) {
        this.map = map;
    }
}
