/*
 * Models a pet feeder as a DeviceType with two trait holders. GoogleTraits resolves Dispense and
 * ExtendedOperationalState, and StandardTraits resolves OnOff and OperationalState, each lazily
 * from the TraitProvider on first read. The companion object is the shared factory and carries the
 * type id. Device equality needs the base DeviceType check, then equal holders and equal metadata.
 * Holder equality, hashing and text all read the lazy properties, so comparing, hashing or
 * printing a device triggers trait lookups.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.OperationalState

/**
 * Device type for a Google pet feeder, exposing its Google and standard traits.
 */
public class GooglePetFeederDevice(
  metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  override val metadata: DeviceType.Metadata = metadata

  /**
   * Points at the companion object, so every instance returns the same factory.
   */
  public override val factory: DeviceTypeFactory<GooglePetFeederDevice> = GooglePetFeederDevice

  override fun equals(other: Any?): Boolean {
    // Base DeviceType equality must hold before any check here, even for an identical reference.
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is GooglePetFeederDevice) {
      return false
    }
    if (this.googleTraits != other.googleTraits) {
      return false
    }
    if (this.standardTraits != other.standardTraits) {
      return false
    }
    if (other.metadata != this.metadata) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // Starts at 1 and adds the two holders' hashes while leaving metadata out; equal devices still
    // get equal hashes because equality also requires equal holders.
    var result = 1
    result = result + googleTraits.hashCode()

    result = result + standardTraits.hashCode()

    return result
  }

  override fun toString(): String {
    // Presizes the builder. The constants count literal text: 45 is the 31 characters of
    // "GooglePetFeederDevice(metadata=" plus the 14 of ",googleTraits=". A wrong estimate only
    // makes the builder grow and leaves the text unchanged.
    var size = 0
    size += metadata.toString().length
    size += 45
    size += googleTraits.toString().length
    size += 10
    size += googleTraits.toString().length
    size += 35
    size += googleTraits.toString().length
    size += 43
    size += standardTraits.toString().length
    size += 7
    size += standardTraits.toString().length
    size += 24
    size += standardTraits.toString().length
    size += 21

    val builder = StringBuilder(size)
    // Each vararg argument is appended in order through its string form, so the holders contribute
    // their own toString output.
    builder.append("GooglePetFeederDevice(metadata=", metadata, ",googleTraits=")
    builder.append(googleTraits, "(dispense=", googleTraits, ".dispense,extendedOperationalState=")
    builder.append(googleTraits, ".extendedOperationalState,),standardTraits=")
    builder.append(standardTraits, "(onOff=", standardTraits, ".onOff,operationalState=")
    builder.append(standardTraits, ".operationalState,),)")

    return builder.toString()
  }

  public class GoogleTraits(
    traitProvider: TraitProvider,
  ) {
    /**
     * The first read calls getTrait with the Dispense companion as key; the result, null included,
     * is cached for later reads.
     */
    public val dispense: Dispense? by lazy {
      traitProvider.getTrait(Dispense)
    }

    public val extendedOperationalState: ExtendedOperationalState? by lazy {
      traitProvider.getTrait(ExtendedOperationalState)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is GoogleTraits) {
        return false
      }
      if (this.dispense != other.dispense) {
        return false
      }
      if (this.extendedOperationalState != other.extendedOperationalState) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = 1
      // An absent trait adds 0, so a holder with neither trait hashes to 1.
      result = result + (dispense?.hashCode() ?: 0)

      result = result + (extendedOperationalState?.hashCode() ?: 0)

      return result
    }

    override fun toString(): String {
      // The constants total the 50 literal characters: 23 for "GoogleTraits(", "dispense=" and
      // ",", 25 for "extendedOperationalState=", and 2 for the final "," and ")". A null trait
      // prints as "null".
      var size = 23
      size += dispense.toString().length
      size += 25
      size += extendedOperationalState.toString().length
      size += 2

      val builder = StringBuilder(size)
      builder.append("GoogleTraits(")
      builder.append("dispense=", dispense, ",")
      builder.append("extendedOperationalState=", extendedOperationalState, ",")
      builder.append(")")

      return builder.toString()
    }
  }

  public class StandardTraits(
    traitProvider: TraitProvider,
  ) {
    public val onOff: OnOff? by lazy {
      traitProvider.getTrait(OnOff)
    }

    public val operationalState: OperationalState? by lazy {
      traitProvider.getTrait(OperationalState)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is StandardTraits) {
        return false
      }
      if (this.onOff != other.onOff) {
        return false
      }
      if (this.operationalState != other.operationalState) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = 1
      result = result + (onOff?.hashCode() ?: 0)

      result = result + (operationalState?.hashCode() ?: 0)

      return result
    }

    override fun toString(): String {
      // Totals 41 literal characters: "StandardTraits(" (15), "onOff=" (6), "operationalState="
      // (17), two commas and ")".
      var size = 18
      size += onOff.toString().length
      size += 21
      size += operationalState.toString().length
      size += 2

      val builder = StringBuilder(size)
      builder.append("StandardTraits(")
      builder.append("onOff=", onOff, ",")
      builder.append("operationalState=", operationalState, ",")
      builder.append(")")

      return builder.toString()
    }
  }

  /**
   * Built on PetFeederDeviceFactory, this object is the value of every instance's factory
   * property.
   */
  public companion object : DeviceTypeFactory<GooglePetFeederDevice>(PetFeederDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.6006.types.0130"

    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GooglePetFeederDevice"
  }
}
