/*
 * Models the ColorControl cluster (id 0x0300) as Kotlin types and converts them to and from
 * cluster payloads through ClusterPayloadReader and ClusterPayloadWriter. Attribute data enters
 * through Attributes.Adapter.read, which unwraps the payload for id, reads each attribute by
 * numeric tag and records which tags were present. It leaves through Attributes.Adapter.write, or
 * through MutableAttributes.Adapter when only locally changed writable attributes should be sent.
 * The enums and bitmaps supply the adapters and descriptors used for typed fields in both the
 * attributes and the command requests. Each command object pairs a command number with a Request
 * data class whose Adapter reads it, writes it and rebuilds it from a field map.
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

/** The ColorControl cluster (0x0300): its attributes, commands, events and types. */
public object ColorControlTrait {
  /**
   * Shared by everything below: the attribute adapters wrap and unwrap payloads with it, every
   * command descriptor is built with it, and the enums and bitmaps take their trait id from
   * id.traitId.
   */
  public val id: ClusterId = ClusterId(0x0300u, "ColorControl")

  /**
   * Read-only view of the cluster's attribute values. Cluster-specific attributes are nullable
   * because the reader may not find them in a payload, and an absent tag and a null value both end
   * up as null here. The five global attributes (the two command lists, attributeList, featureMap
   * and clusterRevision) are non-null, and the reader always fills them.
   */
  public interface Attributes : ClusterStruct {
    public val currentHue: UByte?
    public val currentSaturation: UByte?
    public val remainingTime: UShort?
    public val currentX: UShort?
    public val currentY: UShort?
    public val driftCompensation: DriftCompensationEnum?
    public val compensationText: String?
    public val colorTemperatureMireds: UShort?
    public val colorMode: ColorModeEnum?
    public val options: OptionsBitmap?
    public val numberOfPrimaries: UByte?
    public val whitePointX: UShort?
    public val whitePointY: UShort?
    public val enhancedCurrentHue: UShort?
    public val enhancedColorMode: EnhancedColorModeEnum?
    public val colorLoopActive: UByte?
    public val colorLoopDirection: UByte?
    public val colorLoopTime: UShort?
    public val colorLoopStartEnhancedHue: UShort?
    public val colorLoopStoredEnhancedHue: UShort?
    public val colorCapabilities: ColorCapabilitiesBitmap?
    public val colorTempPhysicalMinMireds: UShort?
    public val colorTempPhysicalMaxMireds: UShort?
    public val coupleColorTempToLevelMinMireds: UShort?
    public val startUpColorTemperatureMireds: UShort?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    // Holds the tag ids this instance claims to carry. Under strict validation,
    // Attributes.Adapter.write writes only the attributes listed here, and
    // MutableAttributes.Adapter throws when a changed attribute is missing from it.
    public val attributeList: List<UInt>
    // Decoded with Feature.adapter from tag 65532 and written back with the same adapter.
    public val featureMap: Feature
    public val clusterRevision: UShort

    // Every implementation returns the same shared descriptor from ColorControl.Attribute instead
    // of building one per instance.
    override val descriptor: StructDescriptor
      get() = ColorControl.Attribute.structDescriptor

