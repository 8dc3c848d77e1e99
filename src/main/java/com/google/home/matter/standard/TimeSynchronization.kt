/*
 * Declares the trait interface for a Matter time-synchronization cluster, plus the tables that let
 * generic code decode and address it. The Attribute and Command enums map names to numeric tags.
 * Attribute.structDescriptor turns a decoded field map into an AttributesImpl. Five event classes
 * each wrap a typed payload and own a companion factory keyed by a scoped event id. The
 * interface's companion bundles the attribute adapter, the struct descriptor, the event factories
 * and the command descriptors into one MatterTraitFactory, and it exposes automation attribute
 * references. TimeSynchronizationImpl supplies the suspend and batchable command methods declared
 * here.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.serialization.ScopedEventId
import java.time.Instant
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.OptionalValue
import com.google.home.toDescriptorMap

/** The TimeSynchronization cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface TimeSynchronization : TimeSynchronizationTrait.Attributes, MatterTrait {
  /**
   * Returns the companion object, so every instance shares the one factory that registers the
   * attributes, events and commands below.
   */
  override val factory: TraitFactory<TimeSynchronization>
    get() = Companion

  /**
   * True when the attribute's tag appears in the device-reported attribute list;
   * TimeSynchronizationImpl checks attributeList.
   */
  fun supports(attribute: Attribute): Boolean

  /**
   * True when the command's tag appears in the device-reported accepted command list;
   * TimeSynchronizationImpl checks acceptedCommandList.
   */
  fun supports(command: Command): Boolean

  /**
   * The optionalArgs lambda sets optional request fields on an OptionalArgs receiver. With the
   * default empty lambda, timeSource stays null, and the implementation then sends it as
   * OptionalValue.absent().
   */
  suspend fun setUtcTime(utcTime: ULong, granularity: TimeSynchronizationTrait.GranularityEnum, optionalArgs: TimeSynchronizationTrait.SetUtcTimeCommand.OptionalArgs.() -> Unit = {}): Unit

  /**
   * Builds the same request as setUtcTime but returns it unsent, wrapped in a BatchableCommand
   * with a Unit result.
   */
  fun setUtcTimeBatchable(utcTime: ULong, granularity: TimeSynchronizationTrait.GranularityEnum, optionalArgs: TimeSynchronizationTrait.SetUtcTimeCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<Unit>

  /**
   * The struct parameter is nullable, so null is a valid argument and is placed into the request
   * unchanged.
   */
  suspend fun setTrustedTimeSource(trustedTimeSource: TimeSynchronizationTrait.FabricScopedTrustedTimeSourceStruct?): Unit

  fun setTrustedTimeSourceBatchable(trustedTimeSource: TimeSynchronizationTrait.FabricScopedTrustedTimeSourceStruct?): BatchableCommand<Unit>

  /**
   * This is the only command here whose result is a decoded Response rather than Unit. The
   * implementation reads the reply with SetTimeZoneCommand.Response.Adapter.
   */
  suspend fun setTimeZone(timeZone: List<TimeSynchronizationTrait.TimeZoneStruct>): TimeSynchronizationTrait.SetTimeZoneCommand.Response

  /**
   * The batchable form carries the Response adapter alongside the request, so its BatchableCommand
   * is typed to the Response.
   */
  fun setTimeZoneBatchable(timeZone: List<TimeSynchronizationTrait.TimeZoneStruct>): BatchableCommand<TimeSynchronizationTrait.SetTimeZoneCommand.Response>

  suspend fun setDstOffset(dstOffset: List<TimeSynchronizationTrait.DstOffsetStruct>): Unit

  fun setDstOffsetBatchable(dstOffset: List<TimeSynchronizationTrait.DstOffsetStruct>): BatchableCommand<Unit>

  /**
   * A null argument is accepted and is placed into the request unchanged.
   */
  suspend fun setDefaultNtp(defaultNtp: String?): Unit

  fun setDefaultNtpBatchable(defaultNtp: String?): BatchableCommand<Unit>

  /**
   * Each entry describes one attribute: its field name, numeric tag, type name, Type, whether the
   * value is a list, the descriptor used for its values, and whether the value may be null. Every
   * entry passes its descriptor explicitly. NoOpDescriptor is used for plain scalar and string
   * values.
   */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
    val isNullable: Boolean,
  ) : Field {
    // Tags 0 to 12 are this cluster's attributes, and all of them are nullable. The entries from
    // 65528 upward are non-nullable. For list entries such as timeZone (tag 5, isList true), the
    // descriptor is the element's adapter, TimeZoneStruct.Adapter. Lookups by tag go through these
    // numbers, so changing a tag changes which reported value maps to which entry.
    utcTime("utcTime", 0u, "ULong", Type.ULong, false, NoOpDescriptor, true),
    granularity("granularity", 1u, "GranularityEnum", Type.Enum, false, TimeSynchronizationTrait.GranularityEnum.enumDescriptor, true),
    timeSource("timeSource", 2u, "TimeSourceEnum", Type.Enum, false, TimeSynchronizationTrait.TimeSourceEnum.enumDescriptor, true),
    trustedTimeSource("trustedTimeSource", 3u, "TrustedTimeSourceStruct", Type.Struct, false, TimeSynchronizationTrait.TrustedTimeSourceStruct.Adapter, true),
    defaultNtp("defaultNtp", 4u, "String", Type.String, false, NoOpDescriptor, true),
    timeZone("timeZone", 5u, "TimeZoneStruct", Type.Struct, true, TimeSynchronizationTrait.TimeZoneStruct.Adapter, true),
    dstOffset("dstOffset", 6u, "DstOffsetStruct", Type.Struct, true, TimeSynchronizationTrait.DstOffsetStruct.Adapter, true),
    localTime("localTime", 7u, "ULong", Type.ULong, false, NoOpDescriptor, true),
    timeZoneDatabase("timeZoneDatabase", 8u, "TimeZoneDatabaseEnum", Type.Enum, false, TimeSynchronizationTrait.TimeZoneDatabaseEnum.enumDescriptor, true),
    ntpServerAvailable("ntpServerAvailable", 9u, "Boolean", Type.Boolean, false, NoOpDescriptor, true),
    timeZoneListMaxSize("timeZoneListMaxSize", 10u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    dstOffsetListMaxSize("dstOffsetListMaxSize", 11u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    supportsDnsResolve("supportsDnsResolve", 12u, "Boolean", Type.Boolean, false, NoOpDescriptor, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      /**
       * Describes the whole attribute set as one struct, so a map of decoded values can become a
       * TimeSynchronizationTrait.AttributesImpl.
       */
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Maps UInt keys to the Attribute entries, built from every enum entry via
          // toDescriptorMap.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // The arguments are positional, so their order must match the AttributesImpl
          // constructor. A missing key gives null, which is fine for the nullable attributes. For
          // generatedCommandList, acceptedCommandList, attributeList, featureMap and
          // clusterRevision, casting a missing value to a non-null type throws. The List casts are
          // unchecked, so element types are not verified here.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            TimeSynchronizationTrait.AttributesImpl(
              fields[utcTime] as ULong?,
              fields[granularity] as TimeSynchronizationTrait.GranularityEnum?,
              fields[timeSource] as TimeSynchronizationTrait.TimeSourceEnum?,
              fields[trustedTimeSource] as TimeSynchronizationTrait.TrustedTimeSourceStruct?,
              fields[defaultNtp] as String?,
              fields[timeZone] as List<TimeSynchronizationTrait.TimeZoneStruct>?,
              fields[dstOffset] as List<TimeSynchronizationTrait.DstOffsetStruct>?,
              fields[localTime] as ULong?,
              fields[timeZoneDatabase] as TimeSynchronizationTrait.TimeZoneDatabaseEnum?,
              fields[ntpServerAvailable] as Boolean?,
              fields[timeZoneListMaxSize] as UByte?,
              fields[dstOffsetListMaxSize] as UByte?,
              fields[supportsDnsResolve] as Boolean?,
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
        }
    }
  }

  /**
   * Each tag is the command id that supports() looks for in acceptedCommandList. The tags are not
   * contiguous (SetDstOffset is 4u after SetTimeZone 2u), so a tag cannot be derived from an
   * entry's ordinal.
   */
  enum class Command(val commandName: String, val tag: UInt) {
    SetUtcTime("SetUtcTime", 0u),
    SetTrustedTimeSource("SetTrustedTimeSource", 1u),
    SetTimeZone("SetTimeZone", 2u),
    SetDstOffset("SetDstOffset", 4u),
    SetDefaultNtp("SetDefaultNtp", 5u);
  }

  /** The DstTableEmpty event: its [payload] with the event's number, importance and time. */
  class DstTableEmptyEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: TimeSynchronizationTrait.DstTableEmpty,
  ) : Event {
    /**
     * Read from the companion factory on every access, so all instances report the same id.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * Converted once at construction from epoch milliseconds. For example, 1500 becomes one and a
     * half seconds after the epoch in UTC.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    /**
     * Leaves out the event name, importance and timestamp.
     */
    override fun toString(): String = "DstTableEmptyEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * The event's id is ScopedEventId with the cluster id and 0u. The factory also gets the event
     * name, the payload adapter that decodes DstTableEmpty, and a builder factory.
     */
    companion object :
      EventFactory<DstTableEmptyEvent>(
        MatterEventFactory(ScopedEventId(TimeSynchronizationTrait.id, 0u), "DstTableEmpty", TimeSynchronizationTrait.DstTableEmpty.Adapter, TimeSynchronizationDstTableEmptyEventFactory)
      ) {
      /**
       * A linear scan over the payload's CommandFields that matches on tag. It returns null when
       * no field has that tag.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        TimeSynchronizationTrait.DstTableEmpty.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Matches on each field entry's name property and returns null when none matches. The
       * comparison is case-sensitive.
       */
      override fun getEventFieldByName(name: String): Field? =
        TimeSynchronizationTrait.DstTableEmpty.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The DstStatus event: its [payload] with the event's number, importance and time. */
  class DstStatusEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: TimeSynchronizationTrait.DstStatus,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * Same epoch-millisecond conversion as the other events, done once per instance.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "DstStatusEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Registered as event 1u within the cluster. The payload is decoded by DstStatus.Adapter.
     */
    companion object :
      EventFactory<DstStatusEvent>(
        MatterEventFactory(ScopedEventId(TimeSynchronizationTrait.id, 1u), "DstStatus", TimeSynchronizationTrait.DstStatus.Adapter, TimeSynchronizationDstStatusEventFactory)
      ) {
      /**
       * Returns null for a tag that no DstStatus field has.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        TimeSynchronizationTrait.DstStatus.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        TimeSynchronizationTrait.DstStatus.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The TimeZoneStatus event: its [payload] with the event's number, importance and time. */
  class TimeZoneStatusEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: TimeSynchronizationTrait.TimeZoneStatus,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "TimeZoneStatusEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Registered as event 2u within the cluster. The payload is decoded by TimeZoneStatus.Adapter.
     */
    companion object :
      EventFactory<TimeZoneStatusEvent>(
        MatterEventFactory(ScopedEventId(TimeSynchronizationTrait.id, 2u), "TimeZoneStatus", TimeSynchronizationTrait.TimeZoneStatus.Adapter, TimeSynchronizationTimeZoneStatusEventFactory)
      ) {
      /**
       * Returns null for a tag that no TimeZoneStatus field has.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        TimeSynchronizationTrait.TimeZoneStatus.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        TimeSynchronizationTrait.TimeZoneStatus.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The TimeFailure event: its [payload] with the event's number, importance and time. */
  class TimeFailureEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: TimeSynchronizationTrait.TimeFailure,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "TimeFailureEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Registered as event 3u within the cluster. The payload is decoded by TimeFailure.Adapter.
     */
    companion object :
      EventFactory<TimeFailureEvent>(
        MatterEventFactory(ScopedEventId(TimeSynchronizationTrait.id, 3u), "TimeFailure", TimeSynchronizationTrait.TimeFailure.Adapter, TimeSynchronizationTimeFailureEventFactory)
      ) {
      /**
       * Returns null for a tag that no TimeFailure field has.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        TimeSynchronizationTrait.TimeFailure.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        TimeSynchronizationTrait.TimeFailure.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The MissingTrustedTimeSource event: its [payload] with the event's number, importance and time. */
  class MissingTrustedTimeSourceEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: TimeSynchronizationTrait.MissingTrustedTimeSource,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "MissingTrustedTimeSourceEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Registered as event 4u within the cluster. The payload is decoded by
     * MissingTrustedTimeSource.Adapter.
     */
    companion object :
      EventFactory<MissingTrustedTimeSourceEvent>(
        MatterEventFactory(ScopedEventId(TimeSynchronizationTrait.id, 4u), "MissingTrustedTimeSource", TimeSynchronizationTrait.MissingTrustedTimeSource.Adapter, TimeSynchronizationMissingTrustedTimeSourceEventFactory)
      ) {
      /**
       * Returns null for a tag that no MissingTrustedTimeSource field has.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        TimeSynchronizationTrait.MissingTrustedTimeSource.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        TimeSynchronizationTrait.MissingTrustedTimeSource.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /**
   * Bundles everything the trait needs: the cluster id, the attributes adapter, the struct
   * descriptor, TimeSynchronizationFactory as the instance builder, the five event factories keyed
   * by their eventId, and the five command descriptors keyed by commandId. An event or command
   * left out of these maps is not registered with this factory.
   */
  companion object :
    TraitFactory<TimeSynchronization>(
      MatterTraitFactory(
        TimeSynchronizationTrait.id,
        TimeSynchronizationTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        TimeSynchronizationFactory,
        mapOf(DstTableEmptyEvent.factory.eventId to DstTableEmptyEvent, DstStatusEvent.factory.eventId to DstStatusEvent, TimeZoneStatusEvent.factory.eventId to TimeZoneStatusEvent, TimeFailureEvent.factory.eventId to TimeFailureEvent, MissingTrustedTimeSourceEvent.factory.eventId to MissingTrustedTimeSourceEvent),
        mapOf(TimeSynchronizationTrait.SetUtcTimeCommand.commandId to TimeSynchronizationTrait.SetUtcTimeCommand, TimeSynchronizationTrait.SetTrustedTimeSourceCommand.commandId to TimeSynchronizationTrait.SetTrustedTimeSourceCommand, TimeSynchronizationTrait.SetTimeZoneCommand.commandId to TimeSynchronizationTrait.SetTimeZoneCommand, TimeSynchronizationTrait.SetDstOffsetCommand.commandId to TimeSynchronizationTrait.SetDstOffsetCommand, TimeSynchronizationTrait.SetDefaultNtpCommand.commandId to TimeSynchronizationTrait.SetDefaultNtpCommand),
      )
    ) {
    /**
     * Prints only the cluster name, not any attribute values.
     */
    override fun toString(): String = "TimeSynchronization"

    /**
     * Each property builds a new automation Attribute from the cluster's traitId and the entry's
     * tag on every read. Its type parameter must match the entry's nullability: nullable for tags
     * 0 to 12, non-null for the global ones.
     */
    val utcTime: com.google.home.automation.Attribute<ULong?>
      get() = com.google.home.automation.Attribute(TimeSynchronizationTrait.id.traitId, Attribute.utcTime.tag)

    val granularity: com.google.home.automation.Attribute<TimeSynchronizationTrait.GranularityEnum?>
      get() = com.google.home.automation.Attribute(TimeSynchronizationTrait.id.traitId, Attribute.granularity.tag)

    val timeSource: com.google.home.automation.Attribute<TimeSynchronizationTrait.TimeSourceEnum?>
      get() = com.google.home.automation.Attribute(TimeSynchronizationTrait.id.traitId, Attribute.timeSource.tag)

    val trustedTimeSource: com.google.home.automation.Attribute<TimeSynchronizationTrait.TrustedTimeSourceStruct?>
      get() = com.google.home.automation.Attribute(TimeSynchronizationTrait.id.traitId, Attribute.trustedTimeSource.tag)

    val defaultNtp: com.google.home.automation.Attribute<String?>
      get() = com.google.home.automation.Attribute(TimeSynchronizationTrait.id.traitId, Attribute.defaultNtp.tag)

    val timeZone: com.google.home.automation.Attribute<List<TimeSynchronizationTrait.TimeZoneStruct>?>
      get() = com.google.home.automation.Attribute(TimeSynchronizationTrait.id.traitId, Attribute.timeZone.tag)

    val dstOffset: com.google.home.automation.Attribute<List<TimeSynchronizationTrait.DstOffsetStruct>?>
      get() = com.google.home.automation.Attribute(TimeSynchronizationTrait.id.traitId, Attribute.dstOffset.tag)

    val localTime: com.google.home.automation.Attribute<ULong?>
      get() = com.google.home.automation.Attribute(TimeSynchronizationTrait.id.traitId, Attribute.localTime.tag)

    val timeZoneDatabase: com.google.home.automation.Attribute<TimeSynchronizationTrait.TimeZoneDatabaseEnum?>
      get() = com.google.home.automation.Attribute(TimeSynchronizationTrait.id.traitId, Attribute.timeZoneDatabase.tag)

    val ntpServerAvailable: com.google.home.automation.Attribute<Boolean?>
      get() = com.google.home.automation.Attribute(TimeSynchronizationTrait.id.traitId, Attribute.ntpServerAvailable.tag)

    val timeZoneListMaxSize: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(TimeSynchronizationTrait.id.traitId, Attribute.timeZoneListMaxSize.tag)

    val dstOffsetListMaxSize: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(TimeSynchronizationTrait.id.traitId, Attribute.dstOffsetListMaxSize.tag)

    val supportsDnsResolve: com.google.home.automation.Attribute<Boolean?>
      get() = com.google.home.automation.Attribute(TimeSynchronizationTrait.id.traitId, Attribute.supportsDnsResolve.tag)

    /**
     * Non-nullable, matching the false isNullable flag on the generatedCommandList entry.
     */
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(TimeSynchronizationTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(TimeSynchronizationTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(TimeSynchronizationTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(TimeSynchronizationTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(TimeSynchronizationTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The SetUtcTime command as an automation action. */
    fun setUtcTime(utcTime: ULong, granularity: TimeSynchronizationTrait.GranularityEnum): com.google.home.automation.Command =
      com.google.home.automation.Command(this, TimeSynchronizationTrait.SetUtcTimeCommand.commandId, mapOf(TimeSynchronizationTrait.SetUtcTimeCommand.Request.CommandFields.utcTime to utcTime, TimeSynchronizationTrait.SetUtcTimeCommand.Request.CommandFields.granularity to granularity))

    /** The SetTrustedTimeSource command as an automation action. */
    fun setTrustedTimeSource(trustedTimeSource: TimeSynchronizationTrait.FabricScopedTrustedTimeSourceStruct?): com.google.home.automation.Command =
      com.google.home.automation.Command(this, TimeSynchronizationTrait.SetTrustedTimeSourceCommand.commandId, mapOf(TimeSynchronizationTrait.SetTrustedTimeSourceCommand.Request.CommandFields.trustedTimeSource to trustedTimeSource))

    /** The SetTimeZone command as an automation action. */
    fun setTimeZone(timeZone: List<TimeSynchronizationTrait.TimeZoneStruct>): com.google.home.automation.Command =
      com.google.home.automation.Command(this, TimeSynchronizationTrait.SetTimeZoneCommand.commandId, mapOf(TimeSynchronizationTrait.SetTimeZoneCommand.Request.CommandFields.timeZone to timeZone))

    /** The SetDstOffset command as an automation action. */
    fun setDstOffset(dstOffset: List<TimeSynchronizationTrait.DstOffsetStruct>): com.google.home.automation.Command =
      com.google.home.automation.Command(this, TimeSynchronizationTrait.SetDstOffsetCommand.commandId, mapOf(TimeSynchronizationTrait.SetDstOffsetCommand.Request.CommandFields.dstOffset to dstOffset))

    /** The SetDefaultNtp command as an automation action. */
    fun setDefaultNtp(defaultNtp: String?): com.google.home.automation.Command =
      com.google.home.automation.Command(this, TimeSynchronizationTrait.SetDefaultNtpCommand.commandId, mapOf(TimeSynchronizationTrait.SetDefaultNtpCommand.Request.CommandFields.defaultNtp to defaultNtp))

    /**
     * A linear scan over the enum entries. An unknown tag, such as 13u, returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares against the enum constant's name, which equals fieldName for every entry here. The
     * match is case-sensitive, so "UtcTime" returns null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
