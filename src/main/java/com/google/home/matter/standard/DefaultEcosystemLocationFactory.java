/*
 * Returns a new default EcosystemInformationTrait.EcosystemLocationStruct from each invoke.
 * Because the constructor is private, the static INSTANCE is the only factory.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultEcosystemLocationFactory implements Function0<EcosystemInformationTrait.EcosystemLocationStruct> {
    static final DefaultEcosystemLocationFactory INSTANCE = new DefaultEcosystemLocationFactory();

    @Override
    public EcosystemInformationTrait.EcosystemLocationStruct invoke() {
        return new EcosystemInformationTrait.EcosystemLocationStruct();
    }

    private DefaultEcosystemLocationFactory() {}
}
