/*
 * Gives an unrecognized device type a DeviceType whose behavior is either empty or failing. It
 * reports no traits and no parts, and every event or part lookup throws
 * HomeException.unimplemented. Its public factory type is keyed by a string id wrapped in Id. The
 * private Factory declares no traits and is not a utility type. Metadata defaults to
 * DeviceType.Metadata(false).
 */
package com.google.home.automation

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.HomeException
import com.google.home.Id
import com.google.home.InternalDeviceTypeFactory
import com.google.home.Tag
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.TraitProvider

import kotlinx.coroutines.flow.Flow

/** Represents an unhandled device type. */
public class UnknownDeviceType(
  override val metadata: DeviceType.Metadata = DeviceType.Metadata(false),
) :
  DeviceType(
    object : TraitProvider {
      /**
       * Every trait lookup returns null, whatever factory is asked for.
       */
      override fun <T : Trait> trait(traitFactory: TraitFactory<T>): T? = null
    },
    object : HasEvents {
      @Throws(HomeException::class)
      override fun events(): Flow<Event> =
        throw HomeException.unimplemented("Not yet implemented")

      @Throws(HomeException::class)
      override fun <T : Event> events(event: EventFactory<T>): Flow<T> =
        throw HomeException.unimplemented("Not yet implemented")

      @Throws(HomeException::class)
      override fun <T : Trait> events(trait: TraitFactory<T>): Flow<Event> =
        throw HomeException.unimplemented("Not yet implemented")
    },
    object : HasParts {
      override val parts: Set<DeviceType> = emptySet()

      @Throws(HomeException::class)
      override fun <T : DeviceType> part(type: DeviceTypeFactory<T>, vararg tags: Tag): T =
        throw HomeException.unimplemented("Not yet implemented")

      // Even the nullable lookup throws instead of returning null, so callers cannot use it to
      // probe for parts.
      @Throws(HomeException::class)
      override fun <T : DeviceType> partOrNull(type: DeviceTypeFactory<T>, vararg tags: Tag): T? =
        throw HomeException.unimplemented("Not yet implemented")
    },
  ) {
  // Equality goes only by the id string, so two factories built with the same id compare equal
  // even though they are distinct objects.
  public class UnknownDeviceTypeFactory(public val id: String) :
    DeviceTypeFactory<UnknownDeviceType>(Factory(Id(id))) {

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is UnknownDeviceTypeFactory) {
        return false
      }
      return this.id == other.id
    }
  }

  // Supplies the type id that the DeviceTypeFactory constructor needs, and its defaults leave the
  // trait list empty.
  private class Factory(
    override val typeId: Id,
    override val isUtilityType: Boolean = false,
    override val traits: List<TraitFactory<*>> = emptyList(),
  ) : InternalDeviceTypeFactory<UnknownDeviceType>

  override val factory: DeviceTypeFactory<out DeviceType>
    get() = UnknownDeviceTypeFactory("")
}
