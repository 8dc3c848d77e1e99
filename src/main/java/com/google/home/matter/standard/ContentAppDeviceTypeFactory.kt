/*
 * Builds a ContentAppDevice from a trait provider, an event provider and a parts provider. The
 * factory registers a device type Id, a boolean argument of false and eleven traits with the base
 * class. Eight of these traits are from this package and three are from com.google.home.google.
 * createType forwards to createContentApp. That function collects metadata for whichever traits
 * the provider reports, builds a Google trait client group and a standard one, derives device
 * metadata from the collected list through the caller's obtainer, and passes all of it to the
 * device constructor.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.google.ExtendedApplicationLauncher
import com.google.home.google.ExtendedMediaPlayback
import com.google.home.google.MediaActivityState
import com.google.home.matter.MatterDeviceTypeFactory

internal class ContentAppDeviceTypeFactory private constructor() :
  MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0024"),
    false,
    listOf(KeypadInput, ApplicationLauncher, ApplicationBasic, Channel, TargetNavigator, MediaPlayback, ContentLauncher, AccountLogin, ExtendedApplicationLauncher, ExtendedMediaPlayback, MediaActivityState),
  ) {
  companion object {
    internal fun createContentApp(
      metadataObtainer:
        (traitMetadatas: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
      traitProvider: TraitProvider,
      eventProvider: HasEvents,
      partsProvider: HasParts
    ): ContentAppDevice {
      // Gather trait metadata
      val _matterTypedFeatureTraitMetadatas = mutableListOf<Trait.TraitMetadata>().also { list ->
        traitProvider.metadata(KeypadInput)?.also { list += it }
        // Each lookup adds its entry only when it is non-null. If the provider has metadata only
        // for KeypadInput and MediaPlayback, the list holds those two in that order.
        traitProvider.metadata(ApplicationLauncher)?.also { list += it }
        traitProvider.metadata(ApplicationBasic)?.also { list += it }
        traitProvider.metadata(Channel)?.also { list += it }
        traitProvider.metadata(TargetNavigator)?.also { list += it }
        traitProvider.metadata(MediaPlayback)?.also { list += it }
        traitProvider.metadata(ContentLauncher)?.also { list += it }
        traitProvider.metadata(AccountLogin)?.also { list += it }
        // The last three lookups cover the com.google.home.google traits. Their metadata goes into
        // the same list as the standard ones, after them.
        traitProvider.metadata(ExtendedApplicationLauncher)?.also { list += it }
        traitProvider.metadata(ExtendedMediaPlayback)?.also { list += it }
        traitProvider.metadata(MediaActivityState)?.also { list += it }
      }

      // Build trait clients
      val googleTraitClients = ContentAppDevice.GoogleTraits(traitProvider)
      // Both client groups are built from the same provider. They are passed to the device with
      // the Google group first and the standard group second.
      val standardTraitClients = ContentAppDevice.StandardTraits(traitProvider)

      // Build metadata
      val matterTypedFeatureTraitMetadatas = _matterTypedFeatureTraitMetadatas
      // The obtainer sees the combined list of Google and standard trait metadata, not one list
      // per group.
      val metadata = metadataObtainer(matterTypedFeatureTraitMetadatas)

      // Build Device Type
      return ContentAppDevice(
        metadata,
        traitProvider,
        eventProvider,
        partsProvider,
        googleTraitClients,
        standardTraitClients,
      )
    }

    @JvmStatic
    val instance = ContentAppDeviceTypeFactory()
  }

  override fun createType(
    metadataObtainer:
    (traitMetadatas: List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts
  ): DeviceType =
    createContentApp(metadataObtainer, traitProvider, eventProvider, partsProvider)
}
