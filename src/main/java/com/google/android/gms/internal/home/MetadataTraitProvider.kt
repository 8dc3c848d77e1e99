/*
 * Supplies the traits of one object described by ObjectData. Each trait is created once through
 * CommandDescriptors and cached per factory. Metadata per trait id comes from a map, which is
 * either given or derived from the supported ids known to CommandDescriptors. traits() resolves a
 * lazily built factory set through trait().
 */
package com.google.android.gms.internal.home

import com.google.home.Id
import com.google.home.Trait
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitFactory
import com.google.home.TraitProvider
import com.google.nest.platform.mesh.interaction.InteractionService
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.StateFlow

/** A trait provider that returns [Trait]s based on the [ObjectData] and [TraitMetadata] given. */
class MetadataTraitProvider(
  val objectData: ObjectData,
  private val metadataMap: Map<Id, TraitMetadata>,
  private val interactionClientProvider: StateFlow<InteractionService?>,
  private val deviceTypeTraits: Set<TraitFactory<*>>,
) : TraitProvider {

  /**
   * Only supported trait ids that CommandDescriptors knows get an entry, each with a default
   * TraitMetadata.
   */
  constructor(
    objectData: ObjectData,
    interactionClientProvider: StateFlow<InteractionService?>,
    deviceTypeTraits: Set<TraitFactory<*>> = setOf(),
  ) : this(
    objectData,
    objectData.supportedTraits.keys
      .filter { CommandDescriptors.isKnownTraitId(it) }
      .toSet()
      .associate { Id(it) to TraitMetadata() },
    interactionClientProvider,
    deviceTypeTraits,
  )

  /**
   * Evaluated on the first traits() call. If interactionClientProvider holds null then, registry
   * lookups add nothing and only deviceTypeTraits remain. Later changes to the service are not
   * seen.
   */
  private val lazyDeviceTypeTraits = lazy { buildDeviceTypeTraits() }

  /**
   * TraitHolder lets a null trait be cached, because ConcurrentHashMap cannot store null values.
   */
  private val traitCache = ConcurrentHashMap<TraitFactory<*>, TraitHolder>()

  private fun buildDeviceTypeTraits(): Set<TraitFactory<*>> {
    return objectData.supportedTraits.keys
      .asSequence()
      .mapNotNull {
        interactionClientProvider.value?.getConfig()?.factoryRegistry?.getTraitOrNull(it)
      }
      .plus(deviceTypeTraits)
      .toSet()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MetadataTraitProvider) return false
    if (objectData != other.objectData) return false
    if (metadataMap != other.metadataMap) return false
    return true
  }

  override fun hashCode(): Int {
    var result = objectData.hashCode()
    result = 31 * result + metadataMap.hashCode()
    return result
  }

  override fun <T : Trait> metadata(traitFactory: TraitFactory<T>): TraitMetadata? {
    return metadataMap[Id(traitFactory.factory.traitId)]
  }

  @Suppress("UNCHECKED_CAST")
  override fun <T : Trait> trait(traitFactory: TraitFactory<T>): T? {
    // An unsupported id returns null before the cache is touched.
    if (traitFactory.factory.traitId !in objectData.supportedTraits.keys) return null

    return traitCache
      .computeIfAbsent(traitFactory) {
        val factory = traitFactory.factory
        TraitHolder(
          CommandDescriptors.createTrait(
            factory,
            objectData,
            metadataMap[Id(factory.traitId)] ?: TraitMetadata(),
            interactionClientProvider,
          )
        )
      }
      .trait
      as T?
  }

  override fun traits(): Set<Trait> {
    return lazyDeviceTypeTraits.value.mapNotNull { trait(it) }.toSet()
  }
}
