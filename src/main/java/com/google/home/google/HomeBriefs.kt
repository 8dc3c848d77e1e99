/*
 * Wraps a home-agent trait that has no attributes and offers two commands: fetching one home brief
 * and paging through home briefs. It also declares one event, raised when a brief is generated.
 * The instance methods send a command through sendCommand with a request payload and a matching
 * response parser. The same-named companion methods only build Command values for automations.
 * HomeBriefGeneratedEvent combines generic event metadata, delegated to EventImpl, with a payload
 * that supplies the brief.
 */
package com.google.home.google

import com.google.home.Descriptor
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.Field
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.automation.Command
import com.google.home.automation.Parameter
import java.time.Instant

/**
 * HomeBriefs Trait
 * 
 * Lets clients fetch and list home briefs and receive an event when a home brief is generated.
 */
public class HomeBriefs private constructor(
  metadata: Trait.TraitMetadata,
  client: PlatformTraitClient,
  internal val attributes: HomeBriefsTrait.Attributes
) : HomeBriefsTrait.Attributes, PlatformTrait(metadata, client) {
  /**
   * Points back at the companion object, which holds the event and command registrations.
   */
  public override val factory: TraitFactory<HomeBriefs> = HomeBriefs

  /**
   * Returns a home brief.
   */
  public suspend fun getHomeBrief(id: String? = null):
      HomeBriefsTrait.HomeBrief? =
      sendCommand(
    HomeBriefsTrait.GetHomeBriefCommand.commandId,
    HomeBriefsTrait.GetHomeBriefCommand.RequestPayload(id),
    HomeBriefsTrait.GetHomeBriefCommand.ResponseParser(),
  )

  /**
   * Lists home briefs, one page at a time.
   */
  public suspend
      /**
       * Both paging arguments may be null and are forwarded unchanged in the request payload. The
       * typed response is built by the list command's ResponseParser.
       */
      fun listHomeBriefs(pageSize: Int? = null, pageToken: String? = null):
      HomeBriefsTrait.ListHomeBriefsCommand.ListHomeBriefsCommandResponse = sendCommand(
    HomeBriefsTrait.ListHomeBriefsCommand.commandId,
    HomeBriefsTrait.ListHomeBriefsCommand.RequestPayload(pageSize, pageToken),
    HomeBriefsTrait.ListHomeBriefsCommand.ResponseParser(),
  )

  /**
   * The event map is keyed by the full event id and the command map by each command's commandId,
   * so each id resolves to its own factory or command object.
   */
  public companion object : TraitFactory<HomeBriefs>(
    PlatformTraitFactory(
      "home.platform.traits.homeagent.HomeBriefsTrait",
      HomeBriefsTrait.Attributes,
      emptyMap(),
      ::HomeBriefs,
      mapOf(
        "home.platform.traits.homeagent.HomeBriefsTrait.HomeBriefGeneratedEvent" to
            HomeBriefGeneratedEvent,

),
      mapOf(
        HomeBriefsTrait.ListHomeBriefsCommand.commandId to
        HomeBriefsTrait.ListHomeBriefsCommand,

        HomeBriefsTrait.GetHomeBriefCommand.commandId to
        HomeBriefsTrait.GetHomeBriefCommand,

),
    )
  ) {
    /** The trait has no attributes. */
    override fun getAttributeById(tagId: UInt): Field? = null

    override fun getAttributeByName(name: String): Field? = null

    /**
     * Returns a home brief.
     */
    public fun getHomeBrief(id: String? = null): Command {
      // Builds an automation command instead of sending one.
      val commandId = HomeBriefsTrait.GetHomeBriefCommand.commandId
      // Keyed by Field, so only supplied arguments appear; calling with no arguments gives an
      // empty args map.
      val payload = mutableMapOf<Field, Any?>()
      // A null id leaves the field out of args entirely rather than storing a null under it.
      if (id != null) {
        payload[HomeBriefsTrait.GetHomeBriefCommand.GetHomeBriefCommandRequest.CommandFields.id] =
            id
      }
      return Command(
        traitFactory=HomeBriefs,
        commandId=commandId,
        args=payload,
      )
    }

    /**
     * Lists home briefs, one page at a time.
     */
    public fun listHomeBriefs(pageSize: Int? = null, pageToken: String? = null): Command {
      val commandId = HomeBriefsTrait.ListHomeBriefsCommand.commandId
      val payload = mutableMapOf<Field, Any?>()
      // Each paging argument is added only when non-null. For example, listHomeBriefs(pageSize =
      // 10) yields args holding just the pageSize field.
      if (pageSize != null) {
        payload[HomeBriefsTrait.ListHomeBriefsCommand.ListHomeBriefsCommandRequest.CommandFields.pageSize] =
            pageSize
      }
      if (pageToken != null) {
        payload[HomeBriefsTrait.ListHomeBriefsCommand.ListHomeBriefsCommandRequest.CommandFields.pageToken] =
            pageToken
      }
      return Command(
        traitFactory=HomeBriefs,
        commandId=commandId,
        args=payload,
      )
    }
  }

  /**
   * Metadata calls go through EventImpl, built from the constructor arguments, while homeBrief
   * reads from eventPayload. timestampInMs is epoch milliseconds; for example, 1500 becomes an
   * Instant 1.5 seconds after the epoch. The event factory id matches the key registered in the
   * trait's event map.
   */
  public class HomeBriefGeneratedEvent private constructor(
    public override val eventName: String = "HomeBriefGeneratedEvent",
    private val timestampInMs: Long,
    public override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    private val eventPayload: HomeBriefsTrait.HomeBriefGeneratedEvent
  ) : HomeBriefsTrait.HomeBriefGeneratedEvent, Event by EventImpl(
      eventFactoryId=Id("home.platform.traits.homeagent.HomeBriefsTrait.HomeBriefGeneratedEvent"),
      eventName=eventName,
      timestamp=Instant.ofEpochMilli(timestampInMs),
      eventImportance=eventImportance,
      eventNumber=eventNumber,
    ) {
    /**
     * Forwards to the parsed payload, so a missing brief surfaces as null.
     */
    public override val homeBrief: HomeBriefsTrait.HomeBrief?
      get() = eventPayload.homeBrief

    /**
     * Creates events through the private constructor and parses payloads with
     * HomeBriefGeneratedEventImpl. eventId and eventName repeat the values given to EventImpl.
     */
    public companion object : EventFactory<HomeBriefGeneratedEvent>(
      PlatformEventFactory(
      eventId="home.platform.traits.homeagent.HomeBriefsTrait.HomeBriefGeneratedEvent",
      eventName="HomeBriefGeneratedEvent",
      parser=HomeBriefsTrait.HomeBriefGeneratedEventImpl,
      creator=::HomeBriefGeneratedEvent
    )) {
      /**
       * Only tag 1u, for homeBrief, matches; any other tag gives null.
       */
      public override fun getEventFieldById(tag: UInt): Field? =
          HomeBriefGeneratedEvent.EventFields.values().firstOrNull { field -> field.tag == tag }

      /**
       * Returns a Parameter for the homeBrief field.
       *
       * @param homeBrief The homeBrief value
       * @return A Parameter containing the homeBrief value
       */
      public fun homeBrief(homeBrief: HomeBriefsTrait.HomeBrief): Parameter =
          Parameter(HomeBriefGeneratedEvent.EventFields.homeBrief to homeBrief)
    }

    /**
     * The single entry homeBrief backs both getEventFieldById and the homeBrief Parameter builder.
     * That builder pairs this field with the given brief.
     */
    public enum class EventFields(
      override val fieldName: String,
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val isList: Boolean,
      override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      /**
       * A single HomeBrief struct, not a list, described by the HomeBrief descriptor.
       */
      homeBrief("homeBrief", 1u, "HomeBrief", Type.Struct, false,
          HomeBriefsTrait.HomeBrief, false),
    }
  }
}
