/*
 * Shared no-argument factory whose invoke builds a new default
 * IcdManagementTrait.MonitoringRegistrationStruct on each call, so each caller receives its own
 * object.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class MonitoringRegistrationStructDefaultFactory implements Function0 {
    static final MonitoringRegistrationStructDefaultFactory INSTANCE = new MonitoringRegistrationStructDefaultFactory();

    private MonitoringRegistrationStructDefaultFactory() {
    }

    @Override
    public final Object invoke() {
        return new IcdManagementTrait.MonitoringRegistrationStruct();
    }
}
