/*
 * Exposes the water heater cluster as a trait, combining its attributes with MatterTrait.
 * Attribute describes each attribute's tag, type and nullability, and its descriptor builds an
 * AttributesImpl from a field map. The two event classes wrap decoded payloads with number,
 * importance and time. The companion is the TraitFactory: it registers the attribute adapter, the
 * implementation constructor, and the event and command maps keyed by id. It also builds
 * automation attribute references and commands.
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

/** The WaterHeaterManagement cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface WaterHeaterManagement : WaterHeaterManagementTrait.Attributes, MatterTrait {
  /**
   * Every instance returns the companion, so all share one TraitFactory.
   */
  override val factory: TraitFactory<WaterHeaterManagement>
    get() = Companion

  fun supports(attribute: Attribute): Boolean

  fun supports(command: Command): Boolean

  suspend fun boost(boostInfo: WaterHeaterManagementTrait.WaterHeaterBoostInfoStruct): Unit

  fun boostBatchable(boostInfo: WaterHeaterManagementTrait.WaterHeaterBoostInfoStruct): BatchableCommand<Unit>

  suspend fun cancelBoost(): Unit

  fun cancelBoostBatchable(): BatchableCommand<Unit>

  /**
   * descriptor defaults to NoOpDescriptor. Only the bitmap and enum attributes pass their own
   * descriptors.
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
    // Tags 0 to 5 are nullable, while the global attributes from 65528 up are not, matching the
    // casts in toStruct.
    heaterTypes("heaterTypes", 0u, "WaterHeaterHeatSourceBitmap", Type.Bitmap, false, WaterHeaterManagementTrait.WaterHeaterHeatSourceBitmap.bitmapDescriptor, true),
    heatDemand("heatDemand", 1u, "WaterHeaterHeatSourceBitmap", Type.Bitmap, false, WaterHeaterManagementTrait.WaterHeaterHeatSourceBitmap.bitmapDescriptor, true),
    tankVolume("tankVolume", 2u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    estimatedHeatRequired("estimatedHeatRequired", 3u, "Long", Type.Long, false, NoOpDescriptor, true),
    tankPercentage("tankPercentage", 4u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    boostState("boostState", 5u, "BoostStateEnum", Type.Enum, false, WaterHeaterManagementTrait.BoostStateEnum.enumDescriptor, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Tags 0 to 5 cast to nullable types, so a missing key gives null. The global casts are
          // non-null, so a map lacking any of them throws.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            WaterHeaterManagementTrait.AttributesImpl(
              fields[heaterTypes] as WaterHeaterManagementTrait.WaterHeaterHeatSourceBitmap?,
              fields[heatDemand] as WaterHeaterManagementTrait.WaterHeaterHeatSourceBitmap?,
              fields[tankVolume] as UShort?,
              fields[estimatedHeatRequired] as Long?,
              fields[tankPercentage] as UByte?,
              fields[boostState] as WaterHeaterManagementTrait.BoostStateEnum?,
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
   * Each entry's tag is the command's number within the cluster.
   */
  enum class Command(val commandName: String, val tag: UInt) {
    Boost("Boost", 0u),
    CancelBoost("CancelBoost", 1u);
  }

  /** The BoostStarted event: its [payload] with the event's number, importance and time. */
  class BoostStartedEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: WaterHeaterManagementTrait.BoostStarted,
  ) : Event {
    /**
     * Read from the companion's factory on each access, so every instance reports the same id.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * Converted once at construction. For example, 1500 milliseconds becomes an Instant 1.5
     * seconds after the epoch.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "BoostStartedEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event 0 of the cluster, decoded with the BoostStarted Adapter and built by the named
     * constructor.
     */
    companion object :
      EventFactory<BoostStartedEvent>(
        MatterEventFactory(ScopedEventId(WaterHeaterManagementTrait.id, 0u), "BoostStarted", WaterHeaterManagementTrait.BoostStarted.Adapter, WaterHeaterManagementBoostStartedEventConstructor)
      ) {
      /**
       * Scans the entries in order for a matching tag and returns null when none matches.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        WaterHeaterManagementTrait.BoostStarted.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Matches the Kotlin constant name, not fieldName, and returns null when none matches.
       */
      override fun getEventFieldByName(name: String): Field? =
        WaterHeaterManagementTrait.BoostStarted.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The BoostEnded event: its [payload] with the event's number, importance and time. */
  class BoostEndedEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: WaterHeaterManagementTrait.BoostEnded,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "BoostEndedEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event 1 keeps this event apart from BoostStarted's 0 in the factory's event map.
     */
    companion object :
      EventFactory<BoostEndedEvent>(
        MatterEventFactory(ScopedEventId(WaterHeaterManagementTrait.id, 1u), "BoostEnded", WaterHeaterManagementTrait.BoostEnded.Adapter, WaterHeaterManagementBoostEndedEventConstructor)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        WaterHeaterManagementTrait.BoostEnded.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        WaterHeaterManagementTrait.BoostEnded.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /**
   * The arguments are positional: cluster id, attribute adapter, attribute descriptor, two empty
   * maps, implementation constructor, events keyed by eventId, and commands keyed by commandId.
   */
  companion object :
    TraitFactory<WaterHeaterManagement>(
      MatterTraitFactory(
        WaterHeaterManagementTrait.id,
        WaterHeaterManagementTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        WaterHeaterManagementImplConstructor,
        mapOf(BoostStartedEvent.factory.eventId to BoostStartedEvent, BoostEndedEvent.factory.eventId to BoostEndedEvent),
        mapOf(WaterHeaterManagementTrait.BoostCommand.commandId to WaterHeaterManagementTrait.BoostCommand, WaterHeaterManagementTrait.CancelBoostCommand.commandId to WaterHeaterManagementTrait.CancelBoostCommand),
      )
    ) {
    override fun toString(): String = "WaterHeaterManagement"

    /**
     * Each getter builds a new reference from the trait id and the attribute's tag on every
     * access.
     */
    val heaterTypes: com.google.home.automation.Attribute<WaterHeaterManagementTrait.WaterHeaterHeatSourceBitmap?>
      get() = com.google.home.automation.Attribute(WaterHeaterManagementTrait.id.traitId, Attribute.heaterTypes.tag)

    val heatDemand: com.google.home.automation.Attribute<WaterHeaterManagementTrait.WaterHeaterHeatSourceBitmap?>
      get() = com.google.home.automation.Attribute(WaterHeaterManagementTrait.id.traitId, Attribute.heatDemand.tag)

    val tankVolume: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(WaterHeaterManagementTrait.id.traitId, Attribute.tankVolume.tag)

    val estimatedHeatRequired: com.google.home.automation.Attribute<Long?>
      get() = com.google.home.automation.Attribute(WaterHeaterManagementTrait.id.traitId, Attribute.estimatedHeatRequired.tag)

    val tankPercentage: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(WaterHeaterManagementTrait.id.traitId, Attribute.tankPercentage.tag)

    val boostState: com.google.home.automation.Attribute<WaterHeaterManagementTrait.BoostStateEnum?>
      get() = com.google.home.automation.Attribute(WaterHeaterManagementTrait.id.traitId, Attribute.boostState.tag)

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(WaterHeaterManagementTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(WaterHeaterManagementTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(WaterHeaterManagementTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(WaterHeaterManagementTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(WaterHeaterManagementTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The Boost command as an automation action. */
    fun boost(boostInfo: WaterHeaterManagementTrait.WaterHeaterBoostInfoStruct): com.google.home.automation.Command =
      com.google.home.automation.Command(this, WaterHeaterManagementTrait.BoostCommand.commandId, mapOf(WaterHeaterManagementTrait.BoostCommand.Request.CommandFields.boostInfo to boostInfo))

    /** The CancelBoost command as an automation action. */
    fun cancelBoost(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, WaterHeaterManagementTrait.CancelBoostCommand.commandId, mapOf())

    /**
     * A linear search by tag. A tag with no entry, such as 65530, gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the constant name, so "tankVolume" is found and any other spelling gives null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
