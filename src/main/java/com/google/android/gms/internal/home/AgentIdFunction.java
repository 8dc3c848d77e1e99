/*
 * Resolves a device's agent id on demand. It asks the owner's trait provider for the
 * SmartHomeDevice trait and wraps that trait's agent id string as an Id. It yields null when the
 * trait or its agent id is missing.
 */
package com.google.android.gms.internal.home;

import com.google.home.Id;
import com.google.home.google.SmartHomeDevice;

import kotlin.jvm.functions.Function0;

final class AgentIdFunction implements Function0<Id> {
    final HomeDeviceImpl owner;

    @Override // kotlin.jvm.functions.Function0
    public final Id invoke() {
        SmartHomeDevice device = (SmartHomeDevice) HomeDeviceImpl.getTraitProvider(this.owner).trait(SmartHomeDevice.Companion);
        String agentId;
        if (device != null && (agentId = device.getAgentId()) != null) {
            Id.constructor_impl(agentId);
        } else {
            agentId = null;
        }
        if (agentId != null) {
            return Id.box_impl(agentId);
        }
        return null;
    }

    AgentIdFunction(HomeDeviceImpl homeDeviceImpl) {
        this.owner = homeDeviceImpl;
    }
}
