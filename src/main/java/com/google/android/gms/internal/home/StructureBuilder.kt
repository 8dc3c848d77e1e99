/*
 * Decodes one structure object's data into a HomeStructure. The structure attributes are required,
 * and an exception is thrown when they are missing. The supported-type attributes are optional, so
 * if they are absent the trait list and connectivity map are empty.
 */
package com.google.android.gms.internal.home

import com.google.home.HomeException
import com.google.home.HomeManager
import com.google.home.Id
import com.google.home.Structure

internal class StructureBuilder {
  fun build(structureData: ObjectData, homeManager: HomeManager): Structure {
    val structureAttributes =
      StructureAttributes.decode(structureData)
        ?: throw HomeException.invalidArgument(
          "Trait data for home.internal.traits.StructureTrait is invalid"
        )
    val supportedTypesAttributes = SupportedTypesAttributes.decode(structureData)
    return HomeStructure(
      name = structureAttributes.name,
      id = Id(structureData.id),
      homeManager = homeManager as HomeSdkComponent,
      supportedTraits =
        supportedTypesAttributes?.supportedTraits?.map { Id(it) } ?: emptyList<Id>(),
      objectData = structureData,
      sourceConnectivityMap =
        supportedTypesAttributes?.supportedTraitInfos?.map { (key, value) ->
          Id(key) to value.toSourceConnectivity()
        }?.toMap() ?: emptyMap(),
    )
  }
}
