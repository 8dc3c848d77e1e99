/*
 * Hands each new device set to the devices query twice, first through receive and then through
 * reportOnline, each time inside a wrapping lambda.
 */
package com.google.android.gms.internal.home

import com.google.home.HomeDevice

internal class FlowCollectLambda(private val owner: DevicesRepository) : suspend (Set<HomeDevice>) -> Unit {

    override suspend fun invoke(devices: Set<HomeDevice>) {
        owner.devicesQuery.receive { SetCollector(devices).invoke() as Boolean }
        owner.devicesQuery.reportOnline { SetEmitter(devices).invoke() as Boolean }
    }
}
