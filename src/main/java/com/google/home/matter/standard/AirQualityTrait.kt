/*
 * Describes the AirQuality cluster and converts its attributes to and from cluster payloads.
 * Attributes.Adapter reads a payload into AttributesImpl, rebuilding attributeList from the
 * optional ids it found. It writes attributes back, skipping unlisted optional ones when the
 * writer validates strictly. AirQualityEnum and the Feature bitmap supply the typed values, each
 * with an adapter and a descriptor.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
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
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toEnumDescriptor

/** The AirQuality cluster (0x005B): its attributes, commands, events and types. */
public object AirQualityTrait {
  /**
   * Cluster number 0x005B. Read and write unwrap or wrap the payload with this id, and the enum
   * and bitmap report its traitId.
   */
  public val id: ClusterId = ClusterId(0x005Bu, "AirQuality")

  public interface Attributes : ClusterStruct {
    public val airQuality: AirQualityEnum?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = AirQuality.Attribute.structDescriptor

    // Unknown tags, such as 65530, give null, just as an unset airQuality does.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> airQuality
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
        // Strips the envelope tagged with this cluster's id before any field is read; write adds
        // it back with wrapPayload.
        reader.unwrapPayload(id)
        val p = reader.readPayload()
        // Tags of optional attributes seen in this payload; this list becomes attributeList.
        val found = mutableListOf<UInt>()
        // The only optional attribute. Its tag is recorded only when isPresent is true, while the
        // value passed on is getOrNull().
        val airQuality = p.enum(AirQualityEnum.adapter).getOptionalNullable(0u, "AirQuality")
        if (airQuality.isPresent) found.add(0u)
        // attributeList is not taken from tag 65531 of the payload; it is rebuilt as the found
        // tags followed by 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC and 0xFFFD, which equal 65528, 65529,
        // 65531, 65532 and 65533. A payload carrying airQuality yields [0, 65528, 65529, 65531,
        // 65532, 65533], and one without it yields only the last five. The other fields use get or
        // getList, with no presence check.
        return AttributesImpl(
          airQuality.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Writes in tag order: the optional attribute first, then the five global ones
       * unconditionally.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A MutableAttributes value goes to its own adapter instead, and none of the steps below
        // run for it.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // With strict validation off, tag 0 is written even when airQuality is null. With it on,
        // tag 0 is written only when attributeList contains 0, for example after a read that found
        // it.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.enum(AirQualityEnum.adapter).write(0u, value.airQuality)
        }
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // Writes attributeList as held, which after a read is the rebuilt list, not the one the
        // payload carried.
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults list every attribute in attributeList, so AirQualityImpl.supports on a
   * default-built instance answers true for all six tags, even though airQuality defaults to null.
   */
  public open class AttributesImpl(
    override val airQuality: AirQualityEnum? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Copies the six values from any Attributes, passing the same list objects on.
     */
    public constructor(other: Attributes) : this(other.airQuality, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation on the other side, not only AttributesImpl, and
     * compares all six values.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        airQuality == other.airQuality &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    override fun hashCode(): Int = listOf<Any?>(airQuality, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "AirQuality(airQuality=$airQuality, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    public companion object Adapter : StructAdapter<MutableAttributes> {
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
      }
    }
  }

  /**
   * Wire values run from 0 to 6; UnknownValue sits at ULong.MAX_VALUE, far outside that range.
   */
  public enum class AirQualityEnum(override val value: ULong) : ClusterEnum {
    Unknown(0uL),
    Good(1uL),
    Fair(2uL),
    Moderate(3uL),
    Poor(4uL),
    VeryPoor(5uL),
    ExtremelyPoor(6uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "AirQualityEnum"

    public companion object {
      /**
       * Built from values(), so every constant, UnknownValue included, is known to the adapter.
       */
      public val adapter: EnumAdapter<AirQualityEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "AirQualityEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Each flag maps to one bit in the adapter: fair 0x1, moderate 0x2, veryPoor 0x4, extremelyPoor
   * 0x8.
   */
  public class Feature(
    public val fair: Boolean = false,
    public val moderate: Boolean = false,
    public val veryPoor: Boolean = false,
    public val extremelyPoor: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * Converts through the companion adapter's bitmap, so equals and hashCode below depend only on
     * which flags are set.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(fair=$fair, moderate=$moderate, veryPoor=$veryPoor, extremelyPoor=$extremelyPoor)"

    public companion object {
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.fair
          bits[0x2uL] = value.moderate
          bits[0x4uL] = value.veryPoor
          bits[0x8uL] = value.extremelyPoor
          return bits
        }

        // Reads the same four masks back. A bitmap with 0x2 and 0x8 set yields moderate and
        // extremelyPoor true and the other two false, and no bits beyond these four are kept.
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[0x1uL], value[0x2uL], value[0x4uL], value[0x8uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        // Names each mask that toRaw sets; keep both in step when adding a flag.
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("Fair", 0x1uL), 0x2uL to EnumEntry("Moderate", 0x2uL), 0x4uL to EnumEntry("VeryPoor", 0x4uL), 0x8uL to EnumEntry("ExtremelyPoor", 0x8uL))
      }
    }
  }

}
