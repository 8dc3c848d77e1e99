/*
 * The singleton INSTANCE creates a new OperationalCredentialsTrait.FabricDescriptorStruct on every
 * invoke, so each caller gets its own struct; the private constructor blocks other instances.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class FabricDescriptorStructFactory implements Function0 {
    static final FabricDescriptorStructFactory INSTANCE = new FabricDescriptorStructFactory();

    private FabricDescriptorStructFactory() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new OperationalCredentialsTrait.FabricDescriptorStruct();
    }
}
