/*
 * Models a light device type that carries two Google traits and four standard traits, kept in two
 * nested holder classes that each take the same kind of TraitProvider. Each trait is a lazy
 * property. Its loader or initializer, built from the provider, runs on the first read, and later
 * reads reuse the result. The outer class leaves trait equality and hashing to the two holders but
 * builds its own text form by reading every trait. Calling equals, hashCode or toString at either
 * level can therefore load traits that have not been read yet.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.google.ExtendedColorControl
import com.google.home.google.LightEffects

/** Class for the extended color light device type. */
class ExtendedColorLightDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Every instance reports the shared companion object as its factory.
   */
  override val factory: DeviceTypeFactory<ExtendedColorLightDevice> = ExtendedColorLightDevice

  /**
   * The companion is also the factory and holds the constants that identify this device type. Its
   * toString returns a fixed label, not instance data.
   */
  companion object : DeviceTypeFactory<ExtendedColorLightDevice>(
    ExtendedColorLightTypeFactory) {
    const val TYPE_ID = "home.matter.0000.types.010d"
    const val IS_UTILITY_TYPE = false

    override fun toString(): String = "matter.standard.type.ExtendedColorLightDevice"
  }

  /**
   * Equality requires the base-class check, this exact type, both trait holders and the metadata
   * to match. The identity shortcut runs only after super.equals, so comparing an object with
   * itself still goes through the base check first.
   */
  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is ExtendedColorLightDevice) {
      return false
    }

    // Comparing holders compares their traits, which loads any unread traits on both objects.
    if (googleTraits != other.googleTraits) {
      return false
    }
    if (standardTraits != other.standardTraits) {
      return false
    }

    if (other.metadata != this.metadata) {
      return false
    }

    return true
  }

  /**
   * Adds the two holder hashes to 1, so holder hashes 5 and 7 give 13. Metadata is left out, but
   * equal objects still hash alike because equals also requires equal holders.
   */
  override fun hashCode(): Int {
    var result = 1
    result = result + googleTraits.hashCode()
    result = result + standardTraits.hashCode()
    return result
  }

  /**
   * Writes the holder contents inline instead of calling the holders' toString, and reads every
   * trait as it goes. Every entry, the last one included, is followed by a comma, as in
   * "ExtendedColorLightDevice(metadata=m,googleTraits=GoogleTraits(lightEffects=a,extendedColorControl=b,),standardTraits=StandardTraits(...),)".
   */
  override fun toString(): String {
    val builder: StringBuilder = StringBuilder()
    builder.append("ExtendedColorLightDevice(")
    builder.append("metadata=")
    builder.append("$metadata")
    builder.append(",")
    builder.append("googleTraits=")
    builder.append("GoogleTraits")
    builder.append("(")
    builder.append("lightEffects=")
    builder.append("${googleTraits.lightEffects}")
    builder.append(",")
    builder.append("extendedColorControl=")
    builder.append("${googleTraits.extendedColorControl}")
    builder.append(",")
    builder.append(")")
    builder.append(",")
    builder.append("standardTraits=")
    builder.append("StandardTraits")
    builder.append("(")
    builder.append("identify=")
    builder.append("${standardTraits.identify}")
    builder.append(",")
    builder.append("onOff=")
    builder.append("${standardTraits.onOff}")
    builder.append(",")
    builder.append("levelControl=")
    builder.append("${standardTraits.levelControl}")
    builder.append(",")
    builder.append("colorControl=")
    builder.append("${standardTraits.colorControl}")
    builder.append(",")
    builder.append(")")
    builder.append(",")
    builder.append(")")
    return builder.toString()
  }

  /**
   * Class representing all the Google traits for this device type.
   */
  class GoogleTraits(traitProvider: TraitProvider) {

    /** Trait exposing properties and commands for controlling light effects on a device. */
    val lightEffects: LightEffects by lazy(LightEffectsLoader(traitProvider))

    /** Trait exposing properties and commands for controlling extended color capabilities. */
    val extendedColorControl: ExtendedColorControl by lazy(ExtendedColorControlLoader(traitProvider))

    /**
     * Compares traits in declaration order and stops at the first mismatch. When lightEffects
     * differs, extendedColorControl is never loaded on either side.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is GoogleTraits) {
        return false
      }

      if (lightEffects != other.lightEffects) {
        return false
      }
      if (extendedColorControl != other.extendedColorControl) {
        return false
      }

      return true
    }

    /**
     * Adds the trait hashes to 1, so the result does not depend on trait order; hashes 3 and 4
     * give 8.
     */
    override fun hashCode(): Int {
      var result = 1
      result = result + (lightEffects?.hashCode() ?: 0)
      result = result + (extendedColorControl?.hashCode() ?: 0)
      return result
    }

    /**
     * Uses the same trailing-comma format as the outer toString, and reading both traits loads any
     * that are not yet loaded.
     */
    override fun toString(): String {
      val builder: StringBuilder = StringBuilder()
      builder.append("GoogleTraits(")
      builder.append("lightEffects=")
      builder.append("${lightEffects}")
      builder.append(",")
      builder.append("extendedColorControl=")
      builder.append("${extendedColorControl}")
      builder.append(",")
      builder.append(")")
      return builder.toString()
    }


  }

  /**
   * Class representing all the Standard traits for this device type.
   */
  class StandardTraits(traitProvider: TraitProvider) {

    /** Trait exposing properties and commands for identifying a device physically. */
    val identify: Identify by lazy(IdentifyInitializer(traitProvider))

    /** Trait describing the on/off status of a device. */
    val onOff: OnOff by lazy(OnOffLoader(traitProvider))

    /** Trait exposing properties and commands for controlling a device's level. */
    val levelControl: LevelControl by lazy(LevelControlLoader(traitProvider))

    /** Trait exposing properties and commands for controlling the color properties of a device. */
    val colorControl: ColorControl by lazy(ColorControlLoader(traitProvider))

    /**
     * Uses the same short-circuit order as GoogleTraits.equals across four traits: identify,
     * onOff, levelControl, then colorControl.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is StandardTraits) {
        return false
      }

      if (identify != other.identify) {
        return false
      }
      if (onOff != other.onOff) {
        return false
      }
      if (levelControl != other.levelControl) {
        return false
      }
      if (colorControl != other.colorControl) {
        return false
      }

      return true
    }

    /**
     * Adds the four trait hashes to 1, so hashes 1, 2, 3 and 4 give 11.
     */
    override fun hashCode(): Int {
      var result = 1
      result = result + (identify?.hashCode() ?: 0)
      result = result + (onOff?.hashCode() ?: 0)
      result = result + (levelControl?.hashCode() ?: 0)
      result = result + (colorControl?.hashCode() ?: 0)
      return result
    }

    /**
     * Reads all four traits in order, loading each one on its first read, and ends every entry
     * with a comma.
     */
    override fun toString(): String {
      val builder: StringBuilder = StringBuilder()
      builder.append("StandardTraits(")
      builder.append("identify=")
      builder.append("${identify}")
      builder.append(",")
      builder.append("onOff=")
      builder.append("${onOff}")
      builder.append(",")
      builder.append("levelControl=")
      builder.append("${levelControl}")
      builder.append(",")
      builder.append("colorControl=")
      builder.append("${colorControl}")
      builder.append(",")
      builder.append(")")
      return builder.toString()
    }


  }
}
