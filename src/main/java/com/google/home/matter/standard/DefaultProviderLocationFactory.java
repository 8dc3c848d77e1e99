/*
 * Supplies a new, default-constructed OtaSoftwareUpdateRequestorTrait ProviderLocation from one
 * shared Function0 on every call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultProviderLocationFactory implements Function0 {
    /**
     * Sole instance; the constructor is private.
     */
    static final DefaultProviderLocationFactory instance = new DefaultProviderLocationFactory();

    @Override
    public final Object invoke() {
        return new OtaSoftwareUpdateRequestorTrait.ProviderLocation();
    }

    private DefaultProviderLocationFactory() {}
}
