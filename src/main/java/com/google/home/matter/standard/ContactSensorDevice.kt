/*
 * Describes the contact sensor device type. It passes the trait, event and parts providers to
 * DeviceType and exposes three optional standard traits through StandardTraits. Each trait is
 * loaded by its loader only on first access and then cached by lazy. The companion object is the
 * DeviceTypeFactory, backed by ContactSensorDeviceTypeFactory.instance, and holds the type id
 * string. Equality combines DeviceType's equals with the standard traits and metadata.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/** Device type that represents a contact sensor */
public class ContactSensorDevice
internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Each loader object serves as the lazy initializer and runs at most once. A null result is
     * cached like any other value.
     */
    public val identify: Identify? by lazy(IdentifyLoader(traitProvider))
    public val booleanState: BooleanState? by lazy(BooleanStateLoader(traitProvider))
    public val booleanStateConfiguration: BooleanStateConfiguration? by
      lazy(BooleanStateConfigurationLoader(traitProvider))

    // StandardTraits
    override fun equals(other: Any?): Boolean =
      this === other ||
        (other is StandardTraits &&
          identify == other.identify &&
          booleanState == other.booleanState &&
          booleanStateConfiguration == other.booleanStateConfiguration)

    /**
     * Nullable hashCode returns 0 for a null trait. Calling equals, hashCode or toString forces
     * all three lazy loaders to run.
     */
    override fun hashCode(): Int =
      identify.hashCode() + booleanState.hashCode() + booleanStateConfiguration.hashCode() + 1

    /**
     * The output ends with a comma before the closing parenthesis, as in
     * "StandardTraits(identify=null,booleanState=null,booleanStateConfiguration=null,)".
     */
    override fun toString(): String =
      StringBuilder()
        .run {
          append("StandardTraits(")
          append("identify=")
          append(identify)
          append(",")
          append("booleanState=")
          append(booleanState)
          append(",")
          append("booleanStateConfiguration=")
          append(booleanStateConfiguration)
          append(",")
          append(")")
        }
        .toString()
  }

  override val factory: DeviceTypeFactory<ContactSensorDevice>
    get() = ContactSensorDevice

  // ContactSensorDevice
  override fun equals(other: Any?): Boolean =
    super.equals(other) &&
      (this === other ||
        (other is ContactSensorDevice &&
          standardTraits == other.standardTraits &&
          other.metadata == metadata))

  // Uses only standardTraits, so objects that are equal under equals always get the same hash.
  override fun hashCode(): Int = standardTraits.hashCode() + 1

  // The StringBuilder capacity is only an initial size hint summed from the lengths plus
  // constants; the literal pieces and both objects are handed to
  // DeviceTypeToStringHelper.buildString, which assembles the text.
  override fun toString(): String =
    DeviceTypeToStringHelper.buildString(
      StringBuilder(
        metadata.toString().length + 45 +
          standardTraits.toString().length + 10 +
          standardTraits.toString().length + 23 +
          standardTraits.toString().length + 40 +
          standardTraits.toString().length + 30
      ),
      standardTraits,
      metadata,
      "ContactSensorDevice(metadata=",
      "(identify=",
      ".identify,booleanState=",
      ".booleanState,booleanStateConfiguration=",
      ".booleanStateConfiguration,),)",
    )

  public companion object :
    DeviceTypeFactory<ContactSensorDevice>(ContactSensorDeviceTypeFactory.instance) {
    override fun toString(): String = "matter.standard.type.ContactSensorDevice"

    const val TYPE_ID = "home.matter.0000.types.0015"

    const val IS_UTILITY_TYPE = false
  }
}
