package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton; every invoke returns a new FabricDescriptorStruct, so no two callers
 * receive the same instance.
 */
final class FabricDescriptorStructFactory implements Function0 {
    static final FabricDescriptorStructFactory INSTANCE = new FabricDescriptorStructFactory();

    private FabricDescriptorStructFactory() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Read only for its side effect; the value is unused.
        int marker = OperationalCredentialsTrait.Attributes.Adapter.initMarker;
        return new OperationalCredentialsTrait.FabricDescriptorStruct(null, (short) 0, 0L, 0L, null, null, (byte) 0, 127, null);
    }
}
