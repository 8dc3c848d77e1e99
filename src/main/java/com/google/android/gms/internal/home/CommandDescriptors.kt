package com.google.android.gms.internal.home

import com.google.home.DeviceType
import com.google.home.Event
import com.google.home.EventImportance
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.InternalDeviceTypeFactory
import com.google.home.InternalEventFactory
import com.google.home.InternalTraitFactory
import com.google.home.Trait
import com.google.home.google.PlatformTraitFactory
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.codec.proto.ProtoClusterReader
import com.google.home.matter.serialization.codec.proto.ProtoPayload
import com.google.nest.platform.mesh.interaction.InteractionEvent
import com.google.nest.platform.mesh.interaction.InteractionService
import kotlinx.coroutines.flow.StateFlow

/** Builds traits from an object's trait data and names the traits and events by their ids. */
internal object CommandDescriptors {

  /** True for the traits a client can build: Matter clusters and platform traits. */
  fun isKnownTraitId(traitId: String): Boolean =
    traitId.startsWith("home.matter.") || traitId.startsWith("home.platform.")

  /**
   * The [factory] trait of [objectData] with its attributes decoded from the object's trait data,
   * its commands and writes going to the service in [interactionClientProvider]; null when the
   * object doesn't carry the trait or the factory is of no kind the client can build.
   */
  fun createTrait(
    factory: InternalTraitFactory<*>,
    objectData: ObjectData,
    metadata: Trait.TraitMetadata,
    interactionClientProvider: StateFlow<InteractionService?>,
  ): Trait? {
    val payload = objectData.supportedTraits[factory.traitId]?.value ?: return null
    return when (factory) {
      is MatterTraitFactory<*, *> -> {
        val reader = ProtoClusterReader()
        reader.init(ProtoPayload(Base64Encoder.decode(payload)))
        factory.createTrait(metadata, MatterCommandChannel(objectData.id, factory.traitId, interactionClientProvider), reader)
      }
      is PlatformTraitFactory<*, *> ->
        factory.createTrait(
          metadata,
          PlatformCommandChannel(objectData.id, factory.traitId, interactionClientProvider),
          Base64Encoder.decode(payload),
        )
      else -> null
    }
  }

  /**
   * The device type [factory] of the component [objectData] with the traits the type names, its
   * events and [parts]; [metadataBuilder] makes its metadata from its traits' metadata.
   */
  fun createDeviceType(
    factory: InternalDeviceTypeFactory<*>,
    objectData: ObjectData,
    metadata: Map<Id, Trait.TraitMetadata>,
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    homeManager: HomeSdkComponent,
    parts: HasParts,
  ): DeviceType =
    factory.createType(
      metadataBuilder,
      MetadataTraitProvider(objectData, metadata, homeManager.stateFlow, factory.traits.toSet()),
      ComponentEvents(objectData, homeManager.deviceProvider, homeManager.homeConfig),
      parts,
    )

  /** The trait an event belongs to: its id up to ".events." (Matter) or up to its name. */
  fun traitId(factory: InternalEventFactory<*>): String =
    if (".events." in factory.eventId) factory.eventId.substringBefore(".events.")
    else factory.eventId.substringBeforeLast('.')

  /** The event [interaction] reports, decoded by [factory]; null for a factory of no known kind. */
  fun toEvent(factory: InternalEventFactory<*>, interaction: InteractionEvent): Event? =
    (factory as? MatterEventFactory<*, *>)?.createEvent(
      0L,
      EventImportance.UNSPECIFIED,
      interaction.deviceEventNumber.toULong(),
      interaction.eventData,
    )

  /** The event's name: the last part of its id. */
  fun eventName(factory: InternalEventFactory<*>): String = factory.eventId.substringAfterLast('.')
}
