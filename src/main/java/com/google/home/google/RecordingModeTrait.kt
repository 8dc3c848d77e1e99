/*
 * Models a device cluster of recording settings: an enum of recording modes, a struct pairing a
 * mode with two unsigned durations, and the cluster's attribute set. Each adapter turns these
 * types into cluster payloads and back. Attributes.Adapter.read unwraps the payload under the
 * cluster id, reads each field by tag, and rebuilds attributeList from the tags it actually found;
 * write wraps the payload and, under strict validation, writes optional attributes only if
 * attributeList names them. MutableAttributes keeps a pending selectedRecordingMode, and its
 * adapter writes only that value. Calling mutate on AttributesImpl is the usual way to get one and
 * turn it back into a plain snapshot.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.serialization.CanMutate
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.matter.serialization.wrapPayload
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** This trait provides access to Recording Mode attributes. */
object RecordingModeTrait {

  /**
   * Cluster id used by both attribute adapters to wrap and unwrap payloads; the enum below
   * rebuilds a ClusterId from the same number to get its traitId.
   */
  val id: ClusterId = ClusterId(0x6006FC72u, "RecordingMode")

  /** Recording mode values. */
  enum class RecordingModeEnum(override val value: ULong) : ClusterEnum {
    // Each constructor argument is the wire value that EnumAdapter and the descriptor map key on;
    // the listed values skip 0x01, and UnknownValue's ULong.MAX_VALUE lies outside every listed
    // value.
    Disabled(0x00uL),
    Cvr(0x02uL),
    Ebr(0x03uL),
    Images(0x04uL),
    LiveView(0x05uL),
    Etr(0x06uL),
    UnknownValue(ULong.MAX_VALUE);

    // Evaluated per enum entry, so every entry carries the same trait id string.
    override val traitId: String = ClusterId(0x6006FC72u).traitId
    override val typeName: String = "RecordingModeEnum"

    // Delegates to EnumDescriptionHelper, passing the type name after upperCamelToSnakeUpper has
    // converted it, so the lookup key never depends on the entry's own name.
    fun toDescription(): String =
      EnumDescriptionHelper.describe(this, "RecordingModeEnum".upperCamelToSnakeUpper())

