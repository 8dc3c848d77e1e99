/*
 * Builds a ContactSensorDevice from a trait provider, an event provider and a parts provider. The
 * factory registers a device type Id, a boolean argument of false and three traits with the base
 * class. createType forwards to the companion's createContactSensor. That function collects
 * metadata for whichever of those traits the provider reports, builds the standard trait clients,
 * turns the collected list into device metadata through the caller's obtainer, and then assembles
 * the device.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

internal class ContactSensorDeviceTypeFactory private constructor() :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0015"),
    false,
    listOf(Identify, BooleanState, BooleanStateConfiguration),
  ) {
  companion object {
    internal fun createContactSensor(
      metadataObtainer:
        (traitMetadatas: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts
    ): ContactSensorDevice {
      // Gather trait metadata
      val _matterTypedFeatureTraitMetadatas = mutableListOf<Trait.TraitMetadata>().also { list ->
        traitProvider.metadata(Identify)?.also { list += it }
        // A trait whose metadata comes back null is skipped, so the list can hold fewer than three
        // entries or none. The order follows these calls.
        traitProvider.metadata(BooleanState)?.also { list += it }
        traitProvider.metadata(BooleanStateConfiguration)?.also { list += it }
      }

      // Build trait clients
      val traitClients = ContactSensorDevice.StandardTraits(traitProvider)

      // Build metadata
      val matterTypedFeatureTraitMetadatas = _matterTypedFeatureTraitMetadatas
      // The obtainer gets only the metadata gathered above. If the provider knows Identify and
      // BooleanState but not BooleanStateConfiguration, it receives a list of two.
      val metadata = metadataObtainer(matterTypedFeatureTraitMetadatas)

      // Build Device Type
      return ContactSensorDevice(
        metadata,
        traitProvider,
        eventProvider,
        partsProvider,
        traitClients,
      )
    }

    @JvmStatic
    val instance = ContactSensorDeviceTypeFactory()
  }

  override fun createType(
    metadataObtainer:
    (traitMetadatas: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts
  ): DeviceType =
    createContactSensor(metadataObtainer, traitProvider, eventProvider, partsProvider)
}
