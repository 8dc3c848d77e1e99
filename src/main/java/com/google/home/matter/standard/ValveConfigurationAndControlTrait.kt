/*
 * Models the valve cluster and converts each of its payloads to and from the wire. Each struct
 * pairs an enum of field descriptors (tag, type, nullability) with a companion Adapter. The
 * Adapter reads from a ClusterPayloadReader and writes to a ClusterPayloadWriter, using the same
 * numeric tags in both directions. Event and command adapters unwrap or wrap with a scoped id, and
 * attribute adapters use the cluster id itself, so read and write must agree on that id. Reading
 * attributes rebuilds attributeList from the tags actually present, and strict writing consults
 * that list. Read and write therefore stay consistent about which optional attributes exist.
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

/** Types of the ValveConfigurationAndControl cluster (0x81). */
object ValveConfigurationAndControlTrait {
  /**
   * Every wrap and unwrap call in this object is scoped by this id. Enums and bitmaps build a
   * separate ClusterId(129u) only for its traitId.
   */
  val id: ClusterId = ClusterId(129u, "ValveConfigurationAndControl")

  /**
   * The value is the wire number that EnumAdapter maps to and from. traitId and typeName default
   * to the same values for every constant.
   */
  enum class ValveStateEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(129u).traitId,
    override val typeName: String = "ValveStateEnum",
  ) : ClusterEnum {
    // Closed, Open and Transitioning are wire values 0 to 2. UnknownValue sits at ULong.MAX_VALUE,
    // far from the real states, and is the default valveState of ValveStateChanged.
    Closed(0uL),
    Open(1uL),
    Transitioning(2uL),
    UnknownValue(ULong.MAX_VALUE);

    // Builds the text from the type name after upperCamelToSnakeUpper, an underscore, then the
    // constant name. The constant name keeps its own case.
    fun toDescription(): String = "${"ValveStateEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from values(), so all four constants are known to the adapter, UnknownValue
       * included.
       */
      val adapter: EnumAdapter<ValveStateEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ValveStateEnum"
          // The entries are keyed by wire value, so a lookup by 1uL finds Open.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Each flag owns one bit: generalFault 1, blocked 2, leaking 4, notConnected 8, shortCircuit 16
   * and currentExceeded 32. All flags default to false, so ValveFaultBitmap() has raw value 0.
   */
  class ValveFaultBitmap(val generalFault: Boolean = false, val blocked: Boolean = false, val leaking: Boolean = false, val notConnected: Boolean = false, val shortCircuit: Boolean = false, val currentExceeded: Boolean = false) : ClusterBitmap(ClusterId(129u).traitId, "ValveFaultBitmap") {
    /**
     * ORs the bit of each set flag. For example, blocked and leaking give 2 or 4 = 6, and all six
     * flags give 63.
     */
    override fun toRaw(): ULong = (if (generalFault) 1uL else 0uL) or (if (blocked) 2uL else 0uL) or (if (leaking) 4uL else 0uL) or (if (notConnected) 8uL else 0uL) or (if (shortCircuit) 16uL else 0uL) or (if (currentExceeded) 32uL else 0uL)

    /**
     * Equality goes by raw value, and hashCode uses the same raw value, so instances with the same
     * flags are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean = other is ValveFaultBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "ValveFaultBitmap(generalFault=$generalFault, blocked=$blocked, leaking=$leaking, notConnected=$notConnected, shortCircuit=$shortCircuit, currentExceeded=$currentExceeded)"

    /**
     * The companion is itself the BitmapAdapter, which is why payload and writer calls pass
     * ValveFaultBitmap directly.
     */
    companion object : BitmapAdapter<ValveFaultBitmap> {
      val adapter: BitmapAdapter<ValveFaultBitmap> get() = this

      /**
       * Tests each flag's mask, in constructor order. Only six fields exist, so a raw value that
       * also has 64 set comes back from toRaw without that bit.
       */
      override fun toRuntime(value: Bitmap): ValveFaultBitmap = ValveFaultBitmap(value[1uL], value[2uL], value[4uL], value[8uL], value[16uL], value[32uL])

      /**
       * Wraps the ORed raw value from the instance's own toRaw.
       */
      override fun toRaw(value: ValveFaultBitmap): Bitmap = Bitmap(value.toRaw())

      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "ValveFaultBitmap"
          // Lists the same masks toRaw uses and keys each entry by its mask, so descriptor lookups
          // and encoding agree.
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("GeneralFault", 1uL), EnumEntry("Blocked", 2uL), EnumEntry("Leaking", 4uL), EnumEntry("NotConnected", 8uL), EnumEntry("ShortCircuit", 16uL), EnumEntry("CurrentExceeded", 32uL)).associateBy { it.value }
        }
    }
  }

  /**
   * Payload of event 0 of the cluster. valveLevel is an OptionalValue and absent by default, so
   * "no level sent" stays distinct from a level of 0.
   */
  data class ValveStateChanged(val valveState: ValveConfigurationAndControlTrait.ValveStateEnum = ValveConfigurationAndControlTrait.ValveStateEnum.UnknownValue, val valveLevel: OptionalValue<UByte> = OptionalValue.absent()) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      /**
       * Tag 0 is an enum and is described by ValveStateEnum's descriptor. Neither field is
       * nullable.
       */
      valveState("valveState", 0u, "ValveStateEnum", Type.Enum, false, ValveConfigurationAndControlTrait.ValveStateEnum.enumDescriptor, false),
      valveLevel("valveLevel", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            // Maps each tag to its field descriptor.
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // The unchecked casts need both keys present with the right types. A missing
            // valveState yields null, and casting null to the non-null enum type throws.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              ValveStateChanged(fields[CommandFields.valveState] as ValveConfigurationAndControlTrait.ValveStateEnum, fields[CommandFields.valveLevel] as OptionalValue<UByte>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    /**
     * Returns the value for the same tags the Adapter uses. Any other tag gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> valveState
        1u -> valveLevel
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ValveStateChanged>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): ValveStateChanged {
        // Uses event id 0u, matching write, before any field is read.
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val payload = reader.readPayload()
        // valveState is read with get, so it is required. valveLevel is read with getOptional, so
        // it may be absent.
        return ValveStateChanged(payload.enum(ValveConfigurationAndControlTrait.ValveStateEnum.adapter).get(0u, "ValveState"), payload.ubyte.getOptional(1u, "ValveLevel"))
      }

      override fun write(writer: ClusterPayloadWriter, value: ValveStateChanged) {
        // Wraps with the same scoped event id that read unwraps, then writes tag 0 before tag 1.
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.enum(ValveConfigurationAndControlTrait.ValveStateEnum.adapter).write(0u, value.valveState)
        writer.ubyte.write(1u, value.valveLevel)
      }
    }
  }

  /**
   * Payload of event 1 of the cluster. The default is the all-false bitmap.
   */
  data class ValveFault(val valveFault: ValveConfigurationAndControlTrait.ValveFaultBitmap = ValveConfigurationAndControlTrait.ValveFaultBitmap()) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      valveFault("valveFault", 0u, "ValveFaultBitmap", Type.Bitmap, false, ValveConfigurationAndControlTrait.ValveFaultBitmap.bitmapDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // The unchecked cast throws when the valveFault key is missing, since null can't
            // become the non-null bitmap type.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              ValveFault(fields[CommandFields.valveFault] as ValveConfigurationAndControlTrait.ValveFaultBitmap)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> valveFault
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ValveFault>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): ValveFault {
        // Event id 1u keeps this payload apart from ValveStateChanged's 0u, and write uses the
        // same id.
        reader.unwrapPayload(ScopedEventId(id, 1u))
        val payload = reader.readPayload()
        // Passes the ValveFaultBitmap companion as the bitmap adapter. The field is required.
        return ValveFault(payload.bitmap(ValveConfigurationAndControlTrait.ValveFaultBitmap).get(0u, "ValveFault"))
      }

      override fun write(writer: ClusterPayloadWriter, value: ValveFault) {
        writer.wrapPayload(ScopedEventId(id, 1u))
        writer.bitmap(ValveConfigurationAndControlTrait.ValveFaultBitmap).write(0u, value.valveFault)
      }
    }
  }

  /**
   * The attribute set: tags 0 to 10 are nullable, and the global attributes at tags 65528 and up
   * are not.
   */
  interface Attributes : ClusterStruct {
    val openDuration: UInt?
    val defaultOpenDuration: UInt?
    val autoCloseTime: ULong?
    val remainingDuration: UInt?
    val currentState: ValveConfigurationAndControlTrait.ValveStateEnum?
    val targetState: ValveConfigurationAndControlTrait.ValveStateEnum?
    val currentLevel: UByte?
    val targetLevel: UByte?
    val defaultOpenLevel: UByte?
    val valveFault: ValveConfigurationAndControlTrait.ValveFaultBitmap?
    val levelStep: UByte?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    /**
     * The descriptor comes from the ValveConfigurationAndControl trait's Attribute enum, not a
     * local one.
     */
    override val descriptor: StructDescriptor get() = ValveConfigurationAndControl.Attribute.structDescriptor

    /**
     * Uses the same tag numbers the Adapter reads and writes. An unlisted tag gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> openDuration
        1u -> defaultOpenDuration
        2u -> autoCloseTime
        3u -> remainingDuration
        4u -> currentState
        5u -> targetState
        6u -> currentLevel
        7u -> targetLevel
        8u -> defaultOpenLevel
        9u -> valveFault
        10u -> levelStep
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Unwraps with the cluster id itself, unlike the events, which use a scoped event id.
        unwrapPayload(reader, id)
        val payload = reader.readPayload()
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // isPresent is true even when the value sent is null. Later, getOrNull turns both "absent"
        // and "null" into null, so attributeList is the only record of which tags were sent.
        val openDuration = payload.uint.getOptionalNullable(0u, "OpenDuration")
        if (openDuration.isPresent) attributeList.add(0u)
        val defaultOpenDuration = payload.uint.getOptionalNullable(1u, "DefaultOpenDuration")
        if (defaultOpenDuration.isPresent) attributeList.add(1u)
        val autoCloseTime = payload.ulong.getOptionalNullable(2u, "AutoCloseTime")
        if (autoCloseTime.isPresent) attributeList.add(2u)
        val remainingDuration = payload.uint.getOptionalNullable(3u, "RemainingDuration")
        if (remainingDuration.isPresent) attributeList.add(3u)
        val currentState = payload.enum(ValveConfigurationAndControlTrait.ValveStateEnum.adapter).getOptionalNullable(4u, "CurrentState")
        if (currentState.isPresent) attributeList.add(4u)
        val targetState = payload.enum(ValveConfigurationAndControlTrait.ValveStateEnum.adapter).getOptionalNullable(5u, "TargetState")
        if (targetState.isPresent) attributeList.add(5u)
        val currentLevel = payload.ubyte.getOptionalNullable(6u, "CurrentLevel")
        if (currentLevel.isPresent) attributeList.add(6u)
        val targetLevel = payload.ubyte.getOptionalNullable(7u, "TargetLevel")
        if (targetLevel.isPresent) attributeList.add(7u)
        val defaultOpenLevel = payload.ubyte.getOptionalNullable(8u, "DefaultOpenLevel")
        if (defaultOpenLevel.isPresent) attributeList.add(8u)
        val valveFault = payload.bitmap(ValveConfigurationAndControlTrait.ValveFaultBitmap).getOptionalNullable(9u, "ValveFault")
        if (valveFault.isPresent) attributeList.add(9u)
        val levelStep = payload.ubyte.getOptionalNullable(10u, "LevelStep")
        if (levelStep.isPresent) attributeList.add(10u)
        // The command lists are read with getList and are not checked for presence.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The global ids are always appended, and tag 65531 is never read from the payload. A
        // payload with only tags 0 and 4 yields the list [0, 4, 65528, 65529, 65531, 65532,
        // 65533].
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // Arguments are positional in constructor order. featureMap and clusterRevision are read
        // with get, so they must be present.
        return AttributesImpl(
          openDuration.getOrNull(),
          defaultOpenDuration.getOrNull(),
          autoCloseTime.getOrNull(),
          remainingDuration.getOrNull(),
          currentState.getOrNull(),
          targetState.getOrNull(),
          currentLevel.getOrNull(),
          targetLevel.getOrNull(),
          defaultOpenLevel.getOrNull(),
          valveFault.getOrNull(),
          levelStep.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Wraps with the same cluster id that read unwraps.
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.uint.write(0u, value.openDuration)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.uint.write(1u, value.defaultOpenDuration)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.ulong.write(2u, value.autoCloseTime)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.uint.write(3u, value.remainingDuration)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.enum(ValveConfigurationAndControlTrait.ValveStateEnum.adapter).write(4u, value.currentState)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(5u)) {
          writer.enum(ValveConfigurationAndControlTrait.ValveStateEnum.adapter).write(5u, value.targetState)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(6u)) {
          writer.ubyte.write(6u, value.currentLevel)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(7u)) {
          writer.ubyte.write(7u, value.targetLevel)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(8u)) {
          writer.ubyte.write(8u, value.defaultOpenLevel)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(9u)) {
          writer.bitmap(ValveConfigurationAndControlTrait.ValveFaultBitmap).write(9u, value.valveFault)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(10u)) {
          writer.ubyte.write(10u, value.levelStep)
        }
        // The global tags are written whatever the strict setting. attributeList goes out as
        // stored, while read rebuilds it from presence.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * A plain holder for the attributes. Its default attributeList names every tag, so a strict
   * write of a default instance still passes all eleven optional attributes.
   */
  open class AttributesImpl(
    override val openDuration: UInt? = null,
    override val defaultOpenDuration: UInt? = null,
    override val autoCloseTime: ULong? = null,
    override val remainingDuration: UInt? = null,
    override val currentState: ValveConfigurationAndControlTrait.ValveStateEnum? = null,
    override val targetState: ValveConfigurationAndControlTrait.ValveStateEnum? = null,
    override val currentLevel: UByte? = null,
    override val targetLevel: UByte? = null,
    override val defaultOpenLevel: UByte? = null,
    override val valveFault: ValveConfigurationAndControlTrait.ValveFaultBitmap? = null,
    override val levelStep: UByte? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 9u, 10u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copies all sixteen properties from any Attributes implementation.
     */
    constructor(other: Attributes) : this(other.openDuration, other.defaultOpenDuration, other.autoCloseTime, other.remainingDuration, other.currentState, other.targetState, other.currentLevel, other.targetLevel, other.defaultOpenLevel, other.valveFault, other.levelStep, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation and compares all sixteen properties, so a
     * MutableAttributes and an AttributesImpl with equal values are equal.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && openDuration == other.openDuration && defaultOpenDuration == other.defaultOpenDuration && autoCloseTime == other.autoCloseTime && remainingDuration == other.remainingDuration && currentState == other.currentState && targetState == other.targetState && currentLevel == other.currentLevel && targetLevel == other.targetLevel && defaultOpenLevel == other.defaultOpenLevel && valveFault == other.valveFault && levelStep == other.levelStep && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the same sixteen values that equals compares, in a fixed order.
     */
    override fun hashCode(): Int =
      listOf<Any?>(openDuration, defaultOpenDuration, autoCloseTime, remainingDuration, currentState, targetState, currentLevel, targetLevel, defaultOpenLevel, valveFault, levelStep, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "ValveConfigurationAndControl(openDuration=$openDuration, defaultOpenDuration=$defaultOpenDuration, autoCloseTime=$autoCloseTime, remainingDuration=$remainingDuration, currentState=$currentState, targetState=$targetState, currentLevel=$currentLevel, targetLevel=$targetLevel, defaultOpenLevel=$defaultOpenLevel, valveFault=$valveFault, levelStep=$levelStep, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** The writable attributes; a write sends only the ones set here. */
  class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * The tags whose setter has run. The Adapter's write sends only these.
     */
    internal val written = mutableSetOf<UInt>()

    /**
     * Starts from the source value. Any assignment marks tag 1 as written, even one that sets the
     * same value again.
     */
    override var defaultOpenDuration: UInt? = attributes.defaultOpenDuration
      set(value) { field = value; written.add(1u) }

    /**
     * Any assignment marks tag 8, the tag the Adapter writes this value under.
     */
    override var defaultOpenLevel: UByte? = attributes.defaultOpenLevel
      set(value) { field = value; written.add(8u) }

    companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Reads the full attribute set and copies it. written starts empty, so writing straight
       * after reading sends only the wrapper.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Writes tag 1 before tag 8, whatever order the setters ran in.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        wrapPayload(writer, id)
        if (1u in value.written) writer.uint.write(1u, value.defaultOpenDuration)
        if (8u in value.written) writer.ubyte.write(8u, value.defaultOpenLevel)
      }
    }
  }

  /**
   * The Open command has command tag 0u under the cluster id. The lambdas give the Request field
   * list and an empty list.
   */
  object OpenCommand :
    ClusterCommandDescriptor(id, 0u, "Open", null, { Request.CommandFields.entries }, { emptyList() }) {
    // openDuration can be absent, present as null, or present with a number. targetLevel can only
    // be absent or a number.
    data class Request(val openDuration: OptionalValue<UInt?> = OptionalValue.absent(), val targetLevel: OptionalValue<UByte> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * isNullable is true here, matching the UInt? inside openDuration's OptionalValue.
         */
        openDuration("openDuration", 0u, "UInt", Type.UInt, false, NoOpDescriptor, true),
        targetLevel("targetLevel", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // Unchecked casts: each key must hold an OptionalValue, and a missing key throws on
              // the non-null cast.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.openDuration] as OptionalValue<UInt?>, fields[CommandFields.targetLevel] as OptionalValue<UByte>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> openDuration
          1u -> targetLevel
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          // requestId comes from the enclosing command descriptor, and write wraps with the same
          // one.
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Reads tag 0 with getOptionalNullable and tag 1 with getOptional, matching the field
          // types.
          return Request(payload.uint.getOptionalNullable(0u, "OpenDuration"), payload.ubyte.getOptional(1u, "TargetLevel"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.uint.write(0u, value.openDuration)
          writer.ubyte.write(1u, value.targetLevel)
        }
      }
    }

    // Both values are nullable and mutable.
    interface OptionalArgs {
      var openDuration: UInt?
      var targetLevel: UByte?
    }
  }

  /**
   * The Close command has command tag 1u under the cluster id, and its request carries no fields.
   */
  object CloseCommand :
    ClusterCommandDescriptor(id, 1u, "Close", null, { Request.CommandFields.entries }, { emptyList() }) {
    // It has no fields, so every instance equals every other and hashCode is the constant 0.
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * The enum is empty, so the descriptor's fields map is empty and getFieldValueById always
         * returns null.
         */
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

      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          // Still unwraps and reads the payload, even though nothing is taken from it, then
          // returns a fresh Request.
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        /**
         * Only the wrapper with requestId is written, since there are no fields.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

}
