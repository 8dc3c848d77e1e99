/*
 * Defines the data model for the cluster with id 0x00A0: a feature bitmap, the cluster's attribute
 * set, a change event, a six-field struct keyed by period, and a three-level enum, each with an
 * adapter that reads from a ClusterPayloadReader or writes to a ClusterPayloadWriter by numeric
 * tag. Attributes.Adapter.read builds an AttributesImpl and records in attributeList which
 * attributes the payload held, and write checks that list when strict validation is on. Changes go
 * through mutate, which wraps the current value in MutableAttributes, runs the caller's block,
 * then copies the result into a new AttributesImpl. MutableAttributes keeps a "set" flag per
 * writable field, so its adapter emits only assigned fields. Struct and enum descriptors let
 * automation expressions select fields by tag.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.CanMutate
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.matter.serialization.wrapPayload

/**
 * Groups every type of the cluster under one object so they share the cluster id below.
 */
object ElectricalGridConditionsTrait {
  /**
   * Pairs the numeric cluster id with its name; the attribute adapters pass it to wrapPayload and
   * unwrapPayload.
   */
  val id = ClusterId(0x00A0u, "ElectricalGridConditions")
  /**
   * Holds one boolean per supported feature bit and converts to and from the raw Bitmap through
   * the companion adapter.
   */
  data class Feature(
    val forecasting: Boolean = false,
  ) : ClusterBitmap(ClusterId(0x00A0u).traitId, "Feature") {
    companion object {

      /**
       * Reads only the bit at FeatureBitType.Forecasting.value, so any other bits in the incoming
       * bitmap are dropped and do not survive a read-then-write round trip.
       */
      val adapter = object : BitmapAdapter<Feature> {
        override fun toRuntime(value: Bitmap) = Feature(
          forecasting = value.get(FeatureBitType.Forecasting.value),
        )

        // Starts from a fresh MutableBitmap on each call, so a false field leaves its bit clear
        // instead of inheriting an earlier value.
        override fun toRaw(value: Feature): Bitmap =
          MutableBitmap().apply { set(FeatureBitType.Forecasting.value, value.forecasting) }
      }

      /**
       * Exposes the feature bit names and positions, taken from FeatureBitType entries, to code
       * that inspects the bitmap generically.
       */
      val bitmapDescriptor = object : BitmapDescriptor {
        override val name = "Feature"
        override val values = FeatureBitType.entries.toBitmapDescriptor()
      }

    }

    // Goes through the adapter and then Bitmap.toRaw, so Feature(forecasting = true) yields a
    // ULong with only the forecasting bit set, and Feature() yields zero.
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Returns a debug-friendly string representation of the bitmap.
     */
    public override fun toString(): String = "Feature(forecasting=$forecasting)"

  }

  /**
   * Read-only view of the cluster's attributes; the three nullable ones are optional, while the
   * five non-null ones sit at the fixed tags 65528 to 65533 used by the adapter.
   */
  sealed interface Attributes : ClusterStruct {
    val localGenerationAvailable: Boolean?
    val currentConditions: ElectricalGridConditionsStruct?
    val forecastConditions: List<ElectricalGridConditionsStruct>?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    /**
     * Tags of the attributes actually present; read rebuilds it from the payload instead of
     * decoding it.
     */
    val attributeList: List<UInt>
    val featureMap: Feature
    val clusterRevision: UShort

    /**
     * Field metadata comes from ElectricalGridConditions.Attribute, whose tags getFieldValueById
     * matches against below.
     */
    override val descriptor: StructDescriptor get() = ElectricalGridConditions.Attribute.structDescriptor
    /**
     * Maps a tag to its property; an unknown tag returns null, so a null result can mean either an
     * unknown tag or an attribute whose value is null.
     */
    override fun getFieldValueById(tagId: UInt): Any? {
      return when (tagId) {
        ElectricalGridConditions.Attribute.localGenerationAvailable.tag -> localGenerationAvailable
        ElectricalGridConditions.Attribute.currentConditions.tag -> currentConditions
        ElectricalGridConditions.Attribute.forecastConditions.tag -> forecastConditions
        ElectricalGridConditions.Attribute.generatedCommandList.tag -> generatedCommandList
        ElectricalGridConditions.Attribute.acceptedCommandList.tag -> acceptedCommandList
        ElectricalGridConditions.Attribute.attributeList.tag -> attributeList
        ElectricalGridConditions.Attribute.featureMap.tag -> featureMap
        ElectricalGridConditions.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }
    }

