/*
 * Wraps a set of traits as a device type with no typed class. Equality and hashing come from
 * DeviceType and so follow the given type factory. Trait lookups go to a private provider over the
 * set, while events and parts come from two private objects that always report none.
 */
package com.google.home

/**
 * A device type read without a typed class: the [genericTraits] of [type] that the component has,
 * and its [metadata].
 */
open class GenericDeviceType(
  val genericTraits: Set<Trait>,
  val type: DeviceTypeFactory<*>,
  override val metadata: Metadata,
) : DeviceType(GenericTraitProvider(genericTraits), NoEvents, NoParts) {

  override val factory: DeviceTypeFactory<out DeviceType>
    /**
     * The unchecked cast only widens the star-projected factory, so it can serve as the factory
     * that equals and hashCode compare.
     */
    @Suppress("UNCHECKED_CAST") get() = type as DeviceTypeFactory<out DeviceType>

  private class GenericTraitProvider(private val traits: Set<Trait>) : TraitProvider {
    // Gives the first trait whose factory equals traitFactory, or null; if two traits match, the
    // set's iteration order picks one.
    @Suppress("UNCHECKED_CAST")
    override fun <T : Trait> trait(traitFactory: TraitFactory<T>): T? =
      traits.firstOrNull { it.factory == traitFactory } as T?

    override fun traits(): Set<Trait> = traits
  }

  /**
   * Each events flow is empty and completes at once.
   */
  private object NoEvents : HasEvents {
    override fun events(): kotlinx.coroutines.flow.Flow<Event> = kotlinx.coroutines.flow.emptyFlow()

    override fun <T : Event> events(event: EventFactory<T>): kotlinx.coroutines.flow.Flow<T> =
      kotlinx.coroutines.flow.emptyFlow()

    override fun <T : Trait> events(trait: TraitFactory<T>): kotlinx.coroutines.flow.Flow<Event> =
      kotlinx.coroutines.flow.emptyFlow()
  }

  private object NoParts : HasParts {
    override val parts: Set<DeviceType> = emptySet()

    /**
     * With no parts, part always throws notFound, while partOrNull gives null.
     */
    override fun <T : DeviceType> part(type: DeviceTypeFactory<T>, vararg tags: Tag): T =
      throw HomeException.notFound("A generic device type has no parts")

    override fun <T : DeviceType> partOrNull(type: DeviceTypeFactory<T>, vararg tags: Tag): T? = null
  }
}
