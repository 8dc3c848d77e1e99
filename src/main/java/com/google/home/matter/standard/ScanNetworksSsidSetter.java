/*
 * Puts an SSID byte array into a shared map under the ScanNetworks request's ssid key and returns
 * Unit.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ScanNetworksSsidSetter implements Function1 {
    private final Map map;

    ScanNetworksSsidSetter(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        // The map holds this same array, so any later change to its bytes shows through the map
        // entry.
        byte[] ssid = (byte[]) obj;
        this.map.put(NetworkCommissioningTrait.ScanNetworksCommand.Request.CommandFields.ssid, ssid);
        return Unit.INSTANCE;
    }
}
