package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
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
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.matter.serialization.wrapPayload
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/**
 * Namespace object that gathers every type of the cluster. Nothing in it holds mutable state
 * except the OptionalArgs helpers, so each of its members can be shared freely.
 */
public object ClosureDimensionTrait {
  /**
   * The cluster id, used in three places: it is passed to unwrapPayload and wrapPayload by
   * Attributes.Adapter, and it is the parent of both commands' ScopedCommandIds. The enums and
   * bitmaps build their traitId from the same number 261 but without the name.
   */
  public val id: ClusterId = ClusterId(261u, "ClosureDimension")

  /**
   * Read-only view of one snapshot of the cluster's attributes. Optional attributes are nullable,
   * while the five global attributes at tags 65528 to 65533 are never null. AttributesImpl is the
   * concrete form that Adapter.read returns.
   */
  public interface Attributes : ClusterStruct {
    public override val descriptor: StructDescriptor
      get() = ClosureDimension.Attribute.structDescriptor

    // Lets generic code fetch an attribute by its numeric tag instead of by property. Any tag not
    // matched by a branch, including one the cluster does not define, yields null, so a null
    // result cannot tell an unknown tag from an attribute whose value is null.
    public override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        ClosureDimension.Attribute.currentState.tag -> currentState
        ClosureDimension.Attribute.targetState.tag -> targetState
        ClosureDimension.Attribute.resolution.tag -> resolution
        ClosureDimension.Attribute.stepValue.tag -> stepValue
        ClosureDimension.Attribute.unit.tag -> unit
        ClosureDimension.Attribute.unitRange.tag -> unitRange
        ClosureDimension.Attribute.limitRange.tag -> limitRange
        ClosureDimension.Attribute.translationDirection.tag -> translationDirection
        ClosureDimension.Attribute.rotationAxis.tag -> rotationAxis
        ClosureDimension.Attribute.overflow.tag -> overflow
        ClosureDimension.Attribute.modulationType.tag -> modulationType
        ClosureDimension.Attribute.latchControlModes.tag -> latchControlModes
        ClosureDimension.Attribute.generatedCommandList.tag -> generatedCommandList
        ClosureDimension.Attribute.acceptedCommandList.tag -> acceptedCommandList
        ClosureDimension.Attribute.attributeList.tag -> attributeList
        ClosureDimension.Attribute.featureMap.tag -> featureMap
        ClosureDimension.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    // Adapter.read fills this with null when tag 0 is missing from the payload or when it carries
    // null. Use attributeList to tell the two cases apart.
    public val currentState: DimensionStateStruct?

    public val targetState: DimensionStateStruct?

    public val resolution: UShort?

    public val stepValue: UShort?

    public val unit: ClosureUnitEnum?

    public val unitRange: UnitRangeStruct?

    public val limitRange: RangePercent100thsStruct?

    public val translationDirection: TranslationDirectionEnum?

    public val rotationAxis: RotationAxisEnum?

    public val overflow: OverflowEnum?

    public val modulationType: ModulationTypeEnum?

    public val latchControlModes: LatchControlModesBitmap?

    public val generatedCommandList: List<UInt>

    // Adapter.read always fills this and the next three globals with the mandatory get or getList
    // readers, not the optional ones used for tags 0 to 11.
    public val acceptedCommandList: List<UInt>

    // Built by Adapter.read from the tags that turned up, and consulted by Adapter.write under
    // strict validation to decide which optional tags to emit.
    public val attributeList: List<UInt>

    // Feature bitmap read from tag 65532. Each flag maps to one bit through Feature.adapter.
    public val featureMap: Feature

    // Revision number taken from tag 65533. AttributesImpl uses 0 as its default.
    public val clusterRevision: UShort

