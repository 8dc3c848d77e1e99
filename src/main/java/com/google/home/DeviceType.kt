package com.google.home

import kotlinx.coroutines.flow.Flow

/** A device type: a set of traits, events and parts served by the given providers. */
public abstract class DeviceType(
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
) : HomeObjectType, TraitProvider by traitProvider, HasEvents by eventProvider, HasParts by partsProvider {

  public abstract val metadata: Metadata

  public abstract val factory: DeviceTypeFactory<out DeviceType>

  /** Two device types are equal only when they come from the same factory. */
  override fun equals(other: Any?): Boolean =
    this === other || (other is DeviceType && factory == other.factory)

  override fun hashCode(): Int = factory.hashCode()

  /** Data about a device type instance. */
  public data class Metadata(
    public val isPrimary: Boolean,
    public val sourceConnectivity: SourceConnectivity? = null,
    public val automationDeviceId: String? = null,
  ) {
    public val isPrimaryType: Boolean
      get() = isPrimary
  }
}

/** Names a device type; the companion objects of the device types extend it. */
public open class DeviceTypeFactory<T : DeviceType>(
  public val factory: InternalDeviceTypeFactory<out DeviceType>
) : TypeFactory<T>

/** A kind of home object, such as a device type. */
public interface HomeObjectType

/** Names a [HomeObjectType]. */
public interface TypeFactory<T : HomeObjectType>

/** The part of a [DeviceTypeFactory] that knows the type's id and traits and builds it. */
public interface InternalDeviceTypeFactory<T : DeviceType> {
  public val typeId: Id
  public val isUtilityType: Boolean
  public val traits: List<TraitFactory<*>>

  public fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): T = throw HomeException.unimplemented("Not yet implemented")
}

/** Gives the events of a device. */
public interface HasEvents {
  public fun events(): Flow<Event>

  public fun <T : Event> events(event: EventFactory<T>): Flow<T>

  public fun <T : Trait> events(trait: TraitFactory<T>): Flow<Event>
}

/** Gives the parts of a device. */
public interface HasParts {
  public val parts: Set<DeviceType>

  public fun <T : DeviceType> part(type: DeviceTypeFactory<T>, vararg tags: Tag): T

  public fun <T : DeviceType> partOrNull(type: DeviceTypeFactory<T>, vararg tags: Tag): T?
}