    /**
     * Reads and writes whole attribute sets, acting as the companion of Attributes so
     * Attributes.Adapter is the entry point.
     */
    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Must run before readPayload so the fields are read from inside the cluster's wrapped
        // payload.
        reader.unwrapPayload(ElectricalGridConditionsTrait.id)
        // The map tells readPayload which struct adapter decodes tags 1 and 2; the remaining tags
        // hold primitives, lists of numbers or a bitmap.
        val payload = reader.readPayload(mapOf(1u to ElectricalGridConditionsStruct.Adapter, 2u to ElectricalGridConditionsStruct.Adapter))
        // Built up in ascending tag order as each field is read; tag 65531 itself is never decoded
        // from the payload.
        val attributeList = mutableListOf<UInt>()
        // getOptionalNullable tells "absent" apart from "present but null", and presence alone
        // adds the tag; for example, tag 0 sent as null yields localGenerationAvailable = null
        // with 0u still listed.
        val localGenerationAvailable = payload.boolean.getOptionalNullable(0u, "LocalGenerationAvailable").also { if (it.isPresent) attributeList += 0u }.getOrNull()
        val currentConditions = payload.field<ElectricalGridConditionsStruct>().getOptionalNullable(1u, "CurrentConditions").also { if (it.isPresent) attributeList += 1u }.getOrNull()
        // Like the two optional attributes above, ForecastConditions is recorded as supported
        // when present, even if the list is null.
        val forecastConditions = payload.field<ElectricalGridConditionsStruct>().getOptionalNullableList(2u, "ForecastConditions").also { if (it.isPresent) attributeList += 2u }.getOrNull()
        // The global lists are read with plain get and their tags are added unconditionally once
        // the read returns.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList").also { attributeList += 65528u }
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList").also { attributeList += 65529u }
        // Appended between 65529 and 65532 so the list stays ascending; the attribute list always
        // reports itself as present.
        attributeList += 65531u
        val featureMap = payload.bitmap(Feature.adapter).get(65532u, "FeatureMap").also { attributeList += 65532u }
        val clusterRevision = payload.ushort.get(65533u, "ClusterRevision").also { attributeList += 65533u }
        // The result is always a plain AttributesImpl, never a MutableAttributes.
        return AttributesImpl(
          localGenerationAvailable = localGenerationAvailable,
          currentConditions = currentConditions,
          forecastConditions = forecastConditions,
          generatedCommandList = generatedCommandList,
          acceptedCommandList = acceptedCommandList,
          attributeList = attributeList,
          featureMap = featureMap,
          clusterRevision = clusterRevision,
        )
      }

