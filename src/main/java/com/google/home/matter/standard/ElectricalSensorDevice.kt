/*
 * Wraps a device of the electrical sensor type together with a holder that fetches its standard
 * traits lazily. The companion acts as the type's factory and carries its type id and utility
 * flag. Equality, hashing and text form depend only on the metadata and that holder. The holder's
 * own equality reads each trait property in turn.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/** The ElectricalSensor device type: its traits through [ElectricalSensorDeviceFactory]. */
public class ElectricalSensorDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  override val factory: DeviceTypeFactory<ElectricalSensorDevice> = Companion

  /**
   * Only metadata and standardTraits are compared. The providers given to the constructor take no
   * part, so devices built from different providers are equal when metadata and resolved traits
   * match.
   */
  override fun equals(other: Any?): Boolean =
    other is ElectricalSensorDevice && metadata == other.metadata && standardTraits == other.standardTraits

  override fun hashCode(): Int = listOf<Any?>(metadata, standardTraits).hashCode()

  override fun toString(): String = "ElectricalSensorDevice(metadata=$metadata, standardTraits=$standardTraits)"

  public companion object : DeviceTypeFactory<ElectricalSensorDevice>(ElectricalSensorDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.0000.types.0510"
    public const val IS_UTILITY_TYPE: Boolean = true

    override fun toString(): String = "matter.standard.type.ElectricalSensorDevice"
  }

  /** The standard traits of this device type, looked up on first read. */
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Kotlin's default lazy is synchronized, so getTrait runs at most once per property. Its
     * result, a null included, is kept for the life of this holder.
     */
    public val powerTopology: PowerTopology? by lazy { traitProvider.getTrait(PowerTopology) }
    public val electricalPowerMeasurement: ElectricalPowerMeasurement? by lazy { traitProvider.getTrait(ElectricalPowerMeasurement) }
    public val electricalEnergyMeasurement: ElectricalEnergyMeasurement? by lazy { traitProvider.getTrait(ElectricalEnergyMeasurement) }

    /**
     * Reading the three properties here forces every pending trait lookup on both holders, and
     * hashCode and toString do the same.
     */
    override fun equals(other: Any?): Boolean =
      other is StandardTraits && powerTopology == other.powerTopology && electricalPowerMeasurement == other.electricalPowerMeasurement && electricalEnergyMeasurement == other.electricalEnergyMeasurement

    override fun hashCode(): Int = listOf<Any?>(powerTopology, electricalPowerMeasurement, electricalEnergyMeasurement).hashCode()

    override fun toString(): String = "StandardTraits(powerTopology=$powerTopology, electricalPowerMeasurement=$electricalPowerMeasurement, electricalEnergyMeasurement=$electricalEnergyMeasurement)"
  }
}
