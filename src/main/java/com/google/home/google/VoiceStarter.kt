/*
 * Builds the VoiceStarter platform trait from metadata, a client and its attributes, and describes
 * the one event it can report. The companion factory links the trait id, the attribute adapter,
 * the constructor and a map from the OkGoogleEvent id to that event's factory, so an incoming
 * event with that id becomes an OkGoogleEvent. Lookups of attributes by tag or by name through
 * this factory return null for every input.
 */
package com.google.home.google

import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.Field
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitFactory
import java.time.Instant

/** Platform trait [VoiceStarterTrait.ID]: the reserved queries, and an event when one is spoken. */
class VoiceStarter private constructor(
  metadata: Trait.TraitMetadata,
  client: PlatformTraitClient,
  internal val attributes: VoiceStarterTrait.Attributes,
) : PlatformTrait(metadata, client), VoiceStarterTrait.Attributes by attributes {
  /**
   * Points back to the companion object, so a built instance hands out the same factory that made
   * it.
   */
  override val factory: TraitFactory<VoiceStarter> = VoiceStarter

  /** A query was spoken. */
  class OkGoogleEvent private constructor(
    override val eventName: String,
    timestampInMs: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    eventPayload: VoiceStarterTrait.OkGoogleEvent,
  ) : Event by EventImpl(Id(VoiceStarterTrait.OkGoogleEventImpl.ID), eventName, Instant.ofEpochMilli(timestampInMs),
      eventImportance, eventNumber), VoiceStarterTrait.OkGoogleEvent by eventPayload {
    /**
     * Passes the event id, the event name, the payload adapter and the private constructor; the
     * constructor turns timestampInMs into an Instant, so 1500 gives 1.5 seconds past the epoch.
     */
    companion object : EventFactory<OkGoogleEvent>(
      PlatformEventFactory(VoiceStarterTrait.OkGoogleEventImpl.ID, "OkGoogleEvent", VoiceStarterTrait.OkGoogleEventImpl, ::OkGoogleEvent)
    )
  }

  companion object : TraitFactory<VoiceStarter>(
    PlatformTraitFactory(VoiceStarterTrait.ID, VoiceStarterTrait.Attributes, emptyMap(), ::VoiceStarter,
      mapOf(VoiceStarterTrait.OkGoogleEventImpl.ID to OkGoogleEvent), emptyMap())
  ) {
    /**
     * No tag maps to a Field here, and getAttributeByName below does the same for names.
     */
    override fun getAttributeById(tagId: UInt): Field? = null

    override fun getAttributeByName(name: String): Field? = null
  }
}
