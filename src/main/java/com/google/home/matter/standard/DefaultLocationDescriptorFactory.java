/*
 * Creates a new EcosystemInformationTrait.LocationDescriptorStruct with the no-argument
 * constructor whenever invoke runs. The class offers only the singleton INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultLocationDescriptorFactory implements Function0<EcosystemInformationTrait.LocationDescriptorStruct> {
    static final DefaultLocationDescriptorFactory INSTANCE = new DefaultLocationDescriptorFactory();

    @Override
    public EcosystemInformationTrait.LocationDescriptorStruct invoke() {
        return new EcosystemInformationTrait.LocationDescriptorStruct();
    }

    private DefaultLocationDescriptorFactory() {}
}
