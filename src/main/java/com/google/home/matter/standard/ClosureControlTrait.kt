/*
 * Defines the ClosureControl cluster's data model and its payload encoding: the attribute set,
 * five enums, two bitmaps, two nested state structs, four event payloads and three command
 * requests. Each struct type has a companion Adapter that reads and writes payloads and also
 * serves as its StructDescriptor, with a StructFields or CommandFields enum giving tags, type
 * names and descriptors. Attribute reads record which optional attributes were present and build
 * attributeList from them, and strict writes emit only the listed ones. Event payloads are wrapped
 * in their ScopedEventId and command requests in their requestId, while the nested state structs
 * are written without a wrapper.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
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
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The ClosureControl cluster (0x0104): its attributes, commands, events and types. */
public object ClosureControlTrait {
  /**
   * The enums, bitmaps and wrappers below refer to this cluster id through id or id.traitId.
   */
  public val id: ClusterId = ClusterId(0x0104u, "ClosureControl")

  public interface Attributes : ClusterStruct {
    public val countdownTime: UInt?
    public val mainState: MainStateEnum?
    public val currentErrorList: List<ClosureErrorEnum>?
    public val overallCurrentState: OverallCurrentStateStruct?
    public val overallTargetState: OverallTargetStateStruct?
    public val latchControlModes: LatchControlModesBitmap?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = ClosureControl.Attribute.structDescriptor

    // Any tag not listed, such as 6 or 65530, returns null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> countdownTime
        1u -> mainState
        2u -> currentErrorList
        3u -> overallCurrentState
        4u -> overallTargetState
        5u -> latchControlModes
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /** Reads the attributes present in a payload; attributeList lists the ids found. */
    public companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Unwraps with the cluster id, the same id that write wraps with.
        reader.unwrapPayload(id)
        // Tags 3 and 4 hold nested structs, so their adapters are passed to readPayload.
        val p = reader.readPayload(mapOf(3u to OverallCurrentStateStruct.Adapter, 4u to OverallTargetStateStruct.Adapter))
        // Starts empty and gains the tag of each optional attribute found, in ascending tag order
        // from 0 to 5.
        val found = mutableListOf<UInt>()
        // Each optional attribute is read as an OptionalValue, so absent and present can be told
        // apart. Only presence adds the tag, so an attribute present with a null value still
        // counts as found.
        val countdownTime = p.uint.getOptionalNullable(0u, "CountdownTime")
        if (countdownTime.isPresent) found.add(0u)
        val mainState = p.enum(MainStateEnum.adapter).getOptionalNullable(1u, "MainState")
        if (mainState.isPresent) found.add(1u)
        val currentErrorList = p.enum(ClosureErrorEnum.adapter).getOptionalNullableList(2u, "CurrentErrorList")
        if (currentErrorList.isPresent) found.add(2u)
        val overallCurrentState = p.struct(OverallCurrentStateStruct.Adapter) { OverallCurrentStateStruct() }.getOptionalNullable(3u, "OverallCurrentState")
        if (overallCurrentState.isPresent) found.add(3u)
        val overallTargetState = p.struct(OverallTargetStateStruct.Adapter) { OverallTargetStateStruct() }.getOptionalNullable(4u, "OverallTargetState")
        if (overallTargetState.isPresent) found.add(4u)
        val latchControlModes = p.bitmap(LatchControlModesBitmap.adapter).getOptionalNullable(5u, "LatchControlModes")
        if (latchControlModes.isPresent) found.add(5u)
        // attributeList is built from presence plus the five global tags 0xFFF8, 0xFFF9, 0xFFFB,
        // 0xFFFC and 0xFFFD, which are 65528, 65529, 65531, 65532 and 65533; it is never read from
        // the payload. Example: a payload with only countdownTime and mainState gives [0, 1,
        // 65528, 65529, 65531, 65532, 65533]. featureMap and clusterRevision are read with get
        // rather than the optional readers.
        return AttributesImpl(
          countdownTime.getOrNull(),
          mainState.getOrNull(),
          currentErrorList.getOrNull(),
          overallCurrentState.getOrNull(),
          overallTargetState.getOrNull(),
          latchControlModes.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A MutableAttributes goes to its own adapter, which here writes only the wrapper because
        // this cluster's MutableAttributes declares no settable attribute.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // Under strict validation, each of the six optional attributes is written only if its tag
        // is in attributeList. Without strict validation, each is written whether its value is
        // null or not. Example: under strict validation with attributeList [1, 5, 65528, 65529,
        // 65531, 65532, 65533], only mainState and latchControlModes are written before the
        // globals.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.uint.write(0u, value.countdownTime)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.enum(MainStateEnum.adapter).write(1u, value.mainState)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.enum(ClosureErrorEnum.adapter).writeList(2u, value.currentErrorList)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.struct(OverallCurrentStateStruct.Adapter).write(3u, value.overallCurrentState)
        }
        if (!writer.strictOperationValidation || 4u in value.attributeList) {
          writer.struct(OverallTargetStateStruct.Adapter).write(4u, value.overallTargetState)
        }
        if (!writer.strictOperationValidation || 5u in value.attributeList) {
          writer.bitmap(LatchControlModesBitmap.adapter).write(5u, value.latchControlModes)
        }
        // The global attributes are written without any attributeList check, and featureMap goes
        // through the Feature bitmap adapter.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults give no optional values, an attributeList naming all eleven tags, an all-false
   * Feature and revision 1.
   */
  public open class AttributesImpl(
    override val countdownTime: UInt? = null,
    override val mainState: MainStateEnum? = null,
    override val currentErrorList: List<ClosureErrorEnum>? = null,
    override val overallCurrentState: OverallCurrentStateStruct? = null,
    override val overallTargetState: OverallTargetStateStruct? = null,
    override val latchControlModes: LatchControlModesBitmap? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Copy constructor that MutableAttributes uses to take a snapshot of any Attributes.
     */
    public constructor(other: Attributes) : this(other.countdownTime, other.mainState, other.currentErrorList, other.overallCurrentState, other.overallTargetState, other.latchControlModes, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Compares equal to any Attributes holding the same eleven values, whatever its class;
     * hashCode uses the same eleven values.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        countdownTime == other.countdownTime &&
        mainState == other.mainState &&
        currentErrorList == other.currentErrorList &&
        overallCurrentState == other.overallCurrentState &&
        overallTargetState == other.overallTargetState &&
        latchControlModes == other.latchControlModes &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    override fun hashCode(): Int = listOf<Any?>(countdownTime, mainState, currentErrorList, overallCurrentState, overallTargetState, latchControlModes, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "ClosureControl(countdownTime=$countdownTime, mainState=$mainState, currentErrorList=$currentErrorList, overallCurrentState=$overallCurrentState, overallTargetState=$overallTargetState, latchControlModes=$latchControlModes, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * This cluster's MutableAttributes declares no settable properties, so its write emits only
     * the wrapped cluster id and no attribute.
     */
    public companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Reads through the attributes adapter and wraps the result as a snapshot.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
      }
    }
  }

