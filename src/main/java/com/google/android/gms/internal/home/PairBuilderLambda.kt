/*
 * Pairs the per-device component map with the device data list, giving the shape
 * DeviceBuilderLambda's invoke takes as its second argument.
 */
package com.google.android.gms.internal.home

import com.google.home.Id

internal object PairBuilderLambda : suspend (Map<Id, List<ComponentImpl>>, List<ObjectData>) -> Pair<Map<Id, List<ComponentImpl>>, List<ObjectData>> {

    override suspend fun invoke(
        componentsByDevice: Map<Id, List<ComponentImpl>>,
        devicesData: List<ObjectData>
    ): Pair<Map<Id, List<ComponentImpl>>, List<ObjectData>> =
        componentsByDevice to devicesData
}