    /** Adapter for the [Attributes] class. */
    public object Adapter : StructAdapter<Attributes> {
      /**
       * Decodes one cluster payload into an AttributesImpl. Fields are requested in ascending tag
       * order, 0 to 11 and then the globals, which is the same order write emits them in. Whether
       * an attribute counts as present is decided per tag right after it is read.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Called with the cluster id before any field is read, matching the wrapPayload call that
        // opens write.
        reader.unwrapPayload(ClosureDimensionTrait.id)
        // Only tags 0, 1, 5 and 6 are given struct adapters here, because these are exactly the
        // four struct-valued attributes (currentState, targetState, unitRange and limitRange).
        // Scalars, enums and bitmaps use the typed readers further down.
        val fieldIterator =
          reader.readPayload(
            mapOf(
              0u to DimensionStateStruct.Adapter,
              1u to DimensionStateStruct.Adapter,
              5u to UnitRangeStruct.Adapter,
              6u to RangePercent100thsStruct.Adapter,
            )
          )
        // Collects the tags that were actually seen, in the order they are read, and becomes the
        // snapshot's attributeList. For example, a payload holding only a null currentState plus
        // the globals yields the list [0, 65528, 65529, 65531, 65532, 65533].
        val _attributeList = mutableListOf<UInt>()

        // Struct attributes are recorded as present even when their value is null.
        val currentStateValue =
          fieldIterator
            .RawFieldReader(CurrentStateAdapter, DimensionStateStruct::class)
            .getOptionalNullable(0u, "CurrentState")
        // Only presence is checked here, so a payload that carries tag 0 with a null value still
        // adds 0 to the list.
        if (currentStateValue.isPresent) {
          _attributeList.add(0u)
        }
        // The stored property is null both when tag 0 is absent and when it is present but null.
        val currentState = currentStateValue.getOrNull()

        val targetStateValue =
          fieldIterator
            .RawFieldReader(TargetStateAdapter, DimensionStateStruct::class)
            .getOptionalNullable(1u, "TargetState")
        if (targetStateValue.isPresent) {
          _attributeList.add(1u)
        }
        val targetState = targetStateValue.getOrNull()

        // Scalar attributes read with getOptionalNullable can arrive in three states: absent,
        // present with null, or present with a value.
        val resolutionValue = fieldIterator.ushort.getOptionalNullable(2u, "Resolution")
        // Unlike the two state structs above, a scalar is listed only when it is both present and
        // non-null. A payload with tag 2 set to null leaves resolution null and keeps 2 out of the
        // list.
        if (resolutionValue.isPresent && resolutionValue.value != null) {
          _attributeList.add(2u)
        }
        val resolution = resolutionValue.getOrNull()

        val stepValueValue = fieldIterator.ushort.getOptionalNullable(3u, "StepValue")
        if (stepValueValue.isPresent && stepValueValue.value != null) {
          _attributeList.add(3u)
        }
        val stepValue = stepValueValue.getOrNull()

        // Enum attributes go through the EnumAdapter of their type and follow the same
        // present-and-non-null rule for listing.
        val unitValue = fieldIterator.enum(ClosureUnitEnum.adapter).getOptionalNullable(4u, "Unit")
        if (unitValue.isPresent && unitValue.value != null) {
          _attributeList.add(4u)
        }
        val unit = unitValue.getOrNull()

        val unitRangeValue =
          fieldIterator
            .RawFieldReader(UnitRangeAdapter, UnitRangeStruct::class)
            .getOptionalNullable(5u, "UnitRange")
        // The same presence-only rule as currentState applies to unitRange: a null at tag 5 still
        // lists 5.
        if (unitRangeValue.isPresent) {
          _attributeList.add(5u)
        }
        val unitRange = unitRangeValue.getOrNull()

        val limitRangeValue =
          fieldIterator
            .RawFieldReader(LimitRangeAdapter, RangePercent100thsStruct::class)
            .getOptionalNullable(6u, "LimitRange")
        // For limitRange the listing rule is present and non-null, the same as for the scalars,
        // even though this attribute is struct-valued.
        if (limitRangeValue.isPresent && limitRangeValue.value != null) {
          _attributeList.add(6u)
        }
        val limitRange = limitRangeValue.getOrNull()

        val translationDirectionValue =
          fieldIterator
            .enum(TranslationDirectionEnum.adapter)
            .getOptionalNullable(7u, "TranslationDirection")
        if (translationDirectionValue.isPresent && translationDirectionValue.value != null) {
          _attributeList.add(7u)
        }
        val translationDirection = translationDirectionValue.getOrNull()

        val rotationAxisValue =
          fieldIterator.enum(RotationAxisEnum.adapter).getOptionalNullable(8u, "RotationAxis")
        if (rotationAxisValue.isPresent && rotationAxisValue.value != null) {
          _attributeList.add(8u)
        }
        val rotationAxis = rotationAxisValue.getOrNull()

        val overflowValue =
          fieldIterator.enum(OverflowEnum.adapter).getOptionalNullable(9u, "Overflow")
        if (overflowValue.isPresent && overflowValue.value != null) {
          _attributeList.add(9u)
        }
        val overflow = overflowValue.getOrNull()

        val modulationTypeValue =
          fieldIterator.enum(ModulationTypeEnum.adapter).getOptionalNullable(10u, "ModulationType")
        if (modulationTypeValue.isPresent && modulationTypeValue.value != null) {
          _attributeList.add(10u)
        }
        val modulationType = modulationTypeValue.getOrNull()

        // The bitmap is decoded through LatchControlModesBitmap.adapter, and tag 11 is listed only
        // when a non-null value arrived.
        val latchControlModesValue =
          fieldIterator
            .bitmap(LatchControlModesBitmap.adapter)
            .getOptionalNullable(11u, "LatchControlModes")
        if (latchControlModesValue.isPresent && latchControlModesValue.value != null) {
          _attributeList.add(11u)
        }
        val latchControlModes = latchControlModesValue.getOrNull()

        // The tag is added inside also, so it is listed only after getList returns. If the read
        // throws, nothing is added and the whole read fails.
        val generatedCommandList =
          fieldIterator.uint.getList(65528u, "GeneratedCommandList").also {
            _attributeList.add(65528u)
          }

        val acceptedCommandList =
          fieldIterator.uint.getList(65529u, "AcceptedCommandList").also {
            _attributeList.add(65529u)
          }

        // Tag 65531 is appended without reading it, because the list being built stands in for
        // that attribute. Placing it between 65529 and 65532 keeps the whole list in ascending
        // order.
        _attributeList.add(65531u)

        // Mandatory read. Tag 65532 joins the list only once get has returned.
        val featureMap =
          fieldIterator.bitmap(Feature.adapter).get(65532u, "FeatureMap").also {
            _attributeList.add(65532u)
          }

        // Last mandatory read. Tag 65533 always closes the list when the read completes.
        val clusterRevision =
          fieldIterator.ushort.get(65533u, "ClusterRevision").also { _attributeList.add(65533u) }

        // Arguments are passed in the declaration order of AttributesImpl's primary constructor,
        // and the collected _attributeList becomes attributeList.
        return AttributesImpl(
          currentState,
          targetState,
          resolution,
          stepValue,
          unit,
          unitRange,
          limitRange,
          translationDirection,
          rotationAxis,
          overflow,
          modulationType,
          latchControlModes,
          generatedCommandList,
          acceptedCommandList,
          _attributeList,
          featureMap,
          clusterRevision,
        )
      }

      /**
       * Encodes a snapshot with the same tag order as read. Optional tags 0 to 11 are guarded,
       * while the globals are always written.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Opens the payload with the cluster id so that read's unwrapPayload can find it.
        writer.wrapPayload(ClosureDimensionTrait.id)
        // Without strict validation every optional tag is written, even when its value is null.
        // With it, a tag is written only if the snapshot lists it. For example, with attributeList
        // [2, 65528, 65529, 65531, 65532, 65533] only resolution out of tags 0 to 11 is written.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.struct(DimensionStateStruct.Adapter).write(0u, value.currentState)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.struct(DimensionStateStruct.Adapter).write(1u, value.targetState)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.ushort.write(2u, value.resolution)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.ushort.write(3u, value.stepValue)
        }
        if (!writer.strictOperationValidation || 4u in value.attributeList) {
          writer.enum(ClosureUnitEnum.adapter).write(4u, value.unit)
        }
        if (!writer.strictOperationValidation || 5u in value.attributeList) {
          writer.struct(UnitRangeStruct.Adapter).write(5u, value.unitRange)
        }
        if (!writer.strictOperationValidation || 6u in value.attributeList) {
          writer.struct(RangePercent100thsStruct.Adapter).write(6u, value.limitRange)
        }
        if (!writer.strictOperationValidation || 7u in value.attributeList) {
          writer.enum(TranslationDirectionEnum.adapter).write(7u, value.translationDirection)
        }
        if (!writer.strictOperationValidation || 8u in value.attributeList) {
          writer.enum(RotationAxisEnum.adapter).write(8u, value.rotationAxis)
        }
        if (!writer.strictOperationValidation || 9u in value.attributeList) {
          writer.enum(OverflowEnum.adapter).write(9u, value.overflow)
        }
        if (!writer.strictOperationValidation || 10u in value.attributeList) {
          writer.enum(ModulationTypeEnum.adapter).write(10u, value.modulationType)
        }
        if (!writer.strictOperationValidation || 11u in value.attributeList) {
          writer.bitmap(LatchControlModesBitmap.adapter).write(11u, value.latchControlModes)
        }
        // The globals at tags 65528 to 65533 ignore strictOperationValidation and are emitted on
        // every write.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // The snapshot's own attributeList is written out as tag 65531.
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Measurement unit of the closure's dimension. Each constant carries the numeric code used on
   * the wire as value.
   */
  public enum class ClosureUnitEnum(public override val value: ULong) : ClusterEnum {
    Millimeter(0uL),

    Degree(1uL),

    /**
     * Sentinel held at ULong.MAX_VALUE, well above the small codes of the real constants, so it
     * cannot collide with them.
     */
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Computed per constant from the cluster number 261. It is the same expression used by every
     * enum and bitmap in this object.
     */
    public override val traitId: String = ClusterId(261u).traitId

    public override val typeName: String = "ClosureUnitEnum"

    /**
     * Joins the converted type name and the constant's Kotlin name with an underscore, giving a
     * stable label built from the type name and the constant name.
     */
    public fun toDescription(): String = "${"ClosureUnitEnum".upperCamelToSnakeUpper()}_$name"

