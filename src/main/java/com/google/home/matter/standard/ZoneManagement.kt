package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.Id
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.toDescriptorMap
import com.google.home.automation.AttributeToUpdate
import com.google.home.automation.EventField
import com.google.home.automation.TypedExpression
import com.google.home.automation.Updater
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import java.time.Instant

/**
 * Trait representing the ZoneManagement cluster.
 */
@Suppress("unused")
interface ZoneManagement :
  ZoneManagementTrait.Attributes,
  MatterTrait,
  Updatable<ZoneManagement, ZoneManagementTrait.MutableAttributes>,
  ZoneManagementCommands {

  /**
   * Every instance reports the single companion object as its factory, so factory metadata is
   * shared, not per-instance.
   */
  override val factory: TraitFactory<ZoneManagement>
    get() = ZoneManagement

  /**
   * Enum representing the commands supported by the ZoneManagement cluster.
   *
   * @property tag The command ID in the cluster.
   */
  enum class Command(val tag: UInt) {

    /** The createTwoDCartesianZone command. */
    CreateTwoDCartesianZone(0u),

    /** The updateTwoDCartesianZone command. */
    UpdateTwoDCartesianZone(2u),

    /** The removeZone command. */
    RemoveZone(3u),

    /** The createOrUpdateTrigger command. */
    CreateOrUpdateTrigger(4u),

    /** The removeTrigger command. */
    RemoveTrigger(5u),
  }

  /**
   * Checks if an attribute is supported via [Attributes][ZoneManagementTrait.Attributes].
   *
   * @param attribute The attribute to check for support.
   * @return `true` if the attribute is supported, otherwise `false`.
   */
  fun supports(attribute: Attribute): Boolean

  /**
   * Checks if a command is supported.
   *
   * @param command The command to check for support.
   * @return `true` if the command is supported, otherwise `false`.
   */
  fun supports(command: Command): Boolean

  /**
   * Enum representing the attributes supported by the ZoneManagement cluster.
   *
   * This enum implements the Field interface and holds metadata about each attribute in the
   * ZoneManagement cluster.
   */
  enum class Attribute (
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    val isNullable: Boolean,
  ) : Field {

  /**
   * Cluster-specific attribute tags run 0 to 6 in declaration order. The tag, not the ordinal, is
   * what lookups by ID compare.
   */
  maxUserDefinedZones(
    fieldName = "maxUserDefinedZones",
    tag = 0u,
    "UByte",
    Type.UByte,
    isList = false,
    NoOpDescriptor,
    isNullable = false,
  ),
  maxZones(
    fieldName = "maxZones",
    tag = 1u,
    "UByte",
    Type.UByte,
    isList = false,
    NoOpDescriptor,
    isNullable = false,
  ),
  zones(
    fieldName = "zones",
    tag = 2u,
    "ZoneInformationStruct",
    Type.Struct,
    isList = false,
    ZoneManagementTrait.ZoneInformationStruct.Adapter,
    isNullable = false,
  ),
  triggers(
    fieldName = "triggers",
    tag = 3u,
    "ZoneTriggerControlStruct",
    Type.Struct,
    isList = false,
    ZoneManagementTrait.ZoneTriggerControlStruct.Adapter,
    isNullable = false,
  ),
  sensitivityMax(
    fieldName = "sensitivityMax",
    tag = 4u,
    "UByte",
    Type.UByte,
    isList = false,
    NoOpDescriptor,
    isNullable = false,
  ),
  sensitivity(
    fieldName = "sensitivity",
    tag = 5u,
    "UByte",
    Type.UByte,
    isList = false,
    NoOpDescriptor,
    isNullable = false,
  ),
  twoDCartesianMax(
    fieldName = "twoDCartesianMax",
    tag = 6u,
    "TwoDCartesianVertexStruct",
    Type.Struct,
    isList = false,
    ZoneManagementTrait.TwoDCartesianVertexStruct.Adapter,
    isNullable = false,
  ),

    /**
     * Global attributes sit at the top of the 16-bit range, away from the cluster tags 0 to 6:
     * 65528 = 0xFFF8, 65529 = 0xFFF9, 65531 = 0xFFFB, 65532 = 0xFFFC, 65533 = 0xFFFD.
     */
    generatedCommandList(
      fieldName = "generatedCommandList",
      tag = 65528u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),

    acceptedCommandList(
      fieldName = "acceptedCommandList",
      tag = 65529u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,

    ),

    attributeList(
      fieldName = "attributeList",
      tag = 65531u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),

    /**
     * Uses the Feature bitmap descriptor so the raw bitmap decodes into Feature. The same type is
     * registered under the "Feature" key in the factory's structs map.
     */
    featureMap(
      fieldName = "featureMap",
      tag = 65532u,
      typeName = "Feature",
      typeEnum = Type.Bitmap,
      isList = false,
      descriptor = ZoneManagementTrait.Feature.bitmapDescriptor,
      isNullable = false,
    ),

    clusterRevision(
      fieldName = "clusterRevision",
      tag = 65533u,
      typeName = "UShort",
      typeEnum = Type.UShort,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    /**
     * The semicolon ends the entry list so the companion object can follow inside the enum.
     */
    ;

    companion object {

      /** Describes this struct in terms of its [Attribute] fields. */
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built once from every Attribute entry when the descriptor object is created, so a new
          // entry is picked up without editing this block.
          private val descriptorMap = Attribute.entries.toDescriptorMap()

          // Exposes the same map built above, with no copy made per call.
          override val fields = descriptorMap

          // Nullable casts let the cluster-specific attributes be absent and come through as null.
          // The five global attributes use non-null casts, so a map without them throws instead of
          // building the struct.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            ZoneManagementTrait.AttributesImpl(
              maxUserDefinedZones = fields[Attribute.maxUserDefinedZones] as UByte?,
              maxZones = fields[Attribute.maxZones] as UByte?,
              zones = fields[Attribute.zones] as List<ZoneManagementTrait.ZoneInformationStruct>?,
              triggers = fields[Attribute.triggers] as List<ZoneManagementTrait.ZoneTriggerControlStruct>?,
              sensitivityMax = fields[Attribute.sensitivityMax] as UByte?,
              sensitivity = fields[Attribute.sensitivity] as UByte?,
              twoDCartesianMax = fields[Attribute.twoDCartesianMax] as ZoneManagementTrait.TwoDCartesianVertexStruct?,
              generatedCommandList = fields[Attribute.generatedCommandList] as List<UInt>,
              acceptedCommandList = fields[Attribute.acceptedCommandList] as List<UInt>,
              attributeList = fields[Attribute.attributeList] as List<UInt>,
              featureMap = fields[Attribute.featureMap] as ZoneManagementTrait.Feature,
              clusterRevision = fields[Attribute.clusterRevision] as UShort)
        }
    }
  }

  /** Companion object for ZoneManagement providing access to cluster metadata and commands. */
  companion object : TraitFactory<ZoneManagement>(
    MatterTraitFactory(
        ZoneManagementTrait.id,
        ZoneManagementTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf(
          "StatusCodeEnum" to ZoneManagementTrait.StatusCodeEnum.adapter,
          "ZoneEventStoppedReasonEnum" to ZoneManagementTrait.ZoneEventStoppedReasonEnum.adapter,
          "ZoneEventTriggeredReasonEnum" to ZoneManagementTrait.ZoneEventTriggeredReasonEnum.adapter,
          "ZoneSourceEnum" to ZoneManagementTrait.ZoneSourceEnum.adapter,
          "ZoneTypeEnum" to ZoneManagementTrait.ZoneTypeEnum.adapter,
          "ZoneUseEnum" to ZoneManagementTrait.ZoneUseEnum.adapter,
        ),
        mapOf(
          "Feature" to ZoneManagementTrait.Feature.adapter,
        ),
        ZoneManagementImplConstructor,
        mapOf(
          ZoneManagementTrait.ZoneTriggeredImpl.Adapter.id.toString() to ZoneTriggeredEvent,
          ZoneManagementTrait.ZoneStoppedImpl.Adapter.id.toString() to ZoneStoppedEvent,
        ),
        mapOf(
          ZoneManagementTrait.CreateTwoDCartesianZoneCommand.requestId.toString() to ZoneManagementTrait.CreateTwoDCartesianZoneCommand,
          ZoneManagementTrait.UpdateTwoDCartesianZoneCommand.requestId.toString() to ZoneManagementTrait.UpdateTwoDCartesianZoneCommand,
          ZoneManagementTrait.RemoveZoneCommand.requestId.toString() to ZoneManagementTrait.RemoveZoneCommand,
          ZoneManagementTrait.CreateOrUpdateTriggerCommand.requestId.toString() to ZoneManagementTrait.CreateOrUpdateTriggerCommand,
          ZoneManagementTrait.RemoveTriggerCommand.requestId.toString() to ZoneManagementTrait.RemoveTriggerCommand,
        ),
      ),
  ) {
    /** Extension property for fieldSelect on maxUserDefinedZones field. */
    /** The maximum number of user defined zones as reported by [Attributes.maxUserDefinedZones]. */
    @get:Throws(HomeException::class)
    val TypedExpression<out ZoneManagement>.maxUserDefinedZones: TypedExpression<UByte>
      get() = fieldSelect(this, Attribute.maxUserDefinedZones)

    /** The maximum number of user defined zones as reported by [Attributes.maxUserDefinedZones]. */
    val maxUserDefinedZones: com.google.home.automation.Attribute<UByte>
      get() = com.google.home.automation.Attribute(ZoneManagementTrait.id.traitId, Attribute.maxUserDefinedZones.tag)
    /** Extension property for fieldSelect on maxZones field. */
    /** The maximum number of zones as reported by [Attributes.maxZones]. */
    @get:Throws(HomeException::class)
    val TypedExpression<out ZoneManagement>.maxZones: TypedExpression<UByte>
      get() = fieldSelect(this, Attribute.maxZones)

    /** The maximum number of zones as reported by [Attributes.maxZones]. */
    val maxZones: com.google.home.automation.Attribute<UByte>
      get() = com.google.home.automation.Attribute(ZoneManagementTrait.id.traitId, Attribute.maxZones.tag)
    /** Extension property for fieldSelect on zones field. */
    /** The zones as reported by [Attributes.zones]. */
    @get:Throws(HomeException::class)
    val TypedExpression<out ZoneManagement>.zones: TypedExpression<List<ZoneManagementTrait.ZoneInformationStruct>>
      get() = fieldSelect(this, Attribute.zones)

    /** The zones as reported by [Attributes.zones]. */
    val zones: com.google.home.automation.Attribute<List<ZoneManagementTrait.ZoneInformationStruct>>
      get() = com.google.home.automation.Attribute(ZoneManagementTrait.id.traitId, Attribute.zones.tag)
    /** Extension property for fieldSelect on triggers field. */
    /** The triggers as reported by [Attributes.triggers]. */
    @get:Throws(HomeException::class)
    val TypedExpression<out ZoneManagement>.triggers: TypedExpression<List<ZoneManagementTrait.ZoneTriggerControlStruct>>
      get() = fieldSelect(this, Attribute.triggers)

    /** The triggers as reported by [Attributes.triggers]. */
    val triggers: com.google.home.automation.Attribute<List<ZoneManagementTrait.ZoneTriggerControlStruct>>
      get() = com.google.home.automation.Attribute(ZoneManagementTrait.id.traitId, Attribute.triggers.tag)
    /** Extension property for fieldSelect on sensitivityMax field. */
    /** The sensitivity max as reported by [Attributes.sensitivityMax]. */
    @get:Throws(HomeException::class)
    val TypedExpression<out ZoneManagement>.sensitivityMax: TypedExpression<UByte>
      get() = fieldSelect(this, Attribute.sensitivityMax)

    /** The sensitivity max as reported by [Attributes.sensitivityMax]. */
    val sensitivityMax: com.google.home.automation.Attribute<UByte>
      get() = com.google.home.automation.Attribute(ZoneManagementTrait.id.traitId, Attribute.sensitivityMax.tag)
    /** Extension property for fieldSelect on sensitivity field. */
    /** The sensitivity as reported by [Attributes.sensitivity]. */
    @get:Throws(HomeException::class)
    val TypedExpression<out ZoneManagement>.sensitivity: TypedExpression<UByte>
      get() = fieldSelect(this, Attribute.sensitivity)

    /** The sensitivity as reported by [Attributes.sensitivity]. */
    val sensitivity: com.google.home.automation.Attribute<UByte>
      get() = com.google.home.automation.Attribute(ZoneManagementTrait.id.traitId, Attribute.sensitivity.tag)
    /** Extension property for fieldSelect on twoDCartesianMax field. */
    /** The two d cartesian max as reported by [Attributes.twoDCartesianMax]. */
    @get:Throws(HomeException::class)
    val TypedExpression<out ZoneManagement>.twoDCartesianMax: TypedExpression<ZoneManagementTrait.TwoDCartesianVertexStruct>
      get() = fieldSelect(this, Attribute.twoDCartesianMax)

    /** The two d cartesian max as reported by [Attributes.twoDCartesianMax]. */
    val twoDCartesianMax: com.google.home.automation.Attribute<ZoneManagementTrait.TwoDCartesianVertexStruct>
      get() = com.google.home.automation.Attribute(ZoneManagementTrait.id.traitId, Attribute.twoDCartesianMax.tag)
    /** Extension property for fieldSelect on generatedCommandList field. */
    /** The generated command list as reported by [Attributes.generatedCommandList]. */
    @get:Throws(HomeException::class)
    val TypedExpression<out ZoneManagement>.generatedCommandList: TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.generatedCommandList)
    /** The generated command list as reported by [Attributes.generatedCommandList]. */
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ZoneManagementTrait.id.traitId, Attribute.generatedCommandList.tag)
    /** Extension property for fieldSelect on acceptedCommandList field. */
    /** The accepted command list as reported by [Attributes.acceptedCommandList]. */
    @get:Throws(HomeException::class)
    val TypedExpression<out ZoneManagement>.acceptedCommandList: TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.acceptedCommandList)
    /** The accepted command list as reported by [Attributes.acceptedCommandList]. */
    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ZoneManagementTrait.id.traitId, Attribute.acceptedCommandList.tag)
    /** Extension property for fieldSelect on attributeList field. */
    /** The attribute list as reported by [Attributes.attributeList]. */
    @get:Throws(HomeException::class)
    val TypedExpression<out ZoneManagement>.attributeList: TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.attributeList)
    /** The attribute list as reported by [Attributes.attributeList]. */
    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ZoneManagementTrait.id.traitId, Attribute.attributeList.tag)
    /** Extension property for fieldSelect on featureMap field. */
    /** The feature map as reported by [Attributes.featureMap]. */
    @get:Throws(HomeException::class)
    val TypedExpression<out ZoneManagement>.featureMap: TypedExpression<ZoneManagementTrait.Feature>
      get() = fieldSelect(this, Attribute.featureMap)
    /** The feature map as reported by [Attributes.featureMap]. */
    val featureMap: com.google.home.automation.Attribute<ZoneManagementTrait.Feature>
      get() = com.google.home.automation.Attribute(ZoneManagementTrait.id.traitId, Attribute.featureMap.tag)
    /** Extension property for fieldSelect on clusterRevision field. */
    /** The cluster revision as reported by [Attributes.clusterRevision]. */
    @get:Throws(HomeException::class)
    val TypedExpression<out ZoneManagement>.clusterRevision: TypedExpression<UShort>
      get() = fieldSelect(this, Attribute.clusterRevision)
    /** The cluster revision as reported by [Attributes.clusterRevision]. */
    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(ZoneManagementTrait.id.traitId, Attribute.clusterRevision.tag)

    // Searches both the cluster-specific and global attributes in one pass.
    override fun getAttributeById(tagId: UInt):Field? {
      // Tags are unique across entries, so the first match is the only one. An unknown tag returns
      // null rather than throwing.
      return Attribute.entries.find { it.tag == tagId }
    }

    override fun getAttributeByName(name: String): Field? {
      // Matches on the enum constant's name, not fieldName. The two are spelled the same for every
      // entry here, so renaming a constant changes which string this lookup accepts.
      return Attribute.entries.find { it.name == name }
    }

    // Only sensitivity gets an update helper here. The UByte is queued as given, and no bound such
    // as sensitivityMax is checked at this point.
    fun Updater<ZoneManagement>.setSensitivity(value: UByte) {
      attributesToUpdate.add(AttributeToUpdate(Attribute.sensitivity, value))
    }

    /** createTwoDCartesianZone command. */
    fun createTwoDCartesianZone(zone: ZoneManagementTrait.TwoDCartesianZoneStruct): com.google.home.automation.Command {
      // The request ID string is the same key that maps to CreateTwoDCartesianZoneCommand in
      // requestStructs, which lets the factory pair this command with its request struct. The zone
      // is passed as given.
      return com.google.home.automation.Command(ZoneManagement, ZoneManagementTrait.CreateTwoDCartesianZoneCommand.requestId.toString(), mutableMapOf(
        ZoneManagementTrait.CreateTwoDCartesianZoneCommand.Request.CommandFields.zone to zone,
      ) )
    }

    /** updateTwoDCartesianZone command. */
    fun updateTwoDCartesianZone(zoneId: UShort, zone: ZoneManagementTrait.TwoDCartesianZoneStruct): com.google.home.automation.Command {
      // Both the target zoneId and the replacement zone geometry go in one request. The map keys
      // are the request's field descriptors, not plain strings.
      return com.google.home.automation.Command(ZoneManagement, ZoneManagementTrait.UpdateTwoDCartesianZoneCommand.requestId.toString(), mutableMapOf(
        ZoneManagementTrait.UpdateTwoDCartesianZoneCommand.Request.CommandFields.zoneId to zoneId,
        ZoneManagementTrait.UpdateTwoDCartesianZoneCommand.Request.CommandFields.zone to zone,
      ) )
    }

    /** removeZone command. */
    fun removeZone(zoneId: UShort): com.google.home.automation.Command {
      // Only the zone ID is sent, with no check against the current zones list.
      return com.google.home.automation.Command(ZoneManagement, ZoneManagementTrait.RemoveZoneCommand.requestId.toString(), mutableMapOf(
        ZoneManagementTrait.RemoveZoneCommand.Request.CommandFields.zoneId to zoneId,
      ) )
    }

    /** createOrUpdateTrigger command. */
    fun createOrUpdateTrigger(trigger: ZoneManagementTrait.ZoneTriggerControlStruct): com.google.home.automation.Command {
      // One command covers both create and update, so the caller supplies the whole
      // ZoneTriggerControlStruct either way.
      return com.google.home.automation.Command(ZoneManagement, ZoneManagementTrait.CreateOrUpdateTriggerCommand.requestId.toString(), mutableMapOf(
        ZoneManagementTrait.CreateOrUpdateTriggerCommand.Request.CommandFields.trigger to trigger,
      ) )
    }

    /** removeTrigger command. */
    fun removeTrigger(zoneId: UShort): com.google.home.automation.Command {
      // The trigger to remove is identified by the zone ID passed in.
      return com.google.home.automation.Command(ZoneManagement, ZoneManagementTrait.RemoveTriggerCommand.requestId.toString(), mutableMapOf(
        ZoneManagementTrait.RemoveTriggerCommand.Request.CommandFields.zoneId to zoneId,
      ) )
    }

    // A fixed name, so every reference to the factory prints the same text.
    override fun toString(): String {
      return "ZoneManagement"
    }
  }

   /** Implementation of ZoneStopped event. */
   class ZoneStoppedEvent(override val eventName: String, private val epochMillis: Long, override val eventImportance: EventImportance, override val eventNumber: ULong, private val zoneStopped: ZoneManagementTrait.ZoneStopped) : Event, ZoneManagementTrait.ZoneStopped {

    /**
     * Every ZoneStoppedEvent gets the same eventId, taken from the adapter ID string. That string
     * is also the key this class is registered under in the trait factory's structEvents map.
     */
    override val eventId: String = ZoneManagementTrait.ZoneStoppedImpl.Adapter.id.toString()
    /**
     * The timestamp is fixed at construction from epochMillis. For example, 1500 gives an Instant
     * 1 second and 500,000,000 nanoseconds past the epoch.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(epochMillis)

    /**
     * Registers the event under the name "ZoneStopped" with its adapter and constructor. The
     * matching entry in structEvents points at this same companion.
     */
    companion object : EventFactory<ZoneStoppedEvent>(MatterEventFactory(ZoneManagementTrait.ZoneStoppedImpl.Adapter.id, "ZoneStopped", ZoneManagementTrait.ZoneStoppedImpl.Adapter, ZoneStoppedEventConstructor)) {

      /** Extension property for fieldSelect on reason field. */
      /** The reason as reported by the ZoneStopped event. */
      @get:Throws(HomeException::class)
      val TypedExpression<out ZoneStoppedEvent>.reason: TypedExpression<ZoneManagementTrait.ZoneEventStoppedReasonEnum>
        get() = fieldSelect(this, EventFields.reason)

      /** The reason as reported by the ZoneStopped event. */
      val reason: EventField<ZoneManagementTrait.ZoneEventStoppedReasonEnum>
        get() = EventField(ZoneManagementTrait.ZoneStoppedImpl.Adapter.id.clusterId.traitId, 1u)
      /** Extension property for fieldSelect on zone field. */
      /** The zone as reported by the ZoneStopped event. */
      @get:Throws(HomeException::class)
      val TypedExpression<out ZoneStoppedEvent>.zone: TypedExpression<UShort>
        get() = fieldSelect(this, EventFields.zone)

      /** The zone as reported by the ZoneStopped event. */
      val zone: EventField<UShort>
        get() = EventField(ZoneManagementTrait.ZoneStoppedImpl.Adapter.id.clusterId.traitId, 0u)

      // Returns null for any tag other than 0 or 1.
      override fun getEventFieldById(tagId: UInt) : Field? {
        return ZoneStoppedEvent.EventFields.entries.find { it.tag == tagId }
      }
    }

    /**
     * Two events are equal only when metadata and payload both match. epochMillis is compared
     * indirectly through timestamp, which is derived from it.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ZoneStoppedEvent) return false
      if (eventId != other.eventId) return false
      if (eventName != other.eventName) return false
      if (timestamp != other.timestamp) return false
      if (eventImportance != other.eventImportance) return false
      if (eventNumber != other.eventNumber) return false
      if (zoneStopped != other.zoneStopped) return false
      return true
    }

    /**
     * Each field's hash is multiplied by 31 and summed, not folded in as a polynomial. Swapping
     * values between two fields therefore gives the same hash. Equal events still hash equally
     * because the same six fields are used. For example, eventId hash 2 and eventName hash 3 give
     * 2*31+1 + 3*31 = 156 after two steps, and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
      var result = eventId.hashCode() * 31 + 1
      result += eventName.hashCode() * 31
      result += timestamp.hashCode() * 31
      result += eventImportance.hashCode() * 31
      result += eventNumber.hashCode() * 31
      result += zoneStopped.hashCode() * 31
      return result
    }

    /**
     * Descriptor and field lookup go to the wrapped payload, so tag IDs resolve against the
     * ZoneStopped struct's fields, not the event metadata.
     */
    override val descriptor: StructDescriptor get() = zoneStopped.descriptor
    override fun getFieldValueById(tagId: UInt): Any? = zoneStopped.getFieldValueById(tagId)

    /**
     * Read through from the wrapped payload on each access, so the value is whatever ZoneStopped
     * holds, null included.
     */
    override val reason: ZoneManagementTrait.ZoneEventStoppedReasonEnum?
      get() = zoneStopped.reason
    override val zone: UShort?
      get() = zoneStopped.zone

    enum class EventFields (
      override val fieldName: String,
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val isList: Boolean,
      override val descriptor: com.google.home.Descriptor,
      val isNullable: Boolean
    ) : com.google.home.Field {
      /**
       * Tag 0 must stay equal to the 0u hard-coded in the companion's zone EventField, and tag 1
       * below to the 1u in reason. Changing one side alone makes the two field paths disagree.
       */
      zone(
        fieldName = "zone",
        tag = 0u,
        typeName = "UShort",
        typeEnum = Type.UShort,
        isList = false,
        descriptor = NoOpDescriptor,
        isNullable = false
      ),
      reason(
        fieldName = "reason",
        tag = 1u,
        typeName = "ZoneEventStoppedReasonEnum",
        typeEnum = Type.Enum,
        isList = false,
        descriptor = NoOpDescriptor,
        isNullable = false
      );

      companion object {
        /**
         * Unlike the attribute descriptor, both casts here are nullable, so a payload missing zone
         * or reason becomes null instead of throwing.
         */
        val structDescriptor: com.google.home.StructDescriptor = object : com.google.home.StructDescriptor {
          private val descriptorMap = ZoneStoppedEvent.EventFields.entries.toDescriptorMap()
          override val fields = descriptorMap
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            return ZoneManagementTrait.ZoneStoppedImpl(
              zone = fields[ZoneStoppedEvent.EventFields.zone] as UShort?,
              reason = fields[ZoneStoppedEvent.EventFields.reason] as ZoneManagementTrait.ZoneEventStoppedReasonEnum?
            )
          }
        }
      }
    }
   }

   /** Implementation of ZoneTriggered event. */
   class ZoneTriggeredEvent(override val eventName: String, private val epochMillis: Long, override val eventImportance: EventImportance, override val eventNumber: ULong, private val zoneTriggered: ZoneManagementTrait.ZoneTriggered) : Event, ZoneManagementTrait.ZoneTriggered {

    /**
     * Every ZoneTriggeredEvent shares this ID. It is the key the trait factory's structEvents map
     * uses for this class.
     */
    override val eventId: String = ZoneManagementTrait.ZoneTriggeredImpl.Adapter.id.toString()
    /**
     * Derived once from epochMillis. For example, 2000 gives an Instant exactly 2 seconds past the
     * epoch.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(epochMillis)

    /**
     * Registers the event under "ZoneTriggered" with its adapter and constructor.
     */
    companion object : EventFactory<ZoneTriggeredEvent>(MatterEventFactory(ZoneManagementTrait.ZoneTriggeredImpl.Adapter.id, "ZoneTriggered", ZoneManagementTrait.ZoneTriggeredImpl.Adapter, ZoneTriggeredEventConstructor)) {

      /** Extension property for fieldSelect on reason field. */
      /** The reason as reported by the ZoneTriggered event. */
      @get:Throws(HomeException::class)
      val TypedExpression<out ZoneTriggeredEvent>.reason: TypedExpression<ZoneManagementTrait.ZoneEventTriggeredReasonEnum>
        get() = fieldSelect(this, EventFields.reason)

      /** The reason as reported by the ZoneTriggered event. */
      val reason: EventField<ZoneManagementTrait.ZoneEventTriggeredReasonEnum>
        get() = EventField(ZoneManagementTrait.ZoneTriggeredImpl.Adapter.id.clusterId.traitId, 1u)
      /** Extension property for fieldSelect on zone field. */
      /** The zone as reported by the ZoneTriggered event. */
      @get:Throws(HomeException::class)
      val TypedExpression<out ZoneTriggeredEvent>.zone: TypedExpression<UShort>
        get() = fieldSelect(this, EventFields.zone)

      /** The zone as reported by the ZoneTriggered event. */
      val zone: EventField<UShort>
        get() = EventField(ZoneManagementTrait.ZoneTriggeredImpl.Adapter.id.clusterId.traitId, 0u)

      // Returns null for any tag other than 0 or 1.
      override fun getEventFieldById(tagId: UInt) : Field? {
        return ZoneTriggeredEvent.EventFields.entries.find { it.tag == tagId }
      }
    }

    /**
     * Compares metadata and the wrapped payload. Two events with identical payloads but different
     * eventNumber are unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ZoneTriggeredEvent) return false
      if (eventId != other.eventId) return false
      if (eventName != other.eventName) return false
      if (timestamp != other.timestamp) return false
      if (eventImportance != other.eventImportance) return false
      if (eventNumber != other.eventNumber) return false
      if (zoneTriggered != other.zoneTriggered) return false
      return true
    }

    /**
     * Same additive scheme as ZoneStoppedEvent. Values swapped between fields collide, and
     * overflow wraps.
     */
    override fun hashCode(): Int {
      var result = eventId.hashCode() * 31 + 1
      result += eventName.hashCode() * 31
      result += timestamp.hashCode() * 31
      result += eventImportance.hashCode() * 31
      result += eventNumber.hashCode() * 31
      result += zoneTriggered.hashCode() * 31
      return result
    }

    /**
     * Delegates to the wrapped payload, so tag IDs resolve against the ZoneTriggered struct.
     */
    override val descriptor: StructDescriptor get() = zoneTriggered.descriptor
    override fun getFieldValueById(tagId: UInt): Any? = zoneTriggered.getFieldValueById(tagId)

    /**
     * Read through from the payload on each access, null included.
     */
    override val reason: ZoneManagementTrait.ZoneEventTriggeredReasonEnum?
      get() = zoneTriggered.reason
    override val zone: UShort?
      get() = zoneTriggered.zone

    enum class EventFields (
      override val fieldName: String,
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val isList: Boolean,
      override val descriptor: com.google.home.Descriptor,
      val isNullable: Boolean
    ) : com.google.home.Field {
      /**
       * Tags 0 and 1 here must match the 0u and 1u hard-coded in the companion's zone and reason
       * EventFields.
       */
      zone(
        fieldName = "zone",
        tag = 0u,
        typeName = "UShort",
        typeEnum = Type.UShort,
        isList = false,
        descriptor = NoOpDescriptor,
        isNullable = false
      ),
      reason(
        fieldName = "reason",
        tag = 1u,
        typeName = "ZoneEventTriggeredReasonEnum",
        typeEnum = Type.Enum,
        isList = false,
        descriptor = NoOpDescriptor,
        isNullable = false
      );

      companion object {
        /**
         * Built once from the two EventFields entries.
         */
        val structDescriptor: com.google.home.StructDescriptor = object : com.google.home.StructDescriptor {
          private val descriptorMap = ZoneTriggeredEvent.EventFields.entries.toDescriptorMap()
          override val fields = descriptorMap
          // Nullable casts make a missing zone or reason yield null rather than throw.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            return ZoneManagementTrait.ZoneTriggeredImpl(
              zone = fields[ZoneTriggeredEvent.EventFields.zone] as UShort?,
              reason = fields[ZoneTriggeredEvent.EventFields.reason] as ZoneManagementTrait.ZoneEventTriggeredReasonEnum?
            )
          }
        }
      }
    }
   }

}