    companion object {
      // Built from values(), so any entry added to the enum is picked up for payload encoding and
      // decoding without further changes here.
      val adapter: EnumAdapter<RecordingModeEnum> = EnumAdapter(values())

      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "RecordingModeEnum"
          // Keyed by each entry's wire value, matching how EnumAdapter reads and writes the enum.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /** Recording mode structure. */
  class RecordingModeStruct @JvmOverloads constructor(
    val recordingMode: RecordingModeEnum = RecordingModeEnum.Disabled,
    val maxDuration: UInt = 0U,
    val expiryDurationSeconds: UInt = 0U,
  ) : ClusterStruct {

    /**
     * The companion Adapter serves both as the StructAdapter and the StructDescriptor, so the
     * descriptor and the codec share one field table.
     */
    override val descriptor: StructDescriptor
      get() = Adapter

    /**
     * Tags 0, 1 and 2 match the StructFields tags and the tags used by read and write; any other
     * tag yields null, which here can only mean an unknown tag because all three fields are
     * non-null.
     */
    override fun getFieldValueById(tagId: UInt): Any? {
      return when (tagId) {
        StructFields.recordingMode.tag -> recordingMode
        StructFields.maxDuration.tag -> maxDuration
        StructFields.expiryDurationSeconds.tag -> expiryDurationSeconds
        else -> null
      }
    }

    /**
     * Compares all three fields in turn; hashCode below folds the same three fields, so equal
     * structs hash alike.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RecordingModeStruct) return false
      if (recordingMode != other.recordingMode) return false
      if (maxDuration != other.maxDuration) return false
      return expiryDurationSeconds == other.expiryDurationSeconds
    }

    /**
     * Standard 31-multiplier fold starting at 1, one step per field in declaration order.
     */
    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + recordingMode.hashCode()
      result = 31 * result + maxDuration.hashCode()
      result = 31 * result + expiryDurationSeconds.hashCode()
      return result
    }

    override fun toString(): String =
      "RecordingModeStruct(recordingMode=$recordingMode, maxDuration=$maxDuration, expiryDurationSeconds=$expiryDurationSeconds)"

    /**
     * Field metadata used by the descriptor map, toStruct and fieldSelect; each tag must stay
     * equal to the tag read and written by the Adapter, and all three entries are non-nullable.
     */
    enum class StructFields(
      override val fieldName: String,
      @OptIn(ExperimentalUnsignedTypes::class) override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val isList: Boolean,
      override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      recordingMode(
        "recordingMode",
        0U,
        "RecordingModeEnum",
        Type.Enum,
        false,
        RecordingModeEnum.enumDescriptor,
        false,
      ),
      maxDuration("maxDuration", 1U, "UInt", Type.UInt, false, NoOpDescriptor, false),
      expiryDurationSeconds("expiryDurationSeconds", 2U, "UInt", Type.UInt, false, NoOpDescriptor, false),
    }

    /**
     * Also implements StructDescriptor; fields is keyed by tag through toDescriptorMap over every
     * StructFields entry.
     */
    companion object Adapter : StructAdapter<RecordingModeStruct>, StructDescriptor {

      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Automation-expression accessors: each builds a field selection on a struct-typed
       * expression through fieldSelect with the matching StructFields entry, and is declared as
       * able to throw HomeException.
       */
      val TypedExpression<out RecordingModeStruct>.recordingMode: TypedExpression<RecordingModeEnum>
        @Throws(HomeException::class)
        get() = fieldSelect(StructFields.recordingMode)

      val TypedExpression<out RecordingModeStruct>.maxDuration: TypedExpression<UInt>
        @Throws(HomeException::class)
        get() = fieldSelect(StructFields.maxDuration)

      val TypedExpression<out RecordingModeStruct>.expiryDurationSeconds: TypedExpression<UInt>
        @Throws(HomeException::class)
        get() = fieldSelect(StructFields.expiryDurationSeconds)

      /**
       * Reads one nested payload, then fetches each field by tag with a name for error reporting;
       * the enum goes through RecordingModeEnum.adapter to map wire values to entries.
       */
      override fun read(reader: ClusterPayloadReader): RecordingModeStruct {
        val payload = reader.readPayload()
        return RecordingModeStruct(
          recordingMode = payload.enum(RecordingModeEnum.adapter)[0U, "RecordingMode"],
          maxDuration = payload.uint[1U, "MaxDuration"],
          expiryDurationSeconds = payload.uint[2U, "ExpiryDurationSeconds"],
        )
      }

      /**
       * Writes tags 0, 1, 2 in the same order and with the same codecs that read uses, so a
       * written struct reads back equal.
       */
      override fun write(writer: ClusterPayloadWriter, value: RecordingModeStruct) {
        writer.enum(RecordingModeEnum.adapter).write(0U, value.recordingMode)
        writer.uint.write(1U, value.maxDuration)
        writer.uint.write(2U, value.expiryDurationSeconds)
      }

      /**
       * Looks fields up by StructFields key and casts to non-null types, so a missing key (null)
       * or a value of the wrong type makes the cast throw rather than fall back to the constructor
       * defaults.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        RecordingModeStruct(
          fields[StructFields.recordingMode] as RecordingModeEnum,
          fields[StructFields.maxDuration] as UInt,
          fields[StructFields.expiryDurationSeconds] as UInt,
        )
    }
  }

  /** RecordingMode attributes. */
  interface Attributes : ClusterStruct {
    @OptIn(ExperimentalUnsignedTypes::class)
    override val descriptor: StructDescriptor
      get() = RecordingMode.Attribute.structDescriptor

    /**
     * Routes attribute tags to properties; an unknown tag and a present-but-null optional
     * attribute both return null, so callers cannot tell them apart from this result alone.
     */
    override fun getFieldValueById(tagId: UInt): Any? {
      @OptIn(ExperimentalUnsignedTypes::class)
      return when (tagId) {
        RecordingMode.Attribute.supportedRecordingModes.tag -> supportedRecordingModes
        RecordingMode.Attribute.availableRecordingModes.tag -> availableRecordingModes
        RecordingMode.Attribute.selectedRecordingMode.tag -> selectedRecordingMode
        RecordingMode.Attribute.generatedCommandList.tag -> generatedCommandList
        RecordingMode.Attribute.acceptedCommandList.tag -> acceptedCommandList
        RecordingMode.Attribute.attributeList.tag -> attributeList
        RecordingMode.Attribute.featureMap.tag -> featureMap
        RecordingMode.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }
    }

    /** Supported recording modes. */
    val supportedRecordingModes: List<RecordingModeStruct>?

    /** Available recording modes. */
    val availableRecordingModes: List<UByte>?

    /** The currently selected recording mode. */
    val selectedRecordingMode: UByte?

    /** Attribute 0xFFF8: Generated Command List. */
    @OptIn(ExperimentalUnsignedTypes::class)
    val generatedCommandList: List<UInt>

    /** Attribute 0xFFF9: Accepted Command List. */
    @OptIn(ExperimentalUnsignedTypes::class)
    val acceptedCommandList: List<UInt>

    /** Attribute 0xFFFB: Attribute List. */
    @OptIn(ExperimentalUnsignedTypes::class)
    val attributeList: List<UInt>

    /** Attribute 0xFFFC: Feature Map. */
    @OptIn(ExperimentalUnsignedTypes::class)
    val featureMap: UInt

    /** Attribute 0xFFFD: Cluster Revision. */
    @OptIn(ExperimentalUnsignedTypes::class)
    val clusterRevision: UShort

    companion object Adapter : StructAdapter<Attributes> {

      /**
       * Unwraps using the cluster id before reading, then decodes each attribute by tag;
       * attributeList is not read from the payload but assembled from the tags that were found.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)

        // The map tells the reader that tag 0 holds RecordingModeStruct values, which it needs to
        // decode that list of structs.
        val payload =
          reader.readPayload(
            mapOf(
              0x0U to RecordingModeStruct.Adapter,
            )
          )

        // Collects, in tag order, the ids that end up as attributeList; write relies on it under
        // strict validation.
        val definedAttributes = mutableListOf<UInt>()

        val optionalSupportedRecordingModes =
          payload
            .RawFieldReaderNoDefault(RecordingModeStruct::class)
            .getOptionalNullableList(0x0U, "SupportedRecordingModes")
        // A list attribute counts as defined only when it is present and non-null, so an absent or
        // null list leaves its id out of attributeList and a strict write then skips it. The
        // selected mode counts as defined whenever it is present, even when its value is null.
        if (optionalSupportedRecordingModes.isPresent && optionalSupportedRecordingModes.value != null)
          definedAttributes += 0x0U
        // orNull collapses both an absent tag and an explicit null to null, so presence survives
        // only in definedAttributes.
        val supportedRecordingModes = optionalSupportedRecordingModes.orNull
        val optionalAvailableRecordingModes =
          payload.ubyte.getOptionalNullableList(0x1U, "AvailableRecordingModes")
        if (optionalAvailableRecordingModes.isPresent && optionalAvailableRecordingModes.value != null)
          definedAttributes += 0x1U
        val availableRecordingModes = optionalAvailableRecordingModes.orNull
        // A single nullable value rather than a list, hence getOptionalNullable instead of the
        // list variant.
        val optionalSelectedRecordingMode =
          payload.ubyte.getOptionalNullable(0x2U, "SelectedRecordingMode")
        if (optionalSelectedRecordingMode.isPresent)
          definedAttributes += 0x2U
        val selectedRecordingMode = optionalSelectedRecordingMode.orNull

        // The global attributes use get and getList with no optional wrapper, so their ids are
        // always added.
        @OptIn(ExperimentalUnsignedTypes::class)
        val generatedCommandList = payload.uint.getList(0xFFF8U, "GeneratedCommandList")
        definedAttributes += 0xFFF8U

        @OptIn(ExperimentalUnsignedTypes::class)
        val acceptedCommandList = payload.uint.getList(0xFFF9U, "AcceptedCommandList")
        definedAttributes += 0xFFF9U

        // Added unconditionally because attributeList is the list being built; for example, a
        // payload with only tag 2 (null) plus the globals yields [0x2, 0xFFF8, 0xFFF9, 0xFFFB,
        // 0xFFFC, 0xFFFD].
        definedAttributes += 0xFFFBU

        @OptIn(ExperimentalUnsignedTypes::class)
        val featureMap: UInt = payload.uint.get(0xFFFCU, "FeatureMap")
        definedAttributes += 0xFFFCU

        @OptIn(ExperimentalUnsignedTypes::class)
        val clusterRevision: UShort = payload.ushort.get(0xFFFDU, "ClusterRevision")
        definedAttributes += 0xFFFDU

        return AttributesImpl(
          supportedRecordingModes = supportedRecordingModes,
          availableRecordingModes = availableRecordingModes,
          selectedRecordingMode = selectedRecordingMode,
          generatedCommandList = generatedCommandList,
          acceptedCommandList = acceptedCommandList,
          attributeList = definedAttributes,
          featureMap = featureMap,
          clusterRevision = clusterRevision,
        )
      }

      /**
       * A MutableAttributes is handed to its own adapter, which writes only the pending selected
       * mode instead of the full attribute set.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        if (value is MutableAttributes) {
          MutableAttributes.Adapter.write(writer, value)
          return
        }
        // Wraps with the cluster id before any field, mirroring unwrapPayload in read.
        writer.wrapPayload(id)

        // With strict validation off, every optional attribute is written, nulls included; with it
        // on, only ids listed in attributeList are written, so an attribute that read found absent
        // is left out again.
        if (!writer.strictOperationValidation || value.attributeList.contains(0x0U))
          writer.struct(RecordingModeStruct.Adapter).writeList(0x0U, value.supportedRecordingModes)
        if (!writer.strictOperationValidation || value.attributeList.contains(0x1U))
          writer.ubyte.writeList(0x1U, value.availableRecordingModes)
        if (!writer.strictOperationValidation || value.attributeList.contains(0x2U))
          writer.ubyte.write(0x2U, value.selectedRecordingMode)
        // The global attributes are written unconditionally, whatever the validation mode.
        @OptIn(ExperimentalUnsignedTypes::class)
        writer.uint.writeList(0xFFF8U, value.generatedCommandList)

        @OptIn(ExperimentalUnsignedTypes::class)
        writer.uint.writeList(0xFFF9U, value.acceptedCommandList)

        // Written as stored, so a value built from read carries the tags that read found.
        @OptIn(ExperimentalUnsignedTypes::class)
        writer.uint.writeList(0xFFFBU, value.attributeList)

        @OptIn(ExperimentalUnsignedTypes::class)
        writer.uint.write(0xFFFCU, value.featureMap)

        @OptIn(ExperimentalUnsignedTypes::class)
        writer.ushort.write(0xFFFDU, value.clusterRevision)
      }
    }
  }

  /** RecordingMode attributes implementation. */
  open class AttributesImpl(
    override val supportedRecordingModes: List<RecordingModeStruct>? = null,
    override val availableRecordingModes: List<UByte>? = null,
    override val selectedRecordingMode: UByte? = null,
    @OptIn(ExperimentalUnsignedTypes::class) override val generatedCommandList: List<UInt> = listOf(),
    @OptIn(ExperimentalUnsignedTypes::class) override val acceptedCommandList: List<UInt> = listOf(),
    @OptIn(ExperimentalUnsignedTypes::class)
    override val attributeList: List<UInt> =
      listOf(0x0U, 0x1U, 0x2U, 0xFFF8U, 0xFFF9U, 0xFFFBU, 0xFFFCU, 0xFFFDU),
    @OptIn(ExperimentalUnsignedTypes::class) override val featureMap: UInt = 0U,
    @OptIn(ExperimentalUnsignedTypes::class) override val clusterRevision: UShort = 0U,
  ) : Attributes, CanMutate<Attributes, MutableAttributes> {

    /**
     * Copies all eight values from any Attributes; through a MutableAttributes this reads
     * selectedRecordingMode via its overriding getter, picking up a pending value.
     */
    constructor(
      other: Attributes
    ) : this(
      supportedRecordingModes = other.supportedRecordingModes,
      availableRecordingModes = other.availableRecordingModes,
      selectedRecordingMode = other.selectedRecordingMode,
      generatedCommandList = other.generatedCommandList,
      acceptedCommandList = other.acceptedCommandList,
      attributeList = other.attributeList,
      featureMap = other.featureMap,
      clusterRevision = other.clusterRevision,
    )

    /**
     * Each parameter defaults to the current value, so callers name only the attributes they
     * change.
     */
    fun copy(
      supportedRecordingModes: List<RecordingModeStruct>? = this.supportedRecordingModes,
      availableRecordingModes: List<UByte>? = this.availableRecordingModes,
      selectedRecordingMode: UByte? = this.selectedRecordingMode,
      @OptIn(ExperimentalUnsignedTypes::class) generatedCommandList: List<UInt> = this.generatedCommandList,
      @OptIn(ExperimentalUnsignedTypes::class) acceptedCommandList: List<UInt> = this.acceptedCommandList,
      @OptIn(ExperimentalUnsignedTypes::class) attributeList: List<UInt> = this.attributeList,
      @OptIn(ExperimentalUnsignedTypes::class) featureMap: UInt = this.featureMap,
      @OptIn(ExperimentalUnsignedTypes::class) clusterRevision: UShort = this.clusterRevision,
    ): AttributesImpl =
      AttributesImpl(
        supportedRecordingModes = supportedRecordingModes,
        availableRecordingModes = availableRecordingModes,
        selectedRecordingMode = selectedRecordingMode,
        generatedCommandList = generatedCommandList,
        acceptedCommandList = acceptedCommandList,
        attributeList = attributeList,
        featureMap = featureMap,
        clusterRevision = clusterRevision,
      )

    /**
     * Accepts any Attributes implementation and compares all eight values, nullable ones by plain
     * equality.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Attributes) return false
      if (supportedRecordingModes != other.supportedRecordingModes) return false
      if (availableRecordingModes != other.availableRecordingModes) return false
      if (selectedRecordingMode != other.selectedRecordingMode) return false
      if (generatedCommandList != other.generatedCommandList) return false
      if (acceptedCommandList != other.acceptedCommandList) return false
      if (attributeList != other.attributeList) return false
      if (featureMap != other.featureMap) return false
      return clusterRevision == other.clusterRevision
    }

    /**
     * Null optional attributes contribute 0 to the fold; the values are the same ones equals
     * compares.
     */
    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + (supportedRecordingModes?.hashCode() ?: 0)
      result = 31 * result + (availableRecordingModes?.hashCode() ?: 0)
      result = 31 * result + (selectedRecordingMode?.hashCode() ?: 0)
      result = 31 * result + generatedCommandList.hashCode()
      result = 31 * result + acceptedCommandList.hashCode()
      result = 31 * result + attributeList.hashCode()
      result = 31 * result + featureMap.hashCode()
      result = 31 * result + clusterRevision.hashCode()
      return result
    }

    /**
     * Copies this into a MutableAttributes, applies init to it, then snapshots the result into a
     * new AttributesImpl, so the returned object is not mutable and writes through the full
     * attribute path.
     */
    override fun mutate(init: MutableAttributes.() -> Unit): Attributes =
      AttributesImpl(MutableAttributes(this).apply(init))

    override fun toString(): String =
      buildString {
        append("RecordingMode(")
        append("supportedRecordingModes=")
        append(supportedRecordingModes)
        append(", ")
        append("availableRecordingModes=")
        append(availableRecordingModes)
        append(", ")
        append("selectedRecordingMode=")
        append(selectedRecordingMode)
        append(", ")
        append("generatedCommandList=")
        append(generatedCommandList)
        append(", ")
        append("acceptedCommandList=")
        append(acceptedCommandList)
        append(", ")
        append("attributeList=")
        append(attributeList)
        append(", ")
        append("featureMap=")
        append(featureMap)
        append(", ")
        append("clusterRevision=")
        append(clusterRevision)
        append(")")
      }

    /**
     * Alias so callers can reach the attributes codec from the implementation class.
     */
    companion object {
      val adapter: Attributes.Adapter = Attributes.Adapter
    }
  }

  /** RecordingMode mutable attributes. */
  class MutableAttributes(
    attributes: Attributes
  ) : AttributesImpl(
    attributes.supportedRecordingModes,
    attributes.availableRecordingModes,
    attributes.selectedRecordingMode,
    attributes.generatedCommandList,
    attributes.acceptedCommandList,
    attributes.attributeList,
    attributes.featureMap,
    attributes.clusterRevision,
  ) {

    /**
     * Null means no pending change; because setSelectedRecordingMode takes a non-null UByte, it
     * can only move from null to a value.
     */
    internal var _selectedRecordingMode: UByte? = null
    /**
     * The pending value, once set, hides the value copied from the source attributes; until then
     * the source value shows through.
     */
    override val selectedRecordingMode: UByte?
      get() = _selectedRecordingMode ?: super.selectedRecordingMode

    fun setSelectedRecordingMode(value: UByte) {
      _selectedRecordingMode = value
    }

    override fun toString(): String = "RecordingMode.MutableAttributes(${super.toString()})"

    /**
     * Requires the other object to be MutableAttributes as well, then reuses the inherited
     * comparison, whose selectedRecordingMode reads go through the overriding getter.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MutableAttributes) return false
      return super.equals(other)
    }

    companion object Adapter : StructAdapter<MutableAttributes> {

      /**
       * Reads the full attribute set and wraps it, so the result starts with no pending change.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes {
        return MutableAttributes(Attributes.Adapter.read(reader))
      }

      /**
       * Writes only the pending selected mode under tag 0x2; if nothing was set, the wrapped
       * payload carries no fields at all.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)

        if (value._selectedRecordingMode != null) {
          // Under strict validation, a pending mode for an attribute that attributeList does not
          // include is rejected instead of written; for example, attributes read from a payload
          // without tag 2 lack 0x2 and throw here.
          if (
            writer.strictOperationValidation &&
              !value.attributeList.contains(0x2U)
          )
            throw HomeException.invalidArgument("selectedRecordingMode")

          writer.ubyte.write(
            0x2U,
            value._selectedRecordingMode,
          )
        }
      }
    }
  }
}