    public companion object {
      /**
       * Built over every constant, UnknownValue included, and used by Attributes.Adapter for tag
       * 4.
       */
      public val adapter: EnumAdapter<ClosureUnitEnum> = EnumAdapter(values())

      /**
       * Descriptor that exposes the name and a value-to-entry map derived from entries, for code
       * that inspects types generically rather than through the enum class.
       */
      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ClosureUnitEnum"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Descriptor for command 0 of the cluster. It has no response, so responseId is null and
   * responseFields is empty.
   */
  public object SetTargetCommand : CommandDescriptor {
    /**
     * All three arguments are optional. Each defaults to OptionalValue.absent(), so a bare
     * Request() sends no fields.
     */
    public class Request(
      public val position: OptionalValue<UShort> = OptionalValue.absent(),
      public val latch: OptionalValue<Boolean> = OptionalValue.absent(),
      public val speed: OptionalValue<ThreeLevelAutoEnum> = OptionalValue.absent(),
    ) : ClusterStruct {
      public override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      /**
       * Returns the OptionalValue wrapper itself, not the unwrapped value, so callers must check
       * presence themselves. Unknown tags give null.
       */
      public override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          CommandFields.position.tag -> position
          CommandFields.latch.tag -> latch
          CommandFields.speed.tag -> speed
          else -> null
        }

      /**
       * Value equality over the three wrappers, in declaration order. The identity check only
       * short-circuits the common self-comparison.
       */
      public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Request) return false

        if (position != other.position) return false

        if (latch != other.latch) return false

        if (speed != other.speed) return false

        return true
      }

      /**
       * Seeds with 31 and folds each field in with a factor of 31, so two Requests that are equal
       * under equals also get equal hash codes.
       */
      public override fun hashCode(): Int {
        var result = 31 + position.hashCode()
        result = result * 31 + latch.hashCode()
        result = result * 31 + speed.hashCode()
        return result
      }

      public override fun toString(): String =
        "SetTargetCommand.Request(position=$position, latch=$latch, speed=$speed)"

      /**
       * Metadata table for the request's fields. Each entry records a wire tag, a type name, a
       * Type tag, a descriptor for nested enums and two flags, and the table feeds both fields and
       * structDescriptor.
       */
      public enum class CommandFields(
        public override val fieldName: String,
        public override val tag: UInt,
        public override val typeName: String,
        public override val typeEnum: Type,
        public override val descriptor: Descriptor,
        public override val isList: Boolean,
        public val isNullable: Boolean,
      ) : Field {
        /**
         * The wire value cannot be null, which matches Request.position being
         * OptionalValue<UShort> rather than OptionalValue<UShort?>.
         */
        position(
          "position",
          0u,
          "UShort",
          Type.UShort,
          NoOpDescriptor,
          false,
          isNullable = false,
        ),

        latch("latch", 1u, "Boolean", Type.Boolean, NoOpDescriptor, false, isNullable = false),

        /**
         * Points at ThreeLevelAutoEnum's enumDescriptor so that generic code can list the allowed
         * speed values.
         */
        speed(
          "speed",
          2u,
          "ThreeLevelAutoEnum",
          Type.Enum,
          ThreeLevelAutoEnum.Companion.enumDescriptor,
          false,
          isNullable = false,
        );

        public companion object {
          /**
           * Generic description of Request. Its fields map is keyed by tag, and toStruct builds a
           * Request back from field values.
           */
          public val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

              // Every entry must be present in the map as an OptionalValue. A missing key gives
              // null, and the cast of null to a non-null OptionalValue throws, so absent fields
              // must be passed as OptionalValue.absent().
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
                val position = fields[CommandFields.position] as OptionalValue<UShort>
                val latch = fields[CommandFields.latch] as OptionalValue<Boolean>
                val speed = fields[CommandFields.speed] as OptionalValue<ThreeLevelAutoEnum>
                return Request(position, latch, speed)
              }
            }
        }
      }

      /** Adapter for the [Request] class. */
      public companion object Adapter : StructAdapter<Request> {
        /**
         * unwrapPayload is called with the command's requestId rather than the cluster id, which
         * pairs it with write below.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(SetTargetCommand.requestId)
          val fieldIterator = reader.readPayload()
          // All three arguments use getOptional, so an empty payload yields a Request with every
          // field absent.
          return Request(
            fieldIterator.ushort.getOptional(0u, "Position"),
            fieldIterator.boolean.getOptional(1u, "Latch"),
            fieldIterator.enum(ThreeLevelAutoEnum.Companion.adapter).getOptional(2u, "Speed"),
          )
        }

        /**
         * Writes tags 0 to 2 in order. Each write receives the OptionalValue, leaving the writer
         * to handle absent fields.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(SetTargetCommand.requestId)
          writer.ushort.write(0u, value.position)
          writer.boolean.write(1u, value.latch)
          writer.enum(ThreeLevelAutoEnum.Companion.adapter).write(2u, value.speed)
        }
      }
    }

    public override val commandName: String = "SetTargetCommand"

    /**
     * Command number 0 scoped to cluster 261. It is also the key that both request adapter methods
     * wrap and unwrap with.
     */
    public override val requestId: ScopedCommandId = ScopedCommandId(ClosureDimensionTrait.id, 0u)

    /**
     * Typed as Nothing?, so the only possible value is null. It agrees with the empty
     * responseFields below.
     */
    public override val responseId: Nothing? = null

    /**
     * Derived from requestId, so the two can never drift apart.
     */
    public override val commandId: String = requestId.toString()

    /**
     * Tag-keyed lookup over all three CommandFields entries, for example 2u maps to speed.
     */
    public override val fields: Map<UInt, Field> = Request.CommandFields.values().associateBy {
      it.tag
    }

    public override val responseFields: Map<UInt, Field> = emptyMap()

    /**
     * A linear scan over the three entries that returns null for any other tag.
     */
    public override fun getCommandRequestFieldById(tagId: UInt): Field? =
      Request.CommandFields.values().firstOrNull { it.tag == tagId }

    /**
     * Matches on the enum constant's name, which in this table is the same string as fieldName.
     */
    public override fun getCommandRequestFieldByName(name: String): Field? =
      Request.CommandFields.values().firstOrNull { it.name == name }

    /**
     * Mutable builder state for optional arguments. A property that has never been assigned has no
     * key in the map, and that missing key is what the AsOptional methods turn into absent.
     */
    public abstract class OptionalArgs {
      /**
       * Keys are the literal property names. Presence of a key, not its value, marks an argument
       * as given.
       */
      private val set = mutableMapOf<String, Any>()

      /**
       * The getter is only valid after the setter has run. On an unset key the map returns null
       * and the cast to UShort throws.
       */
      public var position: UShort
        get() = set["position"] as UShort
        set(value) { set["position"] = value }

      public var latch: Boolean
        get() = set["latch"] as Boolean
        set(value) { set["latch"] = value }

      public var speed: ThreeLevelAutoEnum
        get() = set["speed"] as ThreeLevelAutoEnum
        set(value) { set["speed"] = value }

      /**
       * The safe way to read back the position argument: it returns present with the stored value
       * or absent, and never throws.
       */
      public fun positionAsOptional(): OptionalValue<UShort> =
        if ("position" in set) OptionalValue.present(set["position"] as UShort) else OptionalValue.absent()

      public fun latchAsOptional(): OptionalValue<Boolean> =
        if ("latch" in set) OptionalValue.present(set["latch"] as Boolean) else OptionalValue.absent()

      public fun speedAsOptional(): OptionalValue<ThreeLevelAutoEnum> =
        if ("speed" in set) OptionalValue.present(set["speed"] as ThreeLevelAutoEnum) else OptionalValue.absent()
    }
  }

