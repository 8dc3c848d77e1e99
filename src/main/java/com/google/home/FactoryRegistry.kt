package com.google.home

/** The device types and traits a client knows, looked up by their ids. */
class FactoryRegistry(
  val types: List<DeviceTypeFactory<out DeviceType>> = emptyList(),
  val traits: List<TraitFactory<*>> = emptyList(),
) {
  private val typesById = types.associateBy { it.factory.typeId.id }
  private val traitsById = traits.associateBy { it.factory.traitId }

  fun getTypeOrNull(typeId: String): DeviceTypeFactory<out DeviceType>? = typesById[typeId]

  @Throws(HomeException::class)
  fun getType(typeId: String): DeviceTypeFactory<out DeviceType> =
    getTypeOrNull(typeId) ?: throw HomeException.notFound("Device type $typeId is not registered")

  fun getTraitOrNull(traitId: String): TraitFactory<*>? = traitsById[traitId]

  /** The event with [eventId] of one of the traits, or null. */
  fun getEventOrNull(eventId: String): EventFactory<*>? =
    traits.firstNotNullOfOrNull { it.factory.supportedEvents[eventId] }
}
