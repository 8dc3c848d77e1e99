/*
 * Describes the LaundryWasherControls cluster: four cluster attributes plus the global ones, an
 * adapter that reads them and records which were present, an immutable holder, a mutable copy in
 * which spinSpeedCurrent and numberOfRinses can be set, the rinse-count enum and the Feature
 * bitmap. LaundryWasherControlsImpl.update passes a MutableAttributes to this file's adapters, and
 * their write emits only the fields set on it. Full writes send the global fields always, and the
 * cluster attributes only where strict validation allows.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.HomeException
import com.google.home.StructDescriptor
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
import com.google.home.toEnumDescriptor

/** The LaundryWasherControls cluster (0x0053): its attributes, commands, events and types. */
public object LaundryWasherControlsTrait {
  public val id: ClusterId = ClusterId(0x0053u, "LaundryWasherControls")

  public interface Attributes : ClusterStruct {
    // All four cluster attributes are nullable; a missing attribute reads as null, and
    // attributeList is what tells absent from present.
    public val spinSpeeds: List<String>?
    public val spinSpeedCurrent: UByte?
    public val numberOfRinses: NumberOfRinsesEnum?
    public val supportedRinses: List<NumberOfRinsesEnum>?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = LaundryWasherControls.Attribute.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> spinSpeeds
        1u -> spinSpeedCurrent
        2u -> numberOfRinses
        3u -> supportedRinses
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
       * Reads the four optional attributes in tag order, collecting the ids found before appending
       * the global ids. For example, a payload holding spinSpeeds and numberOfRinses yields
       * attributeList [0, 2, 65528, 65529, 65531, 65532, 65533].
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val p = reader.readPayload()
        val found = mutableListOf<UInt>()
        val spinSpeeds = p.string.getOptionalNullableList(0u, "SpinSpeeds")
        if (spinSpeeds.isPresent) found.add(0u)
        val spinSpeedCurrent = p.ubyte.getOptionalNullable(1u, "SpinSpeedCurrent")
        if (spinSpeedCurrent.isPresent) found.add(1u)
        val numberOfRinses = p.enum(NumberOfRinsesEnum.adapter).getOptionalNullable(2u, "NumberOfRinses")
        if (numberOfRinses.isPresent) found.add(2u)
        val supportedRinses = p.enum(NumberOfRinsesEnum.adapter).getOptionalNullableList(3u, "SupportedRinses")
        if (supportedRinses.isPresent) found.add(3u)
        return AttributesImpl(
          spinSpeeds.getOrNull(),
          spinSpeedCurrent.getOrNull(),
          numberOfRinses.getOrNull(),
          supportedRinses.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Full write: when the writer validates strictly, each cluster attribute is written only if
       * its id is in attributeList; the global fields always go out.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.string.writeList(0u, value.spinSpeeds)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.ubyte.write(1u, value.spinSpeedCurrent)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.enum(NumberOfRinsesEnum.adapter).write(2u, value.numberOfRinses)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.enum(NumberOfRinsesEnum.adapter).writeList(3u, value.supportedRinses)
        }
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults leave the cluster attributes null yet list all four ids, so strict writes of a
   * default holder still include them.
   */
  public open class AttributesImpl(
    override val spinSpeeds: List<String>? = null,
    override val spinSpeedCurrent: UByte? = null,
    override val numberOfRinses: NumberOfRinsesEnum? = null,
    override val supportedRinses: List<NumberOfRinsesEnum>? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    public constructor(other: Attributes) : this(other.spinSpeeds, other.spinSpeedCurrent, other.numberOfRinses, other.supportedRinses, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Compares with any Attributes; a MutableAttributes equals its snapshot until a set changes
     * one of its values.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        spinSpeeds == other.spinSpeeds &&
        spinSpeedCurrent == other.spinSpeedCurrent &&
        numberOfRinses == other.numberOfRinses &&
        supportedRinses == other.supportedRinses &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    override fun hashCode(): Int = listOf<Any?>(spinSpeeds, spinSpeedCurrent, numberOfRinses, supportedRinses, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "LaundryWasherControls(spinSpeeds=$spinSpeeds, spinSpeedCurrent=$spinSpeedCurrent, numberOfRinses=$numberOfRinses, supportedRinses=$supportedRinses, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Only spinSpeedCurrent and numberOfRinses can be set; spinSpeeds and supportedRinses stay as
     * copied.
     */
    internal var _spinSpeedCurrent: OptionalValue<UByte?> = OptionalValue.absent()
    /**
     * The getter returns the set value once present and the snapshot's value otherwise, so
     * update's optimistic result shows the new value.
     */
    override var spinSpeedCurrent: UByte?
      get() = if (_spinSpeedCurrent.isPresent) _spinSpeedCurrent.value else super.spinSpeedCurrent
      set(value) { _spinSpeedCurrent = OptionalValue.ofNullable(value) }

    internal var _numberOfRinses: OptionalValue<NumberOfRinsesEnum?> = OptionalValue.absent()
    override var numberOfRinses: NumberOfRinsesEnum?
      get() = if (_numberOfRinses.isPresent) _numberOfRinses.value else super.numberOfRinses
      set(value) { _numberOfRinses = OptionalValue.ofNullable(value) }

    public companion object Adapter : StructAdapter<MutableAttributes> {
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Writes each set field in tag order. Under strict validation, a set field whose id is
       * missing from the copied attributeList throws invalidArgument, so a spinSpeedCurrent set on
       * a snapshot lacking tag 1 fails before numberOfRinses is written.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
        if (value._spinSpeedCurrent.isPresent) {
          if (writer.strictOperationValidation && 1u !in value.attributeList)
            throw HomeException.invalidArgument("spinSpeedCurrent")
          writer.ubyte.write(1u, value._spinSpeedCurrent.value)
        }
        if (value._numberOfRinses.isPresent) {
          if (writer.strictOperationValidation && 2u !in value.attributeList)
            throw HomeException.invalidArgument("numberOfRinses")
          writer.enum(NumberOfRinsesEnum.adapter).write(2u, value._numberOfRinses.value)
        }
      }
    }
  }

  /**
   * Rinse counts with explicit wire values 0 to 3; the same enum serves numberOfRinses and the
   * supportedRinses list.
   */
  public enum class NumberOfRinsesEnum(override val value: ULong) : ClusterEnum {
    None(0uL),
    Normal(1uL),
    Extra(2uL),
    Max(3uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "NumberOfRinsesEnum"

    public companion object {
      public val adapter: EnumAdapter<NumberOfRinsesEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "NumberOfRinsesEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Two feature flags, spin at mask 0x1 and rinse at 0x2; equality and hash go through the raw
   * bits.
   */
  public class Feature(
    public val spin: Boolean = false,
    public val rinse: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(spin=$spin, rinse=$rinse)"

    public companion object {
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        // With both flags true, masks 0x1 and 0x2 are set; with only rinse true, only 0x2 is set.
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.spin
          bits[0x2uL] = value.rinse
          return bits
        }

        // Reads the masks in constructor order (spin, rinse); any other bits are not kept.
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[0x1uL], value[0x2uL])
      }
      /**
       * Names each mask; its keys must stay in line with the masks the adapter uses.
       */
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("Spin", 0x1uL), 0x2uL to EnumEntry("Rinse", 0x2uL))
      }
    }
  }

}
