/*
 * Stateless singleton supplier that builds a fresh
 * GeneralCommissioningTrait.BasicCommissioningInfo on every invocation, so callers never share one
 * instance.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class BasicCommissioningInfoFactory implements Function0 {
    static final BasicCommissioningInfoFactory INSTANCE;

    static {
        BasicCommissioningInfoFactory basicCommissioningInfoFactory = new BasicCommissioningInfoFactory();
        INSTANCE = basicCommissioningInfoFactory;
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private BasicCommissioningInfoFactory() {
    }

    @Override
    public final Object invoke() {
        return new GeneralCommissioningTrait.BasicCommissioningInfo();
    }
}