  /**
   * Descriptor for command 1 of the cluster. Unlike SetTargetCommand, direction and numberOfSteps
   * are required and only speed is optional.
   */
  public object StepCommand : CommandDescriptor {
    /**
     * Defaults are Decrease, 0 steps and absent speed, so Request() with no arguments describes a
     * zero-step decrease.
     */
    public class Request(
      public val direction: StepDirectionEnum = StepDirectionEnum.Decrease,
      public val numberOfSteps: UShort = 0u,
      public val speed: OptionalValue<ThreeLevelAutoEnum> = OptionalValue.absent(),
    ) : ClusterStruct {
      public override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      public override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          CommandFields.direction.tag -> direction
          CommandFields.numberOfSteps.tag -> numberOfSteps
          CommandFields.speed.tag -> speed
          else -> null
        }

      public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Request) return false

        if (direction != other.direction) return false

        if (numberOfSteps != other.numberOfSteps) return false

        if (speed != other.speed) return false

        return true
      }

      public override fun hashCode(): Int {
        var result = 31 + direction.hashCode()
        result = result * 31 + numberOfSteps.hashCode()
        result = result * 31 + speed.hashCode()
        return result
      }

      public override fun toString(): String =
        "StepCommand.Request(direction=$direction, numberOfSteps=$numberOfSteps, speed=$speed)"

