/*
 * Shared no-argument factory whose invoke builds a new default
 * HepaFilterMonitoringTrait.ReplacementProductStruct on each call, so each caller receives its own
 * object.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ReplacementProductStructDefaultFactory implements Function0 {
    static final ReplacementProductStructDefaultFactory INSTANCE = new ReplacementProductStructDefaultFactory();

    private ReplacementProductStructDefaultFactory() {
    }

    @Override
    public final Object invoke() {
        return new HepaFilterMonitoringTrait.ReplacementProductStruct();
    }
}