  /**
   * Each value is the wire number. UnknownValue at ULong.MAX_VALUE lies outside the 0 to 4 range
   * of the listed errors.
   */
  public enum class ClosureErrorEnum(override val value: ULong) : ClusterEnum {
    PhysicallyBlocked(0uL),
    BlockedBySensor(1uL),
    TemperatureLimited(2uL),
    MaintenanceRequired(3uL),
    InternalInterference(4uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * typeName equals the key under which ClosureControl's factory registers this adapter, and
     * traitId ties the enum to this cluster.
     */
    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "ClosureErrorEnum"

    public companion object {
      /**
       * The adapter is built from values(), so it holds every entry, including UnknownValue.
       */
      public val adapter: EnumAdapter<ClosureErrorEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "ClosureErrorEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * The reported positions, used by OverallCurrentStateStruct.position. It lists values 0 to 5
   * plus UnknownValue, and typeName matches the factory key "CurrentPositionEnum".
   */
  public enum class CurrentPositionEnum(override val value: ULong) : ClusterEnum {
    FullyClosed(0uL),
    FullyOpened(1uL),
    PartiallyOpened(2uL),
    OpenedForPedestrian(3uL),
    OpenedForVentilation(4uL),
    OpenedAtSignature(5uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "CurrentPositionEnum"

    public companion object {
      public val adapter: EnumAdapter<CurrentPositionEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "CurrentPositionEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Used by the mainState attribute. It lists values 0 to 7 plus UnknownValue, and typeName
   * matches the factory key "MainStateEnum".
   */
  public enum class MainStateEnum(override val value: ULong) : ClusterEnum {
    Stopped(0uL),
    Moving(1uL),
    WaitingForMotion(2uL),
    Error(3uL),
    Calibrating(4uL),
    Protected(5uL),
    Disengaged(6uL),
    SetupRequired(7uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "MainStateEnum"

    public companion object {
      public val adapter: EnumAdapter<MainStateEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "MainStateEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * The requested positions, used by OverallTargetStateStruct.position and the MoveTo request. It
   * lists values 0 to 4 plus UnknownValue.
   */
  public enum class TargetPositionEnum(override val value: ULong) : ClusterEnum {
    MoveToFullyClosed(0uL),
    MoveToFullyOpen(1uL),
    MoveToPedestrianPosition(2uL),
    MoveToVentilationPosition(3uL),
    MoveToSignaturePosition(4uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "TargetPositionEnum"

    public companion object {
      public val adapter: EnumAdapter<TargetPositionEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "TargetPositionEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Used for speed in both state structs and in the MoveTo request. It lists values 0 to 3 plus
   * UnknownValue.
   */
  public enum class ThreeLevelAutoEnum(override val value: ULong) : ClusterEnum {
    Auto(0uL),
    Low(1uL),
    Medium(2uL),
    High(3uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "ThreeLevelAutoEnum"

    public companion object {
      public val adapter: EnumAdapter<ThreeLevelAutoEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "ThreeLevelAutoEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Each of the nine flags is stored at the bit given by the matching ClosureControlFeatures value
   * through the adapter. Every flag defaults to false, which is also the default featureMap in
   * AttributesImpl.
   */
  public class Feature(
    public val positioning: Boolean = false,
    public val motionLatching: Boolean = false,
    public val instantaneous: Boolean = false,
    public val speed: Boolean = false,
    public val ventilation: Boolean = false,
    public val pedestrian: Boolean = false,
    public val calibration: Boolean = false,
    public val protection: Boolean = false,
    public val manuallyOperable: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * The raw value comes from building a Bitmap through the adapter and converting it. As a
     * result, toRaw, equals and hashCode all depend on the adapter's bit assignments.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Equality is by raw bits, so two Feature objects with the same flags are equal, and hashCode
     * agrees.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(positioning=$positioning, motionLatching=$motionLatching, instantaneous=$instantaneous, speed=$speed, ventilation=$ventilation, pedestrian=$pedestrian, calibration=$calibration, protection=$protection, manuallyOperable=$manuallyOperable)"

    public companion object {
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        // Assigns each of the nine flags at its ClosureControlFeatures value in a new
        // MutableBitmap.
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[ClosureControlFeatures.Positioning.value] = value.positioning
          bits[ClosureControlFeatures.MotionLatching.value] = value.motionLatching
          bits[ClosureControlFeatures.Instantaneous.value] = value.instantaneous
          bits[ClosureControlFeatures.Speed.value] = value.speed
          bits[ClosureControlFeatures.Ventilation.value] = value.ventilation
          bits[ClosureControlFeatures.Pedestrian.value] = value.pedestrian
          bits[ClosureControlFeatures.Calibration.value] = value.calibration
          bits[ClosureControlFeatures.Protection.value] = value.protection
          bits[ClosureControlFeatures.ManuallyOperable.value] = value.manuallyOperable
          return bits
        }

        // Reads the same nine positions and passes them positionally. Their order must match the
        // Feature constructor parameters, or flags would land in the wrong properties.
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[ClosureControlFeatures.Positioning.value], value[ClosureControlFeatures.MotionLatching.value], value[ClosureControlFeatures.Instantaneous.value], value[ClosureControlFeatures.Speed.value], value[ClosureControlFeatures.Ventilation.value], value[ClosureControlFeatures.Pedestrian.value], value[ClosureControlFeatures.Calibration.value], value[ClosureControlFeatures.Protection.value], value[ClosureControlFeatures.ManuallyOperable.value])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        override val values: Map<ULong, EnumEntry> = ClosureControlFeatures.entries.toBitmapDescriptor()
      }
    }
  }

  /**
   * Holds two flags keyed at 0x1 and 0x2. The same keys appear in toRaw, toRuntime and
   * bitmapDescriptor, and all three must stay in step.
   */
  public class LatchControlModesBitmap(
    public val remoteLatching: Boolean = false,
    public val remoteUnlatching: Boolean = false,
  ) : ClusterBitmap(id.traitId, "LatchControlModesBitmap") {
    /**
     * Equality and hashing use this raw value, so they follow the two keys set by the adapter.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is LatchControlModesBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "LatchControlModesBitmap(remoteLatching=$remoteLatching, remoteUnlatching=$remoteUnlatching)"

    public companion object {
      public val adapter: BitmapAdapter<LatchControlModesBitmap> = object : BitmapAdapter<LatchControlModesBitmap> {
        override fun toRaw(value: LatchControlModesBitmap): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.remoteLatching
          bits[0x2uL] = value.remoteUnlatching
          return bits
        }

        override fun toRuntime(value: Bitmap): LatchControlModesBitmap =
          LatchControlModesBitmap(value[0x1uL], value[0x2uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "LatchControlModesBitmap"
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("RemoteLatching", 0x1uL), 0x2uL to EnumEntry("RemoteUnlatching", 0x2uL))
      }
    }
  }

  /**
   * position and latch are optional and nullable, speed is optional but never null, and
   * secureState is required but nullable. The reader mirrors this with getOptionalNullable,
   * getOptional and getNullable.
   */
  public data class OverallCurrentStateStruct(
    public val position: OptionalValue<CurrentPositionEnum?> = OptionalValue.absent(),
    public val latch: OptionalValue<Boolean?> = OptionalValue.absent(),
    public val speed: OptionalValue<ThreeLevelAutoEnum> = OptionalValue.absent(),
    public val secureState: Boolean? = null,
  ) : ClusterStruct {
    /**
     * An instance with all three optional fields absent and secureState null; the attributes
     * reader's struct lambda for tag 3 returns it.
     */
    public constructor() : this(OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), null)

    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Returns the OptionalValue wrappers themselves for tags 0 to 2, not their contents.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> position
        1u -> latch
        2u -> speed
        3u -> secureState
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      /**
       * isNullable marks the fields that may hold null; speed is the only field without it.
       */
      position(0u, "CurrentPositionEnum", Type.Enum, CurrentPositionEnum.enumDescriptor, isNullable = true),
      latch(1u, "Boolean", Type.Boolean, isNullable = true),
      speed(2u, "ThreeLevelAutoEnum", Type.Enum, ThreeLevelAutoEnum.enumDescriptor),
      secureState(3u, "Boolean", Type.Boolean, isNullable = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<OverallCurrentStateStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Casts expect an OptionalValue for tags 0 to 2 and a plain nullable Boolean for tag 3.
       * Callers must therefore put wrapped values in the map for the optional fields, or the cast
       * throws.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        OverallCurrentStateStruct(fields[StructFields.position] as OptionalValue<CurrentPositionEnum?>, fields[StructFields.latch] as OptionalValue<Boolean?>, fields[StructFields.speed] as OptionalValue<ThreeLevelAutoEnum>, fields[StructFields.secureState] as Boolean?)

      override fun read(reader: ClusterPayloadReader): OverallCurrentStateStruct {
        // Reads in place with no unwrap, and write adds no wrapper either.
        val p = reader.readPayload()
        return OverallCurrentStateStruct(
          p.enum(CurrentPositionEnum.adapter).getOptionalNullable(0u, "Position"),
          p.boolean.getOptionalNullable(1u, "Latch"),
          p.enum(ThreeLevelAutoEnum.adapter).getOptional(2u, "Speed"),
          p.boolean.getNullable(3u, "SecureState"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: OverallCurrentStateStruct) {
        // Writes all four fields by tag, passing the OptionalValue for the optional ones and the
        // nullable Boolean for secureState.
        writer.enum(CurrentPositionEnum.adapter).write(0u, value.position)
        writer.boolean.write(1u, value.latch)
        writer.enum(ThreeLevelAutoEnum.adapter).write(2u, value.speed)
        writer.boolean.write(3u, value.secureState)
      }
    }
  }

  /**
   * Has the same layout as OverallCurrentStateStruct without secureState, with position typed by
   * TargetPositionEnum.
   */
  public data class OverallTargetStateStruct(
    public val position: OptionalValue<TargetPositionEnum?> = OptionalValue.absent(),
    public val latch: OptionalValue<Boolean?> = OptionalValue.absent(),
    public val speed: OptionalValue<ThreeLevelAutoEnum> = OptionalValue.absent(),
  ) : ClusterStruct {
    /**
     * An instance with all three fields absent; the attributes reader's struct lambda for tag 4
     * returns it.
     */
    public constructor() : this(OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> position
        1u -> latch
        2u -> speed
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      position(0u, "TargetPositionEnum", Type.Enum, TargetPositionEnum.enumDescriptor, isNullable = true),
      latch(1u, "Boolean", Type.Boolean, isNullable = true),
      speed(2u, "ThreeLevelAutoEnum", Type.Enum, ThreeLevelAutoEnum.enumDescriptor),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<OverallTargetStateStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        OverallTargetStateStruct(fields[StructFields.position] as OptionalValue<TargetPositionEnum?>, fields[StructFields.latch] as OptionalValue<Boolean?>, fields[StructFields.speed] as OptionalValue<ThreeLevelAutoEnum>)

      /**
       * Reads in place with no unwrap, like OverallCurrentStateStruct.
       */
      override fun read(reader: ClusterPayloadReader): OverallTargetStateStruct {
        val p = reader.readPayload()
        return OverallTargetStateStruct(
          p.enum(TargetPositionEnum.adapter).getOptionalNullable(0u, "Position"),
          p.boolean.getOptionalNullable(1u, "Latch"),
          p.enum(ThreeLevelAutoEnum.adapter).getOptional(2u, "Speed"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: OverallTargetStateStruct) {
        writer.enum(TargetPositionEnum.adapter).write(0u, value.position)
        writer.boolean.write(1u, value.latch)
        writer.enum(ThreeLevelAutoEnum.adapter).write(2u, value.speed)
      }
    }
  }

  /**
   * Payload of event 0. errorState is read with getList as a required list and defaults to empty.
   */
  public data class OperationalError(
    public val errorState: List<ClosureErrorEnum> = emptyList(),
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> errorState
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      errorState(0u, "ClosureErrorEnum", Type.Enum, ClosureErrorEnum.enumDescriptor, isList = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<OperationalError>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        OperationalError(fields[StructFields.errorState] as List<ClosureErrorEnum>)

      override fun read(reader: ClusterPayloadReader): OperationalError {
        // Event payloads are wrapped in the ScopedEventId of their event, here 0, which is the id
        // ClosureControl.OperationalErrorEvent reports as its eventId.
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val p = reader.readPayload()
        return OperationalError(
          p.enum(ClosureErrorEnum.adapter).getList(0u, "ErrorState"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: OperationalError) {
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.enum(ClosureErrorEnum.adapter).writeList(0u, value.errorState)
      }
    }
  }

  /**
   * Payload of event 1, with no fields; read and write handle only its ScopedEventId wrapper.
   */
  public class MovementCompleted(
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<MovementCompleted>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        MovementCompleted()

      override fun read(reader: ClusterPayloadReader): MovementCompleted {
        reader.unwrapPayload(ScopedEventId(id, 1u))
        val p = reader.readPayload()
        return MovementCompleted(
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: MovementCompleted) {
        writer.wrapPayload(ScopedEventId(id, 1u))
      }
    }
  }

  /**
   * Payload of event 2; engageValue is read with get as a required field and is wrapped in event
   * id 2.
   */
  public data class EngageStateChanged(
    public val engageValue: Boolean = false,
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> engageValue
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      engageValue(0u, "Boolean", Type.Boolean),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<EngageStateChanged>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        EngageStateChanged(fields[StructFields.engageValue] as Boolean)

      override fun read(reader: ClusterPayloadReader): EngageStateChanged {
        reader.unwrapPayload(ScopedEventId(id, 2u))
        val p = reader.readPayload()
        return EngageStateChanged(
          p.boolean.get(0u, "EngageValue"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: EngageStateChanged) {
        writer.wrapPayload(ScopedEventId(id, 2u))
        writer.boolean.write(0u, value.engageValue)
      }
    }
  }

  /**
   * Payload of event 3; secureValue is read with get as a required field and is wrapped in event
   * id 3.
   */
  public data class SecureStateChanged(
    public val secureValue: Boolean = false,
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> secureValue
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      secureValue(0u, "Boolean", Type.Boolean),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<SecureStateChanged>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        SecureStateChanged(fields[StructFields.secureValue] as Boolean)

      override fun read(reader: ClusterPayloadReader): SecureStateChanged {
        reader.unwrapPayload(ScopedEventId(id, 3u))
        val p = reader.readPayload()
        return SecureStateChanged(
          p.boolean.get(0u, "SecureValue"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: SecureStateChanged) {
        writer.wrapPayload(ScopedEventId(id, 3u))
        writer.boolean.write(0u, value.secureValue)
      }
    }
  }

  /**
   * Command 0, with an empty request; only the requestId wrapper is read or written.
   */
  public object StopCommand : ClusterCommandDescriptor(
    id, 0u, "Stop", null, { StopCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public class Request(
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request()

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

  /**
   * Command 1, whose three request fields are all optional.
   */
  public object MoveToCommand : ClusterCommandDescriptor(
    id, 1u, "MoveTo", null, { MoveToCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public abstract class OptionalArgs {
      /**
       * Holds only the fields the caller assigns, and ClosureControl.moveTo copies this map into
       * the automation command's arguments.
       */
      public val values: MutableMap<Field, Any?> = mutableMapOf()

      /**
       * Reading a property that was never set casts null to a non-null type and throws, so
       * positionAsOptional should be used to test first. The same holds for latch and speed.
       */
      public var position: TargetPositionEnum
        get() = values[Request.CommandFields.position] as TargetPositionEnum
        set(value) { values[Request.CommandFields.position] = value }

      /**
       * Returns present only when the key exists in values, so an unset field gives absent rather
       * than throwing.
       */
      public fun positionAsOptional(): OptionalValue<TargetPositionEnum> =
        if (Request.CommandFields.position in values) OptionalValue.ofNullable(values[Request.CommandFields.position] as TargetPositionEnum) else OptionalValue.absent()

      public var latch: Boolean
        get() = values[Request.CommandFields.latch] as Boolean
        set(value) { values[Request.CommandFields.latch] = value }

      public fun latchAsOptional(): OptionalValue<Boolean> =
        if (Request.CommandFields.latch in values) OptionalValue.ofNullable(values[Request.CommandFields.latch] as Boolean) else OptionalValue.absent()

      public var speed: ThreeLevelAutoEnum
        get() = values[Request.CommandFields.speed] as ThreeLevelAutoEnum
        set(value) { values[Request.CommandFields.speed] = value }

      public fun speedAsOptional(): OptionalValue<ThreeLevelAutoEnum> =
        if (Request.CommandFields.speed in values) OptionalValue.ofNullable(values[Request.CommandFields.speed] as ThreeLevelAutoEnum) else OptionalValue.absent()
    }

    // Unlike in OverallTargetStateStruct, position and latch here are optional but not nullable.
    public data class Request(
      public val position: OptionalValue<TargetPositionEnum> = OptionalValue.absent(),
      public val latch: OptionalValue<Boolean> = OptionalValue.absent(),
      public val speed: OptionalValue<ThreeLevelAutoEnum> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> position
          1u -> latch
          2u -> speed
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        /**
         * No field is marked nullable, which matches the non-null OptionalValue types in Request.
         */
        position(0u, "TargetPositionEnum", Type.Enum, TargetPositionEnum.enumDescriptor),
        latch(1u, "Boolean", Type.Boolean),
        speed(2u, "ThreeLevelAutoEnum", Type.Enum, ThreeLevelAutoEnum.enumDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.position] as OptionalValue<TargetPositionEnum>, fields[CommandFields.latch] as OptionalValue<Boolean>, fields[CommandFields.speed] as OptionalValue<ThreeLevelAutoEnum>)

        /**
         * Each field is read with getOptional, so absent fields stay absent in the Request.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.enum(TargetPositionEnum.adapter).getOptional(0u, "Position"),
            p.boolean.getOptional(1u, "Latch"),
            p.enum(ThreeLevelAutoEnum.adapter).getOptional(2u, "Speed"),
          )
        }

        /**
         * Wraps with requestId, then writes the three OptionalValue fields by tag.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(TargetPositionEnum.adapter).write(0u, value.position)
          writer.boolean.write(1u, value.latch)
          writer.enum(ThreeLevelAutoEnum.adapter).write(2u, value.speed)
        }
      }
    }
  }

  /**
   * Command 2, with an empty request, handled like StopCommand.
   */
  public object CalibrateCommand : ClusterCommandDescriptor(
    id, 2u, "Calibrate", null, { CalibrateCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public class Request(
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request()

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

}