      /**
       * Writes the full attribute set, with a special path for mutable values.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A MutableAttributes goes to its own adapter, which writes only assigned fields, so it
        // can produce a different payload than an AttributesImpl with equal fields.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(ElectricalGridConditionsTrait.id)
        // With strict validation an optional attribute is written only when its tag is in
        // attributeList; without it all three are written, including null values.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) writer.boolean.write(0u, value.localGenerationAvailable)
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) writer.struct(ElectricalGridConditionsStruct.Adapter).write(1u, value.currentConditions)
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) writer.struct(ElectricalGridConditionsStruct.Adapter).writeList(2u, value.forecastConditions)
        // Global attributes are always written, and attributeList is written as held, not
        // recomputed from which optional values are non-null.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }

  }



  /**
   * Default-constructed instances claim all eight tags in attributeList, so strict writes still
   * emit the three optional attributes even when they are null.
   */
  @kotlin.OptIn(ExperimentalUnsignedTypes::class)
  open class AttributesImpl constructor(
      override val localGenerationAvailable: Boolean? = null,
      override val currentConditions: ElectricalGridConditionsStruct? = null,
      override val forecastConditions: List<ElectricalGridConditionsStruct>? = null,
      override val generatedCommandList: List<UInt> = listOf(),
      override val acceptedCommandList: List<UInt> = listOf(),
      override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 65528u, 65529u, 65531u, 65532u, 65533u),
      override val featureMap: Feature = Feature(),
      override val clusterRevision: UShort = 0u,
  ) : Attributes, CanMutate<Attributes, MutableAttributes> {
    /**
     * Copies through the getters, so copying a MutableAttributes picks up an assigned
     * localGenerationAvailable rather than the value it was built from.
     */
    constructor(
        other: Attributes,
    ) : this(
        localGenerationAvailable = other.localGenerationAvailable,
        currentConditions = other.currentConditions,
        forecastConditions = other.forecastConditions,
        generatedCommandList = other.generatedCommandList,
        acceptedCommandList = other.acceptedCommandList,
        attributeList = other.attributeList,
        featureMap = other.featureMap,
        clusterRevision = other.clusterRevision,
    )
    /**
     * Leaves this instance untouched: the block mutates a fresh MutableAttributes, and the copy
     * constructor freezes the outcome into a new AttributesImpl.
     */
    override fun mutate(init: MutableAttributes.() -> Unit): Attributes {
      val mutable = MutableAttributes(this)
      init(mutable)
      return AttributesImpl(mutable)
    }

    /**
     * Replaces fields without checks; changing an optional value does not update attributeList,
     * which strict writes rely on.
     */
    fun copy(
        localGenerationAvailable: Boolean? = this.localGenerationAvailable,
        currentConditions: ElectricalGridConditionsStruct? = this.currentConditions,
        forecastConditions: List<ElectricalGridConditionsStruct>? = this.forecastConditions,
        generatedCommandList: List<UInt> = this.generatedCommandList,
        acceptedCommandList: List<UInt> = this.acceptedCommandList,
        attributeList: List<UInt> = this.attributeList,
        featureMap: Feature = this.featureMap,
        clusterRevision: UShort = this.clusterRevision,
    ): AttributesImpl = AttributesImpl(
      localGenerationAvailable = localGenerationAvailable,
      currentConditions = currentConditions,
      forecastConditions = forecastConditions,
      generatedCommandList = generatedCommandList,
      acceptedCommandList = acceptedCommandList,
      attributeList = attributeList,
      featureMap = featureMap,
      clusterRevision = clusterRevision,
    )

    /**
     * Accepts any Attributes, not only AttributesImpl, so an AttributesImpl and a
     * MutableAttributes holding the same eight values compare equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Attributes) return false

      if (localGenerationAvailable != other.localGenerationAvailable) return false
      if (currentConditions != other.currentConditions) return false
      if (forecastConditions != other.forecastConditions) return false
      if (generatedCommandList != other.generatedCommandList) return false
      if (acceptedCommandList != other.acceptedCommandList) return false
      if (attributeList != other.attributeList) return false
      if (featureMap != other.featureMap) return false
      if (clusterRevision != other.clusterRevision) return false

      return true
    }
    /**
     * Combines the same eight fields in the same order as equals with multiplier 31, null counting
     * as 0, so equal values hash alike; the getters make a MutableAttributes hash its assigned
     * value.
     */
    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + (localGenerationAvailable?.hashCode() ?: 0)
      result = 31 * result + (currentConditions?.hashCode() ?: 0)
      result = 31 * result + (forecastConditions?.hashCode() ?: 0)
      result = 31 * result + (generatedCommandList.hashCode() ?: 0)
      result = 31 * result + (acceptedCommandList.hashCode() ?: 0)
      result = 31 * result + (attributeList.hashCode() ?: 0)
      result = 31 * result + (featureMap.hashCode() ?: 0)
      result = 31 * result + (clusterRevision.hashCode() ?: 0)
      return result
    }
    override fun toString(): String = with(StringBuilder("ElectricalGridConditions(")) {
      append("localGenerationAvailable=")
      append(localGenerationAvailable)
      append(", currentConditions=")
      append(currentConditions)
      append(", forecastConditions=")
      append(forecastConditions)
      append(", generatedCommandList=")
      append(generatedCommandList)
      append(", acceptedCommandList=")
      append(acceptedCommandList)
      append(", attributeList=")
      append(attributeList)
      append(", featureMap=")
      append(featureMap)
      append(", clusterRevision=")
      append(clusterRevision)

      append(')')
    }.toString()
    companion object {
      val adapter = Attributes.Adapter
    }
  }

  /**
   * Only localGenerationAvailable can be overridden; every other field keeps the value copied from
   * the constructor argument.
   */
  class MutableAttributes(
      attributes: Attributes,
  ) : AttributesImpl(attributes) {
    internal var _localGenerationAvailable: Boolean? = null
    /**
     * Kept apart from the value because null is itself a valid assignment: setting null marks the
     * field as set, so the getter returns null instead of the original value.
     */
    internal var _isLocalGenerationAvailableSet: Boolean = false
    /**
     * Falls back to the value copied at construction until the setter runs.
     */
    override var localGenerationAvailable: Boolean? get() = if (_isLocalGenerationAvailableSet) _localGenerationAvailable else super.localGenerationAvailable
    set(value) { _localGenerationAvailable = value; _isLocalGenerationAvailableSet = true }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // A MutableAttributes equals any Attributes with the same fields, matching the broader
      // Attributes check in the parent.
      if (other !is Attributes) return false
      // Defers to the parent check, which compares all eight fields through the getters.
      return super.equals(other)
    }
    override fun toString(): String = "ElectricalGridConditions.MutableAttributes(${super.toString()})"

    /**
     * Companion adapter used when a MutableAttributes is read or written directly.
     */
    companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Returns an instance with no field marked as set, so writing it straight back emits only
       * the wrapped payload with no fields.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes = MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Emits only fields assigned since construction; unassigned attributes are left out of the
       * payload entirely.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) = with(writer) {
        wrapPayload(ElectricalGridConditionsTrait.id)
        // LocalGenerationAvailable
        with(value) {
          if (_isLocalGenerationAvailableSet) run {
            // Under strict validation, assigning an attribute whose tag 0 is missing from
            // attributeList throws instead of writing it.
            if (strictOperationValidation && 0u !in attributeList) throw HomeException.invalidArgument("localGenerationAvailable")
            boolean.write(0u, _localGenerationAvailable);
          }
        }
      }
    }

  }

  /**
   * Value type for the change event; equals, hashCode and toString cover its single field.
   */
  @kotlin.OptIn(ExperimentalUnsignedTypes::class)
  class CurrentConditionsChangedImpl @JvmOverloads constructor(
      override val currentConditions: ElectricalGridConditionsStruct? = null,
  ) : CurrentConditionsChanged  {override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Accepts any CurrentConditionsChanged, so equality does not depend on the implementing
      // class.
      if (other !is CurrentConditionsChanged) return false

      if (currentConditions != other.currentConditions) return false

      return true
    }
    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + (currentConditions?.hashCode() ?: 0)
      return result
    }
    override fun toString(): String = with(StringBuilder("CurrentConditionsChanged(")) {
      append("currentConditions=")
      append(currentConditions)

      append(')')
    }.toString()

    /**
     * Inside this companion, id resolves to the ScopedEventId declared below rather than the
     * cluster id, so the event payload is wrapped with the event's scoped id.
     */
    companion object Adapter : StructAdapter<CurrentConditionsChanged> {
      override fun read(reader: ClusterPayloadReader): CurrentConditionsChanged = with(reader) {
        unwrapPayload(id)
        // Tag 0 is decoded with the struct adapter; an absent or null tag gives currentConditions
        // = null.
        val payload = reader.readPayload(mapOf(0u to ElectricalGridConditionsStruct.Adapter))
        return CurrentConditionsChangedImpl(
          currentConditions = payload.field<ElectricalGridConditionsStruct>().getOptionalNullable(0u, "CurrentConditions").getOrNull(),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: CurrentConditionsChanged) = with(writer) {
        wrapPayload(id)
        // Writes tag 0 even when currentConditions is null, unlike the optional attribute path.
        struct(ElectricalGridConditionsStruct.Adapter).write(0u, value.currentConditions)
      }

      // Event number 0 scoped to this cluster's id.
      val id: ScopedEventId = ScopedEventId(ElectricalGridConditionsTrait.id, 0u)
    }

  }

  /**
   * Read-only view of the event payload, with field metadata taken from
   * ElectricalGridConditions.CurrentConditionsChangedEvent.
   */
  sealed interface CurrentConditionsChanged : ClusterStruct {
    val currentConditions: ElectricalGridConditionsStruct?


    override val descriptor get() = ElectricalGridConditions.CurrentConditionsChangedEvent.EventFields.structDescriptor
    override fun getFieldValueById(tagId: UInt): Any? {
      return when (tagId) {
        ElectricalGridConditions.CurrentConditionsChangedEvent.EventFields.currentConditions.tag -> currentConditions
        else -> null
      }
    }

  }

  /**
   * Six-field value whose fields are written and read at tags 0 to 5 in declaration order; only
   * periodEnd may be null.
   */
  class ElectricalGridConditionsStruct @kotlin.OptIn(ExperimentalUnsignedTypes::class) constructor (
    val periodStart: UInt = 0u,
    val periodEnd: UInt? = null,
    val gridCarbonIntensity: Short = 0,
    val gridCarbonLevel: ElectricalGridConditionsTrait.ThreeLevelEnum = ElectricalGridConditionsTrait.ThreeLevelEnum.Low,
    val localCarbonIntensity: Short = 0,
    val localCarbonLevel: ElectricalGridConditionsTrait.ThreeLevelEnum = ElectricalGridConditionsTrait.ThreeLevelEnum.Low,
  ) : ClusterStruct {
    /**
     * Gives every field its default: periodStart 0, periodEnd null, both intensities 0 and both
     * levels Low.
     */
    constructor() : this(0u)
    /**
     * The companion Adapter also implements StructDescriptor, so it supplies the field metadata as
     * well.
     */
    override val descriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? {
      return when (tagId) {
        StructFields.periodStart.tag -> periodStart
        StructFields.periodEnd.tag -> periodEnd
        StructFields.gridCarbonIntensity.tag -> gridCarbonIntensity
        StructFields.gridCarbonLevel.tag -> gridCarbonLevel
        StructFields.localCarbonIntensity.tag -> localCarbonIntensity
        StructFields.localCarbonLevel.tag -> localCarbonLevel
        else -> null
      }
    }

    /**
     * Field metadata whose tags match those used by read and write; isNullable is true only for
     * periodEnd, matching the getNullable read.
     */
    enum class StructFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean,
        override val descriptor: Descriptor,
        val isNullable: Boolean,
    ) : Field {
      periodStart(
          fieldName = "periodStart",
          tag = 0x00u,
          typeName = "UInt",
          typeEnum = Type.UInt,
          isList = false,
          descriptor = NoOpDescriptor,
          isNullable = false),
      periodEnd(
          fieldName = "periodEnd",
          tag = 0x01u,
          typeName = "UInt",
          typeEnum = Type.UInt,
          isList = false,
          descriptor = NoOpDescriptor,
          isNullable = true),
      gridCarbonIntensity(
          fieldName = "gridCarbonIntensity",
          tag = 0x02u,
          typeName = "Short",
          typeEnum = Type.Short,
          isList = false,
          descriptor = NoOpDescriptor,
          isNullable = false),
      gridCarbonLevel(
          fieldName = "gridCarbonLevel",
          tag = 0x03u,
          typeName = "ThreeLevelEnum",
          typeEnum = Type.Enum,
          isList = false,
          descriptor = ThreeLevelEnum.enumDescriptor,
          isNullable = false),
      localCarbonIntensity(
          fieldName = "localCarbonIntensity",
          tag = 0x04u,
          typeName = "Short",
          typeEnum = Type.Short,
          isList = false,
          descriptor = NoOpDescriptor,
          isNullable = false),
      localCarbonLevel(
          fieldName = "localCarbonLevel",
          tag = 0x05u,
          typeName = "ThreeLevelEnum",
          typeEnum = Type.Enum,
          isList = false,
          descriptor = ThreeLevelEnum.enumDescriptor,
          isNullable = false),
    }

    /**
     * Unlike the attribute types, requires the exact struct class and compares all six fields.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ElectricalGridConditionsStruct) return false

      if (periodStart != other.periodStart) return false
      if (periodEnd != other.periodEnd) return false
      if (gridCarbonIntensity != other.gridCarbonIntensity) return false
      if (gridCarbonLevel != other.gridCarbonLevel) return false
      if (localCarbonIntensity != other.localCarbonIntensity) return false
      if (localCarbonLevel != other.localCarbonLevel) return false

      return true
    }

    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + (periodStart.hashCode())
      result = 31 * result + (periodEnd.hashCode() ?: 0)
      result = 31 * result + (gridCarbonIntensity.hashCode())
      result = 31 * result + (gridCarbonLevel.hashCode())
      result = 31 * result + (localCarbonIntensity.hashCode())
      result = 31 * result + (localCarbonLevel.hashCode())
      return result
    }

    override fun toString(): String = with(StringBuilder("ElectricalGridConditionsStruct(")) {
      append("periodStart=")
      append(periodStart)
      append(", periodEnd=")
      append(periodEnd)
      append(", gridCarbonIntensity=")
      append(gridCarbonIntensity)
      append(", gridCarbonLevel=")
      append(gridCarbonLevel)
      append(", localCarbonIntensity=")
      append(localCarbonIntensity)
      append(", localCarbonLevel=")
      append(localCarbonLevel)

      append(')')
    }.toString()

    companion object Adapter : StructAdapter<ElectricalGridConditionsStruct>, StructDescriptor {
      // Builds the descriptor map from every StructFields entry, so adding an entry there exposes
      // it here.
      override val fields = StructFields.entries.toDescriptorMap()
      override fun read(reader: ClusterPayloadReader): ElectricalGridConditionsStruct = with(reader) {
        // No struct adapters are passed because all six fields are numbers or enums, and no
        // unwrapPayload runs because this struct is always nested inside another payload.
        val payload = reader.readPayload( )
        return ElectricalGridConditionsStruct(
          periodStart = payload.uint.get(0u, "PeriodStart"),
          periodEnd = payload.uint.getNullable(1u, "PeriodEnd"),
          gridCarbonIntensity = payload.short.get(2u, "GridCarbonIntensity"),
          gridCarbonLevel = payload.enum(ElectricalGridConditionsTrait.ThreeLevelEnum.adapter).get(3u, "GridCarbonLevel"),
          localCarbonIntensity = payload.short.get(4u, "LocalCarbonIntensity"),
          localCarbonLevel = payload.enum(ElectricalGridConditionsTrait.ThreeLevelEnum.adapter).get(5u, "LocalCarbonLevel"),
        )
      }

      // Casts each entry directly; a missing or null entry for any field other than periodEnd
      // makes its cast throw.
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct = ElectricalGridConditionsStruct(
          periodStart = fields[StructFields.periodStart] as UInt,
          periodEnd = fields[StructFields.periodEnd] as UInt?,
          gridCarbonIntensity = fields[StructFields.gridCarbonIntensity] as Short,
          gridCarbonLevel = fields[StructFields.gridCarbonLevel] as ElectricalGridConditionsTrait.ThreeLevelEnum,
          localCarbonIntensity = fields[StructFields.localCarbonIntensity] as Short,
          localCarbonLevel = fields[StructFields.localCarbonLevel] as ElectricalGridConditionsTrait.ThreeLevelEnum
      )


      // Writes all six fields in tag order; periodEnd is written even when null.
      override fun write(writer: ClusterPayloadWriter, value: ElectricalGridConditionsStruct) = with(writer) {
        uint.write(0u, value.periodStart)
        uint.write(1u, value.periodEnd)
        short.write(2u, value.gridCarbonIntensity)
        enum(ElectricalGridConditionsTrait.ThreeLevelEnum.adapter).write(3u, value.gridCarbonLevel)
        short.write(4u, value.localCarbonIntensity)
        enum(ElectricalGridConditionsTrait.ThreeLevelEnum.adapter).write(5u, value.localCarbonLevel)
      }

      /**
      * Constructs a View of TypedExpression<Short> for the gridCarbonIntensity field of
      * this expression.
      */
      @get:Throws(HomeException::class)
      val TypedExpression<out ElectricalGridConditionsStruct>.gridCarbonIntensity: TypedExpression<Short>
        get() = this.fieldSelect(StructFields.gridCarbonIntensity)

      /**
      * Constructs a View of TypedExpression<ThreeLevelEnum> for the gridCarbonLevel field of
      * this expression.
      */
      @get:Throws(HomeException::class)
      val TypedExpression<out ElectricalGridConditionsStruct>.gridCarbonLevel: TypedExpression<ThreeLevelEnum>
        get() = this.fieldSelect(StructFields.gridCarbonLevel)

      /**
      * Constructs a View of TypedExpression<Short> for the localCarbonIntensity field of
      * this expression.
      */
      @get:Throws(HomeException::class)
      val TypedExpression<out ElectricalGridConditionsStruct>.localCarbonIntensity: TypedExpression<Short>
        get() = this.fieldSelect(StructFields.localCarbonIntensity)

      /**
      * Constructs a View of TypedExpression<ThreeLevelEnum> for the localCarbonLevel field of
      * this expression.
      */
      @get:Throws(HomeException::class)
      val TypedExpression<out ElectricalGridConditionsStruct>.localCarbonLevel: TypedExpression<ThreeLevelEnum>
        get() = this.fieldSelect(StructFields.localCarbonLevel)

      /**
      * Constructs a View of TypedExpression<UInt?> for the periodEnd field of
      * this expression.
      */
      @get:Throws(HomeException::class)
      val TypedExpression<out ElectricalGridConditionsStruct>.periodEnd: TypedExpression<UInt?>
        get() = this.fieldSelect(StructFields.periodEnd)

      /**
      * Constructs a View of TypedExpression<UInt> for the periodStart field of
      * this expression.
      */
      @get:Throws(HomeException::class)
      val TypedExpression<out ElectricalGridConditionsStruct>.periodStart: TypedExpression<UInt>
        get() = this.fieldSelect(StructFields.periodStart)
    }

  }


  /**
   * Levels 0 to 2 plus UnknownValue; traitId and typeName default to the cluster's values for
   * every entry.
   */
  enum class ThreeLevelEnum(
      override val value: ULong,
      override val traitId: String = ClusterId(0x00A0u).traitId,
      override val typeName: String = "ThreeLevelEnum",
  ) : ClusterEnum {
    Low(0u),
    Medium(1u),
    High(2u),
    /**
     * (-1L).toULong() equals ULong.MAX_VALUE, with all 64 bits set, so it cannot collide with
     * levels 0 to 2.
     */
    UnknownValue((-1L).toULong());

    companion object {
      val enumDescriptor = object : EnumDescriptor {
        override val name = "ThreeLevelEnum"
        override val values = ThreeLevelEnum.entries.toEnumDescriptor()
      }
      /**
       * The adapter is built from all entries, UnknownValue included.
       */
      val adapter = EnumAdapter(ThreeLevelEnum.values())
    }

    /**
     * Passes the entry with its type name converted by upperCamelToSnakeUpper to
     * EnumDescriptionHelper.describe.
     */
    fun toDescription(): String = EnumDescriptionHelper.describe(this, typeName.upperCamelToSnakeUpper())
  }

}
