/*
 * Holds the data types and codecs of the OperationalState cluster: the cluster id, two enums, two
 * plain structs, two event payloads, the attributes interface with its adapter and default
 * implementation, and a descriptor object for each of the four commands. Every struct pairs a
 * Fields or CommandFields enum, which maps tags to names and types, with an Adapter companion that
 * reads and writes the struct through ClusterPayloadReader and ClusterPayloadWriter. Event
 * payloads and command requests and responses are wrapped in a scoped event or command id before
 * their fields are written, and unwrapped from it before their fields are read, so write and read
 * must use the same id.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.matter.serialization.wrapPayload
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** Types of the OperationalState cluster (0x60). */
object OperationalStateTrait {
  /**
   * Cluster number 96 with its name; the event ids, the command descriptors and the attribute
   * adapter below all scope themselves to this id.
   */
  val id: ClusterId = ClusterId(96u, "OperationalState")

  /**
   * Each entry carries its numeric wire value; traitId and typeName default to the same values for
   * all entries.
   */
  enum class OperationalStateEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(96u).traitId,
    override val typeName: String = "OperationalStateEnum",
  ) : ClusterEnum {
    // Values 0 to 3 are the defined states; UnknownValue uses ULong.MAX_VALUE, which no defined
    // entry shares.
    Stopped(0uL),
    Running(1uL),
    Paused(2uL),
    Error(3uL),
    UnknownValue(ULong.MAX_VALUE);

    // Joins the converted type name and the entry's declared name with an underscore; the entry
    // name itself is not converted.
    fun toDescription(): String = "${"OperationalStateEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from values(), so an added entry becomes readable and writable with no other change
       * here.
       */
      val adapter: EnumAdapter<OperationalStateEnum> = EnumAdapter(values())
      /**
       * Lets field descriptors, such as the operationalState attribute entry, list this enum's
       * values keyed by wire value.
       */
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "OperationalStateEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Has the same layout as OperationalStateEnum: values 0 to 3 are defined and UnknownValue sits
   * at ULong.MAX_VALUE.
   */
  enum class ErrorStateEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(96u).traitId,
    override val typeName: String = "ErrorStateEnum",
  ) : ClusterEnum {
    NoError(0uL),
    UnableToStartOrResume(1uL),
    UnableToCompleteOperation(2uL),
    CommandInvalidInState(3uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Follows the same pattern as OperationalStateEnum.toDescription, prefixed with this enum's
     * converted type name.
     */
    fun toDescription(): String = "${"ErrorStateEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from values(), like the OperationalStateEnum adapter.
       */
      val adapter: EnumAdapter<ErrorStateEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ErrorStateEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Error state used in the operationalError attribute, in the OperationalError event and in every
   * command response. errorStateId is required, while the label and details may be absent and
   * default to absent, so ErrorStateStruct() means id 0 with no text.
   */
  data class ErrorStateStruct(val errorStateId: UByte = 0u, val errorStateLabel: OptionalValue<String> = OptionalValue.absent(), val errorStateDetails: OptionalValue<String> = OptionalValue.absent()) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0u, OptionalValue.absent(), OptionalValue.absent())

    /**
     * Tags 0 to 2 follow declaration order; isNullable is false for all three, so a present label
     * or details is never null.
     */
    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      errorStateId("errorStateId", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      errorStateLabel("errorStateLabel", 1u, "String", Type.String, false, NoOpDescriptor, false),
      errorStateDetails("errorStateDetails", 2u, "String", Type.String, false, NoOpDescriptor, false);

      companion object {
        /**
         * Serves both as this struct's descriptor and, by delegation, as the Adapter's descriptor.
         */
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // The id is cast to a non-null UByte, so the map must contain it; the two optional
            // fields are cast to OptionalValue as they come.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              ErrorStateStruct(fields[Fields.errorStateId] as UByte, fields[Fields.errorStateLabel] as OptionalValue<String>, fields[Fields.errorStateDetails] as OptionalValue<String>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Mirrors the tags in Fields; an unknown tag gives null rather than an error.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> errorStateId
        1u -> errorStateLabel
        2u -> errorStateDetails
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ErrorStateStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * Reads the nested field set, then takes tag 0 as required and tags 1 and 2 as optional,
       * passing the quoted name with each lookup.
       */
      override fun read(reader: ClusterPayloadReader): ErrorStateStruct {
        val payload = reader.readPayload()
        return ErrorStateStruct(payload.ubyte.get(0u, "ErrorStateId"), payload.string.getOptional(1u, "ErrorStateLabel"), payload.string.getOptional(2u, "ErrorStateDetails"))
      }

      /**
       * Writes the three fields in tag order; the optional ones are handed over as OptionalValue,
       * so the writer decides how an absent value is encoded.
       */
      override fun write(writer: ClusterPayloadWriter, value: ErrorStateStruct) {
        writer.ubyte.write(0u, value.errorStateId)
        writer.string.write(1u, value.errorStateLabel)
        writer.string.write(2u, value.errorStateDetails)
      }
    }
  }

  /**
   * One entry of the operationalStateList attribute: a required id and an optional label,
   * defaulting to id 0 and no label.
   */
  data class OperationalStateStruct(val operationalStateId: UByte = 0u, val operationalStateLabel: OptionalValue<String> = OptionalValue.absent()) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0u, OptionalValue.absent())

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // Tag 0 is the id and tag 1 the label; neither is nullable.
      operationalStateId("operationalStateId", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      operationalStateLabel("operationalStateLabel", 1u, "String", Type.String, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Casts the id to a non-null UByte, so a map without it throws here.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              OperationalStateStruct(fields[Fields.operationalStateId] as UByte, fields[Fields.operationalStateLabel] as OptionalValue<String>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Tag 0 gives the id, tag 1 the label, and any other tag null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> operationalStateId
        1u -> operationalStateLabel
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<OperationalStateStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * No nested adapters are passed to readPayload, since both fields are scalars.
       */
      override fun read(reader: ClusterPayloadReader): OperationalStateStruct {
        val payload = reader.readPayload()
        return OperationalStateStruct(payload.ubyte.get(0u, "OperationalStateId"), payload.string.getOptional(1u, "OperationalStateLabel"))
      }

      /**
       * Writes the id, then the label as an OptionalValue.
       */
      override fun write(writer: ClusterPayloadWriter, value: OperationalStateStruct) {
        writer.ubyte.write(0u, value.operationalStateId)
        writer.string.write(1u, value.operationalStateLabel)
      }
    }
  }

  /**
   * Payload of the OperationalError event: one required ErrorStateStruct, which defaults to
   * ErrorStateStruct() with id 0.
   */
  data class OperationalError(val errorState: OperationalStateTrait.ErrorStateStruct = OperationalStateTrait.ErrorStateStruct()) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      /**
       * The only field; its descriptor is ErrorStateStruct's adapter, so the nested struct can be
       * described and decoded.
       */
      errorState("errorState", 0u, "ErrorStateStruct", Type.Struct, false, OperationalStateTrait.ErrorStateStruct.Adapter, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Casts to a non-null ErrorStateStruct, so the map must hold tag 0.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              OperationalError(fields[CommandFields.errorState] as OperationalStateTrait.ErrorStateStruct)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    /**
     * Only tag 0 is defined; any other tag gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> errorState
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<OperationalError>, StructDescriptor by CommandFields.structDescriptor {
      /**
       * Unwraps scoped event id 0 first, the same id the OperationalErrorEvent factory registers,
       * then reads tag 0 with ErrorStateStruct's adapter supplied for that tag.
       */
      override fun read(reader: ClusterPayloadReader): OperationalError {
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val payload = reader.readPayload(mapOf(0u to OperationalStateTrait.ErrorStateStruct.Adapter))
        return OperationalError(payload.struct { OperationalStateTrait.ErrorStateStruct() }.get(0u, "ErrorState"))
      }

      /**
       * Wraps with the same event id before writing tag 0, so write matches read.
       */
      override fun write(writer: ClusterPayloadWriter, value: OperationalError) {
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.struct(OperationalStateTrait.ErrorStateStruct.Adapter).write(0u, value.errorState)
      }
    }
  }

  /**
   * Payload of the OperationCompletion event. completionErrorCode is required, while each of the
   * two times has three states: absent, present but null, or present with a value such as 120.
   */
  data class OperationCompletion(val completionErrorCode: UByte = 0u, val totalOperationalTime: OptionalValue<UInt?> = OptionalValue.absent(), val pausedTime: OptionalValue<UInt?> = OptionalValue.absent()) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      /**
       * Tag 0 is not nullable; tags 1 and 2 are marked nullable to match their
       * OptionalValue<UInt?> types.
       */
      completionErrorCode("completionErrorCode", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      totalOperationalTime("totalOperationalTime", 1u, "UInt", Type.UInt, false, NoOpDescriptor, true),
      pausedTime("pausedTime", 2u, "UInt", Type.UInt, false, NoOpDescriptor, true);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Only completionErrorCode is cast to a non-null type; the two times are passed
            // through as OptionalValue.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              OperationCompletion(fields[CommandFields.completionErrorCode] as UByte, fields[CommandFields.totalOperationalTime] as OptionalValue<UInt?>, fields[CommandFields.pausedTime] as OptionalValue<UInt?>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    /**
     * Returns the OptionalValue wrappers for tags 1 and 2, not the unwrapped numbers.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> completionErrorCode
        1u -> totalOperationalTime
        2u -> pausedTime
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<OperationCompletion>, StructDescriptor by CommandFields.structDescriptor {
      /**
       * Unwraps scoped event id 1, matching the OperationCompletionEvent factory; tag 0 is
       * required, and tags 1 and 2 are read with getOptionalNullable so that both absence and an
       * explicit null are kept.
       */
      override fun read(reader: ClusterPayloadReader): OperationCompletion {
        reader.unwrapPayload(ScopedEventId(id, 1u))
        val payload = reader.readPayload()
        return OperationCompletion(payload.ubyte.get(0u, "CompletionErrorCode"), payload.uint.getOptionalNullable(1u, "TotalOperationalTime"), payload.uint.getOptionalNullable(2u, "PausedTime"))
      }

      /**
       * Wraps with event id 1, then writes tags 0 to 2 in order, passing the times as their
       * OptionalValue wrappers.
       */
      override fun write(writer: ClusterPayloadWriter, value: OperationCompletion) {
        writer.wrapPayload(ScopedEventId(id, 1u))
        writer.ubyte.write(0u, value.completionErrorCode)
        writer.uint.write(1u, value.totalOperationalTime)
        writer.uint.write(2u, value.pausedTime)
      }
    }
  }

  /**
   * Current attribute values of the cluster. The six cluster attributes are nullable and read as
   * null both when missing and when sent as null, and attributeList tells those two cases apart;
   * the five global attributes are non-null.
   */
  interface Attributes : ClusterStruct {
    val phaseList: List<String>?
    val currentPhase: UByte?
    val countdownTime: UInt?
    val operationalStateList: List<OperationalStateTrait.OperationalStateStruct>?
    val operationalState: OperationalStateTrait.OperationalStateEnum?
    val operationalError: OperationalStateTrait.ErrorStateStruct?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    /**
     * All implementations share the descriptor built from OperationalState.Attribute.
     */
    override val descriptor: StructDescriptor get() = OperationalState.Attribute.structDescriptor

    /**
     * Uses the same tags as OperationalState.Attribute; a tag that neither lists, such as 65530,
     * gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> phaseList
        1u -> currentPhase
        2u -> countdownTime
        3u -> operationalStateList
        4u -> operationalState
        5u -> operationalError
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /**
     * Reads and writes the cluster's full attribute set as one payload.
     */
    companion object Adapter : StructAdapter<Attributes> {
      /**
       * Builds attributeList from what the payload holds rather than reading it from tag 65531.
       * For example, a payload carrying phaseList and operationalState gives [0, 4, 65528, 65529,
       * 65531, 65532, 65533].
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        // The payload is scoped to the cluster id and must be unwrapped before any field is read.
        unwrapPayload(reader, id)
        // Supplies struct adapters for tags 3 and 5, the two struct-typed attributes, so their
        // entries can be decoded.
        val payload = reader.readPayload(mapOf(3u to OperationalStateTrait.OperationalStateStruct.Adapter, 5u to OperationalStateTrait.ErrorStateStruct.Adapter))
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // The optional-nullable read keeps absence apart from a null value, and only absence
        // leaves tag 0 out of attributeList.
        val phaseList = payload.string.getOptionalNullableList(0u, "PhaseList")
        if (phaseList.isPresent) attributeList.add(0u)
        val currentPhase = payload.ubyte.getOptionalNullable(1u, "CurrentPhase")
        if (currentPhase.isPresent) attributeList.add(1u)
        val countdownTime = payload.uint.getOptionalNullable(2u, "CountdownTime")
        if (countdownTime.isPresent) attributeList.add(2u)
        val operationalStateList = payload.struct { OperationalStateTrait.OperationalStateStruct() }.getOptionalNullableList(3u, "OperationalStateList")
        if (operationalStateList.isPresent) attributeList.add(3u)
        val operationalState = payload.enum(OperationalStateTrait.OperationalStateEnum.adapter).getOptionalNullable(4u, "OperationalState")
        if (operationalState.isPresent) attributeList.add(4u)
        val operationalError = payload.struct { OperationalStateTrait.ErrorStateStruct() }.getOptionalNullable(5u, "OperationalError")
        if (operationalError.isPresent) attributeList.add(5u)
        // The two command lists are read as required lists and get no presence check.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The five global tags are added unconditionally after the optional ones, which keeps the
        // list in ascending tag order.
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // Nullable attributes are unwrapped with getOrNull, so absent and null both become null
        // here; featureMap and clusterRevision are read as required values at this point.
        return AttributesImpl(
          phaseList.getOrNull(),
          currentPhase.getOrNull(),
          countdownTime.getOrNull(),
          operationalStateList.getOrNull(),
          operationalState.getOrNull(),
          operationalError.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Wraps with the cluster id, writes the optional attributes in tag order, then writes the
       * five global ones unconditionally.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          // For example, with strict validation on and an attributeList of [0, 4, 65528, 65529,
          // 65531, 65532, 65533], only tags 0 and 4 and the global tags are written; with it off,
          // all six optional attributes are passed to the writer even when they are null.
          writer.string.writeList(0u, value.phaseList)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.ubyte.write(1u, value.currentPhase)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.uint.write(2u, value.countdownTime)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.struct(OperationalStateTrait.OperationalStateStruct.Adapter).writeList(3u, value.operationalStateList)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.enum(OperationalStateTrait.OperationalStateEnum.adapter).write(4u, value.operationalState)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(5u)) {
          writer.struct(OperationalStateTrait.ErrorStateStruct.Adapter).write(5u, value.operationalError)
        }
        // The global attributes are written whether or not strict validation is on.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // The attributeList written here is the one held by value, the same list that drove the
        // checks above.
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Default implementation of Attributes. Every optional attribute defaults to null, and the
   * default attributeList names all eleven tags, so under strict validation a default instance
   * writes every attribute.
   */
  open class AttributesImpl(
    override val phaseList: List<String>? = null,
    override val currentPhase: UByte? = null,
    override val countdownTime: UInt? = null,
    override val operationalStateList: List<OperationalStateTrait.OperationalStateStruct>? = null,
    override val operationalState: OperationalStateTrait.OperationalStateEnum? = null,
    override val operationalError: OperationalStateTrait.ErrorStateStruct? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copies all eleven values from any Attributes, such as an OperationalStateImpl, into a
     * standalone AttributesImpl.
     */
    constructor(other: Attributes) : this(other.phaseList, other.currentPhase, other.countdownTime, other.operationalStateList, other.operationalState, other.operationalError, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Compares field by field against any Attributes, not only AttributesImpl, so equality goes by
     * value.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && phaseList == other.phaseList && currentPhase == other.currentPhase && countdownTime == other.countdownTime && operationalStateList == other.operationalStateList && operationalState == other.operationalState && operationalError == other.operationalError && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the eleven values as a list, in the same order equals checks them, so equal values
     * give equal hashes.
     */
    override fun hashCode(): Int =
      listOf<Any?>(phaseList, currentPhase, countdownTime, operationalStateList, operationalState, operationalError, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    /**
     * Prints every attribute under the cluster name; OperationalStateImpl.toString returns this
     * text.
     */
    override fun toString(): String = "OperationalState(phaseList=$phaseList, currentPhase=$currentPhase, countdownTime=$countdownTime, operationalStateList=$operationalStateList, operationalState=$operationalState, operationalError=$operationalError, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /**
   * Descriptor for the Pause command, giving the cluster id, command id 0 and the name, with
   * lambdas that list the request and response fields when asked; the adapters below take
   * requestId and responseId from it.
   */
  object PauseCommand :
    ClusterCommandDescriptor(id, 0u, "Pause", 4u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // Pause takes no arguments, so the request has no fields and all instances are
    // interchangeable.
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * The lone semicolon closes an empty entry list.
         */
        ;

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              // This map is empty, since there are no fields.
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request()
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      /**
       * No tags are defined, so every lookup gives null.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }

      /**
       * Any two Requests are equal, and hashCode returns 0 for all of them, which keeps the two
       * consistent.
       */
      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Unwraps the Pause request id and reads the payload; the result is always a fresh
         * Request.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        /**
         * Writes only the wrapper with the request id, since there are no fields to add.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }

    // Reply to Pause: the device's error state, defaulting to ErrorStateStruct() with id 0.
    data class Response(val commandResponseState: OperationalStateTrait.ErrorStateStruct = OperationalStateTrait.ErrorStateStruct()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * A single required field, with ErrorStateStruct's adapter as its descriptor.
         */
        commandResponseState("commandResponseState", 0u, "ErrorStateStruct", Type.Struct, false, OperationalStateTrait.ErrorStateStruct.Adapter, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // Casts tag 0 to a non-null ErrorStateStruct, so the map must contain it.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.commandResponseState] as OperationalStateTrait.ErrorStateStruct)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      /**
       * Only tag 0 maps to a value.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> commandResponseState
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * responseId comes from the Pause descriptor, and the !! throws if it is null, so this
         * adapter works only for a command that declares a response; the adapter for tag 0 is
         * passed so the nested struct can be decoded.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload(mapOf(0u to OperationalStateTrait.ErrorStateStruct.Adapter))
          return Response(payload.struct { OperationalStateTrait.ErrorStateStruct() }.get(0u, "CommandResponseState"))
        }

        /**
         * Wraps with the same response id before writing the struct at tag 0.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.struct(OperationalStateTrait.ErrorStateStruct.Adapter).write(0u, value.commandResponseState)
        }
      }
    }
  }

  /**
   * Same layout as PauseCommand, with command id 1 and the name Stop.
   */
  object StopCommand :
    ClusterCommandDescriptor(id, 1u, "Stop", 4u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // An empty request, with equality and hashing as in the Pause request.
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        ;

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request()
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }

      /**
       * All Stop requests are equal, and the constant hash of 0 agrees with that.
       */
      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Reads past the Stop request wrapper; no field is taken from it.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        /**
         * Writes only the wrapper for Stop's request id.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }

    // Reply to Stop, holding one required ErrorStateStruct.
    data class Response(val commandResponseState: OperationalStateTrait.ErrorStateStruct = OperationalStateTrait.ErrorStateStruct()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        commandResponseState("commandResponseState", 0u, "ErrorStateStruct", Type.Struct, false, OperationalStateTrait.ErrorStateStruct.Adapter, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // Builds the reply from tag 0; a missing entry fails the non-null cast.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.commandResponseState] as OperationalStateTrait.ErrorStateStruct)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> commandResponseState
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Needs Stop's response id, and the !! throws when the descriptor has none; tag 0 is
         * decoded with ErrorStateStruct's adapter.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload(mapOf(0u to OperationalStateTrait.ErrorStateStruct.Adapter))
          return Response(payload.struct { OperationalStateTrait.ErrorStateStruct() }.get(0u, "CommandResponseState"))
        }

        /**
         * Mirrors read: the response id wrapper first, then the struct at tag 0.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.struct(OperationalStateTrait.ErrorStateStruct.Adapter).write(0u, value.commandResponseState)
        }
      }
    }
  }

  /**
   * Same layout as PauseCommand, with command id 2 and the name Start.
   */
  object StartCommand :
    ClusterCommandDescriptor(id, 2u, "Start", 4u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // Start takes no arguments, so the request is empty.
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        ;

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request()
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }

      /**
       * Any Start request equals any other, and hashCode stays at 0 to match.
       */
      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Unwraps Start's request id and returns a new empty Request.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        /**
         * Writes the wrapper only.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }

    // Reply to Start, carrying the device's error state at tag 0.
    data class Response(val commandResponseState: OperationalStateTrait.ErrorStateStruct = OperationalStateTrait.ErrorStateStruct()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        commandResponseState("commandResponseState", 0u, "ErrorStateStruct", Type.Struct, false, OperationalStateTrait.ErrorStateStruct.Adapter, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.commandResponseState] as OperationalStateTrait.ErrorStateStruct)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> commandResponseState
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Unwrapping with Start's response id must come before readPayload, since the fields sit
         * inside that wrapper.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload(mapOf(0u to OperationalStateTrait.ErrorStateStruct.Adapter))
          return Response(payload.struct { OperationalStateTrait.ErrorStateStruct() }.get(0u, "CommandResponseState"))
        }

        /**
         * Writes the response id wrapper, then commandResponseState.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.struct(OperationalStateTrait.ErrorStateStruct.Adapter).write(0u, value.commandResponseState)
        }
      }
    }
  }

  /**
   * Same layout as PauseCommand, with command id 3 and the name Resume.
   */
  object ResumeCommand :
    ClusterCommandDescriptor(id, 3u, "Resume", 4u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // The empty request for Resume.
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        ;

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request()
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }

      /**
       * All Resume requests are equal, each with hash 0.
       */
      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Reads through Resume's request wrapper and returns an empty Request.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        /**
         * Writes only the Resume request wrapper.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }

    // Reply to Resume: one ErrorStateStruct, defaulting to id 0 with no label or details.
    data class Response(val commandResponseState: OperationalStateTrait.ErrorStateStruct = OperationalStateTrait.ErrorStateStruct()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        commandResponseState("commandResponseState", 0u, "ErrorStateStruct", Type.Struct, false, OperationalStateTrait.ErrorStateStruct.Adapter, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // Tag 0 must be present, because its cast is to a non-null type.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.commandResponseState] as OperationalStateTrait.ErrorStateStruct)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      /**
       * Tag 0 gives commandResponseState; any other tag gives null.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> commandResponseState
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Decodes like the other replies, scoped to Resume's response id; the !! throws if that id
         * is null.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload(mapOf(0u to OperationalStateTrait.ErrorStateStruct.Adapter))
          return Response(payload.struct { OperationalStateTrait.ErrorStateStruct() }.get(0u, "CommandResponseState"))
        }

        /**
         * Wraps with Resume's response id and writes tag 0.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.struct(OperationalStateTrait.ErrorStateStruct.Adapter).write(0u, value.commandResponseState)
        }
      }
    }
  }

}
