/*
 * Models a cooktop device whose traits sit in two groups, Google-specific (cook, timer) and
 * standard (onOff, identify), each read from the shared TraitProvider through a supplier the first
 * time it is accessed. The companion object is the factory for the type and holds its identifier.
 * Equality, hashing and string output all read every trait, so calling any of them resolves all
 * four lazily loaded traits.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.google.Cook
import com.google.home.google.Timer

/**
 * Provides the necessary wiring for the Cooktop device type.
 *
 * This class uses dependency injection to provide and store all required traits and parts required
 * to interact and support the Cooktop device type.
 *
 * This class is immutable.
 *
 * See [Companion] for `TYPE_ID` and `IS_UTILITY_TYPE` constants.
 */
class CooktopDevice
constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  class GoogleTraits
  internal constructor(
    traitProvider: TraitProvider,
  ) {
    // The trait is resolved once on first read and then cached; the type is nullable, so callers
    // must handle a missing trait.
    val cook: Cook? by lazy(CookTraitSupplier(traitProvider))
    val timer: Timer? by lazy(TimerTraitSupplier2(traitProvider))

    override fun equals(other: Any?): Boolean {
      return when {
        this === other -> true
        other !is GoogleTraits -> false
        // Reading cook on both sides forces both lazy values to resolve before they are compared.
        cook != other.cook -> false
        timer != other.timer -> false
        else -> true
      }
    }

    override fun hashCode(): Int {
      var hash = 1
      // The hash is a plain sum, and a null trait hashes to 0, so with both traits null the result
      // stays 1.
      hash = hash + cook.hashCode()
      hash = hash + timer.hashCode()
      return hash
    }

    override fun toString(): String {
      return buildString {
        append("GoogleTraits(")
        append("cook=${cook},")
        append("timer=${timer},")
        append(")")
      }
    }
  }

  class StandardTraits
  internal constructor(
    traitProvider: TraitProvider,
  ) {
    val onOff: OnOff? by lazy(OnOffTraitSupplier22(traitProvider))
    val identify: Identify? by lazy(IdentifyTraitSupplier22(traitProvider))

    override fun equals(other: Any?): Boolean {
      return when {
        this === other -> true
        other !is StandardTraits -> false
        onOff != other.onOff -> false
        identify != other.identify -> false
        else -> true
      }
    }

    override fun hashCode(): Int {
      var hash = 1
      hash = hash + onOff.hashCode()
      hash = hash + identify.hashCode()
      return hash
    }

    override fun toString(): String {
      return buildString {
        append("StandardTraits(")
        append("onOff=${onOff},")
        append("identify=${identify},")
        append(")")
      }
    }
  }

  companion object : DeviceTypeFactory<CooktopDevice>(CooktopDeviceFactory) {
    override fun toString(): String = "matter.standard.type.CooktopDevice"

    const val TYPE_ID = "home.matter.0000.types.0078"

    const val IS_UTILITY_TYPE = false
  }

  // Returning the companion gives every instance the same factory object.
  override val factory: DeviceTypeFactory<CooktopDevice> = Companion

  override fun equals(other: Any?): Boolean {
    return when {
      // The base-class check runs before the identity shortcut, so even a self-comparison depends
      // on super.equals returning true.
      !super.equals(other) -> false
      this === other -> true
      other !is CooktopDevice -> false
      googleTraits != other.googleTraits -> false
      standardTraits != other.standardTraits -> false
      other.metadata != metadata -> false
      else -> true
    }
  }

  override fun hashCode(): Int {
    var hash = 1
    // Metadata is left out of the hash, which stays consistent with equals because equal devices
    // also have equal trait groups.
    hash = googleTraits.hashCode() + hash
    hash = hash + standardTraits.hashCode()
    return hash
  }

  override fun toString(): String {
    return buildString {
      append("CooktopDevice(")
      append("metadata=${metadata},")
      // The trait groups are formatted inline here, yet the text matches what their own toString
      // methods produce.
      append("googleTraits=GoogleTraits(cook=${googleTraits.cook},timer=${googleTraits.timer},),")
      append(
        "standardTraits=StandardTraits(onOff=${standardTraits.onOff},identify=${standardTraits.identify},),"
      )
      append(")")
    }
  }
}
