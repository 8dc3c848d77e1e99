/*
 * Models a camera trait with no attributes that emits one event type, QueryMatchedEvent. The
 * trait's companion factory maps that event's id to QueryMatchedEvent's factory and returns null
 * for every attribute lookup. Each event object combines two sources: a parsed payload, which
 * supplies query, and an EventImpl built at construction, which supplies the event id, timestamp
 * and part id. EventFields lists the single rule field, query, which is used both for lookup by
 * tag and for building rule Parameters.
 */
package com.google.home.google

import com.google.home.Descriptor
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.Field
import com.google.home.Id
import com.google.home.InternalEventFactory
import com.google.home.InternalTraitFactory
import com.google.home.NoOpDescriptor
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.automation.Parameter
import com.google.home.google.VideoAnalysisTrait.Attributes

import java.time.Instant

/**
 * Platform trait `home.platform.traits.camera.VideoAnalysisTrait`, which reports [QueryMatchedEvent] events.
 */
class VideoAnalysis
private constructor(metadata: Trait.TraitMetadata, client: PlatformTraitClient, internal val attributes: Attributes) :
  PlatformTrait(metadata, client),
  Attributes by attributes {
  /** A [TraitFactory] for VideoAnalysis. */
  companion object : TraitFactory<VideoAnalysis>(PlatformTraitFactory(traitId = "home.platform.traits.camera.VideoAnalysisTrait",
                                                                       attributesParser = Attributes.Companion,
                                                                       enumAdapters = emptyMap(),
                                                                       traitConstructor = ::VideoAnalysis,
                                                                       supportedEvents = mapOf("home.platform.traits.camera.VideoAnalysisTrait.QueryMatchedEvent" to QueryMatchedEvent.Companion),
                                                                       commandDescriptors = emptyMap())) {
    /** The trait has no attributes. */
    override fun getAttributeById(tagId: UInt): Field? = null

    /**
     * Name lookups also return null, since no name can resolve to an attribute.
     */
    override fun getAttributeByName(name: String): Field? = null
  }

  /**
   * The QueryMatchedEvent event, carrying the matched query.
   */
  class QueryMatchedEvent
  // Private, so instances come only through the companion's creator reference; eventName defaults
  // to "QueryMatchedEvent".
  private constructor(override val eventName: String = "QueryMatchedEvent",
                      timestampInMs: Long,
                      override val eventImportance: EventImportance,
                      override val eventNumber: ULong,
                      private val eventPayload: VideoAnalysisTrait.QueryMatchedEvent) : Event, VideoAnalysisTrait.QueryMatchedEvent {

    // Built once per event. Its payload is null, so query can only come from eventPayload, while
    // the id string matches the companion's eventId and the trait's supportedEvents key.
    private val delegate = run {
      // The input is milliseconds since the Unix epoch; for example, 1500 gives 1.5 seconds after
      // the epoch.
      val eventTimestamp = Instant.ofEpochMilli(timestampInMs)
      EventImpl(eventFactoryId = Id("home.platform.traits.camera.VideoAnalysisTrait.QueryMatchedEvent"),
                eventName = eventName,
                timestamp = eventTimestamp,
                eventImportance = eventImportance,
                eventNumber = eventNumber,
                eventPayload = null)
    }

    override val eventId: String get() = delegate.eventId
    override val timestamp: Instant get() = delegate.timestamp
    override val partId: String? get() = delegate.partId

    // Read through from the payload on every access, and it may be null.
    override val query: String? get() = eventPayload.query


    // This eventId must equal the key in VideoAnalysis's supportedEvents map for the trait factory
    // to route events here.
    companion object : EventFactory<QueryMatchedEvent>(PlatformEventFactory(eventId = "home.platform.traits.camera.VideoAnalysisTrait.QueryMatchedEvent",
                                                                                               eventName = "QueryMatchedEvent",
                                                                                               parser = VideoAnalysisTrait.QueryMatchedEventImpl.Companion,
                                                                                               creator = ::QueryMatchedEvent)) {

      override fun getEventFieldById(tagId: UInt): Field? {
        // Only tag 1u matches, returning the query field; any other tag gives null.
        EventFields.values().forEach { if (it.tag == tagId) return it }
        return null
      }

      /**
       * Factory method for the rule parameter: 'query'
       */
      fun query(query: String?): Parameter = Parameter(EventFields.query to query)

    }

    /**
     * The rule parameters of [QueryMatchedEvent].
     */
    enum class EventFields(
      override val fieldName: String,
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val isList: Boolean,
      override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      /**
       * Tag 1u is the value that getEventFieldById matches and that the query Parameter is keyed
       * by.
       */
      query("query", 1u, "String", Type.String, false, NoOpDescriptor, false),
    }

  }

  // Points at the companion, so the trait reports the factory that constructs it.
  override val factory: TraitFactory<VideoAnalysis> = VideoAnalysis

}