    // Maps an attribute tag to its value through the overridable getters, so a MutableAttributes
    // instance reports its pending values here too. Tags with no branch fall to null, and so does
    // an attribute whose value is null, so the result cannot tell the two apart. For example,
    // 16394u returns colorCapabilities, while 16391u, which has no branch, returns null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        // Tags 0u to 8u are contiguous; the next branch jumps to 15u, so tags 9u to 14u have no
        // attribute here.
        0u -> currentHue
        1u -> currentSaturation
        2u -> remainingTime
        3u -> currentX
        4u -> currentY
        5u -> driftCompensation
        6u -> compensationText
        7u -> colorTemperatureMireds
        8u -> colorMode
        15u -> options
        16u -> numberOfPrimaries
        48u -> whitePointX
        49u -> whitePointY
        // 16384u is 0x4000; the attributes from here to 16400u (0x4010) form a separate numbering
        // block above the low tags, with gaps at 16391u to 16393u and 16398u to 16399u.
        16384u -> enhancedCurrentHue
        16385u -> enhancedColorMode
        16386u -> colorLoopActive
        16387u -> colorLoopDirection
        16388u -> colorLoopTime
        16389u -> colorLoopStartEnhancedHue
        16390u -> colorLoopStoredEnhancedHue
        16394u -> colorCapabilities
        16395u -> colorTempPhysicalMinMireds
        16396u -> colorTempPhysicalMaxMireds
        16397u -> coupleColorTempToLevelMinMireds
        16400u -> startUpColorTemperatureMireds
        // 65528u to 65533u are 0xFFF8u to 0xFFFDu, the same five global ids that read appends to
        // attributeList; 65530u has no branch.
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
       * Unwraps the payload for the cluster id and reads each cluster attribute with
       * getOptionalNullable, which reports presence separately from the value. Each present tag is
       * appended to found in ascending tag order. The global attributes are read with get and
       * getList instead, so they are taken as required. AttributeList is never read from the
       * payload; it is rebuilt from found plus the five global ids, so it describes what this
       * payload held, not some list the sender may have had.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Runs before readPayload, so the fields below come from the payload unwrapped for this
        // cluster's id.
        reader.unwrapPayload(id)
        val p = reader.readPayload()
        // Collects the tags that were actually present, in tag order; it later becomes
        // attributeList. Example: a payload carrying only tags 0 and 7 leaves found = [0u, 7u]
        // before the global ids are added.
        val found = mutableListOf<UInt>()
        // The result carries presence alongside a nullable value, so the tag is recorded whenever
        // isPresent is true, whatever the value is.
        val currentHue = p.ubyte.getOptionalNullable(0u, "CurrentHue")
        if (currentHue.isPresent) found.add(0u)
        val currentSaturation = p.ubyte.getOptionalNullable(1u, "CurrentSaturation")
        if (currentSaturation.isPresent) found.add(1u)
        val remainingTime = p.ushort.getOptionalNullable(2u, "RemainingTime")
        if (remainingTime.isPresent) found.add(2u)
        val currentX = p.ushort.getOptionalNullable(3u, "CurrentX")
        if (currentX.isPresent) found.add(3u)
        val currentY = p.ushort.getOptionalNullable(4u, "CurrentY")
        if (currentY.isPresent) found.add(4u)
        // Enum attributes go through the enum's own adapter, here DriftCompensationEnum.adapter;
        // the same adapter is used on the write side for tag 5u.
        val driftCompensation = p.enum(DriftCompensationEnum.adapter).getOptionalNullable(5u, "DriftCompensation")
        if (driftCompensation.isPresent) found.add(5u)
        val compensationText = p.string.getOptionalNullable(6u, "CompensationText")
        if (compensationText.isPresent) found.add(6u)
        val colorTemperatureMireds = p.ushort.getOptionalNullable(7u, "ColorTemperatureMireds")
        if (colorTemperatureMireds.isPresent) found.add(7u)
        val colorMode = p.enum(ColorModeEnum.adapter).getOptionalNullable(8u, "ColorMode")
        if (colorMode.isPresent) found.add(8u)
        // Bitmap attributes decode through the bitmap's adapter into OptionsBitmap, the same type
        // the command requests use for optionsMask and optionsOverride.
        val options = p.bitmap(OptionsBitmap.adapter).getOptionalNullable(15u, "Options")
        if (options.isPresent) found.add(15u)
        val numberOfPrimaries = p.ubyte.getOptionalNullable(16u, "NumberOfPrimaries")
        if (numberOfPrimaries.isPresent) found.add(16u)
        val whitePointX = p.ushort.getOptionalNullable(48u, "WhitePointX")
        if (whitePointX.isPresent) found.add(48u)
        val whitePointY = p.ushort.getOptionalNullable(49u, "WhitePointY")
        if (whitePointY.isPresent) found.add(49u)
        // This attribute is a UShort, unlike currentHue (tag 0u), which is a UByte; each tag's
        // reader width must match the property type and the writer call.
        val enhancedCurrentHue = p.ushort.getOptionalNullable(16384u, "EnhancedCurrentHue")
        if (enhancedCurrentHue.isPresent) found.add(16384u)
        val enhancedColorMode = p.enum(EnhancedColorModeEnum.adapter).getOptionalNullable(16385u, "EnhancedColorMode")
        if (enhancedColorMode.isPresent) found.add(16385u)
        val colorLoopActive = p.ubyte.getOptionalNullable(16386u, "ColorLoopActive")
        if (colorLoopActive.isPresent) found.add(16386u)
        val colorLoopDirection = p.ubyte.getOptionalNullable(16387u, "ColorLoopDirection")
        if (colorLoopDirection.isPresent) found.add(16387u)
        val colorLoopTime = p.ushort.getOptionalNullable(16388u, "ColorLoopTime")
        if (colorLoopTime.isPresent) found.add(16388u)
        val colorLoopStartEnhancedHue = p.ushort.getOptionalNullable(16389u, "ColorLoopStartEnhancedHue")
        if (colorLoopStartEnhancedHue.isPresent) found.add(16389u)
        val colorLoopStoredEnhancedHue = p.ushort.getOptionalNullable(16390u, "ColorLoopStoredEnhancedHue")
        if (colorLoopStoredEnhancedHue.isPresent) found.add(16390u)
        val colorCapabilities = p.bitmap(ColorCapabilitiesBitmap.adapter).getOptionalNullable(16394u, "ColorCapabilities")
        if (colorCapabilities.isPresent) found.add(16394u)
        val colorTempPhysicalMinMireds = p.ushort.getOptionalNullable(16395u, "ColorTempPhysicalMinMireds")
        if (colorTempPhysicalMinMireds.isPresent) found.add(16395u)
        val colorTempPhysicalMaxMireds = p.ushort.getOptionalNullable(16396u, "ColorTempPhysicalMaxMireds")
        if (colorTempPhysicalMaxMireds.isPresent) found.add(16396u)
        val coupleColorTempToLevelMinMireds = p.ushort.getOptionalNullable(16397u, "CoupleColorTempToLevelMinMireds")
        if (coupleColorTempToLevelMinMireds.isPresent) found.add(16397u)
        val startUpColorTemperatureMireds = p.ushort.getOptionalNullable(16400u, "StartUpColorTemperatureMireds")
        if (startUpColorTemperatureMireds.isPresent) found.add(16400u)
        // Each OptionalValue collapses to its value or null, so from here on presence survives
        // only in found. The global ids are appended to found with also, which changes that same
        // list and passes it in. Example: a payload with tags 0 and 7 gives attributeList [0u, 7u,
        // 65528u, 65529u, 65531u, 65532u, 65533u].
        return AttributesImpl(
          currentHue.getOrNull(),
          currentSaturation.getOrNull(),
          remainingTime.getOrNull(),
          currentX.getOrNull(),
          currentY.getOrNull(),
          driftCompensation.getOrNull(),
          compensationText.getOrNull(),
          colorTemperatureMireds.getOrNull(),
          colorMode.getOrNull(),
          options.getOrNull(),
          numberOfPrimaries.getOrNull(),
          whitePointX.getOrNull(),
          whitePointY.getOrNull(),
          enhancedCurrentHue.getOrNull(),
          enhancedColorMode.getOrNull(),
          colorLoopActive.getOrNull(),
          colorLoopDirection.getOrNull(),
          colorLoopTime.getOrNull(),
          colorLoopStartEnhancedHue.getOrNull(),
          colorLoopStoredEnhancedHue.getOrNull(),
          colorCapabilities.getOrNull(),
          colorTempPhysicalMinMireds.getOrNull(),
          colorTempPhysicalMaxMireds.getOrNull(),
          coupleColorTempToLevelMinMireds.getOrNull(),
          startUpColorTemperatureMireds.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Writes attributes under the cluster id. A MutableAttributes value goes to its own adapter,
       * which sends only changed writable attributes. Otherwise, a non-strict writer gets every
       * cluster attribute, null ones included. A strict writer gets only those whose tag is in
       * value.attributeList. Example: with strict validation and attributeList [0u, 7u, 65528u,
       * 65529u, 65531u, 65532u, 65533u], only currentHue and colorTemperatureMireds are written
       * before the five global attributes.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Checked before wrapPayload because MutableAttributes.Adapter.write calls wrapPayload
        // itself; checking afterwards would wrap the payload twice.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // With strict validation off, the membership test is skipped and currentHue is passed to
        // write even when it is null.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.ubyte.write(0u, value.currentHue)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.ubyte.write(1u, value.currentSaturation)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.ushort.write(2u, value.remainingTime)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.ushort.write(3u, value.currentX)
        }
        if (!writer.strictOperationValidation || 4u in value.attributeList) {
          writer.ushort.write(4u, value.currentY)
        }
        // Enum and bitmap attributes use the same adapters as read, so the tag and adapter pairs
        // on the two sides must stay in step.
        if (!writer.strictOperationValidation || 5u in value.attributeList) {
          writer.enum(DriftCompensationEnum.adapter).write(5u, value.driftCompensation)
        }
        if (!writer.strictOperationValidation || 6u in value.attributeList) {
          writer.string.write(6u, value.compensationText)
        }
        if (!writer.strictOperationValidation || 7u in value.attributeList) {
          writer.ushort.write(7u, value.colorTemperatureMireds)
        }
        if (!writer.strictOperationValidation || 8u in value.attributeList) {
          writer.enum(ColorModeEnum.adapter).write(8u, value.colorMode)
        }
        if (!writer.strictOperationValidation || 15u in value.attributeList) {
          writer.bitmap(OptionsBitmap.adapter).write(15u, value.options)
        }
        if (!writer.strictOperationValidation || 16u in value.attributeList) {
          writer.ubyte.write(16u, value.numberOfPrimaries)
        }
        if (!writer.strictOperationValidation || 48u in value.attributeList) {
          writer.ushort.write(48u, value.whitePointX)
        }
        if (!writer.strictOperationValidation || 49u in value.attributeList) {
          writer.ushort.write(49u, value.whitePointY)
        }
        // The tag checked against attributeList must equal the tag written, 16384u here; a
        // mismatch would filter on one attribute and write another.
        if (!writer.strictOperationValidation || 16384u in value.attributeList) {
          writer.ushort.write(16384u, value.enhancedCurrentHue)
        }
        if (!writer.strictOperationValidation || 16385u in value.attributeList) {
          writer.enum(EnhancedColorModeEnum.adapter).write(16385u, value.enhancedColorMode)
        }
        if (!writer.strictOperationValidation || 16386u in value.attributeList) {
          writer.ubyte.write(16386u, value.colorLoopActive)
        }
        if (!writer.strictOperationValidation || 16387u in value.attributeList) {
          writer.ubyte.write(16387u, value.colorLoopDirection)
        }
        if (!writer.strictOperationValidation || 16388u in value.attributeList) {
          writer.ushort.write(16388u, value.colorLoopTime)
        }
        if (!writer.strictOperationValidation || 16389u in value.attributeList) {
          writer.ushort.write(16389u, value.colorLoopStartEnhancedHue)
        }
        if (!writer.strictOperationValidation || 16390u in value.attributeList) {
          writer.ushort.write(16390u, value.colorLoopStoredEnhancedHue)
        }
        if (!writer.strictOperationValidation || 16394u in value.attributeList) {
          writer.bitmap(ColorCapabilitiesBitmap.adapter).write(16394u, value.colorCapabilities)
        }
        if (!writer.strictOperationValidation || 16395u in value.attributeList) {
          writer.ushort.write(16395u, value.colorTempPhysicalMinMireds)
        }
        if (!writer.strictOperationValidation || 16396u in value.attributeList) {
          writer.ushort.write(16396u, value.colorTempPhysicalMaxMireds)
        }
        if (!writer.strictOperationValidation || 16397u in value.attributeList) {
          writer.ushort.write(16397u, value.coupleColorTempToLevelMinMireds)
        }
        if (!writer.strictOperationValidation || 16400u in value.attributeList) {
          writer.ushort.write(16400u, value.startUpColorTemperatureMireds)
        }
        // The five global attributes are written without any attributeList check. featureMap and
        // clusterRevision are non-null, so these writes always have a value.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // Writes the attributeList held by value, which after a read is the rebuilt list from
        // found rather than anything taken from the payload.
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Plain holder for Attributes in which every property is an open override, so subclasses can
   * replace getters. Cluster attributes default to null and the command lists to empty. The
   * default attributeList names all 25 cluster tags and the five global ones, so a
   * default-constructed instance passes both adapters' strict checks for any attribute. By
   * default, featureMap has no flags set and clusterRevision is 1u.
   */
  public open class AttributesImpl(
    override val currentHue: UByte? = null,
    override val currentSaturation: UByte? = null,
    override val remainingTime: UShort? = null,
    override val currentX: UShort? = null,
    override val currentY: UShort? = null,
    override val driftCompensation: DriftCompensationEnum? = null,
    override val compensationText: String? = null,
    override val colorTemperatureMireds: UShort? = null,
    override val colorMode: ColorModeEnum? = null,
    override val options: OptionsBitmap? = null,
    override val numberOfPrimaries: UByte? = null,
    override val whitePointX: UShort? = null,
    override val whitePointY: UShort? = null,
    override val enhancedCurrentHue: UShort? = null,
    override val enhancedColorMode: EnhancedColorModeEnum? = null,
    override val colorLoopActive: UByte? = null,
    override val colorLoopDirection: UByte? = null,
    override val colorLoopTime: UShort? = null,
    override val colorLoopStartEnhancedHue: UShort? = null,
    override val colorLoopStoredEnhancedHue: UShort? = null,
    override val colorCapabilities: ColorCapabilitiesBitmap? = null,
    override val colorTempPhysicalMinMireds: UShort? = null,
    override val colorTempPhysicalMaxMireds: UShort? = null,
    override val coupleColorTempToLevelMinMireds: UShort? = null,
    override val startUpColorTemperatureMireds: UShort? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 15u, 16u, 48u, 49u, 16384u, 16385u, 16386u, 16387u, 16388u, 16389u, 16390u, 16394u, 16395u, 16396u, 16397u, 16400u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    // Copies each property of other through its getter, so copying a MutableAttributes turns its
    // pending values into ordinary ones. The lists are passed as the same references, not
    // duplicated.
    public constructor(other: Attributes) : this(other.currentHue, other.currentSaturation, other.remainingTime, other.currentX, other.currentY, other.driftCompensation, other.compensationText, other.colorTemperatureMireds, other.colorMode, other.options, other.numberOfPrimaries, other.whitePointX, other.whitePointY, other.enhancedCurrentHue, other.enhancedColorMode, other.colorLoopActive, other.colorLoopDirection, other.colorLoopTime, other.colorLoopStartEnhancedHue, other.colorLoopStoredEnhancedHue, other.colorCapabilities, other.colorTempPhysicalMinMireds, other.colorTempPhysicalMaxMireds, other.coupleColorTempToLevelMinMireds, other.startUpColorTemperatureMireds, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    // Accepts any Attributes, not only AttributesImpl, and compares all 30 properties through
    // their getters. Because MutableAttributes overrides four of those getters, a mutable copy
    // with a pending change differs from the instance it was built from until the values match
    // again.
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        currentHue == other.currentHue &&
        currentSaturation == other.currentSaturation &&
        remainingTime == other.remainingTime &&
        currentX == other.currentX &&
        currentY == other.currentY &&
        driftCompensation == other.driftCompensation &&
        compensationText == other.compensationText &&
        colorTemperatureMireds == other.colorTemperatureMireds &&
        colorMode == other.colorMode &&
        options == other.options &&
        numberOfPrimaries == other.numberOfPrimaries &&
        whitePointX == other.whitePointX &&
        whitePointY == other.whitePointY &&
        enhancedCurrentHue == other.enhancedCurrentHue &&
        enhancedColorMode == other.enhancedColorMode &&
        colorLoopActive == other.colorLoopActive &&
        colorLoopDirection == other.colorLoopDirection &&
        colorLoopTime == other.colorLoopTime &&
        colorLoopStartEnhancedHue == other.colorLoopStartEnhancedHue &&
        colorLoopStoredEnhancedHue == other.colorLoopStoredEnhancedHue &&
        colorCapabilities == other.colorCapabilities &&
        colorTempPhysicalMinMireds == other.colorTempPhysicalMinMireds &&
        colorTempPhysicalMaxMireds == other.colorTempPhysicalMaxMireds &&
        coupleColorTempToLevelMinMireds == other.coupleColorTempToLevelMinMireds &&
        startUpColorTemperatureMireds == other.startUpColorTemperatureMireds &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    // Hashes the same 30 values that equals compares, in the same order, through List.hashCode, so
    // instances that are equal hash alike.
    override fun hashCode(): Int = listOf<Any?>(currentHue, currentSaturation, remainingTime, currentX, currentY, driftCompensation, compensationText, colorTemperatureMireds, colorMode, options, numberOfPrimaries, whitePointX, whitePointY, enhancedCurrentHue, enhancedColorMode, colorLoopActive, colorLoopDirection, colorLoopTime, colorLoopStartEnhancedHue, colorLoopStoredEnhancedHue, colorCapabilities, colorTempPhysicalMinMireds, colorTempPhysicalMaxMireds, coupleColorTempToLevelMinMireds, startUpColorTemperatureMireds, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    // Uses the label ColorControl and prints the values through the getters, so pending mutable
    // values appear as well.
    override fun toString(): String = "ColorControl(currentHue=$currentHue, currentSaturation=$currentSaturation, remainingTime=$remainingTime, currentX=$currentX, currentY=$currentY, driftCompensation=$driftCompensation, compensationText=$compensationText, colorTemperatureMireds=$colorTemperatureMireds, colorMode=$colorMode, options=$options, numberOfPrimaries=$numberOfPrimaries, whitePointX=$whitePointX, whitePointY=$whitePointY, enhancedCurrentHue=$enhancedCurrentHue, enhancedColorMode=$enhancedColorMode, colorLoopActive=$colorLoopActive, colorLoopDirection=$colorLoopDirection, colorLoopTime=$colorLoopTime, colorLoopStartEnhancedHue=$colorLoopStartEnhancedHue, colorLoopStoredEnhancedHue=$colorLoopStoredEnhancedHue, colorCapabilities=$colorCapabilities, colorTempPhysicalMinMireds=$colorTempPhysicalMinMireds, colorTempPhysicalMaxMireds=$colorTempPhysicalMaxMireds, coupleColorTempToLevelMinMireds=$coupleColorTempToLevelMinMireds, startUpColorTemperatureMireds=$startUpColorTemperatureMireds, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Holds a pending change to options; absent means unchanged, and the getter falls back to the
     * copied value. It is internal so MutableAttributes.Adapter can test presence directly, which
     * the getter alone cannot show.
     */
    internal var _options: OptionalValue<OptionsBitmap?> = OptionalValue.absent()
    /**
     * Setting stores the value in _options; reading returns it when present, otherwise
     * super.options. Example: copy attributes whose options is OptionsBitmap(false), then set
     * OptionsBitmap(true). The getter now returns the new bitmap, and the adapter will write tag
     * 15u.
     */
    override var options: OptionsBitmap?
      get() = if (_options.isPresent) _options.value else super.options
      set(value) { _options = OptionalValue.ofNullable(value) }

    /**
     * Same pattern for whitePointX, tag 48u: a set value is stored here and is the only kind the
     * mutable adapter writes.
     */
    internal var _whitePointX: OptionalValue<UShort?> = OptionalValue.absent()
    override var whitePointX: UShort?
      get() = if (_whitePointX.isPresent) _whitePointX.value else super.whitePointX
      set(value) { _whitePointX = OptionalValue.ofNullable(value) }

    /**
     * Same pattern for whitePointY, tag 49u.
     */
    internal var _whitePointY: OptionalValue<UShort?> = OptionalValue.absent()
    override var whitePointY: UShort?
      get() = if (_whitePointY.isPresent) _whitePointY.value else super.whitePointY
      set(value) { _whitePointY = OptionalValue.ofNullable(value) }

    /**
     * Same pattern for startUpColorTemperatureMireds, tag 16400u; of the cluster attributes, only
     * these four can be set on a MutableAttributes.
     */
    internal var _startUpColorTemperatureMireds: OptionalValue<UShort?> = OptionalValue.absent()
    override var startUpColorTemperatureMireds: UShort?
      get() = if (_startUpColorTemperatureMireds.isPresent) _startUpColorTemperatureMireds.value else super.startUpColorTemperatureMireds
      set(value) { _startUpColorTemperatureMireds = OptionalValue.ofNullable(value) }

    /**
     * read builds an ordinary Attributes and wraps it. A freshly read MutableAttributes therefore
     * has no pending changes, and writing it straight back emits nothing after wrapPayload.
     */
    public companion object Adapter : StructAdapter<MutableAttributes> {
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Writes only the attributes changed since construction, in the order 15u, 48u, 49u, 16400u,
       * and never the global attributes. Under strict validation, a changed attribute whose tag is
       * missing from attributeList throws HomeException.invalidArgument with the property name.
       * Attributes earlier in the order have already been written by then. Example: whitePointX
       * set while 48u is not listed throws invalidArgument("whitePointX").
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
        // Tests presence on the backing field, not the getter. A value that was set is written
        // even when it equals the copied one.
        if (value._options.isPresent) {
          // Only a strict writer enforces the attributeList rule; a non-strict writer writes any
          // set attribute.
          if (writer.strictOperationValidation && 15u !in value.attributeList)
            throw HomeException.invalidArgument("options")
          writer.bitmap(OptionsBitmap.adapter).write(15u, value._options.value)
        }
        if (value._whitePointX.isPresent) {
          if (writer.strictOperationValidation && 48u !in value.attributeList)
            throw HomeException.invalidArgument("whitePointX")
          writer.ushort.write(48u, value._whitePointX.value)
        }
        if (value._whitePointY.isPresent) {
          if (writer.strictOperationValidation && 49u !in value.attributeList)
            throw HomeException.invalidArgument("whitePointY")
          writer.ushort.write(49u, value._whitePointY.value)
        }
        if (value._startUpColorTemperatureMireds.isPresent) {
          if (writer.strictOperationValidation && 16400u !in value.attributeList)
            throw HomeException.invalidArgument("startUpColorTemperatureMireds")
          writer.ushort.write(16400u, value._startUpColorTemperatureMireds.value)
        }
      }
    }
  }

  /**
   * Hue direction codes 0 to 3, used by the direction field of MoveToHue and EnhancedMoveToHue;
   * value holds the numeric code.
   */
  public enum class DirectionEnum(override val value: ULong) : ClusterEnum {
    Shortest(0uL),
    Longest(1uL),
    Up(2uL),
    Down(3uL),
    /**
     * UnknownValue carries ULong.MAX_VALUE, far above the listed codes, so it cannot collide with
     * any of them.
     */
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Taken from id.traitId, the same expression the bitmap classes pass to ClusterBitmap, so
     * every enum and bitmap here reports the same trait.
     */
    override val traitId: String
      get() = id.traitId
    /**
     * A fixed string that matches the class name and the typeName used by CommandFields entries of
     * this type.
     */
    override val typeName: String
      get() = "DirectionEnum"

    public companion object {
      /**
       * Built from values(), which includes UnknownValue; p.enum and writer.enum receive this
       * adapter wherever a DirectionEnum field is read or written.
       */
      public val adapter: EnumAdapter<DirectionEnum> = EnumAdapter(values())
      /**
       * Schema view of the entries, built from entries; CommandFields entries typed DirectionEnum
       * pass it as their descriptor.
       */
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "DirectionEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Move modes for the MoveHue, MoveSaturation, EnhancedMoveHue and MoveColorTemperature requests;
   * the codes are 0, 1 and 3, and no entry carries 2.
   */
  public enum class MoveModeEnum(override val value: ULong) : ClusterEnum {
    Stop(0uL),
    Up(1uL),
    Down(3uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "MoveModeEnum"

    public companion object {
      /**
       * Same construction as the other enum adapters; the requests reach it through p.enum and
       * writer.enum.
       */
      public val adapter: EnumAdapter<MoveModeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "MoveModeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Step modes for every Step command request; only codes 1 and 3 exist besides UnknownValue, so
   * there is no entry for 0 or 2.
   */
  public enum class StepModeEnum(override val value: ULong) : ClusterEnum {
    Up(1uL),
    Down(3uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "StepModeEnum"

    public companion object {
      public val adapter: EnumAdapter<StepModeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "StepModeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Action codes for the action field of ColorLoopSet; codes 1 and 2 choose where the loop starts,
   * and 0 deactivates it.
   */
  public enum class ColorLoopActionEnum(override val value: ULong) : ClusterEnum {
    Deactivate(0uL),
    ActivateFromColorLoopStartEnhancedHue(1uL),
    ActivateFromEnhancedCurrentHue(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "ColorLoopActionEnum"

    public companion object {
      public val adapter: EnumAdapter<ColorLoopActionEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "ColorLoopActionEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Direction for the direction field of ColorLoopSet; the colorLoopDirection attribute is a plain
   * UByte, not this enum.
   */
  public enum class ColorLoopDirectionEnum(override val value: ULong) : ClusterEnum {
    Decrement(0uL),
    Increment(1uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "ColorLoopDirectionEnum"

    public companion object {
      public val adapter: EnumAdapter<ColorLoopDirectionEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "ColorLoopDirectionEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Decodes the colorMode attribute, tag 8u; codes 0 to 2.
   */
  public enum class ColorModeEnum(override val value: ULong) : ClusterEnum {
    CurrentHueAndCurrentSaturation(0uL),
    CurrentXAndCurrentY(1uL),
    ColorTemperatureMireds(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "ColorModeEnum"

    public companion object {
      public val adapter: EnumAdapter<ColorModeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "ColorModeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Decodes the enhancedColorMode attribute, tag 16385u. It shares codes 0 to 2 with ColorModeEnum
   * and adds 3, but it is a separate type, so values of the two enums are not interchangeable.
   */
  public enum class EnhancedColorModeEnum(override val value: ULong) : ClusterEnum {
    CurrentHueAndCurrentSaturation(0uL),
    CurrentXAndCurrentY(1uL),
    ColorTemperatureMireds(2uL),
    EnhancedCurrentHueAndCurrentSaturation(3uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "EnhancedColorModeEnum"

    public companion object {
      public val adapter: EnumAdapter<EnhancedColorModeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "EnhancedColorModeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Decodes the driftCompensation attribute, tag 5u; codes 0 to 4.
   */
  public enum class DriftCompensationEnum(override val value: ULong) : ClusterEnum {
    None(0uL),
    OtherOrUnknown(1uL),
    TemperatureMonitoring(2uL),
    OpticalLuminanceMonitoringAndFeedback(3uL),
    OpticalColorMonitoringAndFeedback(4uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "DriftCompensationEnum"

    public companion object {
      public val adapter: EnumAdapter<DriftCompensationEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "DriftCompensationEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Feature flags carried in featureMap, tag 65532u. Each boolean owns one mask: 0x1, 0x2, 0x4,
   * 0x8 and 0x10 in constructor order. A default instance has no flag set, which is the default
   * featureMap of AttributesImpl.
   */
  public class Feature(
    public val hueAndSaturation: Boolean = false,
    public val enhancedHue: Boolean = false,
    public val colorLoop: Boolean = false,
    public val xy: Boolean = false,
    public val colorTemperature: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * Rebuilds the bitmap through the companion adapter on every call, so equals and hashCode also
     * depend on the adapter's masks staying correct.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Equality compares raw values, so two Feature instances with the same flags are equal. A
     * ColorCapabilitiesBitmap with identical bits is not, because of the type check.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    /**
     * Derived from the same raw value as equals, which keeps equal instances' hashes equal.
     */
    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(hueAndSaturation=$hueAndSaturation, enhancedHue=$enhancedHue, colorLoop=$colorLoop, xy=$xy, colorTemperature=$colorTemperature)"

    public companion object {
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        // Sets one mask per flag. Example: Feature(hueAndSaturation = true, xy = true) sets masks
        // 0x1 and 0x8 and leaves 0x2, 0x4 and 0x10 clear.
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.hueAndSaturation
          bits[0x2uL] = value.enhancedHue
          bits[0x4uL] = value.colorLoop
          bits[0x8uL] = value.xy
          bits[0x10uL] = value.colorTemperature
          return bits
        }

        // Arguments are positional and must follow the constructor order hueAndSaturation,
        // enhancedHue, colorLoop, xy, colorTemperature. Swapping two masks here would swap flags
        // without any error.
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[0x1uL], value[0x2uL], value[0x4uL], value[0x8uL], value[0x10uL])
      }
      /**
       * Lists the same five masks as the adapter, keyed by mask, with display names; any added
       * flag must appear in the constructor, the adapter and this map.
       */
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("HueAndSaturation", 0x1uL), 0x2uL to EnumEntry("EnhancedHue", 0x2uL), 0x4uL to EnumEntry("ColorLoop", 0x4uL), 0x8uL to EnumEntry("Xy", 0x8uL), 0x10uL to EnumEntry("ColorTemperature", 0x10uL))
      }
    }
  }

  /**
   * A single flag, executeIfOff, at mask 0x1. It types the options attribute (tag 15u) and the
   * optionsMask and optionsOverride fields of every command request.
   */
  public class OptionsBitmap(
    public val executeIfOff: Boolean = false,
  ) : ClusterBitmap(id.traitId, "OptionsBitmap") {
    /**
     * Raw form built through the adapter: 0x1 set when executeIfOff is true, nothing otherwise.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is OptionsBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "OptionsBitmap(executeIfOff=$executeIfOff)"

    public companion object {
      /**
       * With only one flag, toRuntime reads mask 0x1 alone; other bits in an incoming bitmap do
       * not reach the instance.
       */
      public val adapter: BitmapAdapter<OptionsBitmap> = object : BitmapAdapter<OptionsBitmap> {
        override fun toRaw(value: OptionsBitmap): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.executeIfOff
          return bits
        }

        override fun toRuntime(value: Bitmap): OptionsBitmap =
          OptionsBitmap(value[0x1uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "OptionsBitmap"
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("ExecuteIfOff", 0x1uL))
      }
    }
  }

  /**
   * Flags for the updateFlags field of ColorLoopSet. Unlike the other bitmaps, the masks are not
   * literals here; they come from the value of each ColorControlUpdateFlags entry.
   */
  public class UpdateFlagsBitmap(
    public val updateAction: Boolean = false,
    public val updateDirection: Boolean = false,
    public val updateTime: Boolean = false,
    public val updateStartHue: Boolean = false,
  ) : ClusterBitmap(id.traitId, "UpdateFlagsBitmap") {
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is UpdateFlagsBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "UpdateFlagsBitmap(updateAction=$updateAction, updateDirection=$updateDirection, updateTime=$updateTime, updateStartHue=$updateStartHue)"

    public companion object {
      public val adapter: BitmapAdapter<UpdateFlagsBitmap> = object : BitmapAdapter<UpdateFlagsBitmap> {
        // Each flag's mask is the value of the matching ColorControlUpdateFlags entry, so changing
        // an entry's value changes the wire bit for that flag.
        override fun toRaw(value: UpdateFlagsBitmap): Bitmap {
          val bits = MutableBitmap()
          bits[ColorControlUpdateFlags.UpdateAction.value] = value.updateAction
          bits[ColorControlUpdateFlags.UpdateDirection.value] = value.updateDirection
          bits[ColorControlUpdateFlags.UpdateTime.value] = value.updateTime
          bits[ColorControlUpdateFlags.UpdateStartHue.value] = value.updateStartHue
          return bits
        }

        // Reads the same four masks as toRaw, positionally in constructor order.
        override fun toRuntime(value: Bitmap): UpdateFlagsBitmap =
          UpdateFlagsBitmap(value[ColorControlUpdateFlags.UpdateAction.value], value[ColorControlUpdateFlags.UpdateDirection.value], value[ColorControlUpdateFlags.UpdateTime.value], value[ColorControlUpdateFlags.UpdateStartHue.value])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "UpdateFlagsBitmap"
        // Built from ColorControlUpdateFlags.entries, so the descriptor and the adapter draw on
        // the same source for names and masks.
        override val values: Map<ULong, EnumEntry> = ColorControlUpdateFlags.entries.toBitmapDescriptor()
      }
    }
  }

  /**
   * Decodes the colorCapabilities attribute, tag 16394u. It uses the same five masks as Feature,
   * with hueSaturation at 0x1, but it is a distinct type.
   */
  public class ColorCapabilitiesBitmap(
    public val hueSaturation: Boolean = false,
    public val enhancedHue: Boolean = false,
    public val colorLoop: Boolean = false,
    public val xy: Boolean = false,
    public val colorTemperature: Boolean = false,
  ) : ClusterBitmap(id.traitId, "ColorCapabilitiesBitmap") {
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is ColorCapabilitiesBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "ColorCapabilitiesBitmap(hueSaturation=$hueSaturation, enhancedHue=$enhancedHue, colorLoop=$colorLoop, xy=$xy, colorTemperature=$colorTemperature)"

    public companion object {
      /**
       * Mask layout matches Feature's adapter: 0x1 hueSaturation, 0x2 enhancedHue, 0x4 colorLoop,
       * 0x8 xy, 0x10 colorTemperature.
       */
      public val adapter: BitmapAdapter<ColorCapabilitiesBitmap> = object : BitmapAdapter<ColorCapabilitiesBitmap> {
        override fun toRaw(value: ColorCapabilitiesBitmap): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.hueSaturation
          bits[0x2uL] = value.enhancedHue
          bits[0x4uL] = value.colorLoop
          bits[0x8uL] = value.xy
          bits[0x10uL] = value.colorTemperature
          return bits
        }

        override fun toRuntime(value: Bitmap): ColorCapabilitiesBitmap =
          ColorCapabilitiesBitmap(value[0x1uL], value[0x2uL], value[0x4uL], value[0x8uL], value[0x10uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "ColorCapabilitiesBitmap"
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("HueSaturation", 0x1uL), 0x2uL to EnumEntry("EnhancedHue", 0x2uL), 0x4uL to EnumEntry("ColorLoop", 0x4uL), 0x8uL to EnumEntry("Xy", 0x8uL), 0x10uL to EnumEntry("ColorTemperature", 0x10uL))
      }
    }
  }

  /**
   * Command 0u on the cluster id. The fields list and the empty list are passed as lambdas, so
   * when they are evaluated is left to ClusterCommandDescriptor and does not happen during this
   * object's superclass constructor call.
   */
  public object MoveToHueCommand : ClusterCommandDescriptor(
    id, 0u, "MoveToHue", null, { MoveToHueCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // Target hue as a UByte, with a DirectionEnum, a UShort transitionTime and the two options
    // bitmaps. Every field is non-null, and read fetches each with get, not the optional readers
    // used for attributes.
    public data class Request(
      public val hue: UByte,
      public val direction: DirectionEnum,
      public val transitionTime: UShort,
      public val optionsMask: OptionsBitmap,
      public val optionsOverride: OptionsBitmap,
    ) : ClusterStruct {
      /**
       * Returns the companion Adapter, which is both the codec and the StructDescriptor for this
       * request.
       */
      override val descriptor: StructDescriptor get() = Adapter
      /**
       * Tags 0u to 4u follow constructor order; any other tag returns null.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> hue
          1u -> direction
          2u -> transitionTime
          3u -> optionsMask
          4u -> optionsOverride
          else -> null
        }
      /**
       * Schema entry per request field. Each tag must match the tag used in read, write and
       * getFieldValueById. Plain numbers keep NoOpDescriptor; enums and bitmaps pass their
       * descriptors. No entry passes wireName, isList or isNullable, so every field is a non-list,
       * non-null field named by its Kotlin entry name.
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
        hue(0u, "UByte", Type.UByte),
        /**
         * Carries DirectionEnum.enumDescriptor so schema users can list the allowed direction
         * codes.
         */
        direction(1u, "DirectionEnum", Type.Enum, DirectionEnum.enumDescriptor),
        transitionTime(2u, "UShort", Type.UShort),
        optionsMask(3u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(4u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        /**
         * Falls back to the entry name because wireName is null: "transitionTime", not the
         * "TransitionTime" label passed to the payload reader.
         */
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        /**
         * Built once from all CommandFields entries into a map of UInt keys to Field.
         */
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Rebuilds a Request from a map keyed by CommandFields entries. The casts are unchecked: a
         * missing key gives null, and casting null to a non-null type throws NullPointerException;
         * a value of the wrong type throws ClassCastException.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.hue] as UByte, fields[CommandFields.direction] as DirectionEnum, fields[CommandFields.transitionTime] as UShort, fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        /**
         * Unwraps with requestId from the command descriptor, not the cluster id, then reads all
         * five fields with get in tag order.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ubyte.get(0u, "Hue"),
            p.enum(DirectionEnum.adapter).get(1u, "Direction"),
            p.ushort.get(2u, "TransitionTime"),
            p.bitmap(OptionsBitmap.adapter).get(3u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(4u, "OptionsOverride"),
          )
        }

        /**
         * Wraps with the same requestId and writes the same tags through the same adapters as
         * read, so the two must be changed together.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ubyte.write(0u, value.hue)
          writer.enum(DirectionEnum.adapter).write(1u, value.direction)
          writer.ushort.write(2u, value.transitionTime)
          writer.bitmap(OptionsBitmap.adapter).write(3u, value.optionsMask)
          writer.bitmap(OptionsBitmap.adapter).write(4u, value.optionsOverride)
        }
      }
    }
  }

  /**
   * Command 1u; its request has no transition time and no target, only a mode and a rate.
   */
  public object MoveHueCommand : ClusterCommandDescriptor(
    id, 1u, "MoveHue", null, { MoveHueCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // moveMode picks the movement and rate is a UByte; the enhanced variant, EnhancedMoveHue,
    // takes a UShort rate instead.
    public data class Request(
      public val moveMode: MoveModeEnum,
      public val rate: UByte,
      public val optionsMask: OptionsBitmap,
      public val optionsOverride: OptionsBitmap,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      /**
       * Tags 0u to 3u; optionsMask sits at 2u here, not at 3u as in MoveToHue, so tags cannot be
       * copied between requests.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> moveMode
          1u -> rate
          2u -> optionsMask
          3u -> optionsOverride
          else -> null
        }
      /**
       * Four entries; tag order equals constructor order, which toStruct and read rely on
       * positionally.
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
        moveMode(0u, "MoveModeEnum", Type.Enum, MoveModeEnum.enumDescriptor),
        rate(1u, "UByte", Type.UByte),
        optionsMask(2u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(3u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Same unchecked-cast rules as the other toStruct methods: a missing or mistyped map entry
         * throws during the cast.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.moveMode] as MoveModeEnum, fields[CommandFields.rate] as UByte, fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        /**
         * Reads moveMode through MoveModeEnum.adapter first, then the UByte rate, then both
         * options bitmaps.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.enum(MoveModeEnum.adapter).get(0u, "MoveMode"),
            p.ubyte.get(1u, "Rate"),
            p.bitmap(OptionsBitmap.adapter).get(2u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(3u, "OptionsOverride"),
          )
        }

        /**
         * Writes in tag order 0u to 3u with the adapters read uses.
         */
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
   * Command 2u, a relative hue change.
   */
  public object StepHueCommand : ClusterCommandDescriptor(
    id, 2u, "StepHue", null, { StepHueCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // stepSize and transitionTime are both UByte here; EnhancedStepHue widens both to UShort.
    public data class Request(
      public val stepMode: StepModeEnum,
      public val stepSize: UByte,
      public val transitionTime: UByte,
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
      /**
       * transitionTime is declared as Type.UByte, matching its UByte property; the schema type
       * must follow the property type or toStruct's cast fails.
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
        stepMode(0u, "StepModeEnum", Type.Enum, StepModeEnum.enumDescriptor),
        stepSize(1u, "UByte", Type.UByte),
        transitionTime(2u, "UByte", Type.UByte),
        optionsMask(3u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(4u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Casts transitionTime to UByte, so a map holding a UShort for it throws
         * ClassCastException.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.stepMode] as StepModeEnum, fields[CommandFields.stepSize] as UByte, fields[CommandFields.transitionTime] as UByte, fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        /**
         * Every field is read with get, in tag order 0u to 4u.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.enum(StepModeEnum.adapter).get(0u, "StepMode"),
            p.ubyte.get(1u, "StepSize"),
            p.ubyte.get(2u, "TransitionTime"),
            p.bitmap(OptionsBitmap.adapter).get(3u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(4u, "OptionsOverride"),
          )
        }

        /**
         * The UByte transitionTime is written with writer.ubyte, mirroring p.ubyte in read.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(StepModeEnum.adapter).write(0u, value.stepMode)
          writer.ubyte.write(1u, value.stepSize)
          writer.ubyte.write(2u, value.transitionTime)
          writer.bitmap(OptionsBitmap.adapter).write(3u, value.optionsMask)
          writer.bitmap(OptionsBitmap.adapter).write(4u, value.optionsOverride)
        }
      }
    }
  }

  /**
   * Command 3u, which sets saturation alone.
   */
  public object MoveToSaturationCommand : ClusterCommandDescriptor(
    id, 3u, "MoveToSaturation", null, { MoveToSaturationCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // A UByte saturation target with a UShort transitionTime.
    public data class Request(
      public val saturation: UByte,
      public val transitionTime: UShort,
      public val optionsMask: OptionsBitmap,
      public val optionsOverride: OptionsBitmap,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> saturation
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
        /**
         * Only saturation and transitionTime precede the options bitmaps, so those take tags 2u
         * and 3u.
         */
        saturation(0u, "UByte", Type.UByte),
        transitionTime(1u, "UShort", Type.UShort),
        optionsMask(2u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(3u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Four positional casts in constructor order.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.saturation] as UByte, fields[CommandFields.transitionTime] as UShort, fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        /**
         * Reads saturation, transitionTime, optionsMask and optionsOverride at tags 0u to 3u.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ubyte.get(0u, "Saturation"),
            p.ushort.get(1u, "TransitionTime"),
            p.bitmap(OptionsBitmap.adapter).get(2u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(3u, "OptionsOverride"),
          )
        }

        /**
         * Mirrors read tag for tag.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ubyte.write(0u, value.saturation)
          writer.ushort.write(1u, value.transitionTime)
          writer.bitmap(OptionsBitmap.adapter).write(2u, value.optionsMask)
          writer.bitmap(OptionsBitmap.adapter).write(3u, value.optionsOverride)
        }
      }
    }
  }

  /**
   * Command 4u; its request layout is identical to MoveHue's, but it is a distinct Request type.
   */
  public object MoveSaturationCommand : ClusterCommandDescriptor(
    id, 4u, "MoveSaturation", null, { MoveSaturationCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // Same four fields and types as MoveHueCommand.Request; only the command number tells the two
    // apart on the wire.
    public data class Request(
      public val moveMode: MoveModeEnum,
      public val rate: UByte,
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
        /**
         * Identical schema to MoveHue: moveMode, rate, optionsMask, optionsOverride at tags 0u to
         * 3u.
         */
        moveMode(0u, "MoveModeEnum", Type.Enum, MoveModeEnum.enumDescriptor),
        rate(1u, "UByte", Type.UByte),
        optionsMask(2u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(3u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Same unchecked casts as MoveHue.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.moveMode] as MoveModeEnum, fields[CommandFields.rate] as UByte, fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        /**
         * Reads the four fields in tag order with the MoveModeEnum adapter for tag 0u.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.enum(MoveModeEnum.adapter).get(0u, "MoveMode"),
            p.ubyte.get(1u, "Rate"),
            p.bitmap(OptionsBitmap.adapter).get(2u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(3u, "OptionsOverride"),
          )
        }

        /**
         * Writes the four fields in tag order.
         */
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
   * Command 5u; same request layout as StepHue, with UByte stepSize and transitionTime.
   */
  public object StepSaturationCommand : ClusterCommandDescriptor(
    id, 5u, "StepSaturation", null, { StepSaturationCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // Five fields; stepSize and transitionTime are UByte.
    public data class Request(
      public val stepMode: StepModeEnum,
      public val stepSize: UByte,
      public val transitionTime: UByte,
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
        /**
         * Tags 0u to 4u, matching StepHue's layout.
         */
        stepMode(0u, "StepModeEnum", Type.Enum, StepModeEnum.enumDescriptor),
        stepSize(1u, "UByte", Type.UByte),
        transitionTime(2u, "UByte", Type.UByte),
        optionsMask(3u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(4u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * A missing or mistyped map entry throws during these casts.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.stepMode] as StepModeEnum, fields[CommandFields.stepSize] as UByte, fields[CommandFields.transitionTime] as UByte, fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        /**
         * Reads with get in tag order, StepModeEnum first.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.enum(StepModeEnum.adapter).get(0u, "StepMode"),
            p.ubyte.get(1u, "StepSize"),
            p.ubyte.get(2u, "TransitionTime"),
            p.bitmap(OptionsBitmap.adapter).get(3u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(4u, "OptionsOverride"),
          )
        }

        /**
         * Writes in the same order, using ubyte for both step values.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(StepModeEnum.adapter).write(0u, value.stepMode)
          writer.ubyte.write(1u, value.stepSize)
          writer.ubyte.write(2u, value.transitionTime)
          writer.bitmap(OptionsBitmap.adapter).write(3u, value.optionsMask)
          writer.bitmap(OptionsBitmap.adapter).write(4u, value.optionsOverride)
        }
      }
    }
  }

  /**
   * Command 6u, which sets hue and saturation together with one transition.
   */
  public object MoveToHueAndSaturationCommand : ClusterCommandDescriptor(
    id, 6u, "MoveToHueAndSaturation", null, { MoveToHueAndSaturationCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // Two UByte targets share a single UShort transitionTime.
    public data class Request(
      public val hue: UByte,
      public val saturation: UByte,
      public val transitionTime: UShort,
      public val optionsMask: OptionsBitmap,
      public val optionsOverride: OptionsBitmap,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> hue
          1u -> saturation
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
        /**
         * hue at 0u and saturation at 1u shift transitionTime and the options to 2u to 4u.
         */
        hue(0u, "UByte", Type.UByte),
        saturation(1u, "UByte", Type.UByte),
        transitionTime(2u, "UShort", Type.UShort),
        optionsMask(3u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(4u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Positional casts in constructor order.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.hue] as UByte, fields[CommandFields.saturation] as UByte, fields[CommandFields.transitionTime] as UShort, fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        /**
         * Reads hue, saturation, transitionTime and both options bitmaps in tag order.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ubyte.get(0u, "Hue"),
            p.ubyte.get(1u, "Saturation"),
            p.ushort.get(2u, "TransitionTime"),
            p.bitmap(OptionsBitmap.adapter).get(3u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(4u, "OptionsOverride"),
          )
        }

        /**
         * Mirrors read.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ubyte.write(0u, value.hue)
          writer.ubyte.write(1u, value.saturation)
          writer.ushort.write(2u, value.transitionTime)
          writer.bitmap(OptionsBitmap.adapter).write(3u, value.optionsMask)
          writer.bitmap(OptionsBitmap.adapter).write(4u, value.optionsOverride)
        }
      }
    }
  }

  /**
   * Command 7u, a move to a colour coordinate.
   */
  public object MoveToColorCommand : ClusterCommandDescriptor(
    id, 7u, "MoveToColor", null, { MoveToColorCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // colorX and colorY are unsigned UShort targets, unlike the signed Short values in MoveColor
    // and StepColor.
    public data class Request(
      public val colorX: UShort,
      public val colorY: UShort,
      public val transitionTime: UShort,
      public val optionsMask: OptionsBitmap,
      public val optionsOverride: OptionsBitmap,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> colorX
          1u -> colorY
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
        /**
         * Three UShort fields followed by the options bitmaps.
         */
        colorX(0u, "UShort", Type.UShort),
        colorY(1u, "UShort", Type.UShort),
        transitionTime(2u, "UShort", Type.UShort),
        optionsMask(3u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(4u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * A Short in the map for colorX would throw ClassCastException here, since the cast is to
         * UShort.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.colorX] as UShort, fields[CommandFields.colorY] as UShort, fields[CommandFields.transitionTime] as UShort, fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        /**
         * Reads with p.ushort for the three numeric fields.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.get(0u, "ColorX"),
            p.ushort.get(1u, "ColorY"),
            p.ushort.get(2u, "TransitionTime"),
            p.bitmap(OptionsBitmap.adapter).get(3u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(4u, "OptionsOverride"),
          )
        }

        /**
         * Writes with writer.ushort, matching read.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.colorX)
          writer.ushort.write(1u, value.colorY)
          writer.ushort.write(2u, value.transitionTime)
          writer.bitmap(OptionsBitmap.adapter).write(3u, value.optionsMask)
          writer.bitmap(OptionsBitmap.adapter).write(4u, value.optionsOverride)
        }
      }
    }
  }

  /**
   * Command 8u, a continuous move in both axes.
   */
  public object MoveColorCommand : ClusterCommandDescriptor(
    id, 8u, "MoveColor", null, { MoveColorCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // rateX and rateY are signed Short, so negative rates can be expressed; there is no
    // transitionTime.
    public data class Request(
      public val rateX: Short,
      public val rateY: Short,
      public val optionsMask: OptionsBitmap,
      public val optionsOverride: OptionsBitmap,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> rateX
          1u -> rateY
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
        /**
         * Declared as Type.Short, matching the signed properties; the options bitmaps sit at tags
         * 2u and 3u.
         */
        rateX(0u, "Short", Type.Short),
        rateY(1u, "Short", Type.Short),
        optionsMask(2u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(3u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Casts to Short, so unsigned values in the map fail the cast.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.rateX] as Short, fields[CommandFields.rateY] as Short, fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        /**
         * Uses p.short, the signed reader, for both rates.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.short.get(0u, "RateX"),
            p.short.get(1u, "RateY"),
            p.bitmap(OptionsBitmap.adapter).get(2u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(3u, "OptionsOverride"),
          )
        }

        /**
         * Uses writer.short for both rates; switching to the unsigned writer would change how
         * negative values are encoded.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.short.write(0u, value.rateX)
          writer.short.write(1u, value.rateY)
          writer.bitmap(OptionsBitmap.adapter).write(2u, value.optionsMask)
          writer.bitmap(OptionsBitmap.adapter).write(3u, value.optionsOverride)
        }
      }
    }
  }

  /**
   * Command 9u, a relative coordinate step.
   */
  public object StepColorCommand : ClusterCommandDescriptor(
    id, 9u, "StepColor", null, { StepColorCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // Signed Short steps, so one request can move an axis up or down, plus an unsigned UShort
    // transitionTime.
    public data class Request(
      public val stepX: Short,
      public val stepY: Short,
      public val transitionTime: UShort,
      public val optionsMask: OptionsBitmap,
      public val optionsOverride: OptionsBitmap,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> stepX
          1u -> stepY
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
        /**
         * Mixed signedness: stepX and stepY are Type.Short while transitionTime is Type.UShort.
         */
        stepX(0u, "Short", Type.Short),
        stepY(1u, "Short", Type.Short),
        transitionTime(2u, "UShort", Type.UShort),
        optionsMask(3u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(4u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Casts follow the mixed types: Short, Short, then UShort.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.stepX] as Short, fields[CommandFields.stepY] as Short, fields[CommandFields.transitionTime] as UShort, fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        /**
         * Signed reads for the steps, unsigned for transitionTime.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.short.get(0u, "StepX"),
            p.short.get(1u, "StepY"),
            p.ushort.get(2u, "TransitionTime"),
            p.bitmap(OptionsBitmap.adapter).get(3u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(4u, "OptionsOverride"),
          )
        }

        /**
         * Writers mirror the readers' signedness field by field.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.short.write(0u, value.stepX)
          writer.short.write(1u, value.stepY)
          writer.ushort.write(2u, value.transitionTime)
          writer.bitmap(OptionsBitmap.adapter).write(3u, value.optionsMask)
          writer.bitmap(OptionsBitmap.adapter).write(4u, value.optionsOverride)
        }
      }
    }
  }

  /**
   * Command 10u, which sets a colour temperature target.
   */
  public object MoveToColorTemperatureCommand : ClusterCommandDescriptor(
    id, 10u, "MoveToColorTemperature", null, { MoveToColorTemperatureCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // The target colorTemperatureMireds is a UShort, the same width as the attribute at tag 7u.
    public data class Request(
      public val colorTemperatureMireds: UShort,
      public val transitionTime: UShort,
      public val optionsMask: OptionsBitmap,
      public val optionsOverride: OptionsBitmap,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> colorTemperatureMireds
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
        /**
         * Four entries; the options bitmaps take tags 2u and 3u.
         */
        colorTemperatureMireds(0u, "UShort", Type.UShort),
        transitionTime(1u, "UShort", Type.UShort),
        optionsMask(2u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(3u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Positional casts in constructor order.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.colorTemperatureMireds] as UShort, fields[CommandFields.transitionTime] as UShort, fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        /**
         * Reads the target, transitionTime and both options bitmaps in tag order.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.get(0u, "ColorTemperatureMireds"),
            p.ushort.get(1u, "TransitionTime"),
            p.bitmap(OptionsBitmap.adapter).get(2u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(3u, "OptionsOverride"),
          )
        }

        /**
         * Mirrors read.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.colorTemperatureMireds)
          writer.ushort.write(1u, value.transitionTime)
          writer.bitmap(OptionsBitmap.adapter).write(2u, value.optionsMask)
          writer.bitmap(OptionsBitmap.adapter).write(3u, value.optionsOverride)
        }
      }
    }
  }

  /**
   * Command 64u; the enhanced commands are numbered 64u to 68u, apart from the basic ones at 0u to
   * 10u.
   */
  public object EnhancedMoveToHueCommand : ClusterCommandDescriptor(
    id, 64u, "EnhancedMoveToHue", null, { EnhancedMoveToHueCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // Like MoveToHue, but enhancedHue is a UShort instead of a UByte hue.
    public data class Request(
      public val enhancedHue: UShort,
      public val direction: DirectionEnum,
      public val transitionTime: UShort,
      public val optionsMask: OptionsBitmap,
      public val optionsOverride: OptionsBitmap,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> enhancedHue
          1u -> direction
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
        /**
         * enhancedHue is declared Type.UShort; the rest matches MoveToHue's schema.
         */
        enhancedHue(0u, "UShort", Type.UShort),
        direction(1u, "DirectionEnum", Type.Enum, DirectionEnum.enumDescriptor),
        transitionTime(2u, "UShort", Type.UShort),
        optionsMask(3u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(4u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Casts enhancedHue to UShort, so a map built for MoveToHue with a UByte hue fails here.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.enhancedHue] as UShort, fields[CommandFields.direction] as DirectionEnum, fields[CommandFields.transitionTime] as UShort, fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        /**
         * Reads enhancedHue with p.ushort; the direction goes through DirectionEnum.adapter as in
         * MoveToHue.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.get(0u, "EnhancedHue"),
            p.enum(DirectionEnum.adapter).get(1u, "Direction"),
            p.ushort.get(2u, "TransitionTime"),
            p.bitmap(OptionsBitmap.adapter).get(3u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(4u, "OptionsOverride"),
          )
        }

        /**
         * Mirrors read, with the wider hue field.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.enhancedHue)
          writer.enum(DirectionEnum.adapter).write(1u, value.direction)
          writer.ushort.write(2u, value.transitionTime)
          writer.bitmap(OptionsBitmap.adapter).write(3u, value.optionsMask)
          writer.bitmap(OptionsBitmap.adapter).write(4u, value.optionsOverride)
        }
      }
    }
  }

  /**
   * Command 65u; the enhanced counterpart of MoveHue.
   */
  public object EnhancedMoveHueCommand : ClusterCommandDescriptor(
    id, 65u, "EnhancedMoveHue", null, { EnhancedMoveHueCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // Same layout as MoveHue, except that rate is a UShort.
    public data class Request(
      public val moveMode: MoveModeEnum,
      public val rate: UShort,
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
        /**
         * rate is declared Type.UShort, widened from MoveHue's UByte.
         */
        moveMode(0u, "MoveModeEnum", Type.Enum, MoveModeEnum.enumDescriptor),
        rate(1u, "UShort", Type.UShort),
        optionsMask(2u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(3u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Casts rate to UShort.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.moveMode] as MoveModeEnum, fields[CommandFields.rate] as UShort, fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        /**
         * Reads rate with p.ushort.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.enum(MoveModeEnum.adapter).get(0u, "MoveMode"),
            p.ushort.get(1u, "Rate"),
            p.bitmap(OptionsBitmap.adapter).get(2u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(3u, "OptionsOverride"),
          )
        }

        /**
         * Writes rate with writer.ushort.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(MoveModeEnum.adapter).write(0u, value.moveMode)
          writer.ushort.write(1u, value.rate)
          writer.bitmap(OptionsBitmap.adapter).write(2u, value.optionsMask)
          writer.bitmap(OptionsBitmap.adapter).write(3u, value.optionsOverride)
        }
      }
    }
  }

  /**
   * Command 66u; the enhanced counterpart of StepHue.
   */
  public object EnhancedStepHueCommand : ClusterCommandDescriptor(
    id, 66u, "EnhancedStepHue", null, { EnhancedStepHueCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // Both stepSize and transitionTime are UShort, wider than StepHue's UByte fields.
    public data class Request(
      public val stepMode: StepModeEnum,
      public val stepSize: UShort,
      public val transitionTime: UShort,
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
        /**
         * Schema types follow the widened properties.
         */
        stepMode(0u, "StepModeEnum", Type.Enum, StepModeEnum.enumDescriptor),
        stepSize(1u, "UShort", Type.UShort),
        transitionTime(2u, "UShort", Type.UShort),
        optionsMask(3u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(4u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Casts both widened fields to UShort.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.stepMode] as StepModeEnum, fields[CommandFields.stepSize] as UShort, fields[CommandFields.transitionTime] as UShort, fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        /**
         * Reads both widened fields with p.ushort.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.enum(StepModeEnum.adapter).get(0u, "StepMode"),
            p.ushort.get(1u, "StepSize"),
            p.ushort.get(2u, "TransitionTime"),
            p.bitmap(OptionsBitmap.adapter).get(3u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(4u, "OptionsOverride"),
          )
        }

        /**
         * Writes both widened fields with writer.ushort.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(StepModeEnum.adapter).write(0u, value.stepMode)
          writer.ushort.write(1u, value.stepSize)
          writer.ushort.write(2u, value.transitionTime)
          writer.bitmap(OptionsBitmap.adapter).write(3u, value.optionsMask)
          writer.bitmap(OptionsBitmap.adapter).write(4u, value.optionsOverride)
        }
      }
    }
  }

  /**
   * Command 67u; combines an enhanced hue with a basic saturation.
   */
  public object EnhancedMoveToHueAndSaturationCommand : ClusterCommandDescriptor(
    id, 67u, "EnhancedMoveToHueAndSaturation", null, { EnhancedMoveToHueAndSaturationCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // enhancedHue is a UShort while saturation stays a UByte.
    public data class Request(
      public val enhancedHue: UShort,
      public val saturation: UByte,
      public val transitionTime: UShort,
      public val optionsMask: OptionsBitmap,
      public val optionsOverride: OptionsBitmap,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> enhancedHue
          1u -> saturation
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
        /**
         * Mixed widths across the first two tags: UShort at 0u and UByte at 1u.
         */
        enhancedHue(0u, "UShort", Type.UShort),
        saturation(1u, "UByte", Type.UByte),
        transitionTime(2u, "UShort", Type.UShort),
        optionsMask(3u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(4u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * The casts follow the mixed widths.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.enhancedHue] as UShort, fields[CommandFields.saturation] as UByte, fields[CommandFields.transitionTime] as UShort, fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        /**
         * Reads with p.ushort then p.ubyte for the two targets.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.get(0u, "EnhancedHue"),
            p.ubyte.get(1u, "Saturation"),
            p.ushort.get(2u, "TransitionTime"),
            p.bitmap(OptionsBitmap.adapter).get(3u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(4u, "OptionsOverride"),
          )
        }

        /**
         * Writes the same widths in the same order as read.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.enhancedHue)
          writer.ubyte.write(1u, value.saturation)
          writer.ushort.write(2u, value.transitionTime)
          writer.bitmap(OptionsBitmap.adapter).write(3u, value.optionsMask)
          writer.bitmap(OptionsBitmap.adapter).write(4u, value.optionsOverride)
        }
      }
    }
  }

  /**
   * Command 68u, which configures the colour loop; it has the most fields of the hue commands.
   */
  public object ColorLoopSetCommand : ClusterCommandDescriptor(
    id, 68u, "ColorLoopSet", null, { ColorLoopSetCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // updateFlags marks which of the following settings apply: action, direction, time and
    // startHue. All seven fields are still required and are always sent.
    public data class Request(
      public val updateFlags: UpdateFlagsBitmap,
      public val action: ColorLoopActionEnum,
      public val direction: ColorLoopDirectionEnum,
      public val time: UShort,
      public val startHue: UShort,
      public val optionsMask: OptionsBitmap,
      public val optionsOverride: OptionsBitmap,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          // Tags 0u to 6u; the options bitmaps come last at 5u and 6u.
          0u -> updateFlags
          1u -> action
          2u -> direction
          3u -> time
          4u -> startHue
          5u -> optionsMask
          6u -> optionsOverride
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
         * The two enum fields carry their own descriptors, and updateFlags carries
         * UpdateFlagsBitmap's descriptor.
         */
        updateFlags(0u, "UpdateFlagsBitmap", Type.Bitmap, UpdateFlagsBitmap.bitmapDescriptor),
        action(1u, "ColorLoopActionEnum", Type.Enum, ColorLoopActionEnum.enumDescriptor),
        direction(2u, "ColorLoopDirectionEnum", Type.Enum, ColorLoopDirectionEnum.enumDescriptor),
        time(3u, "UShort", Type.UShort),
        startHue(4u, "UShort", Type.UShort),
        optionsMask(5u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(6u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Seven positional casts; updateFlags must arrive as an UpdateFlagsBitmap instance, not a
         * raw number.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.updateFlags] as UpdateFlagsBitmap, fields[CommandFields.action] as ColorLoopActionEnum, fields[CommandFields.direction] as ColorLoopDirectionEnum, fields[CommandFields.time] as UShort, fields[CommandFields.startHue] as UShort, fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        /**
         * Reads the three typed fields through their adapters first, then the UShort time and
         * startHue, then the options bitmaps.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.bitmap(UpdateFlagsBitmap.adapter).get(0u, "UpdateFlags"),
            p.enum(ColorLoopActionEnum.adapter).get(1u, "Action"),
            p.enum(ColorLoopDirectionEnum.adapter).get(2u, "Direction"),
            p.ushort.get(3u, "Time"),
            p.ushort.get(4u, "StartHue"),
            p.bitmap(OptionsBitmap.adapter).get(5u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(6u, "OptionsOverride"),
          )
        }

        /**
         * Writes in the same seven-tag order with the same adapters.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bitmap(UpdateFlagsBitmap.adapter).write(0u, value.updateFlags)
          writer.enum(ColorLoopActionEnum.adapter).write(1u, value.action)
          writer.enum(ColorLoopDirectionEnum.adapter).write(2u, value.direction)
          writer.ushort.write(3u, value.time)
          writer.ushort.write(4u, value.startHue)
          writer.bitmap(OptionsBitmap.adapter).write(5u, value.optionsMask)
          writer.bitmap(OptionsBitmap.adapter).write(6u, value.optionsOverride)
        }
      }
    }
  }

  /**
   * Command 71u, which stops a move or step; its request holds only the options bitmaps.
   */
  public object StopMoveStepCommand : ClusterCommandDescriptor(
    id, 71u, "StopMoveStep", null, { StopMoveStepCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // Just optionsMask and optionsOverride, at tags 0u and 1u.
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
        /**
         * With no leading fields, the options bitmaps take the lowest tags.
         */
        optionsMask(0u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(1u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Two casts, both to OptionsBitmap.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        /**
         * Reads the two bitmaps in tag order.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.bitmap(OptionsBitmap.adapter).get(0u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(1u, "OptionsOverride"),
          )
        }

        /**
         * Writes the two bitmaps in tag order.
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
   * Command 75u, a continuous colour temperature move within given bounds.
   */
  public object MoveColorTemperatureCommand : ClusterCommandDescriptor(
    id, 75u, "MoveColorTemperature", null, { MoveColorTemperatureCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // A rate plus minimum and maximum mireds, all UShort, with no transition time.
    public data class Request(
      public val moveMode: MoveModeEnum,
      public val rate: UShort,
      public val colorTemperatureMinimumMireds: UShort,
      public val colorTemperatureMaximumMireds: UShort,
      public val optionsMask: OptionsBitmap,
      public val optionsOverride: OptionsBitmap,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> moveMode
          1u -> rate
          2u -> colorTemperatureMinimumMireds
          3u -> colorTemperatureMaximumMireds
          4u -> optionsMask
          5u -> optionsOverride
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
         * The bounds sit at tags 2u and 3u, which pushes the options bitmaps to 4u and 5u.
         */
        moveMode(0u, "MoveModeEnum", Type.Enum, MoveModeEnum.enumDescriptor),
        rate(1u, "UShort", Type.UShort),
        colorTemperatureMinimumMireds(2u, "UShort", Type.UShort),
        colorTemperatureMaximumMireds(3u, "UShort", Type.UShort),
        optionsMask(4u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(5u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Six positional casts in constructor order.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.moveMode] as MoveModeEnum, fields[CommandFields.rate] as UShort, fields[CommandFields.colorTemperatureMinimumMireds] as UShort, fields[CommandFields.colorTemperatureMaximumMireds] as UShort, fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        /**
         * Reads mode, rate, minimum, maximum and both options bitmaps in tag order.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.enum(MoveModeEnum.adapter).get(0u, "MoveMode"),
            p.ushort.get(1u, "Rate"),
            p.ushort.get(2u, "ColorTemperatureMinimumMireds"),
            p.ushort.get(3u, "ColorTemperatureMaximumMireds"),
            p.bitmap(OptionsBitmap.adapter).get(4u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(5u, "OptionsOverride"),
          )
        }

        /**
         * Mirrors read for all six tags.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(MoveModeEnum.adapter).write(0u, value.moveMode)
          writer.ushort.write(1u, value.rate)
          writer.ushort.write(2u, value.colorTemperatureMinimumMireds)
          writer.ushort.write(3u, value.colorTemperatureMaximumMireds)
          writer.bitmap(OptionsBitmap.adapter).write(4u, value.optionsMask)
          writer.bitmap(OptionsBitmap.adapter).write(5u, value.optionsOverride)
        }
      }
    }
  }

  /**
   * Command 76u, a colour temperature step within given bounds.
   */
  public object StepColorTemperatureCommand : ClusterCommandDescriptor(
    id, 76u, "StepColorTemperature", null, { StepColorTemperatureCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // The most fields among the requests in this object, together with ColorLoopSet: a step mode,
    // four UShort values and the two options bitmaps.
    public data class Request(
      public val stepMode: StepModeEnum,
      public val stepSize: UShort,
      public val transitionTime: UShort,
      public val colorTemperatureMinimumMireds: UShort,
      public val colorTemperatureMaximumMireds: UShort,
      public val optionsMask: OptionsBitmap,
      public val optionsOverride: OptionsBitmap,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> stepMode
          1u -> stepSize
          2u -> transitionTime
          3u -> colorTemperatureMinimumMireds
          4u -> colorTemperatureMaximumMireds
          5u -> optionsMask
          6u -> optionsOverride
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
         * The bounds follow stepSize and transitionTime at tags 3u and 4u; the options bitmaps end
         * at 5u and 6u.
         */
        stepMode(0u, "StepModeEnum", Type.Enum, StepModeEnum.enumDescriptor),
        stepSize(1u, "UShort", Type.UShort),
        transitionTime(2u, "UShort", Type.UShort),
        colorTemperatureMinimumMireds(3u, "UShort", Type.UShort),
        colorTemperatureMaximumMireds(4u, "UShort", Type.UShort),
        optionsMask(5u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        optionsOverride(6u, "OptionsBitmap", Type.Bitmap, OptionsBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Seven positional casts; the four UShort values must arrive as UShort.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.stepMode] as StepModeEnum, fields[CommandFields.stepSize] as UShort, fields[CommandFields.transitionTime] as UShort, fields[CommandFields.colorTemperatureMinimumMireds] as UShort, fields[CommandFields.colorTemperatureMaximumMireds] as UShort, fields[CommandFields.optionsMask] as OptionsBitmap, fields[CommandFields.optionsOverride] as OptionsBitmap)

        /**
         * Reads all seven fields with get, in tag order.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.enum(StepModeEnum.adapter).get(0u, "StepMode"),
            p.ushort.get(1u, "StepSize"),
            p.ushort.get(2u, "TransitionTime"),
            p.ushort.get(3u, "ColorTemperatureMinimumMireds"),
            p.ushort.get(4u, "ColorTemperatureMaximumMireds"),
            p.bitmap(OptionsBitmap.adapter).get(5u, "OptionsMask"),
            p.bitmap(OptionsBitmap.adapter).get(6u, "OptionsOverride"),
          )
        }

        /**
         * Writes all seven fields in the order read expects.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(StepModeEnum.adapter).write(0u, value.stepMode)
          writer.ushort.write(1u, value.stepSize)
          writer.ushort.write(2u, value.transitionTime)
          writer.ushort.write(3u, value.colorTemperatureMinimumMireds)
          writer.ushort.write(4u, value.colorTemperatureMaximumMireds)
          writer.bitmap(OptionsBitmap.adapter).write(5u, value.optionsMask)
          writer.bitmap(OptionsBitmap.adapter).write(6u, value.optionsOverride)
        }
      }
    }
  }

}
