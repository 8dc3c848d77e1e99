/*
 * Describes the LevelControl cluster for encoding and decoding: its attributes with their payload
 * adapters, a writable copy of them, two enums, two bitmaps and nine command descriptors with
 * their request structs. Reads go through `Attributes.Adapter.read`, which records which optional
 * attributes were present and rebuilds attributeList from that. Writes go through either
 * `Attributes.Adapter.write`, which emits a whole snapshot, or `MutableAttributes.Adapter.write`,
 * which emits only the fields a caller set. Every command has the same shape: a descriptor object
 * with a command id, a Request data class, a CommandFields enum giving each field's tag and type,
 * and an Adapter that reads, writes and builds the Request from a field map. The tags in
 * CommandFields, getFieldValueById, read and write are separate tables of the same numbers and
 * must be kept aligned.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.HomeException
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
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The LevelControl cluster (0x0008): its attributes, commands, events and types. */
public object LevelControlTrait {
  /**
   * Every attribute payload here is wrapped and unwrapped under this id, and its traitId is what
   * the enums and bitmaps report as theirs.
   */
  public val id: ClusterId = ClusterId(0x0008u, "LevelControl")

  /**
   * The fourteen optional attributes are nullable; read leaves them null both when the payload
   * lacks them and when it carries null. The five global attributes at the end are read as
   * required values.
   */
  public interface Attributes : ClusterStruct {
    public val currentLevel: UByte?
    public val remainingTime: UShort?
    public val minLevel: UByte?
    public val maxLevel: UByte?
    public val currentFrequency: UShort?
    public val minFrequency: UShort?
    public val maxFrequency: UShort?
    public val options: OptionsBitmap?
    public val onOffTransitionTime: UShort?
    public val onLevel: UByte?
    public val onTransitionTime: UShort?
    public val offTransitionTime: UShort?
    public val defaultMoveRate: UByte?
    public val startUpCurrentLevel: UByte?
    public val generatedCommandList: List<UInt>
    // Command ids reported for the device; `LevelControlImpl.supports(command)` looks tags up
    // here.
    public val acceptedCommandList: List<UInt>
    // Ids of the attributes in this snapshot. It decides `supports(attribute)` and, under strict
    // validation, which optional attributes either adapter may write.
    public val attributeList: List<UInt>
    // Decoded and encoded through `Feature.adapter` at tag 65532.
    public val featureMap: Feature
    // Read as a required value at tag 65533; `AttributesImpl` defaults it to 1.
    public val clusterRevision: UShort

    // Field metadata for the attribute set comes from `LevelControl.Attribute` rather than from
    // this interface.
    override val descriptor: StructDescriptor
      get() = LevelControl.Attribute.structDescriptor

