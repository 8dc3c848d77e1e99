/*
 * Builds a separate EcosystemInformationTrait.EcosystemDeviceStruct with its no-argument
 * constructor on every invoke. Nothing is cached, so returned structs are never shared.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultEcosystemDeviceFactory implements Function0<EcosystemInformationTrait.EcosystemDeviceStruct> {
    static final DefaultEcosystemDeviceFactory INSTANCE = new DefaultEcosystemDeviceFactory();

    @Override
    public EcosystemInformationTrait.EcosystemDeviceStruct invoke() {
        return new EcosystemInformationTrait.EcosystemDeviceStruct();
    }

    private DefaultEcosystemDeviceFactory() {}
}