      public enum class CommandFields(
        public override val fieldName: String,
        public override val tag: UInt,
        public override val typeName: String,
        public override val typeEnum: Type,
        public override val descriptor: Descriptor,
        public override val isList: Boolean,
        public val isNullable: Boolean,
      ) : Field {
        direction(
          "direction",
          0u,
          "StepDirectionEnum",
          Type.Enum,
          StepDirectionEnum.Companion.enumDescriptor,
          false,
          isNullable = false,
        ),

        numberOfSteps("numberOfSteps", 1u, "UShort", Type.UShort, NoOpDescriptor, false, isNullable = false),

        speed(
          "speed",
          2u,
          "ThreeLevelAutoEnum",
          Type.Enum,
          ThreeLevelAutoEnum.Companion.enumDescriptor,
          false,
          isNullable = false,
        );

        public companion object {
          public val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
                // direction and numberOfSteps are cast as raw values, not OptionalValue, so the
                // map must hold a real value under each key. A missing key throws on the cast.
                val direction = fields[CommandFields.direction] as StepDirectionEnum
                val numberOfSteps = fields[CommandFields.numberOfSteps] as UShort
                val speed = fields[CommandFields.speed] as OptionalValue<ThreeLevelAutoEnum>
                return Request(direction, numberOfSteps, speed)
              }
            }
        }
      }

      /** Adapter for the [Request] class. */
      public companion object Adapter : StructAdapter<Request> {
        /**
         * direction and numberOfSteps use the mandatory get, while speed uses getOptional. The
         * payload therefore needs tags 0 and 1 but may omit tag 2.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(StepCommand.requestId)
          val fieldIterator = reader.readPayload()
          return Request(
            fieldIterator.enum(StepDirectionEnum.Companion.adapter).get(0u, "Direction"),
            fieldIterator.ushort.get(1u, "NumberOfSteps"),
            fieldIterator.enum(ThreeLevelAutoEnum.Companion.adapter).getOptional(2u, "Speed"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(StepCommand.requestId)
          writer.enum(StepDirectionEnum.Companion.adapter).write(0u, value.direction)
          writer.ushort.write(1u, value.numberOfSteps)
          writer.enum(ThreeLevelAutoEnum.Companion.adapter).write(2u, value.speed)
        }
      }
    }

    public override val commandName: String = "StepCommand"

    /**
     * Command number 1 in the same cluster, one above SetTargetCommand's 0.
     */
    public override val requestId: ScopedCommandId = ScopedCommandId(ClosureDimensionTrait.id, 1u)

    public override val responseId: Nothing? = null

    public override val commandId: String = requestId.toString()

    public override val fields: Map<UInt, Field> = Request.CommandFields.values().associateBy {
      it.tag
    }

    public override val responseFields: Map<UInt, Field> = emptyMap()

    public override fun getCommandRequestFieldById(tagId: UInt): Field? =
      Request.CommandFields.values().firstOrNull { it.tag == tagId }

    public override fun getCommandRequestFieldByName(name: String): Field? =
      Request.CommandFields.values().firstOrNull { it.name == name }

    /**
     * Holds only the single optional argument of this command. The field given stays null until
     * the setter runs.
     */
    public abstract class OptionalArgs {
      private var given: ThreeLevelAutoEnum? = null

      /**
       * The !! makes reading speed before assigning it throw NullPointerException. Use
       * speedAsOptional when the argument may be unset.
       */
      public var speed: ThreeLevelAutoEnum
        get() = given!!
        set(value) { given = value }

      /**
       * Maps an unset argument to absent and a set one to present.
       */
      public fun speedAsOptional(): OptionalValue<ThreeLevelAutoEnum> =
        given?.let { OptionalValue.present(it) } ?: OptionalValue.absent()
    }
  }

  /**
   * Direction of a StepCommand. Decrease, code 0, is the default in StepCommand.Request.
   */
  public enum class StepDirectionEnum(public override val value: ULong) : ClusterEnum {
    Decrease(0uL),

    Increase(1uL),

    UnknownValue(ULong.MAX_VALUE);

    public override val traitId: String = ClusterId(261u).traitId

    public override val typeName: String = "StepDirectionEnum"

    public fun toDescription(): String = "${"StepDirectionEnum".upperCamelToSnakeUpper()}_$name"

    public companion object {
      public val adapter: EnumAdapter<StepDirectionEnum> = EnumAdapter(values())

      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "StepDirectionEnum"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Shared speed setting used by both commands and by DimensionStateStruct. Auto has code 0 and
   * High has code 3.
   */
  public enum class ThreeLevelAutoEnum(public override val value: ULong) : ClusterEnum {
    Auto(0uL),

    Low(1uL),

    Medium(2uL),

    High(3uL),

    UnknownValue(ULong.MAX_VALUE);

    public override val traitId: String = ClusterId(261u).traitId

    public override val typeName: String = "ThreeLevelAutoEnum"

    public fun toDescription(): String = "${"ThreeLevelAutoEnum".upperCamelToSnakeUpper()}_$name"

    public companion object {
      public val adapter: EnumAdapter<ThreeLevelAutoEnum> = EnumAdapter(values())

      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ThreeLevelAutoEnum"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Struct used for currentState and targetState. position and latch are OptionalValue<T?>, giving
   * three states (absent, present null, present value), while speed can be absent but never null.
   */
  public class DimensionStateStruct(
    public val position: OptionalValue<UShort?> = OptionalValue.absent(),
    public val latch: OptionalValue<Boolean?> = OptionalValue.absent(),
    public val speed: OptionalValue<ThreeLevelAutoEnum> = OptionalValue.absent(),
  ) : ClusterStruct {
    /**
     * Returns the companion object, which serves as both this type's adapter and its descriptor.
     */
    public override val descriptor: StructDescriptor
      get() = Adapter

    /**
     * Hands back the OptionalValue wrappers. For example, tag 0 with a value of 5000 present
     * returns the wrapper that holds 5000, not the bare UShort.
     */
    public override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        StructFields.position.tag -> position
        StructFields.latch.tag -> latch
        StructFields.speed.tag -> speed
        else -> null
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is DimensionStateStruct) return false

      if (position != other.position) return false

      if (latch != other.latch) return false

      if (speed != other.speed) return false

      return true
    }

    /**
     * Seed of 31 folded with a factor of 31, the same scheme the command Requests use.
     */
    public override fun hashCode(): Int {
      var result = 31 + position.hashCode()
      result = result * 31 + latch.hashCode()
      result = result * 31 + speed.hashCode()
      return result
    }

    public override fun toString(): String =
      "DimensionStateStruct(position=$position, latch=$latch, speed=$speed)"

    /**
     * Metadata per field. The isNullable flags mirror the OptionalValue type arguments above: true
     * for position and latch, false for speed.
     */
    public enum class StructFields(
      public override val fieldName: String,
      public override val tag: UInt,
      public override val typeName: String,
      public override val typeEnum: Type,
      public override val descriptor: Descriptor,
      public override val isList: Boolean,
      public val isNullable: Boolean,
    ) : Field {
      position("position", 0u, "UShort", Type.UShort, NoOpDescriptor, false, isNullable = true),
      latch("latch", 1u, "Boolean", Type.Boolean, NoOpDescriptor, false, isNullable = true),
      speed(
        "speed",
        2u,
        "ThreeLevelAutoEnum",
        Type.Enum,
        ThreeLevelAutoEnum.Companion.enumDescriptor,
        false,
        isNullable = false,
      );
    }

    /** Adapter for the [DimensionStateStruct] class. */
    public companion object Adapter : StructAdapter<DimensionStateStruct>, StructDescriptor {
      /**
       * Tag-keyed field map built from StructFields.entries.
       */
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Expects an OptionalValue under each of the three StructFields keys, since a missing key
       * throws on the cast. The result is a fresh DimensionStateStruct.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
        val position = fields[StructFields.position] as OptionalValue<UShort?>
        val latch = fields[StructFields.latch] as OptionalValue<Boolean?>
        val speed = fields[StructFields.speed] as OptionalValue<ThreeLevelAutoEnum>
        return DimensionStateStruct(position, latch, speed)
      }

      /**
       * Member extension of the companion that selects position inside a TypedExpression for
       * automation expressions. Because it is a member, it applies only where the companion is a
       * receiver in scope, and the annotation exposes HomeException to Java callers of the getter.
       */
      @get:Throws(HomeException::class)
      public val TypedExpression<out DimensionStateStruct>.position:
        TypedExpression<OptionalValue<UShort?>>
        get() = fieldSelect(StructFields.position)

      @get:Throws(HomeException::class)
      public val TypedExpression<out DimensionStateStruct>.latch:
        TypedExpression<OptionalValue<Boolean?>>
        get() = fieldSelect(StructFields.latch)

      @get:Throws(HomeException::class)
      public val TypedExpression<out DimensionStateStruct>.speed:
        TypedExpression<OptionalValue<ThreeLevelAutoEnum>>
        get() = fieldSelect(StructFields.speed)

      /**
       * No unwrapPayload call is made here. The struct is read from the current field inside a
       * parent payload, as Attributes.Adapter does for tags 0 and 1.
       */
      override fun read(reader: ClusterPayloadReader): DimensionStateStruct {
        val fieldIterator = reader.readPayload()
        return DimensionStateStruct(
          fieldIterator.ushort.getOptionalNullable(0u, "Position"),
          fieldIterator.boolean.getOptionalNullable(1u, "Latch"),
          fieldIterator.enum(ThreeLevelAutoEnum.adapter).getOptional(2u, "Speed"),
        )
      }

      /**
       * Writes tags 0 to 2 with no wrapPayload, mirroring read.
       */
      override fun write(writer: ClusterPayloadWriter, value: DimensionStateStruct) {
        writer.ushort.write(0u, value.position)
        writer.boolean.write(1u, value.latch)
        writer.enum(ThreeLevelAutoEnum.adapter).write(2u, value.speed)
      }
    }
  }

  /**
   * Two flags for remote latching and unlatching. Bit positions come from
   * ClosureDimensionLatchingCommands, so the flags do not depend on the order of the constructor
   * parameters.
   */
  public class LatchControlModesBitmap(
    public val remoteLatching: Boolean = false,
    public val remoteUnlatching: Boolean = false,
  ) : ClusterBitmap(ClusterId(261u).traitId, "LatchControlModesBitmap") {
    public override fun toString(): String =
      "LatchControlModesBitmap(remoteLatching=$remoteLatching, remoteUnlatching=$remoteUnlatching)"

    /**
     * Builds a Bitmap through the companion adapter and then flattens it to a ULong with
     * Bitmap.toRaw.
     */
    public override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Together with component2, lets callers destructure the bitmap in declaration order, for
     * example val (latching, unlatching) = modes.
     */
    public operator fun component1(): Boolean = remoteLatching

    public operator fun component2(): Boolean = remoteUnlatching

    /**
     * Returns a new instance with the named flags replaced. The original is left as it was, since
     * both properties are read-only.
     */
    public fun copy(
      remoteLatching: Boolean = this.remoteLatching,
      remoteUnlatching: Boolean = this.remoteUnlatching,
    ): LatchControlModesBitmap = LatchControlModesBitmap(remoteLatching, remoteUnlatching)

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is LatchControlModesBitmap) return false

      if (remoteLatching != other.remoteLatching) return false

      if (remoteUnlatching != other.remoteUnlatching) return false

      return true
    }

    /**
     * Starts from the first flag's hash with no 31 seed, unlike the struct types. With JVM Boolean
     * hashes of 1231 for true and 1237 for false, (true, false) gives 1231 * 31 + 1237 = 39398.
     */
    public override fun hashCode(): Int {
      var result = remoteLatching.hashCode()
      result = result * 31 + remoteUnlatching.hashCode()
      return result
    }

    public companion object {
      /**
       * Converts between the class and a Bitmap, one bit per ClosureDimensionLatchingCommands
       * entry. It is used by toRaw and by Attributes.Adapter for tag 11.
       */
      public val adapter: BitmapAdapter<LatchControlModesBitmap> = object :
          BitmapAdapter<LatchControlModesBitmap> {
        // Starts from an empty MutableBitmap and sets or clears exactly the two named bits, so
        // every other bit keeps the value MutableBitmap() starts with.
        public override fun toRaw(value: LatchControlModesBitmap): Bitmap {
          val mutableBitmap = MutableBitmap()
          mutableBitmap[ClosureDimensionLatchingCommands.RemoteLatching.value] = value.remoteLatching
          mutableBitmap[ClosureDimensionLatchingCommands.RemoteUnlatching.value] = value.remoteUnlatching
          return mutableBitmap
        }

        // Reads the same two bit positions that toRaw sets, so a round trip keeps both flags.
        public override fun toRuntime(value: Bitmap): LatchControlModesBitmap =
          LatchControlModesBitmap(
            value[ClosureDimensionLatchingCommands.RemoteLatching.value],
            value[ClosureDimensionLatchingCommands.RemoteUnlatching.value],
          )
      }

      /**
       * Lists the named bits for generic inspection, taken from
       * ClosureDimensionLatchingCommands.entries.
       */
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
          override val name: String = "LatchControlModesBitmap"

          override val values: Map<ULong, EnumEntry> = ClosureDimensionLatchingCommands.entries.toBitmapDescriptor()
        }
    }
  }

  /**
   * Signed 16-bit bounds, so negative values are allowed, unlike the UShort bounds of
   * RangePercent100thsStruct.
   */
  public class UnitRangeStruct(
    public val min: Short = 0,
    public val max: Short = 0,
  ) : ClusterStruct {
    public override val descriptor: StructDescriptor
      get() = Adapter

    public override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        StructFields.min.tag -> min
        StructFields.max.tag -> max
        else -> null
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is UnitRangeStruct) return false

      if (min != other.min) return false

      if (max != other.max) return false

      return true
    }

    /**
     * Seed of 31, then a factor of 31 per field. For min = 1 and max = 2: 31 + 1 = 32, then 32 *
     * 31 + 2 = 994.
     */
    public override fun hashCode(): Int {
      var result = 31 + min.hashCode()
      result = result * 31 + max.hashCode()
      return result
    }

    public override fun toString(): String = "UnitRangeStruct(min=$min, max=$max)"

    /**
     * Both entries share typeName and isNullable through the properties declared in the enum body,
     * so the constructor carries only the fields that differ.
     */
    public enum class StructFields(
      public override val fieldName: String,
      public override val tag: UInt,
      public override val typeEnum: Type,
      public override val descriptor: Descriptor,
      public override val isList: Boolean,
    ) : Field {
      min("min", 0u, Type.Short, NoOpDescriptor, false),
      max("max", 1u, Type.Short, NoOpDescriptor, false);

      /**
       * The same value for both entries, because both fields are Short.
       */
      public override val typeName: String = "Short"

      public val isNullable: Boolean = false
    }

    /** Adapter for the [UnitRangeStruct] class. */
    public companion object Adapter : StructAdapter<UnitRangeStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Casts straight to Short. A missing key throws, so both keys must be present in the map.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
        val min = fields[StructFields.min] as Short
        val max = fields[StructFields.max] as Short
        return UnitRangeStruct(min, max)
      }

      /**
       * Automation selector for min, usable where the companion is in scope. It can throw
       * HomeException.
       */
      @get:Throws(HomeException::class)
      public val TypedExpression<out UnitRangeStruct>.min: TypedExpression<Short>
        get() = fieldSelect(StructFields.min)

      @get:Throws(HomeException::class)
      public val TypedExpression<out UnitRangeStruct>.max: TypedExpression<Short>
        get() = fieldSelect(StructFields.max)

      /**
       * Both bounds are mandatory gets. The result of each get is passed through toShort() before
       * it reaches the constructor.
       */
      override fun read(reader: ClusterPayloadReader): UnitRangeStruct {
        val fieldIterator = reader.readPayload()
        return UnitRangeStruct(
          fieldIterator.short.get(0u, "Min").toShort(),
          fieldIterator.short.get(1u, "Max").toShort(),
        )
      }

      /**
       * No wrapPayload here, because the struct is written inside the Attributes payload at tag 5.
       */
      override fun write(writer: ClusterPayloadWriter, value: UnitRangeStruct) {
        writer.short.write(0u, value.min)
        writer.short.write(1u, value.max)
      }
    }
  }

  /**
   * Each Boolean corresponds to one bit, at the position given by the matching ClosureDimensionFeatures
   * entry.
   */
  public class Feature(
    public val positioning: Boolean = false,
    public val motionLatching: Boolean = false,
    public val unit: Boolean = false,
    public val limitation: Boolean = false,
    public val speed: Boolean = false,
    public val translation: Boolean = false,
    public val rotation: Boolean = false,
    public val modulation: Boolean = false,
  ) : ClusterBitmap(ClusterId(261u).traitId, "Feature") {
    public override fun toString(): String =
      "Feature(positioning=$positioning, motionLatching=$motionLatching, unit=$unit, " +
        "limitation=$limitation, speed=$speed, translation=$translation, rotation=$rotation, " +
        "modulation=$modulation)"

    /**
     * Same route as LatchControlModesBitmap: first the adapter builds a Bitmap, then Bitmap.toRaw
     * flattens it to a ULong.
     */
    public override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * component1 to component8 follow the constructor order, so val (positioning, motionLatching)
     * = featureMap picks the first two flags.
     */
    public operator fun component1(): Boolean = positioning

    public operator fun component2(): Boolean = motionLatching

    public operator fun component3(): Boolean = unit

    public operator fun component4(): Boolean = limitation

    public operator fun component5(): Boolean = speed

    public operator fun component6(): Boolean = translation

    public operator fun component7(): Boolean = rotation

    public operator fun component8(): Boolean = modulation

    /**
     * Each parameter defaults to the current flag, so copy(speed = true) changes just that one
     * bit.
     */
    public fun copy(
      positioning: Boolean = this.positioning,
      motionLatching: Boolean = this.motionLatching,
      unit: Boolean = this.unit,
      limitation: Boolean = this.limitation,
      speed: Boolean = this.speed,
      translation: Boolean = this.translation,
      rotation: Boolean = this.rotation,
      modulation: Boolean = this.modulation,
    ): Feature = Feature(positioning, motionLatching, unit, limitation, speed, translation, rotation, modulation)

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Feature) return false

      if (positioning != other.positioning) return false

      if (motionLatching != other.motionLatching) return false

      if (unit != other.unit) return false

      if (limitation != other.limitation) return false

      if (speed != other.speed) return false

      if (translation != other.translation) return false

      if (rotation != other.rotation) return false

      if (modulation != other.modulation) return false

      return true
    }

    /**
     * A chain of eight Boolean hashes that starts from positioning's hash with no 31 seed. Int
     * overflow simply wraps around, which is harmless for a hash.
     */
    public override fun hashCode(): Int {
      var result = positioning.hashCode()
      result = result * 31 + motionLatching.hashCode()
      result = result * 31 + unit.hashCode()
      result = result * 31 + limitation.hashCode()
      result = result * 31 + speed.hashCode()
      result = result * 31 + translation.hashCode()
      result = result * 31 + rotation.hashCode()
      result = result * 31 + modulation.hashCode()
      return result
    }

    public companion object {
      /**
       * Used by Feature.toRaw and by Attributes.Adapter for tag 65532. Bit positions come from the
       * ClosureDimensionFeatures entries.
       */
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        // Writes all eight named bits explicitly, false included, so a flag that is off is stored
        // as a cleared bit.
        public override fun toRaw(value: Feature): Bitmap {
          val mutableBitmap = MutableBitmap()
          mutableBitmap[ClosureDimensionFeatures.Positioning.value] = value.positioning
          mutableBitmap[ClosureDimensionFeatures.MotionLatching.value] = value.motionLatching
          mutableBitmap[ClosureDimensionFeatures.Unit.value] = value.unit
          mutableBitmap[ClosureDimensionFeatures.Limitation.value] = value.limitation
          mutableBitmap[ClosureDimensionFeatures.Speed.value] = value.speed
          mutableBitmap[ClosureDimensionFeatures.Translation.value] = value.translation
          mutableBitmap[ClosureDimensionFeatures.Rotation.value] = value.rotation
          mutableBitmap[ClosureDimensionFeatures.Modulation.value] = value.modulation
          return mutableBitmap
        }

        // As with LatchControlModesBitmap, bits that no ClosureDimensionFeatures entry names are
        // dropped.
        public override fun toRuntime(value: Bitmap): Feature = Feature(
            value[ClosureDimensionFeatures.Positioning.value],
            value[ClosureDimensionFeatures.MotionLatching.value],
            value[ClosureDimensionFeatures.Unit.value],
            value[ClosureDimensionFeatures.Limitation.value],
            value[ClosureDimensionFeatures.Speed.value],
            value[ClosureDimensionFeatures.Translation.value],
            value[ClosureDimensionFeatures.Rotation.value],
            value[ClosureDimensionFeatures.Modulation.value],
          )
      }

      /**
       * Exposes the named feature bits for generic inspection.
       */
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
          override val name: String = "Feature"

          override val values: Map<ULong, EnumEntry> = ClosureDimensionFeatures.entries.toBitmapDescriptor()
        }
    }
  }

  /**
   * Describes where the closure extends beyond its frame. NoOverflow is 0 and the ten sided
   * variants take codes 1 to 10.
   */
  public enum class OverflowEnum(public override val value: ULong) : ClusterEnum {
    NoOverflow(0uL),

    Inside(1uL),

    Outside(2uL),

    TopInside(3uL),

    TopOutside(4uL),

    BottomInside(5uL),

    BottomOutside(6uL),

    LeftInside(7uL),

    LeftOutside(8uL),

    RightInside(9uL),

    RightOutside(10uL),

    /**
     * Reserved at ULong.MAX_VALUE, the same as every other enum in this object.
     */
    UnknownValue(ULong.MAX_VALUE);

    public override val traitId: String = ClusterId(261u).traitId

    public override val typeName: String = "OverflowEnum"

    public fun toDescription(): String = "${"OverflowEnum".upperCamelToSnakeUpper()}_$name"

    public companion object {
      public val adapter: EnumAdapter<OverflowEnum> = EnumAdapter(values())

      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "OverflowEnum"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Bounds stored as UShort. The type name suggests hundredths of a percent, but no range check is
   * applied, so min above max or values past 10000 pass through unchanged.
   */
  public class RangePercent100thsStruct(
    public val min: UShort = 0u,
    public val max: UShort = 0u,
  ) : ClusterStruct {
    /** The all-defaults form Java callers can reach. */
    public constructor() : this(0u, 0u)

    public override val descriptor: StructDescriptor
      get() = Adapter

    public override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        StructFields.min.tag -> min
        StructFields.max.tag -> max
        else -> null
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is RangePercent100thsStruct) return false

      if (min != other.min) return false

      if (max != other.max) return false

      return true
    }

    /**
     * For min = 100 and max = 200 this gives 31 + 100 = 131, then 131 * 31 + 200 = 4261.
     */
    public override fun hashCode(): Int {
      var result = 31 + min.hashCode()
      result = result * 31 + max.hashCode()
      return result
    }

    public override fun toString(): String = "RangePercent100thsStruct(min=$min, max=$max)"

    /**
     * The same layout as UnitRangeStruct.StructFields, with UShort in place of Short.
     */
    public enum class StructFields(
      public override val fieldName: String,
      public override val tag: UInt,
      public override val typeEnum: Type,
      public override val descriptor: Descriptor,
      public override val isList: Boolean,
    ) : Field {
      min("min", 0u, Type.UShort, NoOpDescriptor, false),
      max("max", 1u, Type.UShort, NoOpDescriptor, false);

      public override val typeName: String = "UShort"

      public val isNullable: Boolean = false
    }

    /** Adapter for the [RangePercent100thsStruct] class. */
    public companion object Adapter : StructAdapter<RangePercent100thsStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Raw casts to UShort, so both keys must map to a UShort value or the cast throws.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
        val min = fields[StructFields.min] as UShort
        val max = fields[StructFields.max] as UShort
        return RangePercent100thsStruct(min, max)
      }

      @get:Throws(HomeException::class)
      public val TypedExpression<out RangePercent100thsStruct>.min: TypedExpression<UShort>
        get() = fieldSelect(StructFields.min)

      @get:Throws(HomeException::class)
      public val TypedExpression<out RangePercent100thsStruct>.max: TypedExpression<UShort>
        get() = fieldSelect(StructFields.max)

      /**
       * Mandatory gets for both tags, with no unwrapPayload, because the struct is nested at tag 6
       * of the Attributes payload.
       */
      override fun read(reader: ClusterPayloadReader): RangePercent100thsStruct {
        val fieldIterator = reader.readPayload()
        return RangePercent100thsStruct(
          fieldIterator.ushort.get(0u, "Min"),
          fieldIterator.ushort.get(1u, "Max"),
        )
      }

      /**
       * Writes min and then max, mirroring read.
       */
      override fun write(writer: ClusterPayloadWriter, value: RangePercent100thsStruct) {
        writer.ushort.write(0u, value.min)
        writer.ushort.write(1u, value.max)
      }
    }
  }

  /**
   * Hinge or pivot placement, with codes 0 to 10. UnknownValue is kept at the top of the ULong
   * range.
   */
  public enum class RotationAxisEnum(public override val value: ULong) : ClusterEnum {
    Left(0uL),

    CenteredVertical(1uL),

    LeftAndRight(2uL),

    Right(3uL),

    Top(4uL),

    CenteredHorizontal(5uL),

    TopAndBottom(6uL),

    Bottom(7uL),

    LeftBarrier(8uL),

    LeftAndRightBarriers(9uL),

    RightBarrier(10uL),

    UnknownValue(ULong.MAX_VALUE);

    public override val traitId: String = ClusterId(261u).traitId

    public override val typeName: String = "RotationAxisEnum"

    public fun toDescription(): String = "${"RotationAxisEnum".upperCamelToSnakeUpper()}_$name"

    public companion object {
      public val adapter: EnumAdapter<RotationAxisEnum> = EnumAdapter(values())

      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "RotationAxisEnum"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Direction of travel for translating closures, with codes 0 to 11 grouped by axis.
   */
  public enum class TranslationDirectionEnum(public override val value: ULong) : ClusterEnum {
    Downward(0uL),

    Upward(1uL),

    VerticalMask(2uL),

    VerticalSymmetry(3uL),

    Leftward(4uL),

    Rightward(5uL),

    HorizontalMask(6uL),

    HorizontalSymmetry(7uL),

    Forward(8uL),

    Backward(9uL),

    DepthMask(10uL),

    DepthSymmetry(11uL),

    UnknownValue(ULong.MAX_VALUE);

    public override val traitId: String = ClusterId(261u).traitId

    public override val typeName: String = "TranslationDirectionEnum"

    public fun toDescription(): String =
      "${"TranslationDirectionEnum".upperCamelToSnakeUpper()}_$name"

    public companion object {
      public val adapter: EnumAdapter<TranslationDirectionEnum> = EnumAdapter(values())

      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "TranslationDirectionEnum"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Kind of modulation the closure performs, with codes 0 to 4.
   */
  public enum class ModulationTypeEnum(public override val value: ULong) : ClusterEnum {
    SlatsOrientation(0uL),

    SlatsOpenwork(1uL),

    StripesAlignment(2uL),

    Opacity(3uL),

    Ventilation(4uL),

    UnknownValue(ULong.MAX_VALUE);

    /**
     * Like every enum here, the trait id is computed again for each constant from the number 261.
     */
    public override val traitId: String = ClusterId(261u).traitId

    public override val typeName: String = "ModulationTypeEnum"

    public fun toDescription(): String = "${"ModulationTypeEnum".upperCamelToSnakeUpper()}_$name"

    public companion object {
      public val adapter: EnumAdapter<ModulationTypeEnum> = EnumAdapter(values())

      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ModulationTypeEnum"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /** The implementation of the [Attributes] interface. */
  public class AttributesImpl(
    public override val currentState: DimensionStateStruct? = null,
    public override val targetState: DimensionStateStruct? = null,
    public override val resolution: UShort? = null,
    public override val stepValue: UShort? = null,
    public override val unit: ClosureUnitEnum? = null,
    public override val unitRange: UnitRangeStruct? = null,
    public override val limitRange: RangePercent100thsStruct? = null,
    public override val translationDirection: TranslationDirectionEnum? = null,
    public override val rotationAxis: RotationAxisEnum? = null,
    public override val overflow: OverflowEnum? = null,
    public override val modulationType: ModulationTypeEnum? = null,
    public override val latchControlModes: LatchControlModesBitmap? = null,
    public override val generatedCommandList: List<UInt> = emptyList(),
    public override val acceptedCommandList: List<UInt> = emptyList(),
    public override val attributeList: List<UInt> = listOf(
      0u,
      1u,
      2u,
      3u,
      4u,
      5u,
      6u,
      7u,
      8u,
      9u,
      10u,
      11u,
      65528u,
      65529u,
      65531u,
      65532u,
      65533u,
    ),
    public override val featureMap: Feature = Feature(
      positioning = false,
      motionLatching = false,
      unit = false,
      limitation = false,
      speed = false,
      translation = false,
      rotation = false,
      modulation = false,
    ),
    public override val clusterRevision: UShort = 0u,
  ) : Attributes {
    // Copies an Attributes snapshot field by field into an AttributesImpl. Lists and nested
    // objects are passed by reference, not duplicated. The primary constructor's defaults, by
    // contrast, list every tag in attributeList, clear all Feature flags and set clusterRevision
    // to 0.
    public constructor(attributes: Attributes) : this(
      currentState = attributes.currentState,
      targetState = attributes.targetState,
      resolution = attributes.resolution,
      stepValue = attributes.stepValue,
      unit = attributes.unit,
      unitRange = attributes.unitRange,
      limitRange = attributes.limitRange,
      translationDirection = attributes.translationDirection,
      rotationAxis = attributes.rotationAxis,
      overflow = attributes.overflow,
      modulationType = attributes.modulationType,
      latchControlModes = attributes.latchControlModes,
      generatedCommandList = attributes.generatedCommandList,
      acceptedCommandList = attributes.acceptedCommandList,
      attributeList = attributes.attributeList,
      featureMap = attributes.featureMap,
      clusterRevision = attributes.clusterRevision,
    )

    // Each parameter defaults to the current value, so copy(resolution = 10u) changes only
    // resolution. attributeList is not updated to match, and it is what Adapter.write consults
    // under strict validation.
    public fun copy(
      currentState: DimensionStateStruct? = this.currentState,
      targetState: DimensionStateStruct? = this.targetState,
      resolution: UShort? = this.resolution,
      stepValue: UShort? = this.stepValue,
      unit: ClosureUnitEnum? = this.unit,
      unitRange: UnitRangeStruct? = this.unitRange,
      limitRange: RangePercent100thsStruct? = this.limitRange,
      translationDirection: TranslationDirectionEnum? = this.translationDirection,
      rotationAxis: RotationAxisEnum? = this.rotationAxis,
      overflow: OverflowEnum? = this.overflow,
      modulationType: ModulationTypeEnum? = this.modulationType,
      latchControlModes: LatchControlModesBitmap? = this.latchControlModes,
      generatedCommandList: List<UInt> = this.generatedCommandList,
      acceptedCommandList: List<UInt> = this.acceptedCommandList,
      attributeList: List<UInt> = this.attributeList,
      featureMap: Feature = this.featureMap,
      clusterRevision: UShort = this.clusterRevision,
    ): AttributesImpl = AttributesImpl(
      currentState,
      targetState,
      resolution,
      stepValue,
      unit,
      unitRange,
      limitRange,
      translationDirection,
      rotationAxis,
      overflow,
      modulationType,
      latchControlModes,
      generatedCommandList,
      acceptedCommandList,
      attributeList,
      featureMap,
      clusterRevision,
    )

    // Accepts any Attributes implementation, not only AttributesImpl, and compares all seventeen
    // properties. Lists compare by content and order, so [0, 1] is not equal to [1, 0].
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Attributes) return false

      if (currentState != other.currentState) return false

      if (targetState != other.targetState) return false

      if (resolution != other.resolution) return false

      if (stepValue != other.stepValue) return false

      if (unit != other.unit) return false

      if (unitRange != other.unitRange) return false

      if (limitRange != other.limitRange) return false

      if (translationDirection != other.translationDirection) return false

      if (rotationAxis != other.rotationAxis) return false

      if (overflow != other.overflow) return false

      if (modulationType != other.modulationType) return false

      if (latchControlModes != other.latchControlModes) return false

      if (generatedCommandList != other.generatedCommandList) return false

      if (acceptedCommandList != other.acceptedCommandList) return false

      if (attributeList != other.attributeList) return false

      if (featureMap != other.featureMap) return false

      if (clusterRevision != other.clusterRevision) return false

      return true
    }

    // For a null property, hashCode() returns 0 in Kotlin. A snapshot whose twelve optional
    // properties are all null therefore starts at 31 and multiplies by 31 eleven times without
    // adding anything, before the globals are folded in.
    public override fun hashCode(): Int {
      var result = 31 + currentState.hashCode()
      result = result * 31 + targetState.hashCode()
      result = result * 31 + resolution.hashCode()
      result = result * 31 + stepValue.hashCode()
      result = result * 31 + unit.hashCode()
      result = result * 31 + unitRange.hashCode()
      result = result * 31 + limitRange.hashCode()
      result = result * 31 + translationDirection.hashCode()
      result = result * 31 + rotationAxis.hashCode()
      result = result * 31 + overflow.hashCode()
      result = result * 31 + modulationType.hashCode()
      result = result * 31 + latchControlModes.hashCode()
      result = result * 31 + generatedCommandList.hashCode()
      result = result * 31 + acceptedCommandList.hashCode()
      result = result * 31 + attributeList.hashCode()
      result = result * 31 + featureMap.hashCode()
      result = result * 31 + clusterRevision.hashCode()
      return result
    }

    // The label reads ClosureDimension rather than the class name, and every property is printed
    // in declaration order.
    public override fun toString(): String {
      return "ClosureDimension(" +
        "currentState=$currentState, " +
        "targetState=$targetState, " +
        "resolution=$resolution, " +
        "stepValue=$stepValue, " +
        "unit=$unit, " +
        "unitRange=$unitRange, " +
        "limitRange=$limitRange, " +
        "translationDirection=$translationDirection, " +
        "rotationAxis=$rotationAxis, " +
        "overflow=$overflow, " +
        "modulationType=$modulationType, " +
        "latchControlModes=$latchControlModes, " +
        "generatedCommandList=$generatedCommandList, " +
        "acceptedCommandList=$acceptedCommandList, " +
        "attributeList=$attributeList, " +
        "featureMap=$featureMap, " +
        "clusterRevision=$clusterRevision)"
    }

    public companion object {
      /**
       * Exposes Attributes.Adapter under the implementation class, so callers holding only
       * AttributesImpl can still reach the reader and writer.
       */
      public val adapter: Attributes.Adapter = Attributes.Adapter
    }
  }
}