    // Looks a value up by tag, using the same numbers as read and write. Tags 7 to 14, tag 65530
    // and any other unlisted id return null, just as an absent attribute does.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> currentLevel
        1u -> remainingTime
        2u -> minLevel
        3u -> maxLevel
        4u -> currentFrequency
        5u -> minFrequency
        6u -> maxFrequency
        // Options jumps to tag 15 after the frequency attributes at 4 to 6; tags 7 to 14 are not
        // mapped.
        15u -> options
        16u -> onOffTransitionTime
        17u -> onLevel
        18u -> onTransitionTime
        19u -> offTransitionTime
        20u -> defaultMoveRate
        // startUpCurrentLevel sits at 16384, far above the other cluster attributes.
        16384u -> startUpCurrentLevel
        // The global attributes use 65528 to 65533 but skip 65530, matching the ids read appends
        // to attributeList.
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /** Reads the attributes present in a payload; attributeList lists the ids found. */
    public companion object Adapter : StructAdapter<Attributes> {
      /**
       * Unwraps the cluster payload, then reads each optional attribute with
       * `getOptionalNullable`, which keeps "absent" apart from "present but null". Only presence
       * adds a tag to `found`. The global attributes are read as required: the command lists
       * through `getList`, and featureMap and clusterRevision through `get`.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val p = reader.readPayload()
        // `found` becomes attributeList, so its order is the read order: optional tags in
        // ascending order, then the global ids.
        val found = mutableListOf<UInt>()
        val currentLevel = p.ubyte.getOptionalNullable(0u, "CurrentLevel")
        if (currentLevel.isPresent) found.add(0u)
        val remainingTime = p.ushort.getOptionalNullable(1u, "RemainingTime")
        if (remainingTime.isPresent) found.add(1u)
        val minLevel = p.ubyte.getOptionalNullable(2u, "MinLevel")
        if (minLevel.isPresent) found.add(2u)
        val maxLevel = p.ubyte.getOptionalNullable(3u, "MaxLevel")
        if (maxLevel.isPresent) found.add(3u)
        val currentFrequency = p.ushort.getOptionalNullable(4u, "CurrentFrequency")
        if (currentFrequency.isPresent) found.add(4u)
        val minFrequency = p.ushort.getOptionalNullable(5u, "MinFrequency")
        if (minFrequency.isPresent) found.add(5u)
        val maxFrequency = p.ushort.getOptionalNullable(6u, "MaxFrequency")
        if (maxFrequency.isPresent) found.add(6u)
        // Options is decoded through `OptionsBitmap.adapter` rather than as a plain number, so its
        // value arrives as the two option flags.
        val options = p.bitmap(OptionsBitmap.adapter).getOptionalNullable(15u, "Options")
        if (options.isPresent) found.add(15u)
        val onOffTransitionTime = p.ushort.getOptionalNullable(16u, "OnOffTransitionTime")
        if (onOffTransitionTime.isPresent) found.add(16u)
        val onLevel = p.ubyte.getOptionalNullable(17u, "OnLevel")
        if (onLevel.isPresent) found.add(17u)
        val onTransitionTime = p.ushort.getOptionalNullable(18u, "OnTransitionTime")
        if (onTransitionTime.isPresent) found.add(18u)
        val offTransitionTime = p.ushort.getOptionalNullable(19u, "OffTransitionTime")
        if (offTransitionTime.isPresent) found.add(19u)
        val defaultMoveRate = p.ubyte.getOptionalNullable(20u, "DefaultMoveRate")
        if (defaultMoveRate.isPresent) found.add(20u)
        // startUpCurrentLevel is read last among the optional attributes, keeping `found` in
        // ascending tag order.
        val startUpCurrentLevel = p.ubyte.getOptionalNullable(16384u, "StartUpCurrentLevel")
        if (startUpCurrentLevel.isPresent) found.add(16384u)
        // attributeList is not taken from the payload's tag 65531 entry. It is `found` plus
        // 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC and 0xFFFD, which equal the tags 65528, 65529, 65531,
        // 65532 and 65533 used here. For example, a payload holding only CurrentLevel and OnLevel
        // yields [0, 17, 65528, 65529, 65531, 65532, 65533], so `supports` then reports minLevel
        // as unsupported.
        return AttributesImpl(
          currentLevel.getOrNull(),
          remainingTime.getOrNull(),
          minLevel.getOrNull(),
          maxLevel.getOrNull(),
          currentFrequency.getOrNull(),
          minFrequency.getOrNull(),
          maxFrequency.getOrNull(),
          options.getOrNull(),
          onOffTransitionTime.getOrNull(),
          onLevel.getOrNull(),
          onTransitionTime.getOrNull(),
          offTransitionTime.getOrNull(),
          defaultMoveRate.getOrNull(),
          startUpCurrentLevel.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Writes a whole snapshot. Without strict validation every optional attribute is written,
       * null ones included; with it, only those whose id is in `value.attributeList`. The five
       * global attributes are written in both modes.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A `MutableAttributes` is handed to its own adapter, so only the fields set on it are
        // written rather than the whole snapshot.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // Example: with a strict writer and attributeList [0, 17, 65528, ...], only tags 0 and 17
        // pass among the fourteen optional checks, and the other twelve are skipped.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.ubyte.write(0u, value.currentLevel)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.ushort.write(1u, value.remainingTime)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.ubyte.write(2u, value.minLevel)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.ubyte.write(3u, value.maxLevel)
        }
        if (!writer.strictOperationValidation || 4u in value.attributeList) {
          writer.ushort.write(4u, value.currentFrequency)
        }
        if (!writer.strictOperationValidation || 5u in value.attributeList) {
          writer.ushort.write(5u, value.minFrequency)
        }
        if (!writer.strictOperationValidation || 6u in value.attributeList) {
          writer.ushort.write(6u, value.maxFrequency)
        }
        if (!writer.strictOperationValidation || 15u in value.attributeList) {
          // Options is encoded through the same `OptionsBitmap.adapter` that read uses, so a round
          // trip keeps both flags.
          writer.bitmap(OptionsBitmap.adapter).write(15u, value.options)
        }
        if (!writer.strictOperationValidation || 16u in value.attributeList) {
          writer.ushort.write(16u, value.onOffTransitionTime)
        }
        if (!writer.strictOperationValidation || 17u in value.attributeList) {
          writer.ubyte.write(17u, value.onLevel)
        }
        if (!writer.strictOperationValidation || 18u in value.attributeList) {
          writer.ushort.write(18u, value.onTransitionTime)
        }
        if (!writer.strictOperationValidation || 19u in value.attributeList) {
          writer.ushort.write(19u, value.offTransitionTime)
        }
        if (!writer.strictOperationValidation || 20u in value.attributeList) {
          writer.ubyte.write(20u, value.defaultMoveRate)
        }
        if (!writer.strictOperationValidation || 16384u in value.attributeList) {
          // 16384 must appear in attributeList for startUpCurrentLevel to be written under strict
          // validation, like every other optional id.
          writer.ubyte.write(16384u, value.startUpCurrentLevel)
        }
        // The global lists, featureMap and clusterRevision are written with no attributeList
        // check, even when strict validation is on.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Plain value holder whose defaults describe a fresh snapshot: optional attributes null, empty
   * command lists, a Feature with all flags false, clusterRevision 1, and an attributeList naming
   * all nineteen ids. Because every id is listed, a strict write of a default instance still
   * includes every optional attribute.
   */
  public open class AttributesImpl(
    override val currentLevel: UByte? = null,
    override val remainingTime: UShort? = null,
    override val minLevel: UByte? = null,
    override val maxLevel: UByte? = null,
    override val currentFrequency: UShort? = null,
    override val minFrequency: UShort? = null,
    override val maxFrequency: UShort? = null,
    override val options: OptionsBitmap? = null,
    override val onOffTransitionTime: UShort? = null,
    override val onLevel: UByte? = null,
    override val onTransitionTime: UShort? = null,
    override val offTransitionTime: UShort? = null,
    override val defaultMoveRate: UByte? = null,
    override val startUpCurrentLevel: UByte? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 15u, 16u, 17u, 18u, 19u, 20u, 16384u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Takes each of the nineteen values from `other` in constructor order. `MutableAttributes`
     * starts from this constructor, so its unset getters fall back to these values.
     */
    public constructor(other: Attributes) : this(other.currentLevel, other.remainingTime, other.minLevel, other.maxLevel, other.currentFrequency, other.minFrequency, other.maxFrequency, other.options, other.onOffTransitionTime, other.onLevel, other.onTransitionTime, other.offTransitionTime, other.defaultMoveRate, other.startUpCurrentLevel, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Equal to any `Attributes` implementation holding the same nineteen values, not only to
     * another `AttributesImpl`. The lists compare as lists, so the same ids in a different order
     * are not equal.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        currentLevel == other.currentLevel &&
        remainingTime == other.remainingTime &&
        minLevel == other.minLevel &&
        maxLevel == other.maxLevel &&
        currentFrequency == other.currentFrequency &&
        minFrequency == other.minFrequency &&
        maxFrequency == other.maxFrequency &&
        options == other.options &&
        onOffTransitionTime == other.onOffTransitionTime &&
        onLevel == other.onLevel &&
        onTransitionTime == other.onTransitionTime &&
        offTransitionTime == other.offTransitionTime &&
        defaultMoveRate == other.defaultMoveRate &&
        startUpCurrentLevel == other.startUpCurrentLevel &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes a list of the same nineteen values that equals compares, so equal `AttributesImpl`
     * snapshots share a hash.
     */
    override fun hashCode(): Int = listOf<Any?>(currentLevel, remainingTime, minLevel, maxLevel, currentFrequency, minFrequency, maxFrequency, options, onOffTransitionTime, onLevel, onTransitionTime, offTransitionTime, defaultMoveRate, startUpCurrentLevel, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    /**
     * Used by `LevelControlImpl.toString`; every field is printed, nulls shown as null.
     */
    override fun toString(): String = "LevelControl(currentLevel=$currentLevel, remainingTime=$remainingTime, minLevel=$minLevel, maxLevel=$maxLevel, currentFrequency=$currentFrequency, minFrequency=$minFrequency, maxFrequency=$maxFrequency, options=$options, onOffTransitionTime=$onOffTransitionTime, onLevel=$onLevel, onTransitionTime=$onTransitionTime, offTransitionTime=$offTransitionTime, defaultMoveRate=$defaultMoveRate, startUpCurrentLevel=$startUpCurrentLevel, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * `_options` records whether options was set. Absent means the getter falls back to the copied
     * value; present with null means null was set and will be written.
     */
    internal var _options: OptionalValue<OptionsBitmap?> = OptionalValue.absent()
    /**
     * Example: after `options = null` the getter returns null even if the copied snapshot had a
     * bitmap, and the mutable write sends null at tag 15.
     */
    override var options: OptionsBitmap?
      get() = if (_options.isPresent) _options.value else super.options
      set(value) { _options = OptionalValue.ofNullable(value) }

    /**
     * Same pattern for tag 16. The seven properties overridden here are the only ones `update` can
     * assign; the rest stay read-only values from the copy.
     */
    internal var _onOffTransitionTime: OptionalValue<UShort?> = OptionalValue.absent()
    override var onOffTransitionTime: UShort?
      get() = if (_onOffTransitionTime.isPresent) _onOffTransitionTime.value else super.onOffTransitionTime
      set(value) { _onOffTransitionTime = OptionalValue.ofNullable(value) }

    /**
     * onLevel at tag 17; the getter returns the set value, or the copied one while unset.
     */
    internal var _onLevel: OptionalValue<UByte?> = OptionalValue.absent()
    override var onLevel: UByte?
      get() = if (_onLevel.isPresent) _onLevel.value else super.onLevel
      set(value) { _onLevel = OptionalValue.ofNullable(value) }

    /**
     * onTransitionTime at tag 18, tracked separately so setting it leaves the other writable
     * attributes unset.
     */
    internal var _onTransitionTime: OptionalValue<UShort?> = OptionalValue.absent()
    override var onTransitionTime: UShort?
      get() = if (_onTransitionTime.isPresent) _onTransitionTime.value else super.onTransitionTime
      set(value) { _onTransitionTime = OptionalValue.ofNullable(value) }

    /**
     * offTransitionTime at tag 19, same present-or-fallback getter.
     */
    internal var _offTransitionTime: OptionalValue<UShort?> = OptionalValue.absent()
    override var offTransitionTime: UShort?
      get() = if (_offTransitionTime.isPresent) _offTransitionTime.value else super.offTransitionTime
      set(value) { _offTransitionTime = OptionalValue.ofNullable(value) }

    /**
     * defaultMoveRate at tag 20, same present-or-fallback getter.
     */
    internal var _defaultMoveRate: OptionalValue<UByte?> = OptionalValue.absent()
    override var defaultMoveRate: UByte?
      get() = if (_defaultMoveRate.isPresent) _defaultMoveRate.value else super.defaultMoveRate
      set(value) { _defaultMoveRate = OptionalValue.ofNullable(value) }

    /**
     * startUpCurrentLevel is writable too, under its separate id 16384.
     */
    internal var _startUpCurrentLevel: OptionalValue<UByte?> = OptionalValue.absent()
    override var startUpCurrentLevel: UByte?
      get() = if (_startUpCurrentLevel.isPresent) _startUpCurrentLevel.value else super.startUpCurrentLevel
      set(value) { _startUpCurrentLevel = OptionalValue.ofNullable(value) }

    /**
     * read returns a `MutableAttributes` with nothing set, so writing it straight back through
     * this adapter emits no attribute fields.
     */
    public companion object Adapter : StructAdapter<MutableAttributes> {
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Writes only the attributes whose OptionalValue is present, in ascending tag order; unset
       * ones are skipped even without strict validation. Under strict validation, a set attribute
       * whose id is missing from attributeList throws `HomeException.invalidArgument` naming the
       * property, after any earlier tags have already been passed to the writer. No global
       * attributes are written here.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
        if (value._options.isPresent) {
          // Example: with strict validation and attributeList [0, 17, 65528, ...], setting onLevel
          // passes, but setting options throws because 15 is missing.
          if (writer.strictOperationValidation && 15u !in value.attributeList)
            throw HomeException.invalidArgument("options")
          writer.bitmap(OptionsBitmap.adapter).write(15u, value._options.value)
        }
        if (value._onOffTransitionTime.isPresent) {
          if (writer.strictOperationValidation && 16u !in value.attributeList)
            throw HomeException.invalidArgument("onOffTransitionTime")
          writer.ushort.write(16u, value._onOffTransitionTime.value)
        }
        if (value._onLevel.isPresent) {
          if (writer.strictOperationValidation && 17u !in value.attributeList)
            throw HomeException.invalidArgument("onLevel")
          writer.ubyte.write(17u, value._onLevel.value)
        }
        if (value._onTransitionTime.isPresent) {
          if (writer.strictOperationValidation && 18u !in value.attributeList)
            throw HomeException.invalidArgument("onTransitionTime")
          writer.ushort.write(18u, value._onTransitionTime.value)
        }
        if (value._offTransitionTime.isPresent) {
          if (writer.strictOperationValidation && 19u !in value.attributeList)
            throw HomeException.invalidArgument("offTransitionTime")
          writer.ushort.write(19u, value._offTransitionTime.value)
        }
        if (value._defaultMoveRate.isPresent) {
          if (writer.strictOperationValidation && 20u !in value.attributeList)
            throw HomeException.invalidArgument("defaultMoveRate")
          writer.ubyte.write(20u, value._defaultMoveRate.value)
        }
        if (value._startUpCurrentLevel.isPresent) {
          // The check uses 16384, the same tag the attribute is written under.
          if (writer.strictOperationValidation && 16384u !in value.attributeList)
            throw HomeException.invalidArgument("startUpCurrentLevel")
          writer.ubyte.write(16384u, value._startUpCurrentLevel.value)
        }
      }
    }
  }

  /**
   * Up and Down carry wire values 0 and 1; `UnknownValue` sits at `ULong.MAX_VALUE`, outside that
   * range.
   */
  public enum class MoveModeEnum(override val value: ULong) : ClusterEnum {
    Up(0uL),
    Down(1uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Ties the enum to this cluster through the cluster id's traitId.
     */
    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "MoveModeEnum"

    public companion object {
      /**
       * The adapter is built from `values()`, so `UnknownValue` is among the entries it knows.
       */
      public val adapter: EnumAdapter<MoveModeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "MoveModeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Same values as `MoveModeEnum`, but a separate type, so Step requests and Move requests cannot
   * take each other's mode.
   */
  public enum class StepModeEnum(override val value: ULong) : ClusterEnum {
    Up(0uL),
    Down(1uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "StepModeEnum"

    public companion object {
      /**
       * The adapter and descriptor list all three entries, as for `MoveModeEnum`.
       */
      public val adapter: EnumAdapter<StepModeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "StepModeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Three feature flags stored under the masks 0x1, 0x2 and 0x4. Equality and hashing go through
   * `toRaw`, so two instances with the same flags are equal.
   */
  public class Feature(
    public val onOff: Boolean = false,
    public val lighting: Boolean = false,
    public val frequency: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * Converts through the companion adapter, so `toRaw` and the adapter cannot disagree.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(onOff=$onOff, lighting=$lighting, frequency=$frequency)"

    public companion object {
      /**
       * `toRaw` and `toRuntime` use the same three masks in constructor order. For example,
       * `Feature(onOff = true, frequency = true)` sets 0x1 and 0x4 and clears 0x2, and `toRuntime`
       * turns that bitmap back into the same flags.
       */
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.onOff
          bits[0x2uL] = value.lighting
          bits[0x4uL] = value.frequency
          return bits
        }

        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[0x1uL], value[0x2uL], value[0x4uL])
      }
      /**
       * Names the same three masks as the adapter; a new flag needs to be added in both places.
       */
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("OnOff", 0x1uL), 0x2uL to EnumEntry("Lighting", 0x2uL), 0x4uL to EnumEntry("Frequency", 0x4uL))
      }
    }
  }

  /**
   * Its two flags use the masks of the `LevelControlOptions` entries rather than literals, and the
   * descriptor is derived from those entries too.
   */
  public class OptionsBitmap(
    public val executeIfOff: Boolean = false,
    public val coupleColorTempToLevel: Boolean = false,
  ) : ClusterBitmap(id.traitId, "OptionsBitmap") {
    /**
     * Equality and hashing compare this raw value, as for `Feature`.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is OptionsBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "OptionsBitmap(executeIfOff=$executeIfOff, coupleColorTempToLevel=$coupleColorTempToLevel)"

    public companion object {
      public val adapter: BitmapAdapter<OptionsBitmap> = object : BitmapAdapter<OptionsBitmap> {
        override fun toRaw(value: OptionsBitmap): Bitmap {
          val bits = MutableBitmap()
          bits[LevelControlOptions.ExecuteIfOff.value] = value.executeIfOff
          bits[LevelControlOptions.CoupleColorTempToLevel.value] = value.coupleColorTempToLevel
          return bits
        }

        // Reads only the two option masks, so any other bit in the incoming bitmap has no place in
        // the result.
        override fun toRuntime(value: Bitmap): OptionsBitmap =
          OptionsBitmap(value[LevelControlOptions.ExecuteIfOff.value], value[LevelControlOptions.CoupleColorTempToLevel.value])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "OptionsBitmap"
        override val values: Map<ULong, EnumEntry> = LevelControlOptions.entries.toBitmapDescriptor()
      }
    }
  }

  /**
   * Command 0 of this cluster. The field list is passed as a lambda whose body runs only when
   * called, so it can name this object's nested enum inside the object's own constructor call.
   */
  public object MoveToLevelCommand : ClusterCommandDescriptor(
    id, 0u, "MoveToLevel", null, { MoveToLevelCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // `level` and both bitmaps are required; `transitionTime` may be null.
    public data class Request(
      public val level: UByte,
      public val transitionTime: UShort?,
      public val optionsMask: OptionsBitmap,
      public val optionsOverride: OptionsBitmap,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      /**
       * Tags 0 to 3 here must match `CommandFields` and the adapter's read and write.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> level
          1u -> transitionTime
          2u -> optionsMask
          3u -> optionsOverride
          else -> null
        }
      /**
       * Holds each field's tag, type name, type and, for bitmaps and enums, a descriptor. No entry
       * here passes a `wireName`, so `fieldName` is always the constant's name, for example
       * "transitionTime".
       */
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        level(0u, "UByte", Type.UByte),
        /**
         * The only nullable field of this command.
         */
        transitionTime(1u, "UShort", Type.UShort, isNullable = true),
        optionsMask(2u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(3u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        /**
         * Field metadata keyed by tag, built from the enum entries.
         */
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Builds a Request from a map keyed by Field. A missing or null value for a non-nullable
         * field makes its cast throw, while a missing transitionTime simply becomes null.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.level] as UByte, fields[CommandFields.transitionTime] as UShort?, fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        /**
         * Unwraps under requestId, the same id write wraps with. Required fields come through
         * `get`, and transitionTime through `getNullable`.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ubyte.get(0u, "Level"),
            p.ushort.getNullable(1u, "TransitionTime"),
            p.bitmap(OptionsBitmap.adapter).get(2u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(3u, "OptionsOverride"),
          )
        }

        /**
         * Passes every field to the writer in tag order, transitionTime included even when it is
         * null.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ubyte.write(0u, value.level)
          writer.ushort.write(1u, value.transitionTime)
          writer.bitmap(OptionsBitmap.adapter).write(2u, value.optionsMask)
          writer.bitmap(OptionsBitmap.adapter).write(3u, value.optionsOverride)
        }
      }
    }
  }

  /**
   * Command 1. Same bitmap layout as MoveToLevel, but with the moveMode enum at tag 0 and a
   * nullable rate at tag 1.
   */
  public object MoveCommand : ClusterCommandDescriptor(
    id, 1u, "Move", null, { MoveCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val moveMode: MoveModeEnum,
      public val rate: UByte?,
      public val optionsMask: OptionsBitmap,
      public val optionsOverride: OptionsBitmap,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> moveMode
          1u -> rate
          2u -> optionsMask
          3u -> optionsOverride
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
        moveMode(0u, "MoveModeEnum", Type.Enum, MoveModeEnum.enumDescriptor),
        rate(1u, "UByte", Type.UByte, isNullable = true),
        optionsMask(2u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(3u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.moveMode] as MoveModeEnum, fields[CommandFields.rate] as UByte?, fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        /**
         * moveMode is decoded through `MoveModeEnum.adapter`, and rate through `getNullable`.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.enum(MoveModeEnum.adapter).get(0u, "MoveMode"),
            p.ubyte.getNullable(1u, "Rate"),
            p.bitmap(OptionsBitmap.adapter).get(2u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(3u, "OptionsOverride"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          // moveMode is encoded through the same enum adapter that read uses.
          writer.enum(MoveModeEnum.adapter).write(0u, value.moveMode)
          writer.ubyte.write(1u, value.rate)
          writer.bitmap(OptionsBitmap.adapter).write(2u, value.optionsMask)
          writer.bitmap(OptionsBitmap.adapter).write(3u, value.optionsOverride)
        }
      }
    }
  }

  /**
   * Command 2, with five fields. transitionTime moves to tag 2 and the bitmaps to 3 and 4, so
   * edits shared with MoveToLevel must use these shifted tags.
   */
  public object StepCommand : ClusterCommandDescriptor(
    id, 2u, "Step", null, { StepCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val stepMode: StepModeEnum,
      public val stepSize: UByte,
      public val transitionTime: UShort?,
      public val optionsMask: OptionsBitmap,
      public val optionsOverride: OptionsBitmap,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> stepMode
          1u -> stepSize
          2u -> transitionTime
          3u -> optionsMask
          4u -> optionsOverride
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
        stepMode(0u, "StepModeEnum", Type.Enum, StepModeEnum.enumDescriptor),
        stepSize(1u, "UByte", Type.UByte),
        transitionTime(2u, "UShort", Type.UShort, isNullable = true),
        optionsMask(3u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(4u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.stepMode] as StepModeEnum, fields[CommandFields.stepSize] as UByte, fields[CommandFields.transitionTime] as UShort?, fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        /**
         * stepSize is required through `get`; only transitionTime uses `getNullable`.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.enum(StepModeEnum.adapter).get(0u, "StepMode"),
            p.ubyte.get(1u, "StepSize"),
            p.ushort.getNullable(2u, "TransitionTime"),
            p.bitmap(OptionsBitmap.adapter).get(3u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(4u, "OptionsOverride"),
          )
        }

        /**
         * Writes fields 0 to 4 in the same order read expects.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(StepModeEnum.adapter).write(0u, value.stepMode)
          writer.ubyte.write(1u, value.stepSize)
          writer.ushort.write(2u, value.transitionTime)
          writer.bitmap(OptionsBitmap.adapter).write(3u, value.optionsMask)
          writer.bitmap(OptionsBitmap.adapter).write(4u, value.optionsOverride)
        }
      }
    }
  }

  /**
   * Command 3. It carries only the two bitmaps, at tags 0 and 1.
   */
  public object StopCommand : ClusterCommandDescriptor(
    id, 3u, "Stop", null, { StopCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val optionsMask: OptionsBitmap,
      public val optionsOverride: OptionsBitmap,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> optionsMask
          1u -> optionsOverride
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
        optionsMask(0u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(1u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.bitmap(OptionsBitmap.adapter).get(0u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(1u, "OptionsOverride"),
          )
        }

        /**
         * Writes the two bitmaps at tags 0 and 1, matching read.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bitmap(OptionsBitmap.adapter).write(0u, value.optionsMask)
          writer.bitmap(OptionsBitmap.adapter).write(1u, value.optionsOverride)
        }
      }
    }
  }

  /**
   * Command 4. Its fields and tags are the same as MoveToLevelCommand's, but it is a separate type
   * whose payloads are wrapped under its own requestId.
   */
  public object MoveToLevelWithOnOffCommand : ClusterCommandDescriptor(
    id, 4u, "MoveToLevelWithOnOff", null, { MoveToLevelWithOnOffCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val level: UByte,
      public val transitionTime: UShort?,
      public val optionsMask: OptionsBitmap,
      public val optionsOverride: OptionsBitmap,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> level
          1u -> transitionTime
          2u -> optionsMask
          3u -> optionsOverride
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
        level(0u, "UByte", Type.UByte),
        transitionTime(1u, "UShort", Type.UShort, isNullable = true),
        optionsMask(2u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(3u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.level] as UByte, fields[CommandFields.transitionTime] as UShort?, fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        /**
         * Same decoding as MoveToLevel, under this command's requestId.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ubyte.get(0u, "Level"),
            p.ushort.getNullable(1u, "TransitionTime"),
            p.bitmap(OptionsBitmap.adapter).get(2u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(3u, "OptionsOverride"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ubyte.write(0u, value.level)
          writer.ushort.write(1u, value.transitionTime)
          writer.bitmap(OptionsBitmap.adapter).write(2u, value.optionsMask)
          writer.bitmap(OptionsBitmap.adapter).write(3u, value.optionsOverride)
        }
      }
    }
  }

  /**
   * Command 5, mirroring MoveCommand's fields, tags and nullable rate.
   */
  public object MoveWithOnOffCommand : ClusterCommandDescriptor(
    id, 5u, "MoveWithOnOff", null, { MoveWithOnOffCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val moveMode: MoveModeEnum,
      public val rate: UByte?,
      public val optionsMask: OptionsBitmap,
      public val optionsOverride: OptionsBitmap,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> moveMode
          1u -> rate
          2u -> optionsMask
          3u -> optionsOverride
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
        moveMode(0u, "MoveModeEnum", Type.Enum, MoveModeEnum.enumDescriptor),
        rate(1u, "UByte", Type.UByte, isNullable = true),
        optionsMask(2u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(3u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.moveMode] as MoveModeEnum, fields[CommandFields.rate] as UByte?, fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        /**
         * Decodes moveMode through `MoveModeEnum.adapter`, as the plain Move does.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.enum(MoveModeEnum.adapter).get(0u, "MoveMode"),
            p.ubyte.getNullable(1u, "Rate"),
            p.bitmap(OptionsBitmap.adapter).get(2u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(3u, "OptionsOverride"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(MoveModeEnum.adapter).write(0u, value.moveMode)
          writer.ubyte.write(1u, value.rate)
          writer.bitmap(OptionsBitmap.adapter).write(2u, value.optionsMask)
          writer.bitmap(OptionsBitmap.adapter).write(3u, value.optionsOverride)
        }
      }
    }
  }

  /**
   * Command 6, mirroring StepCommand, with transitionTime at tag 2 and the bitmaps at 3 and 4.
   */
  public object StepWithOnOffCommand : ClusterCommandDescriptor(
    id, 6u, "StepWithOnOff", null, { StepWithOnOffCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val stepMode: StepModeEnum,
      public val stepSize: UByte,
      public val transitionTime: UShort?,
      public val optionsMask: OptionsBitmap,
      public val optionsOverride: OptionsBitmap,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> stepMode
          1u -> stepSize
          2u -> transitionTime
          3u -> optionsMask
          4u -> optionsOverride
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
        stepMode(0u, "StepModeEnum", Type.Enum, StepModeEnum.enumDescriptor),
        stepSize(1u, "UByte", Type.UByte),
        transitionTime(2u, "UShort", Type.UShort, isNullable = true),
        optionsMask(3u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(4u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.stepMode] as StepModeEnum, fields[CommandFields.stepSize] as UByte, fields[CommandFields.transitionTime] as UShort?, fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.enum(StepModeEnum.adapter).get(0u, "StepMode"),
            p.ubyte.get(1u, "StepSize"),
            p.ushort.getNullable(2u, "TransitionTime"),
            p.bitmap(OptionsBitmap.adapter).get(3u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(4u, "OptionsOverride"),
          )
        }

        /**
         * Tags 0 to 4 match this command's `CommandFields` entries.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(StepModeEnum.adapter).write(0u, value.stepMode)
          writer.ubyte.write(1u, value.stepSize)
          writer.ushort.write(2u, value.transitionTime)
          writer.bitmap(OptionsBitmap.adapter).write(3u, value.optionsMask)
          writer.bitmap(OptionsBitmap.adapter).write(4u, value.optionsOverride)
        }
      }
    }
  }

  /**
   * Command 7, mirroring StopCommand, with only the two bitmaps at tags 0 and 1.
   */
  public object StopWithOnOffCommand : ClusterCommandDescriptor(
    id, 7u, "StopWithOnOff", null, { StopWithOnOffCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val optionsMask: OptionsBitmap,
      public val optionsOverride: OptionsBitmap,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> optionsMask
          1u -> optionsOverride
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
        optionsMask(0u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(1u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.bitmap(OptionsBitmap.adapter).get(0u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(1u, "OptionsOverride"),
          )
        }

        /**
         * Writes under this command's requestId, not StopCommand's.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bitmap(OptionsBitmap.adapter).write(0u, value.optionsMask)
          writer.bitmap(OptionsBitmap.adapter).write(1u, value.optionsOverride)
        }
      }
    }
  }

  /**
   * Command 8, with a single required frequency at tag 0 and no option bitmaps.
   */
  public object MoveToClosestFrequencyCommand : ClusterCommandDescriptor(
    id, 8u, "MoveToClosestFrequency", null, { MoveToClosestFrequencyCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val frequency: UShort,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> frequency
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
        frequency(0u, "UShort", Type.UShort),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.frequency] as UShort)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.get(0u, "Frequency"),
          )
        }

        /**
         * Only frequency is written, at tag 0, under this command's requestId.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.frequency)
        }
      }
    }
  }

}
